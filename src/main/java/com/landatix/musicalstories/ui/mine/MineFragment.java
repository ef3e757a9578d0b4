/*
 * Renders the account page: avatar and nickname, follow, work and download counts, VIP badge,
 * certification summary, red-dot markers and cache size, plus rows that open other screens or
 * dialogs. onCreate runs injection, onViewCreated binds views and clicks, hands this view to the
 * presenter and fills avatar and nickname from the cached user, and onResume asks the presenter
 * for fresh data while a user is logged in. Presenter results come back through the MineView
 * callbacks, each updating one widget. Nickname and avatar edits go out through the presenter and
 * return as success callbacks that update UserManager and the screen; logging out clears the user
 * and restarts at the init activity.
 */
package com.landatix.musicalstories.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LongSparseArray;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.base.model.UserModel;
import com.landatix.base.model.auth.AuthModel;
import com.landatix.base.utils.SpanUtils;
import com.landatix.data.db.greendao.MusicCustomSheetEntityDao;
import com.landatix.data.db.utils.DBHelper;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.manager.MessageUnCountManager;
import com.landatix.musicalstories.manager.OtherInfoManager;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.VIPStateModel;
import com.landatix.musicalstories.mvlisten.ui.sheet.list.SheetListActivity;
import com.landatix.musicalstories.ui.appinit.AppInitializeActivity;
import com.landatix.musicalstories.ui.downloadanimation.DownloadAnimationActivity;
import com.landatix.musicalstories.ui.mine.view.MineAuthFollowLayout;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.GlideCacheUtil;
import com.fenmenix.common.utils.LogUtil;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.io.File;

/**
 * 我的fragment
 */
public class MineFragment extends PresenterFragment<MinePresenter> implements MineView {

    private CenterTitleToolbar mToolbar;
    private AppCompatImageView mIvAvatar;// 头像
    private AppCompatTextView mTvNickname;// 昵称
    /**
     * Kept as a field, unlike the avatar dialog, so onPause can dismiss it if it is still showing.
     */
    private ModifyNameDialog modifyNameDialog;
    private AppCompatTextView mTvCacheSize;//缓存大小
    /**
     * The news row and its divider are shown or hidden together by renderAuth.
     */
    private View mineNewsLine;
    private View mineNews;
    /**
     * The wealth row and its divider are shown only when OtherInfoManager has a non-empty role
     * name, checked on each onResume.
     */
    private View mineCaifuLine;
    private View mineCaifu;

