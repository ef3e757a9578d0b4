/*
 * Dagger factory for the argument-free GiftCardPresenter. create returns one shared factory, while
 * get and newInstance each build a new presenter.
 */
package com.landatix.musicalstories.ui.giftcard;

import dagger.internal.Factory;

/**
 * @see com.landatix.musicalstories.ui.giftcard.GiftCardPresenter
 */
public final class GiftCardPresenter_Factory implements Factory<GiftCardPresenter> {
  @Override
  public GiftCardPresenter get() {
    return new GiftCardPresenter();
  }

  public static GiftCardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link com.landatix.musicalstories.ui.giftcard.GiftCardPresenter#GiftCardPresenter()} */
  public static GiftCardPresenter newInstance() {
    return new GiftCardPresenter();
  }

  /**
   * Holder class: by class-initialization rules, the shared factory is created on the first call
   * to create.
   */
  private static final class InstanceHolder {
    private static final GiftCardPresenter_Factory INSTANCE = new GiftCardPresenter_Factory();
  }
}
