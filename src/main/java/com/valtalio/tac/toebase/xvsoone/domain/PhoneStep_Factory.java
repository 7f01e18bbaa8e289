/*
 * Dagger factory with one shared instance from create(); each get() returns a new PhoneStep, so
 * instances share no board state.
 */
package com.valtalio.tac.toebase.xvsoone.domain;

import dagger.internal.Factory;

public final class PhoneStep_Factory implements Factory<PhoneStep> {
  private static final PhoneStep_Factory INSTANCE = new PhoneStep_Factory();

  @Override
  public PhoneStep get() {
    return new PhoneStep();
  }

  public static Factory<PhoneStep> create() {
    return INSTANCE;
  }
}
