// Stand-in for ultra-ptr's load-more fork (in.srain.cube.views.ptr.PtrFrameLayout): a frame around one content
// view. A vertical drag past the refresh distance starts a refresh (pulled down) or a load-more (pulled up) on
// its handler, when the handler allows it; refreshComplete() ends it. No header or footer is drawn.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PtrFrameLayout extends FrameLayout {
    private PtrHandler mPtrHandler;
    private float mResistance = 1.7f;
    private float mRatioOfHeaderHeightToRefresh = 1.2f;
    private int mDurationToClose = 200;
    private int mDurationToCloseHeader = 1000;
    private int mDurationToCloseFooter = 1000;
    private boolean mPullToRefresh;
    private boolean mKeepHeaderWhenRefresh;
    private boolean mRefreshing;
    private float mDownY;

    public PtrFrameLayout(Context context) {
        super(context);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        mPtrHandler = ptrHandler;
    }

    public void setResistance(float resistance) {
        mResistance = resistance;
    }

    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        mRatioOfHeaderHeightToRefresh = ratio;
    }

    /**
     * The durations and the pull-to-refresh and keep-header settings are stored but never read in
     * this stub, whereas the real layout uses them to animate and trigger.
     */
    public void setDurationToClose(int duration) {
        mDurationToClose = duration;
    }

    public void setDurationToBackHeader(int duration) {
        mDurationToCloseHeader = duration;
    }

    public void setDurationToCloseFooter(int duration) {
        mDurationToCloseFooter = duration;
    }

    public void setPullToRefresh(boolean pullToRefresh) {
        mPullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepOrNot) {
        mKeepHeaderWhenRefresh = keepOrNot;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Only clears the flag; the real layout also scrolls its header back.
     */
    public void refreshComplete() {
        mRefreshing = false;
    }

    private View getContentView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pulled = (ev.getY() - mDownY) / mResistance;
                // The real layout takes this from its header's height; this stub uses 48dp times
                // the ratio. At density 2 and ratio 1.2 that is 115.2px, so the finger must travel
                // 195.84px at resistance 1.7.
                float distance = 48 * getResources().getDisplayMetrics().density * mRatioOfHeaderHeightToRefresh;
                if (!mRefreshing && mPtrHandler != null && Math.abs(pulled) >= distance) {
                    View content = getContentView();
                    if (pulled > 0 && mPtrHandler.checkCanDoRefresh(this, content, null)) {
                        mRefreshing = true;
                        mPtrHandler.onRefreshBegin(this);
                    } else if (pulled < 0 && mPtrHandler instanceof PtrHandler2
                            && ((PtrHandler2) mPtrHandler).checkCanDoLoadMore(this, content, null)) {
                        mRefreshing = true;
                        ((PtrHandler2) mPtrHandler).onLoadMoreBegin(this);
                    }
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
