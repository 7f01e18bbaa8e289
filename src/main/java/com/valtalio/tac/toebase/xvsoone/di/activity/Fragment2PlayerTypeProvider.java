/*
 * Dagger module asking dagger-android to create an injector for Fragment2PlayerType, whose
 * subcomponent takes its bindings from Fragment2PlayerTypeModule.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.fragment.Fragment2PlayerTypeModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class Fragment2PlayerTypeProvider {

    @ContributesAndroidInjector(modules = Fragment2PlayerTypeModule.class)
    abstract Fragment2PlayerType provideFragment2PlayerTypeFactory();
}
