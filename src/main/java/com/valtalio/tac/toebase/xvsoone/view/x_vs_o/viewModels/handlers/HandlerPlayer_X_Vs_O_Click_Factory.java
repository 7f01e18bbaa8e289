/*
 * Creates a new HandlerPlayer_X_Vs_O_Click on each get and reads a PhoneStep from the provider
 * each time. The provider's scope decides whether handlers share one PhoneStep. create is a static
 * shorthand for the constructor.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers;

import com.valtalio.tac.toebase.xvsoone.domain.PhoneStep;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class HandlerPlayer_X_Vs_O_Click_Factory implements Factory<HandlerPlayer_X_Vs_O_Click> {
  private final Provider<PhoneStep> phoneStepProvider;

  public HandlerPlayer_X_Vs_O_Click_Factory(Provider<PhoneStep> phoneStepProvider) {
    this.phoneStepProvider = phoneStepProvider;
  }

  @Override
  public HandlerPlayer_X_Vs_O_Click get() {
    return new HandlerPlayer_X_Vs_O_Click(phoneStepProvider.get());
  }

  public static Factory<HandlerPlayer_X_Vs_O_Click> create(Provider<PhoneStep> phoneStepProvider) {
    return new HandlerPlayer_X_Vs_O_Click_Factory(phoneStepProvider);
  }
}
