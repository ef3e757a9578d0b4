/*
 * Plays a cut-scene web page and, when the page reports that it is done, routes the recognition
 * match. newInstance stores the match and image list as arguments, which onCreate reads back after
 * injection. onViewCreated binds the presenter, configures the WebView with a JavaScript bridge,
 * then asks the presenter for the cut scenes; renderCutScenes loads index.html from the unzipped
 * directory. The page calls closeLoading, which moves to the UI thread and, if a local file page
 * is showing, runs handleResult. That routing matches the combination screen but goes through
 * mNavigator and the presenter, and adds a slide animation on the external path.
 */
package com.landatix.musicalstories.ui.recognition.cutscenes;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterFragment;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.dialog.LoadingDialog;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultActivity;
import com.landatix.musicalstories.ui.recognition.SearchConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecognitionCutScenesFragment
    extends PresenterFragment<RecognitionCutScenesPresenter>
    implements RecognitionCutScenesView {


  /**
   * Argument keys shared by newInstance and onCreate.
   */
  private static final String ARG_PARAMS_IMAGE_MATCH_MODEL = "imageMatchModel";

  private static final String ARG_PARAMS_IMAGE = "imageList";

  private ImageMatchModel model;

  private WebView webView;

  private List<String> images;

  /**
   * Create fragment instance
   *
   * @param model imageMatchModel
   * @param images imageUrls
   * @return RecognitionCutScenesFragment
   */
  public static RecognitionCutScenesFragment newInstance(ImageMatchModel model,
      List<String> images) {

    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_PARAMS_IMAGE_MATCH_MODEL, model);
    bundle.putStringArrayList(ARG_PARAMS_IMAGE, (ArrayList<String>) images);

    RecognitionCutScenesFragment recognitionFragment = new RecognitionCutScenesFragment();
    recognitionFragment.setArguments(bundle);

    return recognitionFragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs first because onViewCreated and handleResult rely on mPresenter and
    // mNavigator.
    AppModuleKit.getInstance().fragmentPlus().inject(this);

    Bundle bundle = getArguments();
    if (bundle != null) {
      model =
          (ImageMatchModel) bundle.getSerializable(ARG_PARAMS_IMAGE_MATCH_MODEL);
      images =
          bundle.getStringArrayList(ARG_PARAMS_IMAGE);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    webView = (WebView) view.findViewById(R.id.webView);

    // The view is bound before getCutScenes so the presenter can call renderCutScenes back on this
    // fragment.
    mPresenter.setView(this);

    initWebView();

    // Called last, so the WebView settings and the bridge are in place before any page loads.
    mPresenter.getCutScenes();
  }

  @Override public void onResume() {
    super.onResume();
    if (webView != null) {
      webView.onResume();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    if (webView != null) {
      webView.destroy();
    }
  }

  @Override protected int layout() {
    return R.layout.fragment_recognition_cutscenes;
  }

  private void initWebView() {
    WebSettings mywebset = webView.getSettings();
    // Appends a fixed suffix to the WebView's default user agent rather than replacing it.
    mywebset.setUserAgentString(
        webView.getSettings().getUserAgentString() + "/ywylmvstory/8.3");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      // Lets the page start media without a tap, so the cut scene can play as soon as it loads.
      webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    // Script is needed both for the page itself and for the Android bridge registered below.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setAllowContentAccess(true);
    webView.getSettings().setDatabaseEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setAppCacheEnabled(true);
    webView.getSettings().setSaveFormData(false);

    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    // Wide viewport together with overview mode scales the page to fit the screen width.
    webView.getSettings().setUseWideViewPort(true);
    //缩放至屏幕的大小
    webView.getSettings().setLoadWithOverviewMode(true);

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
      webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      WebView.setWebContentsDebuggingEnabled(false);
    }

    webView.setWebChromeClient(new WebChromeClient());

    webView.setWebViewClient(new WebViewClient(){
      // Every link is loaded in this same WebView and true is returned, so navigation never leaves
      // for an external app.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });

    // Page script reaches this fragment as window.Android and calls closeLoading through it.
    webView.addJavascriptInterface(this, "Android");

  }

  /**
   * Called from the cut-scene page's JavaScript once it has finished playing.
   */
  @JavascriptInterface
  public void closeLoading() {

    Log.e("TAG", "++closeLoading---" + Thread.currentThread().getName());

    // Bridge methods are invoked on a WebView background thread, so the work is posted to the UI
    // thread, where getUrl and navigation must run.
    webView.post(() -> {
      // Acts only while the local cut-scene page is showing; after a link has moved the WebView to
      // another scheme, the call is ignored.
      if (isLocalPage(webView.getUrl())) {
        handleResult();
      }
    });
  }

  private static boolean isLocalPage(String url) {
    return url != null && "file".equalsIgnoreCase(Uri.parse(url).getScheme());
  }

  private void handleResult() {
    Log.e("TAG", "++closeLoading" + Thread.currentThread().getName());

    if (model.getResourceType() == RecognitionResourceType.RECOGNITION_RESOURCE_IN) {

      ResourceModel resourceModel = model.getResourceModel();

      if (resourceModel == null) {
        return;
      }

      PermissionsModel permissions = resourceModel.getPermissions();

      // Free resources skip the permission check. A paid resource whose state is not VALIDITY_IN
      // opens payment, and the host activity stays open.
      boolean permissionsOfState = resourceModel.isFree() ||
          (permissions.getState() == PermissionsState.VALIDITY_IN);

      //判断是否购买
      if (permissionsOfState) {
        handleInResource(resourceModel);
        // This path finishes without overriding the transition, unlike the external path below.
        getActivity().finish();
      } else {
        mNavigator.navigateToPayment(getContext(), resourceModel.getPayUrl());
      }
    } else {
      ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
      if (externalModel == null) {
        return;
      }

      ExternalResourceType externalResourceType = externalModel.getType();
      // Unlisted external types navigate nowhere, but the host activity still finishes. The last
      // argument is true here and false in the combination screen.
      switch (externalResourceType) {
        case EXTERNAL_RESOURCE_AUDIO:
        case EXTERNAL_RESOURCE_VIDEO:
          mNavigator.navigatorToRecognitionForMedia(getContext(), model, images, true);
          //播放
          break;
        case EXTERNAL_RESOURCE_WEB:
          mNavigator.navigatorToRecognitionForWeb(getContext(), model, images, true);
          //web
          break;
      }
      getActivity().finish();
      // Called right after finish so the exit uses the bottom slide animations instead of the
      // default.
      getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }
  }

  private void handleInResource(ResourceModel resourceModel) {

    // Resets the shared search state in the SearchConfigManager singleton before opening the
    // resource.
    SearchConfigManager.getInstance().setModels(null);
    SearchConfigManager.getInstance().setBriefs(null);
    SearchConfigManager.getInstance().setImages(null);

    Context context = getContext();

    ResourceType type = resourceModel.getType();
    ResourceFunction function = resourceModel.getFunction();
    // Posted through the presenter before the route is chosen, so it is sent even when no branch
    // below matches.
    mPresenter.saveResourceReadRecord(resourceModel.getId(), type);

    // Same table as the combination screen. For example, FINGER_RHYTHM with SHOOT records rhythm,
    // and an unlisted type opens the QR video screen tagged FROM_RECOGNITION.
    if (type == ResourceType.MV) {
      if (function == ResourceFunction.LISTEN) {
        mNavigator.navigateToResourceAudio(context, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        mNavigator.navigateToResourceVideo(context, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        mNavigator.navigateToMvLearn(context, resourceModel);
      } else if (function == ResourceFunction.RECORD) {
        mNavigator.navigateToMvRecord(context, resourceModel);
      }
    } else if (type == ResourceType.STORY) {
      if (function == ResourceFunction.LISTEN) {
        mNavigator.navigateToResourceAudio(context, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        mNavigator.navigateToResourceVideo(context, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        mNavigator.navigateToStoryLearn(context, resourceModel);
      } else if (function == ResourceFunction.RECORD) {
        mNavigator.navigateToStory(context, resourceModel);
      } else if (function == ResourceFunction.SPEAK) {
        mNavigator.navigateToPicture(context, resourceModel);
      } else if (function == ResourceFunction.WHAT_IS_THIS) {
        mNavigator.navigateToStoryLearn(context, resourceModel);
      }
    } else if (type == ResourceType.INSTRUMENTS) {
      if (function == ResourceFunction.LISTEN) {
        mNavigator.navigateToResourceAudio(context, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        mNavigator.navigateToInstruments(context, resourceModel);
      }
    } else if (type == ResourceType.RHYTHM) {
      if (function == ResourceFunction.WATCH) {
        mNavigator.navigateToResourceVideo(context, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        mNavigator.navigatorToLearnRhythm(context, resourceModel);
      } else if (function == ResourceFunction.SHOOT) {
        mNavigator.navigatorToRecordRhythm(context, resourceModel);
      }
    } else if (type == ResourceType.FINGER_RHYTHM) {
      if (function == ResourceFunction.WATCH) {
        mNavigator.navigateToResourceVideo(context, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        mNavigator.navigatorToLearnRhythm(context, resourceModel);
      } else if (function == ResourceFunction.SHOOT) {
        mNavigator.navigatorToRecordRhythm(context, resourceModel);
      }
    } else {
      mNavigator.navigateToQRVideo(context, resourceModel, QRCodeResultActivity.FROM_RECOGNITION);
    }
  }

  /**
   * This and the following state callbacks are empty, so the screen shows no loading, retry,
   * error, empty or no-network state of its own.
   */
  @Override public void showContent() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showLoading() {
  }

  @Override public void showRetry() {
  }

  @Override public void hideRetry() {

  }

  @Override public void showError(String message) {
  }

  /**
   * The dialog is returned already showing, so the caller can dismiss it.
   */
  @Override public LoadingDialog showLoadingDialog(String text) {
    LoadingDialog loadingDialog = new LoadingDialog(getContext());
    loadingDialog.setHintText(text);
    loadingDialog.show();
    return loadingDialog;
  }

  @Override public void renderCutScenes(File unzipDir) {
    // The resulting URL has the file scheme, which is what isLocalPage requires before
    // closeLoading acts.
    webView.loadUrl("file:///" + unzipDir.getPath() + "/index.html");
  }

  @Override public void showEmpty() {

  }

  @Override public void hideEmpty() {

  }

  @Override public void showNoNetwork() {

  }

  @Override public void hideNoNetwork() {

  }

  @Override public Context context() {
    return null;
  }
}
