/*
 * A Session task that marks its items for retry and then sets the key's next time to the primary
 * store's now() plus delayMillis, returning null.
 */
package app.tasks;

import app.keys.TaskKey;
import app.work.Session;

public final class DelayedSyncTask implements Session.Task {
    public final TaskComponent provider;
    public final Iterable items;
    public final TaskKey key;
    public final long delayMillis;

    public DelayedSyncTask(TaskComponent taskProvider, Iterable items, TaskKey key, long delayMillis) {
        this.provider = taskProvider;
        this.items = items;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        TaskComponent taskComponent = this.provider;
        taskComponent.repository.markForRetry(this.items);
        // e.g. a now() of 1000 and a delay of 500 store 1500 for the key, after the items were
        // already marked.
        taskComponent.repository.setNextTime(taskComponent.primaryStore.now() + this.delayMillis, this.key);
        return null;
    }
}
