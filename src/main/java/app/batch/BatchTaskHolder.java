package app.batch;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;

import app.analytics.AnalyticsConnection;
import app.analytics.AnalyticsRegistration;
import app.collections.ArrayWrapper;
import app.components.Deferred;
import app.components.ValueProvider;
import app.crash.AnalyticsBridge;
import app.crash.AnalyticsListener;
import app.events.EventHub;
import app.events.HubRegistry;
import app.events.Subscriptions;
import app.handlers.EventHandler;
import app.listeners.MeFragment;
import app.library.model.ReadRecord;
import app.logging.Logger;
import app.media.Asserts;
import app.media.EventForwarder;
import app.media.HandlerGroup;
import app.media.ResourcesKt;
import app.pending.PendingBatch;
import app.sources.EventSource;
import app.sync.SyncGuard;
import app.tasks.TaskRunner;
import app.timing.TimedEventLogger;
import app.ui.binding.ActivityRecentPublicBinding;
import app.ui.binding.FragmentMeBinding;
import app.util.ValueFunction;
import app.util.ValueSupplier;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import me.soltatia.bunko.ui.RankingActivity;
import me.soltatia.bunko.ui.RecentPublicActivity;
import me.soltatia.bunko.widgets.CurveChartView;

/**
 * Each instance binds one id to one target, and each method casts target to its own type, so a
 * method called on a holder built for a different target throws ClassCastException.
 */
