/*
 * Shows one row per recording Record, each with up to three role slots, and collects the user's
 * picks in selectData, a TreeMap from part id to a single-entry map of role index to Record. The
 * constructor and clearAfterToAdd copy the caller's story models and records into the adapter's
 * own collections. Each bind looks up the StoryModel for the record's part id to show its image
 * and duration. Tapping a role slot goes through setSelectRole, which toggles that part's pick,
 * updates the row's checkboxes in place without a rebind, and passes the whole selectData map to
 * the listener.
 */
package com.fenmenix.commonlibrary.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.db.bean.Record;
import com.fenmenix.commonlibrary.ui.record.story.StoryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * 资源名称：StoryMergeRecordAdapter
 * 功能描述: 故事片段适配
 */
public class StoryMergeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;

    /**
     * Keyed by part id, so picking a role for a part replaces any earlier pick for that part;
     * getSelectedData returns this same object, so callers see later changes.
     */
    public TreeMap<Long, HashMap<Integer, Record>> selectData = new TreeMap<>();
    private OnClickSelectedListener mListener;
    /**
     * Model map keyed by part id; every record's part id must have an entry here, since
     * onBindViewHolder uses the lookup result without a null check.
     */
    private HashMap<Long, StoryModel> mPictureBookModelHashMap = new HashMap<>();
    private List<Record> mRecordModels = new ArrayList<>();

    public StoryMergeRecordAdapter(HashMap<Long, StoryModel> pictureBookModelHashMap, List<Record> records) {
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(BaseApplication.getContext().LAYOUT_INFLATER_SERVICE);
        mPictureBookModelHashMap.putAll(pictureBookModelHashMap);
        mRecordModels.addAll(records);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = mInflater.inflate(R.layout.item_merge_record, parent, false);
        return new MergeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MergeRecordViewHolder viewHolder = (MergeRecordViewHolder) holder;

        final Record record = mRecordModels.get(position);
        StoryModel pictureBookModel = mPictureBookModelHashMap.get(record.getPartId());

        Glide.with(BaseApplication.getContext()).load(pictureBookModel.getMp4()).into(viewHolder.mIvCourseImg);
        viewHolder.mTvDuration.setText(pictureBookModel.getDuration());

        // The order label shows the record's part id, for example "(3)".
        viewHolder.mTvOrder.setText(String.format("(%d)", record.getPartId()));

        // A role slot is active only when its recording URL is set. Otherwise its image and layout
        // are disabled and its checkbox hidden, and a disabled layout delivers no clicks.
        viewHolder.mIvRoleImg[0].setEnabled(!TextUtils.isEmpty(record.getUrl1()));
        viewHolder.mIvRoleImg[1].setEnabled(!TextUtils.isEmpty(record.getUrl2()));
        viewHolder.mIvRoleImg[2].setEnabled(!TextUtils.isEmpty(record.getUrl3()));

        viewHolder.mLayoutRole[0].setEnabled(!TextUtils.isEmpty(record.getUrl1()));
        viewHolder.mLayoutRole[1].setEnabled(!TextUtils.isEmpty(record.getUrl2()));
        viewHolder.mLayoutRole[2].setEnabled(!TextUtils.isEmpty(record.getUrl3()));

        // Empty role names fall back to numbered default labels.
        viewHolder.mTvRoleName[0].setText(TextUtils.isEmpty(record.getRole1()) ? "配音1" : record.getRole1());
        viewHolder.mTvRoleName[1].setText(TextUtils.isEmpty(record.getRole2()) ? "配音2" : record.getRole2());
        viewHolder.mTvRoleName[2].setText(TextUtils.isEmpty(record.getRole3()) ? "配音3" : record.getRole3());

        // INVISIBLE rather than GONE keeps the hidden checkbox's space in the layout.
        viewHolder.mCbRoleSelect[0].setVisibility(TextUtils.isEmpty(record.getUrl1()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mCbRoleSelect[1].setVisibility(TextUtils.isEmpty(record.getUrl2()) ? View.INVISIBLE : View.VISIBLE);
        viewHolder.mCbRoleSelect[2].setVisibility(TextUtils.isEmpty(record.getUrl3()) ? View.INVISIBLE : View.VISIBLE);

        // Views are recycled, so the covering and checkbox state is restored from selectData on
        // every bind rather than kept in the views.
        HashMap<Integer, Record> selected = selectData.get(record.getPartId());
        viewHolder.mIvCovering.setSelected(selected != null && !selected.isEmpty());
        for (int i = 0; i < viewHolder.mIvRoleImg.length; i++) {
            final int finalI = i;
            viewHolder.mCbRoleSelect[i].setChecked(selected != null && selected.containsKey(i));
            // finalI captures the slot index for the click, and the listener is reattached on each
            // bind so it refers to the record now shown in this holder.
            viewHolder.mLayoutRole[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectRole(viewHolder, finalI, record);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mRecordModels == null ? 0 : mRecordModels.size();
    }

    /**
     * 更新显示数据列表
     *
     * @param pictureBookModelHashMap 故事模块
     * @param records                 故事面片段
     */
    public void clearAfterToAdd(HashMap<Long, StoryModel> pictureBookModelHashMap, List<Record> records) {
        // selectData is left as is, so picks survive a reload of the list.
        mPictureBookModelHashMap.clear();
        mRecordModels.clear();
        mPictureBookModelHashMap.putAll(pictureBookModelHashMap);
        mRecordModels.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * 清空合并数据列表
     */
    public void clearSelectedData() {
        // No notify is issued, so rows already on screen keep their checkboxes until they are
        // rebound.
        selectData.clear();
    }

    /**
     * 获取合并数据列表
     *
     * @return 合并数据列表
     */
    public TreeMap<Long, HashMap<Integer, Record>> getSelectedData() {
        return selectData;
    }

    /**
     * 选中角色
     */
    private void setSelectRole(MergeRecordViewHolder viewHolder, int roleIndex, Record record) {
        // A click on a checked slot unchecks it and drops the part's whole entry.
        if (viewHolder.mCbRoleSelect[roleIndex].isChecked()) {
            viewHolder.mCbRoleSelect[roleIndex].setChecked(false);
            selectData.remove(record.getPartId());
        } else {
            // Otherwise only the clicked slot ends up checked; the loop indexes mCbRoleSelect by
            // child index, so the parent layout must hold no more children than the three slots.
            int childCount = viewHolder.mLayoutRoleParent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                viewHolder.mCbRoleSelect[i].setChecked(i == roleIndex);
            }

            // A fresh single-entry map replaces the part's entry; picking role 2 of part 5 leaves
            // {5={2=record}}.
            HashMap<Integer, Record> data = new HashMap<>();
            data.put(roleIndex, record);
            selectData.put(record.getPartId(), data);
        }

        // The covering is marked when any of the three slots is checked.
        viewHolder.mIvCovering.setSelected(viewHolder.mCbRoleSelect[0].isChecked() || viewHolder.mCbRoleSelect[1].isChecked() ||
                viewHolder.mCbRoleSelect[2].isChecked() ? true : false);
        Logger.d(selectData);

        if (mListener != null) {
            // The listener receives the live map, not a copy.
            mListener.onSelectedData(selectData);
        }
    }

    /**
     * Treats the input as seconds, scales it to milliseconds and formats whole minutes and
     * leftover seconds. For example, 125 gives minute 2 and second 5, so "02:05". Minutes do not
     * wrap at an hour, so 3725 gives "62:05".
     */
    private String long2Str(long millSecond) {
        millSecond = millSecond * 1000;
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        int minute = (int) (millSecond / mi);
        int scond = (int) ((millSecond - minute * mi) / ss);
        return String.format(Locale.getDefault(), "%02d:%02d", minute, scond);
    }

    public void setOnClickSelectedListener(OnClickSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnClickSelectedListener {
        void onSelectedData(TreeMap<Long, HashMap<Integer, Record>> HashMapTreeMap);
    }

    /**
     * Each array is indexed by role 0 to 2, matching url1 to url3 and role1 to role3 of the
     * Record.
     */
    public class MergeRecordViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCourseImg;
        private ImageView mIvCovering;
        private TextView mTvDuration;
        private TextView mTvOrder;
        private RelativeLayout[] mLayoutRole;

        private ImageView[] mIvRoleImg;
        private TextView[] mTvRoleName;
        private CheckBox[] mCbRoleSelect;

        private LinearLayout mLayoutRoleParent;

        public MergeRecordViewHolder(View itemView) {
            super(itemView);
            mIvCourseImg = itemView.findViewById(R.id.iv_course_img);
            mIvCovering = itemView.findViewById(R.id.iv_covering);
            mTvDuration = itemView.findViewById(R.id.tv_duration);
            mTvOrder = itemView.findViewById(R.id.tv_order);

            mLayoutRoleParent = itemView.findViewById(R.id.layout_role_parent);

            mIvRoleImg = new ImageView[]{
                    itemView.findViewById(R.id.iv_role_01), itemView.findViewById(R.id.iv_role_02), itemView.findViewById(R.id.iv_role_03)
            };

            mTvRoleName = new TextView[]{
                    itemView.findViewById(R.id.tv_role_name_01), itemView.findViewById(R.id.tv_role_name_02), itemView.findViewById(R.id.tv_role_name_03)
            };

            mCbRoleSelect = new CheckBox[]{
                    itemView.findViewById(R.id.cb_role_01), itemView.findViewById(R.id.cb_role_02), itemView.findViewById(R.id.cb_role_03)
            };

            mLayoutRole = new RelativeLayout[]{
                    itemView.findViewById(R.id.layout_role01), itemView.findViewById(R.id.layout_role02), itemView.findViewById(R.id.layout_role03)
            };
        }
    }
}
