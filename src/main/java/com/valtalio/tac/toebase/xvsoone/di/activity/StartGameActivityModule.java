/*
 * Dagger module that provides StartGameActivity by returning the very instance it is passed,
 * unchanged.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;

import dagger.Provides;

@dagger.Module
public class StartGameActivityModule{

    @Provides
    public StartGameActivity provideStartGameActivity(StartGameActivity activity) {
        return activity;
    }

}
