/*
 * Dagger module whose single method returns the SplashActivity it is handed, unchanged.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.view.SplashActivity;

@dagger.Module
public class SplashActivityModule {

    public SplashActivity provideSplashActivity(SplashActivity activity) {
        return activity;
    }
}
