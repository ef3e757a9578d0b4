/*
 * Callback interface with one method for showing and one for hiding the toolbar.
 */
package com.fenmenix.commonlibrary.ui.record.story;

public interface OnVisibleHideToolbarListener {

    void onVisibleToolBar();

    void onHideToolbar();

}
