/*
 * Subcomponent, created by the app component's plus(MvListenFragmentModule), that injects the
 * sheet list fragment with app-scoped bindings.
 */
package com.landatix.musicalstories.mvlisten.di.components;

import com.landatix.musicalstories.mvlisten.di.modules.MvListenFragmentModule;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {MvListenFragmentModule.class})
public interface MvListenFragmentComponent {


    void inject(SheetListFragment fragment);

}
