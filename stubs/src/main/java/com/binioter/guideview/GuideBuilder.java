// Stand-in for GuideView GuideBuilder (com.binioter.guideview), which no registry serves: collects
// the target view, the dimming alpha, the touch rules, the components and the visibility listener of a Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    View targetView;
    int alpha = 255;
    boolean outsideTouchable;
    boolean autoDismiss = true;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener onVisibilityChangedListener;
    private boolean built;

    public GuideBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    /** The dimming of everything but the target, 0 (none) to 255 (opaque). */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(alpha, 255));
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        if (built) {
            throw new IllegalStateException("Already created. rebuild a new one.");
        }
        built = true;
        return new Guide(this);
    }
}
