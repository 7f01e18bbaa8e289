package com.valtalio.tac.toebase.xvsoone.di.app;

import android.app.Activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.SplashActivityModule;
import com.valtalio.tac.toebase.xvsoone.view.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent and puts its builder into the activity-keyed injector map.
 */
@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
  /**
   * Dagger only reads this module for its abstract bindings, so no instance is ever made.
   */
  private ActivityBuilder_BindSplashActivity() {}

  /**
   * The map key must be SplashActivity.class; a duplicate key for the same activity would break
   * the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * This module list mirrors the one on bindSplashActivity, so a change in one must be made in
   * the other.
   */
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    /**
     * Dagger builds the subcomponent through this builder. The map entry above hands it out as
     * SplashActivity's injector factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
