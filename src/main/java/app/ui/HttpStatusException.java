/*
 * IOException for a failed HTTP request, built from a status code via Texts.concat or from a given
 * message, and always created with a null cause.
 */
package app.ui;

import java.io.IOException;

/**
 * 异常：HTTP 请求失败
 *
 */
public final class HttpStatusException extends IOException {

	private static final long serialVersionUID = 1L;

	public HttpStatusException(int code) {
		super(Texts.concat("Http request failed with status code: ", code), null);
	}

	public HttpStatusException(String s) {
		super(s, null);
	}

	public HttpStatusException(String s, int code) {
		super(s, null);
	}
}
