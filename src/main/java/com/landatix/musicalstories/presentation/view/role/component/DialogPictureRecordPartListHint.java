/*
 * Shows a non-cancelable hint dialog that fills the window from the bottom. Tapping the img_4 view
 * notifies an optional listener and then dismisses it.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.landatix.musicalstories.R;

public class DialogPictureRecordPartListHint extends Dialog {

    private Context mContext;
    private OnPictureRecordPartHintClickListener mListener;

    public DialogPictureRecordPartListHint(Context context) {
        super(context, R.style.RoleRecordDialogStyle);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View decor = View.inflate(mContext, R.layout.dialog_picture_record_part_list_hine, null);
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        decor.findViewById(R.id.img_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onCloseClick();
                }
                dismiss();
            }
        });
        setContentView(decor);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show(), on every show, setting bottom
        // gravity, full width and height, and no decor padding.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    public void setOnPictureRecordPartHintClickListener(OnPictureRecordPartHintClickListener listener) {
        mListener = listener;
    }

    public interface OnPictureRecordPartHintClickListener {
        void onCloseClick();
    }
}
