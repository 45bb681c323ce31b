// Stands for androidx.appcompat.app.AlertDialog under its obfuscated name. a_2 is its Builder:
// a holds the AlertController.AlertParams the calls set (a.i is the custom view, as setView sets it)
// and a() is create().
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class b_2 extends AlertDialog {
    public b_2(Context context, int theme) {
        super(context, theme);
    }

    public static class a_2 {
        public final Params a = new Params();
        private final Context context;
        private final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /**
         * Sets only the custom view; AppCompat's create() also applies title, buttons and cancel
         * settings.
         */
        public b_2 a() {
            b_2 dialog = new b_2(context, theme);
            if (a.i != null) {
                dialog.setView(a.i);
            }
            return dialog;
        }

        public static final class Params {
            public View i;
        }
    }
}
