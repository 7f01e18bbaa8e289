/*
 * Follows the launch path: it resolves the manifest's launcher activity, expects SplashActivity to
 * finish and hand over to StartGameActivity, then clicks the buttons of the fragment in
 * R.id.container. Robolectric records the intents an activity starts without launching them, so
 * each step reads the recorded intent and builds the next activity itself. The tests check that
 * every game choice opens XvsOActivity with matching "extra_player" and "extra_2_player_type"
 * extras.
 */
package com.valtalio.tac.toebase.xvsoone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.view.SplashActivity;
import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1 and 2: the launcher start reaches the game-type screen, and each choice opens the game
 * with its extras.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGameTest {

    /**
     * Launches the activity that the manifest names as launcher and follows it to StartGameActivity.
     */
    static StartGameActivity start() {
        // getLaunchIntentForPackage resolves the activity that the manifest marks as MAIN and
        // LAUNCHER.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The test expects the splash screen to finish during setup, with no delay.
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the recorded intent, and gives null when none was
        // started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartGameActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(StartGameActivity.class, next).setup().get();
    }

    private static Fragment shown(StartGameActivity activity) {
        // Idling commits pending fragment transactions, so findFragmentById sees the fragment now
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Intent click(StartGameActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherReachesInjectedGameType() {
        Fragment fragment = shown(start());
        assertTrue(fragment instanceof FragmentGameType);
        assertNotNull(((FragmentGameType) fragment).supportFragmentInjector());
    }

    @Test
    public void onePlayerOpensGameAgainstPhone() {
        Intent game = click(start(), R.id.btnPlayer1);
        assertEquals(XvsOActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("extra_player"));
    }

    @Test
    public void twoPlayersOpenGameOnOneDeviceOrOverBluetooth() {
        // Each pass starts a fresh activity, because the one before has already moved on to
        // Fragment2PlayerType. Type 1 uses btnOneDevice and type 2 uses btnBluetooth.
        for (int type = 1; type <= 2; type++) {
            StartGameActivity activity = start();
            assertNull(click(activity, R.id.btnPlayer2));
            assertTrue(shown(activity) instanceof Fragment2PlayerType);
            Intent game = click(activity, type == 1 ? R.id.btnOneDevice : R.id.btnBluetooth);
            assertEquals(XvsOActivity.class.getName(), game.getComponent().getClassName());
            assertEquals("2", game.getStringExtra("extra_player"));
            // The default of -1 makes a missing extra fail the comparison.
            assertEquals(type, game.getIntExtra("extra_2_player_type", -1));
        }
    }
}
