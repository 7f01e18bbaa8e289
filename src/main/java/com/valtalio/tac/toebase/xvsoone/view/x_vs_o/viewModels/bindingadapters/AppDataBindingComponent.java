/*
 * Gives data binding the object that holds non-static binding adapters. Each call creates a new
 * GridViewAdapterBinding.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters;

import android.databinding.DataBindingComponent;

public class AppDataBindingComponent implements DataBindingComponent {


    @Override
    public GridViewAdapterBinding getGridViewAdapterBinding() {
        return new GridViewAdapterBinding() ;
    }
}
