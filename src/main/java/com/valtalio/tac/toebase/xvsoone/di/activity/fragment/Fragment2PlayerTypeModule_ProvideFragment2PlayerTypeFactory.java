/*
 * Dagger Factory for the Fragment2PlayerType binding. Each get() pulls an instance from the stored
 * provider and hands it to the module's provides method. It returns the result only when that
 * result is not null, so any scoping or reuse depends on the provider passed in.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Fragment2PlayerTypeModule_ProvideFragment2PlayerTypeFactory
    implements Factory<Fragment2PlayerType> {
  private final Fragment2PlayerTypeModule module;

  private final Provider<Fragment2PlayerType> fragment2PlayerTypeProvider;

  public Fragment2PlayerTypeModule_ProvideFragment2PlayerTypeFactory(Fragment2PlayerTypeModule module, Provider<Fragment2PlayerType> fragment2PlayerTypeProvider) {
    this.module = module;
    this.fragment2PlayerTypeProvider = fragment2PlayerTypeProvider;
  }

  @Override
  public Fragment2PlayerType get() {
    // Preconditions.checkNotNull turns a null return from the module into a NullPointerException
    // with this message instead of injecting null.
    return Preconditions.checkNotNull(module.provideFragment2PlayerType(fragment2PlayerTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment2PlayerType> create(Fragment2PlayerTypeModule module, Provider<Fragment2PlayerType> fragment2PlayerTypeProvider) {
    return new Fragment2PlayerTypeModule_ProvideFragment2PlayerTypeFactory(module, fragment2PlayerTypeProvider);
  }
}
