package app.res.ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for AndroidX AppCompat's AlertDialog: a dialog with a title, a message and a positive
 * button, built from {@link Builder#params}. MainActivity writes those values itself, and the
 * library keeps its builder's values private, so its class can't serve here.
 */
public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(final Context context) {
        super(context);
    }

    /**
     * The values that {@link Builder#create()} puts into the dialog.
     */
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public DialogInterface.OnCancelListener mOnCancelListener;

        public AlertParams(final Context context) {
            mContext = context;
        }
    }

    /**
     * Builds an {@link AlertDialog} from the values set in {@link #params}.
     */
    public static class Builder {
        public final AlertParams params;

        public Builder(final Context context) {
            params = new AlertParams(context);
        }

        /**
         * Creates the dialog with every value set in {@link #params}.
         *
         * @return the dialog, not yet shown.
         */
        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(params.mContext);
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText,
                    params.mPositiveButtonListener);
            dialog.setOnCancelListener(params.mOnCancelListener);

            return dialog;
        }
    }
}
