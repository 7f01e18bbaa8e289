/*
 * Dagger Factory for the Fragment2Player_3x3 binding. It holds the module and an upstream
 * provider. On each get() it fetches an instance from that provider, sends it through the module's
 * provides method and refuses to return null, so every request reaches the provider again.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Fragment2Player_3x3_Module_ProvideFragment2Player_3x3Factory
    implements Factory<Fragment2Player_3x3> {
  private final Fragment2Player_3x3_Module module;

  private final Provider<Fragment2Player_3x3> fragment2Player_3x3Provider;

  public Fragment2Player_3x3_Module_ProvideFragment2Player_3x3Factory(Fragment2Player_3x3_Module module, Provider<Fragment2Player_3x3> fragment2Player_3x3Provider) {
    this.module = module;
    this.fragment2Player_3x3Provider = fragment2Player_3x3Provider;
  }

  @Override
  public Fragment2Player_3x3 get() {
    // If provideFragment2Player_3x3 yields null, Preconditions.checkNotNull throws a
    // NullPointerException with this message rather than returning it.
    return Preconditions.checkNotNull(module.provideFragment2Player_3x3(fragment2Player_3x3Provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Fragment2Player_3x3> create(Fragment2Player_3x3_Module module, Provider<Fragment2Player_3x3> fragment2Player_3x3Provider) {
    return new Fragment2Player_3x3_Module_ProvideFragment2Player_3x3Factory(module, fragment2Player_3x3Provider);
  }
}
