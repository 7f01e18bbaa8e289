/*
 * Declares the subcomponent that injects Fragment1Player_3x3 using Fragment1Player_3x3_Module, and
 * puts its builder into the map of fragment injector factories keyed by fragment class. An
 * injector lookup for that fragment goes by its class to this builder, which builds the
 * subcomponent and injects the fragment.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.Fragment1Player_3x3_Module;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory.Fragment1Player_3x3Subcomponent.class)
public abstract class Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory {
  /**
   * The private constructor stops instantiation; the module holds only abstract bindings.
   */
  private Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory() {}

  @Binds
  @IntoMap
  @FragmentKey(Fragment1Player_3x3.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(Fragment1Player_3x3Subcomponent.Builder builder);

  @Subcomponent(
    modules = Fragment1Player_3x3_Module.class
  )
  public interface Fragment1Player_3x3Subcomponent extends AndroidInjector<Fragment1Player_3x3> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Fragment1Player_3x3> {}
  }
}
