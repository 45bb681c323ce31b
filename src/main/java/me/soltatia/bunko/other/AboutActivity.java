/*
 * Runs the About screen: the activity is its own click listener, and one switch on the clicked
 * view's ID picks the action. Taps copy a contact address to the clipboard, send the policy and
 * terms pages to an app that handles VIEW intents, open the license and thanks screens in the app,
 * or read a version document from Firestore once and pass the outcome to UpdateCheckListener or
 * UpdateErrorListener. onCreate shows the installed version name, and closing fades the screen
 * out.
 */
package me.soltatia.bunko.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.listeners.UpdateCheckListener;
import app.listeners.UpdateErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import snapshots.QueryCallback;
import snapshots.TaskPair;

import firestorecore.EventManager;
import firestorecore.ExecutorListener;
import firestorecore.FirestoreClient;
import firestorecore.ListenTask;
import firestorecore.ListenerRegistration;
import firestorecore.QueryListener;
import firestorecore.QueryTarget;
import firestorecore.SnapshotEvent;

import paths.FirestorePaths;

import me.soltatia.bunko.App;
import me.soltatia.bunko.R;
import me.soltatia.bunko.ui.BrowserActivity;

import executors.ExecutorHolder;
import java.util.concurrent.Executor;

import tasks.Task;
import tasks.TaskCompletionSource;

public final class AboutActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Time of the last accepted tap on author, in epoch milliseconds; it starts at 0, so the first
     * tap passes.
     */
    public long lastAuthorClickMillis;

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        Toast toast;
        String url;
        Intent intent;
        // Only the author and email cases break so that toast.show runs after the switch; every
        // other path returns early.
        switch (v.getId()) {
            case R.id.author:
                // Taps within 10 seconds of the last accepted one are ignored; for example, with
                // the last tap at 1000 ms, a tap at 9000 ms gives 8000, which is <= 10000, and
                // returns, while a tap at 12000 ms gives 11000 and shows the toast.
                if (System.currentTimeMillis() - this.lastAuthorClickMillis <= 10000L) {
                    return;
                }

                // The time is stamped only for accepted taps, so ignored taps do not stretch the
                // quiet period.
                this.lastAuthorClickMillis = System.currentTimeMillis();
                toast = Toast.makeText(this, "Nothing changes if Nothing changes.", Toast.LENGTH_SHORT);
                break;
            case R.id.back:
                this.finish();
                return;
            case R.id.check_version:
                {
                    // Reads the version document once through a snapshot listener.
                    FirebaseFirestore firestore = FirebaseFirestore.getInstance();
                    // Makes sure the Firestore client is set up before its client field is read
                    // below.
                    firestore.ensureClientConfigured();
                    DocumentReference reference = DocumentReference.forPath(FirestorePaths.fromString("version/checkVersion"),
                            firestore);
                    // result is meant to hold the document snapshot for the listeners added at the
                    // end; registration holds the handle of the snapshot listener.
                    TaskCompletionSource result = new TaskCompletionSource<>();
                    TaskCompletionSource registration = new TaskCompletionSource<>();
                    EventManager.ListenOptions options = new EventManager.ListenOptions();
                    options.includeDocumentMetadataChanges = true;
                    options.includeQueryMetadataChanges = true;
                    options.waitForSyncWhenOnline = true;
                    // The direct executor runs the callback on whichever thread delivers the
                    // event, with no switch to another thread.
                    Executor executor = ExecutorHolder.DIRECT;
                    TaskPair taskPair = new TaskPair(result, registration);
                    // The callback gets the reference and both completion sources together.
                    QueryCallback callback = new QueryCallback(reference, taskPair);
                    ExecutorListener<SnapshotEvent> executorListener = new ExecutorListener<>(executor, callback);
                    QueryTarget query = QueryTarget.atPath(reference.key.path);
                    FirestoreClient client = reference.firestore.client;
                    synchronized (client.asyncQueue.executor) {}
                    QueryListener queryListener = new QueryListener(query, options, executorListener);
                    // Listening is queued on the client's async queue without waiting for it; the
                    // registration handle is set straight after.
                    client.asyncQueue.enqueueAndForget(new ListenTask(0, client, queryListener));
                    registration.setResult(new ListenerRegistration(reference.firestore.client, queryListener, executorListener));
                    Task task = result.task;
                    task.addOnSuccessListener(new UpdateCheckListener(this));
                    task.addOnFailureListener(new UpdateErrorListener(this));
                    return;
                }
            case R.id.email:
                ClipboardManager clipboard = null;
                // getSystemService can return null or another type, so the cast is guarded; with
                // no clipboard nothing is copied, but the toast still shows.
                Object systemService = this.getSystemService("clipboard");
                if (systemService instanceof ClipboardManager) {
                    clipboard = (ClipboardManager) systemService;
                }

                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, "contact@reader.example"));
                }

                toast = Toast.makeText(this, R.string.email_copied, Toast.LENGTH_SHORT);
                break;
            case R.id.open_source_license:
                this.startActivity(new Intent(this, LicenseActivity.class));
                // The license screen appears with no enter animation while this one fades out.
                this.overridePendingTransition(0, R.anim.fade_out);
                return;
            case R.id.privacy_policy:
                intent = new Intent("android.intent.action.VIEW");
                url = "https://reader.example/app/policy";
                intent.setData(Uri.parse(url));
                this.startActivity(intent);
                return;
            case R.id.terms:
                intent = new Intent("android.intent.action.VIEW");
                url = "https://reader.example/app/terms";
                intent.setData(Uri.parse(url));
                this.startActivity(intent);
                return;
            case R.id.thanks:
                intent = new Intent(this, BrowserActivity.class);
                // The title is left null, and BrowserActivity loads the thanks page from the app's
                // bundled assets.
                intent.putExtra("title", (String) null);
                intent.putExtra("url", "file:///android_asset/read/thanks.html");
                this.startActivity(intent);
                this.overridePendingTransition(R.anim.enter_slide_in_right, R.anim.enter_slide_out_left);
                return;
            // Clicks on views with no case of their own do nothing.
            default:
                return;
        }

        toast.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_about);
        Window window = this.getWindow();
        String versionName = null;
        // Clears the window background drawable, then colors the status bar with the light window
        // background color.
        window.setBackgroundDrawable(null);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.windowBackgroundColorLight));
        TextView version = (TextView) this.findViewById(R.id.version);
        // The text is 'V' followed by the version name, so a name of 2.1 shows as V2.1; if the
        // name can't be read, only 'V' is shown.
        StringBuilder builder = new StringBuilder().append('V');
        PackageInfo info = null;
        try {
            // The package info is read through App's application context rather than this
            // activity, and any exception leaves info null.
            info = App.Companion.getContext().getPackageManager().getPackageInfo(App.Companion.getContext().getPackageName(), 16384);
        } catch (Exception e) {
            // The version stays empty when the package info cannot be read.
        }
        if (info != null) {
            versionName = info.versionName;
        }
        version.setText(builder.append(versionName == null ? "" : versionName).toString());
    }

    @Override
    public final void finish() {
        super.finish();
        // Fades out on close, the same as the exit used when the license screen is opened.
        this.overridePendingTransition(0, R.anim.fade_out);
    }
}
