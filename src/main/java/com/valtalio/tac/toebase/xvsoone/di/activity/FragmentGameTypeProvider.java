/*
 * Dagger module asking dagger-android to create an injector for FragmentGameType, whose
 * subcomponent takes its bindings from FragmentGameTypeModule.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.FragmentGameTypeModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentGameTypeProvider {

    @ContributesAndroidInjector(modules = FragmentGameTypeModule.class)
    abstract FragmentGameType provideFragmentGameTypeFactory();
}
