/*
 * A single click listener handles simple navigation actions: kind selects the action, and target
 * is cast to the screen or dialog that performs it. Kind 0 goes back from the book list, 1
 * dismisses a bottom sheet, 3 picks theme 3 in the reading theme dialog, and 4 hands the click to
 * the author detail screen. Both 2 and any other kind open this app's store page, from the me
 * screen and the home screen respectively.
 */
package app.booklist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.HomeFragment;
import app.listeners.MeFragment;
import app.read.settings.ReadThemeSettingsDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import me.soltatia.bunko.booklist.BookListActivity;
import me.soltatia.bunko.ui.AuthorDetailActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed loosely so that activities, fragments and dialogs can all be stored here; the real
     * type depends on kind.
     */
    public final View.OnCreateContextMenuListener target;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((BookListActivity) target).onBackPressed();
                break;
            case 1: {
                ((BottomSheetDialog) target).dismiss();
                break;
            }
            case 2: {
                MeFragment fragment = (MeFragment) target;
                try {
                    Uri uri = Uri.parse("market://details?id=me.soltatia.bunko");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Setting the package sends the intent to that store app alone, rather than to
                    // any other app that handles the scheme.
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // If no activity can take the intent, startActivity throws and the empty catch
                    // ends the click with no action.
                    fragment.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            }
            case 3:
                ((ReadThemeSettingsDialog) target).selectTheme(3);
                break;
            case 4:
                ((AuthorDetailActivity) target).onActionClick();
                break;
            default: {
                HomeFragment fragment = (HomeFragment) target;
                try {
                    Uri uri = Uri.parse("market://details?id=me.soltatia.bunko");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    fragment.startActivity(intent);
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    /**
     * The arguments come in the order target, then kind, which is the reverse of
     * ContextClickListener's constructor.
     */
    public NavigationClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
