/*
 * Gift card view contract that adds nothing beyond BaseView.
 */
package com.landatix.musicalstories.ui.giftcard;

import com.landatix.musicalstories.app.BaseView;

public interface GiftCardView extends BaseView {
}
