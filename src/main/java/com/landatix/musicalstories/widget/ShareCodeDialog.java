/*
 * Shows a share code in a non-cancelable dialog, either as a usable code with copy and time-left
 * text or as an expired notice with a button that passes the share id back through
 * OnRetrieveListener. Arguments packed by newInstance are read in onCreate, views are bound in
 * onCreateView, and onViewCreated picks the valid or expired layout by comparing expiredTime with
 * the clock. In the valid layout, setTime picks a date, day, hour or minute wording. Under one
 * hour it starts a Timer whose ticks refresh the minutes and switch to the expired layout.
 * onDestroyView cancels that Timer.
 */
package com.landatix.musicalstories.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.ui.share.ShareCodeHelpActivity;
import com.fenmenix.common.utils.MainLooper;
import com.landatix.musicalstories.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class ShareCodeDialog extends DialogFragment {

    private static final String ARGS_SHARE_ID = "shareId";
    private static final String ARGS_SHARE_CODE = "shareCode";
    private static final String ARGS_SHARE_EXPIRED_TIME = "expiredTime";
    private static final String ARGS_SHARE_CODE_TYPE = "shareCodeType";
    private static final String ARGS_SHARE_IS_LOOK = "isLook";

    /**
     * Values come from the fragment arguments in onCreate; expiredTime is compared with
     * System.currentTimeMillis, so it is an epoch time in milliseconds.
     */
    private long shareId;
    private String shareCode;
    private long expiredTime;
    private int shareCodeType;
    private boolean isLook;

    /**
     * Captured in onAttach and used for the image spans, the help intent and the landscape width
     * in onStart.
     */
    private Context context;
    private ImageView imageCorrect;
    private TextView textType;
    private TextView textShareCode;
    private TextView textTime;
    private TextView textHint;
    private TextView textExpiredHint;
    private TextView textExpiredContentHint;
    private View layoutShareValidContent;
    private View layoutShareExpiredContent;

    /**
     * Kept only in this field, not in the arguments, so it must be set again on any new instance
     * before the regenerate button can report anything.
     */
    private OnRetrieveListener listener;
    /**
     * Stays null unless setTime reaches the under-one-hour branch, which is why onDestroyView
     * checks it before cancelling.
     */
    private Timer timer;

    /**
     * Puts every value in the argument Bundle rather than in fields, so onCreate can read them
     * back whenever the framework recreates the fragment.
     */
    public static ShareCodeDialog newInstance(long shareId, String shareCode, long expiredTime, int shareCodeType, boolean isLook) {

        Bundle args = new Bundle();
        args.putLong(ARGS_SHARE_ID, shareId);
        args.putString(ARGS_SHARE_CODE, shareCode);
        args.putLong(ARGS_SHARE_EXPIRED_TIME, expiredTime);
        args.putInt(ARGS_SHARE_CODE_TYPE, shareCodeType);
        args.putBoolean(ARGS_SHARE_IS_LOOK, isLook);
        ShareCodeDialog fragment = new ShareCodeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void showShareCode(FragmentManager fragmentManager) {
        show(fragmentManager, "shareCode");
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


        // Each key falls back to a default (0, empty string or false) when it is absent; with no
        // Bundle at all, the fields keep their Java defaults and shareCode stays null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.shareId = arguments.getLong(ARGS_SHARE_ID, 0);
            this.shareCode = arguments.getString(ARGS_SHARE_CODE, "");
            this.expiredTime = arguments.getLong(ARGS_SHARE_EXPIRED_TIME, 0);
            this.shareCodeType = arguments.getInt(ARGS_SHARE_CODE_TYPE, 0);
            this.isLook = arguments.getBoolean(ARGS_SHARE_IS_LOOK, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_share_code, container, false);


        this.imageCorrect = view.findViewById(R.id.iv_correct);
        this.textType = view.findViewById(R.id.tv_share_type);
        this.layoutShareValidContent = view.findViewById(R.id.layout_content);
        this.textShareCode = view.findViewById(R.id.tv_share_code);
        view.findViewById(R.id.btn_copy).setOnClickListener(view1 -> copy(shareCode));
        view.findViewById(R.id.img_btn_close).setOnClickListener(view1 -> dismiss());
        this.textTime = view.findViewById(R.id.tv_tv_time_hint);
        this.textHint = view.findViewById(R.id.tv_tv_hint);
        this.layoutShareExpiredContent = view.findViewById(R.id.layout_expired_content);
        this.textExpiredHint = view.findViewById(R.id.tv_expired_hint);
        // Reports the id before dismissing, so the listener runs while this dialog is still
        // attached.
        view.findViewById(R.id.btn_get_share_code).setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onRetrieve(shareId);
            }

            dismiss();
        });
        this.textExpiredContentHint = view.findViewById(R.id.tv_expired_content_hint);
        view.findViewById(R.id.tv_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareCodeURL = OtherInfoManager.getInstance().getSharedCodeInstructionsURL();
                // Appends the code type as an extra query parameter to the instructions URL, so
                // the help page can match the kind of share.
                String url = shareCodeURL + "&type=" + shareCodeType;

                Intent intent = ShareCodeHelpActivity.getCallingIntent(context, url, "");
                startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // isLook only changes the header text and colour and hides the check image; the valid or
        // expired body is chosen separately below.
        if (isLook) {
            this.textType.setText("查看分享码");
            this.textType.setTextColor(Color.parseColor("#558ed5"));

            this.imageCorrect.setVisibility(View.GONE);
        } else {
            this.textType.setText("成功生成分享码");
            this.textType.setTextColor(Color.parseColor("#00b050"));

            this.imageCorrect.setVisibility(View.VISIBLE);
        }


        // Equality counts as expired, so a code whose expiredTime is exactly now gets the expired
        // layout straight away.
        if (System.currentTimeMillis() >= expiredTime) {
            setExpiredContent();
        } else {
            setValidContent();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (this.timer != null) {
            this.timer.cancel();
        }
    }

    /**
     * Maps type 1 to 5 to a section label; any other value yields an empty string.
     */
    private String getType(){
       if(shareCodeType == 1){
           return "K歌房";
       }else if(shareCodeType ==2) {
           return "配绘本";
       }else if(shareCodeType ==3) {
           return "配动画";
       }else if(shareCodeType ==4) {
           return "舞蹈房";
       }else if(shareCodeType ==5) {
           return "DIY专区";
       }
       return "";
    }
    private void setValidContent() {
        this.layoutShareValidContent.setVisibility(View.VISIBLE);
        this.layoutShareExpiredContent.setVisibility(View.GONE);

        // The three spans cover the last shareCode.length() characters, which are exactly the code
        // after the fixed prefix, so only the code is recoloured, enlarged to 24dp and bolded.
        SpannableString spannableString = new SpannableString("分享码：" + shareCode);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7f7f7f")), spannableString.length() - shareCode.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(24, true), spannableString.length() - shareCode.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), spannableString.length() - shareCode.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        this.textShareCode.setText(spannableString);

        SpannableString textHintSpannableString = new SpannableString("在[图标]“乐玩越乐-教学资源软件”相关功能中使用");
        // Indices 1 to 5 cover the four-character bracketed placeholder right after the first
        // character, which the icon replaces; changing the sentence means moving these indices.
        textHintSpannableString.setSpan(new CenteredImageSpan(context, R.drawable.ic_share_teaching_software_small), 1, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        this.textHint.setText(textHintSpannableString);

        setTime();

    }

    private void setExpiredContent() {
        this.layoutShareValidContent.setVisibility(View.GONE);
        this.layoutShareExpiredContent.setVisibility(View.VISIBLE);

        this.textExpiredHint.setText("当前分享码已过期");
        SpannableString textHintSpannableString = new SpannableString("如果想重新分享到“乐玩越乐-教学资源软件”[图标]，请点击上方的重新生成按钮");
        // Indices 21 to 25 are the bracketed placeholder after the closing quote; the span draws
        // the icon in its place and must be moved if the text changes.
        textHintSpannableString.setSpan(new CenteredImageSpan(context, R.drawable.ic_share_teaching_software_small), 21, 25, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        this.textExpiredContentHint.setText(textHintSpannableString);
    }

    private void setTime() {

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));

        // Truncates now to whole seconds before subtracting, so the remaining time can be up to a
        // second larger than the real one.
        long timeStamp = (System.currentTimeMillis() / 1000) * 1000;
        // From seven days up, the expiry date is shown instead of a count; in every branch the red
        // span runs from index 2 up to the closing suffix character, colouring just the date or
        // number.
        if (expiredTime - timeStamp >= 604800000) {//7天以上（包含7天）
            String format = String.format(Locale.getDefault(), "请在%s前", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(expiredTime));
            SpannableString spannableString = new SpannableString(format);
            spannableString.setSpan(colorSpan, 2, format.indexOf("前"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textTime.setText(spannableString);
        } else if (expiredTime - timeStamp >= 86400000) {//1天以上（包含1天）
            // Rounds up: 1.5 days left gives ceil(1.5) = 2, so the text says within 2 days.
            String format = String.format(Locale.getDefault(), "请在%d天内", (int) Math.ceil((expiredTime - timeStamp) / 86400000F));
            SpannableString spannableString = new SpannableString(format);
            spannableString.setSpan(colorSpan, 2, format.indexOf("内"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textTime.setText(spannableString);
        } else if ((expiredTime - timeStamp) > 3600000) {//1小时以上
            String format = String.format(Locale.getDefault(), "请在%d小时内", (int) Math.ceil((expiredTime - timeStamp) / 3600000F));
            SpannableString spannableString = new SpannableString(format);
            spannableString.setSpan(colorSpan, 2, format.indexOf("内"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            this.textTime.setText(spannableString);
        } else if ((expiredTime - timeStamp) > 0) {//1小时以内
            startCountdown(expiredTime);
        } else {
            // Reached when the second truncation or time passing since onViewCreated leaves no
            // time, swapping to the expired layout.
            setExpiredContent();
        }
    }

    private void copy(String txt) {

        // getContext is used rather than the stored field, so this must run while attached, which
        // holds because only the copy button calls it.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("content", txt);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), "分享码复制成功", Toast.LENGTH_LONG).show();
    }

    /**
     * Runs the first tick at once, then every five minutes, so the minute text and the switch to
     * the expired layout can lag real time by up to five minutes.
     */
    private void startCountdown(long expireTime) {



        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
        this.timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run on the Timer's own thread, so the view work is handed to
                // MainLooper.runOnUiThread.
                MainLooper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Measured against the current clock on each tick, not the truncated stamp
                        // used in setTime.
                        long expiredTimeFiveMinuets = expireTime - System.currentTimeMillis();
                        if (expiredTimeFiveMinuets <= 0) {
                            // Stops further ticks once expired, so setExpiredContent runs only
                            // once from here.
                            timer.cancel();
                            setExpiredContent();
                        } else {
                            // Rounds up to whole minutes: 61000 ms left gives ceil(1.0167) = 2,
                            // shown as within 2 minutes.
                            String format = String.format(Locale.getDefault(), "请在%d分钟内", (int) Math.ceil(expiredTimeFiveMinuets * 1F / 60000));
                            SpannableString spannableString = new SpannableString(format);
                            spannableString.setSpan(colorSpan, 2, format.indexOf("内"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            textTime.setText(spannableString);
                        }
                    }
                });
            }
        }, 0, 5 * 60 * 1000);
    }

    /**
     * Aligns an inline icon vertically with the surrounding text instead of sitting it on the
     * baseline.
     */
    private class CenteredImageSpan extends ImageSpan {

        private CenteredImageSpan(Context context, final int resourceId) {
            super(context, resourceId);
        }

        @Override
        public int getSize(Paint paint, CharSequence text,
                           int start, int end, Paint.FontMetricsInt fm) {
            // Relies on getDrawable having bounds set; the right edge doubles as the span width,
            // so the bounds are assumed to start at x = 0.
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                //一个文字高度
                Paint.FontMetricsInt tempFm = paint.getFontMetricsInt();
                int fontHeight = tempFm.bottom - tempFm.top;

                //图片高度
                int drHeight = rect.bottom - rect.top;

                // Splits the image height around a point a quarter font height above the baseline:
                // an image 40 tall with text 20 tall gives top -25 and bottom 15, still 40 in
                // total.
                int top = -(drHeight / 2 + fontHeight / 4);
                int bottom = drHeight / 2 - fontHeight / 4;

                // Changing fm makes the line tall enough for the icon; when fm is null only the
                // width is measured.
                fm.ascent = top;
                fm.top = top;
                fm.bottom = bottom;
                fm.descent = bottom;
            }
            return rect.right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            // save and restore bracket the translate so later spans draw at unshifted coordinates.
            canvas.save();

            int transY = 0;
            //位图高度
            int drHeight = drawable.getBounds().bottom;
            // Centres the icon between the line's top and bottom: top 0, bottom 60 and height 40
            // give a shift of 10.
            transY = ((bottom - top) - drHeight) / 2 + top;

            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Window sizing happens here because the dialog's window and its attributes exist by onStart.
     */
    @Override
    public void onStart() {
        super.onStart();


        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;

        float densityScale = 0.6f;
        // Portrait uses the full width; landscape uses 0.6 of the screen width from ScreenUtil.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }else{
            params.width = (int) (ScreenUtil.getScreenWidth(context) * densityScale);
        }

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(params);

        // With both outside taps and back disabled, the dialog closes only through its close or
        // regenerate buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    /**
     * Implemented by the host to act on a regenerate request; it gets the shareId from the
     * arguments.
     */
    public interface OnRetrieveListener {
        void onRetrieve(long shareId);
    }
}
