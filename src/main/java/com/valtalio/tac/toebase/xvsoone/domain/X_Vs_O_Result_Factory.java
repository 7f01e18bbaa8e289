/*
 * Dagger factory with one shared instance; each get() returns a fresh X_Vs_O_Result whose board
 * stays unset until setX_vs_o_arrayDefault runs.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import dagger.internal.Factory;

public final class X_Vs_O_Result_Factory implements Factory<X_Vs_O_Result> {
  private static final X_Vs_O_Result_Factory INSTANCE = new X_Vs_O_Result_Factory();

  @Override
  public X_Vs_O_Result get() {
    return new X_Vs_O_Result();
  }

  public static Factory<X_Vs_O_Result> create() {
    return INSTANCE;
  }
}
