// Stands for Firebase Storage's StorageTask under its obfuscated name; Event is its snapshot base
// (StorageTask.SnapshotBase), the type progress listeners receive.
package app.download;

public interface ProgressSource {
    interface Event {
    }
}
