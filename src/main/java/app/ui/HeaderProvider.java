package app.ui;

import java.util.Map;

public interface HeaderProvider {

    /** Shared header set built from a fresh builder. */
    HeaderSet defaultRequest = createDefault();

    static HeaderSet createDefault() {
        HeaderSet.Builder builder = new HeaderSet.Builder();
        return new HeaderSet(builder.headers);
    }

    Map<String, String> getHeaders();
}
