/*
 * Dagger module that offers Fragment1Player_3x3 as a binding by returning the same instance Dagger
 * passes in, with nothing wrapped or changed.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;

import dagger.Module;
import dagger.Provides;

@Module
public class Fragment1Player_3x3_Module {

    @Provides
    public Fragment1Player_3x3 provideFragment1Player_3x3(Fragment1Player_3x3 fragment1Player_3x3) {
        return fragment1Player_3x3;
    }
}
