/*
 * Dagger members injector for Fragment2Player_3x3. injectMembers first hands the child fragment
 * injector to the DaggerFragment helper, then writes the view model from its provider into the
 * fragment's viewModel field. That field therefore holds its value before Fragment2Player_3x3
 * reads it in bindView.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Fragment2Player_3x3_MembersInjector implements MembersInjector<Fragment2Player_3x3> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFragment_X_vs_O> viewModelProvider;

  public Fragment2Player_3x3_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFragment_X_vs_O> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Fragment2Player_3x3> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFragment_X_vs_O> viewModelProvider) {
    return new Fragment2Player_3x3_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Fragment2Player_3x3 instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider is asked at injection time, not when the injector is built, and the view model
    // is set after the child injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, which requires viewModel in Fragment2Player_3x3 to be accessible
   * from this package.
   */
  public static void injectViewModel(Fragment2Player_3x3 instance,
      ViewModelFragment_X_vs_O viewModel) {
    instance.viewModel = viewModel;
  }
}
