/*
 * Builds a TaskComponent on demand from nine held sources, calling get() on each once per call, so
 * every get() call yields a new TaskComponent. Seven sources come from the constructor, while the
 * two Store slots are always filled with the PrimaryStore and SecondaryStore holder singletons.
 */
package app.tasks;

import android.content.Context;

import java.util.concurrent.Executor;

import app.clock.PrimaryStore;
import app.clock.SecondaryStore;
import app.clock.Store;
import app.module.DispatcherModule;
import app.settings.Settings;
import app.store.Cache;
import app.store.ItemRepository;
import app.work.Session;

public final class ComponentFactory implements q3.b_2 {
    public final q9.a_2<Context> context;
    public final q9.a_2<Settings> settings;
    public final q9.a_2<ItemRepository> repository;
    public final q9.a_2<Dispatcher> dispatcher;
    public final q9.a_2<Executor> executor;
    public final q9.a_2<Session> session;
    public final q9.a_2<Store> primaryStore;
    public final q9.a_2<Store> secondaryStore;
    public final q9.a_2<Cache> cache;

    /**
     * The DispatcherModule argument is stored directly as the dispatcher source; the two Store
     * slots take no parameter.
     */
    public ComponentFactory(q9.a_2 context, q9.a_2 settings, q9.a_2 repository, DispatcherModule dispatcherModule, q9.a_2 executor, q9.a_2 session, q9.a_2 cache) {
        PrimaryStore primaryStore = PrimaryStore.Holder.INSTANCE;
        SecondaryStore secondaryStore = SecondaryStore.Holder.INSTANCE;
        this.context = context;
        this.settings = settings;
        this.repository = repository;
        this.dispatcher = dispatcherModule;
        this.executor = executor;
        this.session = session;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.cache = cache;
    }

    @Override
    public final Object get() {
        Context context2 = this.context.get();
        Settings settings = this.settings.get();
        ItemRepository itemRepository = this.repository.get();
        Dispatcher dispatcher = this.dispatcher.get();
        Executor executor = this.executor.get();
        Session session = this.session.get();
        Store store = this.primaryStore.get();
        Store store2 = this.secondaryStore.get();
        Cache cache = this.cache.get();
        // Arguments are positional, and both Store values share one type, so the primary store
        // must stay before the secondary one; swapping them would still compile.
        return new TaskComponent(context2, settings, itemRepository, dispatcher, executor, session, store, store2, cache);
    }
}
