// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh.layout.footer), which no
// registry serves: the served 2.x classic footer (com.scwang.smart.refresh.footer.ClassicsFooter, whose static
// REFRESH_FOOTER_* texts it inherits) under the 1.x name. 2.x has no centre layout around the title: the
// 1.x field mCenterLayout names the title view, the centre of the 2.x footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    protected View mCenterLayout;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        mCenterLayout = mTitleText;
    }
}
