// Stands for the measurement client of Firebase Analytics (FirebaseAnalytics.a) under its obfuscated name (a
// plain stand-in): execute runs the work handed to it, and the events it logs are kept in memory, never sent.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementSender {
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    /**
     * The work runs at once on the calling thread, so its event is in getEvents before execute
     * returns; Firebase Analytics runs such work on a background thread.
     */
    public void execute(Runnable work) {
        work.run();
    }

    void logEvent(String origin, String name, Bundle params) {
        events.add(new Event(origin, name, params == null ? new Bundle() : new Bundle(params)));
    }

    public List<Event> getEvents() {
        return new ArrayList<>(events);
    }
}
