/*
 * Shows a dialog the user cannot cancel, for one share code. The caller builds it with
 * newInstance, which packs the id, code, expiry, code type and a viewing-or-created flag into the
 * fragment arguments, and onCreate reads them back. After onCreateView binds the views,
 * onViewCreated picks the heading from the flag and compares the expiry with the clock to show
 * either the valid panel or the expired panel. The valid panel shows the code, a hint with an
 * inline icon and a remaining-time line from setTime. In the last hour, setTime hands over to a
 * Timer that refreshes every five minutes and switches to the expired panel when time runs out.
 */
package com.landatix.musicalstories.diybook.ui.pp.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.landatix.musicalstories.diybook.R;
import com.fenmenix.common.utils.MainLooper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class BookShareCodeDialog extends DialogFragment {

    /**
     * newInstance writes these keys and onCreate reads them; if one side is renamed alone,
     * onCreate silently falls back to its defaults.
     */
    private static final String ARGS_SHARE_ID = "shareId";
    private static final String ARGS_SHARE_CODE = "shareCode";
    private static final String ARGS_SHARE_EXPIRED_TIME = "expiredTime";
    private static final String ARGS_SHARE_CODE_TYPE = "shareCodeType";
    private static final String ARGS_SHARE_IS_LOOK = "isLook";
    /**
     * Stored in onAttach and used to load the inline icon drawable for both hint spans.
     */
    private Context context;
    private ImageView imageCorrect;
    private TextView textType;
    private TextView textTime;
    private TextView textHint;
    private TextView textShareCode;
    private TextView textExpiredHint;
    private TextView textExpiredContentHint;
    private View layoutShareValidContent;
    private View layoutShareExpiredContent;

    private long shareId;
    private String shareCode;
    /**
     * Expiry in epoch milliseconds, compared directly with System.currentTimeMillis().
     */
    private long expiredTime;
    private int shareCodeType;
    /**
     * True when an existing code is being viewed and false when one was just created; only the
     * heading text, its color and the check icon depend on it.
     */
    private boolean isLook;

    /**
     * Held only in a field and not in the arguments, so a dialog the system recreates has no
     * listener until one is set again.
     */
    private OnRetrieveListener listener;
    /**
     * Created only by startCountdown; it stays null unless the share had under an hour left, which
     * is why onDestroyView checks it.
     */
    private Timer timer;

    /**
     * Receives the share id when the user asks to regenerate an expired code.
     */
    public interface OnRetrieveListener {
        void onRetrieve(long shareId);
    }

    /**
     * The values go into the arguments bundle rather than fields so that they survive the fragment
     * being recreated.
     */
    public static BookShareCodeDialog newInstance(long shareId, String shareCode, long expiredTime, int shareCodeType, boolean isLook) {

        Bundle args = new Bundle();
        args.putLong(ARGS_SHARE_ID, shareId);
        args.putString(ARGS_SHARE_CODE, shareCode);
        args.putLong(ARGS_SHARE_EXPIRED_TIME, expiredTime);
        args.putInt(ARGS_SHARE_CODE_TYPE, shareCodeType);
        args.putBoolean(ARGS_SHARE_IS_LOOK, isLook);

        BookShareCodeDialog fragment = new BookShareCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void showShareCode(FragmentManager manager) {
        // The fixed tag "shareCode" lets this dialog be looked up again in the given manager.
        show(manager, "shareCode");
    }

    public void setOnRetrieveListener(OnRetrieveListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Missing values fall back to these defaults; an expiry of 0 is always in the past, so
        // such a dialog opens on the expired panel.
        if (args != null) {
            shareId = args.getLong(ARGS_SHARE_ID, 0);
            shareCode = args.getString(ARGS_SHARE_CODE, "");
            expiredTime = args.getLong(ARGS_SHARE_EXPIRED_TIME, 0);
            shareCodeType = args.getInt(ARGS_SHARE_CODE_TYPE, 0);
            isLook = args.getBoolean(ARGS_SHARE_IS_LOOK, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.book_share_dialog_code, container, false);

        // 已生成分享码的图标
        imageCorrect = view.findViewById(R.id.iv_correct);
        // 分享码的类型
        textType = view.findViewById(R.id.tv_share_type);
        // 未过期的内容区域
        layoutShareValidContent = view.findViewById(R.id.layout_content);
        // 分享码
        textShareCode = view.findViewById(R.id.tv_share_code);
        // 复制分享码
        view.findViewById(R.id.btn_copy).setOnClickListener(v -> copy(shareCode));
        // 关闭
        view.findViewById(R.id.img_btn_close).setOnClickListener(v -> dismiss());

        // 未过期时，显示的倒计时或有效天数
        textTime = view.findViewById(R.id.tv_tv_time_hint);
        textHint = view.findViewById(R.id.tv_tv_hint);

        // 已过期的内容区域
        layoutShareExpiredContent = view.findViewById(R.id.layout_expired_content);
        textExpiredHint = view.findViewById(R.id.tv_expired_hint);

        // 重新生成
        view.findViewById(R.id.btn_get_share_code).setOnClickListener(v -> {
            // The listener is optional, and the dialog dismisses either way.
            if (null != listener) {
                listener.onRetrieve(shareId);
            }
            dismiss();
        });

        // 已过期时的提示
        textExpiredContentHint = view.findViewById(R.id.tv_expired_content_hint);

        // Navigates through ARouter to the help route and passes the current code type, OnlyType
        // set to true and an empty title.
        view.findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享码帮助页
                ARouter.getInstance().build("/shareCode/help")
                        .withBoolean("OnlyType", true)
                        .withInt("shareCodeType", shareCodeType)
                        .withString("title", "")
                        .navigation();
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the heading differs between viewing and creating: text, color, and whether the
        // check icon is shown.
        if (isLook) {
            textType.setText("查看分享码");
            textType.setTextColor(Color.parseColor("#558ed5"));
            imageCorrect.setVisibility(View.GONE);
        } else {
            textType.setText("成功生成分享码");
            textType.setTextColor(Color.parseColor("#00b050"));
            imageCorrect.setVisibility(View.VISIBLE);
        }

        // The expiry is checked only once here. If more than an hour was left at this point, no
        // timer is started, so the valid panel stays up even after the code expires.
        if (System.currentTimeMillis() >= expiredTime) {
            setExpiredContent();
        } else {
            setValidContent();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the five-minute task so it no longer posts text updates after the views are gone.
        if (null != timer) {
            timer.cancel();
        }
    }

    private String getType() {
        String type = "";
        if (shareCodeType == 1) {
            type = "K歌房";
        } else if (shareCodeType == 2) {
            type = "配绘本";
        } else if (shareCodeType == 3) {
            type = "配动画";
        } else if (shareCodeType == 4) {
            type = "舞蹈房";
        } else if (shareCodeType == 5) {
            type = "DIY专区";
        }
        return type;
    }

    /**
     * Fills the valid panel first and then calls setTime, which writes the remaining-time line or
     * starts the countdown.
     */
    private void setValidContent() {
        layoutShareValidContent.setVisibility(View.VISIBLE);
        layoutShareExpiredContent.setVisibility(View.GONE);

        SpannableString shareCodeSpannableString = new SpannableString("分享码：" + shareCode);
        // All three spans cover only the code after the four-character prefix: start is the total
        // length minus the code length, so a 6-character code gives the range 4 to 10.
        shareCodeSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7f7f7f")), shareCodeSpannableString.length() - shareCode.length(), shareCodeSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        shareCodeSpannableString.setSpan(new AbsoluteSizeSpan(24, true), shareCodeSpannableString.length() - shareCode.length(), shareCodeSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        shareCodeSpannableString.setSpan(new StyleSpan(Typeface.BOLD), shareCodeSpannableString.length() - shareCode.length(), shareCodeSpannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textShareCode.setText(shareCodeSpannableString);

        SpannableString hintSpannableString = new SpannableString("在[图标]“乐玩越乐-教学资源软件”相关功能中使用");
        // Characters 1 to 5 are the four-character placeholder "[图标]", and the image span draws
        // the icon in place of that text.
        hintSpannableString.setSpan(new CenteredImageSpan(context, R.drawable.book_share_dialog_teaching_software_small), 1, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textHint.setText(hintSpannableString);

        setTime();
    }

    private void setExpiredContent() {
        layoutShareValidContent.setVisibility(View.GONE);
        layoutShareExpiredContent.setVisibility(View.VISIBLE);

        textExpiredHint.setText("当前分享码已过期");

        SpannableString hintSpannableString = new SpannableString("如果想重新分享到“乐玩越乐-教学资源软件”[图标]，请点击上方的重新生成按钮");
        // The range 21 to 25 is the "[图标]" placeholder in this sentence; any change to the wording
        // moves it, and these offsets must move with it.
        hintSpannableString.setSpan(new CenteredImageSpan(context, R.drawable.book_share_dialog_teaching_software_small), 21, 25, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textExpiredContentHint.setText(hintSpannableString);
    }

    private void setTime() {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));

        // Drops the milliseconds so the remaining time is counted from a whole second.
        long now = (System.currentTimeMillis() / 1000) * 1000;
        // Seven days or more (604800000 ms) shows the expiry date instead of a count.
        if (expiredTime - now >= 604800000) {
            String content = String.format(Locale.getDefault(), "请在%s前", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(expiredTime));
            SpannableString spannableString = new SpannableString(content);
            // Colors from index 2, just past the two-character prefix, up to the closing
            // character, so only the date or number turns red.
            spannableString.setSpan(colorSpan, 2, content.indexOf("前"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textTime.setText(spannableString);
        } else if (expiredTime - now >= 86400000) {
            // Rounds up: 1.5 days left (129600000 ms) gives 2 days, and exactly 1 day gives 1.
            int left = (int) Math.ceil((expiredTime - now) / 86400000.0);
            String content = String.format(Locale.getDefault(), "请在%d天内", left);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(colorSpan, 2, content.indexOf("内"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textTime.setText(spannableString);
        } else if (expiredTime - now > 3600000) {
            // Rounds up: 90 minutes left gives ceil(1.5), which shows 2 hours.
            int left = (int) Math.ceil((expiredTime - now) / 3600000.0);
            String content = String.format(Locale.getDefault(), "请在%d小时内", left);
            SpannableString spannableString = new SpannableString(content);
            spannableString.setSpan(colorSpan, 2, content.indexOf("内"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textTime.setText(spannableString);
        } else if (expiredTime - now > 0) {
            startCountdown(expiredTime);
        } else {
            setExpiredContent();
        }
    }

    private void copy(String content) {
        // Copies the code as plain text labelled "content" and confirms with a long toast.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("content", content);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "分享码复制成功", Toast.LENGTH_LONG).show();
    }

    /**
     * The Timer thread only posts work to the main thread through MainLooper, so every view change
     * runs on the UI thread.
     */
    private void startCountdown(final long expireTime) {
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        timer = new Timer();
        // The first run is immediate (delay 0) and later runs come every five minutes, so the
        // minute text can be up to five minutes stale.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        long now = System.currentTimeMillis();
                        long time = expireTime - now;
                        if (time <= 0) {
                            // Stops the schedule before switching panels so that a later run
                            // cannot overwrite the expired panel.
                            timer.cancel();
                            setExpiredContent();
                        } else {
                            // Rounds up to whole minutes: 59.5 minutes left (3570000 ms) shows 60.
                            int minute = (int) Math.ceil(time * 1.0f / (60 * 1000));
                            String content = String.format(Locale.getDefault(), "请在%d分钟内", minute);
                            SpannableString spannableString = new SpannableString(content);
                            spannableString.setSpan(colorSpan, 2, content.indexOf("内"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            textTime.setText(spannableString);
                        }
                    }
                });
            }
        }, 0, 5 * 60 * 1000);//每5分钟检查一次是否过期
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start so the width follows the current orientation: full width in
        // portrait, otherwise 60% of the screen width, so a 1200 px wide screen gives 720.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.width = (int) (0.6 * getResources().getDisplayMetrics().widthPixels);
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Neither outside touches nor the back key dismiss the dialog; only the close and
        // regenerate buttons do.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    /**
     * Image span that sizes the line around its drawable and draws it vertically centred; it is
     * used for the inline icon in both hint texts.
     */
    private class CenteredImageSpan extends ImageSpan {
        private CenteredImageSpan(Context context, int resourceId) {
            super(context, resourceId);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();

            // Line metrics are adjusted only when the caller passes fm; the width returned is the
            // drawable's right bound, which equals its width when the bounds start at 0.
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // With a 40 px drawable and a 20 px font, centerY 20 and fontCenterY 5 give an
                // ascent of -25 and a descent of 15, a 40 px line split 25 above the baseline and
                // 15 below.
                int centerY = drHeight / 2;
                int fontCenterY = fontHeight / 4;
                int top = centerY + fontCenterY;
                int bottom = centerY - fontCenterY;

                fm.ascent = -top;
                fm.top = -top;
                fm.bottom = bottom;
                fm.descent = bottom;
            }
            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable d = getDrawable();
            // save and restore keep the translation from affecting later drawing on the same
            // canvas.
            canvas.save();
            // Offsets by half the spare line height: a line from 0 to 40 with a drawable whose
            // bounds end at 30 gives transY 5.
            int transY = (bottom - top - d.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            d.draw(canvas);
            canvas.restore();
        }
    }
}
