/*
 * Shows a list of theme resources inside a vlayout DelegateAdapter and picks one of three row
 * layouts for each item: audio, video or a plain thumbnail row. Each row's ResourceModel is stored
 * as its itemView tag. Click handlers, player callbacks and the shared download listener all read
 * that tag, so they act on whatever the row is bound to at that moment. An item the user may open
 * starts a download through the shared FileDownloadManager2, with the holder as the download tag.
 * Callbacks are routed back to that holder while it still shows the same url; audio and video rows
 * then play the local file, and plain rows pass it to the host. Other items show a lock or stream
 * a demo url.
 */
package com.landatix.musicalstories.ui.theme.detail.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.ResourceFunction;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.manager.UserManager;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.model.ResourceModel;
import com.landatix.musicalstories.utils.NetUtil;
import com.landatix.musicalstories.utils.T;
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.landatix.musicalstories.widget.video.ResourceItemCoverAudio;
import com.landatix.musicalstories.widget.video.ResourceItemCoverVideo;
import com.library.videoplayer.GSYVideoManager;
import com.library.videoplayer.builder.GSYVideoOptionBuilder;
import com.library.videoplayer.listener.GSYSampleCallBack;
import com.white.progressview.CircleProgressView;

import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds its own list of ResourceModel entries, which only setThemeResourceCollection and the
 * upload methods change. It reports user actions to an optional OnActionListener and reports
 * download or demo starts to an optional ResourceBrowsingHistoryCallback. The three inner holder
 * classes are non-static, so they read mContext, mListener, browsingHistoryCallback and
 * mDownloadListener straight from the adapter.
 */
