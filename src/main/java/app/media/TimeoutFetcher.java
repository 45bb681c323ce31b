package app.media;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs the fetch on the executor, maps its result and bounds it with a timeout read from a flag;
 * any exception is handed to {@link TimeoutFallback}.
 */
public final class TimeoutFetcher implements Fetcher<FetchResult> {
	public final SignalSettings settings;
	public final ScheduledExecutorService scheduler;
	public final Executor executor;

	@Override
	public final PendingResult<FetchResult> load() {
		// Both the submitted task and the SignalMapper step run on the background executor.
		TransformedFuture load = FutureHelpers.transform(ChainedFuture.from(FutureHelpers.submit(new tasks.IndexedTask(11, this), executor)), SignalMapper.INSTANCE, executor);
		LongFlag timeoutFlag = Flags.SIGNAL_TIMEOUT_MS;
		// The timeout is read from the flag on every load. Any Exception, including the timeout
		// itself, goes to TimeoutFallback, which runs inline on the completing thread.
		return FutureHelpers.catching((ChainedFuture) FutureHelpers.withTimeout(load, AdsRuntime.instance.flagReader.get(timeoutFlag).longValue(), TimeUnit.MILLISECONDS, scheduler), Exception.class, new TimeoutFallback(this), InlineExecutor.INSTANCE);
	}

	public TimeoutFetcher(SignalSettings settings, ScheduledExecutorService scheduler, BackgroundExecutor executor) {
		this.settings = settings;
		this.scheduler = scheduler;
		this.executor = executor;
	}
}
