/*
 * Dagger Factory for the Fragment1Player_3x3 binding. It keeps the module and an upstream
 * provider, and each get() asks that provider for an instance and passes it through the module's
 * provides method. A null result is rejected before it can reach the injection site.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Fragment1Player_3x3_Module_ProvideFragment1Player_3x3Factory
    implements Factory<Fragment1Player_3x3> {
  private final Fragment1Player_3x3_Module module;

  private final Provider<Fragment1Player_3x3> fragment1Player_3x3Provider;

  public Fragment1Player_3x3_Module_ProvideFragment1Player_3x3Factory(Fragment1Player_3x3_Module module, Provider<Fragment1Player_3x3> fragment1Player_3x3Provider) {
    this.module = module;
    this.fragment1Player_3x3Provider = fragment1Player_3x3Provider;
  }

  @Override
  public Fragment1Player_3x3 get() {
    // The provider is queried on every call, so the factory itself caches nothing. A null from the
    // module makes Preconditions.checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideFragment1Player_3x3(fragment1Player_3x3Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment1Player_3x3> create(Fragment1Player_3x3_Module module, Provider<Fragment1Player_3x3> fragment1Player_3x3Provider) {
    return new Fragment1Player_3x3_Module_ProvideFragment1Player_3x3Factory(module, fragment1Player_3x3Provider);
  }
}
