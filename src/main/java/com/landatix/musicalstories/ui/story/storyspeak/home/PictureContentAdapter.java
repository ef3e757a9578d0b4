/*
 * Shows one card in a vlayout DelegateAdapter list: a picture pager plus the resource's name and
 * theme tag, with share and try-all buttons. The host passes the layout helper at construction,
 * pushes data through setPictureContentData and gets button taps through OnActionListener. The
 * single item is rebound from the adapter's own copy of the picture URLs each time data changes.
 */
package com.landatix.musicalstories.ui.story.storyspeak.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.ResourceModel;

import java.util.ArrayList;
import java.util.List;

public class PictureContentAdapter extends DelegateAdapter.Adapter<PictureContentAdapter.PictureContentViewHolder >{

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private ResourceModel mResourceModel;
    /**
     * Owned copy of the URLs; the pager widget is handed this same instance on bind, so it is
     * cleared and refilled rather than replaced.
     */
    private List<String> mList;

    public PictureContentAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        mList = new ArrayList<>();
    }

    /**
     * Copies the URLs so later edits to the caller's list don't reach the card; a null list leaves
     * the card with no pictures. notifyDataSetChanged then rebinds the single item.
     */
    public void setPictureContentData(ResourceModel resourceModel, List<String> list) {
        mResourceModel = resourceModel;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public PictureContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_picture_content, parent, false);
        return new PictureContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureContentViewHolder holder, final int position) {
        // With no model yet, the name and tag keep whatever the layout or an earlier bind left.
        if (mResourceModel != null) {
            holder.mTvName.setText(mResourceModel.getName());
            // Each listed theme sets its background, text color and label together; a value not
            // listed leaves the tag as it was.
            switch (mResourceModel.getThemeType()) {
                case SEASONS:
                    holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);;
                    holder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                    holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                    break;

                case CELEBRATION:
                    holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);;
                    holder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                    holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                    break;

                case ALLUSION:
                    holder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);;
                    holder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                    holder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                    break;
            }
        }

        if (mList != null) {
            // Each bind gives the widget a fresh page adapter over this list.
            holder.mPicturePageWidget.setImageList(mList);
        }
    }

    private OnActionListener mListener;
    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // Always one item, so the card is shown and bound even before any data is set.
        return 1;
    }

    public class PictureContentViewHolder extends RecyclerView.ViewHolder{
        private PicturePageWidget mPicturePageWidget;
        private AppCompatTextView mTvName;
        private AppCompatTextView mTvThemeType;
        private View mViewShareBtn;
        private View mViewAllTryBtn;

        public PictureContentViewHolder(View itemView) {
            super(itemView);

            mPicturePageWidget = (PicturePageWidget) itemView.findViewById(R.id.picturePage);
            mTvName = (AppCompatTextView) itemView.findViewById(R.id.tv_studentName);
            mTvThemeType = (AppCompatTextView) itemView.findViewById(R.id.tv_theme_type);
            mViewShareBtn = itemView.findViewById(R.id.tv_all_share_btn);
            mViewAllTryBtn = itemView.findViewById(R.id.tv_all_try_btn);


            // The listener is read at click time, so one set after the holder is created still
            // takes effect; with none set, taps do nothing.
            mViewShareBtn.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onActionShareTry();
                }
            });

            mViewAllTryBtn.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onActionAllTry();
                }
            });
        }
    }


    /**
     * Implemented by the host to react to the card's share and try-all buttons.
     */
    public interface OnActionListener {
        void onActionShareTry();
        void onActionAllTry();
    }
}
