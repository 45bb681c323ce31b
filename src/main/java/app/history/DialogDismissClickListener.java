package app.history;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.runtime.NullChecks;
import app.read.settings.ReadFontSettingsDialog;

/**
 * The field is typed as OnCreateContextMenuListener so it can hold a BottomSheetDialog (types 0
 * and 1) or a ReadFontSettingsDialog (any other type).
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
               NullChecks.checkParameter(sheet, "$this_apply");
               sheet.dismiss();
               return;
           }
           case 1:
           {
               BottomSheetDialog sheet = (BottomSheetDialog) dialog;
               NullChecks.checkParameter(sheet, "$this_apply");
               sheet.dismiss();
               return;
           }
           default:
           {
               // This branch dismisses nothing. The holder must be a ReadFontSettingsDialog or the
               // cast throws.
               ReadFontSettingsDialog settings = (ReadFontSettingsDialog) dialog;
               NullChecks.checkParameter(settings, "this$0");
               settings.selectFont(2, "1.ttf");
               return;
           }
       }
   }
}
