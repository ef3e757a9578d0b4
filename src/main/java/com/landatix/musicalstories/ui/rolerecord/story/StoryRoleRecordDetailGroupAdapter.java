/*
 * Binds role groups to rows, each showing the group's avatars, its joined role names, the
 * executor's nickname and record/upload action buttons. Three setters feed it separately: the
 * works model (used for avatar paths), the group list, and a map from role key to recording state.
 * Each setter triggers a full rebind. A row's buttons report the tapped group to an
 * OnActionListener by reading the group stored as the row's tag.
 */
package com.landatix.musicalstories.ui.rolerecord.story;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.RoleRecordGroupModel;
import com.landatix.musicalstories.model.RoleRecordRoleModel;
import com.landatix.musicalstories.model.RoleRecordRoleStateModel;
import com.landatix.musicalstories.model.RoleRecordWorksModel;
import com.landatix.musicalstories.utils.MD5Util;
import com.landatix.musicalstories.widget.RoleRecordAvatarGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoryRoleRecordDetailGroupAdapter extends DelegateAdapter.Adapter<StoryRoleRecordDetailGroupAdapter.StoryRoleRecordDetailRoleViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<RoleRecordGroupModel> mList;
    /**
     * Keyed by role key. It is null until the state request answers, and while null every row
     * renders as not yet recorded.
     */
    private Map<String, RoleRecordRoleStateModel> mRoleRecordRoleStateModel;
    private RoleRecordWorksModel mRoleRecordWorksModel;

    private OnActionListener mListener;

    public StoryRoleRecordDetailGroupAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = new ArrayList<>();
    }

    public void setRoleRecordWorksModel(RoleRecordWorksModel model){
        this.mRoleRecordWorksModel = model;

        notifyDataSetChanged();
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen;
     * passing null clears the rows.
     */
    public void setRoleRecordGroupModel(List<RoleRecordGroupModel> model){
        this.mList.clear();
        if (model != null) {
            this.mList.addAll(model);
        }
        notifyDataSetChanged();
    }

    public void setRoleRecordRoleState(Map<String,RoleRecordRoleStateModel> map){
        this.mRoleRecordRoleStateModel = map;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public StoryRoleRecordDetailRoleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.item_recycler_story_role_record_detail_role, parent, false);
        return new StoryRoleRecordDetailRoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StoryRoleRecordDetailRoleViewHolder holder, int position) {
        RoleRecordGroupModel model = mList.get(position);
        List<RoleRecordRoleModel> roles = model.getRoles();

        // The button listeners read this tag, so it must be set on every bind for recycled rows to
        // report the right group.
        holder.itemView.setTag(model);
        holder.roleRecordAvatarGroup.addAvatar(getRoleImageList(roles));
        holder.mTvRoleName.setText(appendRoleName(roles));
        // Cleared first so a recycled row never keeps a nickname from another group.
        holder.mTvNickname.setText("");
        // A group's state is looked up only by its first role's key, so every group must have at
        // least one role.
        if (mRoleRecordRoleStateModel == null || mRoleRecordRoleStateModel.get(roles.get(0).getKey()) == null) {
            holder.mIvToRecordBtn.setVisibility(View.VISIBLE);
            holder.mIvToUploadBtn.setVisibility(View.GONE);
            holder.mTvInDetail.setVisibility(View.GONE);
            holder.mTvDelete.setVisibility(View.GONE);
        }else {
            RoleRecordRoleStateModel roleRecordRoleStateModel = mRoleRecordRoleStateModel.get(roles.get(0).getKey());
            // The nickname takes precedence over the phone. If both are empty, the text view is
            // left empty.
            if (!TextUtils.isEmpty(roleRecordRoleStateModel.getExecutorNickname())) {
                holder.mTvNickname.setText(roleRecordRoleStateModel.getExecutorNickname());
            }else if (!TextUtils.isEmpty(roleRecordRoleStateModel.getExecutorPhone())){
                holder.mTvNickname.setText(roleRecordRoleStateModel.getExecutorPhone());
            }

            // Only NONE and LOCAL_COMPLETE change visibility here. NONE matches the no-state case,
            // while LOCAL_COMPLETE swaps the record button for the upload, detail and delete
            // controls.
            switch (roleRecordRoleStateModel.getState()) {
                case NONE:
                    holder.mIvToRecordBtn.setVisibility(View.VISIBLE);
                    holder.mIvToUploadBtn.setVisibility(View.GONE);
                    holder.mTvInDetail.setVisibility(View.GONE);
                    holder.mTvDelete.setVisibility(View.GONE);
                    break;
                case LOCAL_COMPLETE:
                    holder.mIvToRecordBtn.setVisibility(View.GONE);
                    holder.mIvToUploadBtn.setVisibility(View.VISIBLE);
                    holder.mTvInDetail.setVisibility(View.VISIBLE);
                    holder.mTvDelete.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Each avatar path is the resource directory, then the MD5 of the works URL, then the role's
     * avatar name. This matches the folder the presenter extracts into. Without a works model the
     * list is empty.
     */
    private List<String> getRoleImageList(List<RoleRecordRoleModel> models) {
        List<String> list = new ArrayList<>();
        for (RoleRecordRoleModel model : models) {
            if (mRoleRecordWorksModel != null) {
                String roleImagePath = new File(SDCardFileManager.getResourceFileForSDCard(mContext).getPath() + File.separator + MD5Util.MD5(mRoleRecordWorksModel.getUrl()), model.getAvatar())
                        .getPath();
                list.add(roleImagePath);
            }
        }

        return list;
    }

    /**
     * Names are joined with "、": roles named A and B give "A、B", and an empty role list gives "".
     */
    private String appendRoleName(List<RoleRecordRoleModel> models) {
        StringBuilder sb = new StringBuilder();
        for (RoleRecordRoleModel model : models) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(model.getName());
        }

        return sb.toString();
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * One listener is shared by all rows, including rows already bound, because holders read
     * mListener at tap time.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    public interface OnActionListener {
        void onActionRecord(RoleRecordGroupModel roleRecordGroupModel);
        void onActionUpload(RoleRecordGroupModel roleRecordGroupModel);
    }

    /**
     * Views are looked up once per holder. Click listeners are attached here rather than in bind,
     * so they read the current tag instead of capturing a position.
     */
    public class StoryRoleRecordDetailRoleViewHolder extends RecyclerView.ViewHolder {

        private RoleRecordAvatarGroup roleRecordAvatarGroup;
        private AppCompatTextView mTvRoleName;
        private AppCompatTextView mTvNickname;
        private AppCompatImageView mIvToRecordBtn;
        private AppCompatImageView mIvToUploadBtn;
        private AppCompatTextView mTvInDetail;
        private AppCompatTextView mTvDelete;

        public StoryRoleRecordDetailRoleViewHolder(View itemView) {
            super(itemView);
            roleRecordAvatarGroup = itemView.findViewById(R.id.img_avatar);
            mTvRoleName = itemView.findViewById(R.id.text_role_name);
            mTvNickname = itemView.findViewById(R.id.tv_nickname);
            mTvInDetail = itemView.findViewById(R.id.tv_into_detail);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mIvToRecordBtn = itemView.findViewById(R.id.iv_to_record);
            mIvToUploadBtn = itemView.findViewById(R.id.iv_to_upload);

            // The record and upload buttons get their listeners here.
            mIvToRecordBtn.setOnClickListener(v -> {
                // With no listener set, taps do nothing.
                if (mListener != null) {
                    mListener.onActionRecord((RoleRecordGroupModel) itemView.getTag());
                }
            });
            mIvToUploadBtn.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onActionUpload((RoleRecordGroupModel) itemView.getTag());
                }
            });
        }

    }
}
