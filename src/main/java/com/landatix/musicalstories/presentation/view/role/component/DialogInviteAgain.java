/*
 * Offers ways to invite again for one role group. The onItemWeChatClick and onSMSClick buttons are
 * always shown. A third button with its label is shown only when the group's first role has an
 * executor user id above zero. Each of the three calls one listener method and then dismisses,
 * while close only dismisses. After show, the dialog is centered at full width.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.landatix.data.model.LocalProjectRoleGroupModel;
import com.landatix.data.model.LocalProjectRoleModel;
import com.landatix.musicalstories.R;

import java.util.List;

/**
 * 再次邀请
 */
public class DialogInviteAgain extends AlertDialog {
    private Context mContext;

    /**
     * This must not be null, because onCreate reads its roles without checking the model itself.
     */
    private LocalProjectRoleGroupModel mGroupModel;
    private AppCompatImageView mBtnWeChat;
    private AppCompatImageView mBtnSms;
    private AppCompatImageView mBtnIn;
    private AppCompatTextView mTextIn;

    private AppCompatImageView mImgClose;

    private OnItemClickListener mListener;


    public DialogInviteAgain(Context context, LocalProjectRoleGroupModel groupModel) {
        super(context, R.style.RoleRecordDialogStyle);
        this.mContext = context;
        this.mGroupModel = groupModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.dialog_invite_friend_again, null);
        mBtnWeChat = view.findViewById(R.id.img_invite_we_chat);
        mBtnSms = view.findViewById(R.id.img_invite_msm);
        mBtnIn = view.findViewById(R.id.invite_in);
        mTextIn = view.findViewById(R.id.text_in);
        mImgClose = view.findViewById(R.id.btn_close);

        // Only the first role decides the visibility. If roles is null or empty, the third button
        // and its label keep the visibility set in the layout.
        List<LocalProjectRoleModel> roles = mGroupModel.getRoles();
        if (roles != null && !roles.isEmpty()) {
            // For example, an executor id of 15 shows both the button and its label. An id of 0 or
            // less hides them with GONE, so they take no space.
            mBtnIn.setVisibility(roles.get(0).getExecutorUserId() > 0 ? View.VISIBLE : View.GONE);
            mTextIn.setVisibility(roles.get(0).getExecutorUserId() > 0 ? View.VISIBLE : View.GONE);
        }

        mBtnWeChat.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemWeChatClick();
            }
            dismiss();
        });
        mBtnSms.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSMSClick();
            }
            dismiss();
        });
        mBtnIn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onMessageClick();
            }
            dismiss();
        });
        mImgClose.setOnClickListener(v -> {
            dismiss();
        });

        // The view is handed over before super.onCreate, which places it. The title feature was
        // requested earlier because window features must be requested before content is added.
        setView(view);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog is centered rather than anchored at the bottom, at full width and with height
        // fitted to its content.
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {

        void onItemWeChatClick();

        void onSMSClick();

        void onMessageClick();

    }
}
