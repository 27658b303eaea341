/*
 * Packages a Lottie composition load as a Callable so it can run on an executor: call passes the
 * stored context, tag and scope to CompositionParser.load and returns its Outcome unchanged.
 */
package app.ui;

import android.content.Context;

import com.airbnb.lottie.LottieComposition;

import java.util.concurrent.Callable;

public final class ConfigLoadTask implements Callable<Outcome<LottieComposition>> {
	public final String tag;
	public final String scope;
	public final Context context;

	public ConfigLoadTask(Context context, String tag, String scope) {
		this.context = context;
		this.tag = tag;
		this.scope = scope;
	}

	@Override
	public Outcome<LottieComposition> call() {
		return CompositionParser.load(this.context, this.tag, this.scope);
	}
}
