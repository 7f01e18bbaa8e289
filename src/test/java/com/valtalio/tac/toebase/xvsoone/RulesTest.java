/*
 * Tests the rule classes directly, with no activity: win detection in X_Vs_O_Result, the cell
 * PhoneStep picks, and the results the click handler returns. Each test builds fresh objects,
 * because a board keeps its marks between calls. play sets cells with a single mark and keeps only
 * the last report. phoneMove turns a text board into the int array that PhoneStep reads, and it
 * checks that the chosen cell is written both into that array and into the view model item.
 */
package com.valtalio.tac.toebase.xvsoone;

import static org.junit.Assert.assertEquals;

import com.valtalio.tac.toebase.xvsoone.domain.GetDefaultData_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.domain.PhoneStep;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers.HandlerPlayer_X_Vs_O_Click;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the board games rest on: when a line wins, where the phone moves, and the draw.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** Plays the moves {row, col} with the mark and returns what the last one reported. */
    private static String play(X_Vs_O_Result result, String mark, int[]... moves) {
        String win = "";
        for (int[] move : moves) {
            // Each call replaces win, so only the last move's report is returned, and a call with
            // no moves returns "".
            win = result.setData_X_Vs_O(move[0], move[1], mark);
        }
        return win;
    }

    private static X_Vs_O_Result newResult() {
        X_Vs_O_Result result = new X_Vs_O_Result();
        result.setX_vs_o_arrayDefault(3, 3);
        return result;
    }

    @Test
    public void fullLineWinsAndNothingElseDoes() {
        // The five cases are row 1, column 2, the main diagonal, and the anti-diagonal filled in
        // two orders; the filling order must not matter.
        assertEquals("X", play(newResult(), "X", new int[]{1, 0}, new int[]{1, 2}, new int[]{1, 1}));
        assertEquals("O", play(newResult(), "O", new int[]{0, 2}, new int[]{2, 2}, new int[]{1, 2}));
        assertEquals("X", play(newResult(), "X", new int[]{0, 0}, new int[]{1, 1}, new int[]{2, 2}));
        assertEquals("O", play(newResult(), "O", new int[]{0, 2}, new int[]{2, 0}, new int[]{1, 1}));
        assertEquals("X", play(newResult(), "X", new int[]{0, 2}, new int[]{1, 1}, new int[]{2, 0}));
        X_Vs_O_Result result = newResult();
        assertEquals("", play(result, "X", new int[]{0, 0}, new int[]{0, 1}, new int[]{1, 2}));
        // O at (0,2) completes row 0 only as X, X, O, and X at (0,0), (0,1), (1,2) has no line
        // either, so both report "".
        assertEquals("", play(result, "O", new int[]{0, 2}));
        X_Vs_O_Result larger = new X_Vs_O_Result();
        // With 4 and 3, the tests expect three marks in a row on either diagonal direction to win,
        // for example (0,1), (1,2), (2,3).
        larger.setX_vs_o_arrayDefault(4, 3);
        assertEquals("X", play(larger, "X", new int[]{0, 1}, new int[]{1, 2}, new int[]{2, 3}));
        assertEquals("O", play(larger, "O", new int[]{0, 2}, new int[]{1, 1}, new int[]{2, 0}));
    }

    private static ViewModelFragment_X_vs_O newViewModel() {
        ViewModelFragment_X_vs_O viewModel = new ViewModelFragment_X_vs_O(
                new Adapter_X_vs_O(new HandlerPlayer_X_Vs_O_Click(new PhoneStep())),
                new GetDefaultData_X_vs_O(), new X_Vs_O_Result());
        // setData(3) fills the items that phoneMove later reads by position through getData().
        viewModel.setData(3);
        return viewModel;
    }

    /** Runs PhoneStep on a board of rows, "0" the phone, "1" the opponent, "-" free. */
    private static int phoneMove(String... rows) {
        int[][] board = new int[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                char c = rows[i].charAt(j);
                // '-' becomes -1, and a digit becomes its value, so '0' is the phone and '1' the
                // opponent.
                board[i][j] = c == '-' ? -1 : c - '0';
            }
        }
        ViewModelFragment_X_vs_O viewModel = newViewModel();
        PhoneStep phoneStep = new PhoneStep();
        phoneStep.setArray_X_Vs_O(board);
        phoneStep.setCountBoard(3);
        // With this flag false, the test expects the phone's cell to show "O".
        phoneStep.setX_vs_o(false);
        int position = phoneStep.phoneX_Vs_O(viewModel, 0, 0, 3);
        assertEquals(0, board[position / 3][position % 3]);
        assertEquals("O", viewModel.getData().get(position).getText());
        return position;
    }

    @Test
    public void phoneWinsFirstThenBlocksThenTakesTheCentre() {
        // In "00-" the phone completes row 0 at 2, although the opponent also threatens 5. In
        // "1--/10-" the opponent threatens column 0, so the phone blocks at 6. In "1-1" the block
        // is at 1. With only the corner taken, the phone takes the centre, 4.
        assertEquals(2, phoneMove("00-", "11-", "---"));
        assertEquals(6, phoneMove("1--", "10-", "---"));
        assertEquals(1, phoneMove("1-1", "-0-", "---"));
        assertEquals(4, phoneMove("1--", "---", "---"));
    }

    @Test
    public void phoneKeepsItsOwnCellsWhenThePlayerIsO() {
        HandlerPlayer_X_Vs_O_Click handler = new HandlerPlayer_X_Vs_O_Click(new PhoneStep());
        handler.setResult(newResult(), false);
        handler.setType(1, 3, 3, 0);
        ViewModelFragment_X_vs_O viewModel = newViewModel();
        // Going by the rules above, the phone answers with 4, blocks at 2 after (0,1), and after
        // (1,2) fills 6 to hold 2, 4 and 6; its marks are expected to count as X.
        assertEquals("", handler.onPlay(0, 0, new ViewModelItem(), viewModel, false));
        assertEquals("", handler.onPlay(0, 1, new ViewModelItem(), viewModel, false));
        assertEquals("Win  X", handler.onPlay(1, 2, new ViewModelItem(), viewModel, false));
    }

    @Test
    public void fullBoardWithoutLineIsDraw() {
        HandlerPlayer_X_Vs_O_Click handler = new HandlerPlayer_X_Vs_O_Click(new PhoneStep());
        handler.setResult(newResult(), true);
        handler.setType(2, 3, 3, 1);
        // Moves alternate X, O from cell 0, leaving X on 0, 2, 3, 7, 8 and O on 1, 4, 5, 6, with
        // no line for either mark.
        int[] moves = {0, 1, 2, 4, 3, 5, 7, 6, 8};
        String end = "";
        for (int move : moves) {
            // This check runs before each move, so any move that ends the game early fails the
            // test; only the ninth should return "Draw".
            assertEquals("", end);
            end = handler.onPlay(move / 3, move % 3, new ViewModelItem(), null, false);
        }
        assertEquals("Draw", end);
    }
}
