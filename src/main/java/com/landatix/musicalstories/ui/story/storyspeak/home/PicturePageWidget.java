/*
 * Shows a horizontally paged set of images loaded by URL with Glide, with previous, next,
 * back-to-first and fullscreen buttons and a page counter. setImageList builds a new pager adapter
 * and hooks page changes; each selected page updates mCurrentIndex, and initBottomOperator then
 * re-derives the counter and which buttons show. Page buttons only move the pager, and its
 * callback keeps the index in step. The fullscreen button passes the current fullscreen flag to
 * the host's listener, which decides what follows.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.utils.DensityUtil;
import com.landatix.musicalstories.widget.ViewPagerFixed;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PicturePageWidget extends FrameLayout implements View.OnClickListener {
    private ViewPagerFixed mViewPager;
    private AppCompatImageView mIvPreviousBtn;
    private AppCompatImageView mIvFirstBtn;
    private AppCompatImageView mIvNextBtn;
    private AppCompatImageView mIvFullscreen;
    private AppCompatTextView mTvPageIndex;

    private List<String> mImageList;
    /**
     * Last page selected in the pager; updated only by the page-change callback set up in
     * setImageList.
     */
    private int mCurrentIndex = 0;
    private Context mContext;

    /**
     * Picks the fullscreen button icon and the scaling of newly created pages; only
     * setIsFullscreen changes it.
     */
    private boolean isFullscreen;
    public PicturePageWidget(Context context) {
        this(context, null);
    }

    public PicturePageWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PicturePageWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    /**
     * Inflates into this FrameLayout itself and routes all four buttons to onClick.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_picture_page, this);
        mViewPager = (ViewPagerFixed) view.findViewById(R.id.viewpager);
        mIvPreviousBtn = (AppCompatImageView) view.findViewById(R.id.picture_page_previous);
        mIvNextBtn = (AppCompatImageView) view.findViewById(R.id.picture_page_next);
        mIvFirstBtn = (AppCompatImageView) view.findViewById(R.id.picture_page_first);
        mIvFullscreen = (AppCompatImageView) view.findViewById(R.id.img_fullscreen);
        mTvPageIndex = (AppCompatTextView) view.findViewById(R.id.picture_page_num);

        mIvPreviousBtn.setOnClickListener(this);
        mIvNextBtn.setOnClickListener(this);
        mIvFirstBtn.setOnClickListener(this);
        mIvFullscreen.setOnClickListener(this);
    }

    /**
     * imageList must not be null, since the counter reads its size before the adapter is set; the
     * list is kept by reference, not copied.
     */
    public void setImageList(List<String> imageList) {
        this.mImageList = imageList;

        initBottomOperator();

        PicturePageAdapter adapter = new PicturePageAdapter();
        mViewPager.setAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The index changes only here, so button moves and setCurrentIndex take effect
                // through this callback.
                mCurrentIndex = position;
                initBottomOperator();
            }
        });
    }

    public int getCurrentPosition() {
        return mCurrentIndex;
    }

    /**
     * Jumps without animation; if index is already the current page the pager fires no selection
     * and mCurrentIndex stays as it is.
     */
    public void setCurrentIndex(int index) {
        mViewPager.setCurrentItem(index, false);
    }

    /**
     * The counter is 1-based: with 5 images and index 2 it reads "3/5" with previous and next
     * shown; at index 0 only next shows; at index 4 previous and first show, next hides, and a
     * toast appears.
     */
    private void initBottomOperator() {
        mTvPageIndex.setText(String.format(Locale.getDefault(),"%d/%d", mCurrentIndex + 1, mImageList.size()));

        if (mCurrentIndex <= 0) {
            // With no images at index 0 every button is hidden and the counter reads "1/0".
            if (mImageList.size() > 0) {
                mIvPreviousBtn.setVisibility(View.GONE);
                mIvNextBtn.setVisibility(View.VISIBLE);
                mIvFirstBtn.setVisibility(View.GONE);
            } else {
                mIvPreviousBtn.setVisibility(View.GONE);
                mIvNextBtn.setVisibility(View.GONE);
                mIvFirstBtn.setVisibility(View.GONE);
            }
        } else {
            if (mCurrentIndex < mImageList.size() - 1) {
                mIvPreviousBtn.setVisibility(View.VISIBLE);
                mIvNextBtn.setVisibility(View.VISIBLE);
                mIvFirstBtn.setVisibility(View.GONE);
            } else {
                mIvPreviousBtn.setVisibility(View.VISIBLE);
                mIvNextBtn.setVisibility(View.GONE);
                mIvFirstBtn.setVisibility(View.VISIBLE);

                Toast toast=Toast.makeText(getContext(), "已经是最后一页了哦",Toast.LENGTH_SHORT);
                // Shifts the toast 100 dp down from the top, converted to pixels for this screen.
                toast.setGravity(Gravity.TOP, 0, DensityUtil.dp2px(getContext(), 100));
                toast.show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_fullscreen:
                // The flag isn't toggled here; the icon is reapplied from its current value and
                // that value is passed on.
                mIvFullscreen.setImageResource(isFullscreen ? R.drawable.picture_record_exit_fullscreen : R.drawable.picture_record_fullscreen);
                if (mListener != null) {
                    mListener.onActionFullscreen(isFullscreen);
                }
                break;
            case R.id.picture_page_first:
                setCurrentIndex(0);
                break;
            case R.id.picture_page_next:
                // Next and previous step one from the tracked index; the selection callback then
                // updates the index and buttons.
                mViewPager.setCurrentItem(mCurrentIndex + 1);
                break;
            case R.id.picture_page_previous:
                mViewPager.setCurrentItem(mCurrentIndex - 1);
                break;
        }
    }

    public void setIsFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        mIvFullscreen.setImageResource(isFullscreen ? R.drawable.picture_record_exit_fullscreen : R.drawable.picture_record_fullscreen);

    }

    /**
     * Creates a zoomable PhotoView per page and uses the view itself as the page key, which
     * isViewFromObject matches by identity.
     */
    private class PicturePageAdapter extends PagerAdapter {
        private List<ImageView> mImageViewList = new ArrayList<>();

        @Override
        public int getCount() {
            return mImageList == null ? 0 : mImageList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView pImageView = new PhotoView(mContext);

            // Fullscreen pages fit the whole image; embedded pages crop to fill the frame.
            pImageView.setScaleType(isFullscreen ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);

            // The default image shows while loading, when the URL is null and when loading fails.
            RequestOptions defaultOptions = new RequestOptions()
                    .placeholder(R.drawable.resource_list_default)
                    .fallback(R.drawable.resource_list_default)//url为空的时候,显示的图片
                    .error(R.drawable.resource_list_default);

            Glide.with(mContext)
                    .asBitmap()
                    .load(mImageList.get(position))
                    .apply(defaultOptions)
                    .into(pImageView);

            container.addView(pImageView);
            return pImageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast holds because instantiateItem returns a PhotoView, a subclass of ImageView.
            container.removeView((ImageView) object);
        }

        /**
         * Recycles the view's bitmap when it is an unrecycled BitmapDrawable, then requests
         * garbage collection.
         */
        public void releaseImageViewResouce(ImageView imageView) {
            if (imageView == null) return;
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && drawable instanceof BitmapDrawable){
                BitmapDrawable bmpDraw = (BitmapDrawable) drawable;
                Bitmap bmp = bmpDraw.getBitmap();
                if (bmp != null && !bmp.isRecycled()){
                    bmp.recycle();
                }
            }
            System.gc();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }
    }

    private OnActionListener mListener;
    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Implemented by the host to react to the fullscreen button; the argument is the widget's flag
     * at the time of the tap.
     */
    public interface OnActionListener {
        void onActionFullscreen(boolean isFullscree);
    }
}
