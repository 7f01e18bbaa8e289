/*
 * Applies one tap on a board cell and reports the outcome. It returns an empty string while play
 * goes on, "Draw" once every cell is filled with no winner, or "Win  " followed by what
 * X_Vs_O_Result returns. In mode 2 it records the move, and when type2Player is 2 it also sends
 * each locally made move through setLiveDataBluetooth. In mode 1 it records the player's move and
 * then asks PhoneStep for a reply move. Call setType, then setResult, and setDataController when
 * sending is needed, before onPlay.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers;

import com.valtalio.tac.toebase.xvsoone.domain.DataController;
import com.valtalio.tac.toebase.xvsoone.domain.PhoneStep;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;

import javax.inject.Inject;

public class HandlerPlayer_X_Vs_O_Click {

    private DataController dataController;
    private X_Vs_O_Result result;
    private int[][] array_X_Vs_O;
    private int type , winCount , countBoard;
    /**
     * Counts the moves made this round by both sides. When it reaches countBoard * countBoard, the
     * board is full.
     */
    private int countXvsO = 0;
    private boolean x_vs_o;
    private int type2Player;
    private PhoneStep phoneStep;

    @Inject
    public HandlerPlayer_X_Vs_O_Click(PhoneStep phoneStep){
        this.phoneStep = phoneStep;
    }



    /**
     * Starts a new round: the move count is reset and x_vs_o selects the side, true meaning X.
     */
    public void setResult(X_Vs_O_Result result , boolean x_vs_o){
        this.result = result;
        countXvsO = 0;
        this.x_vs_o = x_vs_o;
    }

    public void setDataController(DataController dataController){
        this.dataController = dataController;
    }

    public void setType(int playerNo , int countBoard , int winCount , int type2Player){
        type = playerNo;
        this.type2Player = type2Player;
        this.countBoard = countBoard;
        this.winCount = winCount;

        // Only mode 1 allocates and clears the board, filling it with -1. Later writes use 1 for
        // the player's cells and 0 for the phone's cells. The same array goes to phoneStep, so
        // both sides see every move.
        if (playerNo == 1)
            array_X_Vs_O = new int[countBoard][countBoard];

        for (int i = 0 ; i < countBoard ; i ++){
            for (int j = 0 ; j < countBoard ; j++){
                if (playerNo == 1)
                    array_X_Vs_O[i][j] = -1;
            }
        }

        if (type == 1){
            phoneStep.setArray_X_Vs_O(array_X_Vs_O);
            phoneStep.setCountBoard(countBoard);
        }
    }


    public String onPlay(int row , int col , ViewModelItem it , ViewModelFragment_X_vs_O data , boolean fromBluetooth){
        String endResult;

        if (type == 2){
            it.setxVsO(x_vs_o);
            if (type2Player == 2 && !fromBluetooth) {
                // The cell is encoded as row, column and flat index joined as text. For example,
                // row 1, column 2 on a 3-wide board gives pos 5 and the string "125".
                int pos = row * countBoard + col;
                String str = String.valueOf(row) + String.valueOf(col) + String.valueOf(pos);
                dataController.setLiveDataBluetooth(str);
            }

            String sType = x_vs_o ? "X" : "O";
            endResult = result.setData_X_Vs_O( row, col, sType);
            countXvsO ++;
        } else {
            it.setxVsO(x_vs_o);
            array_X_Vs_O[row][col] = 1;
            phoneStep.setArrayInPosition(row , col , 1);
            String sType = x_vs_o ? "X" : "O";
            endResult = result.setData_X_Vs_O( row, col, sType);
            // A win by the player returns before the side flips or the phone moves.
            if (!endResult.equals("")){
                return "Win  " + endResult;
            }else {
                countXvsO ++;
                // Flips to the phone's side so that pType below uses it.
                x_vs_o = !x_vs_o;
                phoneStep.setX_vs_o(x_vs_o);
            }
        }

        // In mode 1 this returns "Draw" when the player's move filled the board, before the phone
        // is asked for a move.
        if (endResult.equals("") && countXvsO == countBoard * countBoard){
            return "Draw";

        } else {

            if (type == 1){
                int posPhone = phoneStep.phoneX_Vs_O(data , row , col , winCount);
                String pType = x_vs_o ? "X" : "O";
                if (posPhone != -1) {
                    // Decodes the flat index. With countBoard 3, posPhone 7 gives row 2 and column
                    // 1.
                    int phoneRow = posPhone / countBoard;
                    int phoneCol = posPhone % countBoard;
                    array_X_Vs_O[phoneRow][phoneCol] = 0;
                    endResult = result.setData_X_Vs_O(phoneRow, phoneCol, pType);
                    if (!endResult.equals("")) {
                        return "Win  " + endResult;
                    }
                }
                countXvsO ++;
            }

            if (endResult.equals("") && countXvsO == countBoard * countBoard){
                return "Draw";
            } else {
                // Flips the side for the next tap. In mode 1 this hands the turn back to the
                // player.
                x_vs_o = !x_vs_o;
                phoneStep.setX_vs_o(x_vs_o);
                if (endResult.equals("") || endResult.equals("Draw"))
                    return endResult;
                else
                    return "Win  " + endResult;
            }

        }
    }

}
