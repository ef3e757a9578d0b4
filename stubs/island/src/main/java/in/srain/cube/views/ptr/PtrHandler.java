// Stand-in for ultra-ptr's load-more fork (in.srain.cube.views.ptr.PtrHandler), which no registry serves
// (the served ultra-ptr 1.0.11 lacks the fork's members, so the fork's classes that the island uses stand here).
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
