/*
 * Single-method contract for anything that draws one frame per call.
 */
package com.landatix.library_videoeditor.drawer;

public interface IDrawer {
    void onDrawFrame();
}
