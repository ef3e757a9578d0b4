/*
 * Shows the image captured for a recognition result and lets the user act on the first recognized
 * match. getCallingIntent packs three lists into the intent, and onCreate reads them back into
 * fields that later handlers share. playClick routes the first match: an in-app resource posts a
 * read record and opens a screen chosen by its type and function, or else opens payment; an
 * external match opens a media or web screen. scanClick and onBackPressed both return to
 * RecognitionActivity and finish this screen. onDestroy releases the sound pool and disposes the
 * read-record interactor unless a record was posted.
 */
package com.landatix.musicalstories.ui.recognition.combination;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.domain.interactor.PostResourceReadRecord;
import com.landatix.musicalstories.DefaultSubscriber;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.PresenterActivity;
import com.landatix.musicalstories.constant.ExternalResourceType;
import com.landatix.musicalstories.constant.RecognitionResourceType;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.di.modulekit.AppModuleKit;
import com.landatix.musicalstories.model.ImageMatchModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.navigation.Navigator;
import com.landatix.musicalstories.ui.qrcode.result.QRCodeResultActivity;
import com.landatix.musicalstories.ui.recognition.SearchConfigManager;
import com.landatix.musicalstories.ui.recognition.SoundPoolUtils;
import com.landatix.musicalstories.ui.recognition.scan.RecognitionActivity;
import com.fenmenix.common.widget.toolbar.CenterTitleToolbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecognitionCombinationActivity extends PresenterActivity {
  /**
   * Extra keys shared by getCallingIntent and onCreate; both sides must use the same key or the
   * field reads back as null.
   */
  private static final String INTENT_EXTRA_IMAGE_MATCH_LIST = "imageMatchModelList";
  private static final String INTENT_EXTRA_SEARCH_ID_LIST = "searchIdList";
  private static final String INTENT_EXTRA_IMAGE_LIST = "imageList";

  private CenterTitleToolbar toolbar;
  private ImageView imageSearchImage;

  /**
   * Filled from the intent in onCreate and null if the intent lacks the extra; playClick uses only
   * element 0, while scanClick passes the whole list back to RecognitionActivity.
   */
  private ArrayList<ImageMatchModel> imageMatchModelList;
  private ArrayList<String> idList;
  private ArrayList<String> imageList;
  private SoundPoolUtils soundPoolUtils;
  /**
   * Sound ids returned by initSound; onDescClick always plays the one at index 0.
   */
  private List<Integer> soundIds;

  @Inject PostResourceReadRecord postResourceReadRecord;
  /**
   * Set by saveResourceReadRecord and read in onDestroy to decide whether the interactor is
   * disposed.
   */
  private boolean readRecordPosted;

  /**
   * The casts require the callers to pass ArrayList instances; any other List implementation fails
   * here with a ClassCastException. The match list travels as a Serializable extra, so its
   * elements must be serializable.
   */
  public static Intent getCallingIntent(Context context, List<ImageMatchModel> models,
      List<String> ids, List<String> imageUrls) {
    Intent intent = new Intent(context, RecognitionCombinationActivity.class);
    intent.putExtra(INTENT_EXTRA_IMAGE_MATCH_LIST, (ArrayList<ImageMatchModel>) models);
    intent.putStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST, (ArrayList<String>) ids);
    intent.putStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST, (ArrayList<String>) imageUrls);

    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recognition_combination);

    toolbar = (CenterTitleToolbar) findViewById(R.id.toolbar);
    imageSearchImage = (ImageView) findViewById(R.id.iv_image);

    findViewById(R.id.iv_desc).setOnClickListener(v -> onDescClick());

    Intent intent = getIntent();
    // If there is no intent, all three lists stay null; initSearchImage and playClick check for
    // null before using them.
    if (intent != null) {
      imageMatchModelList =
          (ArrayList<ImageMatchModel>) intent.getSerializableExtra(INTENT_EXTRA_IMAGE_MATCH_LIST);
      idList = intent.getStringArrayListExtra(INTENT_EXTRA_SEARCH_ID_LIST);
      imageList = intent.getStringArrayListExtra(INTENT_EXTRA_IMAGE_LIST);
    }

    setupToolbar(toolbar);

    // Must run before the user can tap iv_desc, since onDescClick and onDestroy both dereference
    // soundPoolUtils without a null check.
    initSound();

    initSearchImage();
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    soundPoolUtils.release();

    // A posted read record is left to complete after the screen finishes.
    if (!readRecordPosted) {
      postResourceReadRecord.dispose();
    }
  }

  private void initSound() {
    soundPoolUtils = new SoundPoolUtils();
    soundIds = soundPoolUtils.initSound(this, R.raw.shenmihuanjie);
  }

  @Override protected void initializeInjector() {
    AppModuleKit.getInstance().activityPlus().inject(this);
  }

  @Override
  public void onBackPressed() {
    Log.e("TAG", "onBackPressed");

    // Back goes to the scan screen with null lists and the true flag, unlike scanClick, which
    // hands the current lists back. CLEAR_TOP removes activities above an existing
    // RecognitionActivity in the task, and finish() removes this screen as well.
    Intent intent =
        RecognitionActivity.getCallingIntent(this, null, null, null, true);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    finish();
  }

  /**
   * 顶部
   */
  private void initSearchImage() {
    // Only the first image URL is shown. The options skip both the memory and the disk cache, so
    // the image is fetched again each time. The same drawable is used while loading, for a null
    // model, and on error.
    if (imageList != null && !imageList.isEmpty()) {
      RequestOptions options = new RequestOptions()
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .placeholder(R.drawable.resource_list_default)
          .fallback(R.drawable.resource_list_default)
          .error(R.drawable.resource_list_default);
      Glide.with(this)
          .load(imageList.get(0))
          .apply(options)
          .into(imageSearchImage);
    }
  }

  /**
   * With a null or empty match list, a tap does nothing; otherwise only the first match is
   * handled.
   */
  public void playClick(View v) {
    if (imageMatchModelList != null && !imageMatchModelList.isEmpty()) {
      handleImageMatchResult(imageMatchModelList.get(0));
    }
  }

  private void handleImageMatchResult(ImageMatchModel model) {
    // Any result type other than RECOGNITION_RESOURCE_IN goes down the external branch.
    if (model.getResourceType() == RecognitionResourceType.RECOGNITION_RESOURCE_IN) {

      ResourceModel resourceModel = model.getResourceModel();

      if (resourceModel == null) {
        return;
      }

      PermissionsModel permissions = resourceModel.getPermissions();

      // Access is granted when the resource is free or its permission state is VALIDITY_IN.
      // Because of short-circuiting, getPermissions' result is not touched for free resources. For
      // example, a paid resource with any other state opens the payment page, and this screen
      // stays open.
      boolean permissionsOfState = resourceModel.isFree() ||
          (permissions.getState() == PermissionsState.VALIDITY_IN);

      //判断是否购买
      if (permissionsOfState) {
        handleInResource(resourceModel);
        // Finish only on the access path, after navigation has started.
        this.finish();
      } else {
        new Navigator().navigateToPayment(this, resourceModel.getPayUrl());
      }
    } else {
      ImageMatchModel.ExternalModel externalModel = model.getExternalModel();
      if (externalModel == null) {
        return;
      }

      ExternalResourceType externalResourceType = externalModel.getType();
      // External types other than audio, video and web navigate nowhere, but the screen still
      // finishes below.
      switch (externalResourceType) {
        case EXTERNAL_RESOURCE_AUDIO:
        case EXTERNAL_RESOURCE_VIDEO:
          new Navigator().navigatorToRecognitionForMedia(this, model, imageList, false);
          //播放
          break;
        case EXTERNAL_RESOURCE_WEB:
          new Navigator().navigatorToRecognitionForWeb(this,  model, imageList, false);
          //web
          break;
      }
      this.finish();
    }
  }

  private void handleInResource(ResourceModel resourceModel) {

    // Resets the search state held in the SearchConfigManager singleton before leaving for the
    // resource screen.
    SearchConfigManager.getInstance().setModels(null);
    SearchConfigManager.getInstance().setBriefs(null);
    SearchConfigManager.getInstance().setImages(null);

    Navigator navigator = new Navigator();

    ResourceType type = resourceModel.getType();
    ResourceFunction function = resourceModel.getFunction();
    // The read record is posted before the route is chosen, so it is sent even for a type and
    // function pair that matches no branch below (for example INSTRUMENTS with LEARN). The caller
    // then still finishes this screen.
    saveResourceReadRecord(resourceModel.getId(), type);

    // The type picks the branch and the function picks the screen. For example, STORY with SPEAK
    // opens navigateToPicture. STORY with LEARN or WHAT_IS_THIS both open story learning. RHYTHM
    // and FINGER_RHYTHM share the same three routes. Any type not listed opens the QR video screen
    // tagged FROM_RECOGNITION.
    if (type == ResourceType.MV) {
      if (function == ResourceFunction.LISTEN) {
        navigator.navigateToResourceAudio(this, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        navigator.navigateToResourceVideo(this, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        navigator.navigateToMvLearn(this, resourceModel);
      } else if (function == ResourceFunction.RECORD) {
        navigator.navigateToMvRecord(this, resourceModel);
      }
    } else if (type == ResourceType.STORY) {
      if (function == ResourceFunction.LISTEN) {
        navigator.navigateToResourceAudio(this, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        navigator.navigateToResourceVideo(this, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        navigator.navigateToStoryLearn(this, resourceModel);
      } else if (function == ResourceFunction.RECORD) {
        navigator.navigateToStory(this, resourceModel);
      } else if (function == ResourceFunction.SPEAK) {
        navigator.navigateToPicture(this, resourceModel);
      } else if (function == ResourceFunction.WHAT_IS_THIS) {
        navigator.navigateToStoryLearn(this, resourceModel);
      }
    } else if (type == ResourceType.INSTRUMENTS) {
      if (function == ResourceFunction.LISTEN) {
        navigator.navigateToResourceAudio(this, resourceModel);
      } else if (function == ResourceFunction.WATCH) {
        navigator.navigateToInstruments(this, resourceModel);
      }
    } else if (type == ResourceType.RHYTHM) {
      if (function == ResourceFunction.WATCH) {
        navigator.navigateToResourceVideo(this, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        navigator.navigatorToLearnRhythm(this, resourceModel);
      } else if (function == ResourceFunction.SHOOT) {
        navigator.navigatorToRecordRhythm(this, resourceModel);
      }
    } else if (type == ResourceType.FINGER_RHYTHM) {
      if (function == ResourceFunction.WATCH) {
        navigator.navigateToResourceVideo(this, resourceModel);
      } else if (function == ResourceFunction.LEARN) {
        navigator.navigatorToLearnRhythm(this, resourceModel);
      } else if (function == ResourceFunction.SHOOT) {
        navigator.navigatorToRecordRhythm(this, resourceModel);
      }
    } else {
      navigator.navigateToQRVideo(this, resourceModel, QRCodeResultActivity.FROM_RECOGNITION);
    }
  }

  public void scanClick(View v) {
    // Unlike back, this returns the current match, id and image lists to the scan screen.
    Intent intent =
        RecognitionActivity.getCallingIntent(this, imageMatchModelList, idList, imageList,true);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
    this.finish();
  }

  /**
   * 记录资源播放情况
   *
   * @param resourceId   资源id
   * @param resourceType 资源类型
   */
  public void saveResourceReadRecord(long resourceId, ResourceType resourceType) {
    // Params are built from the id and the numeric value of the type, and run with a
    // DefaultSubscriber. Setting the flag afterward makes onDestroy leave the request running
    // instead of disposing it.
    PostResourceReadRecord.Params params =
        PostResourceReadRecord.Params.forParams(resourceId, resourceType.getValue());
    postResourceReadRecord.execute(new DefaultSubscriber(), params);
    readRecordPosted = true;
  }

  private void onDescClick() {
    // Depends on initSound having returned at least one id.
    soundPoolUtils.play(soundIds.get(0));
  }
}
