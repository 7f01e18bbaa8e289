package com.valtalio.tac.toebase.xvsoone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README), not a test: runs the app in its host here, Robolectric. It launches
 * the activity that the manifest names as launcher, through XvsO_Application and the real Dagger
 * graph, follows it to StartGameActivity, and prints the screen it reached and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        StartGameActivity activity = StartGameTest.start();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " showing "
                + activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden subtrees are skipped so only what a user sees is printed. GONE and INVISIBLE both
        // count as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A Button is a TextView, so button labels print too. Text views are leaves and are never
        // walked into.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
