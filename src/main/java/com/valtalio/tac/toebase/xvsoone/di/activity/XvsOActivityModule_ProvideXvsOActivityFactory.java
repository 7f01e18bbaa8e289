/*
 * Supplies XvsOActivity on Dagger's request: each get() takes the activity from the held provider,
 * runs it through provideXvsOActivity and returns it. The module and provider are set once in the
 * constructor; create only wraps that constructor.
 */
package com.valtalio.tac.toebase.xvsoone.di.activity;

import com.valtalio.tac.toebase.xvsoone.view.x_vs_o.XvsOActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XvsOActivityModule_ProvideXvsOActivityFactory implements Factory<XvsOActivity> {
  private final XvsOActivityModule module;

  private final Provider<XvsOActivity> xvsOActivityProvider;

  public XvsOActivityModule_ProvideXvsOActivityFactory(XvsOActivityModule module, Provider<XvsOActivity> xvsOActivityProvider) {
    this.module = module;
    this.xvsOActivityProvider = xvsOActivityProvider;
  }

  @Override
  public XvsOActivity get() {
    // A null result from the module makes checkNotNull throw with this message instead of
    // returning null.
    return Preconditions.checkNotNull(module.provideXvsOActivity(xvsOActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XvsOActivity> create(XvsOActivityModule module, Provider<XvsOActivity> xvsOActivityProvider) {
    return new XvsOActivityModule_ProvideXvsOActivityFactory(module, xvsOActivityProvider);
  }
}
