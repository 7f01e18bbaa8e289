/*
 * Root Dagger component that injects XvsO_Application and is created through its AndroidInjector
 * builder. It installs AndroidSupportInjectionModule together with ActivityBuilder, whose
 * per-activity subcomponents hang off this component.
 */
package com.valtalio.tac.toebase.xvsoone.di.app;

import com.valtalio.tac.toebase.xvsoone.XvsO_Application;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ActivityBuilder.class
        }
)
public interface AppComponent extends AndroidInjector<XvsO_Application> {
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<XvsO_Application> {}
}
