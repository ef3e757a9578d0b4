/*
 * Drives a single header row in a vlayout DelegateAdapter showing one resource's name, theme tag
 * and a grid of its recording parts, with the layout swapped between normal, share and delete by
 * one mode field. The host supplies a ResourceModel, its config list and a map of recordings keyed
 * by config id; each setter rebinds everything. The three nested grid adapters read the outer
 * fields directly, so binding only refreshes them. Normal-mode taps move the selected position;
 * share and delete taps toggle recordings in a shared list the host reads back; actions go out
 * through OnActionListener.
 */
package com.landatix.musicalstories.ui.story.storyrecord.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecordModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.widget.AutoMeasureGridView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The row count is fixed at one and the view type is the current mode, so changing mode and
 * notifying makes RecyclerView fetch a holder of the new layout instead of rebinding the old one.
 */
public class StoryRecordResourceAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private OnActionListener mListener;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ResourceModel mResourceModel;
    /**
     * Ordered part configs; a grid cell's index equals its list index and is what
     * mCurrentSelectedPosition refers to. Every getCount treats null as an empty grid.
     */
    private List<StoryRecordConfig> mConfigList;
    /**
     * A config counts as recorded only when this map holds a non-null value under its getId(); a
     * null map means nothing is recorded.
     */
    private Map<Integer,RecordModel> mRecordModelMap; // key为id

    /**
     * Index into mConfigList of the part chosen in normal mode; it starts at 0, so bindNormal
     * reads the first config until a part is tapped. It must stay below mConfigList.size(), since
     * bindNormal calls get with it.
     */
    private int mCurrentSelectedPosition;

    // 当前视图类型
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_SHARE = 1;
    private static final int VIEW_TYPE_DELETE = 2;

    /**
     * Also returned by getItemViewType, so it decides which holder class onCreateViewHolder
     * builds.
     */
    private int mCurrentViewType = VIEW_TYPE_NORMAL;

    // 需要分享的音频或者需要删除的音频
    private List<RecordModel> mSelectedRecordList;

    /**
     * Only stores the context and layout helper; the resource, config list and map stay null until
     * the setters run, and every bind returns early while the resource is null.
     */
    public StoryRecordResourceAdapter(Context context, LayoutHelper helper) {
        mContext = context;
        mLayoutHelper = helper;
        mSelectedRecordList = new ArrayList<>();
    }


    /**
     * Returns the held list reference itself, so changes made through it show up in the grids
     * after the next refresh.
     */
    public List<StoryRecordConfig> getRoleRecordConfigList(){
        return mConfigList;
    }

    public Map<Integer,RecordModel> getRecordModelMap(){
        return mRecordModelMap;
    }

    public int getCurrentSelectedPosition(){
        return mCurrentSelectedPosition;
    }

    /**
     * Only stores the index without notifying, so the grid highlight and the record or rerecord
     * button change on the next rebind; the caller must refresh afterwards or set it before data
     * arrives.
     */
    public void setCurrentSelectedPosition(int pos) {
        mCurrentSelectedPosition = pos;
    }

    /**
     * Returns the live selection list, which openShare, openDelete and cancelShareOrDelete all
     * clear, so read it before leaving the mode.
     */
    public List<RecordModel> getSelectedRecordList() {
        return mSelectedRecordList;
    }

    /**
     * Starting share mode empties any earlier picks and rebinds; the single row switches to the
     * share layout because its view type changes.
     */
    public void openShare() {
        mCurrentViewType = VIEW_TYPE_SHARE;
        mSelectedRecordList.clear();
        this.notifyDataSetChanged();
    }

    public void openDelete() {
        mCurrentViewType = VIEW_TYPE_DELETE;
        mSelectedRecordList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Back to normal mode; the selection is dropped and the normal layout with its
     * selected-position highlight returns.
     */
    public void cancelShareOrDelete() {
        mCurrentViewType = VIEW_TYPE_NORMAL;
        mSelectedRecordList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Replaces resource and parts together and rebinds; mCurrentSelectedPosition is left as is, so
     * it has to remain a valid index in the new list.
     */
    public void setResourceAndRecordConfig(ResourceModel resourceModel, List<StoryRecordConfig> totalRecordConfigList) {
        mResourceModel = resourceModel;
        mConfigList = totalRecordConfigList;
        this.notifyDataSetChanged();
    }

    /**
     * Swapping the map changes which parts show the file marker, which cells are enabled in share
     * or delete mode, and whether record or rerecord is offered.
     */
    public void setRecordMap(Map<Integer,RecordModel> map){
        mRecordModelMap = map;
        this.notifyDataSetChanged();
    }

    /**
     * The layout helper comes from the constructor and is handed to the DelegateAdapter unchanged.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Ignores position because there is only one row; every bind sees the mode at that moment.
     */
    @Override
    public int getItemViewType(int position) {
        return mCurrentViewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SHARE:
                return new ShareViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_story_record_part_header_share, viewGroup, false));
            case VIEW_TYPE_DELETE:
                return new DeleteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_story_record_part_header_delete, viewGroup, false));
        }

        // Normal mode and any unknown view type fall through to the plain header layout.
        return new NormalViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_part_header, viewGroup, false));
    }

    /**
     * Routes by the same mode value that picked the holder, so each cast in the bind methods
     * matches the holder type created for it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                bindNormal(holder, position);
                break;
            case VIEW_TYPE_SHARE:
                bindShare(holder, position);
                break;
            case VIEW_TYPE_DELETE:
                bindDelete(holder, position);
                break;
        }
    }

    /**
     * Fills the normal header: name, part count, theme tag, and the buttons whose visibility
     * depends on recordings in the map.
     */
    private void bindNormal(RecyclerView.ViewHolder holder, int position) {
        if(mResourceModel == null){
            return;
        }
        // The grid reads mConfigList, mRecordModelMap and mCurrentSelectedPosition live, so
        // refreshing its adapter is enough to redraw highlights and markers.
        NormalViewHolder normalViewHolder = (NormalViewHolder) holder;
        ((BaseAdapter) normalViewHolder.mAutoMeasureGridView.getAdapter()).notifyDataSetChanged();
        normalViewHolder.mTvResourceName.setText(mResourceModel.getName());
        // The count is the number of configs, for example three configs give "(共3段)"; the default
        // locale formats the digits.
        normalViewHolder.mTvPartTotalCount.setText(String.format(Locale.getDefault(), "(共%d段)", mConfigList == null ? 0 : mConfigList.size()));
        // Each of the three themes sets a background drawable, text color and label; a theme type
        // outside these cases leaves the tag as it was inflated or last bound.
        switch (mResourceModel.getThemeType()) {
            case SEASONS:
                normalViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                normalViewHolder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                normalViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                normalViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                normalViewHolder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                normalViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                normalViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                normalViewHolder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                normalViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;
        }
        // The selected config decides record versus rerecord below, so mConfigList must be
        // non-null and the position in range here.
        StoryRecordConfig curRecordConfig = mConfigList.get(mCurrentSelectedPosition);
        // Share, delete, play and the recorded icon depend on whether any part of the resource is
        // recorded, not on the selected part; for example with parts 1 and 2 where only 2 is
        // recorded, selecting part 1 still shows share and delete.
        if(mRecordModelMap == null || mRecordModelMap.isEmpty()){
            normalViewHolder.mTvShareBtn.setVisibility(View.GONE);
            normalViewHolder.mTvDeleteBtn.setVisibility(View.GONE);
            normalViewHolder.mTvRecordPlayBtn.setVisibility(View.GONE);
            normalViewHolder.mIvExistRecordIcon.setVisibility(View.GONE);
        }else{
            normalViewHolder.mTvShareBtn.setVisibility(View.VISIBLE);
            normalViewHolder.mTvDeleteBtn.setVisibility(View.VISIBLE);
            normalViewHolder.mTvRecordPlayBtn.setVisibility(View.VISIBLE);
            normalViewHolder.mIvExistRecordIcon.setVisibility(View.VISIBLE);
        }
        // 判断是"录制"还是"重录"
        if(mRecordModelMap == null || mRecordModelMap.get(curRecordConfig.getId()) == null){
            // Record shows when the selected part has no entry in the map; once its id maps to a
            // RecordModel, rerecord takes its place.
            normalViewHolder.mTvRecordBtn.setVisibility(View.VISIBLE);
            normalViewHolder.mTvRerecordBtn.setVisibility(View.GONE);
        }else{
            normalViewHolder.mTvRecordBtn.setVisibility(View.GONE);
            normalViewHolder.mTvRerecordBtn.setVisibility(View.VISIBLE);
        }


    }

    /**
     * The share header shows only name and theme tag; the grid refresh redraws which recorded
     * parts are in the selection.
     */
    private void bindShare(RecyclerView.ViewHolder holder, int position) {
        if(mResourceModel == null){
            return;
        }
        ShareViewHolder shareViewHolder = (ShareViewHolder) holder;
        shareViewHolder.shareAdapter.notifyDataSetChanged();
        shareViewHolder.mTvResourceName.setText(mResourceModel.getName());
        switch (mResourceModel.getThemeType()) {
            case SEASONS:
                shareViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                shareViewHolder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                shareViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                shareViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                shareViewHolder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                shareViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                shareViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                shareViewHolder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                shareViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;
        }
    }

    /**
     * Same as bindShare but for the delete layout; selection state lives in mSelectedRecordList,
     * shared by both modes.
     */
    private void bindDelete(RecyclerView.ViewHolder holder, int position) {
        if(mResourceModel == null){
            return;
        }
        DeleteViewHolder deleteViewHolder = (DeleteViewHolder) holder;
        ((BaseAdapter) deleteViewHolder.mAutoMeasureGridView.getAdapter()).notifyDataSetChanged();
        deleteViewHolder.mTvResourceName.setText(mResourceModel.getName());
        switch (mResourceModel.getThemeType()) {
            case SEASONS:
                deleteViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
                deleteViewHolder.mTvThemeType.setTextColor(Color.parseColor("#41c968"));
                deleteViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_seasons));
                break;
            case CELEBRATION:
                deleteViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
                deleteViewHolder.mTvThemeType.setTextColor(Color.parseColor("#e23b31"));
                deleteViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_celebration));
                break;
            case ALLUSION:
                deleteViewHolder.mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
                deleteViewHolder.mTvThemeType.setTextColor(Color.parseColor("#7800ff"));
                deleteViewHolder.mTvThemeType.setText(mContext.getResources().getString(R.string.theme_type_allusion));
                break;
        }
    }

    /**
     * Until a listener is set, every button tap in the holders is ignored, though part taps in the
     * grids still change selection and highlight.
     */
    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    /**
     * One header row; the parts are cells of the grid inside it, not adapter rows.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Holds the normal layout's views and wires its buttons once at creation; the handlers read
     * the adapter's fields when tapped, so they report the current resource and selected position.
     */
    public class NormalViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mTvResourceName;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvRecordBtn;
        private AppCompatTextView mTvRerecordBtn;
        private AppCompatTextView mTvRecordPlayBtn;
        private AppCompatTextView mTvShareBtn, mTvDeleteBtn;
        private AppCompatTextView mTvPartTotalCount;
        private AutoMeasureGridView mAutoMeasureGridView;
        private AppCompatImageView mIvExistRecordIcon;

        public NormalViewHolder(View itemView) {
            super(itemView);
            mTvResourceName = itemView.findViewById(R.id.tv_resource_name);
            mTvThemeType = itemView.findViewById(R.id.iv_type);
            mTvRecordBtn = itemView.findViewById(R.id.tv_record);
            mTvRerecordBtn = itemView.findViewById(R.id.tv_rerecord);
            mTvRecordPlayBtn = itemView.findViewById(R.id.tv_record_play);
            mTvShareBtn = itemView.findViewById(R.id.tv_share);
            mTvDeleteBtn = itemView.findViewById(R.id.tv_delete);
            mTvPartTotalCount = itemView.findViewById(R.id.tv_part_count);
            mAutoMeasureGridView = itemView.findViewById(R.id.gridView);
            mIvExistRecordIcon = itemView.findViewById(R.id.iv_exist_record_icon);
            // A fresh NormalAdapter per holder; it keeps no data of its own, so any number of them
            // stay in step with the outer fields.
            mAutoMeasureGridView.setAdapter(new NormalAdapter());
            mTvRecordBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onActionRecord(mResourceModel,mCurrentSelectedPosition);
                    }
                }
            });
            mTvRerecordBtn.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.onActionRerecord(mResourceModel,mCurrentSelectedPosition);
                }
            });
            mTvRecordPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        mListener.onActionRecordPlay();
                    }
                }
            });
            mTvShareBtn.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.onActionShareOpen();
                }
            });
            mTvDeleteBtn.setOnClickListener(v -> {
                if(mListener != null){
                    mListener.onActionDeleteOpen();
                }
            });

        }
    }

    /**
     * Share layout holder; the two share icons pass different integers to onActionShare, 0 for
     * iv_share_teaching_software and 1 for iv_share_more, and the picks are read from
     * getSelectedRecordList.
     */
    public class ShareViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mTvResourceName;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvCancelBtn;
        private AppCompatImageView mIvTeachingSoftwareShareBtn;
        private AppCompatImageView mIvShareMoreBtn;
        private AutoMeasureGridView mAutoMeasureGridView;

        /**
         * Kept as a field so bindShare can refresh it directly without casting the grid's adapter.
         */
        ShareAdapter shareAdapter;

        public ShareViewHolder(View itemView) {
            super(itemView);
            mTvResourceName = itemView.findViewById(R.id.tv_resource_name);
            mTvThemeType = itemView.findViewById(R.id.iv_type);
            mTvCancelBtn = itemView.findViewById(R.id.tv_cancel);
            mIvTeachingSoftwareShareBtn = itemView.findViewById(R.id.iv_share_teaching_software);
            mIvShareMoreBtn = itemView.findViewById(R.id.iv_share_more);
            mAutoMeasureGridView = itemView.findViewById(R.id.gridView);
            shareAdapter = new ShareAdapter();

            mAutoMeasureGridView.setAdapter(shareAdapter);

            mTvCancelBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionShareCancel();
                }
            });
            mIvTeachingSoftwareShareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onActionShare(0);
                    }
                }
            });
            mIvShareMoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onActionShare(1);
                    }
                }
            });
        }
    }

    /**
     * Delete layout holder; the delete button only signals the listener, and nothing here removes
     * entries from the map or leaves delete mode.
     */
    public class DeleteViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView mTvResourceName;
        private AppCompatTextView mTvThemeType;
        private AppCompatTextView mTvCancelBtn;
        private AppCompatTextView mTvDeleteBtn;
        private AutoMeasureGridView mAutoMeasureGridView;



        public DeleteViewHolder(View itemView) {
            super(itemView);
            mTvResourceName = itemView.findViewById(R.id.tv_resource_name);
            mTvThemeType = itemView.findViewById(R.id.iv_type);
            mTvCancelBtn = itemView.findViewById(R.id.tv_cancel);
            mTvDeleteBtn = itemView.findViewById(R.id.tv_delete);
            mAutoMeasureGridView = itemView.findViewById(R.id.gridView);


            mAutoMeasureGridView.setAdapter(new DeleteAdapter());
            mTvCancelBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionDeleteCancel();
                }
            });
            mTvDeleteBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionDelete();
                }
            });
        }
    }

    /**
     * Callbacks for the header's user actions; the open and cancel buttons only report here, so
     * the host has to call openShare, openDelete or cancelShareOrDelete for the layout to change.
     */
    public interface OnActionListener {
        void onActionRecord(ResourceModel resourceModel,int position);
        void onActionRerecord(ResourceModel resourceModel,int position);
        void onActionRecordPlay();
        void onActionShare(int shareType);
        void onActionDelete();
        void onActionShareOpen();
        void onActionShareCancel();
        void onActionDeleteOpen();
        void onActionDeleteCancel();

        /**
         * Fired after a part tap in normal mode, once mCurrentSelectedPosition is updated and both
         * adapters are refreshed.
         */
        void onActionOriginalSelected(StoryRecordConfig config, int position);
    }

    /**
     * Grid adapter for normal mode: one cell per config showing its id, highlighting the selected
     * position and marking parts that have a recording.
     */
    private class NormalAdapter extends BaseAdapter {

        public NormalAdapter() {

        }

        @Override
        public int getCount() {
            return mConfigList == null ? 0 : mConfigList.size();
        }

        @Override
        public Object getItem(int position) {
            return mConfigList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, since configs are addressed by index throughout.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            NorMalGridViewViewHolder viewHolder = null;
            //判断convertView是否为空，如果空，初始化holder和convertView
            if (convertView == null) {
                viewHolder = new NorMalGridViewViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_story_record_part_list, parent, false);
                viewHolder.mTvPart = (AppCompatTextView) convertView.findViewById(R.id.tv_part);
                viewHolder.mIvExistFileMarks = (AppCompatImageView) convertView.findViewById(R.id.iv_file_marker);
                convertView.setTag(viewHolder);
            } else {
                //初始化过，直接得到这个viewHolder
                viewHolder = (NorMalGridViewViewHolder) convertView.getTag();
            }
            // Bound on every call whether the view is new or recycled, so text, highlight and
            // marker reflect this position.
            StoryRecordConfig config = mConfigList.get(position);
            viewHolder.mTvPart.setText(String.valueOf(config.getId()));
            // Selected state drives the highlight; only the cell at mCurrentSelectedPosition gets
            // it.
            viewHolder.mTvPart.setSelected(mCurrentSelectedPosition == position);
            if(mRecordModelMap != null && mRecordModelMap.get(config.getId()) != null){
                viewHolder.mIvExistFileMarks.setVisibility(View.VISIBLE);
            }else{
                viewHolder.mIvExistFileMarks.setVisibility(View.GONE);
            }
            // The listener is set again on each bind so it captures this call's position and
            // config rather than those the recycled view last showed.
            viewHolder.mTvPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Updating the position before the two refreshes lets the grid move the
                    // highlight and bindNormal re-pick record or rerecord for the new part.
                    mCurrentSelectedPosition = position;
                    NormalAdapter.this.notifyDataSetChanged();
                    // The outer refresh rebinds the header, which in turn refreshes this grid once
                    // more.
                    StoryRecordResourceAdapter.this.notifyDataSetChanged();
                    if(mListener != null) {
                        mListener.onActionOriginalSelected(config, position);
                    }
                }
            });
            return convertView;
        }

        private class NorMalGridViewViewHolder{

            private AppCompatTextView mTvPart;
            private AppCompatImageView mIvExistFileMarks;
        }
    }

    /**
     * Share-mode grid: only recorded parts are enabled, and each tap adds or removes that part's
     * RecordModel in mSelectedRecordList.
     */
    private class ShareAdapter extends BaseAdapter {
        public ShareAdapter() {

        }

        @Override
        public int getCount() {
            return mConfigList == null ? 0 : mConfigList.size();
        }

        @Override
        public Object getItem(int position) {
            return mConfigList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShareGridViewViewHolder viewHolder = null;
            //判断convertView是否为空，如果空，初始化holder和convertView
            if (convertView == null) {
                viewHolder = new ShareGridViewViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_story_record_part_list, parent, false);
                viewHolder.mTvPart = (AppCompatTextView) convertView.findViewById(R.id.tv_part);
                viewHolder.mIvExistFileMarks = (AppCompatImageView) convertView.findViewById(R.id.iv_file_marker);
                convertView.setTag(viewHolder);
            } else {
                //初始化过，直接得到这个viewHolder
                viewHolder = (ShareGridViewViewHolder) convertView.getTag();
            }
            StoryRecordConfig config = mConfigList.get(position);
            viewHolder.mTvPart.setText(String.valueOf(config.getId()));
            // Enabled and selected state come from the map and the shared selection; membership
            // uses the list's contains, so it follows RecordModel's equals.
            if(mRecordModelMap != null && mRecordModelMap.get(config.getId()) != null){
                viewHolder.mIvExistFileMarks.setVisibility(View.VISIBLE);
                viewHolder.mTvPart.setEnabled(true);
                viewHolder.mTvPart.setSelected(mSelectedRecordList.contains(mRecordModelMap.get(config.getId())));
            }else{
                viewHolder.mIvExistFileMarks.setVisibility(View.GONE);
                // Unrecorded parts are disabled and show no marker.
                viewHolder.mTvPart.setEnabled(false);
            }
            viewHolder.mTvPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model is looked up again at tap time, so the current map is used; a part
                    // without a recording does nothing.
                    RecordModel recordModel = mRecordModelMap.get(config.getId());
                    if(recordModel != null){
                        // Tapping toggles: for example tapping part 2 twice first adds its record,
                        // then removes it, leaving the list as before.
                        if (mSelectedRecordList.contains(recordModel)) {
                            mSelectedRecordList.remove(recordModel);
                        } else {
                            mSelectedRecordList.add(recordModel);
                        }
                        // Only this grid is refreshed; the header and the listener are not told of
                        // selection changes.
                        ShareAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        private class ShareGridViewViewHolder{

            private AppCompatTextView mTvPart;
            private AppCompatImageView mIvExistFileMarks;
        }
    }

    /**
     * Delete-mode grid, built the same way as the share grid and feeding the same
     * mSelectedRecordList, from which getSelectedRecordList hands out the records picked.
     */
    private class DeleteAdapter extends BaseAdapter {


        public DeleteAdapter() {

        }

        @Override
        public int getCount() {
            return mConfigList == null ? 0 : mConfigList.size();
        }

        @Override
        public Object getItem(int position) {
            return mConfigList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DeleteGridViewViewHolder viewHolder = null;
            //判断convertView是否为空，如果空，初始化holder和convertView
            if (convertView == null) {
                viewHolder = new DeleteGridViewViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_story_record_part_list, parent, false);
                viewHolder.mTvPart = (AppCompatTextView) convertView.findViewById(R.id.tv_part);
                viewHolder.mIvExistFileMarks = (AppCompatImageView) convertView.findViewById(R.id.iv_file_marker);
                convertView.setTag(viewHolder);
            } else {
                //初始化过，直接得到这个viewHolder
                viewHolder = (DeleteGridViewViewHolder) convertView.getTag();
            }
            StoryRecordConfig config = mConfigList.get(position);
            viewHolder.mTvPart.setText(String.valueOf(config.getId()));
            // Parts with a recording are enabled and show their selection; others are disabled
            // with no marker.
            if(mRecordModelMap != null && mRecordModelMap.get(config.getId()) != null){
                viewHolder.mIvExistFileMarks.setVisibility(View.VISIBLE);
                viewHolder.mTvPart.setEnabled(true);
                viewHolder.mTvPart.setSelected(mSelectedRecordList.contains(mRecordModelMap.get(config.getId())));
            }else{
                viewHolder.mIvExistFileMarks.setVisibility(View.GONE);
                viewHolder.mTvPart.setEnabled(false);
            }
            viewHolder.mTvPart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles the part's RecordModel in the shared selection and refreshes
                    // only this grid; parts with no recording are left alone.
                    RecordModel recordModel = mRecordModelMap.get(config.getId());
                    if(recordModel != null){
                        if (mSelectedRecordList.contains(recordModel)) {
                            mSelectedRecordList.remove(recordModel);
                        } else {
                            mSelectedRecordList.add(recordModel);
                        }
                        DeleteAdapter.this.notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        private class DeleteGridViewViewHolder{

            private AppCompatTextView mTvPart;
            private AppCompatImageView mIvExistFileMarks;
        }

    }
}
