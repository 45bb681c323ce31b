// Stands for play-services-tasks' com.google.android.gms.tasks.OnFailureListener under its obfuscated name.
package tasks;

public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
