/*
 * Handler bound to a given Looper, optionally with a message callback; adds no behavior.
 */
package ipc;

import android.os.Handler;
import android.os.Looper;

import t4.x0_2;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, x0_2 callback) {
        super(looper, callback);
    }

}
