/*
 * Builds the starting cell list of a board: countBoard squared new ViewModelItem objects in a
 * fresh list.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Default cells of a board: countBoard by countBoard empty, clickable items.
 */
public class GetDefaultData_X_vs_O {

    @Inject
    public GetDefaultData_X_vs_O() {

    }

    public List<ViewModelItem> getData(int countBoard) {
        // The capacity matches the final size, for example 9 for countBoard 3. A countBoard of 0
        // gives an empty list.
        List<ViewModelItem> list = new ArrayList<>(countBoard * countBoard);
        for (int i = 0; i < countBoard * countBoard; i++) {
            list.add(new ViewModelItem());
        }
        return list;
    }
}
