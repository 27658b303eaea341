/*
 * Terminal job node, attached to a parent Job, that declines every error passed to it.
 */
package app.ui;

/**
 * 不处理任何异常：handleError 始终返回 false。
 */
public final class NoOpErrorHandler extends TerminalNode {
	public NoOpErrorHandler(Job parent) {
		super(parent);
	}

	@Override
	public final boolean handleError(Throwable exception) {
		return false;
	}
}
