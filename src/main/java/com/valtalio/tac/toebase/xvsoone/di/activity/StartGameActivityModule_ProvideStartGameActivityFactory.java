/*
 * Supplies StartGameActivity on Dagger's request: each get() pulls the activity from the held
 * provider, passes it through the module's provideStartGameActivity and returns the result. Both
 * collaborators are fixed at construction, and create is a static shortcut to the constructor.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.view.StartGameActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartGameActivityModule_ProvideStartGameActivityFactory implements Factory<StartGameActivity> {
  private final StartGameActivityModule module;

  private final Provider<StartGameActivity> startGameActivityProvider;

  public StartGameActivityModule_ProvideStartGameActivityFactory(StartGameActivityModule module, Provider<StartGameActivity> startGameActivityProvider) {
    this.module = module;
    this.startGameActivityProvider = startGameActivityProvider;
  }

  @Override
  public StartGameActivity get() {
    // checkNotNull throws with the given message if the module returns null, so callers never get
    // null from here.
    return Preconditions.checkNotNull(module.provideStartGameActivity(startGameActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartGameActivity> create(StartGameActivityModule module, Provider<StartGameActivity> startGameActivityProvider) {
    return new StartGameActivityModule_ProvideStartGameActivityFactory(module, startGameActivityProvider);
  }
}
