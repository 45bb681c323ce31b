package app.history;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.runtime.NullChecks;
import app.settings.FontSettingsFragment;

import me.soltatia.bunko.favoriteauthor.FavoriteAuthorActivity;

/**
 * The field is typed as OnCreateContextMenuListener so it can hold a BottomSheetDialog (types 0
 * and 1) or a FontSettingsFragment (any other type).
 */
public final class DialogDismissClickListener implements View.OnClickListener {

   public final int type;

   public final View.OnCreateContextMenuListener dialog;

   public DialogDismissClickListener(View.OnCreateContextMenuListener dialog, int type) {
       this.type = type;
       this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
       switch (this.type) {
           case 0:
           {
               BottomSheetDialog sheet = (BottomSheetDialog) dialog;
               int initMarker = ReadingHistoryFragment.STATIC_INIT;
               NullChecks.checkParameter(sheet, "$this_apply");
               sheet.dismiss();
               return;
           }
           case 1:
           {
               BottomSheetDialog sheet = (BottomSheetDialog) dialog;
               int initMarker = FavoriteAuthorActivity.STATIC_INIT;
               NullChecks.checkParameter(sheet, "$this_apply");
               sheet.dismiss();
               return;
           }
           default:
           {
               // This branch dismisses nothing. The holder must be a FontSettingsFragment or the
               // cast throws.
               FontSettingsFragment settings = (FontSettingsFragment) dialog;
               int initMarker = FontSettingsFragment.STATIC_INIT;
               NullChecks.checkParameter(settings, "this$0");
               settings.applyFont(2, "1.ttf");
               return;
           }
       }
   }
}
