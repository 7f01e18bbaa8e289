/*
 * Dagger module asking dagger-android to create an injector for FragmentBluetoothConnection, whose
 * subcomponent gets all its bindings from FragmentBluetoothConnectionModule.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.FragmentBluetoothConnectionModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBluetoothConnectionProvider {

    @ContributesAndroidInjector(modules = FragmentBluetoothConnectionModule.class)
    abstract FragmentBluetoothConnection provideFragmentBluetoothConnectionFactory();
}
