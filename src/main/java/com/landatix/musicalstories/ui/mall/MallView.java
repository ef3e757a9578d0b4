package com.landatix.musicalstories.ui.mall;

import com.landatix.musicalstories.app.BaseView;

/**
 * 商城: nothing beyond BaseView; the shop is a web page.
 */
public interface MallView extends BaseView {
}
