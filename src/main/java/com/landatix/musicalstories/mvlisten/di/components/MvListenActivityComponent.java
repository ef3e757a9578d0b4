/*
 * Dagger subcomponent that fills the injected fields of the player, custom and recommended sheet
 * lists, sheet search, play menu and play list screens, the add-sheet dialog and the music player
 * service. It is obtained through the app component's plus(MvListenActivityModule), so every
 * target can use the app-scoped repositories and caches bound there. Each target must call its
 * matching inject overload before touching any injected field.
 */
package com.landatix.musicalstories.mvlisten.di.components;

import com.landatix.musicalstories.mvlisten.di.modules.MvListenActivityModule;
import com.landatix.musicalstories.mvlisten.music.service.MusicPlayerService;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayListFragment;
import com.landatix.musicalstories.mvlisten.ui.menu.PlayMenuDialog;
import com.landatix.musicalstories.mvlisten.ui.player.MusicPlayerActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.custom.CustomSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.edit.AddSheetDialog;
import com.landatix.musicalstories.mvlisten.ui.sheet.recommend.RecommendSheetMusicListActivity;
import com.landatix.musicalstories.mvlisten.ui.sheet.search.SheetSearchActivity;

import dagger.Subcomponent;

@Subcomponent(modules = {MvListenActivityModule.class})
public interface MvListenActivityComponent {

    void inject(AddSheetDialog fragment);

    void inject(CustomSheetMusicListActivity activity);

    void inject(MusicPlayerActivity activity);

    // The service is injected through the same activity-level graph as the screens, so it gets the
    // same app-scoped repository and cache instances.
    void inject(MusicPlayerService service);
    void inject(PlayMenuDialog fragment);
    void inject(PlayListFragment fragment);
    void inject(RecommendSheetMusicListActivity activity);
    void inject(SheetSearchActivity activity);
}
