// Stand-in for Alibaba vlayout's LinearLayoutHelper (com.alibaba.android.vlayout.layout), served only as a
// support-library build: rows one under another, each the full width, with an optional gap between them.
package com.alibaba.android.vlayout.layout;

import android.graphics.Rect;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    private final int mDividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position) {
        super.getItemOffsets(outRect, position);
        if (position > getStart()) {
            outRect.top += mDividerHeight;
        }
    }
}
