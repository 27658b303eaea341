/*
 * Turns an HTTP response body into an object with a Gson type adapter. It reads from the body's
 * character stream and always closes the body afterwards, even when parsing fails.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

public final class GsonResponseConverter2<T> implements BodyConverter {
  public final Gson gson;
  public final TypeAdapter<T> adapter;

  public GsonResponseConverter2(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public final Object convert(Object o) throws IOException {
    ResponseBody value = (ResponseBody) o;
    Reader reader = value.charStream();
    JsonReader jrea=gson.newJsonReader(reader);
    try {
      T result = adapter.read(jrea);
      JsonToken jsonToken = jrea.peek();
      // Any token left after the value, such as a second object after the first, fails the
      // conversion instead of being ignored.
      if (jsonToken != JsonToken.END_DOCUMENT) {
        throw new JsonIOException("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      value.close();
    }
  }
}
