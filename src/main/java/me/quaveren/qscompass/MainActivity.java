/*
 * Shows a dialog at launch, titled with the app name and holding a message and an OK button, all
 * taken from string resources; the activity does nothing besides host this dialog.
 */
package me.quaveren.qscompass;

import android.os.Bundle;

import app.res.ui.AlertDialog;
import app.res.ui.AppCompatActivity;

import lib.ui.base.widget.dialog.MaterialAlertDialogBuilder;

public final class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        builder.params.mTitle = builder.params.mContext.getText(R.string.app_name);
        builder.params.mMessage = builder.params.mContext.getText(R.string.message);
        builder.params.mPositiveButtonText = builder.params.mContext.getText(R.string.ok);
        // Pressing the button and cancelling the dialog both finish the activity, so leaving the
        // dialog either way also closes the screen.
        builder.params.mPositiveButtonListener = (dialog, which) -> finish();
        builder.params.mOnCancelListener = dialog -> finish();
        builder.create().show();
    }

    @Override
    public void onStart() {
        super.onStart();

        setVisible(true);
    }
}
