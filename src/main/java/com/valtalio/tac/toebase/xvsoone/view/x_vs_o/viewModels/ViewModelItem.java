/*
 * Observable state of one board cell for data binding: its mark text, its text colour string and
 * whether it accepts clicks. setxVsO places X or O and locks the cell. Each setter reports its
 * changes through numeric binding property ids.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ViewModelItem extends BaseObservable {

    private String text = "";
    /**
     * This must stay a string that Color.parseColor accepts, because the item colour binding
     * parses it.
     */
    private String itemColor = "#000000";
    private boolean clickable = true;

    @Bindable
    public String getText() {
        return text;
    }

    public void setxVsO(boolean selectedPlayer) {
        if (selectedPlayer){
            text = "X";
            itemColor = "#FFDF4B57";
        } else {
            text = "O";
            itemColor = "#000000";
        }
        clickable = false;
        notifyPropertyChanged(6);
        notifyPropertyChanged(8);
        notifyPropertyChanged(1);
    }

    @Bindable
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getItemColor() {
        return itemColor;
    }
}
