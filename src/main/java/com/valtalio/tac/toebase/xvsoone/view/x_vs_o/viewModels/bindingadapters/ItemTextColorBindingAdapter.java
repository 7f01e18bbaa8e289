/*
 * Sets a button's text colour from a colour string. Color.parseColor throws
 * IllegalArgumentException for a string it cannot parse.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.widget.Button;

public class ItemTextColorBindingAdapter {

    @BindingAdapter("app:itemcolor")
    public static void bind(Button view, String color) {
        view.setTextColor(
                Color.parseColor(color));
    }
}
