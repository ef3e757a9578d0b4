/*
 * Shows share records as cards in a RecyclerView, each with a thumbnail, title, platform label,
 * theme and resource tags and a relative share date, and lets the user pick records for bulk
 * actions. sourceList keeps every record that is set or added. filterList is the subset the
 * adapter actually binds and counts. ShareFilter rebuilds filterList from sourceList using a
 * numeric category string, and addShare applies the same numbering to one new record. switchEdit
 * toggles an edit mode in which row taps change mShareSelectedList instead of firing click
 * callbacks, and every event is reported through OnItemListener.
 */
package com.landatix.musicalstories.ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ShareContentType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.model.ShareModel;
import com.landatix.musicalstories.utils.ScreenUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareListViewHolder> implements Filterable {
    /**
     * Used while binding to read the screen width and string resources.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The full set of records; every filter pass starts from this list rather than from the
     * current subset.
     */
    private List<ShareModel> sourceList;
    /**
     * The displayed subset; adapter positions and getItemCount refer to this list.
     */
    private List<ShareModel> filterList;
    /**
     * Records picked in edit mode, matched with contains and remove, so matching depends on
     * ShareModel equality. Filtering does not touch this list, so it can hold records that are not
     * currently displayed.
     */
    private List<ShareModel> mShareSelectedList;
    private OnItemListener listener;
    /**
     * When true, every bound row shows its select icon and row taps toggle selection.
     */
    private boolean isOpenEdit;

    @Inject
    public ShareListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.sourceList = new ArrayList<>();
        this.filterList = new ArrayList<>();
        mShareSelectedList = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so callers see later selection changes, and any change
     * they make alters what rows show as selected on the next bind.
     */
    public List<ShareModel> getSelectedList() {
        return mShareSelectedList;
    }

    /**
     * Returns the live list, so removing from it here would bypass filterList.
     */
    public List<ShareModel> getSourceList() {
        return this.sourceList;
    }

    @Override
    public ShareListViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                  int viewType) {
        View view = mInflater.inflate(R.layout.item_recycler_share_list, parent, false);
        return new ShareListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ShareListViewHolder holder, int position) {
        // The position indexes filterList, not sourceList, which keeps binding consistent with
        // getItemCount.
        final ShareModel model = filterList.get(position);

        // The tag passes the bound record to the click handlers, which are created once per
        // holder, so they always act on the record the recycled view shows now.
        holder.itemView.setTag(model);

        // Teaching-software shares get their own share-button icon, and every other platform uses
        // the common one.
        if(model.getPlatform() == SharePlatform.TEACHING_SOFTWARE){
            holder.mIvShareBtn.setImageResource(R.drawable.ic_share_list_teaching_software_icon);
        }else {
            holder.mIvShareBtn.setImageResource(R.drawable.ic_share_list_icon);

        }


        holder.setShareDate(model);
        // INVISIBLE rather than GONE keeps the icon's space, so row layout does not shift when
        // edit mode toggles.
        if(isOpenEdit){
            holder.mIvSelectIcon.setVisibility(View.VISIBLE);
        }else {
            holder.mIvSelectIcon.setVisibility(View.INVISIBLE);
        }

        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_img) //图片加载出来前，显示的图片
                .fallback(R.drawable.default_img) //url为空的时候,显示的图片
                .error(R.drawable.default_img) //图片加载失败后，显示的图片
                .format(DecodeFormat.PREFER_RGB_565);

        // SIZE_ORIGINAL decodes at the bitmap's own size, so the callback can read its true aspect
        // ratio. The target keeps its request on the thumbnail view, so binding a recycled holder
        // cancels the load started for the share it showed before.
        Glide.with(holder.mIvThumbnail.getContext())
                .asBitmap()
                .load(model.getImg())
                .apply(requestOptions)
                .override(Target.SIZE_ORIGINAL)
                .into(new CustomViewTarget<ImageView, Bitmap>(holder.mIvThumbnail) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The width is half the screen and the height keeps the bitmap's aspect
                        // ratio. For example, a 1080 px screen and an 800x600 bitmap give width
                        // 540, h = 0.75 and height (0.75 * 1080) / 2 = 405.
                        ViewGroup.LayoutParams lp = holder.mIvThumbnail.getLayoutParams();
                        lp.width = ScreenUtil.getScreenWidth(mContext) / 2;
                        float h =  resource.getHeight()  *1.0f / resource.getWidth();
                        lp.height = (int) ((h * ScreenUtil.getScreenWidth(mContext)) / 2);
                        holder.mIvThumbnail.setLayoutParams(lp);
                        holder.mIvThumbnail.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // Uses the same half-screen sizing, but with the error drawable's
                        // intrinsic size; requestOptions sets that drawable to default_img.
                        ViewGroup.LayoutParams lp = holder.mIvThumbnail.getLayoutParams();
                        lp.width = ScreenUtil.getScreenWidth(mContext) / 2;
                        float h =  errorDrawable.getIntrinsicHeight() * 1.0f / errorDrawable.getIntrinsicWidth();
                        lp.height = (int) ((h * ScreenUtil.getScreenWidth(mContext)) / 2);
                        holder.mIvThumbnail.setLayoutParams(lp);
                        holder.mIvThumbnail.setImageDrawable(errorDrawable);
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        // Runs when the request is cleared, for example when the holder is
                        // rebound, so the old bitmap is replaced by the placeholder.
                        holder.mIvThumbnail.setImageDrawable(placeholder);
                    }
                });

        holder.mTvName.setText(model.getTitle());

        // Theme and resource shares hide the content-type label and record icon but keep their
        // space. Other kinds show the label and show the record icon only when the record has a
        // recording, otherwise collapsing it with GONE.
        if (model.getShareContentType() == ShareContentType.THEME || model.getShareContentType() == ShareContentType.RESOURCE) {
            holder.textContentType.setVisibility(View.INVISIBLE);
            holder.hasRecordIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.textContentType.setVisibility(View.VISIBLE);
            holder.hasRecordIcon.setVisibility(model.isHasRecord() ?  View.VISIBLE : View.GONE);
        }

        // Restores the tick from the shared selection list, since a recycled holder would
        // otherwise keep the previous row's state.
        holder.mIvSelectIcon.setSelected(mShareSelectedList.contains(model));

        // Each listed platform maps to a fixed label; a value not listed leaves the text as it
        // was.
        switch (model.getPlatform()){
            case SINA_WEI_BO:
                holder.mTvPlatform.setText("新浪微博");
                break;
            case WE_CHAT:
                holder.mTvPlatform.setText("微信");
                break;
            case WE_CHAT_MOMENT:
                holder.mTvPlatform.setText("朋友圈");
                break;
            case TEACHING_SOFTWARE:
                holder.mTvPlatform.setText("资源软件");
                break;
            case QR_CODE:
                holder.mTvPlatform.setText("二维码");
                break;
        }

        // Visibility is reset first because the NONE branch may have set GONE on this recycled
        // view, and the other branches assume the tag is visible.
        holder.mTvType.setVisibility(View.VISIBLE);
        switch (model.getThemeType()){
            case NONE:
                // Without a theme, only custom picture books get a tag, using its own colours and
                // text.
                if (model.getShareContentType() == ShareContentType.CUSTOM_PICTURE_BOOK) {
                    holder.mTvType.setVisibility(View.VISIBLE);
                    holder.mTvType.setBackgroundResource(R.drawable.tag_custom_picture_book_bg);
                    holder.mTvType.setTextColor(Color.parseColor("#895c0f"));
                    holder.mTvType.setText(mContext.getResources().getString(R.string.resource_type_custom_picture_book));
                } else {
                    holder.mTvType.setVisibility(View.GONE);
                }
                break;

            case SEASONS:
                holder.mTvType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                holder.mTvType.setTextColor(Color.parseColor("#41c968"));
                holder.mTvType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;

            case CELEBRATION:
                holder.mTvType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                holder.mTvType.setTextColor(Color.parseColor("#e23b31"));
                holder.mTvType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;

            case ALLUSION:
                holder.mTvType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                holder.mTvType.setTextColor(Color.parseColor("#7800ff"));
                holder.mTvType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;


        }

        /* 资源类型 */
        holder.mTvResourceType.setVisibility(View.VISIBLE);
        // The resource type styles both the type tag and the function tag with the same background
        // and colour, so the function tag's look comes from here while its text comes from the
        // next switch. NONE hides only the type tag.
        switch (model.getResourceType()) {
            case NONE:
                holder.mTvResourceType.setVisibility(View.INVISIBLE);
                break;
            case MV:
                holder.mTvResourceType.setBackgroundResource(R.drawable.tag_mv_bg);
                holder.mTvResourceFunction.setBackgroundResource(R.drawable.tag_mv_bg);
                holder.mTvResourceType.setTextColor(Color.parseColor("#ff1f49"));
                holder.mTvResourceFunction.setTextColor(Color.parseColor("#ff1f49"));
                holder.mTvResourceType.setText(mContext.getResources().getString(R.string.resource_type_mv));
                break;
            case STORY:
                holder.mTvResourceType.setBackgroundResource(R.drawable.tag_story_bg);
                holder.mTvResourceFunction.setBackgroundResource(R.drawable.tag_story_bg);
                holder.mTvResourceType.setTextColor(Color.parseColor("#10afff"));
                holder.mTvResourceFunction.setTextColor(Color.parseColor("#10afff"));
                holder.mTvResourceType.setText(mContext.getResources().getString(R.string.resource_type_story));
                break;
            case INSTRUMENTS:
                holder.mTvResourceType.setBackgroundResource(R.drawable.tag_instruments_bg);
                holder.mTvResourceFunction.setBackgroundResource(R.drawable.tag_instruments_bg);
                holder.mTvResourceType.setTextColor(Color.parseColor("#0261ef"));
                holder.mTvResourceFunction.setTextColor(Color.parseColor("#0261ef"));
                holder.mTvResourceType.setText(mContext.getResources().getString(R.string.resource_type_instruments));
                break;
            case RHYTHM:
                holder.mTvResourceType.setBackgroundResource(R.drawable.tag_rhythm_bg);
                holder.mTvResourceFunction.setBackgroundResource(R.drawable.tag_rhythm_bg);
                holder.mTvResourceType.setTextColor(Color.parseColor("#dba501"));
                holder.mTvResourceFunction.setTextColor(Color.parseColor("#dba501"));
                holder.mTvResourceType.setText(mContext.getResources().getString(R.string.resource_type_rhythm));
                break;
            case FINGER_RHYTHM:
                holder.mTvResourceType.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                holder.mTvResourceFunction.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
                holder.mTvResourceType.setTextColor(Color.parseColor("#fe8d00"));
                holder.mTvResourceFunction.setTextColor(Color.parseColor("#fe8d00"));
                holder.mTvResourceType.setText(mContext.getResources().getString(R.string.resource_type_finger_rhythm));
                break;
        }

        /* 资源方式 */
        holder.mTvResourceFunction.setVisibility(View.VISIBLE);
        // Sets only the function tag's text. NONE hides the tag but keeps its space.
        switch (model.getResourceFunction()) {
            case NONE:
                holder.mTvResourceFunction.setVisibility(View.INVISIBLE);
                break;
            case LISTEN:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_listen));
                break;
            case WATCH:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_watch));
                break;
            case LEARN:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_learn));
                break;
            case RECORD:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_record));
                break;
            case SPEAK:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_speak));
                break;
            case PICTURE_ROLE_RECORD:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_picture_role_record));
                break;
            case SHOOT:
                holder.mTvResourceFunction.setText(mContext.getResources().getString(R.string.resource_function_shoot));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the displayed subset, not all records.
        return filterList == null ? 0 : filterList.size();
    }

    /**
     * Replaces both lists with the same records, which resets any active filter to show
     * everything. It does not call notifyDataSetChanged, so the RecyclerView updates only after a
     * later notify or filter publish.
     */
    public void setShareCollection(Collection<ShareModel> shareCollection) {
        sourceList.clear();
        filterList.clear();
        if (shareCollection != null) {
            sourceList.addAll(shareCollection);
            filterList.addAll(shareCollection);
        }
    }

    /**
     * removeAll drops every element equal to one in the given collection from both lists. The
     * selection list is left as it is.
     */
    public void removeShare(Collection<ShareModel> shareCollection) {
        if (shareCollection != null) {
            sourceList.removeAll(shareCollection);
            filterList.removeAll(shareCollection);
        }
        notifyDataSetChanged();
    }

    /**
     * The new record always goes to the top of sourceList. It goes to the top of filterList only
     * if it matches the active filter, using ShareFilter's numbering: 0 is all, 1 is teaching
     * software, 2 to 7 are content types. For example, filter 3 with an MV_RECORD share shows it
     * at position 0, while any other content type stays only in sourceList. Values outside 0 to 7,
     * including 8, add nothing to filterList.
     */
    public void addShare(ShareModel shareModel, int selectedFilterType) {
        sourceList.add(0, shareModel);
        if (selectedFilterType == 0) {
            filterList.add(0, shareModel);
        } else if (selectedFilterType == 1) {
            if (shareModel.getPlatform() == SharePlatform.TEACHING_SOFTWARE) {
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 2) {
            if(shareModel.getShareContentType() == ShareContentType.CUSTOM_PICTURE_BOOK){
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 3) {
            if(shareModel.getShareContentType() == ShareContentType.MV_RECORD){
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 4) {
            if(shareModel.getShareContentType() == ShareContentType.STORY_SPAKE){
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 5) {
            if(shareModel.getShareContentType() == ShareContentType.STORY_RECORD){
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 6) {
            if(shareModel.getShareContentType() == ShareContentType.RHYTHM_SHOOT){
                filterList.add(0, shareModel);
            }
        } else if (selectedFilterType == 7) {
           if(shareModel.getShareContentType() == ShareContentType.FINGER_RHYTHM_SHOOT){
                filterList.add(0, shareModel);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Returns a new filter on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the main thread.
        return new ShareFilter();
    }

    public void setOnItemListener(OnItemListener listener) {
        this.listener = listener;
    }

    /**
     * Opening edit mode clears any earlier selection before notifying the listener; closing keeps
     * the list as it is. After either branch, every row is rebound to show or hide its select icon
     * and the counts are reported. For example, opening with 10 displayed rows reports (0, 10).
     */
    public void switchEdit() {
        if (isOpenEdit) {
            isOpenEdit = false;
            if(listener != null){
                listener.onShareOperateMenuClosed();
            }

        } else {
            isOpenEdit = true;
            mShareSelectedList.clear();
            if(listener != null){
                listener.onShareOperateMenuOpened();
            }

        }
        notifyDataSetChanged();
        if(listener != null){
            listener.onItemSelected(mShareSelectedList.size(), filterList.size());
        }
    }

    /**
     * Works as a toggle judged by size alone. If the selected count equals the displayed count,
     * the selection is cleared; otherwise every displayed row is selected. For example, 3 of 10
     * becomes 10 of 10, and a second call gives 0.
     */
    public void switchAllSelect() {
        if (mShareSelectedList.size() == filterList.size()) {
            mShareSelectedList.clear();
        } else {
            mShareSelectedList.clear();
            mShareSelectedList.addAll(filterList);
        }
        notifyDataSetChanged();
        if(listener != null){
            listener.onItemSelected(mShareSelectedList.size(), filterList.size());
        }
    }

    public boolean isOpenEdit() {
        return isOpenEdit;
    }


    /**
     * Caches the row's views once and attaches listeners that read the current record from the
     * itemView tag rather than capturing one.
     */
    public class ShareListViewHolder extends RecyclerView.ViewHolder{

        /**
         * Resized on each successful or failed load to half the screen width.
         */
        private ImageView mIvThumbnail;
        /** 是否为学生自己录制的素材*/
        private TextView textContentType;
        private ImageView hasRecordIcon;
        private TextView mTvName;
        private TextView mTvType;
        private TextView mTvResourceType;
        private TextView mTvResourceFunction;
        private TextView mTvPlatform;
        private ImageView mIvShareBtn;
        private TextView mTvDate;
        private ImageView mIvSelectIcon;

        public ShareListViewHolder(View itemView) {
            super(itemView);

            mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
            textContentType = itemView.findViewById(R.id.content_type);
            hasRecordIcon = itemView.findViewById(R.id.iv_hasRecord);
            mTvName = itemView.findViewById(R.id.tv_studentName);
            mTvType = itemView.findViewById(R.id.tv_theme_type);
            mTvResourceType = itemView.findViewById(R.id.tv_resource_type);
            mTvResourceFunction = itemView.findViewById(R.id.tv_resource_function);
            mTvPlatform = itemView.findViewById(R.id.tv_platform);

            mIvShareBtn = itemView.findViewById(R.id.iv_share_icon);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mIvSelectIcon = itemView.findViewById(R.id.iv_item_select_icon);

            // throttleFirst passes the first click and drops any others within 500 ms, so a quick
            // double tap sends one onItemShare.
            RxView.clicks(mIvShareBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if(listener != null){
                        listener.onItemShare((ShareModel) itemView.getTag());
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareModel currentShareModel = (ShareModel) itemView.getTag();
                    // In edit mode a tap toggles the record's membership and updates the icon
                    // directly, without a rebind, then reports the counts. Outside edit mode the
                    // tap is forwarded as onItemClick.
                    if(isOpenEdit){
                        if(mShareSelectedList.contains(currentShareModel)){
                            mShareSelectedList.remove(currentShareModel);
                            mIvSelectIcon.setSelected(false);
                        }else{
                            mShareSelectedList.add(currentShareModel);
                            mIvSelectIcon.setSelected(true);
                        }
                        if(listener != null){
                            listener.onItemSelected(mShareSelectedList.size(), filterList.size());
                        }

                    }else {
                        if(listener != null) {
                            listener.onItemClick(currentShareModel);
                        }
                    }
                }
            });
        }

        /**
         * The record date is in seconds; multiplying by 1000L gives milliseconds and does the
         * product in long arithmetic.
         */
        private void setShareDate(ShareModel model){
            long shareTime = model.getDate() * 1000L;

            Calendar shareCal = Calendar.getInstance();
            Calendar currCal = Calendar.getInstance();

            shareCal.setTimeInMillis(shareTime);
            currCal.setTimeInMillis(System.currentTimeMillis());

            // Within the same calendar year, a day-of-year gap of 7 or more prints month and day,
            // 1 to 6 prints that number of days ago, and 0 or less prints the fixed label for
            // today. Other years print the full date. For example, a share on day 100 viewed on
            // day 103 shows 3 days ago.
            boolean isCurrentYear = shareCal.get(Calendar.YEAR) == currCal.get(Calendar.YEAR);

            if(isCurrentYear){
                if(currCal.get(Calendar.DAY_OF_YEAR) - shareCal.get(Calendar.DAY_OF_YEAR)>= 7){
                    mTvDate.setText(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(shareTime));
                }else {
                    if(currCal.get(Calendar.DAY_OF_YEAR) - shareCal.get(Calendar.DAY_OF_YEAR)>= 1){
                        mTvDate.setText(String.format(Locale.getDefault(), "%d天前", (currCal.get(Calendar.DAY_OF_YEAR) - shareCal.get(Calendar.DAY_OF_YEAR))));
                    }else {
                        mTvDate.setText("今天");
                    }
                }
            }else {
                mTvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(shareTime));
            }
        }

    }

    /**
     * Callbacks from the adapter to its screen. Selection and filter callbacks receive counts
     * taken from the displayed subset.
     */
    public interface OnItemListener{
        void onItemClick(ShareModel model);

        void onShareOperateMenuOpened();
        void onShareOperateMenuClosed();
        void onItemSelected(int selectedCount, int totalCount);
        void onItemShare(ShareModel model);

        void onFilterResultChange(int totalCount);
    }

    /**
     * Maps a category string to a subset of sourceList. "0", empty or null means all records, "1"
     * means teaching-software shares, "2" to "7" mean single content types and "8" means the
     * PICTURE_ROLE_RECORD resource function. Any other string yields an empty list.
     */
    private class ShareFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ShareModel> shareList = new ArrayList<ShareModel>();

            // The constraint is compared with equals against String literals.
            if(constraint == null || constraint.length() == 0 || constraint.equals("0")){
                shareList.addAll(sourceList);
            }else {
                if(constraint.equals("1")){
                    for(ShareModel model: sourceList){
                        if(model.getPlatform() == SharePlatform.TEACHING_SOFTWARE){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("2")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.CUSTOM_PICTURE_BOOK){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("3")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.MV_RECORD){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("4")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.STORY_SPAKE){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("5")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.STORY_RECORD){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("6")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.RHYTHM_SHOOT){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("7")) {
                    for (ShareModel model : sourceList) {
                        if(model.getShareContentType() == ShareContentType.FINGER_RHYTHM_SHOOT){
                            shareList.add(model);
                        }
                    }
                }else if (constraint.equals("8")) {
                    for (ShareModel model : sourceList) {
                        if(model.getResourceFunction() == ResourceFunction.PICTURE_ROLE_RECORD){
                            shareList.add(model);
                        }
                    }
                }
            }

            // The count mirrors the list size so callers can read it without casting values.
            FilterResults results = new FilterResults();
            results.values = shareList;
            results.count = shareList.size();

            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills in place, so the same list object stays bound to the adapter. A
            // missing result leaves the list empty.
            filterList.clear();
            if(results == null || results.values == null){
                filterList.addAll(new ArrayList<ShareModel>());
            }else {
                filterList.addAll((List<ShareModel>) results.values);
            }


            // The listener gets the new size before the rows are refreshed.
            if(listener != null){
                listener.onFilterResultChange(filterList.size());
            }
            notifyDataSetChanged();

        }
    }
}
