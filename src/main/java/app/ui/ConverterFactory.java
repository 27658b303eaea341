/*
 * Builds JSON converters around one Gson instance: the response converter pairs that Gson with the
 * adapter it resolves for the target type, and the request converter writes a value through the
 * type's adapter into an in-memory okio Buffer and wraps the bytes as an application/json body.
 * Each converter looks up its adapter once, when it is made, and reuses it for every conversion.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * Converts request and response bodies to and from JSON with its Gson.
 */
public final class ConverterFactory {
    public static final Companion Companion = new Companion();
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public final Gson gson;

    public ConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads a response body as the given type.
     */
    public BodyConverter responseBodyConverter(Type type) {
        return new GsonResponseConverter2<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    /**
     * Writes a value of the given type as a JSON request body.
     */
    public BodyConverter requestBodyConverter(Type type) {
        // The cast to TypeAdapter<Object> is unchecked, so convert accepts any value and relies on
        // the caller to pass one of the requested type.
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        return new BodyConverter() {
            @Override
            public Object convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
                JsonWriter jsonWriter = gson.newJsonWriter(writer);
                adapter.write(jsonWriter, value);
                // Closing the JsonWriter flushes and closes the OutputStreamWriter, which moves
                // its buffered characters into the Buffer; reading the ByteString before this
                // could miss the end of the JSON.
                jsonWriter.close();
                return RequestBody.create(buffer.readByteString(), MEDIA_TYPE);
            }
        };
    }

    public static final class Companion {
        public static ChangeQuickRedirect changeQuickRedirect;
    }
}
