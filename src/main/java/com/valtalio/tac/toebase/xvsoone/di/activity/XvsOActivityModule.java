/*
 * Dagger module that provides XvsOActivity by returning the same instance it receives.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;

import dagger.Provides;

@dagger.Module
public class XvsOActivityModule{

    @Provides
    public XvsOActivity provideXvsOActivity(XvsOActivity activity){
        return activity;
    }

}
