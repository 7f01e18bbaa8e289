/*
 * Dagger module that declares a subcomponent for injecting XvsOActivity with its own module and
 * three fragment provider modules. It puts that subcomponent's builder into the activity injector
 * map under XvsOActivity.class. An injection request for an XvsOActivity resolves to this builder,
 * which builds the subcomponent and injects the activity.
 */
package com.valtalio.tac.toebase.xvsoone.di.app;

import android.app.Activity;

import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment1Player_3x3_Provider;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2Player_3x3_Provider;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentBluetoothConnectionProvider;
import com.valtalio.tac.toebase.xvsoone.di.activity.XvsOActivityModule;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent.class)
public abstract class ActivityBuilder_BindXvsOActivity {
  /**
   * Private so that the class is never created. It exists only to carry the binding and the nested
   * subcomponent.
   */
  private ActivityBuilder_BindXvsOActivity() {}

  /**
   * Map entry keyed by XvsOActivity.class whose value is the subcomponent builder, used as that
   * activity's AndroidInjector.Factory. The key must be unique within the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(XvsOActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(XvsOActivitySubcomponent.Builder builder);

  @Subcomponent(
    modules = {
      XvsOActivityModule.class,
      Fragment2Player_3x3_Provider.class,
      Fragment1Player_3x3_Provider.class,
      FragmentBluetoothConnectionProvider.class
    }
  )
  public interface XvsOActivitySubcomponent extends AndroidInjector<XvsOActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<XvsOActivity> {}
  }
}
