/*
 * Dagger Factory for the FragmentGameType binding. Each get() fetches a fresh value from the
 * stored provider and routes it through the module's provides method. A null result ends in an
 * exception instead of a return, so scoping depends only on the provider.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentGameTypeModule_ProvideFragmentGameTypeFactory
    implements Factory<FragmentGameType> {
  private final FragmentGameTypeModule module;

  private final Provider<FragmentGameType> fragmentGameTypeProvider;

  public FragmentGameTypeModule_ProvideFragmentGameTypeFactory(FragmentGameTypeModule module, Provider<FragmentGameType> fragmentGameTypeProvider) {
    this.module = module;
    this.fragmentGameTypeProvider = fragmentGameTypeProvider;
  }

  @Override
  public FragmentGameType get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // provideFragmentGameType returns null.
    return Preconditions.checkNotNull(module.provideFragmentGameType(fragmentGameTypeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentGameType> create(FragmentGameTypeModule module, Provider<FragmentGameType> fragmentGameTypeProvider) {
    return new FragmentGameTypeModule_ProvideFragmentGameTypeFactory(module, fragmentGameTypeProvider);
  }
}
