/*
 * Starts the app's activities under Robolectric and checks their behaviour. The launcher intent
 * must open MainActivity, whose dialog shows the app name, a message and an OK button. OK or Back
 * must close that dialog and finish the activity. BackgroundActivity must move its task to the
 * back. Each dialog test calls launch first, which stores the started activity in a field for the
 * later checks.
 */
package me.quaveren.qscompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by launch and read afterwards to check the theme and whether the activity is finishing.
     */
    private Activity activity;

    /** Starts the launcher activity as Android would and returns the dialog it shows. */
    private AlertDialog launch() {
        final Intent intent =
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Going through the manifest's launcher entry checks that MainActivity is the one Android
        // would start.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Relies on the activity having shown its dialog during setup, since the newest dialog
        // Robolectric saw is taken.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void launchShowsTheDialogWithoutAWindowOfItsOwn() {
        final AlertDialog dialog = launch();

        assertTrue(dialog.isShowing());
        assertEquals(context.getText(R.string.app_name), shadowOf(dialog).getTitle());
        assertEquals(context.getText(R.string.message), shadowOf(dialog).getMessage());
        assertEquals(context.getText(R.string.ok),
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        // A true windowNoDisplay in the activity's theme means the activity draws no window, so
        // only the dialog appears.
        assertTrue(activity.getTheme().obtainStyledAttributes(
                new int[] {android.R.attr.windowNoDisplay}).getBoolean(0, false));
    }

    @Test
    public void okClosesTheDialogAndFinishesTheActivity() {
        final AlertDialog dialog = launch();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted to the main looper, such as the dismiss and finish, before the
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCancelsTheDialogAndFinishesTheActivity() {
        final AlertDialog dialog = launch();

        // Back cancels rather than clicks, so this checks the cancel path, which must also finish
        // the activity.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundActivityMovesTheTaskToTheBack() {
        final Intent intent = new Intent(context, BackgroundActivity.class);
        // Resolving the intent checks that the manifest declares BackgroundActivity before it is
        // built.
        assertEquals(BackgroundActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        final Activity background =
                Robolectric.buildActivity(BackgroundActivity.class, intent).setup().get();

        assertTrue(shadowOf(background).isTaskMovedToBack());
    }
}
