package app.ui;

public final class ApiResponseCallback implements RequestCallback2<Object> {
    public final CancellableContinuation2 continuation;

    @Override
    public final void onResponse(HttpCall<Object> call, ResponseWrapper<Object> response) {
        ParameterChecks.checkNotNullParameter(call, "call");
        ParameterChecks.checkNotNullParameter(response, "response");
        if (response.response.isSuccessful()) {
            continuation.resumeWith(response.data);
        } else {
            continuation.resumeWith(CoroutineResultKt.failure(new HttpException(response)));
        }
    }

    @Override
    public final void onFailure(HttpCall<Object> call, Throwable t) {
        ParameterChecks.checkNotNullParameter(call, "call");
        ParameterChecks.checkNotNullParameter(t, "t");
        continuation.resumeWith(CoroutineResultKt.failure(t));
    }

    public ApiResponseCallback(CancellableContinuationImpl2 continuation) {
        this.continuation = continuation;
    }
}
