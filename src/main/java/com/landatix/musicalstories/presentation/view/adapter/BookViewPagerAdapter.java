/*
 * Pager adapter that shows one image per string in a list and loads each page's image through
 * Glide. Pages are created when the pager asks for them and removed when it discards them. The
 * page key is the ImageView itself, which isViewFromObject compares by identity.
 */
package com.landatix.musicalstories.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;

import java.util.List;

public class BookViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<String> imageList;
    private LayoutInflater inflater;

    public BookViewPagerAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because instantiateItem returns the same view it adds to the container.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {// 销毁界面
        // Removes the view that instantiateItem added for this page.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {// 创建界面
        // Inflated without a parent; only the ImageView is added to the container and returned as
        // the key.
        View view = inflater.inflate(R.layout.item_picture_book, null);
        ImageView ivPic = (view.findViewById(R.id.image_picture));

        // The same drawable shows while loading, on error, and as the fallback when the source is
        // null.
        RequestOptions options = new RequestOptions()
                .placeholder(com.landatix.musicalstories.R.drawable.home_default_bg)
                .error(com.landatix.musicalstories.R.drawable.home_default_bg)
                .fallback(com.landatix.musicalstories.R.drawable.home_default_bg);

        Glide.with(context)
                .load(imageList.get(position))
                .apply(options)
                .into(ivPic);
        container.addView(ivPic);
        return ivPic;
    }
}
