/*
 * Each call on the proxy finds an adapter for the method's generic return type, builds an OkHttp
 * Request from the method's annotations and arguments, and wraps it in a ServiceCall that the
 * adapter turns into the returned value. Adapter lookup and request building are repeated on every
 * invocation, because nothing is cached per method. A ServiceCall makes a new OkHttp Call each
 * time it runs, and cancel reaches the latest one. Converter factory 0 is always read, so calls
 * need at least one converter factory even though build does not check for it.
 */
package app.ui;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Turns an interface of annotated service methods into HTTP calls on one base URL: @dq is a GET
 * and @sq0 a POST of a path relative to the base URL, @eu adds fixed headers, and the parameters
 * fill in the path (@gr0), the query (@ut0) or the body (@p3). Bodies go through the first
 * ConverterFactory and the call is handed to the first call adapter that accepts the method's
 * return type.
 */
public final class ApiClient {
    /**
     * Every ServiceCall asks this factory for a new Call.
     */
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List<ConverterFactory> converterFactories;
    /**
     * Tried in list order, and the first adapter that is not null wins.
     */
    public final List<CallAdapter.Factory> callAdapterFactories;

    /**
     * The lists are copies made by Builder.build, so factories added to the Builder later do not
     * reach this client.
     */
    ApiClient(Call.Factory callFactory, HttpUrl baseUrl, List<ConverterFactory> converterFactories,
            List<CallAdapter.Factory> callAdapterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
        this.callAdapterFactories = callAdapterFactories;
    }

