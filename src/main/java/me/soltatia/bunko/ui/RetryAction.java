/*
 * Retry callback for the article adapter: it repeats a load without the no-more-data check, first
 * flagging the list as loading and clearing its error flag.
 */
package me.soltatia.bunko.ui;

import app.ui.binding.ActivityRecentPublicBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {

    public final ActivityRecentPublicBinding binding;
    public final RecentPublicActivity activity;

    public RetryAction(ActivityRecentPublicBinding binding, RecentPublicActivity activity) {
        super(0);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        binding.list.setLoading(true);
        binding.list.setError(false);
        activity.getViewModel().load();
        return Unit.INSTANCE;
    }
}
