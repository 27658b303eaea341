/*
 * IOException for a reset stream, keeping the HTTP/2 error code and putting its name in the
 * message.
 */
package app.ui;

import java.io.IOException;

public final class StreamResetException extends IOException {
  public final int code;

  public StreamResetException(int code) {
    super("stream was reset: ".concat(MiscUtils2.http2ErrorName(code)));
    this.code = code;
  }
}
