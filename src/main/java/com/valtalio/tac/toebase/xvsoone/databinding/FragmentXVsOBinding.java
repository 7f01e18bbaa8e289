/*
 * Base type for the board layout's binding: it holds the result text, the grid and the play again
 * button as fields, plus the model the implementation reads. Subclasses supply setModel and the
 * binding logic.
 */
package com.valtalio.tac.toebase.xvsoone.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

/**
 * Data-binding base for layout fragment_x_vs_o: the bound views and the model variable.
 */
public abstract class FragmentXVsOBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final GridView myGridXVSO;

  @NonNull
  public final TextView tvResult;

  /**
   * Set only through setModel, which also registers for the model's changes.
   */
  @Bindable
  protected ViewModelFragment_X_vs_O mModel;

  /**
   * Receives the views already located by mapBindings. _localFieldCount tells the base class how
   * many observables it may watch.
   */
  protected FragmentXVsOBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPlayAgain, GridView myGridXVSO, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAgain = btnPlayAgain;
    this.myGridXVSO = myGridXVSO;
    this.tvResult = tvResult;
  }

  public abstract void setModel(@Nullable ViewModelFragment_X_vs_O model);
}
