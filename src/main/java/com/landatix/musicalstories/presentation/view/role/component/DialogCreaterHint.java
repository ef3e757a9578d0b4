/*
 * Shows a full-screen creator hint that stays up until its close view is tapped. onCreate builds
 * the content once from the layout, and show stretches the window after it appears.
 */
package com.landatix.musicalstories.presentation.view.role.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.landatix.musicalstories.R;

/**
 * 创建者操作提示
 */
public class DialogCreaterHint extends Dialog {

    /**
     * Full-screen hint closed only through the btn_close view, in the form of DialogPictureDetailCreateHint.
     */
    private Context mContext;

    public DialogCreaterHint(@NonNull Context context) {
        super(context, R.style.RoleRecordDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated with the context kept from the constructor. The close view's click dismisses
        // the dialog, and because both cancel flags are off below, neither the back key nor an
        // outside touch does.
        View view = View.inflate(mContext, R.layout.view_role_record_creator_hint, null);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            dismiss();
        });
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed only after super.show. Zero decor padding lets the
        // full-size content reach the window edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }
}
