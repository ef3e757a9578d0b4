/*
 * Callbacks the theme detail presenter uses to push a mapped theme and its resources to the
 * screen.
 */
package com.landatix.musicalstories.ui.theme.detail;

import com.landatix.musicalstories.app.BaseView;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;

import java.util.Collection;

public interface ThemeDetailView  extends BaseView {
    void renderThemeResource(Collection<ResourceModel> resourceModels);

    void renderTheme(ThemeModel themeModel);
}
