/*
 * Dagger factory that shares one instance through create(); each get() call builds a new
 * GetDefaultData_X_vs_O with its no-argument constructor.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import dagger.internal.Factory;

public final class GetDefaultData_X_vs_O_Factory implements Factory<GetDefaultData_X_vs_O> {
  private static final GetDefaultData_X_vs_O_Factory INSTANCE = new GetDefaultData_X_vs_O_Factory();

  @Override
  public GetDefaultData_X_vs_O get() {
    return new GetDefaultData_X_vs_O();
  }

  public static Factory<GetDefaultData_X_vs_O> create() {
    return INSTANCE;
  }
}
