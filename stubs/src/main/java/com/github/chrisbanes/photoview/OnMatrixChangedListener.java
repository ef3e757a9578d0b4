// Stand-in for PhotoView's OnMatrixChangedListener (com.github.chrisbanes.photoview), which no registry
// serves: told the rectangle the image fills on screen after each zoom, pan or layout.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
