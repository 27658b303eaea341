package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单线程的后台执行器
 */
public final class BackgroundExecutor {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

}
