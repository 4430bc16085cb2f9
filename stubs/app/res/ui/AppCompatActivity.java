package app.res.ui;

import android.app.Activity;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity, a plain {@link Activity}. AppCompat is left
 * out for the reason given in {@link AlertDialog}.
 */
public class AppCompatActivity extends Activity {
}
