/*
 * Singleton event node attached to a parent job. At construction it records once whether any job
 * up the parent chain is terminal. complete finishes it with the shared void value.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"NullableProblems","ClassEscapesDefinedScope"})
public class TerminalNode extends EventData implements TerminalHandle {
	public final boolean terminal;

	public TerminalNode(@NotNull Job terminal) {
		super(true);
		initParentJob(terminal);
		// Terminal when any job up the parent chain is terminal.
		Object obj = getState();
		ParentJobDisposer parentJobDisposer;
		if (obj instanceof ParentJobDisposer) {
			parentJobDisposer = (ParentJobDisposer) obj;
		} else {
			parentJobDisposer = null;
		}
		if (parentJobDisposer != null) {
			EventData terminal2 = parentJobDisposer.getJob();
			// Example: the state is disposer A, whose job J1 is not terminal. J1's state is
			// disposer B, whose job J2 is terminal, so terminal is true. A state that is not a
			// disposer ends the walk with false.
			while (true) {
				if (terminal2.isTerminal()) {
					this.terminal = true;
					return;
				}
				Object state = terminal2.getState();
				if (state instanceof ParentJobDisposer) {
					parentJobDisposer = (ParentJobDisposer) state;
				} else {
					parentJobDisposer = null;
				}
				if (parentJobDisposer == null) {
					this.terminal = false;
					return;
				}
				terminal2 = parentJobDisposer.getJob();
			}
		} else {
			this.terminal = false;
		}
	}

	@Override
	public final boolean isTerminal() {
		// Fixed at construction, so later changes in the parent chain are not reflected here.
		return this.terminal;
	}

	@Override
	public final boolean isSingleton() {
		return true;
	}

	@Override
	public final boolean complete() {
		return completeWith(VoidValue.instance);
	}
}