public final class BatchTaskHolder implements ValueSupplier, ValueFunction, SyncGuard.Section, Deferred.Handler,
        Subscriptions.Subscriber, Observer, TabLayoutMediator.TabConfigurationStrategy {
    public final int id;
    public final Object target;

    public BatchTaskHolder(int i, Object obj) {
        this.target = obj;
        this.id = i;
    }

    /**
     * The "clx" registration is tried first and "crash" only if that returns null; a null from
     * both means no listener was registered.
     */
    @Override
    public final void handle(ValueProvider provider) {
        AnalyticsBridge bridge = (AnalyticsBridge) this.target;
        Logger logger = Logger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnection connection = (AnalyticsConnection) provider.get();
        EventForwarder forwarder = new EventForwarder(11, connection);
        AnalyticsListener listener = new AnalyticsListener();
        AnalyticsRegistration registration = connection.register("clx", listener);
        if (registration == null) {
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = connection.register("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            HandlerGroup group = new HandlerGroup(15, 0);
            TimedEventLogger eventLogger = new TimedEventLogger(forwarder, TimeUnit.MILLISECONDS);
            // The pending handlers are copied and the group and logger are set on both listener
            // and bridge under one lock, so the bridge never has only some of them set.
            synchronized (bridge) {
                for (EventHandler handler : (ArrayList<EventHandler>) bridge.pendingHandlers) {
                    group.add(handler);
                }
                listener.receiver = group;
                listener.logger = eventLogger;
                bridge.receiver = group;
                bridge.logger = eventLogger;
            }
        } else {
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        RankingActivity rankingActivity = (RankingActivity) this.target;
        String title;
        // For the current year with a month below 13, tabs count back from that month: with month
        // 5, tab 0 is "5月" and tab 4 is "1月".
        if (rankingActivity.selectedYear == ((Number) rankingActivity.currentYearMonth.get(0)).intValue()
                && ((Number) rankingActivity.currentYearMonth.get(1)).intValue() < 13) {
            title = ((Number) rankingActivity.currentYearMonth.get(1)).intValue() - i + "月";
        } else if (i == 0) {
            title = "通年";
        } else {
            // Other years put the year tab at 0 and count down from December: tab 1 is "12月" and
            // tab 12 is "1月".
            title = 13 - i + "月";
        }
        // Set the tab's text and refresh its view
        if (TextUtils.isEmpty(tab.contentDesc) && !TextUtils.isEmpty(title)) {
            tab.view.setContentDescription(title);
        }
        tab.text = title;
        TabLayout.TabView tabView = tab.view;
        if (tabView != null) {
            tabView.update();
        }
    }

    @Override
    public final void subscribe(Object obj, EventHub.Callback callback) {
        EventHub hub = (EventHub) this.target;
        EventSource source = (EventSource) obj;
        // The hub is tracked before the callback is added.
        HubRegistry.INSTANCE.track(hub);
        source.addCallback(callback);
    }

    @Override
    public final void onChanged(Object obj) {
        // The id selects which observer this instance stands for
        switch (this.id) {
            case 3: {
                MeFragment meFragment = (MeFragment) this.target;
                List<ReadRecord> list = (List) obj;
                // Seven slots, oldest first: index 0 is six days ago and index 6 is today. A null
                // or empty list leaves every slot at zero.
                List durations = new ArrayList<>(new ArrayWrapper(new Integer[]{0, 0, 0, 0, 0, 0, 0}, true));
                if (!(list == null || list.isEmpty())) {
                    // Dates of today and the six days before, newest first
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    String[] dates = new String[7];
                    dates[0] = simpleDateFormat.format(calendar.getTime());
                    // Field 6 is Calendar.DAY_OF_YEAR; add() carries across month and year ends.
                    calendar.add(6, -1);
                    dates[1] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(6, -1);
                    dates[2] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(6, -1);
                    dates[3] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(6, -1);
                    dates[4] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(6, -1);
                    dates[5] = simpleDateFormat.format(calendar.getTime());
                    calendar.add(6, -1);
                    dates[6] = simpleDateFormat.format(calendar.getTime());
                    List<String> days = ResourcesKt.listOf(dates);
                    // Records outside the seven days are ignored, and a later record with the same
                    // date overwrites an earlier one.
                    for (ReadRecord readRecord : list) {
                        String str = readRecord.date;
                        if (Objects.equals(str, days.get(6))) {
                            durations.set(0, readRecord.duration);
                        } else if (Objects.equals(str, days.get(5))) {
                            durations.set(1, readRecord.duration);
                        } else if (Objects.equals(str, days.get(4))) {
                            durations.set(2, readRecord.duration);
                        } else if (Objects.equals(str, days.get(3))) {
                            durations.set(3, readRecord.duration);
                        } else if (Objects.equals(str, days.get(2))) {
                            durations.set(4, readRecord.duration);
                        } else if (Objects.equals(str, days.get(1))) {
                            durations.set(5, readRecord.duration);
                        } else if (Objects.equals(str, days.get(0))) {
                            durations.set(6, readRecord.duration);
                        }
                    }
                }
                FragmentMeBinding binding = meFragment.binding;
                CurveChartView curveChartView = binding.curveChart;
                curveChartView.durations = durations;
                // postInvalidate queues the redraw, so this also works off the main thread.
                curveChartView.postInvalidate();
                return;
            }
            default: {
                RecentPublicActivity recentPublicActivity = (RecentPublicActivity) this.target;
                Boolean bool = (Boolean) obj;
                ActivityRecentPublicBinding activityRecentPublicBinding = recentPublicActivity.binding;
                ((LinearLayoutCompat) activityRecentPublicBinding.errorView.root).setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        BatchStore batchStore = (BatchStore) this.target;
        int i = this.id;
        Cursor cursor = (Cursor) obj;
        // The first column must hold the blob; the id is passed on to decode.
        return batchStore.decode(i, cursor.getBlob(0));
    }

    /**
     * The batch must exist; it is removed and the queue verified before its id is released and the
     * view is refreshed for its keys.
     */
    @Override
    public final Object get() {
        BatchManager manager = (BatchManager) this.target;
        int batchId = this.id;
        PendingBatch batch = manager.queue.findBatch(batchId);
        Asserts.check(batch != null, "Attempt to reject nonexistent batch!");
        manager.queue.removeBatch(batch);
        manager.queue.verify();
        manager.tracker.release(batchId);
        RecordView recordView = manager.view;
        HashSet keys = batch.keys();
        recordView.refresh(recordView.store.lookup(keys));
        return manager.view.load(batch.keys());
    }

    @Override
    public final Object execute() {
        ((TaskRunner) this.target).store.clear();
        return null;
    }
}
