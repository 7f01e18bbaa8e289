/*
 * Base type for the binding of a board cell layout: it holds the cell's button and its
 * ViewModelItem. The implementation supplies setModel and the updates.
 */
package com.valtalio.tac.toebase.xvsoone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelItem;

/**
 * Data-binding base for layout item_x_vs_o: the bound button and the model variable.
 */
public abstract class ItemXVsOBinding extends ViewDataBinding {
  @NonNull
  public final Button btnItemXvsO;

  /**
   * Set only through setModel, which also watches the item for changes.
   */
  @Bindable
  protected ViewModelItem mModel;

  /**
   * btnItemXvsO is the button that mapBindings found in the inflated cell.
   */
  protected ItemXVsOBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnItemXvsO) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemXvsO = btnItemXvsO;
  }

  public abstract void setModel(@Nullable ViewModelItem model);
}
