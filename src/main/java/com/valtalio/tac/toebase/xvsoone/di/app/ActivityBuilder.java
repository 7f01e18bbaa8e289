/*
 * Dagger module that uses ContributesAndroidInjector to declare one injector subcomponent each for
 * SplashActivity, StartGameActivity and XvsOActivity. Each abstract method names the activity type
 * that its subcomponent injects. The modules listed in a method's annotation are installed only
 * into that activity's subcomponent, so their bindings are visible only while that activity is
 * being injected.
 */
package com.valtalio.tac.toebase.xvsoone.di.app;

import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment1Player_3x3_Provider;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2PlayerTypeProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2Player_3x3_Provider;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentBluetoothConnectionProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentGameTypeProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.SplashActivityModule;
import com.valtalio.tac.toebase.xvsoone.di.activity.StartGameActivityModule;
import com.valtalio.tac.toebase.xvsoone.di.activity.XvsOActivityModule;
import com.valtalio.tac.toebase.xvsoone.view.SplashActivity;
import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ActivityBuilder {

    @ContributesAndroidInjector(
            modules = {
                    SplashActivityModule.class
            }
    )
    abstract SplashActivity bindSplashActivity();

    /**
     * StartGameActivity gets its own module plus FragmentGameTypeProvider and
     * Fragment2PlayerTypeProvider. Adding a module here changes only what this activity's injector
     * can supply.
     */
    @ContributesAndroidInjector(
            modules = {
                    StartGameActivityModule.class,
                    FragmentGameTypeProvider.class,
                    Fragment2PlayerTypeProvider.class
            }
    )
    abstract StartGameActivity bindStartGameActivity();

    /**
     * XvsOActivity's injector installs four modules. Their order in this list does not affect the
     * bindings, but removing one drops its bindings from this activity only.
     */
    @ContributesAndroidInjector(
            modules = {
                    XvsOActivityModule.class,
                    Fragment2Player_3x3_Provider.class,
                    Fragment1Player_3x3_Provider.class,
                    FragmentBluetoothConnectionProvider.class
            }
    )
    abstract XvsOActivity bindXvsOActivity();

}
