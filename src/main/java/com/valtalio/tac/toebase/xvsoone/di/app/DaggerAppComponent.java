/*
 * Wires the app's object graph using Dagger's Android injection support. The application receives
 * one dispatching injector per Android component type, and only the activity one has entries:
 * three activity classes. Each entry is a provider that hands out a fresh subcomponent builder,
 * which must be seeded with the instance before build, and the built subcomponent fills that
 * instance's fields. The start-game and game activity subcomponents each carry their own fragment
 * map, so their fragments are injected through nested subcomponents that can reach the enclosing
 * activity's map. Injectors, maps and view models are rebuilt on every request, and initialize
 * must assign the providers before any injection runs.
 */
package com.valtalio.tac.toebase.xvsoone.di.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.valtalio.tac.toebase.xvsoone.XvsO_Application;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory;
import com.valtalio.tac.toebase.xvsoone.di.activity.Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory;
import com.valtalio.tac.toebase.xvsoone.di.activity.FragmentGameTypeProvider_ProvideFragmentGameTypeFactory;
import com.valtalio.tac.toebase.xvsoone.domain.GetDefaultData_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.domain.PhoneStep;
import com.valtalio.tac.toebase.xvsoone.domain.X_Vs_O_Result;
import com.valtalio.tac.toebase.xvsoone.view.SplashActivity;
import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters.Adapter_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment1Player_3x3_MembersInjector;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2PlayerType;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.Fragment2Player_3x3_MembersInjector;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentBluetoothConnection;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.fragments.FragmentGameType;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.ViewModelFragment_X_vs_O;
import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers.HandlerPlayer_X_Vs_O_Click;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the application. Its only fields are the three activity builder providers,
 * and every other object it hands out is created at the moment it is asked for.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies builders for the splash activity's subcomponent. It is assigned once in initialize
   * and read each time the activity map is built.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Supplies builders for the start-game activity's subcomponent, which owns the injection map for
   * that activity's two fragments.
   */
  private Provider<ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent.Builder>
      startGameActivitySubcomponentBuilderProvider;

  /**
   * Supplies builders for the XvsOActivity subcomponent, which owns the injection map for that
   * activity's three fragments.
   */
  private Provider<ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent.Builder>
      xvsOActivitySubcomponentBuilderProvider;

  /**
   * Reachable only through Builder.build, which has already checked that an application instance
   * was seeded.
   */
  private DaggerAppComponent(Builder builder) {
    // Must run inside the constructor, because the activity map reads the three provider fields
    // and they stay null until initialize assigns them.
    initialize(builder);
  }

  /**
   * Callers must seed the application instance and then call build; if they skip the seeding step,
   * build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call, keyed by the exact activity class, so a lookup for any other
   * activity class finds no entry. The raw Provider casts are needed because generic type
   * arguments are invariant: a provider of a specific subcomponent builder is not a provider of
   * the general injector factory. The unchecked suppression covers those casts.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint of 3 matches the three put calls below. Binding another activity means adding
    // a provider field, its assignment in initialize and a put here.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(3)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(StartGameActivity.class, (Provider) startGameActivitySubcomponentBuilderProvider)
        .put(XvsOActivity.class, (Provider) xvsOActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a new dispatcher. The dispatcher picks a builder provider by the
   * runtime class of the activity it is asked to inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Backed by an empty map, so no broadcast receiver class has a factory registered in this
   * component.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Also empty. All three activity subcomponents reuse this as their framework fragment injector,
   * which means no android.app.Fragment can be injected anywhere in the app.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * Backed by an empty map, so no service class has a factory registered here.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>emptyMap());
  }

  /**
   * Backed by an empty map, so no content provider class has a factory registered here.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * An empty support-fragment dispatcher. The application uses it, and so does the splash
   * activity, which has no fragment map of its own.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>emptyMap());
  }

  /**
   * Creates one anonymous provider per activity. Each get call returns a new builder, so every
   * activity instance is seeded and injected through its own subcomponent.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            // A new builder on each call keeps the seeds of different splash activity instances
            // apart.
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // Same pattern for the start-game activity. Each built subcomponent then creates its own pair
    // of fragment providers.
    this.startGameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent.Builder
              get() {
            return new StartGameActivitySubcomponentBuilder();
          }
        };
    // Same pattern for XvsOActivity. Each built subcomponent creates its own three fragment
    // providers.
    this.xvsOActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent.Builder get() {
            return new XvsOActivitySubcomponentBuilder();
          }
        };
  }

  /**
   * Entry point that the application calls on itself. It delegates to the private method below,
   * which sets the fields.
   */
  @Override
  public void inject(XvsO_Application xvsO_Application) {
    injectXvsO_Application(xvsO_Application);
  }

  /**
   * Sets each injector field on the application in turn. Every getter call builds a new
   * dispatcher, so the application keeps the exact objects created during this call.
   */
  private XvsO_Application injectXvsO_Application(XvsO_Application instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected once the five framework-level injectors are in place. The
    // support fragment injector is set in the next step.
    DaggerApplication_MembersInjector.<XvsO_Application>injectSetInjected(instance);
    // Goes through the member injector in the support package, because the support fragment
    // injector field is set there. It receives the empty support-fragment dispatcher.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Holds the application instance until build, which refuses to proceed without it.
   */
  private static final class Builder extends AppComponent.Builder {
    private XvsO_Application seedInstance;

    @Override
    public AppComponent build() {
      // Covers the case where seedInstance was never called. The exception message names the
      // missing type by its canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(
            XvsO_Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public void seedInstance(XvsO_Application seedInstance) {
      // checkNotNull rejects a null argument here, so a null seed fails when it is passed rather
      // than later at build.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Non-static inner class, so the subcomponent it builds can reach the root component's injector
   * getters. The other builders below follow the same steps: seed, then build.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      // Throws if build is called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The splash subcomponent has no fragment bindings of its own and takes both of its injectors
   * from the root.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Both injectors come from the root and both have empty maps, so the splash activity hosts no
     * fragment that can be injected through them.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The outer qualifier is not needed here because nothing in this class shadows the method.
      // It is needed in the other two activity subcomponents, which declare a method with the same
      // name.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builds the start-game subcomponent. Each build call creates a new implementation with new
   * fragment providers.
   */
  private final class StartGameActivitySubcomponentBuilder
      extends ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent.Builder {
    private StartGameActivity seedInstance;

    @Override
    public ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            StartGameActivity.class.getCanonicalName() + " must be set");
      }
      return new StartGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StartGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds the providers for FragmentGameType and Fragment2PlayerType. Each start-game activity
   * instance gets its own pair.
   */
  private final class StartGameActivitySubcomponentImpl
      implements ActivityBuilder_BindStartGameActivity.StartGameActivitySubcomponent {
    private Provider<FragmentGameTypeProvider_ProvideFragmentGameTypeFactory
        .FragmentGameTypeSubcomponent.Builder>
        fragmentGameTypeSubcomponentBuilderProvider;

    private Provider<Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
        .Fragment2PlayerTypeSubcomponent.Builder>
        fragment2PlayerTypeSubcomponentBuilderProvider;

    /**
     * initialize must run here, before getMapOfClassOfAndProviderOfFactoryOf can read the two
     * provider fields.
     */
    private StartGameActivitySubcomponentImpl(StartGameActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Keys the map by support Fragment class, with two entries. A lookup for any other fragment
     * class under this activity finds nothing.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 2 matches the two put calls. The raw casts work the same way as in the
      // root activity map.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(2)
          .put(FragmentGameType.class, (Provider) fragmentGameTypeSubcomponentBuilderProvider)
          .put(
              Fragment2PlayerType.class,
              (Provider) fragment2PlayerTypeSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Shadows the root method of the same name but serves support fragments from this activity's
     * map. Code here that needs the root's framework fragment dispatcher must qualify the call
     * with DaggerAppComponent.this, as injectStartGameActivity does.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Mirrors the root initialize: one provider per fragment type, and a new builder on each get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StartGameActivitySubcomponentBuilder builder) {
      this.fragmentGameTypeSubcomponentBuilderProvider =
          new Provider<
              FragmentGameTypeProvider_ProvideFragmentGameTypeFactory.FragmentGameTypeSubcomponent
                  .Builder>() {
            @Override
            public FragmentGameTypeProvider_ProvideFragmentGameTypeFactory
                    .FragmentGameTypeSubcomponent.Builder
                get() {
              return new FragmentGameTypeSubcomponentBuilder();
            }
          };
      this.fragment2PlayerTypeSubcomponentBuilderProvider =
          new Provider<
              Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
                  .Fragment2PlayerTypeSubcomponent.Builder>() {
            @Override
            public Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
                    .Fragment2PlayerTypeSubcomponent.Builder
                get() {
              return new Fragment2PlayerTypeSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(StartGameActivity activity) {
      injectStartGameActivity(activity);
    }

    /**
     * The support fragment injector resolves the two start-game fragments. The framework fragment
     * injector is the root's empty one.
     */
    private StartGameActivity injectStartGameActivity(StartGameActivity instance) {
      // Without the qualifier, this call resolves to this class's own getter, which is backed by
      // the two-entry map.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Inner class of the activity subcomponent, so the fragment subcomponent it builds reaches
     * this activity's map.
     */
    private final class FragmentGameTypeSubcomponentBuilder
        extends FragmentGameTypeProvider_ProvideFragmentGameTypeFactory
            .FragmentGameTypeSubcomponent.Builder {
      private FragmentGameType seedInstance;

      @Override
      public FragmentGameTypeProvider_ProvideFragmentGameTypeFactory.FragmentGameTypeSubcomponent
          build() {
        // Throws if no FragmentGameType was seeded before build.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentGameType.class.getCanonicalName() + " must be set");
        }
        return new FragmentGameTypeSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentGameType instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Only sets the child fragment injector. FragmentGameType receives no other dependencies from
     * this component.
     */
    private final class FragmentGameTypeSubcomponentImpl
        implements FragmentGameTypeProvider_ProvideFragmentGameTypeFactory
            .FragmentGameTypeSubcomponent {
      private FragmentGameTypeSubcomponentImpl(FragmentGameTypeSubcomponentBuilder builder) {}

      @Override
      public void inject(FragmentGameType fragment) {
        injectFragmentGameType(fragment);
      }

      private FragmentGameType injectFragmentGameType(FragmentGameType instance) {
        // The child injector is a new dispatcher over this activity's map. A child fragment of
        // FragmentGameType is injected only if it is one of the two mapped types.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, StartGameActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Same seed-then-build steps as the FragmentGameType builder.
     */
    private final class Fragment2PlayerTypeSubcomponentBuilder
        extends Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
            .Fragment2PlayerTypeSubcomponent.Builder {
      private Fragment2PlayerType seedInstance;

      @Override
      public Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
              .Fragment2PlayerTypeSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              Fragment2PlayerType.class.getCanonicalName() + " must be set");
        }
        return new Fragment2PlayerTypeSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Fragment2PlayerType instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Like the FragmentGameType subcomponent, it only sets the child fragment injector.
     */
    private final class Fragment2PlayerTypeSubcomponentImpl
        implements Fragment2PlayerTypeProvider_ProvideFragment2PlayerTypeFactory
            .Fragment2PlayerTypeSubcomponent {
      private Fragment2PlayerTypeSubcomponentImpl(Fragment2PlayerTypeSubcomponentBuilder builder) {}

      @Override
      public void inject(Fragment2PlayerType fragment) {
        injectFragment2PlayerType(fragment);
      }

      private Fragment2PlayerType injectFragment2PlayerType(Fragment2PlayerType instance) {
        // Child fragments of Fragment2PlayerType resolve through the same two-entry activity map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, StartGameActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builds the XvsOActivity subcomponent. Each build creates three new fragment providers.
   */
  private final class XvsOActivitySubcomponentBuilder
      extends ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent.Builder {
    private XvsOActivity seedInstance;

    @Override
    public ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent build() {
      // Throws if build is called before an XvsOActivity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(XvsOActivity.class.getCanonicalName() + " must be set");
      }
      return new XvsOActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(XvsOActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for XvsOActivity. Its providers cover Fragment2Player_3x3, Fragment1Player_3x3
   * and FragmentBluetoothConnection.
   */
  private final class XvsOActivitySubcomponentImpl
      implements ActivityBuilder_BindXvsOActivity.XvsOActivitySubcomponent {
    private Provider<Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
        .Fragment2Player_3x3Subcomponent.Builder>
        fragment2Player_3x3SubcomponentBuilderProvider;

    private Provider<Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
        .Fragment1Player_3x3Subcomponent.Builder>
        fragment1Player_3x3SubcomponentBuilderProvider;

    private Provider<FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
        .FragmentBluetoothConnectionSubcomponent.Builder>
        fragmentBluetoothConnectionSubcomponentBuilderProvider;

    /**
     * initialize must run before the map getter reads the three provider fields.
     */
    private XvsOActivitySubcomponentImpl(XvsOActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Three entries keyed by support Fragment class. No other fragment type can be injected under
     * this activity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends android.support.v4.app.Fragment>,
            Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 3 matches the three put calls. Adding a fragment here also needs a
      // provider field and an assignment in initialize.
      return MapBuilder
          .<Class<? extends android.support.v4.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>
              newMapBuilder(3)
          .put(
              Fragment2Player_3x3.class, (Provider) fragment2Player_3x3SubcomponentBuilderProvider)
          .put(
              Fragment1Player_3x3.class, (Provider) fragment1Player_3x3SubcomponentBuilderProvider)
          .put(
              FragmentBluetoothConnection.class,
              (Provider) fragmentBluetoothConnectionSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Shadows the root's framework fragment getter. injectXvsOActivity therefore reaches the root
     * version through DaggerAppComponent.this.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * One provider per fragment type, each returning a new builder on every get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final XvsOActivitySubcomponentBuilder builder) {
      this.fragment2Player_3x3SubcomponentBuilderProvider =
          new Provider<
              Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
                  .Fragment2Player_3x3Subcomponent.Builder>() {
            @Override
            public Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
                    .Fragment2Player_3x3Subcomponent.Builder
                get() {
              return new Fragment2Player_3x3SubcomponentBuilder();
            }
          };
      this.fragment1Player_3x3SubcomponentBuilderProvider =
          new Provider<
              Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
                  .Fragment1Player_3x3Subcomponent.Builder>() {
            @Override
            public Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
                    .Fragment1Player_3x3Subcomponent.Builder
                get() {
              return new Fragment1Player_3x3SubcomponentBuilder();
            }
          };
      this.fragmentBluetoothConnectionSubcomponentBuilderProvider =
          new Provider<
              FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
                  .FragmentBluetoothConnectionSubcomponent.Builder>() {
            @Override
            public FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
                    .FragmentBluetoothConnectionSubcomponent.Builder
                get() {
              return new FragmentBluetoothConnectionSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(XvsOActivity activity) {
      injectXvsOActivity(activity);
    }

    /**
     * Sets this activity's three-entry support fragment injector and the root's empty framework
     * fragment injector.
     */
    private XvsOActivity injectXvsOActivity(XvsOActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Same seed-then-build steps as the other fragment builders.
     */
    private final class Fragment2Player_3x3SubcomponentBuilder
        extends Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
            .Fragment2Player_3x3Subcomponent.Builder {
      private Fragment2Player_3x3 seedInstance;

      @Override
      public Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
              .Fragment2Player_3x3Subcomponent
          build() {
        // Throws if no Fragment2Player_3x3 was seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(
              Fragment2Player_3x3.class.getCanonicalName() + " must be set");
        }
        return new Fragment2Player_3x3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Fragment2Player_3x3 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Besides the child injector, this subcomponent is the only place in this class where a
     * Fragment2Player_3x3 view model is built.
     */
    private final class Fragment2Player_3x3SubcomponentImpl
        implements Fragment2Player_3x3_Provider_ProvideFragment2Player_3x3_Factory
            .Fragment2Player_3x3Subcomponent {
      private Fragment2Player_3x3SubcomponentImpl(Fragment2Player_3x3SubcomponentBuilder builder) {}

      /**
       * Creates a new PhoneStep on each call, so no two handlers share one.
       */
      private HandlerPlayer_X_Vs_O_Click getHandlerPlayer_X_Vs_O_Click() {
        return new HandlerPlayer_X_Vs_O_Click(new PhoneStep());
      }

      /**
       * Each adapter receives its own freshly built click handler.
       */
      private Adapter_X_vs_O getAdapter_X_vs_O() {
        return new Adapter_X_vs_O(getHandlerPlayer_X_Vs_O_Click());
      }

      /**
       * Builds the chain from the bottom up. The PhoneStep goes into the handler, the handler into
       * the adapter, and then the adapter, a new GetDefaultData_X_vs_O and a new X_Vs_O_Result go
       * into the view model. Nothing is scoped, so each injection produces a separate graph.
       */
      private ViewModelFragment_X_vs_O getViewModelFragment_X_vs_O() {
        return new ViewModelFragment_X_vs_O(
            getAdapter_X_vs_O(), new GetDefaultData_X_vs_O(), new X_Vs_O_Result());
      }

      @Override
      public void inject(Fragment2Player_3x3 fragment) {
        injectFragment2Player_3x3(fragment);
      }

      /**
       * Sets the child fragment injector from the enclosing activity, then sets a freshly built
       * view model through the fragment's members injector.
       */
      private Fragment2Player_3x3 injectFragment2Player_3x3(Fragment2Player_3x3 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, XvsOActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // A new view model is created for every inject call, so re-injecting the same fragment
        // replaces its previous one.
        Fragment2Player_3x3_MembersInjector.injectViewModel(instance, getViewModelFragment_X_vs_O());
        return instance;
      }
    }

    /**
     * Same seed-then-build steps as the two-player builder.
     */
    private final class Fragment1Player_3x3SubcomponentBuilder
        extends Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
            .Fragment1Player_3x3Subcomponent.Builder {
      private Fragment1Player_3x3 seedInstance;

      @Override
      public Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
              .Fragment1Player_3x3Subcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              Fragment1Player_3x3.class.getCanonicalName() + " must be set");
        }
        return new Fragment1Player_3x3SubcomponentImpl(this);
      }

      @Override
      public void seedInstance(Fragment1Player_3x3 instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builds its view model the same way as the two-player subcomponent, but through its own
     * private getters. A change to the view model's constructor must be made in both places.
     */
    private final class Fragment1Player_3x3SubcomponentImpl
        implements Fragment1Player_3x3_Provider_ProvideFragment1Player_3x3_Factory
            .Fragment1Player_3x3Subcomponent {
      private Fragment1Player_3x3SubcomponentImpl(Fragment1Player_3x3SubcomponentBuilder builder) {}

      /**
       * Creates a new PhoneStep for every handler, as in the two-player subcomponent.
       */
      private HandlerPlayer_X_Vs_O_Click getHandlerPlayer_X_Vs_O_Click() {
        return new HandlerPlayer_X_Vs_O_Click(new PhoneStep());
      }

      private Adapter_X_vs_O getAdapter_X_vs_O() {
        return new Adapter_X_vs_O(getHandlerPlayer_X_Vs_O_Click());
      }

      /**
       * Wires the same three-level chain: handler into adapter, then adapter with new data and
       * result objects into the view model.
       */
      private ViewModelFragment_X_vs_O getViewModelFragment_X_vs_O() {
        return new ViewModelFragment_X_vs_O(
            getAdapter_X_vs_O(), new GetDefaultData_X_vs_O(), new X_Vs_O_Result());
      }

      @Override
      public void inject(Fragment1Player_3x3 fragment) {
        injectFragment1Player_3x3(fragment);
      }

      /**
       * Child injector first, then the view model.
       */
      private Fragment1Player_3x3 injectFragment1Player_3x3(Fragment1Player_3x3 instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, XvsOActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The one-player and two-player fragments never share a view model instance, even when
        // they belong to the same activity.
        Fragment1Player_3x3_MembersInjector.injectViewModel(instance, getViewModelFragment_X_vs_O());
        return instance;
      }
    }

    /**
     * Same seed-then-build steps. build throws if no FragmentBluetoothConnection was set.
     */
    private final class FragmentBluetoothConnectionSubcomponentBuilder
        extends FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
            .FragmentBluetoothConnectionSubcomponent.Builder {
      private FragmentBluetoothConnection seedInstance;

      @Override
      public FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
              .FragmentBluetoothConnectionSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              FragmentBluetoothConnection.class.getCanonicalName() + " must be set");
        }
        return new FragmentBluetoothConnectionSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FragmentBluetoothConnection instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Only sets the child fragment injector. FragmentBluetoothConnection gets no view model or
     * other dependency from this component.
     */
    private final class FragmentBluetoothConnectionSubcomponentImpl
        implements FragmentBluetoothConnectionProvider_ProvideFragmentBluetoothConnectionFactory
            .FragmentBluetoothConnectionSubcomponent {
      private FragmentBluetoothConnectionSubcomponentImpl(
          FragmentBluetoothConnectionSubcomponentBuilder builder) {}

      @Override
      public void inject(FragmentBluetoothConnection fragment) {
        injectFragmentBluetoothConnection(fragment);
      }

      private FragmentBluetoothConnection injectFragmentBluetoothConnection(
          FragmentBluetoothConnection instance) {
        // Child fragments resolve through the same three-entry map as the game activity itself.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, XvsOActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }
}
