/*
 * Finishes an app-open ad load by taking a success result or a failure and passing it on. Both
 * paths hold the loader's monitor while they clear its pending request, notify the listener and,
 * when a tracker is present, record and report a trace. On success, when the forwarding flag is
 * on, the loader's failure listener is attached to the response's event forwarder. On failure, the
 * throwable becomes a LoadError through the current component's graph when one exists, or through
 * FutureHelpers otherwise.
 */
package app.media;

/**
 * The callback for App Open Ad loading.
 */
public final class AppOpenLoadCallback implements ResultCallback {
	public final AppOpenAdLoader loader;
	public final AppOpenLoadListener listener;
	public final LoadTracker tracker;
	public final LoadRequest key;

	@Override
	public final void onSuccess(Object result) {
		AppOpenAdResult response = (AppOpenAdResult) result;
		// Clearing pendingRequest and notifying the listener happen inside one lock on the loader,
		// together with any other code synchronized on that loader.
		synchronized (loader) {
			loader.pendingRequest = null;
			BooleanFlag forwardingFlag = Flags.APP_OPEN_LISTENER_FORWARDING;
			if (AdsRuntime.instance.flagReader.get(forwardingFlag).booleanValue()) {
				tasks.IndexedTask eventHandle = response.components.eventHandle;
				AdFailureListener failureListener = loader.failureListener;
				((AdEventForwarder) eventHandle.target).failureListener = failureListener;
			}
			listener.onLoaded(response);
			// With a null tracker the listener is still notified, but nothing is recorded or
			// reported.
			if (tracker != null) {
				TraceReporter reporter = loader.reporter;
				tracker.recordResponse(response.responseMeta.details);
				String label = response.config.name;
				synchronized (tracker) {
					tracker.label = label;
				}
				tracker.setSuccess(true);
				// The snapshot is taken only after the response details, label and success are
				// set, so the report carries all three.
				reporter.report(tracker.snapshot());
			}
		}
	}

	@Override
	public final void onFailure(Throwable th) {
		// A null peek means no current component, so the error is built without a component graph
		// and the else branch below handles delivery.
		AdComponent component = (AdComponent) loader.componentHolder.peek();
		LoadError error = component == null ? FutureHelpers.toLoadError(th, null) : component.graph().toError(th);
		synchronized (loader) {
			loader.pendingRequest = null;
			// With a component the error goes to its events; without one it goes to the loader's
			// failure listener, and a component built for key gets its failure counter
			// incremented.
			if (component != null) {
				component.events().onAdFailed(error);
				BooleanFlag forwardingFlag = Flags.APP_OPEN_LISTENER_FORWARDING;
				if (AdsRuntime.instance.flagReader.get(forwardingFlag).booleanValue()) {
					loader.executor.execute(new runnables.IndexedRunnable(3, this, error));
				}
			} else {
				loader.failureListener.onAdFailed(error);
				((AdComponent) loader.builderFor(key).build()).graph().failureCounter.increment();
			}
			androidx.activity.j_2.z(error.code, "AppOpenAdLoader.onFailure", th);
			listener.onLoadFailed();
			if (tracker != null) {
				TraceReporter reporter = loader.reporter;
				tracker.recordError(error);
				tracker.setSuccess(false);
				reporter.report(tracker.snapshot());
			}
		}
	}

	public AppOpenLoadCallback(AppOpenAdLoader loader, AppOpenLoadListener listener, LoadTracker tracker, LoadRequest key) {
		this.loader = loader;
		this.listener = listener;
		this.tracker = tracker;
		this.key = key;
	}
}
