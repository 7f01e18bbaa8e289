/*
 * Dagger module that offers FragmentGameType as a binding by returning the instance it receives,
 * without wrapping or altering it.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentGameTypeModule {

    @Provides
    public FragmentGameType provideFragmentGameType(FragmentGameType fragmentGameType) {
            return fragmentGameType;
    }
}
