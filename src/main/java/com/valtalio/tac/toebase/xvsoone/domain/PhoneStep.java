/*
 * Chooses and plays the phone's move on a square tic-tac-toe board stored as an int grid. The
 * caller first passes in the grid, its side length and the mark flag through the setters, then
 * calls phoneX_Vs_O. The search goes in a fixed priority: finish a phone line, block an opponent
 * line, take the centre, or edge and corner cells when the centre is the phone's, then a corner
 * picked from a random start, then the first free cell. Each chosen cell goes through draw_X_Vs_O,
 * which updates the view model, marks the grid and returns the cell's row-major index.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import android.util.Log;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

import javax.inject.Inject;

public class PhoneStep {


    @Inject
    public PhoneStep() {

    }

    /**
     * Grid indexed [row][column]. The setter keeps the caller's array reference, so moves made
     * here and through setArrayInPosition change the caller's array. It must be set before
     * phoneX_Vs_O, or the first read throws NullPointerException.
     */
    private int[][] array_X_Vs_O;
    /**
     * Side length used by every scan and by the position formula; indices up to countBoard - 1 are
     * read, so the grid needs at least that many rows and columns.
     */
    private int countBoard;
    /**
     * Passed unchanged to setItemData with each phone move; the grid always receives 0, whatever
     * this flag holds.
     */
    private boolean x_vs_o = true;


    public void setArray_X_Vs_O(int[][] array_X_vs_O) {
        this.array_X_Vs_O = array_X_vs_O;
    }

    public void setCountBoard(int countBoard) {
        this.countBoard = countBoard;
    }

    public void setX_vs_o(boolean x_vs_o) {
        this.x_vs_o = x_vs_o;
    }

    /**
     * Writes straight into the shared grid with no occupancy check; indices outside the array
     * throw ArrayIndexOutOfBoundsException.
     */
    public void setArrayInPosition(int row, int col, int value) {
        array_X_Vs_O[row][col] = value;
    }


    /*Ход телефона: 0 - ходы телефона, 1 - ходы соперника, -1 - свободная клетка.
      Возвращает номер занятой позиции или -1, если свободных клеток нет*/
    public int phoneX_Vs_O(ViewModelFragment_X_vs_O viewModelFragment_x_vs_o, int row, int col, int winCount) {


        /*Первоначальная инициализация*/
        int diagonal_one_pos_o = 0;
        int diagonal_two_pos_o = 0;
        int diagonal_one_pos_x = -1;
        int diagonal_two_pos_x = -1;

        /*Поиск выигрышного хода телефона по двум диагоналям*/
        for (int i = 0; i < countBoard; i++) {

            // Each diagonal runs a small state machine: pos_o counts phone cells in the current
            // run, and pos_x holds the one free cell allowed in it (-1 for none). A phone cell
            // extends the run and the first free cell is remembered. A blocking cell clears both.
            // A second free cell restarts the run just after the remembered one. Example, winCount
            // 3, diagonal 0,-1,0: i=0 gives count 1; i=1 sets pos_x to 1; i=2 gives count 2 with
            // pos_x set, so the loop stops and (1,1) is played.
            if (array_X_Vs_O[i][i] == 0) {
                diagonal_one_pos_o++;
                // This break leaves the loop that walks both diagonals, so the other diagonal's
                // scan also stops at this index.
                if (diagonal_one_pos_o == winCount - 1 && diagonal_one_pos_x != -1) {
                    break;
                }
            } else if (array_X_Vs_O[i][i] == -1 && diagonal_one_pos_x == -1) {
                // A free cell that arrives right after winCount - 1 phone cells completes the
                // window. Example: 0,0,-1 with winCount 3 stops at i=2.
                if (diagonal_one_pos_o == winCount - 1 && i != -1) {
                    diagonal_one_pos_x = i;
                    break;
                }
                diagonal_one_pos_x = i;
            } else if (array_X_Vs_O[i][i] != -1 || diagonal_one_pos_x == -1) {
                // Only a cell holding neither 0 nor -1 reaches here, because a free cell goes to
                // the next branch once a free cell is already held; the run starts over empty.
                diagonal_one_pos_o = 0;
                diagonal_one_pos_x = -1;
            } else {
                // Second free cell: keep only the phone cells between the two free cells and make
                // this the run's free cell. Example: 0,-1,0,-1 gives count 3 - 1 - 1 = 1 at i=3.
                diagonal_one_pos_o = i - diagonal_one_pos_x - 1;
                diagonal_one_pos_x = i;
            }

            if (array_X_Vs_O[i][countBoard - 1 - i] == 0) {
                diagonal_two_pos_o++;
                if (diagonal_two_pos_o == winCount - 1 && diagonal_two_pos_x != -1) {
                    break;
                }
            } else if (array_X_Vs_O[i][countBoard - 1 - i] == -1 && diagonal_two_pos_x == -1) {
                if (diagonal_two_pos_o == winCount - 1 && i != -1) {
                    diagonal_two_pos_x = i;
                    break;
                }
                diagonal_two_pos_x = i;
            } else if (array_X_Vs_O[i][countBoard - 1 - i] != -1 || diagonal_two_pos_x == -1) {
                diagonal_two_pos_o = 0;
                diagonal_two_pos_x = -1;
            } else {
                diagonal_two_pos_o = i - diagonal_two_pos_x - 1;
                diagonal_two_pos_x = i;
            }
        }

        // A window needs winCount - 1 marks plus exactly one free cell, e.g. 2 marks when winCount
        // is 3.
        int stepsBeforeWin = winCount - 1;
        // Checked after the loop, so a break or the end of the scan leaves the counters holding
        // the run. On the main diagonal, free cell i is (i, i).
        if (diagonal_one_pos_o == stepsBeforeWin && diagonal_one_pos_x != -1) {
            return draw_X_Vs_O(diagonal_one_pos_x, diagonal_one_pos_x, viewModelFragment_x_vs_o);
        }
        // On the anti-diagonal, free cell i maps to column countBoard - 1 - i, e.g. i=0 on a 3x3
        // board plays (0,2).
        if (diagonal_two_pos_o == stepsBeforeWin && diagonal_two_pos_x != -1) {
            return draw_X_Vs_O(diagonal_two_pos_x, countBoard - 1 - diagonal_two_pos_x, viewModelFragment_x_vs_o);
        }

        /*Поиск выигрышного хода телефона по строкам и столбцам*/
        for (int line = 0; line < countBoard; line++) {
            // For each index, row line ([line][j]) and column line ([j][line]) are scanned
            // together under the same rules. Counters are fresh for each index, so no run spans
            // two lines. Example, winCount 3, width 4, row -1,0,-1,0: j=0 marks free col 0; j=1
            // gives count 1; j=2 gives count 2 - 0 - 1 = 1 with free col 2; j=3 gives count 2, so
            // (line, 2) is played.
            int horizontal_pos_o = 0;
            int vertical_pos_o = 0;
            int horizontal_pos_x_line = -1;
            int vertical_pos_x_line = -1;
            int vertical_pos_x_col = -1;
            int horizontal_pos_x_col = -1;
            for (int j = 0; j < countBoard; j++) {
                if (array_X_Vs_O[line][j] == 0) {
                    // This break ends the j loop for both the row and the column of this index.
                    if (++horizontal_pos_o == stepsBeforeWin && horizontal_pos_x_line != -1) {
                        break;
                    }
                } else if (array_X_Vs_O[line][j] == -1 && horizontal_pos_x_line == -1) {
                    if (horizontal_pos_o == stepsBeforeWin && line != -1) {
                        horizontal_pos_x_line = line;
                        horizontal_pos_x_col = j;
                        break;
                    }
                    horizontal_pos_x_line = line;
                    horizontal_pos_x_col = j;
                } else if (array_X_Vs_O[line][j] != -1 || horizontal_pos_x_line == -1) {
                    horizontal_pos_o = 0;
                    horizontal_pos_x_line = -1;
                    horizontal_pos_x_col = -1;
                } else {
                    horizontal_pos_o = j - horizontal_pos_x_col - 1;
                    horizontal_pos_x_line = line;
                    horizontal_pos_x_col = j;
                }

                // In the column the roles swap: j is the row, so the free cell is stored as (j,
                // line).
                if (array_X_Vs_O[j][line] == 0) {
                    if (++vertical_pos_o == stepsBeforeWin && vertical_pos_x_line != -1) {
                        break;
                    }
                } else if (array_X_Vs_O[j][line] == -1 && vertical_pos_x_line == -1) {
                    if (vertical_pos_o == stepsBeforeWin && j != -1) {
                        vertical_pos_x_col = line;
                        vertical_pos_x_line = j;
                        break;
                    }
                    vertical_pos_x_col = line;
                    vertical_pos_x_line = j;
                } else if (array_X_Vs_O[j][line] != -1 || vertical_pos_x_line == -1) {
                    vertical_pos_o = 0;
                    vertical_pos_x_line = -1;
                    vertical_pos_x_col = -1;
                } else {
                    vertical_pos_o = j - vertical_pos_x_line - 1;
                    vertical_pos_x_col = line;
                    vertical_pos_x_line = j;
                }
            }
            // The row is tried before the column of the same index, and both before any later
            // index.
            if (horizontal_pos_o == stepsBeforeWin && horizontal_pos_x_line != -1) {
                return draw_X_Vs_O(horizontal_pos_x_line, horizontal_pos_x_col, viewModelFragment_x_vs_o);
            }
            if (vertical_pos_o == stepsBeforeWin && vertical_pos_x_line != -1) {
                return draw_X_Vs_O(vertical_pos_x_line, vertical_pos_x_col, viewModelFragment_x_vs_o);
            }
        }

        /*Блокировка победы соперника по строкам и столбцам*/
        for (int line = 0; line < countBoard; line++) {
            // Same scan, but counting opponent cells (1), where a phone cell breaks the run. The
            // free cell found blocks the opponent, and this runs only when no phone win was found.
            int horizontal_pos_o = 0;
            int vertical_pos_o = 0;
            int horizontal_pos_x_line = -1;
            int vertical_pos_x_line = -1;
            int vertical_pos_x_col = -1;
            int horizontal_pos_x_col = -1;
            for (int j = 0; j < countBoard; j++) {
                if (array_X_Vs_O[line][j] == 1) {
                    if (++horizontal_pos_o == stepsBeforeWin && horizontal_pos_x_line != -1) {
                        break;
                    }
                } else if (array_X_Vs_O[line][j] == -1 && horizontal_pos_x_line == -1) {
                    if (horizontal_pos_o == stepsBeforeWin && line != -1) {
                        horizontal_pos_x_line = line;
                        horizontal_pos_x_col = j;
                        break;
                    }
                    horizontal_pos_x_line = line;
                    horizontal_pos_x_col = j;
                } else if (array_X_Vs_O[line][j] != -1 || horizontal_pos_x_line == -1) {
                    horizontal_pos_o = 0;
                    horizontal_pos_x_line = -1;
                    horizontal_pos_x_col = -1;
                } else {
                    horizontal_pos_o = j - horizontal_pos_x_col - 1;
                    horizontal_pos_x_line = line;
                    horizontal_pos_x_col = j;
                }

                if (array_X_Vs_O[j][line] == 1) {
                    if (++vertical_pos_o == stepsBeforeWin && vertical_pos_x_line != -1) {
                        break;
                    }
                } else if (array_X_Vs_O[j][line] == -1 && vertical_pos_x_line == -1) {
                    if (vertical_pos_o == stepsBeforeWin && j != -1) {
                        vertical_pos_x_col = line;
                        vertical_pos_x_line = j;
                        break;
                    }
                    vertical_pos_x_col = line;
                    vertical_pos_x_line = j;
                } else if (array_X_Vs_O[j][line] != -1 || vertical_pos_x_line == -1) {
                    vertical_pos_o = 0;
                    vertical_pos_x_line = -1;
                    vertical_pos_x_col = -1;
                } else {
                    vertical_pos_o = j - vertical_pos_x_line - 1;
                    vertical_pos_x_col = line;
                    vertical_pos_x_line = j;
                }
            }
            if (horizontal_pos_o == stepsBeforeWin && horizontal_pos_x_line != -1) {
                return draw_X_Vs_O(horizontal_pos_x_line, horizontal_pos_x_col, viewModelFragment_x_vs_o);
            }
            if (vertical_pos_o == stepsBeforeWin && vertical_pos_x_line != -1) {
                return draw_X_Vs_O(vertical_pos_x_line, vertical_pos_x_col, viewModelFragment_x_vs_o);
            }
        }

        /*Блокировка победы соперника по двум диагоналям*/
        int pos_diagonal_one = 0;
        // Diagonal blocking comes after row and column blocking, so when both kinds of threat
        // exist the row or column threat is blocked.
        int pos_diagonal_two = 0;
        int pos_diagonal_one_x = -1;
        int pos_diagonal_two_x = -1;
        for (int i = 0; i < countBoard; i++) {
            if (array_X_Vs_O[i][i] == 1) {
                if (++pos_diagonal_one == stepsBeforeWin && pos_diagonal_one_x != -1) {
                    break;
                }
            } else if (array_X_Vs_O[i][i] == -1 && pos_diagonal_one_x == -1) {
                if (pos_diagonal_one == stepsBeforeWin && i != -1) {
                    pos_diagonal_one_x = i;
                    break;
                }
                pos_diagonal_one_x = i;
            } else if (array_X_Vs_O[i][i] != -1 || pos_diagonal_one_x == -1) {
                pos_diagonal_one = 0;
                pos_diagonal_one_x = -1;
            } else {
                pos_diagonal_one = i - pos_diagonal_one_x - 1;
                pos_diagonal_one_x = i;
            }

            if (array_X_Vs_O[i][countBoard - 1 - i] == 1) {
                if (++pos_diagonal_two == stepsBeforeWin && pos_diagonal_two_x != -1) {
                    break;
                }
            } else if (array_X_Vs_O[i][countBoard - 1 - i] == -1 && pos_diagonal_two_x == -1) {
                if (pos_diagonal_two == stepsBeforeWin && i != -1) {
                    pos_diagonal_two_x = i;
                    break;
                }
                pos_diagonal_two_x = i;
            } else if (array_X_Vs_O[i][countBoard - 1 - i] != -1 || pos_diagonal_two_x == -1) {
                pos_diagonal_two = 0;
                pos_diagonal_two_x = -1;
            } else {
                pos_diagonal_two = i - pos_diagonal_two_x - 1;
                pos_diagonal_two_x = i;
            }
        }
        // Same mapping as in the win phase: (i, i) on the main diagonal and (i, countBoard - 1 -
        // i) on the other.
        if (pos_diagonal_one == stepsBeforeWin && pos_diagonal_one_x != -1) {
            return draw_X_Vs_O(pos_diagonal_one_x, pos_diagonal_one_x, viewModelFragment_x_vs_o);
        }
        if (pos_diagonal_two == stepsBeforeWin && pos_diagonal_two_x != -1) {
            return draw_X_Vs_O(pos_diagonal_two_x, countBoard - 1 - pos_diagonal_two_x, viewModelFragment_x_vs_o);
        }


            /*Занятие центра поля, либо средних клеток крайних строк и углов*/
            if ((countBoard - 1) % 2 == 0 && array_X_Vs_O[(countBoard - 1) / 2][(countBoard - 1) / 2] == -1) {
                /*or Return position array_X_vs_O*/
                return draw_X_Vs_O((countBoard - 1) / 2, (countBoard - 1) / 2, viewModelFragment_x_vs_o);
            } else if ((countBoard - 1) % 2 == 0 && array_X_Vs_O[(countBoard - 1) / 2][(countBoard - 1) / 2] != 1) {/*центр занят телефоном*/
                // A centre exists only for odd sizes, where (countBoard - 1) % 2 == 0; size 3
                // gives (1,1), and even sizes go straight to the corners. This branch runs when
                // the centre holds neither -1 nor 1, i.e. the phone's 0. It tries top middle,
                // bottom middle, bottom-left and bottom-right in that order. If the centre is the
                // opponent's, or none of these cells is free, control falls through to the
                // corners.
                if (array_X_Vs_O[0][(countBoard - 1) / 2] == -1) { /*Возврашаем по приоритету по квадрату*/
                    return draw_X_Vs_O(0, (countBoard - 1) / 2, viewModelFragment_x_vs_o);
                } else if (array_X_Vs_O[countBoard - 1][(countBoard - 1) / 2] == -1) {
                    return draw_X_Vs_O(countBoard - 1, (countBoard - 1) / 2, viewModelFragment_x_vs_o);
                } else if (array_X_Vs_O[countBoard - 1][0] == -1) {
                    return draw_X_Vs_O(countBoard - 1, 0, viewModelFragment_x_vs_o);
                } else if (array_X_Vs_O[countBoard - 1][countBoard - 1] == -1) {
                    return draw_X_Vs_O(countBoard - 1, countBoard - 1, viewModelFragment_x_vs_o);
                }
            }



            /*Занятие свободного угла, начиная со случайного*/
                int angle = (int) (Math.random() * 4);
            // Math.random() is in [0, 1), so angle is 0 to 3. It picks the first corner to try,
            // and each value then tries the other corners in its own fixed order; angle 2, for
            // example, tries bottom-left, top-right, top-left, then bottom-right.
            if (angle == 0 && array_X_Vs_O[0][0] == -1) {
                /*Return position array_X_vs_O*/
                return draw_X_Vs_O(0, 0, viewModelFragment_x_vs_o);
            } else if (angle == 0 && array_X_Vs_O[0][countBoard - 1] == -1) {
                return draw_X_Vs_O(0, countBoard - 1, viewModelFragment_x_vs_o);
            } else if (angle == 0 && array_X_Vs_O[countBoard - 1][0] == -1) {
                return draw_X_Vs_O(countBoard - 1, 0, viewModelFragment_x_vs_o);
            } else if (angle == 0 && array_X_Vs_O[countBoard - 1][countBoard - 1] == -1) {
                return draw_X_Vs_O(countBoard - 1, countBoard - 1, viewModelFragment_x_vs_o);
                /*Возврашаем по приоритету по квадрату*/
            } else if (angle == 1 && array_X_Vs_O[0][countBoard - 1] == -1) {
                return draw_X_Vs_O(0, countBoard - 1, viewModelFragment_x_vs_o);
            } else if (angle == 1 && array_X_Vs_O[0][0] == -1) {
                return draw_X_Vs_O(0, 0, viewModelFragment_x_vs_o);
            } else if (angle == 1 && array_X_Vs_O[countBoard - 1][0] == -1) {
                return draw_X_Vs_O(countBoard - 1, 0, viewModelFragment_x_vs_o);
            } else if (angle == 1 && array_X_Vs_O[countBoard - 1][countBoard - 1] == -1) {
                return draw_X_Vs_O(countBoard - 1, countBoard - 1, viewModelFragment_x_vs_o);
                 /*Возврашаем по приоритету по квадрату*/
            } else if (angle == 2 && array_X_Vs_O[countBoard - 1][0] == -1) {
                return draw_X_Vs_O(countBoard - 1, 0, viewModelFragment_x_vs_o);
            } else if (angle == 2 && array_X_Vs_O[0][countBoard - 1] == -1) {
                return draw_X_Vs_O(0, countBoard - 1, viewModelFragment_x_vs_o);
            } else if (angle == 2 && array_X_Vs_O[0][0] == -1) {
                return draw_X_Vs_O(0, 0, viewModelFragment_x_vs_o);
            } else if (angle == 2 && array_X_Vs_O[countBoard - 1][countBoard - 1] == -1) {
                return draw_X_Vs_O(countBoard - 1, countBoard - 1, viewModelFragment_x_vs_o);
                 /*Возврашаем по приоритету по квадрату*/
            } else if (angle == 3 && array_X_Vs_O[countBoard - 1][countBoard - 1] == -1) {
                return draw_X_Vs_O(countBoard - 1, countBoard - 1, viewModelFragment_x_vs_o);
            } else if (angle == 3 && array_X_Vs_O[0][countBoard - 1] == -1) {
                return draw_X_Vs_O(0, countBoard - 1, viewModelFragment_x_vs_o);
            } else if (angle == 3 && array_X_Vs_O[countBoard - 1][0] == -1) {
                return draw_X_Vs_O(countBoard - 1, 0, viewModelFragment_x_vs_o);
            } else if (angle == 3 && array_X_Vs_O[0][0] == -1) {
                return draw_X_Vs_O(0, 0, viewModelFragment_x_vs_o);
            } else {/*Первая свободная клетка*/
                // Reached when all four corners in the chosen angle's chain are taken; the board
                // is scanned row by row and the first free cell is played.
                for (int i = 0; i < countBoard; i++) {
                    for (int j = 0; j < countBoard; j++) {
                        if (array_X_Vs_O[i][j] == -1) {
                            /*Return position array_X_vs_O*/
                            return draw_X_Vs_O(i, j, viewModelFragment_x_vs_o);
                        }
                    }
                }
            }

            return -1;
    }

    /*Ставит ход телефона в клетку line, col и возвращает номер позиции*/
    private int draw_X_Vs_O(int line, int col, ViewModelFragment_X_vs_O viewModelFragment_x_vs_o) {
        // The position is row-major, so (2,1) on a 3x3 board is 3 * 2 + 1 = 7. The view model is
        // updated first, then the grid gets the phone's 0.
        int position;

        /*Return position array_X_vs_O*/
        position = countBoard * line + col;

        viewModelFragment_x_vs_o.setItemData(position, x_vs_o);
        // Writing 0 makes later scans, in this call and the next, treat the cell as the phone's.
        array_X_Vs_O[line][col] = 0;

        Log.d("fffffffffffffffff", "  position= " + position);

        return position;
    }


}
