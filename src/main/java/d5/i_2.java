/*
 * Callback stub subclass whose field r is the task that a_2.onTransact completes.
 */
package d5;

public final class i_2 extends d_2 {
    public final o5.i_2 r;

    public i_2(o5.i_2 task) {
        this.r = task;
    }

}
