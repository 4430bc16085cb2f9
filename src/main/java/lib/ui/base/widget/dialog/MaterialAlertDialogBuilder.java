package lib.ui.base.widget.dialog;

import android.content.Context;

import app.res.ui.AlertDialog;

/**
 * The app's dialog builder.
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(final Context context) {
        super(context);
    }
}
