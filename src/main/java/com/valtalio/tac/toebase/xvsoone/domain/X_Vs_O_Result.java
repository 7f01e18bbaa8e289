/*
 * Keeps a string board of marks and empty cells and reports whether the latest move wins.
 * setX_vs_o_arrayDefault must run first to build the board and set the run length. Each
 * setData_X_Vs_O call then stores a mark and scans the row, column and both diagonals through that
 * cell. It returns the mark on a run of winCount, or an empty string otherwise.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import android.util.Log;

import javax.inject.Inject;

public class X_Vs_O_Result {

    @Inject
    public X_Vs_O_Result() {

    }


    private String[][] x_vs_o_array;
    private int winCount;

    /*Заполняет поле пустыми значениями и задаёт количество подряд для победы*/
    public void setX_vs_o_arrayDefault(int countBoard, int winCount) {

        this.winCount = winCount;
        x_vs_o_array = new String[countBoard][countBoard];

        for (int i = 0; i < countBoard; i++) {
            for (int j = 0; j < countBoard; j++) {
                x_vs_o_array[i][j] = "";
            }
        }
    }


    /*Записывает ход в массив и проверяет на победу*/
    public String setData_X_Vs_O(int line, int col, String X_Vs_O) {

        // A mark other than exactly "X" is stored as given but checked as an O win; a null mark
        // throws at equals.
        x_vs_o_array[line][col] = X_Vs_O;


        if (X_Vs_O.equals("X")) {
            return isWinXorO(line, col,  "X");
        } else {
            return isWinXorO(line, col,  "O");
        }
    }

    /*Проверяет победу winChar по линиям, проходящим через позицию line, col*/
    private String isWinXorO(int line, int col, String winChar) {

        // Logs every cell on each call. The inner for has no braces, so the newline is logged once
        // per row.
        for (int i = 0; i < x_vs_o_array.length; i++) {
            for (int j = 0; j < x_vs_o_array.length; j++)
            Log.d("ffffffffffffffffff",
                    "  " + i + " " + j + "  = " + x_vs_o_array[i][j]);
            Log.d("ffffffffffffffffff", "\n");
        }

        /*По горизонтали*/
        for (int col_g = 0, count = 0; col_g < x_vs_o_array.length; col_g++) {
            if (!x_vs_o_array[line][col_g].equals(winChar)) {
                count = 0;
            } else {
                count++;
                if (count == winCount) {
                    return winChar;
                }
            }
        }

        /*По вертикали*/
        for (int line_v = 0, count = 0; line_v < x_vs_o_array.length; line_v++) {
            if (!x_vs_o_array[line_v][col].equals(winChar)) {
                count = 0;
            } else {
                count++;
                if (count == winCount) {
                    return winChar;
                }
            }
        }

        // Both diagonals through the move are scanned; a cell off the board breaks the run.
        /*по диаголанки 1*/
        for (int i = 0, count = 0; i < x_vs_o_array.length; i++) {
            // Visits cells whose row - column equals line - col. Move (1,2) on a 3x3 board visits
            // (0,1), (1,2), then (2,3), which is off the board.
            int j = i - line + col;
            if (j < 0 || j >= x_vs_o_array.length || !x_vs_o_array[i][j].equals(winChar)) {
                count = 0;
            } else {
                count++;
                if (count == winCount) {
                    return winChar;
                }
            }
        }

        /*по диаголанки 2*/
        for (int i = 0, count = 0; i < x_vs_o_array.length; i++) {
            // Visits cells whose row + column equals line + col. Move (1,2) visits (0,3), which is
            // off the board, then (1,2) and (2,1).
            int j = line + col - i;
            if (j < 0 || j >= x_vs_o_array.length || !x_vs_o_array[i][j].equals(winChar)) {
                count = 0;
            } else {
                count++;
                if (count == winCount) {
                    return winChar;
                }
            }
        }

        return "";
    }

}