public class ThemeDetailListResourceAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

  /**
   * Play tags passed to GSYVideoOptionBuilder.setPlayTag, together with the adapter position as
   * play position. WATCH_TAG is used by video rows and LEARN_TAG by audio rows.
   */
  public static final String WATCH_TAG = "watch";
  public static final String LEARN_TAG = "learn";

  /**
   * View type codes. getItemViewType returns them, and onCreateViewHolder and onBindViewHolder
   * switch on them. Each code selects one holder class and one layout.
   */
  public static final int TYPE_NORMAL = 0;
  public static final int TYPE_LISTEN = 1;
  public static final int TYPE_WATCH = 2;

  private Context mContext;
  /**
   * Created once in the constructor and never reassigned. setThemeResourceCollection refills it,
   * and uploadResource, uploadSupport and uploadReadRecord replace single entries in place.
   */
  private List<ResourceModel> mList;
  private LayoutInflater mInflater;
  /**
   * Supplied by the caller and returned as is from onCreateLayoutHelper, so the DelegateAdapter
   * uses it to lay out this adapter's block of rows.
   */
  private LayoutHelper mLayoutHelper;

  /**
   * Optional. It is told when an audio or video row finishes its download, and when a video row
   * without access starts its demo stream. A null value skips these calls.
   */
  private ResourceBrowsingHistoryCallback browsingHistoryCallback;
  /**
   * Optional host for row actions. Every call site checks for null, so without a listener a click
   * only does its local view work.
   */
  private OnActionListener mListener;

  /**
   * The host's hooks. onActionSupport comes from a like tap and gets the holder so the result can
   * go back through uploadSupport. onActionBuy comes when a video trial ends.
   * onActionNotPermission comes from the lock button, or from a plain row when access or login is
   * missing. onActionItem comes when a plain row's download completes. onActionShare comes from
   * the share icon. onActionReadRecord comes after any completed download, again with the holder
   * for uploadReadRecord.
   */
  public interface OnActionListener {
    void onActionSupport(RecyclerView.ViewHolder viewHolder, ResourceModel resourceModel);

    void onActionBuy(ResourceModel resourceModel);

    void onActionNotPermission(ResourceModel resourceModel);

    void onActionItem(ResourceModel resourceModel);

    void onActionShare(ResourceModel resourceModel);

    void onActionReadRecord(RecyclerView.ViewHolder viewHolder, ResourceModel resourceModel);
  }

  /**
   * Package-private setter. The callback stays null until this is called, and each use checks for
   * null.
   */
  void setResourceBrowsingHistoryCallback(
      ResourceBrowsingHistoryCallback browsingHistoryCallback) {
    this.browsingHistoryCallback = browsingHistoryCallback;
  }

  /**
   * The inflater is taken from the given context's system service. It is kept for the adapter's
   * lifetime and used by every onCreateViewHolder call. The list starts empty, so getItemCount is
   * 0 until data is set.
   */
  public ThemeDetailListResourceAdapter(Context mContext, LayoutHelper mLayoutHelper) {
    this.mContext = mContext;
    this.mLayoutHelper = mLayoutHelper;
    this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.mList = new ArrayList<>();
  }

  /**
   * Returns the caller's helper without change; vlayout asks for it when it arranges the adapters.
   */
  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return mLayoutHelper;
  }

  /**
   * Chooses the layout from the item's type and function. For example, INSTRUMENTS with WATCH
   * gives TYPE_NORMAL, STORY with WATCH gives TYPE_WATCH, MV with LISTEN gives TYPE_LISTEN, and
   * RHYTHM with LEARN gives TYPE_NORMAL. The position must be a valid index into mList.
   */
  @Override
  public int getItemViewType(int position) {

    ResourceModel resourceModel = mList.get(position);
    ResourceType type = resourceModel.getType();
    ResourceFunction function = resourceModel.getFunction();

    // Checked before the function tests, because otherwise the WATCH branch below would send
    // instrument videos to the video layout.
    if (type == ResourceType.INSTRUMENTS && function == ResourceFunction.WATCH) {
      return TYPE_NORMAL;
    }

    if (function == ResourceFunction.LISTEN) {
      return TYPE_LISTEN;
    } else if (function == ResourceFunction.WATCH) {
      return TYPE_WATCH;
    }

    return TYPE_NORMAL;
  }

  /**
   * Inflates the layout that matches the view type, using parent only for layout params (attach is
   * false, as RecyclerView requires). The holder constructors find their views and set their click
   * handlers once, here.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_LISTEN: {
        return new ThemeResourceListenViewHolder(
            mInflater.inflate(R.layout.item_recycler_theme_resource_audio, parent, false));
      }
      case TYPE_WATCH: {
        return new ThemeResourceWatchViewHolder(
            mInflater.inflate(R.layout.item_recycler_theme_resource_video, parent, false));
      }
      case TYPE_NORMAL: {
        return new ThemeResourceNormalViewHolder(
            mInflater.inflate(R.layout.item_recycler_theme_resource_normal, parent, false));
      }
    }
    // Reached only for a view type outside the three constants; it falls back to the plain layout.
    return new ThemeResourceNormalViewHolder(
        mInflater.inflate(R.layout.item_recycler_theme_resource_normal, parent, false));
  }

  /**
   * Binds a row. The bind branch is picked from the item's type again, which matches the holder
   * class made for that same type, so the casts in the onBind* methods hold.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    ResourceModel resourceModel = mList.get(position);
    // Set before any binding because the click handlers, player callbacks and checkCurrentHolder
    // read the model from the tag. A download callback that arrives after the row has been rebound
    // to a different url is then dropped.
    holder.itemView.setTag(resourceModel);

    int viewType = getItemViewType(position);
    switch (viewType) {
      case TYPE_LISTEN: {
        onBindListen(holder, resourceModel, position);
        break;
      }
      case TYPE_WATCH: {
        onBindWatch(holder, resourceModel, position);
        break;
      }
      case TYPE_NORMAL: {
        onBindNormal(holder, resourceModel, position);
        break;
      }
      default: {
        onBindNormal(holder, resourceModel, position);
        break;
      }
    }
  }

  /**
   * Fills a plain row: it loads the thumbnail, sets the texts, like and view counts, colors the
   * two badges by type and labels the function badge. It then sets the action button from access
   * and the current download state.
   */
  private void onBindNormal(RecyclerView.ViewHolder holder, ResourceModel resourceModel,
      int position) {
    ThemeResourceNormalViewHolder viewHolder = ((ThemeResourceNormalViewHolder) holder);

    RequestOptions options =
        new RequestOptions().placeholder(R.drawable.resource_list_default)//加载成功之前占位图
            .fallback(R.drawable.resource_list_default)//非空值 url null
            .error(R.drawable.resource_list_default)//加载错误之后的错误图
            .format(DecodeFormat.PREFER_RGB_565);//设置Picture格式的Bitmap

    // Glide ties the load to mContext and to this ImageView, so a recycled row's earlier request
    // is replaced by this one.
    Glide.with(mContext).load(resourceModel.getImg()).apply(options).into(viewHolder.mIvThumbnail);

    viewHolder.mTvTitle.setText(resourceModel.getName());
    viewHolder.mTvDuration.setText(resourceModel.getDuration());

    // Both helpers are also called later through uploadSupport and uploadReadRecord, so a bind and
    // a later update produce the same text.
    viewHolder.updateSupport(resourceModel);
    viewHolder.updateReadRecord(resourceModel);

    // The type decides the badge background and text color for both the type badge and the
    // function badge, and sets the type badge text. For a type not listed here, both badges keep
    // whatever the recycled view showed before.
    switch (resourceModel.getType()) {
      case MV: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
        break;
      }
      case STORY: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_story));
        break;
      }
      case INSTRUMENTS: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_instruments));
        break;
      }
      case RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_rhythm));
        break;
      }
      case FINGER_RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_finger_rhythm));
        break;
      }
      default: {
        break;
      }
    }

    // Only the function badge's text depends on the function; its background and color were
    // already set by the type switch above.
    switch (resourceModel.getFunction()) {
      case LISTEN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_listen));
        break;
      }
      case WATCH: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_watch));
        break;
      }
      case LEARN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_learn));
        break;
      }
      case RECORD: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_record));
        break;
      }
      case SPEAK: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_speak));
        break;
      }
      case SHOOT: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_shoot));
        break;
      }
      default: {
        break;
      }
    }

    // isFree is tested first, so the permissions object is only read for items that are not free.
    // Access means free, or a permissions state of VALIDITY_IN.
    PermissionsModel permissionsModel = resourceModel.getPermissions();
    if (resourceModel.isFree() || (permissionsModel.getState() == PermissionsState.VALIDITY_IN)) {
      viewHolder.mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);

      // Uses the same resource directory that onBindDownload passes as the download dir, so the
      // status lookup matches the download started for this url.
      File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
      FileDownloadManager2 downloadManager2 = FileDownloadManager2.getImpl();
      int status = downloadManager2.getStatus(resourceModel.getUrl(), file.getPath());

      // 1 started, 2 connected, 3 progress, 6 paused
      if (status == 1 || status == 6 || status == 2 || status == 3) {
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not move
        // while a download is running or paused.
        viewHolder.mIvPlayButton.setVisibility(View.INVISIBLE);
      } else {
        viewHolder.mIvPlayButton.setVisibility(View.VISIBLE);
      }
    } else {
      // Items without access always show the lock icon, whatever their download state.
      viewHolder.mIvPlayButton.setImageResource(R.drawable.user_not_permission);
      viewHolder.mIvPlayButton.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fills an audio row with the same texts and badges as onBindNormal. There is no separate
   * thumbnail view; the holder's onBind passes the image to the player widget and sets up the
   * player.
   */
  private void onBindListen(RecyclerView.ViewHolder holder, ResourceModel resourceModel,
      int position) {
    ThemeResourceListenViewHolder viewHolder =
        ((ThemeResourceListenViewHolder) holder);

    viewHolder.mTvTitle.setText(resourceModel.getName());
    viewHolder.mTvDuration.setText(resourceModel.getDuration());

    viewHolder.updateSupport(resourceModel);
    viewHolder.updateReadRecord(resourceModel);

    switch (resourceModel.getType()) {
      case MV: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
        break;
      }
      case STORY: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_story));
        break;
      }
      case INSTRUMENTS: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_instruments));
        break;
      }
      case RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_rhythm));
        break;
      }
      case FINGER_RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_finger_rhythm));
        break;
      }
      default:
        break;
    }

    switch (resourceModel.getFunction()) {
      case LISTEN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_listen));
        break;
      }
      case WATCH: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_watch));
        break;
      }
      case LEARN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_learn));
        break;
      }
      case RECORD: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_record));
        break;
      }
      case SPEAK: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_speak));
        break;
      }
      case SHOOT: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_shoot));
        break;
      }
      default:
        break;
    }

    // Runs last, so the player and button state reflect the model already bound above.
    viewHolder.onBind(position, resourceModel);
  }

  /**
   * Fills a video row like onBindListen. It also loads the cover into the holder's own
   * NiceImageView before onBind places that view into the player.
   */
  private void onBindWatch(RecyclerView.ViewHolder holder, ResourceModel resourceModel,
      int position) {
    ThemeResourceWatchViewHolder viewHolder =
        ((ThemeResourceWatchViewHolder) holder);

    RequestOptions options =
        new RequestOptions().placeholder(R.drawable.resource_list_default)//加载成功之前占位图
            .fallback(R.drawable.resource_list_default)//非空值 url null
            .error(R.drawable.resource_list_default)//加载错误之后的错误图
            .format(DecodeFormat.PREFER_RGB_565);//设置Picture格式的Bitmap

    Glide.with(mContext).load(resourceModel.getImg()).apply(options).into(viewHolder.mIvThumbnail);

    viewHolder.mTvTitle.setText(resourceModel.getName());
    viewHolder.mTvDuration.setText(resourceModel.getDuration());

    viewHolder.updateSupport(resourceModel);
    viewHolder.updateReadRecord(resourceModel);

    switch (resourceModel.getType()) {
      case MV: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_mv_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#ff1f49"));
        viewHolder.mIvTypeMark.setText(mContext.getResources().getString(R.string.resource_type_mv));
        break;
      }
      case STORY: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_story_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#10afff"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_story));
        break;
      }
      case INSTRUMENTS: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_instruments_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#0261ef"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_instruments));
        break;
      }
      case RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#dba501"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_rhythm));
        break;
      }
      case FINGER_RHYTHM: {
        viewHolder.mIvTypeMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvFunctionMark.setBackgroundResource(R.drawable.tag_finger_rhythm_bg);
        viewHolder.mIvTypeMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvFunctionMark.setTextColor(Color.parseColor("#fe8d00"));
        viewHolder.mIvTypeMark.setText(
            mContext.getResources().getString(R.string.resource_type_finger_rhythm));
        break;
      }
      default:
        break;
    }

    switch (resourceModel.getFunction()) {
      case LISTEN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_listen));
        break;
      }
      case WATCH: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_watch));
        break;
      }
      case LEARN: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_learn));
        break;
      }
      case RECORD: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_record));
        break;
      }
      case SPEAK: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_speak));
        break;
      }
      case SHOOT: {
        viewHolder.mIvFunctionMark.setText(
            mContext.getResources().getString(R.string.resource_function_shoot));
        break;
      }
      default:
        break;
    }

    // Sets up the player and decides between the full url, the demo url or the lock button.
    viewHolder.onBind(position, resourceModel);
  }

  /**
   * Returns 0 for an empty list; otherwise it returns the size of the adapter's own list.
   */
  @Override
  public int getItemCount() {
    return mList == null ? 0 : mList.size();
  }

  /**
   * Copies the given entries into mList, so later changes to the caller's list do not affect the
   * adapter. A null collection just empties the list. Every row is then rebound.
   */
  public void setThemeResourceCollection(List<ResourceModel> collection) {
    mList.clear();
    if (collection != null) {
      mList.addAll(collection);
    }
    notifyDataSetChanged();
  }

  /**
   * Finds the entry equal to result using ResourceModel.equals, replaces it, and rebinds only that
   * row. If no equal entry exists, nothing changes and no row is redrawn.
   */
  public void uploadResource(ResourceModel result) {
    int position = mList.indexOf(result);
    if (position != -1) {
      mList.set(position, result);
      notifyItemChanged(position);
    }
  }

  /**
   * Replaces the matching entry without notifying the adapter. Only the given holder's like count
   * and icon are refreshed, which also re-enables the like view that the click had disabled.
   */
  public void uploadSupport(RecyclerView.ViewHolder holder, ResourceModel result) {
    int position = mList.indexOf(result);
    if (position != -1) {
      mList.set(position, result);
    }
    // Done even when result is not in the list, so the holder's clicks and download callbacks see
    // the updated model.
    holder.itemView.setTag(result);
    if (holder instanceof ThemeResourceListenViewHolder) {
      ((ThemeResourceListenViewHolder) holder).updateSupport(result);
    } else if (holder instanceof ThemeResourceWatchViewHolder) {
      ((ThemeResourceWatchViewHolder) holder).updateSupport(result);
    } else if (holder instanceof ThemeResourceNormalViewHolder) {
      ((ThemeResourceNormalViewHolder) holder).updateSupport(result);
    }
  }

  /**
   * Same pattern as uploadSupport, for the view count: it updates the list entry if found, retags
   * the holder and redraws only its count text.
   */
  public void uploadReadRecord(RecyclerView.ViewHolder holder, ResourceModel result) {
    int position = mList.indexOf(result);
    if (position != -1) {
      mList.set(position, result);
    }
    holder.itemView.setTag(result);
    if (holder instanceof ThemeResourceListenViewHolder) {
      ((ThemeResourceListenViewHolder) holder).updateReadRecord(result);
    } else if (holder instanceof ThemeResourceWatchViewHolder) {
      ((ThemeResourceWatchViewHolder) holder).updateReadRecord(result);
    } else if (holder instanceof ThemeResourceNormalViewHolder) {
      ((ThemeResourceNormalViewHolder) holder).updateReadRecord(result);
    }
  }

  /**
   * Replaces any earlier listener; passing null stops all host notifications.
   */
  public void setOnActionListener(OnActionListener l) {
    mListener = l;
  }

  // Status codes passed to the holders: 0 pending, 1 started, 2 connected, 3 progress,
  // 4 decompression, 5 completed, 6 paused, 7 error, 8 warn
  private OnDownloadListener mDownloadListener = new OnDownloadListener() {

    // The tag is the holder passed to FileDownloadManager2.start in onBindDownload. This returns
    // that holder only while it is still bound to the resource with that url, otherwise null.
    private RecyclerView.ViewHolder checkCurrentHolder(String downloadUrl,
        RecyclerView.ViewHolder viewHolder) {
      // The tag is the model set in onBindViewHolder or by the upload methods. TextUtils.equals
      // treats two null urls as equal and a null and a non-null url as different.
      ResourceModel resourceModel = (ResourceModel) viewHolder.itemView.getTag();
      if (resourceModel == null || !TextUtils.equals(resourceModel.getUrl(), downloadUrl)) {
        return null;
      }
      return viewHolder;
    }

    // Passes status 0, which none of the three updateDownloading switches handles, so a pending
    // download changes nothing on screen.
    @Override
    public void onDownloadPending(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      // The cast relies on onBindDownload passing the holder itself as the tag to
      // FileDownloadManager2.start.
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateDownloading(0,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateDownloading(0,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateDownloading(0,
            downloaded, accurateTotal);
      }
    }

    // Status 1 is the case where the holders swap the start or play button for the circular
    // progress view.
    @Override
    public void onDownloadStarted(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateDownloading(1,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateDownloading(1,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateDownloading(1,
            downloaded, accurateTotal);
      }
    }

    // Status 2 falls into the default branch of every updateDownloading, so connecting shows no
    // change beyond the progress view that status 1 already showed.
    @Override
    public void onDownloadConnected(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateDownloading(2,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateDownloading(2,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateDownloading(2,
            downloaded, accurateTotal);
      }
    }

    // Status 3 is the only case that moves the progress ring, using downloaded divided by
    // accurateTotal.
    @Override
    public void onDownloadProgress(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateDownloading(3,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateDownloading(3,
            downloaded, accurateTotal);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateDownloading(3,
            downloaded, accurateTotal);
      }
    }

    // Passes the unpacked directory with status 4. None of the updateNotDownloaded switches has a
    // case 4, so this leaves the row as it is.
    @Override
    public void onDownloadDecompression(String url, String path, String dir, Object tag) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateNotDownloaded(4,
            dir);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateNotDownloaded(4,
            dir);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateNotDownloaded(4,
            dir);
      }
    }

    // Status 5 makes audio and video rows play the local file, and makes plain rows hand the model
    // to onActionItem. For every holder type the host is then asked to record a read.
    @Override
    public void onDownloadCompleted(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateNotDownloaded(5,
            path);
        // The browsing history is told only for audio and video rows. Plain rows report through
        // onActionItem inside updateNotDownloaded instead.
        if (browsingHistoryCallback != null) {
          browsingHistoryCallback.browsingHistoryCallback(
              (ResourceModel) viewHolder.itemView.getTag());
        }
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateNotDownloaded(5,
            path);
        if (browsingHistoryCallback != null) {
          browsingHistoryCallback.browsingHistoryCallback(
              (ResourceModel) viewHolder.itemView.getTag());
        }
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateNotDownloaded(5,
            path);
      }
      // Receives the holder so the host can return the new count through uploadReadRecord; the
      // model is read from the tag after the holder has updated.
      if (null != mListener) {
        mListener.onActionReadRecord(viewHolder, (ResourceModel) viewHolder.itemView.getTag());
      }
    }

    // Status 6 hides the progress view and shows the start or play button again, so the user can
    // tap to resume.
    @Override
    public void onDownloadPaused(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateNotDownloaded(6,
            path);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateNotDownloaded(6,
            path);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateNotDownloaded(6,
            path);
      }
    }

    // Passes the Throwable on, so each holder can choose between a network toast and a general
    // download error toast.
    @Override
    public void onDownloadError(String url, String path, Object tag, long downloaded,
        long accurateTotal, Throwable t) {
      final RecyclerView.ViewHolder viewHolder =
          checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateErrorDownloaded(7,
            path, t);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateErrorDownloaded(7,
            path, t);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateErrorDownloaded(7,
            path, t);
      }
    }

    // Status 8 has no case in any updateNotDownloaded, so a warning leaves the row unchanged.
    @Override
    public void onDownloadWarn(String url, String path, Object tag, long downloaded,
        long accurateTotal) {
      final RecyclerView.ViewHolder viewHolder = checkCurrentHolder(url, (RecyclerView.ViewHolder) tag);
      if (viewHolder == null) {
        return;
      }
      if (viewHolder instanceof ThemeResourceListenViewHolder) {
        ((ThemeResourceListenViewHolder) viewHolder).updateNotDownloaded(8, path);
      } else if (viewHolder instanceof ThemeResourceWatchViewHolder) {
        ((ThemeResourceWatchViewHolder) viewHolder).updateNotDownloaded(8, path);
      } else if (viewHolder instanceof ThemeResourceNormalViewHolder) {
        ((ThemeResourceNormalViewHolder) viewHolder).updateNotDownloaded(8, path);
      }
    }
  };

  /**
   * Audio row. A ResourceItemCoverAudio player stands in place of a thumbnail, and the circular
   * progress view covers its start button while a download runs. The lock button is shown only for
   * items without access.
   */
  public class ThemeResourceListenViewHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView mTvTitle;

    private View mLayoutPlayCountAndLength;
    private AppCompatTextView mTvPlayCount;
    private AppCompatTextView mTvDuration;

    private AppCompatTextView mIvTypeMark;
    private AppCompatTextView mIvFunctionMark;

    private AppCompatTextView mTvLikeCount;
    private AppCompatImageView mIvShareButton;

    /**
     * Created once in the constructor and configured again on every onBind, so each rebind points
     * the same builder at the new url.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Audio player widget. Its start button starts a download or a demo stream, and it plays the
     * local file once the download completes.
     */
    private ResourceItemCoverAudio gsyVideoPlayer;

    private AppCompatImageView mIvPlayButton;
    private CircleProgressView mProgress;

    /**
     * Looks up the row's views by id. The progress view id differs by layout: progress2 here,
     * progress3 in the video row, progress in the plain row.
     */
    private void findView(View view) {
      gsyVideoPlayer =
          (ResourceItemCoverAudio) view.findViewById(R.id.img_media_convert);
      mIvPlayButton = (AppCompatImageView) view.findViewById(R.id.img_action_btn);
      mProgress = (CircleProgressView) view.findViewById(R.id.progress2);
      mTvTitle = (AppCompatTextView) view.findViewById(R.id.text_title);
      mLayoutPlayCountAndLength =
          view.findViewById(R.id.layout_play_count_and_length);
      mTvPlayCount = (AppCompatTextView) view.findViewById(R.id.text_play_count);
      mTvDuration = (AppCompatTextView) view.findViewById(R.id.text_length);
      mIvTypeMark = (AppCompatTextView) view.findViewById(R.id.tv_type_mark);
      mIvFunctionMark = (AppCompatTextView) view.findViewById(R.id.tv_function_mark);
      mTvLikeCount = (AppCompatTextView) view.findViewById(R.id.text_like_count);
      mIvShareButton = (AppCompatImageView) view.findViewById(R.id.img_share);
    }

    /**
     * Click handlers are set once and read the model from itemView's tag when tapped, so they stay
     * correct after the holder is recycled for another item.
     */
    public ThemeResourceListenViewHolder(View itemView) {
      super(itemView);
      findView(itemView);
      gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

      // Passes the currently tagged model to the host; with no listener the tap does nothing.
      mIvShareButton.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.onActionShare((ResourceModel) itemView.getTag());
        }
      });

      // Reports the like tap with this holder so the host can answer through uploadSupport.
      mTvLikeCount.setOnClickListener(v -> {
        if (mListener != null) {
          if (UserManager.getInstance().getUser() != null) {
            // Disabled only when a user is logged in, to block repeated taps until updateSupport
            // re-enables it. With no user the view stays enabled and the host still receives the
            // tap.
            mTvLikeCount.setEnabled(false);
          }
          mListener.onActionSupport(ThemeResourceListenViewHolder.this,
              (ResourceModel) itemView.getTag());
        }
      });

      // onBind makes this button visible only for items without access, so a tap stops any
      // playback and reports the missing permission.
      mIvPlayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          GSYVideoManager.releaseAllVideos();
          ResourceModel resourceModel = (ResourceModel) itemView.getTag();
          if (mListener != null) {
            mListener.onActionNotPermission(resourceModel);
          }
        }
      });
    }

    /**
     * Re-enables the like view and shows the count. Above 9999 the count is shown in units of 万
     * (ten thousand) with one decimal: 15300 becomes 1.53, shown as "1.5万", while 9999 stays
     * "9999". The decimal separator follows the default locale.
     */
    public void updateSupport(ResourceModel resourceModel) {
      mTvLikeCount.setEnabled(true);
      mTvLikeCount.setText(
          resourceModel.getLikeCount() > 9999 ? String.format(Locale.getDefault(),
              "%.1f万", resourceModel.getLikeCount() * 1.0f / 10000)
              : String.valueOf(resourceModel.getLikeCount()));
      setLikeState(resourceModel.isLiked());
    }

    /**
     * A liked item gets the ic_resource_like_count_selected drawable and an unliked one gets
     * ic_resource_like_count_unselected.
     */
    private void setLikeState(boolean isLiked) {
      mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
          isLiked ? mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_selected)
              : mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_unselected), null, null, null);
    }

    /**
     * Shows the view count with the same 9999 cutoff: 120000 gives "12.0万 次查看" and 42 gives "42
     * 次查看".
     */
    public void updateReadRecord(ResourceModel resourceModel) {
      if (resourceModel.getReadCount() > 9999) {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%.1f万 次查看", resourceModel.getReadCount() * 1.0f / 10000));
      } else {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%d 次查看", resourceModel.getReadCount()));
      }
    }

    /**
     * Status 1 hides the player's start button and shows the progress ring; status 3 sets the
     * ring. For example, 3,000,000 of 12,000,000 bytes gives 0.25 and the ring is set to 25. Other
     * statuses change nothing here.
     */
    public void updateDownloading(int status, long progress, long total) {
      // Float division, so a total of 0 gives NaN or Infinity instead of throwing. The int cast
      // then yields 0 or Integer.MAX_VALUE.
      final float percent = progress * 1.0f / total;
      switch (status) {
        case 1:
          gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
          mProgress.setVisibility(View.VISIBLE);
          break;
        case 3:
          mProgress.setProgress((int) (percent * 100));
          break;

        default:
          break;
      }
    }

    /**
     * Status 5 restores the start button and plays the downloaded file at once through a file URL.
     * Status 6 only restores the button. Any other status is ignored.
     */
    public void updateNotDownloaded(int status, String path) {
      switch (status) {
        case 5: {
          gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.INVISIBLE);
          gsyVideoPlayer.setUp("file:///" + path, false, null);
          gsyVideoPlayer.startPlayLogic();
          break;
        }
        case 6: {
          gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.INVISIBLE);
          break;
        }
      }
    }

    /**
     * SocketException and UnknownHostException get the no-network toast; any other Throwable,
     * including null, gets the general download error toast. Either way the start button comes
     * back.
     */
    public void updateErrorDownloaded(int status, String result, Throwable e) {

      if (e instanceof SocketException || e instanceof UnknownHostException) {
        T.show(mContext, "未检测到网络，请联网重试");
      } else {
        T.show(mContext, "下载出错");
      }

      gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
      mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Starts downloading this row's resource into the app's SD-card resource directory. The
     * download parameters are copied from the model, and this holder is the tag that the shared
     * listener later resolves.
     */
    public void onBindDownload(ResourceModel resourceModel) {

      File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
      FileDownloadManager2 download = FileDownloadManager2.getImpl();
      // Registers the adapter's listener on the shared manager before every start, so callbacks
      // for this download come back to mDownloadListener.
      download.setOnDownloadListener(mDownloadListener);
      // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is not bound at the
      // time of the tap.
      download.setCurrentPosition(getAdapterPosition());

      DownloadParam params = new DownloadParam();

      params.setFunctionId(resourceModel.getFunctionId());
      params.setResConnId(resourceModel.getResConnId());
      params.setResId(resourceModel.getId());
      params.setImg(resourceModel.getImg());
      params.setName(resourceModel.getName());
      params.setUrl(resourceModel.getUrl());
      // The theme type, type and function must all be non-null here, because getValue is called on
      // each.
      params.setThemeType(resourceModel.getThemeType().getValue());
      params.setType(resourceModel.getType().getValue());
      params.setSubtype(resourceModel.getFunction().getValue());

      // The same directory that onBindNormal and the video onBind use for getStatus.
      params.setDir(file.getAbsolutePath());

      // Passes this holder as the tag. Callbacks reach it only while checkCurrentHolder still
      // finds the same url on its itemView.
      download.start(params, this);
    }

    /**
     * With access, the lock button is hidden and the player's start button shown; without access,
     * the reverse. It then points the builder and the player at the full url for this position and
     * replaces the player listeners.
     */
    public void onBind(int position, ResourceModel resourceModel) {
      PermissionsModel permissionsModel = resourceModel.getPermissions();
      if (resourceModel.isFree() || (permissionsModel.getState() == PermissionsState.VALIDITY_IN)) {
        mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
        mIvPlayButton.setVisibility(View.GONE);
        gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
      } else {
        mIvPlayButton.setImageResource(R.drawable.user_not_permission);
        mIvPlayButton.setVisibility(View.VISIBLE);
        gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
      }

      // The audio widget is given the image url for its cover, in place of a separate thumbnail
      // view.
      gsyVideoPlayer.setThumbnail(resourceModel.getImg());
      String source1 = resourceModel.getUrl();
      // Touch gestures are off, set-up is lazy, and playback caches as it plays. The play tag and
      // position identify this row to the player. build applies all of this to the widget on every
      // bind.
      gsyVideoOptionBuilder.setIsTouchWiget(false)
          .setUrl(source1)
          .setSetUpLazy(true)
          .setCacheWithPlay(true)
          .setRotateViewAuto(true)
          .setLockLand(true)
          .setPlayTag(LEARN_TAG)
          .setShowFullAnimation(false)
          .setNeedLockFull(true)
          .setPlayPosition(getAdapterPosition())
          .build(gsyVideoPlayer);

      // A new listener is set on each bind. Its start handler reads the model from the tag, while
      // its other handlers only change this holder's views.
      gsyVideoPlayer.setOnAudioActionListener(new ResourceItemCoverAudio.OnAudioActionListener() {

        @Override
        public void onActionStartButton() {
          GSYVideoManager.releaseAllVideos();
          FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
          downloadManager.pauseAll();
          ResourceModel resourceModel = (ResourceModel) itemView.getTag();
          // Access is checked against the tagged model at tap time. Permitted items are downloaded
          // first and then play from the file when the download completes.
          if (resourceModel.isFree() || (resourceModel.getPermissions().getState()
              == PermissionsState.VALIDITY_IN)) {
            onBindDownload(resourceModel);
          } else {
            // Without access, a demo is streamed only if a demo url exists and the network is up.
            // Without a demo url, a tap on the start button does nothing.
            if (!TextUtils.isEmpty(resourceModel.getDemoUrl())) {
              if (!NetUtil.hasNetwork(App.getContext())) {
                T.show(App.getContext(), "未检测到网络，请联网重试");
                return;
              }
              mProgress.setVisibility(View.GONE);
              gsyVideoPlayer.setUp(resourceModel.getDemoUrl(), true, null);
              gsyVideoPlayer.startPlayLogic();
            }
          }
        }

        // Once playback is prepared, the count and length row and the lock button are hidden, and
        // the manager is asked to pause all downloads.
        @Override
        public void onAudioActionPrepared() {
          mLayoutPlayCountAndLength.setVisibility(View.GONE);
          mIvPlayButton.setVisibility(View.INVISIBLE);
          FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
          downloadManager.pauseAll();
        }

        @Override
        public void onAudioActionStop() {
          mLayoutPlayCountAndLength.setVisibility(View.VISIBLE);
        }

        // In fullscreen, the player first returns to the list. Both branches then release all
        // players and rebind every row, which resets start buttons and progress from each model.
        @Override
        public void onAudioActionCompletion() {
          if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
            gsyVideoPlayer.onBackFullscreen();
            GSYVideoManager.releaseAllVideos();
            notifyDataSetChanged();
          } else {
            GSYVideoManager.releaseAllVideos();
            notifyDataSetChanged();
          }
          mLayoutPlayCountAndLength.setVisibility(View.VISIBLE);
        }
      });

      // The embedded player shows no title or back button, and its fullscreen button opens a
      // window fullscreen from mContext.
      gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
      gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
      gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
        }
      });
    }
  }

  /**
   * Video row. A ResourceItemCoverVideo player uses a holder-made NiceImageView as its cover. Free
   * or permitted items download and then play locally. Items without access either stream a demo
   * in trial mode or show the lock button.
   */
  public class ThemeResourceWatchViewHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView mTvTitle;

    private View mLayoutPlayCountAndLength;
    private AppCompatTextView mTvPlayCount;
    private AppCompatTextView mTvDuration;

    private AppCompatTextView mIvTypeMark;
    private AppCompatTextView mIvFunctionMark;

    private AppCompatTextView mTvLikeCount;
    private AppCompatImageView mIvShareButton;

    /**
     * Package-private so onBindWatch can load the cover into it; it is not taken from the layout.
     */
    NiceImageView mIvThumbnail;
    private ResourceItemCoverVideo gsyVideoPlayer;

    private AppCompatImageView mIvPlayButton;
    private CircleProgressView mProgress;

    /**
     * Reused across binds like the audio row's builder, and rebuilt onto the player in every
     * onBind.
     */
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    private void findView(View view) {

      gsyVideoPlayer =
          (ResourceItemCoverVideo) view.findViewById(R.id.img_media_convert);
      mIvPlayButton = (AppCompatImageView) view.findViewById(R.id.img_action_btn);
      mProgress = (CircleProgressView) view.findViewById(R.id.progress3);
      mTvTitle = (AppCompatTextView) view.findViewById(R.id.text_title);
      mLayoutPlayCountAndLength =
          view.findViewById(R.id.layout_play_count_and_length);
      mTvPlayCount = (AppCompatTextView) view.findViewById(R.id.text_play_count);
      mTvDuration = (AppCompatTextView) view.findViewById(R.id.text_length);
      mIvTypeMark = (AppCompatTextView) view.findViewById(R.id.tv_type_mark);
      mIvFunctionMark = (AppCompatTextView) view.findViewById(R.id.tv_function_mark);
      mTvLikeCount = (AppCompatTextView) view.findViewById(R.id.text_like_count);
      mIvShareButton = (AppCompatImageView) view.findViewById(R.id.img_share);
    }

    public ThemeResourceWatchViewHolder(View itemView) {
      super(itemView);
      findView(itemView);

      // Built in code and filled to match the parent, with centre-crop and a corner radius of 8.
      // It is handed to the builder as the player's cover on each bind.
      mIvThumbnail = new NiceImageView(mContext);
      mIvThumbnail.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
      mIvThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
      mIvThumbnail.setCornerRadius(8);

      gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

      mIvShareButton.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.onActionShare((ResourceModel) itemView.getTag());
        }
      });

      mTvLikeCount.setOnClickListener(v -> {
        if (mListener != null) {
          if (UserManager.getInstance().getUser() != null) {
            mTvLikeCount.setEnabled(false);
          }
          mListener.onActionSupport(ThemeResourceWatchViewHolder.this,
              (ResourceModel) itemView.getTag());
        }
      });

      // Visible only for items with neither access nor a demo url. A tap stops playback, asks the
      // manager to pause all downloads and reports the missing permission.
      mIvPlayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          GSYVideoManager.releaseAllVideos();
          FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
          downloadManager.pauseAll();
          ResourceModel resourceModel = (ResourceModel) itemView.getTag();
          if (mListener != null) {
            mListener.onActionNotPermission(resourceModel);
          }
        }
      });
    }

    /**
     * Same formatting as the audio row: above 9999 it shows one-decimal 万 units, for example 25000
     * as "2.5万".
     */
    public void updateSupport(ResourceModel resourceModel) {
      mTvLikeCount.setEnabled(true);
      mTvLikeCount.setText(
          resourceModel.getLikeCount() > 9999 ? String.format(Locale.getDefault(),
              "%.1f万", resourceModel.getLikeCount() * 1.0f / 10000)
              : String.valueOf(resourceModel.getLikeCount()));
      setLikeState(resourceModel.isLiked());
    }

    private void setLikeState(boolean isLiked) {
      mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
          isLiked ? mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_selected)
              : mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_unselected), null, null, null);
    }

    public void updateReadRecord(ResourceModel resourceModel) {
      if (resourceModel.getReadCount() > 9999) {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%.1f万 次查看", resourceModel.getReadCount() * 1.0f / 10000));
      } else {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%d 次查看", resourceModel.getReadCount()));
      }
    }

    /**
     * Same status handling as the audio row, except that status 1 sets the start button to GONE
     * rather than INVISIBLE.
     */
    public void updateDownloading(int status, long progress, long total) {
      final float percent = progress * 1.0f / total;
      switch (status) {
        case 1:
          gsyVideoPlayer.getStartButton().setVisibility(View.GONE);
          mProgress.setVisibility(View.VISIBLE);
          break;
        case 3:
          mProgress.setProgress((int) (percent * 100));
          break;

        default:
          break;
      }
    }

    /**
     * Status 5 hides the progress and plays the local file without showing the start button again.
     * Status 6 shows the start button and hides the progress.
     */
    public void updateNotDownloaded(int status, String path) {

      switch (status) {
        case 5: {
          mProgress.setVisibility(View.INVISIBLE);
          gsyVideoPlayer.setUp("file:///" + path, false, null);
          gsyVideoPlayer.startPlayLogic();
          break;
        }
        case 6: {
          gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.INVISIBLE);
          break;
        }
      }
    }

    /**
     * Chooses the toast by exception type like the other rows, then brings the start button back
     * in place of the progress.
     */
    public void updateErrorDownloaded(int status, String result, Throwable e) {

      if (e instanceof SocketException || e instanceof UnknownHostException) {
        T.show(mContext, "未检测到网络，请联网重试");
      } else {
        T.show(mContext, "下载出错");
      }
      gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
      mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Same download set-up as the audio row. The url, ids, names and enum values come from the
     * model, the dir from the SD-card resource directory, and this holder is the tag.
     */
    public void onBindDownload(ResourceModel resourceModel) {

      File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
      FileDownloadManager2 download = FileDownloadManager2.getImpl();
      download.setOnDownloadListener(mDownloadListener);
      download.setCurrentPosition(getAdapterPosition());

      DownloadParam params = new DownloadParam();

      params.setFunctionId(resourceModel.getFunctionId());
      params.setResConnId(resourceModel.getResConnId());
      params.setResId(resourceModel.getId());
      params.setImg(resourceModel.getImg());
      params.setName(resourceModel.getName());
      params.setUrl(resourceModel.getUrl());
      params.setThemeType(resourceModel.getThemeType().getValue());
      params.setType(resourceModel.getType().getValue());
      params.setSubtype(resourceModel.getFunction().getValue());

      params.setDir(file.getAbsolutePath());

      download.start(params, this);
    }

    /**
     * Three cases. With access, the full url is used and there is no trial. Without access and
     * without a demo, the lock button shows and the start button hides. Without access but with a
     * demo, the demo url plays in trial mode.
     */
    public void onBind(int position, ResourceModel resourceModel) {
      PermissionsModel permissionsModel = resourceModel.getPermissions();

      String url;
      if (resourceModel.isFree() || (permissionsModel.getState() == PermissionsState.VALIDITY_IN)) {
        gsyVideoPlayer.isVideoTry(false);
        mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
        mIvPlayButton.setVisibility(View.GONE);
        url = resourceModel.getUrl();

        File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
        FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
        // Status 1, 2, 3 or 6 means a download for this url is started, connected, in progress or
        // paused. The row then shows the progress ring in place of the start button, so a recycled
        // row keeps showing the running download.
        int status = downloadManager.getStatus(resourceModel.getUrl(), file.getPath());

        switch (status) {
          case 1:
          case 2:
          case 3:
          case 6: {
            gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
            mProgress.setVisibility(View.VISIBLE);
            break;
          }
          default: {
            gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
          }
        }
      } else {
        // With no demo url the lock button is the only action, and the start button stays hidden.
        if (TextUtils.isEmpty(resourceModel.getDemoUrl())) {
          gsyVideoPlayer.isVideoTry(false);
          mIvPlayButton.setImageResource(R.drawable.user_not_permission);
          mIvPlayButton.setVisibility(View.VISIBLE);
          gsyVideoPlayer.getStartButton().setVisibility(View.INVISIBLE);
          url = resourceModel.getDemoUrl();
        } else {
          // Trial mode is turned on for the demo. When the trial ends, the player fires the
          // listener set below, which asks the host to sell the item.
          gsyVideoPlayer.isVideoTry(true);
          mIvPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
          mIvPlayButton.setVisibility(View.GONE);
          gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
          url = resourceModel.getDemoUrl();
        }
      }

      mIvThumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
      RequestOptions options =
          new RequestOptions().placeholder(R.drawable.resource_list_default)//加载成功之前占位图
              .fallback(R.drawable.resource_list_default)//非空值 url null
              .error(R.drawable.resource_list_default)//加载错误之后的错误图
              .format(DecodeFormat.PREFER_RGB_565);//设置Picture格式的Bitmap

      Glide.with(mContext).load(resourceModel.getImg()).apply(options).into(mIvThumbnail);

      // A view can have only one parent, and the builder places this cover into the player again
      // on each bind. Removing it from its old parent first avoids Android's already-has-a-parent
      // exception.
      if (mIvThumbnail.getParent() != null) {
        ViewGroup mImageViewParent = (ViewGroup) mIvThumbnail.getParent();
        mImageViewParent.removeView(mIvThumbnail);
      }

      // Compared with the audio row, this uses the holder's cover view and an empty title, and
      // sets auto-rotate off and the fullscreen animation on. The url comes from the access branch
      // above.
      gsyVideoOptionBuilder.setIsTouchWiget(false)
          .setThumbImageView(mIvThumbnail)
          .setUrl(url)
          .setSetUpLazy(true)
          .setVideoTitle("")
          .setCacheWithPlay(true)
          .setRotateViewAuto(false)
          .setLockLand(true)
          .setPlayTag(WATCH_TAG)
          .setShowFullAnimation(true)
          .setNeedLockFull(true)
          .setPlayPosition(getAdapterPosition())
          .setVideoAllCallBack(new GSYSampleCallBack() {
            // Once the video is prepared, the count and length row is hidden and the manager is
            // asked to pause all downloads.
            @Override
            public void onPrepared(String url, Object... objects) {
              super.onPrepared(url, objects);
              mLayoutPlayCountAndLength.setVisibility(View.GONE);
              FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
              downloadManager.pauseAll();
            }

            // When playback ends, the player leaves fullscreen if it is in it. In both cases the
            // count and length row is shown again.
            @Override
            public void onAutoComplete(String url, Object... objects) {
              super.onAutoComplete(url, objects);
              if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                gsyVideoPlayer.onBackFullscreen();
                mLayoutPlayCountAndLength.setVisibility(View.VISIBLE);
              } else {
                mLayoutPlayCountAndLength.setVisibility(View.VISIBLE);
              }
            }
          })
          .build(gsyVideoPlayer);

      gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
      gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
      gsyVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
        gsyVideoPlayer.startWindowFullscreen(mContext, true, true);
      });

      // Uses the resourceModel passed to this onBind rather than the tag, so the host gets the
      // item this bind was made for.
      gsyVideoPlayer.setOnTryEndToBuyListener(() -> {
        if (mListener != null) {
          mListener.onActionBuy(resourceModel);
        }
      });

      gsyVideoPlayer.setOnActionListener(new ResourceItemCoverVideo.OnActionListener() {

        // Stops other playback and asks the manager to pause all downloads, then downloads if the
        // tagged model is permitted. Otherwise it streams the demo when a demo url exists and the
        // network is up, and reports the demo start to the browsing history callback.
        @Override
        public void onActionStartButton() {
          GSYVideoManager.releaseAllVideos();
          ResourceModel resourceModel = (ResourceModel) itemView.getTag();
          FileDownloadManager2 downloadManager = FileDownloadManager2.getImpl();
          downloadManager.pauseAll();

          if (resourceModel.isFree() || (resourceModel.getPermissions().getState()
              == PermissionsState.VALIDITY_IN)) {
            onBindDownload(resourceModel);
          } else {
            if (!TextUtils.isEmpty(resourceModel.getDemoUrl())) {
              if (!NetUtil.hasNetwork(App.getContext())) {
                T.show(App.getContext(), "未检测到网络，请联网重试");
                return;
              }
              mProgress.setVisibility(View.GONE);
              gsyVideoPlayer.setUp(resourceModel.getDemoUrl(), true, null);
              gsyVideoPlayer.startPlayLogic();
              if (browsingHistoryCallback != null) {
                browsingHistoryCallback.browsingHistoryCallback(resourceModel);
              }
            }
          }
        }

        // Reads the model captured at bind time. Only free or permitted items get the start button
        // back; trial rows keep their current button state. The count and length row is shown in
        // both cases.
        @Override
        public void onActionComplete() {
          PermissionsModel permissionsModel = resourceModel.getPermissions();
          if (resourceModel.isFree() || (permissionsModel.getState()
              == PermissionsState.VALIDITY_IN)) {
            gsyVideoPlayer.getStartButton().setVisibility(View.VISIBLE);
          }

          mLayoutPlayCountAndLength.setVisibility(View.VISIBLE);
        }
      });
    }
  }

  /**
   * Plain row with a thumbnail and an action button. A tap downloads the resource if allowed, and
   * when the download completes the model goes to the host through onActionItem instead of being
   * played here.
   */
  public class ThemeResourceNormalViewHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView mTvTitle;

    private View mLayoutPlayCountAndLength;
    private AppCompatTextView mTvPlayCount;
    private AppCompatTextView mTvDuration;

    private AppCompatTextView mIvTypeMark;
    private AppCompatTextView mIvFunctionMark;

    private AppCompatTextView mTvLikeCount;
    private AppCompatImageView mIvShareButton;

    private NiceImageView mIvThumbnail;

    private AppCompatImageView mIvPlayButton;
    private CircleProgressView mProgress;

    private void findView(View view) {
      mIvThumbnail = (NiceImageView) view.findViewById(R.id.img_thumbnail);
      mIvPlayButton = (AppCompatImageView) view.findViewById(R.id.img_action_btn);
      mProgress = (CircleProgressView) view.findViewById(R.id.progress);
      mTvTitle = (AppCompatTextView) view.findViewById(R.id.text_title);
      mLayoutPlayCountAndLength =
          view.findViewById(R.id.layout_play_count_and_length);
      mTvPlayCount = (AppCompatTextView) view.findViewById(R.id.text_play_count);
      mTvDuration = (AppCompatTextView) view.findViewById(R.id.text_length);
      mIvTypeMark = (AppCompatTextView) view.findViewById(R.id.tv_type_mark);
      mIvFunctionMark = (AppCompatTextView) view.findViewById(R.id.tv_function_mark);
      mTvLikeCount = (AppCompatTextView) view.findViewById(R.id.text_like_count);
      mIvShareButton = (AppCompatImageView) view.findViewById(R.id.img_share);
    }

    public ThemeResourceNormalViewHolder(View itemView) {
      super(itemView);
      findView(itemView);

      // For SHOOT, RECORD and SPEAK items a logged-in user is needed, and that check comes before
      // the free or access test. So a free RECORD item still reports no permission when no user
      // exists; other items download if free or VALIDITY_IN, else report no permission.
      mIvPlayButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          GSYVideoManager.releaseAllVideos();
          ResourceModel resourceModel = (ResourceModel) itemView.getTag();
          PermissionsModel permissionsModel = resourceModel.getPermissions();
          if ((resourceModel.getFunction() == ResourceFunction.SHOOT
              || resourceModel.getFunction() == ResourceFunction.RECORD
              || resourceModel.getFunction() == ResourceFunction.SPEAK)
              && UserManager.getInstance().getUser() == null) {
            if (mListener != null) {
              mListener.onActionNotPermission(resourceModel);
            }
            return;
          }

          if (resourceModel.isFree()
              || (permissionsModel.getState() == PermissionsState.VALIDITY_IN)) {
            onBindDownload(resourceModel);
          } else {
            if (mListener != null) {
              mListener.onActionNotPermission(resourceModel);
            }
          }
        }
      });
      // The share and like handlers match the other rows: share passes the tagged model, and like
      // passes this holder and may disable the count until updateSupport.
      mIvShareButton.setOnClickListener(v -> {
        if (mListener != null) {
          mListener.onActionShare((ResourceModel) itemView.getTag());
        }
      });

      mTvLikeCount.setOnClickListener(v -> {
        if (mListener != null) {
          if (UserManager.getInstance().getUser() != null) {
            mTvLikeCount.setEnabled(false);
          }
          mListener.onActionSupport(ThemeResourceNormalViewHolder.this,
              (ResourceModel) itemView.getTag());
        }
      });
    }

    /**
     * Shares the like formatting and re-enable rule with the audio and video rows; it is called
     * from onBindNormal and uploadSupport.
     */
    public void updateSupport(ResourceModel resourceModel) {
      mTvLikeCount.setEnabled(true);
      mTvLikeCount.setText(
          resourceModel.getLikeCount() > 9999 ? String.format(Locale.getDefault(),
              "%.1f万", resourceModel.getLikeCount() * 1.0f / 10000)
              : String.valueOf(resourceModel.getLikeCount()));
      setLikeState(resourceModel.isLiked());
    }

    private void setLikeState(boolean isLiked) {
      mTvLikeCount.setCompoundDrawablesWithIntrinsicBounds(
          isLiked ? mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_selected)
              : mContext.getResources()
              .getDrawable(R.drawable.ic_resource_like_count_unselected), null, null, null);
    }

    /**
     * Same view-count text as the other rows, for example 9999 as "9999 次查看" and 10000 as "1.0万
     * 次查看".
     */
    public void updateReadRecord(ResourceModel resourceModel) {
      if (resourceModel.getReadCount() > 9999) {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%.1f万 次查看", resourceModel.getReadCount() * 1.0f / 10000));
      } else {
        mTvPlayCount.setText(
            String.format(Locale.getDefault(), "%d 次查看", resourceModel.getReadCount()));
      }
    }

    /**
     * Here status 1 hides the row's own play button, since there is no player start button, and
     * shows the ring; status 3 sets it to the downloaded percent.
     */
    public void updateDownloading(int status, long progress, long total) {
      final float percent = progress * 1.0f / total;
      switch (status) {
        case 1:
          mIvPlayButton.setVisibility(View.INVISIBLE);
          mProgress.setVisibility(View.VISIBLE);
          break;
        case 3:
          mProgress.setProgress((int) (percent * 100));
          break;

        default:
          break;
      }
    }

    /**
     * On status 5 the button and ring are reset before onActionItem, so the row is already
     * restored when the host opens the item. Status 6 only restores the button.
     */
    public void updateNotDownloaded(int status, String path) {

      switch (status) {
        case 5: {

          mIvPlayButton.setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.INVISIBLE);

          if (mListener != null) {
            mListener.onActionItem((ResourceModel) itemView.getTag());
          }

          break;
        }
        case 6: {
          mIvPlayButton.setVisibility(View.VISIBLE);
          mProgress.setVisibility(View.INVISIBLE);
          break;
        }
      }
    }

    /**
     * Shows a network or a general error toast by exception type, then brings back the play button
     * and hides the ring.
     */
    public void updateErrorDownloaded(int status, String result, Throwable e) {

      if (e instanceof SocketException || e instanceof UnknownHostException) {
        T.show(mContext, "未检测到网络，请联网重试");
      } else {
        T.show(mContext, "下载出错");
      }
      mIvPlayButton.setVisibility(View.VISIBLE);
      mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Same set-up as the other rows. The holder is the tag, so a completed download reaches
     * updateNotDownloaded and then onActionItem, but only if the row still shows this url.
     */
    public void onBindDownload(ResourceModel resourceModel) {

      File file = SDCardFileManager.getResourceFileForSDCard(App.getContext());
      FileDownloadManager2 download = FileDownloadManager2.getImpl();
      download.setOnDownloadListener(mDownloadListener);
      download.setCurrentPosition(getAdapterPosition());

      DownloadParam params = new DownloadParam();

      params.setFunctionId(resourceModel.getFunctionId());
      params.setResConnId(resourceModel.getResConnId());
      params.setResId(resourceModel.getId());
      params.setImg(resourceModel.getImg());
      params.setName(resourceModel.getName());
      params.setUrl(resourceModel.getUrl());
      params.setThemeType(resourceModel.getThemeType().getValue());
      params.setType(resourceModel.getType().getValue());
      params.setSubtype(resourceModel.getFunction().getValue());

      params.setDir(file.getAbsolutePath());

      download.start(params, this);
    }
  }
}