    // 作品数
    private AppCompatTextView mTvWorkCount;
    private TextView mTvFollowCount;
    private AppCompatTextView mTvDownloadCount;
    private MineAuthFollowLayout mineAuthFollowLayout;
    /**
     * Red dot shown when the presenter reports a newer animation version.
     */
    private ImageView imageAnimationHasNewVersion;
    private ImageView imageVip;
    /**
     * Red dot on the interaction row, visible only while the new-comment count is above zero.
     */
    private ImageView interactionRed;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which calls mPresenter.setView and bindViewData.
        AppModuleKit.getInstance().fragmentPlus().inject(this);
    }

    @Override
    protected int layout() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each findViewById here must match an id in fragment_mine; a missing id gives null and
        // the setOnClickListener calls below throw.
        mToolbar = (CenterTitleToolbar) view.findViewById(R.id.toolbar);
        mIvAvatar = (AppCompatImageView) view.findViewById(R.id.iv_avatar);
        mIvAvatar.setOnClickListener(view1 -> onButtonAvatarClick());
        mTvNickname = (AppCompatTextView) view.findViewById(R.id.tv_nickname);
        imageVip = view.findViewById(R.id.iv_vip);
        mineAuthFollowLayout = view.findViewById(R.id.authFollowLayout);
        imageVip.setOnClickListener(v -> onButtonVIPClick());
        mTvFollowCount = (TextView) view.findViewById(R.id.tv_follow_count);
        mTvWorkCount = (AppCompatTextView) view.findViewById(R.id.tv_works_count);
        mTvDownloadCount = (AppCompatTextView) view.findViewById(R.id.tv_download_count);
        mTvCacheSize = (AppCompatTextView) view.findViewById(R.id.tv_clean_cache_size);
        mineNewsLine = view.findViewById(R.id.line_dynamic);
        mineNews = view.findViewById(R.id.layout_news);
        mineCaifuLine = view.findViewById(R.id.line_caifu);
        mineCaifu = view.findViewById(R.id.layout_caifu);
        mineCaifu.setOnClickListener(view1 -> onButtonCaiFuClick());
        imageAnimationHasNewVersion = (ImageView) view.findViewById(R.id.iv_animation_new_version_red);
        interactionRed = (ImageView) view.findViewById(R.id.iv_interaction_red);

        view.findViewById(R.id.iv_nickname_edit_button).setOnClickListener(view1 -> onButtonNicknameClick());
        view.findViewById(R.id.layout_follow).setOnClickListener(view1 -> onButtonShareClick());
        view.findViewById(R.id.layout_works).setOnClickListener(view1 -> onButtonWorkClick());
        view.findViewById(R.id.layout_download).setOnClickListener(view1 -> onButtonDownloadClick());
        view.findViewById(R.id.layout_buy).setOnClickListener(view1 -> onButtonBuyClick());
        view.findViewById(R.id.layout_news).setOnClickListener(view1 -> onButtonNewsClick());
        view.findViewById(R.id.layout_interaction).setOnClickListener(view1 -> onButtonInteractionClick());
        view.findViewById(R.id.layout_order).setOnClickListener(view1 -> onButtonOrderClick());
        view.findViewById(R.id.layout_gift_card).setOnClickListener(view1 -> onButtonGiftCardClick());
        view.findViewById(R.id.layout_authentication).setOnClickListener(view1 -> onButtonAuthenticationClick());
        view.findViewById(R.id.layout_download_animation).setOnClickListener(view1 -> onDownloadAnimation());
        view.findViewById(R.id.layout_clean_cache).setOnClickListener(view1 -> onButtonCleanCacheClick());
        view.findViewById(R.id.layout_version).setOnClickListener(view1 -> onButtonVersionClick());
        view.findViewById(R.id.layout_feedback).setOnClickListener(view1 -> onButtonFeedbackClick());
        view.findViewById(R.id.layout_exit).setOnClickListener(view1 -> onButtonExitClick());
        TextView newsItemName = view.findViewById(R.id.newsItemName);
        // Builds the label as styled spans: the registered sign is drawn at 65% of the font size
        // as a superscript between the two plain segments.
        SpanUtils.with(newsItemName)
                .append("我的动态(训达")
                .append("\u00AE")
                .setFontProportion(0.65f)
                .setSuperscript()
                .append(")")
                .create();
        mPresenter.setView(this);
        // Fills avatar and nickname once from the cached user; later changes arrive through
        // updateNicknameSuccess and uploadAvatarSuccess.
        bindViewData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Presenter requests run only while logged in; their results land asynchronously in the
        // render callbacks, so the counts keep their previous text until then.
        if (UserManager.getInstance().isLogged()) {
            mPresenter.getFollowCount();
            mPresenter.getAllDownloadCount();
            mPresenter.getNewCommentCount();
            mPresenter.animationHasNewVersion();
            mPresenter.getVIPState();
            mPresenter.getAuthInfo();
        }


        try {
            // Sums Glide's default internal disk cache folder and the app's SD card cache, then
            // formats the total; any exception leaves the old size label.
            long glideSize = getFolderSize(
                    new File(getContext().getCacheDir() + "/image_manager_disk_cache"));
            long cacheSize = getFolderSize(SDCardFileManager.getCache(App.getContext()));
            String str = FileUtil.formatSize(getContext(), glideSize + cacheSize);
            mTvCacheSize.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the wealth row only when a role name exists, because onButtonCaiFuClick puts that
        // role into its URL.
        if (!TextUtils.isEmpty(OtherInfoManager.getInstance().getRoleName())) {
            mineCaifuLine.setVisibility(View.VISIBLE);
            mineCaifu.setVisibility(View.VISIBLE);
        } else {
            mineCaifuLine.setVisibility(View.GONE);
            mineCaifu.setVisibility(View.GONE);
        }

        // Counts, synchronously through greenDAO, the custom sheets whose CanDelete column equals
        // 1, and shows that number as the work count; other rows are left out.
        final long count = DBHelper.getInstance().getDaoSession().getMusicCustomSheetEntityDao().queryBuilder()
                .where(
                        MusicCustomSheetEntityDao.Properties.CanDelete.eq(1)
                ).buildCount().count();

        mTvWorkCount.setText(String.valueOf(count));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onResume is not called when a hidden fragment is shown again, so the comment count is
        // refreshed here instead; this call is not gated on login.
        if (!hidden) {
            mPresenter.getNewCommentCount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the nickname dialog on pause only if its inner Dialog exists and is showing,
        // so a never-shown or already closed dialog is skipped.
        if (modifyNameDialog != null) {
            if (modifyNameDialog.getDialog() != null && modifyNameDialog.getDialog().isShowing()) {
                modifyNameDialog.dismiss();
            }
        }
    }

    private void bindViewData() {
        UserModel userModel = UserManager.getInstance().getUser();
        // With no cached user the avatar and nickname keep their layout defaults.
        if (userModel != null) {
            // The default avatar is used while loading, for a null URL and on load failure, and
            // the image is cropped to a circle.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.ic_mine_default_useravatar)
                    .fallback(R.drawable.ic_mine_default_useravatar)
                    .error(R.drawable.ic_mine_default_useravatar)
                    .circleCrop();
            Glide.with(getContext())
                    .load(userModel.getAvatar())
                    .apply(requestOptions)
                    .into(mIvAvatar);


            mTvNickname.setText(userModel.getNickname());
        }
    }

    /**
     * Walks the tree depth first, adding file lengths and recursing into folders. Example: a
     * folder with a 100-byte file and a subfolder holding a 50-byte file returns 150. A missing
     * folder, a non-folder or an empty listing gives 0, and exceptions are caught and logged, so
     * partial sums are returned.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    // 如果是文件夹，继续递归查找文件夹大小
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public Context context() {
        return this.getContext();
    }

    private void onButtonAvatarClick() {
        ModifyAvatarDialog modifyDialog = ModifyAvatarDialog.newInstance();
        // On a chosen photo path the dialog closes and the presenter uploads it; the result
        // arrives in uploadAvatarSuccess or uploadAvatarFail.
        modifyDialog.setOnActionListener(photoPath -> {
            modifyDialog.dismiss();
            mPresenter.postUserAvatar(photoPath);
        });

        modifyDialog.show(getChildFragmentManager(), "avatar");
    }

    private void onButtonNicknameClick() {
        // Seeds the dialog with the current nickname; getUser() must not be null here.
        modifyNameDialog = ModifyNameDialog.newInstance(UserManager.getInstance().getUser().getNickname());
        modifyNameDialog.setOnActionListener(nickName -> {
            // The new name is sent before the dialog closes; the screen changes only when
            // updateNicknameSuccess runs.
            mPresenter.postUserNickname(nickName);
            modifyNameDialog.dismiss();
        });
        modifyNameDialog.show(getChildFragmentManager(), "nickname");
    }

    private void onButtonShareClick() {
        // Opens the follow list by its ARouter path; the path must match a route registered
        // elsewhere in the app.
        ARouter.getInstance().build("/tpAuth/followList").navigation();
    }

    private void onButtonWorkClick() {
        startActivity(new Intent(getContext(), SheetListActivity.class));
    }

    private void onButtonDownloadClick() {
        mNavigator.navigateToDownloadCenter(getContext());
    }

    private void onButtonBuyClick() {
        mNavigator.navigateToPurchased(getContext());
    }

    private void onButtonNewsClick() {
        ARouter.getInstance().build("/book/newsMine").navigation();
    }

    private void onButtonInteractionClick() {
        ARouter.getInstance().build("/book/workInteraction").navigation();
    }

    private void onButtonCaiFuClick() {
        // Appends user id, role id, role name and token as query parameters. All but the user id
        // are passed through String.valueOf and Uri.encode, so a role name with spaces or
        // ampersands stays one parameter, and a null value is sent as the text null.
        String url = OtherInfoManager.getInstance().getAgentReportUrl()
                + "?userId=" + UserManager.getInstance().getUser().getId()
                + "&roleId=" + Uri.encode(String.valueOf(OtherInfoManager.getInstance().getRoleId()))
                + "&roleName=" + Uri.encode(String.valueOf(OtherInfoManager.getInstance().getRoleName()))
                + "&token=" + Uri.encode(String.valueOf(UserManager.getInstance().getUser().getToken()));
        mNavigator.navigateToBrowser(getContext(), url, "我的财富");
    }

    private void onButtonOrderClick() {
        mNavigator.navigateToOrder(getContext());
    }

    private void onButtonGiftCardClick() {
        mNavigator.navigateToGiftCard(getContext());
    }

    private void onButtonAuthenticationClick() {
        // Returns without any message when there is no cached user or the user is not logged in.
        if (UserManager.getInstance().getUser() == null || !UserManager.getInstance().isLogined()) {

            return;
        }
        ARouter.getInstance().build("/tpAuth/authTypeList").navigation();
    }

    private void onDownloadAnimation() {
        Intent intent = new Intent(getContext(), DownloadAnimationActivity.class);
        startActivity(intent);
    }

    private void onButtonCleanCacheClick() {
        // The confirm dialog cannot be dismissed by back or outside touch; only its buttons close
        // it, and the negative button has no action beyond closing.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(R.string.clear_cache_label);
        builder.setNegativeButton(R.string.clear_cache_no, null);
        builder.setPositiveButton(R.string.clear_cache_yes, (dialog, which) -> {
            // Deletes the same two locations that onResume measures, each only if it exists, then
            // shows a formatted zero without measuring again.
            final File glideFile = new File(
                    getContext().getCacheDir() + "/image_manager_disk_cache");
            if (glideFile.exists()) {
                FileUtil.deleteFile(glideFile);
            }
            File cacheFile = SDCardFileManager.getCache(App.getContext());
            if (cacheFile.exists()) {
                FileUtil.deleteFile(cacheFile);
            }
            try {
                String str = FileUtil.formatSize(getContext(), 0L);
                mTvCacheSize.setText(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void onButtonVersionClick() {
        mNavigator.navigateToVersionInfo(getContext());
    }


    private void onButtonFeedbackClick() {
        mNavigator.navigateToFeedback(getContext());
    }

    private void onButtonExitClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("是否退出登录?");
        // Only the positive answer asks the presenter to log out; success arrives in
        // userExitSuccess.
        builder.setPositiveButton("是", (dialog, which) -> mPresenter.exitLogin());
        builder.setNegativeButton("否", null);
        builder.create().show();
    }

    private void onButtonVIPClick() {
        // Opens the VIP screen with 0L as its second argument.
        mNavigator.navigateToVIP(getContext(), 0L);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public LoadingDialog showLoadingDialog(String content) {
        // Returns the shown dialog so the caller can close it when its work finishes.
        LoadingDialog dialog = new LoadingDialog(getContext());
        dialog.setHintText(content);
        dialog.show();
        return dialog;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNoNetwork() {
    }

    @Override
    public void hideNoNetwork() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideEmpty() {
    }

    @Override
    public void showContent() {
    }

    @Override
    public void renderAuth(AuthModel model) {
        // Hides the certification summary when both teacher and parent lists are empty; otherwise
        // it is shown and given the whole model.
        if (model.getTeacherAuthList().isEmpty() && model.getParentAuthList().isEmpty()) {
            mineAuthFollowLayout.setVisibility(View.GONE);
        } else {
            mineAuthFollowLayout.setVisibility(View.VISIBLE);
            mineAuthFollowLayout.setData(model);
        }
        // Shows the news row only when the first teacher certification's relate role equals 4; an
        // empty teacher list, or any other role such as 3, hides it.
        if (!model.getTeacherAuthList().isEmpty() && model.getTeacherAuthList().get(0).getRelate().getRole() == 4) {
            mineNewsLine.setVisibility(View.VISIBLE);
            mineNews.setVisibility(View.VISIBLE);
        } else {
            mineNewsLine.setVisibility(View.GONE);
            mineNews.setVisibility(View.GONE);
        }
    }

    /**
     * 渲染关注数
     */
    @Override
    public void renderFollowCount(long count) {
        mTvFollowCount.setText(String.valueOf(count));
    }

    @Override
    public void renderHasNewComment(long count) {
        interactionRed.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderDownloadCount(long count) {
        mTvDownloadCount.setText(String.valueOf(count));
    }

    /**
     * 动画有新版本
     */
    @Override
    public void animationHasNewVersion(boolean hasNew) {
        imageAnimationHasNewVersion.setVisibility(hasNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public void renderVIPState(LongSparseArray<VIPStateModel> model) {
        // A null or empty array leaves the current icon unchanged.
        if (model != null && model.size() > 0) {
            // An entry counts as active when its state is VALIDITY_PERMANENT or VALIDITY_IN; the
            // entry under key 2 sets isPermanent and the one under key 4 sets isSVPermanent.
            VIPStateModel vipModel1 = model.get(2L);
            boolean isPermanent = (vipModel1 != null && (vipModel1.getState() == PermissionsState.VALIDITY_PERMANENT
                    || vipModel1.getState() == PermissionsState.VALIDITY_IN));

            boolean isSVPermanent = false;
            VIPStateModel vipModel2 = model.get(4L);
            if (vipModel2 != null &&
                    (vipModel2.getState() == PermissionsState.VALIDITY_PERMANENT
                            || vipModel2.getState() == PermissionsState.VALIDITY_IN)) {
                isSVPermanent = true;
            }
            // Key 4 takes precedence: with both active, super_vip_light is shown; with only key 2
            // active, for example VALIDITY_IN and key 4 absent, vip_light; with neither, vip_nor.
            imageVip.setImageResource(
                    isSVPermanent ? R.drawable.super_vip_light : (isPermanent ? R.drawable.vip_light :
                            R.drawable.vip_nor));
        }
    }

    /**
     * 更新昵称成功
     */
    @Override
    public void updateNicknameSuccess(UserModel userModel) {
        // Stores the returned model as the cached user so later reads of the nickname, such as the
        // edit dialog, see the new value.
        UserManager.getInstance().setUser(userModel);
        mTvNickname.setText(userModel.getNickname());
    }

    /**
     * 上传头像成功
     */
    @Override
    public void uploadAvatarSuccess(String avatar) {
        LogUtil.i("头像:" + avatar);
        Toast.makeText(getContext(), "上传成功", Toast.LENGTH_SHORT).show();
        UserModel mine = UserManager.getInstance().getUser();
        // Updates only the avatar field of the cached user; with no cached user, only the image
        // view changes.
        if (mine != null) {
            mine.setAvatar(avatar);
            UserManager.getInstance().setUser(mine);
        }

        // Deletes the temporary avatar.jpg under the other-cache folder and calls
        // GlideCacheUtil.cleanCache before reloading the new URL into the view.
        File tempFile = new File(
                SDCardFileManager.getOtherCache(App.getContext()), "avatar.jpg");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        GlideCacheUtil.cleanCache(getContext());

        // Uses base_default_useravatar as placeholder, fallback and error image, unlike the
        // ic_mine default used in bindViewData.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.base_default_useravatar)
                .fallback(R.drawable.base_default_useravatar)
                .error(R.drawable.base_default_useravatar)
                .circleCrop();
        Glide.with(getContext())
                .load(avatar)
                .apply(requestOptions)
                .into(mIvAvatar);
    }

    /**
     * 上传头像失败
     */
    @Override
    public void uploadAvatarFail() {
        Toast.makeText(getContext(), "上传失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 退出登录成功
     */
    @Override
    public void userExitSuccess(String token) {
        // Clears the cached user and unread-message counts before navigating, so the next screen
        // starts without them.
        UserManager.getInstance().setUser(null);
        MessageUnCountManager.getInstance().setUnReadMessageCount(null);
        // NEW_TASK together with CLEAR_TASK clears the current task, so this activity is finished
        // and back cannot return to it.
        startActivity(new Intent(getContext(), AppInitializeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
