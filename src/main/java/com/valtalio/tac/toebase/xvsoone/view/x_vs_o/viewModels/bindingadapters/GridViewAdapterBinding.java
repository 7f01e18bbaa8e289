/*
 * Binds a GridView to an Adapter_X_vs_O and its list of cell view models.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters;

import android.databinding.BindingAdapter;
import android.widget.GridView;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;

import java.util.List;

public class GridViewAdapterBinding {

    @BindingAdapter({"app:adapter","app:data"})
    public void bind(GridView view, Adapter_X_vs_O adapter, List<ViewModelItem> data) {
        // The adapter is attached only once. Later bindings only replace its data, so a different
        // adapter passed in later is never attached.
        if (view.getAdapter() == null) {
            view.setAdapter(adapter);
        }
        adapter.setData(data);
    }
}
