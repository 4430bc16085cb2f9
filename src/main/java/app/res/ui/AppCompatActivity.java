package app.res.ui;

import android.app.Activity;

/**
 * The base class of the app's activities.
 */
public class AppCompatActivity extends Activity {
}
