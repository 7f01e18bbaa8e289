package com.valtalio.tac.toebase.xvsoone;

import android.databinding.DataBindingUtil;

import com.valtalio.tac.toebase.xvsoone.di.app.DaggerAppComponent;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.bindingadapters.AppDataBindingComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * Builds the injection graph and makes AppDataBindingComponent the default data-binding
 * component, which supplies the board's GridViewAdapterBinding.
 */
public class XvsO_Application extends DaggerApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any board is inflated. Inflations without an explicit component use
        // this default, and the board binding needs its GridViewAdapterBinding.
        DataBindingUtil.setDefaultComponent(new AppDataBindingComponent());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().create(this);
    }
}
