package app.ui;

import java.io.IOException;

/** Hands out a stream that is rewound to its start on every call; cleanup releases it. */
public interface StreamSource {
    Object getStream() throws IOException;

    void cleanup();

    /** Builds a StreamSource for data of its class. */
    interface Factory {
        StreamSource build(Object model);

        Class<?> getDataClass();
    }
}
