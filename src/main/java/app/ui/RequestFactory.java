/*
 * Builds an immutable description of one HTTP call from a reflected service method. RequestBuilder
 * reads the method's annotations and generic parameter types, records the HTTP method, relative
 * URL and its path placeholders as parsing calls are made, and RequestFactory then copies the
 * builder's fields into final fields. The builder accepts only one HTTP method, and placeholders
 * are allowed in the path but not in a literal query string.
 */
package app.ui;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class RequestFactory {
  public final Method method2;

  public final HttpUrl url;
  public final String httpMethod2;
  public final String relativeUrl2;
  public final Headers headers2;
  public final MediaType contentType2;
  public final boolean hasBody;
  public final boolean isFormEncoded2;
  public final boolean isMultipart2;
  public final ParameterHandler<?>[] parameterHandlers2;
  public final boolean isKotlinSuspend3;

  public RequestFactory(RequestBuilder builder) {
    method2 = builder.method;
    url = builder.client.baseUrl;
    httpMethod2 = builder.httpMethod;
    relativeUrl2 = builder.relativeUrl;
    headers2 = builder.headers;
    contentType2 = builder.contentType;
    // hasBody takes the builder's encoded field, which parseHttpMethodAndPath fills from its
    // hasBody argument.
    hasBody = builder.encoded;
    isFormEncoded2 = builder.isFormEncoded;
    isMultipart2 = builder.isMultipart;
    parameterHandlers2 = builder.parameterHandlers;
    isKotlinSuspend3 = builder.isKotlinSuspend;
  }

  public static final class RequestBuilder {
    /**
     * A placeholder name starts with a letter followed by letters, digits, underscores or hyphens,
     * so {id} matches but {1id} does not.
     */
    private static final String PARAM = "[a-zA-Z][a-zA-Z0-9_-]*";
    public static final Pattern paramUrlRegex = Pattern.compile("\\{(" + PARAM + ")\\}");
    public static final Pattern paramNamePattern = Pattern.compile(PARAM);
    public final ApiClient client;
    public final Method method;
    public final Annotation[] methodAnnotations;
    public final Annotation[][] parameterAnnotations;
    public final Type[] parameterTypes;

    public boolean isFormEncodedFlag;
    public boolean isMultipart;
    public boolean hasBody;
    public boolean hasUrl;
    public boolean isKotlinSuspend2;

    public String httpMethod;
    public Headers headers;
    public MediaType contentType;
    public LinkedHashSet<String> relativeUrlParamNames;
    public String relativeUrl;

    public ParameterHandler<?>[] parameterHandlers;
    public boolean isKotlinSuspend;

    public boolean isFormEncoded;
    public boolean encoded;
    public boolean hasPartBody;
    public boolean isBodyParam;
    public boolean isPart;
    public boolean hasUnnamedParam;

    public RequestBuilder(ApiClient retrofit, Method method1) {
      client = retrofit;
      method = method1;
      methodAnnotations = method1.getAnnotations();
      parameterTypes = method1.getGenericParameterTypes();
      parameterAnnotations = method1.getParameterAnnotations();
    }



    /**
     * Maps each of the eight primitive classes to its wrapper and returns every other type, void
     * included, unchanged.
     */
    public static Class<?> boxedType(Class<?> type) {
      if (boolean.class == type) return Boolean.class;
      if (byte.class == type) return Byte.class;
      if (char.class == type) return Character.class;
      if (double.class == type) return Double.class;
      if (float.class == type) return Float.class;
      if (int.class == type) return Integer.class;
      if (long.class == type) return Long.class;
      if (short.class == type) return Short.class;
      return type;
    }

    public final void parseHttpMethodAndPath(String httpMethod, String value, boolean hasBody) {
      // A second call on the same builder throws, naming both the earlier and the new HTTP method.
      if (this.httpMethod != null) {
        throw ServiceUtils.methodError(
            method,
            null,
            "Only one HTTP method is allowed. Found: %s and %s.",
            this.httpMethod,
            httpMethod);
      }
      this.httpMethod = httpMethod;
      this.encoded = hasBody;

      // An empty path returns before relativeUrl and the placeholder set are assigned, leaving
      // them as they were.
      if (value.isEmpty()) {
        return;
      }

      int questionMarkIndex = value.indexOf('?');
      // Only a non-empty query after the '?' is checked; for "users/{id}?sort={s}" the query
      // "sort={s}" holds a placeholder and throws, while "users?" skips the check.
      if (questionMarkIndex != -1 && questionMarkIndex < value.length() - 1) {
        String queryParams = value.substring(questionMarkIndex + 1);
        Matcher queryParamMatcher = paramUrlRegex.matcher(queryParams);
        if (queryParamMatcher.find()) {
          throw ServiceUtils.methodError(
              method,
              null,
              "URL query string \"%s\" must not have replace block. For dynamic query parameters use @Query.",
              queryParams);
        }
      }

      relativeUrl = value;

      Matcher matcher = paramUrlRegex.matcher(value);
      // The linked set keeps first-seen order and drops repeats, so "a/{x}/{y}/{x}" yields x then
      // y.
      LinkedHashSet<String> paramNames = new LinkedHashSet<>();
      while (matcher.find()) {
        paramNames.add(matcher.group(1));
      }

      relativeUrlParamNames = paramNames;
    }

    /**
     * Throws the error from ServiceUtils.parameterError, carrying the parameter position, when
     * ServiceUtils.isTypeVariableOrWildcard accepts the type.
     */
    public final void checkParameterType(int position, Type type) {
      if (ServiceUtils.isTypeVariableOrWildcard(type)) {
        throw ServiceUtils.parameterError(
            method,
            position,
            "Parameter type must not include a type variable or wildcard: %s",
            type);
      }
    }
  }
}
