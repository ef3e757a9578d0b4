// Stand-in for Alibaba vlayout's SingleLayoutHelper (com.alibaba.android.vlayout.layout), served only as a
// support-library build: one full-width row (its height from the aspect ratio when one is set).
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {

    public SingleLayoutHelper() {
        setItemCount(1);
    }

    @Override
    public void setItemCount(int itemCount) {
        super.setItemCount(itemCount > 0 ? 1 : 0);
    }

    @Override
    public void setRange(int start, int itemCount) {
        super.setRange(start, itemCount > 0 ? 1 : 0);
    }
}
