/*
 * Dagger module asking dagger-android to create an injector for Fragment1Player_3x3, whose
 * subcomponent takes its bindings from Fragment1Player_3x3_Module.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.Fragment1Player_3x3_Module;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class Fragment1Player_3x3_Provider {

    @ContributesAndroidInjector(modules = Fragment1Player_3x3_Module.class)
    abstract Fragment1Player_3x3 provideFragment1Player_3x3_Factory();
}
