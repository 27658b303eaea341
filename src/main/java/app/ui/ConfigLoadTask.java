package app.ui;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ConfigLoadTask implements Callable<Result2<Payload>> {
	public final String tag;
	public final String scope;
	public final Context context;

	public ConfigLoadTask(Context context, String tag, String scope) {
		this.context = context;
		this.tag = tag;
		this.scope = scope;
	}

	@Override
	public Result2<Payload> call() {
		return CompositionParser.load(this.context, this.tag, this.scope);
	}
}
