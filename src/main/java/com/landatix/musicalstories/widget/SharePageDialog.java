/*
 * Shows a bottom share sheet that performs no sharing itself: each tap becomes a SharePlatformName
 * handed to the OnShareItemClickListener given to share(), which also shows the dialog. Only the
 * WeChat and Moments entries are checked first, through ShareManager.isClientValid, and they
 * produce a toast instead of a callback when the check fails. The teaching-software entry is
 * visible unless the arguments turn it off, and the close button only dismisses.
 */
package com.landatix.musicalstories.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.landatix.library_share.ShareManager;
import com.landatix.library_share.SharePlatformName;
import com.landatix.musicalstories.R;

public class SharePageDialog extends DialogFragment implements View.OnClickListener {


    /**
     * Argument key read in onCreate; when it is absent the entry stays visible.
     */
    private static final String INTENT_EXTRA_IS_VISIBLE_TEACHING_SOFTWARE = "isVisibleTeachingSoftware";

    public interface OnShareItemClickListener {
        void shareItemClick(SharePlatformName sharePlatformName);
    }

    private OnShareItemClickListener listener;

    /**
     * Starts true, so newInstance() without the flag, whose empty bundle lacks the key, shows the
     * entry.
     */
    private boolean isVisibleTeachingSoftware = true;

    private Context context;

    private ImageButton closeButton;
    private TextView teachingSoftwareButton;
    private TextView weChatButton;
    private TextView weChatMomentButton;
    private TextView sinaButton;
    private TextView qrCodeButton;

    public static SharePageDialog newInstance() {
        Bundle args = new Bundle();
        SharePageDialog fragment = new SharePageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static SharePageDialog newInstance(boolean isVisibleTeachingSoftware) {
        Bundle args = new Bundle();
        args.putBoolean(INTENT_EXTRA_IS_VISIBLE_TEACHING_SOFTWARE, isVisibleTeachingSoftware);
        SharePageDialog fragment = new SharePageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the listener before show so it is in place before any tap; "recordShare" is the
     * fragment's tag in the manager. The listener is not put into the arguments, so a recreated
     * dialog has none and setListener drops its taps.
     */
    public void share(FragmentManager fragmentManager, OnShareItemClickListener listener) {
        this.listener = listener;
        this.show(fragmentManager, "recordShare");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog exists, so the no-frame share theme applies.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Share);
        Bundle bundle = getArguments();

        if (bundle != null) {
            isVisibleTeachingSoftware = bundle.getBoolean(INTENT_EXTRA_IS_VISIBLE_TEACHING_SOFTWARE, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title removal has to come before content is added; size and gravity are left to onStart.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.activity_share_dialog, container, false);

        teachingSoftwareButton = view.findViewById(R.id.tv_share_teaching_software);
        teachingSoftwareButton.setOnClickListener(this);
        teachingSoftwareButton.setVisibility(isVisibleTeachingSoftware ? View.VISIBLE : View.GONE);
        weChatButton = view.findViewById(R.id.tv_share_weChat);
        weChatButton.setOnClickListener(this);
        weChatMomentButton = view.findViewById(R.id.tv_share_weChatMoment);
        weChatMomentButton.setOnClickListener(this);
        sinaButton = view.findViewById(R.id.tv_share_sina);
        sinaButton.setOnClickListener(this);
        qrCodeButton = view.findViewById(R.id.tv_share_qrcode);
        qrCodeButton.setOnClickListener(this);
        closeButton = view.findViewById(R.id.iv_share_close);
        closeButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on each start, once the window exists: full width, content height, anchored
        // bottom centre, and a tap outside cancels.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(windowParams);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Sina and QR code go to the listener unchecked; any other id falls through with no
        // effect.
        int id = v.getId();
        if (id == R.id.tv_share_teaching_software) {
            setListener(SharePlatformName.TEACHING_SOFTWARE);
        } else if (id == R.id.tv_share_weChat) {
            shareWeChatAndMoment(SharePlatformName.WE_CHAT);
        } else if (id == R.id.tv_share_weChatMoment) {
            shareWeChatAndMoment(SharePlatformName.WE_CHAT_MOMENTS);
        } else if (id == R.id.tv_share_sina) {
            setListener(SharePlatformName.SINA_WEIBO);
        } else if (id == R.id.tv_share_qrcode) {
            setListener(SharePlatformName.QR_CODE);
        } else if (id == R.id.iv_share_close) {
            this.dismiss();
        }
    }

    /**
     * Used by both WeChat entries: the client check uses the platform passed in, and the listener
     * hears of the tap only when the check passes.
     */
    private void shareWeChatAndMoment(SharePlatformName sharePlatformName) {
        if (!ShareManager.getInstance().isClientValid(sharePlatformName)) {
            Toast.makeText(getContext(), "没有发现微信客户端，请先安装微信客户端",
                    Toast.LENGTH_SHORT).show();
        } else {
            setListener(sharePlatformName);
        }
    }

    /**
     * Null-checked because the dialog can be shown without share(), for example by a plain show()
     * call, leaving no listener.
     */
    private void setListener(SharePlatformName sharePlatformName) {
        if (this.listener != null) {
            this.listener.shareItemClick(sharePlatformName);
        }
    }

}
