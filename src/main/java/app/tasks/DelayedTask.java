/*
 * A Session task that sets only the key's next time to the primary store's now() plus delayMillis,
 * touching no items, and returns null.
 */
package app.tasks;

import app.keys.TaskKey;
import app.work.Session;

public final class DelayedTask implements Session.Task {
    public final TaskComponent provider;
    public final TaskKey key;
    public final long delayMillis;

    public DelayedTask(TaskComponent taskProvider, TaskKey key, long delayMillis) {
        this.provider = taskProvider;
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object call() {
        TaskComponent taskComponent = this.provider;
        // e.g. a now() of 2000 with a delay of 0 stores 2000, the current time itself.
        taskComponent.repository.setNextTime(taskComponent.primaryStore.now() + this.delayMillis, this.key);
        return null;
    }
}
