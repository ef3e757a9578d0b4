/*
 * Lets the user pick one role group from a list and confirm it. The inner adapter draws each group
 * from the list given to the constructor. Tapping a row writes that row's position into the
 * dialog's mSelectRolePosition. The adapter reads this index to mark the check icon, and the
 * confirm button reads it to pick the group passed to OnInvitationRoleClickListener. Position 0
 * counts as selected until a row is tapped.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.view.widget.AutoMeasureLinearLayoutLayoutManager;
import com.landatix.musicalstories.presentation.view.widget.RoleRecordAvatarGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友角色选择对话框
 */
public class DialogInvitationRole extends AlertDialog {
    private Context mContext;

    private AppCompatButton mBtnConfirm;

    private OnInvitationRoleClickListener mListener;

    /**
     * This index into groupList is shared with the adapter and starts at 0, so confirming without
     * a tap submits the first group. Adapter positions match groupList indexes because setData
     * copies the list in order.
     */
    private int mSelectRolePosition;

    /**
     * The list is kept by reference, while the adapter holds its own copy. Later changes to this
     * list are therefore not drawn, but they still change which group confirm returns.
     */
    private List<LocalProjectRoleGroupModel> groupList;

    public DialogInvitationRole(Context context, List<LocalProjectRoleGroupModel> groupList) {
        super(context, R.style.myDialog);
        this.mContext = context;
        this.groupList = groupList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.dialog_role_record_invitation_role, null);
        mBtnConfirm = view.findViewById(R.id.btn_confirm);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new AutoMeasureLinearLayoutLayoutManager(getContext()));
        InvitationRoleAdapter invitationRoleAdapter = new InvitationRoleAdapter(getContext());
        recyclerView.setAdapter(invitationRoleAdapter);
        // The groups are copied into the adapter and the list is redrawn. A null list leaves the
        // adapter empty.
        invitationRoleAdapter.setData(groupList);

        setView(view);
        // Back cancels the dialog, but an outside tap does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        view.findViewById(R.id.img_btn_close).setOnClickListener(v -> {
            dismiss();
        });
        mBtnConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                // The group is looked up by the shared index at click time, so the last tapped row
                // is the one submitted. The dialog then closes whether or not a listener is set.
                mListener.onSubmitClick(groupList.get(mSelectRolePosition));
            }
            dismiss();
        });
        // AlertDialog places the view from setView here, after the no-title request above.
        super.onCreate(savedInstanceState);
    }


    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * Joins role names with the "、" separator, adding it only between names. For example, roles A,
     * B and C give "A、B、C". A null or empty list gives "". The adapter calls this for each row.
     */
    public String appendRoleName(List<LocalProjectRoleModel> localProject) {
        if (localProject == null || localProject.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (LocalProjectRoleModel localProjectRole : localProject) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(localProjectRole.getName());
        }
        return sb.toString();
    }

    public void setOnInvitationRoleClickListener(OnInvitationRoleClickListener invitationRoleClickListener) {
        this.mListener = invitationRoleClickListener;
    }

    public interface OnInvitationRoleClickListener {
        void onSubmitClick(LocalProjectRoleGroupModel model);
    }

    private class InvitationRoleAdapter extends RecyclerView.Adapter<InvitationRoleAdapter.InvitationRoleViewHolder> {

        private List<LocalProjectRoleGroupModel> mList;

        private LayoutInflater mLayoutInflater;

        public InvitationRoleAdapter(Context mContext) {
            mLayoutInflater = LayoutInflater.from(mContext);
            mList = new ArrayList<>();
        }

        /**
         * The contents are replaced rather than appended, so calling this twice does not duplicate
         * rows.
         */
        public void setData(List<LocalProjectRoleGroupModel> list) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public InvitationRoleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = mLayoutInflater.inflate(R.layout.item_dialog_invitation_role_selected, viewGroup, false);
            return new InvitationRoleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InvitationRoleViewHolder viewHolder, int position) {

            // Each group is one row, showing the joined names of all its roles and their avatars.
            LocalProjectRoleGroupModel model = mList.get(position);
            List<LocalProjectRoleModel> roleList = model.getRoles();
            LocalProjectRoleModel roleModel = roleList.get(0);
            viewHolder.itemView.setTag(model);
            // A row is checked only when its position equals the shared index. Rebinding every row
            // after a tap moves the check.
            viewHolder.mIvCheckIcon.setSelected(mSelectRolePosition == position);
            viewHolder.mTvRoleName.setText(appendRoleName(roleList));
            viewHolder.mRoleRecordAvatarGroup.addLocalAvatar(roleList);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's bind position, and notifyDataSetChanged
                    // rebinds every row so each listener is refreshed. For example, tapping row 2
                    // sets the index to 2, and the rebind then checks row 2 and unchecks row 0.
                    mSelectRolePosition = position;
                    mBtnConfirm.setEnabled(mList != null);
                    notifyDataSetChanged();
                }
            });
        }


        @Override
        public int getItemCount() {
            // This counts the adapter's copy, not groupList.
            return mList == null ? 0 : mList.size();
        }

        public class InvitationRoleViewHolder extends RecyclerView.ViewHolder {

            private AppCompatImageView mIvCheckIcon;

            private RoleRecordAvatarGroup mRoleRecordAvatarGroup;

            private AppCompatTextView mTvRoleName;

            public InvitationRoleViewHolder(@NonNull View itemView) {
                super(itemView);

                mIvCheckIcon = itemView.findViewById(R.id.check_selected);
                mRoleRecordAvatarGroup = itemView.findViewById(R.id.img_role_avatar);
                mTvRoleName = itemView.findViewById(R.id.text_role_name);
            }
        }
    }
}
