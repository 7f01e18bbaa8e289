/*
 * Dagger module that offers Fragment2PlayerType as a binding by returning the very instance it
 * receives as its parameter.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;

import dagger.Module;
import dagger.Provides;

@Module
public class Fragment2PlayerTypeModule {

    @Provides
    public Fragment2PlayerType provideFragment2PlayerType(Fragment2PlayerType fragment2PlayerType) {
        return fragment2PlayerType;
    }
}
