/*
 * Keeps one pending text with its styles. Each append, appendImage, appendSpace or create first
 * flushes that text into the builder with its spans and then resets the styles. So a style call
 * applies to the text of the nearest earlier append, and styles set with no pending text are
 * discarded at the next flush.
 */
package com.landatix.base.utils;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 富文本构建：append 追加一段文字，其后的 set 方法作用于这段文字；create 把结果设置到 TextView。
 */
public final class SpanUtils {

    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    private CharSequence mText;
    private Integer mForegroundColor;
    /**
     * -1 means no absolute size. mProportion uses -1 the same way, and a null mForegroundColor
     * means no color.
     */
    private int mFontSize;
    private boolean mFontSizeIsDp;
    private float mProportion;
    private boolean mIsSuperscript;

    private SpanUtils(TextView textView) {
        this.mTextView = textView;
        setDefault();
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    private void setDefault() {
        mText = null;
        mForegroundColor = null;
        mFontSize = -1;
        mFontSizeIsDp = false;
        mProportion = -1;
        mIsSuperscript = false;
    }

    public SpanUtils append(CharSequence text) {
        apply();
        mText = text;
        return this;
    }

    /**
     * 追加图片
     *
     * @param resId 图片资源
     * @param align 对齐方式，ImageSpan.ALIGN_BOTTOM / ALIGN_BASELINE / 2 居中
     */
    public SpanUtils appendImage(@DrawableRes int resId, int align) {
        apply();
        Drawable drawable = ContextCompat.getDrawable(mTextView.getContext(), resId);
        if (drawable != null) {
            // ImageSpan draws the drawable within its bounds, which start empty, so they are set
            // to the intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int start = mBuilder.length();
            // These five placeholder characters carry the span and are displayed as the image.
            mBuilder.append("<img>");
            int spanAlign = align == 2 ? ImageSpan.ALIGN_BASELINE : align;
            mBuilder.setSpan(new ImageSpan(drawable, spanAlign), start, mBuilder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /**
     * 追加空白，size 为像素宽度（按当前字号的空格数近似）
     */
    public SpanUtils appendSpace(int size) {
        apply();
        float spaceWidth = mTextView.getPaint().measureText(" ");
        // Rounds to whole spaces measured with the view's paint, with at least one. For example,
        // size 30 with an 8 px space gives round(3.75) = 4 spaces, and size 0 still gives one.
        int count = spaceWidth > 0 ? Math.max(1, Math.round(size / spaceWidth)) : 1;
        for (int i = 0; i < count; i++) {
            mBuilder.append(' ');
        }
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        mForegroundColor = color;
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isDp) {
        mFontSize = size;
        mFontSizeIsDp = isDp;
        return this;
    }

    public SpanUtils setFontProportion(float proportion) {
        mProportion = proportion;
        return this;
    }

    public SpanUtils setSuperscript() {
        mIsSuperscript = true;
        return this;
    }

    public SpannableStringBuilder create() {
        apply();
        // Returns the same builder that was set, and a later create appends to it.
        mTextView.setText(mBuilder);
        return mBuilder;
    }

    private void apply() {
        // Null or empty text adds nothing, but the styles are still reset. For example,
        // append("Total").setFontSize(12, true).append(" 99") applies the size span only to 0..5,
        // at 12 dp.
        if (mText != null && mText.length() > 0) {
            int start = mBuilder.length();
            mBuilder.append(mText);
            int end = mBuilder.length();
            // Exclusive on both ends, so text later inserted at a segment's edge does not take its
            // style.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (mForegroundColor != null) {
                mBuilder.setSpan(new ForegroundColorSpan(mForegroundColor), start, end, flag);
            }
            if (mFontSize != -1) {
                mBuilder.setSpan(new AbsoluteSizeSpan(mFontSize, mFontSizeIsDp), start, end, flag);
            }
            if (mProportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(mProportion), start, end, flag);
            }
            if (mIsSuperscript) {
                mBuilder.setSpan(new SuperscriptSpan(), start, end, flag);
            }
        }
        setDefault();
    }
}
