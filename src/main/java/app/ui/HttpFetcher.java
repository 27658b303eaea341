/*
 * Sends one synchronous HTTP request and returns its status and body. request builds four fixed
 * headers, creates an ApiService for the endpoint, runs a streaming GET or POST, records the call
 * in a RequestTrace and copies the response body either into a file or into memory. The three
 * AbstractRecordDispatcher overrides differ only in the arguments they pass to request. getLogId
 * reads the log id header that is handed to RequestTrace on both success and failure.
 */
package app.ui;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;
import com.bytedance.retrofit2.mime.TypedOutput;
import com.bytedance.ttnet.utils.RetrofitUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import ms.bz.bd.core.trace.RequestTrace;

public final class HttpFetcher extends AbstractRecordDispatcher {

    /**
     * Retrofit 服务接口
     */
    public interface ApiService {
        @POST
        @Streaming
        Call post(@HeaderList List<Header> headers, @Body TypedOutput body);

        @GET
        @Streaming
        Call get(@HeaderList List<Header> headers);
    }

    /**
     * Names are compared ignoring case and the first match wins; a null or empty list, null
     * entries and a missing header all give null.
     */
    public static String getLogId(List<Header> headers) {
        if (headers != null && headers.size() > 0) {
            for (Header header : headers) {
                if (header != null && "x-tt-logid".equalsIgnoreCase(header.getName())) {
                    return header.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Returns a two-element array of the status code as a String and the body bytes. The bytes are
     * null when the body went to filePath or when any step failed; the code stays "-1" if no
     * response arrived.
     */
    public final Object[] request(String endpoint, byte[] data, String sessionId, String filePath, boolean post) {
        Call<TypedInput> call;
        SsResponse<TypedInput> response = null;
        int statusCode = -1;
        RequestTrace requestTrace = new RequestTrace();
        InputStream input = null;
        OutputStream output = null;
        byte[] byb = null;
        ApiService api;
        try {
            List<Header> headers = new ArrayList<>();
            // String concatenation turns a null sessionId into the text sessionid=null.
            headers.add(new Header("Cookie", "sessionid=" + sessionId));
            headers.add(new Header("Accept", "*/*"));
            headers.add(new Header("User-Agent", "ByteDance-MSSDK"));
            headers.add(new Header("Content-Type", "application/octet-stream"));
            // A new service instance is created from the endpoint's Retrofit object on every call.
            api = RetrofitUtils.getSsRetrofit(endpoint).create(ApiService.class);
            if (post) {
                call = api.post(headers, new TypedByteArray("application/octet-stream", data, new String[0]));
            } else {
                call = api.get(headers);
            }
            requestTrace.start(endpoint);
            response = call.execute();
            statusCode = response.code();
            // finish runs before the body is read, so an error while copying the body also reaches
            // fail in the catch, with the real status code.
            requestTrace.finish(getLogId(response.headers()), statusCode);
            // With a filePath, FileOutputStream creates or truncates that file, and the body is
            // not returned as bytes.
            if (filePath != null) {
                output = new FileOutputStream(filePath);
            } else {
                output = new ByteArrayOutputStream();
            }
            input = response.body().in();//  body是 TypedInput 返回的是一个字节输入流 (InputStream)
            byte[] buffer = new byte[1024];
            // Copies 1024 bytes at a time until read returns -1 at end of stream.
            for (; ; ) {
                int n = input.read(buffer, 0, 1024);
                if (n <= 0) break;
                output.write(buffer, 0, n);
            }
            output.flush();
            // Reached only when the whole copy succeeded, so a partly read body is never returned.
            if (output instanceof ByteArrayOutputStream) {
                byb = ((ByteArrayOutputStream) output).toByteArray();
            }

        } catch (Throwable th) {
            th.printStackTrace();
            requestTrace.fail(response != null ? getLogId(response.headers()) : null, statusCode);
        } finally {
            // Both streams are closed whether the transfer succeeded or not, input first.
            closeInput(input);
            closeOutput(output);
        }
        return new Object[]{String.valueOf(statusCode), byb};
    }

    @Override
    public final Object[] queryRecords(String endpoint, String sessionId) {
        return request(endpoint, null, sessionId, null, false);
    }

    @Override
    public final Object[] submitRecord(String endpoint, String filePath) {
        // A GET with no session value whose body is saved to filePath.
        return request(endpoint, null, null, filePath, false);
    }

    @Override
    public final Object[] uploadProof(String endpoint, String imgPath, byte[] data) {
        // A POST of data with imgPath placed in the session cookie; the reply body comes back in
        // memory.
        return request(endpoint, data, imgPath, null, true);
    }
}
