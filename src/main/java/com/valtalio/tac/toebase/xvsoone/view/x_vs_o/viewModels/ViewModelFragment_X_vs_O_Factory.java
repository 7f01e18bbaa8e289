/*
 * Builds ViewModelFragment_X_vs_O instances for injection from three providers: the grid adapter,
 * the default-data source and the result tracker. The constructor only stores the providers, and
 * nothing is resolved until get runs. Every get call reads each provider once and passes the
 * values to a new view model, so the providers' scopes decide whether those dependencies are
 * shared. create is a static shorthand for the constructor.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels;

import com.valtalio.tac.toebase.xvsoone.domain.GetDefaultData_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModelFragment_X_vs_O_Factory implements Factory<ViewModelFragment_X_vs_O> {
  private final Provider<Adapter_X_vs_O> adapterProvider;

  private final Provider<GetDefaultData_X_vs_O> getDefaultData_x_vs_oProvider;

  private final Provider<X_Vs_O_Result> x_vs_o_resultProvider;

  public ViewModelFragment_X_vs_O_Factory(Provider<Adapter_X_vs_O> adapterProvider,
      Provider<GetDefaultData_X_vs_O> getDefaultData_x_vs_oProvider,
      Provider<X_Vs_O_Result> x_vs_o_resultProvider) {
    this.adapterProvider = adapterProvider;
    this.getDefaultData_x_vs_oProvider = getDefaultData_x_vs_oProvider;
    this.x_vs_o_resultProvider = x_vs_o_resultProvider;
  }

  @Override
  public ViewModelFragment_X_vs_O get() {
    // The argument order must match the view model's constructor: adapter, default data, then
    // result.
    return new ViewModelFragment_X_vs_O(adapterProvider.get(), getDefaultData_x_vs_oProvider.get(), x_vs_o_resultProvider.get());
  }

  public static Factory<ViewModelFragment_X_vs_O> create(
      Provider<Adapter_X_vs_O> adapterProvider,
      Provider<GetDefaultData_X_vs_O> getDefaultData_x_vs_oProvider,
      Provider<X_Vs_O_Result> x_vs_o_resultProvider) {
    return new ViewModelFragment_X_vs_O_Factory(adapterProvider, getDefaultData_x_vs_oProvider, x_vs_o_resultProvider);
  }
}
