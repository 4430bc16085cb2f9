/*
 * Sends its own task to the background as soon as it is created, then makes its window visible
 * each time it starts.
 */
package me.quaveren.qscompass;

import android.os.Bundle;

import app.res.ui.AppCompatActivity;

public final class BackgroundActivity extends AppCompatActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        moveTaskToBack(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        setVisible(true);
    }
}
