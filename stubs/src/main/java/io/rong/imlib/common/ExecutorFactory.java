/* Stand-in for the IM SDK (io.rong.imlib.common): shared thread pools. */
package io.rong.imlib.common;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    private final ThreadPoolExecutor searchExecutor =
            new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public ThreadPoolExecutor getSearchExecutor() {
        return searchExecutor;
    }
}
