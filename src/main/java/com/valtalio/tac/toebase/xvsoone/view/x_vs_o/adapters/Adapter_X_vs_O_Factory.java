/*
 * Dagger factory for Adapter_X_vs_O: each get call asks the provider for a
 * HandlerPlayer_X_Vs_O_Click and builds a new adapter around it, so get never returns a shared
 * adapter.
 */
package com.valtalio.tac.toebase.xvsoone.view.x_vs_o.adapters;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.viewModels.handlers.HandlerPlayer_X_Vs_O_Click;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Adapter_X_vs_O_Factory implements Factory<Adapter_X_vs_O> {
  private final Provider<HandlerPlayer_X_Vs_O_Click> handlerProvider;

  public Adapter_X_vs_O_Factory(Provider<HandlerPlayer_X_Vs_O_Click> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public Adapter_X_vs_O get() {
    return new Adapter_X_vs_O(handlerProvider.get());
  }

  public static Factory<Adapter_X_vs_O> create(
      Provider<HandlerPlayer_X_Vs_O_Click> handlerProvider) {
    return new Adapter_X_vs_O_Factory(handlerProvider);
  }
}
