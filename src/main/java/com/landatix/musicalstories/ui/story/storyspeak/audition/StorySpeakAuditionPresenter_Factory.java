/*
 * Supplies StorySpeakAuditionPresenter instances for dependency injection. create returns one
 * shared factory, held in a nested holder class that is loaded on first use, while get and
 * newInstance each build a new presenter.
 */
package com.landatix.musicalstories.ui.story.storyspeak.audition;

import dagger.internal.Factory;

public final class StorySpeakAuditionPresenter_Factory implements Factory<StorySpeakAuditionPresenter> {
  @Override
  public StorySpeakAuditionPresenter get() {
    return newInstance();
  }

  public static StorySpeakAuditionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StorySpeakAuditionPresenter newInstance() {
    return new StorySpeakAuditionPresenter();
  }

  private static final class InstanceHolder {
    private static final StorySpeakAuditionPresenter_Factory INSTANCE = new StorySpeakAuditionPresenter_Factory();
  }
}
