/*
 * Declares the subcomponent that injects FragmentGameType using FragmentGameTypeModule, and
 * registers its builder in the map of fragment injector factories keyed by fragment class.
 * Injecting that fragment finds this builder through its class, builds the subcomponent and
 * injects it.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.FragmentGameTypeModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentGameTypeProvider_ProvideFragmentGameTypeFactory.FragmentGameTypeSubcomponent.class)
public abstract class FragmentGameTypeProvider_ProvideFragmentGameTypeFactory {
  /**
   * The private constructor stops instantiation, since only abstract bindings live here.
   */
  private FragmentGameTypeProvider_ProvideFragmentGameTypeFactory() {}

  /**
   * The builder itself is bound as the factory; its map key is the fragment's class.
   */
  @Binds
  @IntoMap
  @FragmentKey(FragmentGameType.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentGameTypeSubcomponent.Builder builder);

  @Subcomponent(
    modules = FragmentGameTypeModule.class
  )
  public interface FragmentGameTypeSubcomponent extends AndroidInjector<FragmentGameType> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentGameType> {}
  }
}
