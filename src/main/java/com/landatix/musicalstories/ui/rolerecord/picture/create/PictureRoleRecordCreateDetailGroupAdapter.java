/*
 * Binds one row per role group for the vlayout DelegateAdapter, showing stacked avatars, the
 * joined role names, the executor's name and buttons chosen by the group's record state. Data
 * arrives through three setters, and each one triggers a full rebind: the work, used to locate
 * avatar files; the group list, copied into mList; and an optional map from role key to state.
 * Each row keeps its group as the item view's tag, so the record button's click listener, set once
 * per view holder, can report whichever group is bound to it at tap time.
 */
package com.landatix.musicalstories.ui.rolerecord.picture.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class PictureRoleRecordCreateDetailGroupAdapter extends DelegateAdapter.Adapter<PictureRoleRecordCreateDetailGroupAdapter.StoryRoleRecordDetailRoleViewHolder> {

    private Context                 mContext;
    private LayoutHelper            mLayoutHelper;
    private List<RoleRecordGroupModel> mList;
    private OnActionListener        mListener;
    /**
     * Keyed by role key and looked up with the key of a group's first role, so a group takes the
     * state of its first role.
     */
    private Map<String, RoleRecordRoleStateModel> mRoleRecordRoleStateModel;
    private RoleRecordWorksModel mRoleRecordWorksModel;

    public PictureRoleRecordCreateDetailGroupAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = new ArrayList<>();
    }

    public void setRoleRecordWorksModel(RoleRecordWorksModel roleRecordWorksModel) {
        this.mRoleRecordWorksModel = roleRecordWorksModel;
        notifyDataSetChanged();
    }

    public void setRoleRecordGroupModel(List<RoleRecordGroupModel> roleRecordGroupModels) {
        // Copies the caller's list into mList, and a null argument leaves the adapter empty.
        mList.clear();
        if (roleRecordGroupModels != null) {
            mList.addAll(roleRecordGroupModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Until this is called the map stays null, and every row falls back to the not-recorded look.
     */
    public void setRoleRecordRoleState(Map<String, RoleRecordRoleStateModel> roleRecordRoleState) {
        this.mRoleRecordRoleStateModel = roleRecordRoleState;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper passed to the constructor, which decides how this delegate's rows are
        // laid out.
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public StoryRoleRecordDetailRoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_story_role_record_detail_role, parent, false);
        return new StoryRoleRecordDetailRoleViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryRoleRecordDetailRoleViewHolder holder, int position) {
        RoleRecordGroupModel roleRecordGroupModel = mList.get(position);
        List<RoleRecordRoleModel> roles = roleRecordGroupModel.getRoles();
        // Set on every bind because view holders are reused, and the click listener reads it at
        // tap time.
        holder.itemView.setTag(roleRecordGroupModel);
        holder.roleRecordAvatarGroup.addAvatar(getRoleImageList(roles));
        holder.mTvRoleName.setText(appendRoleName(roles));
        // Cleared first so a recycled row does not keep the previous group's name when no state
        // entry is found.
        holder.mTvNickname.setText("");
        if(mRoleRecordRoleStateModel != null && mRoleRecordRoleStateModel.get(roles.get(0).getKey()) != null){
            RoleRecordRoleStateModel roleRecordRoleStateModel = mRoleRecordRoleStateModel.get(roles.get(0).getKey());
            // The nickname takes precedence over the phone number. If both are empty, the text is
            // left empty.
            if(!TextUtils.isEmpty(roleRecordRoleStateModel.getExecutorNickname())){
                holder.mTvNickname.setText(roleRecordRoleStateModel.getExecutorNickname());
            }else if(!TextUtils.isEmpty(roleRecordRoleStateModel.getExecutorPhone())){
                holder.mTvNickname.setText(roleRecordRoleStateModel.getExecutorPhone());
            }
            // NONE shows only the record button, and LOCAL_COMPLETE swaps it for the upload button
            // plus the detail and delete texts.
            switch (roleRecordRoleStateModel.getState()){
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
        }else{
            // With no state map, or no entry for the first role, the row looks the same as in the
            // NONE state.
            holder.mIvToRecordBtn.setVisibility(View.VISIBLE);
            holder.mIvToUploadBtn.setVisibility(View.GONE);
            holder.mTvInDetail.setVisibility(View.GONE);
            holder.mTvDelete.setVisibility(View.GONE);
        }

    }

    /**
     * 拼接角色名称
     */
    private String appendRoleName(List<RoleRecordRoleModel> roles) {
        // Joins names with the ideographic enumeration comma, so roles A and B give "A、B", and an
        // empty role list gives an empty string.
        StringBuilder roleName = new StringBuilder();
        for (RoleRecordRoleModel roleRecordRoleModel : roles) {
            if(roleName.length() > 0){
                roleName.append("、");
            }
            roleName.append(roleRecordRoleModel.getName());
        }
        return roleName.toString();
    }

    /**
     * 获取头像列表
     */
    private List<String> getRoleImageList(List<RoleRecordRoleModel> roles) {
        // Each avatar resolves to resourceDir/MD5(work url)/avatar, which is the same folder the
        // presenter unpacks the archive into. For example, avatar a.png under work url u gives
        // resourceDir/MD5(u)/a.png. With no work set, the list stays empty and no avatars are
        // added.
        List<String> list = new ArrayList<>();
        for (RoleRecordRoleModel role : roles) {
            if (mRoleRecordWorksModel != null) {
                String path = new File(new File(SDCardFileManager.getResourceFileForSDCard(mContext).getPath(), MD5Util.MD5(mRoleRecordWorksModel.getUrl())), role.getAvatar()).getPath();
                list.add(path);
            }
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // The count follows mList, which setRoleRecordGroupModel refills in place.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the row's subviews, looked up once for each inflated view.
     */
    public class StoryRoleRecordDetailRoleViewHolder extends RecyclerView.ViewHolder {

        private RoleRecordAvatarGroup roleRecordAvatarGroup;
        private AppCompatTextView mTvRoleName;
        private AppCompatTextView mTvNickname;
        private AppCompatTextView mTvInDetail;
        private AppCompatTextView mTvDelete;
        private AppCompatImageView mIvToRecordBtn;
        private AppCompatImageView mIvToUploadBtn;

        public StoryRoleRecordDetailRoleViewHolder(@NonNull View itemView) {
            super(itemView);

            roleRecordAvatarGroup = itemView.findViewById(R.id.img_avatar);
            mTvRoleName = itemView.findViewById(R.id.text_role_name);
            mTvNickname = itemView.findViewById(R.id.tv_nickname);
            mTvInDetail = itemView.findViewById(R.id.tv_into_detail);
            mTvDelete = itemView.findViewById(R.id.tv_delete);
            mIvToRecordBtn = itemView.findViewById(R.id.iv_to_record);
            mIvToUploadBtn = itemView.findViewById(R.id.iv_to_upload);
            // the group model is stored as the item view's tag in onBindViewHolder
            mIvToRecordBtn.setOnClickListener(view -> {
                if(mListener != null){
                    mListener.onActionRecord((RoleRecordGroupModel) itemView.getTag());
                }
            });
        }

    }

    public void setOnActionListener(OnActionListener listener) {
        this.mListener = listener;
    }

    /**
     * Callbacks the hosting screen implements to react to the row buttons.
     */
    public interface OnActionListener {
        void onActionRecord(RoleRecordGroupModel roleRecordGroupModel);
        void onActionUpload(RoleRecordGroupModel roleRecordGroupModel);
    }

}
