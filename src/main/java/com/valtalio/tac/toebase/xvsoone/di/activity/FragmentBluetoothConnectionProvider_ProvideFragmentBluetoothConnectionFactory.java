/*
 * Declares the subcomponent that injects FragmentBluetoothConnection using
 * FragmentBluetoothConnectionModule, and registers its builder in the map of fragment injector
 * factories keyed by fragment class. When that fragment is injected, the lookup by its class
 * reaches this builder, which creates the subcomponent and injects the fragment's members.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import android.support.v4.app.Fragment;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.FragmentBluetoothConnectionModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory.FragmentBluetoothConnectionSubcomponent.class)
public abstract class FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory {
  /**
   * The private constructor stops instantiation; the module holds only abstract bindings.
   */
  private FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory() {}

  @Binds
  @IntoMap
  @FragmentKey(FragmentBluetoothConnection.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(FragmentBluetoothConnectionSubcomponent.Builder builder);

  @Subcomponent(
    modules = FragmentBluetoothConnectionModule.class
  )
  public interface FragmentBluetoothConnectionSubcomponent extends AndroidInjector<FragmentBluetoothConnection> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FragmentBluetoothConnection> {}
  }
}
