/*
 * Dagger members injector for FragmentBluetoothConnection that only sets the child fragment
 * injector. On each injectMembers call it takes the injector from its provider and passes it to
 * the DaggerFragment helper; no fields of the fragment itself are injected.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentBluetoothConnection_MembersInjector implements MembersInjector<FragmentBluetoothConnection> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public FragmentBluetoothConnection_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<FragmentBluetoothConnection> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new FragmentBluetoothConnection_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentBluetoothConnection instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
