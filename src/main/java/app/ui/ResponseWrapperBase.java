package app.ui;

/** Thrown for a response that came back with a non-success HTTP status. */
public class ResponseWrapperBase extends RuntimeException {
    public final transient ResponseWrapper<?> response;

    public ResponseWrapperBase(ResponseWrapper<?> response) {
        super("HTTP " + response.response.code() + " " + response.response.message());
        this.response = response;
    }
}
