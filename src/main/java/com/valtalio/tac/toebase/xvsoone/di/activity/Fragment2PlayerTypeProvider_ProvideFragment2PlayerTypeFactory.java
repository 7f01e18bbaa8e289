/*
 * Declares the subcomponent that injects Fragment2PlayerType using Fragment2PlayerTypeModule, and
 * registers its builder in the map of fragment injector factories keyed by fragment class.
 * Injecting that fragment finds this builder through its class, builds the subcomponent and
 * injects it.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.Fragment2PlayerTypeModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory.Fragment2PlayerTypeSubcomponent.class)
public abstract class Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory {
  /**
   * The private constructor stops instantiation, since only abstract bindings live here.
   */
  private Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory() {}

  /**
   * The builder itself is bound as the factory; its map key is the fragment's class.
   */
  @Binds
  @IntoMap
  @FragmentKey(Fragment2PlayerType.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Fragment2PlayerTypeSubcomponent.Builder builder);

  @Subcomponent(
    modules = Fragment2PlayerTypeModule.class
  )
  public interface Fragment2PlayerTypeSubcomponent extends AndroidInjector<Fragment2PlayerType> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Fragment2PlayerType> {}
  }
}
