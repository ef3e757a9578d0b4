/*
 * Marker for the payment screen's view; it adds nothing to BaseView.
 */
package com.landatix.musicalstories.ui.payment;

import com.landatix.musicalstories.app.BaseView;

public interface PaymentView extends BaseView {
}
