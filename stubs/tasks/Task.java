// Stands for play-services-tasks' com.google.android.gms.tasks.Task under its obfuscated name: a Task that hands
// every call on to a real Task, so the stand-ins can give out real Tasks under the names the app's code uses
// (app.tasks.PendingTask, o5.h_2 and o5.z_2 are the same Task under further names and extend this one).
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

/**
 * Each listener is added to the wrapped task, so an OnCompleteListener is handed that inner task
 * and not this object. The continueWith, continueWithTask and onSuccessTask results are the inner
 * task's plain Tasks, not tasks.Task wrappers, while the add methods return this wrapper.
 */
public class Task<T> extends com.google.android.gms.tasks.Task<T> {
    private final com.google.android.gms.tasks.Task<T> task;

    public Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> continueWith(com.google.android.gms.tasks.Continuation<T, R> continuation) {
        return task.continueWith(continuation);
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> continueWith(Executor executor,
            com.google.android.gms.tasks.Continuation<T, R> continuation) {
        return task.continueWith(executor, continuation);
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> continueWithTask(
            com.google.android.gms.tasks.Continuation<T, com.google.android.gms.tasks.Task<R>> continuation) {
        return task.continueWithTask(continuation);
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> continueWithTask(Executor executor,
            com.google.android.gms.tasks.Continuation<T, com.google.android.gms.tasks.Task<R>> continuation) {
        return task.continueWithTask(executor, continuation);
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return task.onSuccessTask(continuation);
    }

    @Override
    public <R> com.google.android.gms.tasks.Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return task.onSuccessTask(executor, continuation);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }
}
