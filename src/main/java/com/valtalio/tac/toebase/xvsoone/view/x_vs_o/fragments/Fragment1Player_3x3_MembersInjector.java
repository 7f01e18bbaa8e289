/*
 * Dagger members injector for Fragment1Player_3x3. injectMembers first sets the child fragment
 * injector through the DaggerFragment helper, then assigns the view model from its provider
 * directly to the fragment's viewModel field.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Fragment1Player_3x3_MembersInjector implements MembersInjector<Fragment1Player_3x3> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFragment_X_vs_O> viewModelProvider;

  public Fragment1Player_3x3_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFragment_X_vs_O> viewModelProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Fragment1Player_3x3> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFragment_X_vs_O> viewModelProvider) {
    return new Fragment1Player_3x3_MembersInjector(childFragmentInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Fragment1Player_3x3 instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Both values are fetched from their providers at injection time rather than at construction,
    // and the view model is set after the child injector.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel has to stay visible from this package for this to
   * compile.
   */
  public static void injectViewModel(Fragment1Player_3x3 instance,
      ViewModelFragment_X_vs_O viewModel) {
    instance.viewModel = viewModel;
  }
}
