/*
 * Dagger module that offers Fragment2Player_3x3 as a binding by returning the instance it is
 * handed, the same reference, unchanged.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity.fragment;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3;

import dagger.Module;
import dagger.Provides;

@Module
public class Fragment2Player_3x3_Module {

    @Provides
    public Fragment2Player_3x3 provideFragment2Player_3x3(Fragment2Player_3x3 fragment2Player_3x3) { return fragment2Player_3x3; }

}
