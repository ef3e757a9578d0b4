/*
 * View contract for the purchased screen that adds rendering of the purchased-type entry list to
 * BaseView.
 */
package com.landatix.musicalstories.ui.purchased.type;

import com.landatix.musicalstories.app.BaseView;

import java.util.List;

public interface PurchasedTypeView extends BaseView {

    void renderPurchasedType(List<PurchasedTypeModel> purchasedTypeModelList);
}
