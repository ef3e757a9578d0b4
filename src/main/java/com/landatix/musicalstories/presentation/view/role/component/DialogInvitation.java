/*
 * Shows a dialog with a close button and two invite choices. Each choice calls the matching
 * OnInvitationListener method and then dismisses. Back and outside taps are disabled, so the close
 * button or a choice is the only way out. After show, the window is stretched to full width,
 * wrapped in height and anchored at the bottom.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.landatix.data.db.bean.RoleRecordProjectRoleFile;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.presentation.dal.RoleRecordProjectFileDal;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请好友对话框
 */
public class DialogInvitation extends AlertDialog {
    private Context mContext;

    private List<RoleRecordProjectRoleFile> mSelectedList;

    private RoleRecordProjectFileDal mRoleRecordProjectFileDal;

    private OnInvitationListener mListener;

    private long mProjectId;

    /**
     * This constructor uses the myDialog style and also creates the data-access helper and an
     * empty selection list. The themed constructor below sets only the context.
     */
    public DialogInvitation(Context context) {
        super(context, R.style.myDialog);
        this.mContext = context;
        mRoleRecordProjectFileDal = new RoleRecordProjectFileDal();
        mSelectedList = new ArrayList<>();
    }

    public DialogInvitation(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature can only be requested before content is added. AlertDialog installs its
        // content in its own onCreate, which is called last here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mContext, R.layout.dialog_role_record_invitation, null);
        // setView only hands the view to AlertDialog, which places it when super.onCreate runs at
        // the end of this method.
        setView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        view.findViewById(R.id.img_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.img_invitation_we_chat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called first, and then the dialog closes whether or not a
                // listener is set. The phone choice below follows the same order.
                if (mListener != null) {
                    mListener.onInvitationForWeChat();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.img_invitation_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onInvitationForPhone();
                }
                dismiss();
            }
        });
        super.onCreate(savedInstanceState);
    }


    @Override
    public void show() {
        // Sizing happens after super.show() as in the other dialogs here, but the wrap-content
        // height keeps this one a strip along the bottom.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    public void setOnInvitationListener(OnInvitationListener invitationListener) {
        this.mListener = invitationListener;
    }

    public interface OnInvitationListener {
        void onInvitationForWeChat();

        void onInvitationForPhone();
    }
}
