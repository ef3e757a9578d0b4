/*
 * Runs the animation download screen as the view half of a presenter pair. It wires the toolbar
 * and list, binds itself to the presenter and asks it for the resource list, which comes back
 * through renderAnimationsResources or showEmpty. Download and update taps pass the same gates in
 * order: a network check, a storage write permission request, then a data-usage confirmation when
 * not on Wi-Fi, before the presenter is asked to act. Delete taps need only a confirmation. The
 * presenter reports results by resource id, and the fragment forwards them to the adapter so the
 * matching row changes kind.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.AnimationResourceModel;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.widget.divider.HorizontalDividerItemDecoration;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 下载动画资源界面
 */
public class DownloadAnimationFragment
    extends PresenterFragment<DownloadAnimationPresenter> implements DownloadAnimationView {

  private CenterTitleToolbar mToolbar;
  private RecyclerView recyclerView;
  private View viewEmpty;

  private DownloadAnimationAdapter adapter;

  public static DownloadAnimationFragment newInstance() {
    Bundle args = new Bundle();
    DownloadAnimationFragment fragment = new DownloadAnimationFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before onViewCreated, which calls mPresenter.
    AppModuleKit.getInstance().fragmentPlus().inject(this);
  }

  @Override
  protected int layout() {
    return R.layout.fragment_download_animation;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mToolbar    = view.findViewById(R.id.toolbar);
    recyclerView = view.findViewById(R.id.recyclerView);
    viewEmpty   = view.findViewById(R.id.view_empty);

    // The presenter gets this view before the request below, and initRecyclerView runs first
    // because renderAnimationsResources and the success callbacks dereference adapter.
    mPresenter.setView(this);
    initMenu();
    initRecyclerView();
    mPresenter.getAnimationsResource();
  }

  private void initMenu() {
    setupToolbar(mToolbar);
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
    recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(App.getContext())
        .color(Color.parseColor("#f4f4f4"))
        .size(3.0F)
        .build());
    adapter = new DownloadAnimationAdapter(App.getContext());
    recyclerView.setAdapter(adapter);
    // Method references route row taps to the gating methods below instead of calling the
    // presenter directly.
    adapter.setAnimationDownloadClickCallback(this::downloadClick);
    adapter.setAnimationUpdateClickCallback(this::updateClick);
    adapter.setAnimationDeleteClickCallback(this::deleteClick);
  }

  private void deleteClick(AnimationResourceModel model) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
    alertDialog.setTitle("提示");
    alertDialog.setMessage("删除后，拍拍看就再也看不到这些动画喽，确认删除吗？");
    alertDialog.setNegativeButton("取消", null);
    // Deletion runs only from the positive button; setCancelable(false) means back or an outside
    // tap can't dismiss the dialog, only a button.
    alertDialog.setPositiveButton("删除", (dialog, which) -> mPresenter.deleteAnimation(model));
    alertDialog.setCancelable(false);
    alertDialog.show();
  }

  private void updateClick(AnimationResourceModel model) {
    // Without any network the tap ends with a toast and no permission prompt.
    if (!NetUtil.hasNetwork(getContext())) {
      Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(this);
    // A denied permission simply ends the flow, with no message shown.
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean granted) throws Exception {
            if (granted) {
              update(model);
            }
          }
        });
  }

  private void update(AnimationResourceModel model) {
    // On Wi-Fi the update starts at once; on any other connection the user must confirm the data
    // use first.
    if (NetUtil.isWifi(getContext())) {
      mPresenter.updateAnimation(model);
    } else {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
      alertDialog.setTitle("提示");
      alertDialog.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
      alertDialog.setPositiveButton("继续更新", (dialog, which) -> mPresenter.updateAnimation(model));
      alertDialog.setNegativeButton("暂不下更新", null);
      alertDialog.show();
    }
  }

  /**
   * Same gates as updateClick, ending in download instead of update.
   */
  private void downloadClick(AnimationResourceModel model) {
    if (!NetUtil.hasNetwork(getContext())) {
      Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
      return;
    }
    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean granted) throws Exception {
            if (granted) {
              download(model);
            }
          }
        });
  }

  private void download(AnimationResourceModel model) {
    if (NetUtil.isWifi(getContext())) {
      mPresenter.downloadAnimation(model);
    } else {
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
      alertDialog.setTitle("提示");
      alertDialog.setMessage("当前是4G网络环境，内容下载会耗费流量，确定继续下载吗？");
      alertDialog.setPositiveButton("继续下载", (dialog, which) -> mPresenter.downloadAnimation(model));
      alertDialog.setNegativeButton("暂不下载", null);
      alertDialog.show();
    }
  }

  @Override
  public void showEmpty() {
    viewEmpty.setVisibility(View.VISIBLE);
    // The list is made INVISIBLE here, while renderAnimationsResources makes the empty view GONE;
    // both are reversed when data is rendered.
    recyclerView.setVisibility(View.INVISIBLE);
  }

  @Override
  public void hideEmpty() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showRetry() {

  }

  @Override
  public void hideRetry() {

  }

  @Override
  public void showNoNetwork() {

  }

  @Override
  public void hideNoNetwork() {

  }

  @Override
  public void showError(String message) {

  }

  @Override
  public Context context() {
    return null;
  }

  /**
   * The dialog is returned so the caller can change or dismiss it later.
   */
  @Override
  public LoadingDialog showLoadingDialog(String hint) {
    LoadingDialog loadingDialog = new LoadingDialog(getContext());
    loadingDialog.setHintText(hint);
    loadingDialog.show();
    return loadingDialog;
  }

  @Override
  public ProgressDialog showProgressDialog() {
    ProgressDialog mProgressDialog = new ProgressDialog(getContext());
    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    mProgressDialog.setCancelable(false);
    mProgressDialog.setCanceledOnTouchOutside(false);
    mProgressDialog.setMax(100);
    mProgressDialog.setTitle("下载");
    mProgressDialog.setMessage("正在下载，请稍候");
    mProgressDialog.show();
    return mProgressDialog;
  }

  @Override
  public void renderAnimationsResources(List<AnimationResourceModel> list) {
    // Any call, even with an empty list, hides the empty view; showEmpty is the only way back to
    // it.
    viewEmpty.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    adapter.setDownloadCollection(list);
  }

  @Override
  public void animationsResourceDownloadSuccess(long resId) {
    // The row is updated before the hint dialog, so the list already shows the downloaded state
    // behind it.
    adapter.updateDownloaded(resId);
    showZipHint();
  }

  @Override
  public void animationsResourceDeleteSuccess(long resId) {
    adapter.updateDeleted(resId);
  }

  private void showZipHint() {
    SpannableString sp = new SpannableString("动画包下载成功啦，快去“拍拍看”发现新的动画吧，“拍拍看”就在首页右上角的“[icon]”里面哦");
    // replace the "[icon]" placeholder with the QR icon
    ImageSpan imageSpan = new ImageSpan(getContext(), R.drawable.ic_qr);
    // setSpan's end is exclusive, so 38 to 44 covers exactly the six characters of "[icon]"; any
    // edit to the text before it must shift both offsets.
    sp.setSpan(imageSpan, 38, 44, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
    alertDialog.setTitle("提示");
    alertDialog.setMessage(sp);
    alertDialog.setPositiveButton("确定", null);
    alertDialog.show();
  }

}
