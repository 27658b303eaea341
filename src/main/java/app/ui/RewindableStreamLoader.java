package app.ui;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class RewindableStreamLoader implements StreamSource {

  public static final class Factory implements StreamSource.Factory {
    public final EventSink options;

    public Factory(EventSink options) {
      this.options = options;
    }

    @NonNull
    @Override
    public Class<InputStream> getDataClass() {
      return InputStream.class;
    }

    @NonNull
    @Override
    public StreamSource build(Object model) {
      return new RewindableStreamLoader((InputStream) model, options);
    }
  }

  public final RecyclableStream stream;

  /**
   * @param inputStream Where to read data from.
   * @param signature Passed on to the wrapping stream.
   */
  public RewindableStreamLoader(InputStream inputStream, EventSink signature) {
    stream = new RecyclableStream(inputStream, signature);
    // Mark the stream so it can be rewound later.
    stream.mark(5 * 1024 * 1024);
  }

  @NonNull
  @Override
  public Object getStream() throws IOException {
    stream.reset();
    return stream;
  }

  @Override
  public void cleanup() {
    stream.release();
  }
}
