/*
 * A Session task that removes its items from the component's repository when called, returning
 * null.
 */
package app.tasks;

import app.work.Session;

public final class RemoveItemsTask implements Session.Task {
    public final TaskComponent provider;
    public final Iterable items;

    public RemoveItemsTask(TaskComponent taskProvider, Iterable items) {
        this.provider = taskProvider;
        this.items = items;
    }

    @Override
    public final Object call() {
        this.provider.repository.removeItems(this.items);
        return null;
    }
}
