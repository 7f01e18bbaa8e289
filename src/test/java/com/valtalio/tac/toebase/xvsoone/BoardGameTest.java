/*
 * Drives the game screen through Robolectric the way a user would: it opens XvsOActivity with the
 * player extras, taps cells of its grid, and reads back the nine cell texts and the result label.
 * Every helper that acts on the screen idles the main looper afterwards, so posted work has run
 * before any assertion reads the views. Both tests play a round to a win, then expect the
 * untouched cells to be disabled and "play again" to give an empty, enabled board.
 */
package com.valtalio.tac.toebase.xvsoone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 3 and 4: a game against the phone and a game of two players on one device, played by
 * tapping the cells of the board that XvsOActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardGameTest {

    /**
     * The player is "1" or "2", and the type picks the two-player mode; setup() takes the activity
     * through create, start and resume, and the idle runs work posted during start-up before the
     * first cell lookup.
     */
    static XvsOActivity open(String player, int type2Player) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XvsOActivity.class)
                .putExtra("extra_player", player)
                .putExtra("extra_2_player_type", type2Player);
        XvsOActivity activity = Robolectric.buildActivity(XvsOActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Button cell(XvsOActivity activity, int position) {
        GridView grid = activity.findViewById(R.id.myGrid_X_VS_O);
        // Positions run row by row, 0 to 8; getChildAt counts laid-out children, so a position
        // maps to a cell only while all nine are shown.
        return grid.getChildAt(position).findViewById(R.id.btnItemXvsO);
    }

    /** The nine cells as one string, "-" for a free cell. */
    static String board(XvsOActivity activity) {
        StringBuilder board = new StringBuilder();
        for (int i = 0; i < 9; i++) {
            String text = cell(activity, i).getText().toString();
            // A free cell becomes "-", so "X---O----" means X in cell 0 and O in cell 4.
            board.append(text.isEmpty() ? "-" : text);
        }
        return board.toString();
    }

    static void tap(XvsOActivity activity, int position) {
        // Checking isEnabled first makes a tap on a taken or closed cell fail the test instead of
        // passing unnoticed.
        assertTrue(cell(activity, position).isEnabled());
        cell(activity, position).performClick();
        idle();
    }

    static String result(XvsOActivity activity) {
        TextView result = activity.findViewById(R.id.tvResult);
        // A hidden label counts as no result, so an unfinished round reads as "".
        return result.getVisibility() == View.VISIBLE ? result.getText().toString() : "";
    }

    static void assertNewRound(XvsOActivity activity) {
        activity.findViewById(R.id.btnPlayAgain).performClick();
        idle();
        assertEquals("---------", board(activity));
        assertEquals("", result(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.btnPlayAgain).getVisibility());
        for (int i = 0; i < 9; i++) {
            assertTrue(cell(activity, i).isEnabled());
        }
    }

    @Test
    public void phoneAnswersEachMoveAndWins() {
        // The taps go to 0, 1 and 3, and the phone answers with 4, 2 and 6; O then holds 2, 4 and
        // 6, the anti-diagonal, so the label reads "Win  O" with two spaces.
        XvsOActivity activity = open("1", -1);
        tap(activity, 0);
        assertEquals("X---O----", board(activity));
        tap(activity, 1);
        assertEquals("XXO-O----", board(activity));
        tap(activity, 3);
        assertEquals("XXOXO-O--", board(activity));
        assertEquals("Win  O", result(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnPlayAgain).getVisibility());
        // Cell 8 was never played, yet it is closed once the round is won.
        assertFalse(cell(activity, 8).isEnabled());
        assertNewRound(activity);
    }

    @Test
    public void twoPlayersAlternateOnOneDevice() {
        // Type 1 is two players on one device; the first tap writes X and the second writes O.
        XvsOActivity activity = open("2", 1);
        tap(activity, 4);
        tap(activity, 0);
        assertEquals("O---X----", board(activity));
        assertFalse(cell(activity, 4).isEnabled());
        tap(activity, 3);
        tap(activity, 1);
        assertEquals("", result(activity));
        // X now holds 3, 4 and 5, the middle row, while O has only 0 and 1.
        tap(activity, 5);
        assertEquals("OO-XXX---", board(activity));
        assertEquals("Win  X", result(activity));
        assertFalse(cell(activity, 2).isEnabled());
        assertNewRound(activity);
    }
}
