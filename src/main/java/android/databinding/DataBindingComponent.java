package android.databinding;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters.GridViewAdapterBinding;

/**
 * Supplies the instance binding adapters of the app's layouts.
 */
public interface DataBindingComponent {
    /**
     * FragmentXVsOBindingImpl needs this adapter and fails at construction without a component
     * that supplies it.
     */
    GridViewAdapterBinding getGridViewAdapterBinding();
}
