/*
 * Shows a bottom dialog for editing the user's nickname; it is created through newInstance with
 * the current name. The input is trimmed and checked, then sent to the server, and only after the
 * server answers is the name written into the local User row and passed to the listener. The
 * request's subscriber is kept in mCustomSubscriber so that dismiss and onDismiss can dispose a
 * pending request when the dialog closes. show commits its transaction while allowing state loss.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.data.mode.remote.RemoteUpdateNicknameModel;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.gen.UserDao;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ModifyNameDialog extends DialogFragment {

    private static final String ARG_NICKNAME = "user_nickname";

    private String mNickName;
    private EditText mEditText;
    /**
     * The request in flight, kept so closing the dialog can dispose it; it is null until the first
     * save, and each save replaces it.
     */
    private CustomSubscriber<RemoteUpdateNicknameModel> mCustomSubscriber;
    private OnUpdateNicknameResultListener mListener;

    public static ModifyNameDialog newInstance(String nickname) {
        Bundle args = new Bundle();
        args.putString(ARG_NICKNAME, nickname);
        ModifyNameDialog fragment = new ModifyNameDialog();
        fragment.setArguments(args);
        return fragment;
    }


    public void setOnUpdateNicknameResultListener(
            OnUpdateNicknameResultListener listener) {
        mListener = listener;
    }

    private void initVew(View view) {
        mEditText = (EditText) view.findViewById(R.id.edt_record_nameFix);
        // A null or empty argument leaves the field empty; otherwise the cursor goes after the
        // last character, so a seven-character name puts it at index 7.
        mEditText.setText(TextUtils.isEmpty(mNickName) ? "" : mNickName);
        mEditText.setSelection(TextUtils.isEmpty(mEditText.getText()) ? 0 : mEditText.getText()
                .length());

        view.findViewById(R.id.tv_fixName_cancel).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果取消按钮时间响应了，拒绝发送网络请求，那么这时候就取消请求
                if (getDialog() != null && getDialog().isShowing()) {
                    ModifyNameDialog.this.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_fixName_store).setOnClickListener(new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNickname();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            mNickName = args.getString(ARG_NICKNAME);
        }
        // Arguments are read in onCreate, before onCreateView, so mNickName is set when initVew
        // fills the field.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.inputDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog; only the buttons, a finished request or the
        // back key do.
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.dialog_exit_nickname, container, false);
        initVew(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics outMetrics = new DisplayMetrics();
        FragmentActivity activity = getActivity();
        Window window = getDialog().getWindow();
        if (null != window && activity != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;//设置dialog显示的位置
            window.setAttributes(lp);
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is 30.41% of the screen height, truncated to whole pixels; for example,
            // 1920 px gives 1920 × 0.3041 = 583.87, which becomes 583.
            int height = (int) (outMetrics.heightPixels * 0.3041f);
            window.setLayout(width, height);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    private void updateNickname() {
        String modifiedName = mEditText.getText().toString().trim();

        if (TextUtils.isEmpty(modifiedName)) {
            Toast.makeText(getActivity(), R.string.nickname_empty_tips, Toast.LENGTH_LONG).show();
            return;
        } else if (modifiedName.length() > 15) {
            Toast.makeText(getActivity(), R.string.nickname_max_tips, Toast.LENGTH_LONG).show();
            return;
        }

        uploadUserName(modifiedName);

    }

    private void storeUserNameInDB(String modifiedName) {
        UserDao userDao = DbManager.getInstances().getDaoSession().getUserDao();
        // Loads the current user's row by its id and rewrites only the name column.
        User user = userDao.load(ConfigModelImpl.getConfigModel().getCurrentUserId());
        user.setUserName(modifiedName);
        userDao.update(user);
        if (mListener != null) {
            mListener.onUpdateNicknameResult(modifiedName);
        }
        Toast.makeText(getActivity(), R.string.nickname_update_success, Toast.LENGTH_LONG).show();
        // Closing through the Dialog still reaches onDismiss, because DialogFragment listens for
        // the dismissal of its own dialog.
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
    }

    private void uploadUserName(final String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", name);
        // subscribeWith returns the subscriber itself, which is what lets dismiss and onDismiss
        // dispose it later.
        mCustomSubscriber = NetHelper.getInstance().getApiWrapper()
                .uploadUserName(params)
                //在IO线程执行请求，在主线程回调
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CustomSubscriber<RemoteUpdateNicknameModel>() {
                    @Override
                    public void onNext(RemoteUpdateNicknameModel remoteUpdateNicknameModel) {
                        // The local database changes only after the server has accepted the new
                        // name.
                        storeUserNameInDB(name);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On failure the dialog closes before the failure toast shows, so the
                        // typed text is lost.
                        if (getDialog() != null && getDialog().isShowing()) {
                            ModifyNameDialog.this.dismiss();
                        }
                        Toast.makeText(getActivity(), R.string.nickname_update_failed, Toast
                                .LENGTH_LONG).show();
                    }


                });
    }


    @Override
    public void dismiss() {
        // The dialog closes first; a request still running is then disposed, so none of its
        // callbacks run.
        super.dismiss();
        //判断网络请求状态，如果不为禁用状态，就进行取消操作
        if (mCustomSubscriber != null && !mCustomSubscriber.isDisposed()) {
            //如果取消按钮时间响应了，拒绝发送网络请求，那么这时候就取消请求
            mCustomSubscriber.dispose();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also reached when the back key closes the dialog, so a pending request is disposed here.
        super.onDismiss(dialog);
        if (mCustomSubscriber != null && !mCustomSubscriber.isDisposed()) {
            mCustomSubscriber.dispose();
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment with commitAllowingStateLoss instead of the plain commit, so calling
        // show after the activity has saved its state does not throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        //允许在状态保存之后提交
        ft.commitAllowingStateLoss();
    }

    public interface OnUpdateNicknameResultListener {
        /**
         * Receives the trimmed name after it has been saved both on the server and in the local
         * database.
         */
        void onUpdateNicknameResult(String nickname);
    }
}
