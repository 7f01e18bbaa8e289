/*
 * Dagger members injector for Fragment2PlayerType that only sets the child fragment injector. On
 * each injectMembers call it takes the injector from its provider and passes it to the
 * DaggerFragment helper; no other fields are injected.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class Fragment2PlayerType_MembersInjector implements MembersInjector<Fragment2PlayerType> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public Fragment2PlayerType_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<Fragment2PlayerType> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new Fragment2PlayerType_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(Fragment2PlayerType instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
