/*
 * Dagger module that declares a subcomponent for injecting StartGameActivity with three listed
 * modules. It also binds that subcomponent's builder into the activity injector map under the
 * StartGameActivity.class key. Looking up the injector for a StartGameActivity returns this
 * builder, which creates the subcomponent and injects the activity.
 */
package com.valtalio.tac.toebase.xvsoone.di.app;

import android.app.Activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2PlayerTypeProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentGameTypeProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.StartGameActivityModule;
import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStartGameActivity {
  /**
   * The private constructor blocks instantiation, because the class only holds the abstract
   * binding and the nested subcomponent.
   */
  private ActivityBuilder_BindStartGameActivity() {}

  /**
   * Binds the builder as the map value keyed by StartGameActivity.class. A second entry with the
   * same key would clash in the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(StartGameActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(StartGameActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      StartGameActivityModule.class,
      FragmentGameTypeProvider.class,
      Fragment2PlayerTypeProvider.class
    }
  )
  public interface StartGameActivitySubcomponent extends AndroidInjector<StartGameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StartGameActivity> {}
  }
}
