package lib.ui.base.widget.dialog;

import android.content.Context;

import app.res.ui.AlertDialog;

/**
 * Stand-in for Material Components' MaterialAlertDialogBuilder: the {@link AlertDialog.Builder}
 * stand-in, unchanged.
 */
public class MaterialAlertDialogBuilder extends AlertDialog.Builder {
    public MaterialAlertDialogBuilder(final Context context) {
        super(context);
    }
}
