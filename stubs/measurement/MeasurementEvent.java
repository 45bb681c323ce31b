// Stands for the work item of Firebase Analytics' logEvent(name, params) under its obfuscated name (a plain
// stand-in): run() logs the event with the sender, which keeps it in memory (the user-interaction flag plays no
// part here).
package measurement;

import android.os.Bundle;

public final class MeasurementEvent implements Runnable {
    private final MeasurementSender sender;
    private final String origin;
    private final String name;
    private final Bundle params;

    public MeasurementEvent(MeasurementSender sender, String origin, String name, Bundle params, boolean userInteraction) {
        this.sender = sender;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        sender.logEvent(origin == null ? "app" : origin, name, params);
    }
}
