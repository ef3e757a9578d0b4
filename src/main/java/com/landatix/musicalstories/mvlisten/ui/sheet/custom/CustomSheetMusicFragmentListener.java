/*
 * Callbacks through which the song list fragment pushes the sheet's song count and its new name to
 * the host.
 */
package com.landatix.musicalstories.mvlisten.ui.sheet.custom;

public interface CustomSheetMusicFragmentListener {

    void updateCount(long count);

    void updateSheetName(String sheetName);

}
