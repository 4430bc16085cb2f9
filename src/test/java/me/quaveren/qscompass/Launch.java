/*
 * Runs the app once under Robolectric and prints what happens instead of asserting anything. The
 * launch system property picks the path. "background" starts BackgroundActivity and reports
 * whether its task moved to the back. Any other value opens the launcher activity, prints its
 * dialog's title, message and button, then presses Back for "back" or OK otherwise. It then prints
 * whether the dialog is still showing and whether the activity is finishing.
 */
package me.quaveren.qscompass;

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

/**
 * The start: runs the app under Robolectric, which stands in for the device. Not a test; the
 * README runs it with -Dtest=Launch, and -Dlaunch=back or -Dlaunch=background.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws ClassNotFoundException {
        // With no property the mode is "ok". An unknown value such as "x" matches neither check
        // below, so it takes the launcher intent and presses OK.
        final String mode = System.getProperty("launch", "ok");
        final Context context = RuntimeEnvironment.getApplication();
        final Intent intent;
        if (mode.equals("background")) {
            intent = new Intent(context, BackgroundActivity.class);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        System.out.println("starting " + intent.getComponent().getClassName());
        // Loading the class by the intent's component name lets one call build whichever activity
        // the intent names. asSubclass fails if that class is not an Activity.
        final Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
        // The background path shows no dialog, so it stops here.
        if (mode.equals("background")) {
            System.out.println("task moved to the back: " + shadowOf(activity).isTaskMovedToBack());
            return;
        }

        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog title:   " + shadowOf(dialog).getTitle());
        System.out.println("dialog message: " + shadowOf(dialog).getMessage());
        System.out.println("dialog button:  " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        if (mode.equals("back")) {
            System.out.println("pressing Back");
            dialog.onBackPressed();
        } else {
            System.out.println("pressing OK");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Idling runs the posted dismiss and finish, so the lines below print the state after the
        // press.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("dialog showing: " + dialog.isShowing());
        System.out.println("activity finished: " + activity.isFinishing());
    }
}
