/*
 * Shows local recordings in a RecyclerView, each with a cover image, a duration, an order number
 * and three role slots, and lets the user pick one role per recording. onBindViewHolder resets all
 * three slots, turns on those that have a record file, restores checkbox state from the shared
 * selection map and sets each slot's click to call setSelectedRole. setSelectedRole toggles the
 * choice, rewrites that recording's entry in the map and passes the whole map to the listener. The
 * map lives in the adapter, so choices survive when views are recycled and bound again.
 */
package com.fenmenix.commonlibrary.adapters;

import android.content.Context;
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
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.base.BaseApplication;
import com.fenmenix.commonlibrary.data.mode.local.LocalRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MergeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Kept by reference rather than copied, so changes the caller makes to the list appear after a
     * notify call.
     */
    private List<LocalRecordModel> mRecordModels;

    // 已选择的数据：课程ID -> (角色序号 -> 录制数据)
    private HashMap<Integer, HashMap<Integer, LocalRecordModel>> mSelectedData = new HashMap<>();

    // 选中数据回调接口
    private OnClickSelectedListener mListener;

    public MergeRecordAdapter(List<LocalRecordModel> recordModels) {
        mInflater = (LayoutInflater) BaseApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRecordModels = recordModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_merge_record, parent, false);
        return new MergeRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MergeRecordViewHolder viewHolder = (MergeRecordViewHolder) holder;
        final LocalRecordModel model = mRecordModels.get(position);

        String imgUrl;
        // If the first record file has type 2, the cover comes from getFileImg; otherwise the mp4
        // address is given to Glide.
        if (model.getRecordFile() != null && !model.getRecordFile().isEmpty()
                && model.getRecordFile().get(0).getType() == 2) {
            imgUrl = model.getFileImg();
        } else {
            imgUrl = model.getFileMp4();
        }

        // 课程封面
        Glide.with(BaseApplication.getContext()).load(imgUrl).into(viewHolder.mIvCourseImg);

        // 视频时长，类型为2时不显示时长
        if (model.getRecordFile() != null && !model.getRecordFile().isEmpty()
                && model.getRecordFile().get(0).getType() == 2) {
            viewHolder.mTvDuration.setVisibility(View.GONE);
        } else {
            // The value is in milliseconds; see durationFormat for examples.
            viewHolder.mTvDuration.setText(durationFormat(model.getMaxDuration()));
            viewHolder.mTvDuration.setVisibility(View.VISIBLE);
        }

        // 课程顺序
        viewHolder.mTvOrder.setText(String.format("(%d)", model.getFileId()));

        // 根据课程录制的角色，排布角色类型
        for (int i = 0; i < viewHolder.mIvRoleImg.length; i++) {
            // Every slot is reset first because holders are reused; without this, a row would keep
            // the checks and labels of the row bound before it.
            viewHolder.mIvRoleImg[i].setSelected(false);
            viewHolder.mIvRoleImg[i].setEnabled(false);
            viewHolder.mLayoutRole[i].setEnabled(false);
            viewHolder.mCbRoleSelect[i].setVisibility(View.INVISIBLE);
            viewHolder.mCbRoleSelect[i].setChecked(false);
            viewHolder.mTvRoleName[i].setText(BaseApplication.getContext()
                    .getString(R.string.record_role, i + 1));
        }
        List<LocalRecordModel.RecordFile> recordFile = model.getRecordFile();
        if (recordFile != null && recordFile.size() > 0) {
            for (LocalRecordModel.RecordFile r : recordFile) {
                // roleSort is 1-based and must be between 1 and 3 to index the arrays. A slot
                // becomes selectable only when its file URL is non-empty, but its checkbox shows
                // whenever an entry for that role exists.
                viewHolder.mIvRoleImg[r.getRoleSort() - 1].setSelected(!TextUtils.isEmpty(r.getFileUrl()));
                viewHolder.mIvRoleImg[r.getRoleSort() - 1].setEnabled(!TextUtils.isEmpty(r.getFileUrl()));
                viewHolder.mLayoutRole[r.getRoleSort() - 1].setEnabled(!TextUtils.isEmpty(r.getFileUrl()));
                viewHolder.mCbRoleSelect[r.getRoleSort() - 1].setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(r.getRoleName())) {
                    viewHolder.mTvRoleName[r.getRoleSort() - 1].setText(r.getRoleName());
                }
            }
        }

        // 判断是否已经选中，回显处理
        if (mSelectedData != null && mSelectedData.size() > 0) {
            // Outer keys are file IDs and inner keys are 1-based role sorts, so key - 1 gives the
            // checkbox index.
            if (mSelectedData.containsKey(model.getFileId())) {
                viewHolder.mIvCovering.setSelected(mSelectedData.containsKey(model.getFileId()));
                HashMap<Integer, LocalRecordModel> integerLocalRecordModelHashMap = mSelectedData.get(model.getFileId());
                Set<Integer> keySet = integerLocalRecordModelHashMap.keySet();
                if (keySet != null && keySet.size() > 0) {
                    for (Integer key : keySet) {
                        viewHolder.mCbRoleSelect[key - 1].setChecked(true);
                        viewHolder.mCbRoleSelect[key - 1].setEnabled(true);
                    }
                }
            } else {
                viewHolder.mIvCovering.setSelected(false);
            }
        } else {
            viewHolder.mIvCovering.setSelected(false);
        }

        // 添加角色布局点击事件
        for (int i = 0; i < viewHolder.mIvRoleImg.length; i++) {
            final int finalI = i;
            viewHolder.mLayoutRole[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedRole(viewHolder, finalI, model);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        return mRecordModels == null ? 0 : mRecordModels.size();
    }

    /**
     * Clicking a checked role clears it and removes the recording's entire entry. Otherwise only
     * the clicked role is checked and the entry is replaced by a one-item map. For example, if
     * role 1 is chosen and role 2 is clicked, the entry becomes {2: model}.
     */
    private void setSelectedRole(MergeRecordViewHolder viewHolder, int roleIndex, LocalRecordModel model) {
        if (viewHolder.mCbRoleSelect[roleIndex].isChecked()) {
            viewHolder.mCbRoleSelect[roleIndex].setChecked(false);
            mSelectedData.remove(model.getFileId());
        } else {
            // The loop runs over the children of the role container, so that container must have
            // no more children than the three checkbox slots.
            int childCount = viewHolder.mLayoutRoleParent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                viewHolder.mCbRoleSelect[i].setChecked(i == roleIndex);
            }
            HashMap<Integer, LocalRecordModel> map = new HashMap<>();
            map.put(roleIndex + 1, model);
            mSelectedData.put(model.getFileId(), map);
        }
        // The cover overlay is marked selected whenever any of the three roles is checked.
        viewHolder.mIvCovering.setSelected(viewHolder.mCbRoleSelect[0].isChecked() ||
                viewHolder.mCbRoleSelect[1].isChecked() || viewHolder.mCbRoleSelect[2].isChecked());
        if (mListener != null) {
            // The listener gets the adapter's own map, so any change it makes alters the adapter's
            // selection.
            mListener.onSelectedData(mSelectedData);
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping the remainder. For example,
     * 3725000 gives h=1, m=2, s=5 and the result "01:02:05". 65000 gives h=0, so only "01:05" is
     * returned.
     */
    private String durationFormat(long duration) {
        int ss = 1000;
        int mi = ss * 60;
        int hh = mi * 60;

        long h = duration / hh;
        long m = (duration - h * hh) / mi;
        long s = (duration - h * hh - m * mi) / ss;

        return h > 0 ?
                String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s) :
                String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }

    /**
     * Caches the row's views. The four arrays use the same order, so index i means role i + 1 in
     * each of them.
     */
    public class MergeRecordViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIvCourseImg;
        private ImageView mIvCovering;
        private TextView mTvDuration;
        private TextView mTvOrder;

        private LinearLayout mLayoutRoleParent;
        private ImageView[] mIvRoleImg;
        private TextView[] mTvRoleName;
        private CheckBox[] mCbRoleSelect;
        private RelativeLayout[] mLayoutRole;

        public MergeRecordViewHolder(View itemView) {
            super(itemView);
            mIvCourseImg = (ImageView) itemView.findViewById(R.id.iv_course_img);
            mIvCovering = (ImageView) itemView.findViewById(R.id.iv_covering);
            mTvDuration = (TextView) itemView.findViewById(R.id.tv_duration);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);

            mLayoutRoleParent = (LinearLayout) itemView.findViewById(R.id.layout_role_parent);
            mIvRoleImg = new ImageView[]{
                    (ImageView) itemView.findViewById(R.id.iv_role_01),
                    (ImageView) itemView.findViewById(R.id.iv_role_02),
                    (ImageView) itemView.findViewById(R.id.iv_role_03)
            };
            mTvRoleName = new TextView[]{
                    (TextView) itemView.findViewById(R.id.tv_role_name_01),
                    (TextView) itemView.findViewById(R.id.tv_role_name_02),
                    (TextView) itemView.findViewById(R.id.tv_role_name_03)
            };
            mCbRoleSelect = new CheckBox[]{
                    (CheckBox) itemView.findViewById(R.id.cb_role_01),
                    (CheckBox) itemView.findViewById(R.id.cb_role_02),
                    (CheckBox) itemView.findViewById(R.id.cb_role_03)
            };
            mLayoutRole = new RelativeLayout[]{
                    (RelativeLayout) itemView.findViewById(R.id.layout_role01),
                    (RelativeLayout) itemView.findViewById(R.id.layout_role02),
                    (RelativeLayout) itemView.findViewById(R.id.layout_role03)};
        }
    }

    // 设置选中数据回调
    public void setOnClickSelectedListener(OnClickSelectedListener listener) {
        // Only one listener is held, and each call replaces the last. Passing null stops the
        // callbacks.
        this.mListener = listener;
    }

    public interface OnClickSelectedListener {
        /**
         * Called after each role click with the full selection, keyed by file ID and then by
         * 1-based role sort.
         */
        void onSelectedData(HashMap<Integer, HashMap<Integer, LocalRecordModel>> selectedData);
    }
}
