/*
 * Dagger module that offers FragmentBluetoothConnection as a binding. Its provides method returns
 * the same instance that it receives as an argument.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentBluetoothConnectionModule {

    @Provides
    public FragmentBluetoothConnection provideFragmentBluetoothConnection(FragmentBluetoothConnection fragmentBluetoothConnection) {
        return fragmentBluetoothConnection;
    }
}
