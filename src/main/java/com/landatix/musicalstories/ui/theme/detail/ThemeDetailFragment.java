/*
 * Shows one theme's detail screen: a blurred header image, name, type tag and validity date, plus
 * a grid of buttons that open the theme's media resources. onResume asks the presenter for the
 * theme by id, and results come back through the ThemeDetailView callbacks renderTheme and
 * renderThemeResource. Each resource is stored as the tag of its button, and every click handler
 * reads that tag back to decide whether to open the resource, open a demo, go to payment or show a
 * "not ready" dialog. Access is granted when the resource is free or the theme's permission state
 * is VALIDITY_IN.
 */
package com.landatix.musicalstories.ui.theme.detail;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.SharePlatform;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.model.ThemeModel;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.ShareDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Collection;
import java.util.Locale;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Keeps the loaded ThemeModel and the tagged views as shared state between the render callbacks
 * and the click handlers, so the handlers act on whatever the last render stored.
 */
public class ThemeDetailFragment extends PresenterFragment<ThemeDetailPresenter> implements ThemeDetailView {

  /**
   * Layout inflated by PresenterFragment for this screen; findView expects the ids used below to
   * exist in it.
   */
  @Override protected int layout() {
    return R.layout.fragment_theme;
  }

  /**
   * Bundle key shared by newInstance, which writes the id, and onCreate, which reads it back,
   * including when the fragment is recreated from its saved arguments.
   */
  private static final String ARG_THEME_ID = "themeId";
  /**
   * Id of the theme to show; stays 0 when the fragment was created without arguments, and is
   * replaced by onNewIntent.
   */
  private long mThemeId;

  private SmartRefreshLayout mSmartRefreshLayout;
  private AppCompatImageView mIvThumbnail;
  private AppCompatTextView mTvThemeName;
  private AppCompatTextView mTvThemeType;
  private AppCompatTextView mTvValidDate;
  private AppCompatImageView mIvShareBtn;

  private AppCompatTextView mTvBuy;

  /**
   * MV buttons; the watch group also has a cover image, a try-hint badge and a lock or play icon
   * whose state renderThemeResource sets from the resource's access.
   */
  private AppCompatImageView mIvMvListen;
  private AppCompatImageView mIvMvWatchTryHint;
  private AppCompatImageView mIvMvWatchImg;
  private AppCompatImageView mIvMvWatch;
  private AppCompatImageView mIvMvWarchPermissions;
  private View mViewLearn;
  private View mViewRecord;

  private AppCompatImageView mIvStoryListen;
  private AppCompatImageView mIvStoryWatchTryHint;
  private AppCompatImageView mIvStoryWatchImg;
  private AppCompatImageView mIvStoryWatch;
  private AppCompatImageView mIvStoryWatchPermissions;
  private AppCompatImageView mIvStoryRecord;
  private View mIvStoryLearn;
  private View mIvStorySpake;

  private View mIvFingerRhythm;
  private View mIvFingerRhythmLearn;
  private View mIvFingerRhythmShoot;

  private View mIvInstrumentsListen;
  private View mIvInstrumentsWatch;

  private View mIvRhythm;
  private View viewRhythmLearn;
  private View viewRhythmShoot;

  /**
   * Set only by renderTheme; null until the first theme arrives, and read by isPermission, the
   * load-more listener, share and buy.
   */
  private ThemeModel mThemeModel;

  /**
   * Passes the id through the arguments bundle rather than a field, so it survives fragment
   * recreation and is restored in onCreate.
   */
  public static ThemeDetailFragment newInstance(long themeId) {
    Bundle args = new Bundle();
    args.putLong(ARG_THEME_ID, themeId);
    ThemeDetailFragment fragment = new ThemeDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here, before onViewCreated and onResume, which both call mPresenter.
    AppModuleKit.getInstance().fragmentPlus().inject(this);
    if (getArguments() != null) {
      mThemeId = getArguments().getLong(ARG_THEME_ID);
    }
  }

