/*
 * Fills in the child fragment injector of a FragmentGameType so that fragments nested in it can be
 * injected. The constructor and create only keep the provider. Each injectMembers call asks the
 * provider again and hands the value to DaggerFragment_MembersInjector.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentGameType_MembersInjector implements MembersInjector<FragmentGameType> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentGameType_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentGameType> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentGameType_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentGameType instance) {
    // The provider is read on every call, so the provider's scope decides whether fragments share
    // one injector.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
