// Stand-in for QBadgeView (q.rorbin:badgeview), which no registry serves: draws a red badge at the
// top right corner of its target view (in the target's overlay): the number (99+ above 99), a dot for a
// negative number, nothing for zero or after hide().
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Each setter stores its value and calls refresh, which sizes the overlay drawable to the target
 * and redraws it; the library instead moves the target into a container view together with the
 * badge, while this stub leaves the view tree as it is.
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final float mDensity;
    private View mTargetView;
    private int mBadgeNumber;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        mDensity = context.getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetX = 1 * mDensity;
        mOffsetY = 1 * mDensity;
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (mTargetView != null) {
            mTargetView.getOverlay().remove(mDrawable);
        }
        mTargetView = targetView;
        if (targetView != null) {
            targetView.getOverlay().add(mDrawable);
            targetView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> refresh());
            refresh();
        }
        return this;
    }

    @Override
    public View getTargetView() {
        return mTargetView;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        refresh();
        return this;
    }

    @Override
    public boolean isDraggable() {
        // This is always false here, whereas the library reports whether dragging was turned on,
        // which this stub gives no way to do.
        return false;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored: the library plays an explosion animation when it is true,
        // and this stub just clears the number.
        setBadgeNumber(0);
    }

    private String badgeText() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    private void refresh() {
        if (mTargetView == null) {
            return;
        }
        mDrawable.setBounds(0, 0, mTargetView.getWidth(), mTargetView.getHeight());
        mDrawable.invalidateSelf();
        mTargetView.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0) {
                return;
            }
            float right = getBounds().right - mOffsetX;
            float top = getBounds().top + mOffsetY;
            if (mBadgeNumber < 0) {
                float radius = 4 * mDensity;
                canvas.drawCircle(right - radius, top + radius, radius, mBackgroundPaint);
                return;
            }
            String text = badgeText();
            float height = mTextPaint.getTextSize() + 4 * mDensity;
            float width = Math.max(height, mTextPaint.measureText(text) + 8 * mDensity);
            RectF rect = new RectF(right - width, top, right, top + height);
            canvas.drawRoundRect(rect, height / 2, height / 2, mBackgroundPaint);
            float baseline = rect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(text, rect.centerX(), baseline, mTextPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
