// Stands for play-services-tasks' com.google.android.gms.tasks.OnSuccessListener under its obfuscated name.
package tasks;

public interface OnSuccessListener extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