    public <T> T create(final Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Methods declared on Object run against the handler itself, not as HTTP calls.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                CallAdapter adapter = callAdapter(method);
                // The converter is chosen for the adapter's responseType, meaning the body type
                // the adapter unwraps, not the method's raw return type.
                BodyConverter responseConverter = converterFactories.get(0).responseBodyConverter(adapter.responseType());
                return adapter.adapt(new ServiceCall(callFactory, buildRequest(method, args), responseConverter));
            }
        });
    }

    private CallAdapter callAdapter(Method method) {
        Type returnType = method.getGenericReturnType();
        for (CallAdapter.Factory factory : callAdapterFactories) {
            CallAdapter adapter = factory.get(returnType, method.getAnnotations());
            if (adapter != null) {
                return adapter;
            }
        }
        // An unsupported return type fails when the method is first invoked, not when the proxy is
        // created.
        throw new IllegalArgumentException("Could not locate call adapter for " + returnType + " of " + method);
    }

    private Request buildRequest(Method method, Object[] args) throws IOException {
        String httpMethod;
        String path;
        dq get = method.getAnnotation(dq.class);
        sq0 post = method.getAnnotation(sq0.class);
        // If a method carries both annotations, GET wins.
        if (get != null) {
            httpMethod = "GET";
            path = get.value();
        } else if (post != null) {
            httpMethod = "POST";
            path = post.value();
        } else {
            throw new IllegalArgumentException("HTTP method annotation is required on " + method);
        }
        Headers.Builder headers = new Headers.Builder();
        eu fixedHeaders = method.getAnnotation(eu.class);
        if (fixedHeaders != null) {
            for (String header : fixedHeaders.value()) {
                // Each fixed header is split at its first colon and both sides are trimmed, so
                // "X-Time: 12:30" gives name "X-Time" and value "12:30".
                int colon = header.indexOf(':');
                headers.add(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        Type[] parameterTypes = method.getGenericParameterTypes();
        List<String[]> queries = new ArrayList<>();
        RequestBody body = null;
        // Parameters are scanned in declaration order, so with two body parameters the later one's
        // body is used.
        for (int i = 0; i < parameterAnnotations.length; i++) {
            for (Annotation annotation : parameterAnnotations[i]) {
                if (annotation instanceof gr0) {
                    // Every "{name}" is replaced with String.valueOf of the argument before the
                    // path is resolved; for example, "user/{id}" with 42 becomes "user/42", a null
                    // argument becomes "null", and a value containing "/" adds path segments.
                    path = path.replace("{" + ((gr0) annotation).value() + "}", String.valueOf(args[i]));
                } else if (annotation instanceof ut0) {
                    // A null query argument is left out instead of being sent as "null".
                    if (args[i] != null) {
                        queries.add(new String[]{((ut0) annotation).value(), String.valueOf(args[i])});
                    }
                } else if (annotation instanceof p3) {
                    // A RequestBody argument is sent as it is; any other value goes through the
                    // first factory's request converter for the parameter's declared generic type.
                    body = args[i] instanceof RequestBody ? (RequestBody) args[i]
                            : (RequestBody) converterFactories.get(0).requestBodyConverter(parameterTypes[i]).convert(args[i]);
                }
            }
        }
        HttpUrl.Builder url = baseUrl.newBuilder(path);
        if (url == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + path);
        }
        for (String[] query : queries) {
            url.addQueryParameter(query[0], query[1]);
        }
        // OkHttp rejects a POST with a null body, so an empty body with no media type is used
        // instead.
        if (body == null && httpMethod.equals("POST")) {
            body = RequestBody.create(new byte[0], null);
        }
        return new Request.Builder().url(url.build()).headers(headers.build()).method(httpMethod, body).build();
    }

    /**
     * One service call: runs the request and converts the body of a successful response.
     */
    private static final class ServiceCall implements HttpCall<Object> {
        private final Call.Factory callFactory;
        private final Request request;
        private final BodyConverter responseConverter;
        /**
         * Both fields are volatile, so a cancel on one thread sees the latest Call, and a run
         * starting on another thread sees the flag.
         */
        private volatile Call rawCall;
        private volatile boolean canceled;

        ServiceCall(Call.Factory callFactory, Request request, BodyConverter responseConverter) {
            this.callFactory = callFactory;
            this.request = request;
            this.responseConverter = responseConverter;
        }

        @Override
        public ResponseWrapper<Object> execute() throws IOException {
            Call call = callFactory.newCall(request);
            rawCall = call;
            // A cancel that came before this Call existed is applied here, so the request fails
            // instead of completing.
            if (canceled) {
                call.cancel();
            }
            return parse(call.execute());
        }

        @Override
        public void enqueue(final RequestCallback2<Object> callback) {
            Call call = callFactory.newCall(request);
            rawCall = call;
            if (canceled) {
                call.cancel();
            }
            call.enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    ResponseWrapper<Object> parsed;
                    try {
                        // A conversion failure is sent to onFailure instead of escaping into
                        // OkHttp's callback thread.
                        parsed = parse(response);
                    } catch (Throwable e) {
                        callback.onFailure(ServiceCall.this, e);
                        return;
                    }
                    callback.onResponse(ServiceCall.this, parsed);
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onFailure(ServiceCall.this, e);
                }
            });
        }

        /**
         * Only a 2xx response with content is converted; any other response carries no data.
         */
        private ResponseWrapper<Object> parse(Response response) throws IOException {
            int code = response.code();
            // A code outside 2xx, or 204 or 205 (which carry no content), closes the response and
            // yields a null body. For example, 404 and 204 both give ResponseWrapper(response,
            // null) through onResponse, while 200 is converted.
            if (code < 200 || code >= 300 || code == 204 || code == 205) {
                response.close();
                return new ResponseWrapper<>(response, null);
            }
            return new ResponseWrapper<>(response, responseConverter.convert(response.body()));
        }

        @Override
        public void cancel() {
            // The flag is set before rawCall is read, so a call that starts at the same time
            // either is cancelled here or sees the flag itself.
            canceled = true;
            Call call = rawCall;
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public HttpCall<Object> clone() {
            // A clone shares the request and converter but has its own Call and cancel flag, so it
            // can run after the original was used or cancelled.
            return new ServiceCall(callFactory, request, responseConverter);
        }

        @Override
        public Request request() {
            return request;
        }
    }

    public static final class Builder {
        public Call.Factory callFactory;
        public OkHttpClient client;
        private HttpUrl baseUrl;
        public final ArrayList callAdapterFactories = new ArrayList();
        public final ArrayList converterFactories = new ArrayList();

        /**
         * The base URL must end in "/" so that relative paths resolve below it.
         */
        public Builder baseUrl(String baseUrl) {
            // A string that is not an http or https URL throws here.
            HttpUrl url = HttpUrl.get(baseUrl);
            List<String> segments = url.pathSegments();
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.baseUrl = url;
            return this;
        }

        public ApiClient build() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            // An explicit callFactory wins over client, and a new OkHttpClient is made only when
            // neither one is set.
            Call.Factory factory = callFactory != null ? callFactory : client != null ? client : new OkHttpClient();
            return new ApiClient(factory, baseUrl, new ArrayList<ConverterFactory>(converterFactories),
                    new ArrayList<CallAdapter.Factory>(callAdapterFactories));
        }
    }
}
