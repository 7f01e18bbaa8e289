/*
 * Dagger Factory for the FragmentBluetoothConnection binding. The constructor or create() stores
 * the module and an upstream provider. Later, each get() draws an instance from the provider and
 * passes it through the module's provides method, then checks that the result is not null before
 * returning it.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentBluetoothConnectionModule_ProvideFragmentBluetoothConnectionFactory
    implements Factory<FragmentBluetoothConnection> {
  private final FragmentBluetoothConnectionModule module;

  private final Provider<FragmentBluetoothConnection> fragmentBluetoothConnectionProvider;

  public FragmentBluetoothConnectionModule_ProvideFragmentBluetoothConnectionFactory(FragmentBluetoothConnectionModule module, Provider<FragmentBluetoothConnection> fragmentBluetoothConnectionProvider) {
    this.module = module;
    this.fragmentBluetoothConnectionProvider = fragmentBluetoothConnectionProvider;
  }

  @Override
  public FragmentBluetoothConnection get() {
    // A null returned by the module makes Preconditions.checkNotNull throw a NullPointerException
    // with this message, so callers never receive null here.
    return Preconditions.checkNotNull(module.provideFragmentBluetoothConnection(fragmentBluetoothConnectionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory without calling get(), so no instance is requested until the factory is
   * first used.
   */
  public static Factory<FragmentBluetoothConnection> create(FragmentBluetoothConnectionModule module, Provider<FragmentBluetoothConnection> fragmentBluetoothConnectionProvider) {
    return new FragmentBluetoothConnectionModule_ProvideFragmentBluetoothConnectionFactory(module, fragmentBluetoothConnectionProvider);
  }
}
