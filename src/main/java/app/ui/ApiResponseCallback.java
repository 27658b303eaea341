/*
 * Bridges a callback-style HTTP call to a suspended continuation. A successful response resumes it
 * with the response data, while an unsuccessful status or a transport failure resumes it with a
 * failure result.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseCallback implements RequestCallback2<Object> {
    public final CancellableContinuation2 continuation;

    @Override
    public final void onResponse(HttpCall<Object> call, ResponseWrapper<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.response.isSuccessful()) {
            continuation.resumeWith(response.data);
        } else {
            // An unsuccessful response becomes an HttpException whose message joins the status
            // code and reason, e.g. "HTTP 404 Not Found".
            continuation.resumeWith(CoroutineResultKt.failure(new HttpException("HTTP " + response.response.code() + " " + response.response.message())));
        }
    }

    @Override
    public final void onFailure(HttpCall<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        continuation.resumeWith(CoroutineResultKt.failure(t));
    }

    public ApiResponseCallback(CancellableContinuation2 continuation) {
        this.continuation = continuation;
    }
}
