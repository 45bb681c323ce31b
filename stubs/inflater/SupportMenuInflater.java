// Stands for androidx.appcompat.view.SupportMenuInflater: new SupportMenuInflater(context) and
// inflate(menuRes, menu) are the real ones.
package inflater;

import android.content.Context;

public class SupportMenuInflater extends androidx.appcompat.view.SupportMenuInflater {
    public SupportMenuInflater(Context context) {
        super(context);
    }
}
