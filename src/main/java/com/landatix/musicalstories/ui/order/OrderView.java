/*
 * Empty view contract for the order screen; all its methods come from BaseView.
 */
package com.landatix.musicalstories.ui.order;

import com.landatix.musicalstories.app.BaseView;

public interface OrderView extends BaseView {
}
