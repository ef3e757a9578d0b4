/*
 * Shows the signed-in user's profile page and routes its taps to dialogs and other screens.
 * onCreate loads the current user's row and creates the disposable container. onCreateView then
 * binds the views, makes this fragment the click listener for each tappable item, and fills in the
 * avatar, name, validity and cache size from that row. The validity text may need a server-time
 * request. That subscription sits in the shared container until onDestroyView clears it. The cache
 * size is recomputed on creation, after a clear, and each time the fragment is shown again.
 */
package com.fenmenix.commonlibrary.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.fenmenix.commonlibrary.BaseFragment;
import com.fenmenix.commonlibrary.R;
import com.fenmenix.commonlibrary.bean.ServerInfoEntity;
import com.fenmenix.commonlibrary.db.DbManager;
import com.fenmenix.commonlibrary.db.bean.User;
import com.fenmenix.commonlibrary.db.dal.impl.UserDalImpl;
import com.fenmenix.commonlibrary.db.gen.UserDao;
import com.fenmenix.commonlibrary.model.impl.ConfigModelImpl;
import com.fenmenix.commonlibrary.net.retrofit.CustomSubscriber;
import com.fenmenix.commonlibrary.net.retrofit.NetHelper;
import com.fenmenix.commonlibrary.ui.account.SwitchAccountActivity;
import com.fenmenix.commonlibrary.ui.collection.CollectionActivity;
import com.fenmenix.commonlibrary.ui.download.DownloadActivity;
import com.fenmenix.commonlibrary.ui.recharge.RechargeActivity;
import com.fenmenix.commonlibrary.ui.recordlist.RecordListActivity;
import com.fenmenix.commonlibrary.utils.L;
import com.fenmenix.commonlibrary.view.RoundImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MineFragment extends BaseFragment implements View.OnClickListener {

    private RoundImageView mIvAvatar;
    private TextView mTvUserName, mTvCollectionOfMine, mTvCourseRecordOfMine, mTvDownloadOfMine, mTvValidTime, mTvCacheSize;
    private View mViewAccountManager, mViewRecharge, mViewValid, mViewClearCache, mViewContactUs, mViewVersionUpdate, mViewFeedBack;

    /**
     * Row for the current user, loaded once in onCreate and not reloaded anywhere else in this
     * class. initData reads it without a null check, so a row must exist for the current id.
     */
    private User mUser;
    private UserDao mUserDao;
    /**
     * Holds the server-time subscription so it can be cancelled when the view goes away.
     */
    private CompositeDisposable mCompositeDisposable;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * Must run before initData, which writes into the fields found here. Every view registered
     * below shares this fragment's onClick, which tells them apart by id.
     */
    private void initView(View view) {
        mIvAvatar = (RoundImageView) view.findViewById(R.id.iv_mine_userAvatar);
        mTvUserName = (TextView) view.findViewById(R.id.tv_mine_userName);
        mTvCollectionOfMine = (TextView) view.findViewById(R.id.tv_mine_myCollection);
        mTvCourseRecordOfMine = (TextView) view.findViewById(R.id.tv_mine_myRecord);
        mTvDownloadOfMine = (TextView) view.findViewById(R.id.tv_mine_myDownLoad);

        mViewAccountManager = view.findViewById(R.id.layout_accountManager);
        mViewRecharge = view.findViewById(R.id.layout_recharge);
        mViewValid = view.findViewById(R.id.layout_valid);
        mViewClearCache = view.findViewById(R.id.layout_clearCache);
        mViewContactUs = view.findViewById(R.id.layout_contactUs);
        mViewVersionUpdate = view.findViewById(R.id.layout_versionInfo);
        mViewFeedBack = view.findViewById(R.id.layout_mine_feedback);

        mTvValidTime = (TextView) view.findViewById(R.id.tv_mine_userValid);
        mTvCacheSize = (TextView) view.findViewById(R.id.tv_mine_cacheSize);

        mIvAvatar.setOnClickListener(this);
        mTvUserName.setOnClickListener(this);
        mTvCollectionOfMine.setOnClickListener(this);
        mTvCourseRecordOfMine.setOnClickListener(this);
        mTvDownloadOfMine.setOnClickListener(this);
        mViewAccountManager.setOnClickListener(this);
        mViewRecharge.setOnClickListener(this);
        mViewValid.setOnClickListener(this);
        mViewClearCache.setOnClickListener(this);
        mViewContactUs.setOnClickListener(this);
        mViewVersionUpdate.setOnClickListener(this);
        mViewFeedBack.setOnClickListener(this);
    }

    /**
     * Glide shows the default avatar while the image loads and again if loading fails. The
     * validity text may arrive asynchronously, after onCreateView has already returned.
     */
    private void initData() {
        //头像
        Glide.with(getContext()).load(mUser.getUserAvatar()).placeholder(R.drawable.ic_mine_default_useravatar).error(R.drawable.ic_mine_default_useravatar).into(mIvAvatar);
        //用户名
        mTvUserName.setText(TextUtils.isEmpty(mUser.getUserName()) ? "" : mUser.getUserName());
        //有效期
        setUserValid(mUser.getUserEndTime());
        //cache
        setCacheSize();
    }

    /**
     * 设置用户有效期
     *
     * @param userValid
     */
    private void setUserValid(final long userValid) {
        // userValid is an end time in epoch seconds, or one of two sentinels: -1 for permanent and
        // -2 for unpaid. Only a real end time needs the server clock, which is fetched on an io
        // thread and applied on the main thread.
        if (userValid == -1) {//永久
            mTvValidTime.setText(getString(R.string.expiry_permanent_alidity));
        } else if (userValid == -2) {//未支付
            mTvValidTime.setText(getString(R.string.expiry_no_pay));
        } else {//可支付
            //获取当前服务器时间，从网络获取
            mCompositeDisposable.add(NetHelper.getInstance().getApiWrapper().getServerTime().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CustomSubscriber<ServerInfoEntity>() {
                @Override
                public void onNext(ServerInfoEntity serverInfoEntity) {
                    // Server time is in seconds, the same unit as userValid, so their difference
                    // is a count of remaining seconds.
                    long serverTime = serverInfoEntity.getData().getServerDateTime();
                    mTvValidTime.setText(validTimeFormat(serverTime, userValid));
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    L.e("获取服务器时间失败：" + t.getMessage());
                    // If the request fails, the device clock is used instead, divided by 1000 to
                    // match the seconds unit, so the label is still filled.
                    mTvValidTime.setText(validTimeFormat((new Date().getTime() / 1000), userValid));
                }
            }));
        }
    }

    /**
     * Turns remaining seconds into a label. Zero or less gives the expired text. More than a week
     * (604800 s) gives the calendar end date. Anything shorter gives whole days, rounded up.
     */
    private String validTimeFormat(long serverTime, long userValid) {
        long temp = userValid - serverTime;
        String userValidTime = null;
        if (temp <= 0) {
            userValidTime = getString(R.string.expiry);
        } else if (temp > (60 * 60 * 24 * 7)) {//一周以上显示年月日
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // userValid is in seconds while Date takes milliseconds, hence the multiply by 1000.
            // The date is formatted in the device's default time zone.
            Date date = new Date(userValid * 1000);
            userValidTime = sdf.format(date.getTime());
        } else {
            // Ceiling division: 90000 s left gives (90000 + 86399) / 86400 = 2 days, and exactly
            // 86400 s gives 1, so a partial day counts as a full one.
            long day = (temp + (60 * 60 * 24) - 1) / (60 * 60 * 24);
            userValidTime = day + getString(R.string.day);
        }
        return userValidTime;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView, so the same container survives view
        // recreation. onDestroyView only clears it.
        mCompositeDisposable = new CompositeDisposable();
        mUserDao = DbManager.getInstances().getDaoSession().getUserDao();
        // Looked up by the id held in the config model.
        mUser = mUserDao.load(ConfigModelImpl.getConfigModel().getCurrentUserId());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        initView(view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() disposes pending requests but keeps the container usable, so later additions
        // still work after the view is made again.
        if (mCompositeDisposable != null && (!mCompositeDisposable.isDisposed()))
            mCompositeDisposable.clear();
    }

    /**
     * The dialog hands back a bitmap, which is compressed to WEBP bytes at quality 100 and loaded
     * through Glide into the avatar view. The shown code only changes what is displayed.
     */
    private void updateUserAvatar() {
        final ModifyAvatarDialog dialog = new ModifyAvatarDialog();
        dialog.setSendPic(new ModifyAvatarDialog.SendPic() {
            @Override
            public void sendCapturedPic(Bitmap bitmap) {
                if (bitmap != null) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, baos);
                    Glide.with(getContext()).load(baos.toByteArray()).placeholder(R.drawable.ic_mine_default_useravatar).error(R.drawable.ic_mine_default_useravatar).into(mIvAvatar);
                }
                // The dialog is dismissed whether or not a bitmap arrived. The guard leaves it
                // alone if it has no dialog or is not currently showing.
                if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing())
                    dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "avatar");
    }

    private void updateUserNickname() {
        // The dialog is seeded with the name currently on screen, not the stored one, so a name
        // changed earlier in this session is what it shows.
        final ModifyNameDialog dialog = ModifyNameDialog.newInstance(TextUtils.isEmpty(mTvUserName.getText()) ? "" : mTvUserName.getText().toString());
        dialog.setOnUpdateNicknameResultListener(new ModifyNameDialog.OnUpdateNicknameResultListener() {
            @Override
            public void onUpdateNicknameResult(String newNickname) {
                // The result only updates the label. The null check skips the update if the view
                // field was never bound.
                if (mTvUserName != null)
                    mTvUserName.setText(newNickname);
            }
        });
        dialog.show(getFragmentManager(), "userNickname");
    }

    /**
     * 充值
     */
    private void recharge() {
        // The phone number comes from a fresh lookup of the current user rather than from mUser.
        // It is passed as an extra together with a from_activity value of 1.
        Intent intent = new Intent(getContext(), RechargeActivity.class);
        UserDalImpl userDalImpl = new UserDalImpl();
        User user = userDalImpl.getUser(ConfigModelImpl.getConfigModel().getCurrentUserId());
        intent.putExtra("from_activity", 1);
        intent.putExtra("phone",user.getPhone());
        startActivity(intent);
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Not cancelable, so the user must pick one of the two buttons. Only the positive one
        // starts clearing.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.tips).setMessage(R.string.clear_cache_label).setNegativeButton(R.string.clear_cache_no, null).setPositiveButton(R.string.clear_cache_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clearCacheInBackThread();
            }
        }).setCancelable(false).create();
        dialog.show();
    }

    /**
     * Glide requires its disk cache to be cleared off the main thread and its memory cache on it.
     * So the disk clear runs on an io thread, and the memory clear and size refresh run in the
     * main-thread callback.
     */
    private void clearCacheInBackThread() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                Glide.get(getContext()).clearDiskCache();
                e.onNext("缓存清除成功");
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Runs after the disk clear has finished, so the label reflects the emptied
                // folder.
                setCacheSize();
                Glide.get(getContext()).clearMemory();
                L.d(s);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                L.e("缓存清除失败");
            }
        });
    }

    /**
     * 设置缓存大小
     */
    private void setCacheSize() {
        // Measures the folder under the app cache directory that carries Glide's default internal
        // disk cache name.
        File file = new File(getContext().getCacheDir() + File.separator + "image_manager_disk_cache");
        Logger.d(file.getAbsoluteFile());
        long size = getFolderSize(file);
        if (mTvCacheSize != null) {
            // Integer division truncates to whole megabytes: 1572864 bytes shows 1, and anything
            // under 1048576 bytes shows 0. The label is skipped if it was never bound.
            mTvCacheSize.setText(getString(R.string.mine_label_cache_size, (size / 1024 / 1024)));
        }
    }

    /**
     * 取得文件夹大小
     *
     * @param file
     * @return
     */
    private long getFolderSize(File file) {
        // Sums file lengths recursively. A null file, a plain file or an unreadable folder gives a
        // null listing and counts as 0.
        long size = 0;
        if (file != null) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_mine_userAvatar) {//头像
            updateUserAvatar();
        } else if (v.getId() == R.id.tv_mine_userName) {//用户名
            updateUserNickname();
        } else if (v.getId() == R.id.tv_mine_myCollection) {//我的收藏
            startActivity(new Intent(getActivity(), CollectionActivity.class));
        } else if (v.getId() == R.id.tv_mine_myRecord) {//课程记录
            startActivity(new Intent(getActivity(), RecordListActivity.class));
        } else if (v.getId() == R.id.tv_mine_myDownLoad) {//我的下载
            startActivity(new Intent(getActivity(), DownloadActivity.class));
        } else if (v.getId() == R.id.layout_accountManager) {//账号管理
            startActivity(new Intent(getActivity(), SwitchAccountActivity.class));
        } else if (v.getId() == R.id.layout_recharge) {//充值
            recharge();
        } else if (v.getId() == R.id.layout_valid) {//有效期
        } else if (v.getId() == R.id.layout_clearCache) {//清除缓存
            clearCache();
        } else if (v.getId() == R.id.layout_contactUs) {//联系我们
            startActivity(new Intent(getContext(), ContactUsActivity.class));
        } else if (v.getId() == R.id.layout_versionInfo) {//版本更新
            startActivity(new Intent(getContext(), CopyrightInfoActivity.class));
        } else if (v.getId() == R.id.layout_mine_feedback) {//意见反馈
            startActivity(new Intent(getActivity(), FeedBackActivity.class));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions do not recreate the fragment, so the cache size is refreshed each
        // time it becomes visible again.
        if (!hidden) {
            setCacheSize();
        }
    }
}