  /**
   * findView must run first so the views exist before the presenter can call back into renderTheme
   * or renderThemeResource.
   */
  @Override public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    findView(view);
    mPresenter.setView(this);
    setupSmartRefreshLayout();
  }

  /**
   * Reloads the theme on every resume, e.g. after returning from payment, so a newly bought theme
   * can switch the permission state and the lock icons.
   */
  @Override public void onResume() {
    super.onResume();
    mPresenter.getTheme(mThemeId);
  }

  /**
   * Only the field is replaced, and the resource buttons are reset. The arguments bundle still
   * holds the id passed to newInstance.
   */
  public void onNewIntent(long themeId) {
    mThemeId = themeId;
    clearResourceTags();
    mPresenter.getTheme(mThemeId);
  }

  /**
   * Without this, tags left by the previous theme would stay on buttons the new theme has no
   * resource for, since renderThemeResource only sets tags and never clears them.
   */
  private void clearResourceTags() {
    // Every button that renderThemeResource can tag, so each one falls back to the no-resource
    // dialog until the new theme's resources arrive.
    View[] views = {mIvMvListen, mIvMvWatch, mViewLearn, mViewRecord, mIvStoryListen, mIvStoryWatch,
        mIvStoryLearn, mIvStoryRecord, mIvStorySpake, mIvInstrumentsListen, mIvInstrumentsWatch,
        mIvRhythm, viewRhythmLearn, viewRhythmShoot, mIvFingerRhythm, mIvFingerRhythmLearn,
        mIvFingerRhythmShoot};
    for (View v : views) {
      if (v != null) {
        v.setTag(null);
      }
    }
    // The MV learn and record layouts start hidden again for the new theme; renderThemeResource
    // shows them only if that theme has such resources.
    if (mViewLearn != null) {
      mViewLearn.setVisibility(View.GONE);
    }
    if (mViewRecord != null) {
      mViewRecord.setVisibility(View.GONE);
    }
  }

  /**
   * Looks up every view and binds one click handler per resource button; the listeners are set
   * without null checks, so each id must be present in the layout.
   */
  private void findView(View view) {
    mSmartRefreshLayout = view.findViewById(R.id.refreshLayout);
    mIvThumbnail = (AppCompatImageView) view.findViewById(R.id.iv_theme_thumbnail);
    mTvThemeName = (AppCompatTextView) view.findViewById(R.id.tv_theme_name);
    mTvThemeType = (AppCompatTextView) view.findViewById(R.id.tv_theme_type);
    mTvValidDate = (AppCompatTextView) view.findViewById(R.id.tv_valid_date);
    mIvShareBtn = (AppCompatImageView) view.findViewById(R.id.btn_share);

    mTvBuy = view.findViewById(R.id.btn_buy);

    mIvMvListen = (AppCompatImageView) view.findViewById(R.id.iv_mv_listen);
    mIvMvWatchTryHint = (AppCompatImageView) view.findViewById(R.id.iv_mv_try_btn_hint);
    mIvMvWatchImg = (AppCompatImageView) view.findViewById(R.id.iv_mv_watch_img);
    mIvMvWatch = (AppCompatImageView) view.findViewById(R.id.iv_mv_watch);
    mIvMvWarchPermissions = (AppCompatImageView) view.findViewById(R.id.iv_mv_watch_icon);
    mViewLearn = view.findViewById(R.id.layout_mv_learn);
    mViewRecord = view.findViewById(R.id.layout_mv_record);

    mIvStoryListen = (AppCompatImageView) view.findViewById(R.id.iv_story_listen);
    mIvStoryWatchTryHint = (AppCompatImageView) view.findViewById(R.id.iv_story_try_btn_hint);
    mIvStoryWatchImg = (AppCompatImageView) view.findViewById(R.id.iv_story_watch_img);
    mIvStoryWatch = (AppCompatImageView) view.findViewById(R.id.iv_story_watch);
    mIvStoryWatchPermissions = (AppCompatImageView) view.findViewById(R.id.iv_story_watch_icon);
    mIvStoryLearn = view.findViewById(R.id.layout_story_learn);
    mIvStoryRecord = (AppCompatImageView) view.findViewById(R.id.iv_story_record);
    mIvStorySpake = view.findViewById(R.id.iv_story_spake);

    mIvFingerRhythm = view.findViewById(R.id.iv_finger_rhythm);
    mIvFingerRhythmLearn = view.findViewById(R.id.finger_rhythm_learn);
    mIvFingerRhythmShoot = view.findViewById(R.id.finger_rhythm_shoot);

    mIvRhythm = view.findViewById(R.id.layout_rhythm);
    viewRhythmLearn = view.findViewById(R.id.rhythm_learn);
    viewRhythmShoot = view.findViewById(R.id.rhythm_shoot);

    mIvInstrumentsListen = view.findViewById(R.id.layout_instruments_listen);
    mIvInstrumentsWatch = view.findViewById(R.id.layout_instruments_watch);

    // Handlers are method references; each reads the tag of the clicked view, so the same handler
    // logic works for whatever resource renderThemeResource stored.
    mIvMvListen.setOnClickListener(this::onMvListenButtonClick);
    mIvMvWatch.setOnClickListener(this::onMvWatchButtonClick);
    mViewLearn.setOnClickListener(this::onMvLearnButtonClick);
    mViewRecord.setOnClickListener(this::onMvRecordButtonClick);

    mIvStoryListen.setOnClickListener(this::onStoryListenButtonClick);
    mIvStoryWatch.setOnClickListener(this::onStoryWatchButtonClick);
    mIvStoryLearn.setOnClickListener(this::onStoryLearnButtonClick);
    mIvStoryRecord.setOnClickListener(this::onStoryRecordButtonClick);
    mIvStorySpake.setOnClickListener(this::onStorySpakeButtonClick);

    mIvInstrumentsListen.setOnClickListener(this::onInstrumentsListenButtonClick);
    mIvInstrumentsWatch.setOnClickListener(this::onInstrumentsWatchButtonClick);
    mIvRhythm.setOnClickListener(this::onRhythmButtonClick);
    viewRhythmLearn.setOnClickListener(this::onRhythmLearnButton);
    viewRhythmShoot.setOnClickListener(this::onRhythmShootButton);

    mIvFingerRhythm.setOnClickListener(this::onFingerRhythmButtonClick);
    mIvFingerRhythmLearn.setOnClickListener(this::onFingerRhythmLearnButton);
    mIvFingerRhythmShoot.setOnClickListener(this::onFingerRhythmShootButton);

    // Share and buy act on mThemeModel rather than a view tag, so they do nothing until
    // renderTheme has run.
    mIvShareBtn.setOnClickListener(view1 -> onShareButtonClick());
    mTvBuy.setOnClickListener(view1 -> onBuyButtonClick());

    // Close is only looked up here, not kept in a field, since nothing else touches it.
    view.findViewById(R.id.btn_close).setOnClickListener(this::onCloseButtonClick);
  }

  private void setupSmartRefreshLayout() {
    // These footer texts are static fields of ClassicsFooter, so they apply to every
    // ClassicsFooter shown after this runs, not only this screen's.
    ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉进入主题资源";
    ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即进入主题资源";
    // The pull-up load-more gesture is used to open the theme's resource list instead of loading
    // more items.
    mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
      if (mThemeModel != null) {
        mNavigator.navigateToThemeDetailList(getContext(), mThemeModel);
      }
      // Called even when no theme is loaded yet, so the footer always returns to its idle state
      // after the pull.
      refreshLayout.finishLoadMore(true);
    });
  }

  @Override public Context context() {
    return null;
  }

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showRetry() {

  }

  @Override public void hideRetry() {

  }

  @Override public void showError(String message) {

  }

  @Override public void showEmpty() {

  }

  @Override public void hideEmpty() {

  }

  @Override public void showNoNetwork() {

  }

  @Override public void hideNoNetwork() {

  }

  @Override public void showContent() {

  }

  /**
   * Fills the header from the theme and keeps it in mThemeModel, which isPermission reads; if
   * renderThemeResource runs before this, isPermission is false and paid resources show as locked.
   */
  @Override public void renderTheme(ThemeModel themeModel) {
    this.mThemeModel = themeModel;
    // The same default drawable covers loading, a null URL and a failed load, and the loaded image
    // is blurred with BlurTransformation(13, 3) before it is shown.
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.drawable.theme_recommend_default)
        .fallback(R.drawable.theme_recommend_default)
        .error(R.drawable.theme_recommend_default)
        .transforms(new BlurTransformation(13, 3));
    Glide.with(getContext()).load(themeModel.getDetailImageUrl()).apply(requestOptions).into(mIvThumbnail);

    mTvThemeName.setText(themeModel.getName());
    // Any type other than SEASONS or CELEBRATION, including a null type, falls into the allusion
    // style below.
    if (themeModel.getThemeType() == ThemeType.SEASONS) {
      mTvThemeType.setBackgroundResource(R.drawable.tag_theme_seasons_bg);
      mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorSeasons));
      mTvThemeType.setText(getContext().getResources().getString(R.string.theme_type_seasons));
    } else if (themeModel.getThemeType() == ThemeType.CELEBRATION) {
      mTvThemeType.setBackgroundResource(R.drawable.tag_theme_celebration_bg);
      mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorCelebration));
      mTvThemeType.setText(getContext().getResources().getString(R.string.theme_type_celebration));
    } else {
      mTvThemeType.setBackgroundResource(R.drawable.tag_theme_allusion_bg);
      mTvThemeType.setTextColor(App.getContext().getResources().getColor(R.color.colorAllusion));
      mTvThemeType.setText(getContext().getResources().getString(R.string.theme_type_allusion));
    }

    PermissionsModel permissionsModel = themeModel.getPermissionsModel();
    // VALIDITY_IN and VALIDITY_OUT both show the end date, while VALIDITY_NON and any other state
    // show a dash.
    switch (permissionsModel.getState()) {
      case VALIDITY_IN:
        // The end value is multiplied by 1000L, which keeps the product in long arithmetic before
        // formatting, e.g. an end value of 86400 is passed to TimeUtil.format as 86400000.
        mTvValidDate.setText(String.format(Locale.getDefault(), "有效期：%s",
            TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        break;
      case VALIDITY_OUT:
        mTvValidDate.setText(String.format(Locale.getDefault(), "有效期：%s",
            TimeUtil.format(permissionsModel.getEndData() * 1000L, "yyyy-MM-dd")));
        break;
      case VALIDITY_NON:
        mTvValidDate.setText(String.format(Locale.getDefault(), "有效期：%s", "-"));
        break;
      default:
        mTvValidDate.setText(String.format(Locale.getDefault(), "有效期：%s", "-"));
        break;
    }

  }

  /**
   * Routes each resource to a button by its type and function and stores it as that button's tag;
   * an empty collection changes nothing, and when two resources map to the same button the later
   * one in the collection wins.
   */
  @Override public void renderThemeResource(Collection<ResourceModel> collection) {
    for (ResourceModel resource : collection) {
      switch (resource.getType()) {
        // MV resources use LISTEN, WATCH, LEARN and RECORD; any other function is ignored here.
        case MV:
          if (resource.getFunction() == ResourceFunction.LISTEN) {
            mIvMvListen.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.WATCH) {
            // The watch cover has its own request options without blur, falling back to the same
            // default drawable.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
            Glide.with(getContext()).load(resource.getImg()).apply(requestOptions).into(mIvMvWatchImg);
            mIvMvWatch.setTag(resource);
            // Locked and no demo: hide the try badge and show the no-permission icon. Locked with
            // a demo: show the try badge and a play icon, because onMvWatchButtonClick will open
            // the demo video.
            if (!resource.isFree() && !isPermission()) {
              if (TextUtils.isEmpty(resource.getDemoUrl())) {
                mIvMvWatchTryHint.setVisibility(View.GONE);
                mIvMvWarchPermissions.setImageResource(R.drawable.user_not_permission);
              } else {
                mIvMvWatchTryHint.setVisibility(View.VISIBLE);
                mIvMvWarchPermissions.setImageResource(R.drawable.ic_resource_play_btn);
              }
            } else {
              mIvMvWatchTryHint.setVisibility(View.GONE);
              mIvMvWarchPermissions.setImageResource(R.drawable.ic_resource_play_btn);
            }
          } else if (resource.getFunction() == ResourceFunction.LEARN) {
            // The learn and record views are made visible here; only onNewIntent hides them again.
            mViewLearn.setVisibility(View.VISIBLE);
            mViewLearn.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.RECORD) {
            mViewRecord.setVisibility(View.VISIBLE);
            mViewRecord.setTag(resource);
          }
          break;
        case STORY:
          // Story resources cover five buttons; any function not matched by the first four
          // branches, e.g. SHOOT, goes to the spake button.
          if (resource.getFunction() == ResourceFunction.LISTEN) {
            mIvStoryListen.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.WATCH) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.theme_recommend_default)
                .fallback(R.drawable.theme_recommend_default)
                .error(R.drawable.theme_recommend_default);
            Glide.with(getContext()).load(resource.getImg()).apply(requestOptions).into(mIvStoryWatchImg);
            mIvStoryWatch.setTag(resource);
            if (!resource.isFree() && !isPermission()) {
              if (TextUtils.isEmpty(resource.getDemoUrl())) {
                mIvStoryWatchTryHint.setVisibility(View.GONE);
                mIvStoryWatchPermissions.setImageResource(R.drawable.user_not_permission);
              } else {
                mIvStoryWatchTryHint.setVisibility(View.VISIBLE);
                mIvStoryWatchPermissions.setImageResource(R.drawable.ic_resource_play_btn);
              }
            } else {
              mIvStoryWatchTryHint.setVisibility(View.GONE);
              mIvStoryWatchPermissions.setImageResource(R.drawable.ic_resource_play_btn);
            }
          } else if (resource.getFunction() == ResourceFunction.LEARN) {
            mIvStoryLearn.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.RECORD) {
            mIvStoryRecord.setTag(resource);
          } else {
            mIvStorySpake.setTag(resource);
          }
          break;
        // Only LISTEN and WATCH are mapped for instruments; other functions are dropped.
        case INSTRUMENTS:
          if (resource.getFunction() == ResourceFunction.LISTEN) {
            mIvInstrumentsListen.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.WATCH) {
            mIvInstrumentsWatch.setTag(resource);
          }
          break;
        // Rhythm and finger rhythm map WATCH, LEARN and SHOOT to three buttons each; LISTEN and
        // RECORD are dropped.
        case RHYTHM:
          if (resource.getFunction() == ResourceFunction.WATCH) {
            mIvRhythm.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.LEARN) {
            viewRhythmLearn.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.SHOOT) {
            viewRhythmShoot.setTag(resource);
          }
          break;
        case FINGER_RHYTHM:
          if (resource.getFunction() == ResourceFunction.WATCH) {
            mIvFingerRhythm.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.LEARN) {
            mIvFingerRhythmLearn.setTag(resource);
          } else if (resource.getFunction() == ResourceFunction.SHOOT) {
            mIvFingerRhythmShoot.setTag(resource);
          }
          break;
        default:
          break;
      }
    }
  }

  /**
   * Access to paid resources depends only on the theme's permission state, not on each resource;
   * false when no theme or no permissions model is loaded.
   */
  private boolean isPermission() {
    if (mThemeModel == null) {
      return false;
    }
    PermissionsModel permissionsModel = mThemeModel.getPermissionsModel();
    return permissionsModel != null && permissionsModel.getState() == PermissionsState.VALIDITY_IN;
  }

  /**
   * Open rule shared by most handlers: free or permitted opens the resource and saves a read
   * record, a locked resource sends a logged-in user to payment, a logged-out user gets no
   * response, and a missing tag shows the not-ready dialog.
   */
  private void onMvListenButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceAudio(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Watch handlers add a demo step: when locked but the resource has a demo URL, the video screen
   * is opened without saving a read record, matching the try badge set in renderThemeResource.
   */
  private void onMvWatchButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      } else if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
        if (UserManager.getInstance().isLogined()) {
          mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
        }
      } else {
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      }
    } else {
      notResourceHint();
    }
  }

  private void onMvLearnButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToMvLearn(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Recording requires login up front, so a logged-out user gets no response at all, not even the
   * not-ready dialog for an untagged button.
   */
  private void onMvRecordButtonClick(View view) {
    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToMvRecord(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  private void onStoryListenButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceAudio(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  private void onStoryWatchButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      } else if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
        if (UserManager.getInstance().isLogined()) {
          mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
        }
      } else {
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      }
    } else {
      notResourceHint();
    }
  }

  private void onStoryLearnButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToStoryLearn(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Shown for any button whose tag is null, i.e. the theme has no resource of that type and
   * function, or the resources have not arrived yet.
   */
  private void notResourceHint() {
    new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("小乐君正在加倍努力的准备中，请耐心等待哦").setPositiveButton("确定", null).create().show();
  }

  private void onStoryRecordButtonClick(View view) {
    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToStory(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Same login-first rule as the record handlers, but an allowed resource opens the picture
   * screen.
   */
  private void onStorySpakeButtonClick(View view) {
    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToPicture(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  private void onInstrumentsListenButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceAudio(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Follows the watch rule, but both the permitted path and the demo path open the instruments
   * screen.
   */
  private void onInstrumentsWatchButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToInstruments(getContext(), resourceModel);
      } else if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
        if (UserManager.getInstance().isLogined()) {
          mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
        }
      } else {
        mNavigator.navigateToInstruments(getContext(), resourceModel);
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Same rule as the MV and story watch buttons, for rhythm resources of function WATCH.
   */
  private void onRhythmButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      } else if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
        if (UserManager.getInstance().isLogined()) {
          mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
        }
      } else {
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      }
    } else {
      notResourceHint();

    }
  }

  /**
   * Opens the learn-rhythm screen; finger rhythm's learn button uses the same navigator call.
   */
  private void onRhythmLearnButton(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Login is checked before anything else; after that, an allowed resource still waits for runtime
   * permissions before anything opens.
   */
  private void onRhythmShootButton(View view) {

    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        // Storage, microphone and camera are requested together; RxPermissions emits a single true
        // only when all three are granted.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(granted -> {
          // On denial nothing happens and no read record is saved, since saving happens only after
          // the grant.
          if (!granted) {
            return;
          }
          mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
          mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
        });
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();

    }
  }

  /**
   * Same watch rule as onRhythmButtonClick, applied to the finger-rhythm video.
   */
  private void onFingerRhythmButtonClick(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      } else if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
        if (UserManager.getInstance().isLogined()) {
          mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
        }
      } else {
        mNavigator.navigateToResourceVideo(getContext(), resourceModel);
      }
    } else {
      notResourceHint();
    }
  }

  private void onFingerRhythmLearnButton(View view) {
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
        mNavigator.navigatorToLearnRhythm(getContext(), resourceModel);
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Mirrors onRhythmShootButton: same login check, same three permissions and the same
   * record-rhythm screen.
   */
  private void onFingerRhythmShootButton(View view) {

    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    Object tag = view.getTag();
    if (tag != null) {
      ResourceModel resourceModel = (ResourceModel) tag;
      if (resourceModel.isFree() || isPermission()) {
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA).subscribe(granted -> {
          if (!granted) {
            return;
          }
          mPresenter.saveResourceReadRecord(resourceModel.getId(), resourceModel.getType());
          mNavigator.navigatorToRecordRhythm(getContext(), resourceModel);
        });
      } else if (UserManager.getInstance().isLogined()) {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      notResourceHint();
    }
  }

  /**
   * Closes the screen through the back-press path rather than removing the fragment directly.
   */
  private void onCloseButtonClick(View view) {
    onBackPressed();
  }

  /**
   * Shares the theme itself; a logged-out user or a theme not yet loaded gets no response.
   */
  private void onShareButtonClick() {
    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    if (mThemeModel != null) {
      // A null description is passed to the dialog as an empty string.
      ShareDialog shareDialog = ShareDialog.newInstance(mThemeModel.getName(),
          mThemeModel.getDescription() == null ? "" : mThemeModel.getDescription(), mThemeModel.getShareUrl(), mThemeModel.getImg());
      shareDialog.setOnItemClickListener(sharePlatformName -> {
        SharePlatform share;
        // Maps the dialog's item to a SharePlatform for the share record; any item not listed,
        // such as plain WeChat, becomes WE_CHAT.
        switch (sharePlatformName) {
          case WE_CHAT_MOMENTS:
            share = SharePlatform.WE_CHAT_MOMENT;
            break;
          case SINA_WEIBO:
            share = SharePlatform.SINA_WEI_BO;
            break;
          case QR_CODE:
            share = SharePlatform.QR_CODE;
            break;
          default:
            share = SharePlatform.WE_CHAT;
            break;
        }
        // The listener reads mThemeModel when an item is clicked, so if renderTheme replaced it
        // meanwhile, the newer theme is recorded; NONE type and function mark a whole-theme share
        // rather than a single resource.
        mPresenter.saveShareRecord(mThemeModel.getId(), mThemeModel.getThemeType(), ResourceType.NONE, ResourceFunction.NONE, mThemeModel.getName(),
            mThemeModel.getImg(), mThemeModel.getShareUrl(), mThemeModel.getDescription(), share);
      });
      // Tagged "share" in the fragment manager so the dialog can be found by that tag.
      shareDialog.show(getFragmentManager(), "share");
    }
  }

  /**
   * Buys the whole theme through its own pay URL; a logged-out user or a theme not yet loaded gets
   * no response.
   */
  private void onBuyButtonClick() {
    if (!UserManager.getInstance().isLogined()) {
      return;
    }
    if (mThemeModel != null) {
      mNavigator.navigateToPayment(getContext(), mThemeModel.getPayUrl());
    }
  }
}
