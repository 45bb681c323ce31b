// Stands for androidx.appcompat.view.SupportMenuInflater under another name: new
// AppMenuInflater(context) and inflate(menuRes, menu) are the real ones.
package menus;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class AppMenuInflater extends SupportMenuInflater {
    public AppMenuInflater(Context context) {
        super(context);
    }
}
