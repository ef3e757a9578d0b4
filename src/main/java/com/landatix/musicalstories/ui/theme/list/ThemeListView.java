/*
 * Screen contract through which the presenter hands the sorted theme list to the page.
 */
package com.landatix.musicalstories.ui.theme.list;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.Collection;

public interface ThemeListView extends BaseView {
    void renderThemeList(Collection<ThemeModel> models);
}
