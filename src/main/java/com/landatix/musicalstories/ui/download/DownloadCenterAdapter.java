/*
 * Fills a RecyclerView list of downloads with two row layouts: one for downloads that
 * FileDownloadManager2 reports as completed, and one for downloads that are running, paused or not
 * yet started. Each row's layout is chosen by looking up the status of its URL in the SD-card
 * resource folder. Running rows read their saved progress from FileDownloader when bound, then get
 * live updates through mDownloadListener, which finds its row through the holder passed to the
 * manager as the download's tag. Both row kinds share one edit flag and one selection list: in
 * edit mode a click toggles selection and reports counts to OnItemSelectedListener, and outside
 * edit mode a completed row reports its model to OnItemClickListener. Tag texts, colours and the
 * play and try buttons are derived from the model's function id, theme, type and permission.
 */
package com.landatix.musicalstories.ui.download;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.base.model.PermissionsState;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.app.App;
import com.landatix.musicalstories.constant.FreeIdManager;
import com.landatix.musicalstories.constant.ResourceType;
import com.landatix.musicalstories.constant.ThemeType;
import com.landatix.musicalstories.download.DownloadParam;
import com.landatix.musicalstories.download.FileDownloadManager2;
import com.landatix.musicalstories.download.OnDownloadListener;
import com.landatix.musicalstories.manager.SDCardFileManager;
import com.landatix.musicalstories.model.DownloadModel;
import com.landatix.musicalstories.model.PermissionsModel;
import com.landatix.musicalstories.utils.FileUtil;
import com.landatix.musicalstories.utils.TimeUtil;
import com.landatix.musicalstories.widget.imageview.NiceImageView;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Holders are inner classes, so they read the adapter's list, edit flag and selection directly
 * rather than getting copies.
 */
public class DownloadCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Values returned by getItemViewType. onCreateViewHolder gives the running layout to any value
   * other than VIEW_TYPE_END.
   */
  private static final int VIEW_TYPE_RUNNING = 0;
  private static final int VIEW_TYPE_END     = 1;

  private final String TAG = DownloadCenterAdapter.class.getSimpleName();

  private Context          mContext;
  private LayoutInflater   mInflater;
  /**
   * Backing list for every adapter position. Holders, click handlers and the pause listener all
   * index into it, so its order must match what the RecyclerView was last told.
   */
  private List<DownloadModel> mList;

  /**
   * Resource ids whose completed rows show the record icon. It is filled by
   * setExistRecordResourceIds and read in DownloadEndViewHolder.bind.
   */
  private HashSet<Long> existRecordResourceIds = new HashSet<>();

  private OnItemClickListener mItemClickListener;

  /**
   * Read at bind time to show or hide the select buttons, and at click time to choose between
   * toggling selection and opening the item.
   */
  private boolean isOpenEdit;
  private OnItemSelectedListener mItemSelectedListener;
  /**
   * Selected models, shared by both holder kinds. Membership is checked with List.contains and
   * remove, so matching follows DownloadModel's equals.
   */
  private List<DownloadModel>    mSelectDownload;

  @Inject
  public DownloadCenterAdapter(Context context) {
    // Both lists start empty, so getItemCount is 0 until setOnCollection is called.
    mContext = context;
    mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    mList = new ArrayList<>();
    mSelectDownload = new ArrayList<>();
  }

  void setOnItemClickListener(OnItemClickListener listener) {
    mItemClickListener = listener;
  }

  void setOnItemSelectedListener(OnItemSelectedListener listener) {
    mItemSelectedListener = listener;
  }

  public void removeDownload() {
    // Removes every selected model from the list and redraws all rows. The selection list is not
    // cleared here, so getSelectDownload still returns the removed models afterwards.
    mList.removeAll(mSelectDownload);
    notifyDataSetChanged();
  }

  public void setOnCollection(Collection<DownloadModel> collection) {
    // Clears and refills the same list object, so a reference from getAllDownloadModel keeps
    // pointing at the current contents. A null collection leaves the list empty.
    mList.clear();
    if(collection != null) {
      mList.addAll(collection);
    }
    notifyDataSetChanged();
  }

  public void setExistRecordResourceIds(HashSet<Long> collection) {
    // Copies the ids into the adapter's own set, and null just clears it. All rows are redrawn
    // because bound completed rows read this set only in bind.
    existRecordResourceIds.clear();
    if(collection != null) {
      existRecordResourceIds.addAll(collection);
    }
    notifyDataSetChanged();
  }

  public List<DownloadModel> getAllDownloadModel() {
    // Returns the live backing list, not a copy. Changing it without a notify call leaves the rows
    // out of step with the data.
    return mList;
  }

  public List<DownloadModel> getSelectDownload() {
    // Live list shared with the holders' click handlers, so a caller's changes affect which rows
    // show as selected.
    return mSelectDownload;
  }

  @Override
  public int getItemViewType(int position) {
    // The status is looked up again on every call. A row therefore moves to the completed layout
    // on the next notify once the manager reports -3 for its URL and folder.
    DownloadModel downloadModel = mList.get(position);

    // This must be the same folder passed as the download dir in downloadingTaskOnClickListener,
    // because the status is keyed by URL and path together.
    File resourceDir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
    FileDownloadManager2 downloadManger = FileDownloadManager2.getImpl();
    int status = downloadManger.getStatus(downloadModel.getUrl(), resourceDir.getPath());

    // -3: 下载已完成
    if(status == -3) {
      return VIEW_TYPE_END;
    }
    return VIEW_TYPE_RUNNING;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any view type other than VIEW_TYPE_END gets the running layout and holder.
    if(viewType != VIEW_TYPE_END) {
      return new DownloadRunningViewHolder(
          mInflater.inflate(R.layout.item_recycler_download_running, parent, false));
    } else {
      return new DownloadEndViewHolder(
          mInflater.inflate(R.layout.item_recycler_download_end, parent, false));
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The type is taken from the holder, so the cast below matches the layout the holder was
    // created with.
    int viewType = holder.getItemViewType();
    switch (viewType) {
      case VIEW_TYPE_RUNNING:
        onBindDownloadRunning(holder, position);
        break;
      case VIEW_TYPE_END:
        ((DownloadEndViewHolder) holder).bind(mList.get(position));
        break;
    }
  }

  /**
   * The model is set as the itemView tag first, because checkCurrentHolder and the row click
   * handler read it. The pause button is tagged with the holder so that the shared
   * downloadingTaskOnClickListener can find which row was tapped.
   */
  private void onBindDownloadRunning(RecyclerView.ViewHolder holder, int position) {
    DownloadRunningViewHolder viewHolder = (DownloadRunningViewHolder) holder;
    DownloadModel downloadModel = mList.get(position);
    viewHolder.itemView.setTag(downloadModel);
    // Records the URL and the bind position on the holder.
    viewHolder.updata(downloadModel.getUrl(), position);
    viewHolder.mIvPauseBtn.setTag(viewHolder);
    viewHolder.mIvSelectBtn.setVisibility(isOpenEdit ? View.VISIBLE : View.GONE);
    viewHolder.mIvSelectBtn.setSelected(mSelectDownload.contains(downloadModel));

    // Thumbnail, name, tags and play/try buttons are set before the progress views, and they do
    // not depend on the download state.
    viewHolder.updateResource(downloadModel);

    FileDownloadManager2 downloadManger = FileDownloadManager2.getImpl();
    // When the manager is not ready, the progress bar, size text and action icon keep whatever an
    // earlier bind left on this recycled holder.
    if(downloadManger.isReady()) {
      File resourceDir = SDCardFileManager.getResourceFileForSDCard(App.getContext());
      final int status  = downloadManger.getStatus(downloadModel.getUrl(), resourceDir.getPath());
      final int downloadId = downloadManger.getDownloadId(downloadModel.getUrl(), resourceDir.getPath());

      // 下载器状态: 1 等待, 6 已开始, 2 已连接, 3 下载中
      if (status == 1) {
        viewHolder.updateDownloading(0, FileDownloader.getImpl().getSoFar(downloadId), FileDownloader.getImpl().getTotal(downloadId));
      } else if (status == 6) {
        viewHolder.updateDownloading(1, FileDownloader.getImpl().getSoFar(downloadId), FileDownloader.getImpl().getTotal(downloadId));
      } else if (status == 2) {
        viewHolder.updateDownloading(2, FileDownloader.getImpl().getSoFar(downloadId), FileDownloader.getImpl().getTotal(downloadId));
      } else if (status == 3) {
        viewHolder.updateDownloading(3, FileDownloader.getImpl().getSoFar(downloadId), FileDownloader.getImpl().getTotal(downloadId));
      } else {
        // Any other status, including a URL that has never been started, is drawn as paused (6).
        // The row shows its saved progress, the paused text and the start icon, so a tap starts
        // the download.
        viewHolder.updateNotDownloaded(6, FileDownloader.getImpl().getSoFar(downloadId), FileDownloader.getImpl().getTotal(downloadId));
      }
    }

  }

  @Override
  public int getItemCount() {
    // Guards against a null list, although the constructor always sets one.
    return mList == null ? 0 : mList.size();
  }

  public void switchEdit() {
    // Entering edit mode clears the selection, and leaving it keeps the selection. Either way
    // every row is redrawn and the listener gets (selected, total), for example (0, 5) when
    // entering with five rows.
    if(isOpenEdit) {
      isOpenEdit = false;
    } else {
      isOpenEdit = true;
      mSelectDownload.clear();
    }
    notifyDataSetChanged();
    if(mItemSelectedListener != null) {
      mItemSelectedListener.itemSelected(mSelectDownload.size(), mList.size());
    }
  }

  public void switchAllSelect() {
    // Toggles by count only. With 5 rows, 5 selected clears the selection and reports (0, 5),
    // while 3 selected selects all and reports (5, 5). On an empty list, 0 == 0, so the selection
    // is cleared.
    if(mSelectDownload.size() == mList.size()) {
      mSelectDownload.clear();
    } else {
      mSelectDownload.clear();
      mSelectDownload.addAll(mList);
    }
    notifyDataSetChanged();
    if(mItemSelectedListener != null) {
      mItemSelectedListener.itemSelected(mSelectDownload.size(), mList.size());
    }
  }

  public boolean isOpenEdit() {
    return isOpenEdit;
  }

  /**
   * Row for a download that is not completed. It remembers the URL, position and action icon it
   * was last bound or updated with, so taps and download callbacks can act on it.
   */
  public class DownloadRunningViewHolder extends RecyclerView.ViewHolder {
    String url;

    private NiceImageView        mIvThumbnail;
    private AppCompatTextView mTvName;
    private AppCompatTextView mTvThemeType;
    private AppCompatTextView mTvResourceType;
    private AppCompatTextView mTvResourceFunction;
    private AppCompatImageView   mIvPauseBtn;
    private ProgressBar        mProgressBar;
    private AppCompatTextView mTvSize;
    private AppCompatImageView   mIvSelectBtn;

    private ImageView mPlayButton;
    private ImageView mTryButton;

    /**
     * The last drawable set by updateActionIcon. downloadingTaskOnClickListener compares it with
     * the pause and start drawables to decide what a tap on the button does.
     */
    private int actionIcon;
    private int position;

    public DownloadRunningViewHolder(View itemView) {
      super(itemView);
      mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
      mTvName = itemView.findViewById(R.id.tv_studentName);
      mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
      mTvResourceType = itemView.findViewById(R.id.tv_resource_type);
      mTvResourceFunction = itemView.findViewById(R.id.tv_resource_function);
      mIvPauseBtn = itemView.findViewById(R.id.download_pause);
      mProgressBar = itemView.findViewById(R.id.tv_progress);
      mTvSize = itemView.findViewById(R.id.tv_size);
      mIvSelectBtn = itemView.findViewById(R.id.iv_btn_select);
      mPlayButton = itemView.findViewById(R.id.iv_play_button);
      mTryButton = itemView.findViewById(R.id.iv_try_button);

      // All running holders share one pause-button listener, which recovers the holder from the
      // button's tag set in onBindDownloadRunning.
      mIvPauseBtn.setOnClickListener(downloadingTaskOnClickListener);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Outside edit mode a tap on a running row does nothing. Inside edit mode it toggles
          // this model, updates only this row's select button, and reports the new counts.
          if (isOpenEdit) {
            DownloadModel resource = (DownloadModel) itemView.getTag();
            if (mSelectDownload.contains(resource)) {
              mSelectDownload.remove(resource);
              mIvSelectBtn.setSelected(false);
            } else {
              mSelectDownload.add(resource);
              mIvSelectBtn.setSelected(true);
            }
            if (mItemSelectedListener != null) {
              mItemSelectedListener.itemSelected(mSelectDownload.size(), mList.size());
            }
          }
        }
      });
    }

    public void updateResource(DownloadModel downloadModel) {

      // The same default image is used while loading, for a null source and on a failed load.
      RequestOptions options = new RequestOptions()
          .placeholder(R.drawable.default_img).fallback(R.drawable.default_img).error(R.drawable.default_img);
      Glide.with(mContext)
          .load(downloadModel.getImg())
          .apply(options)
          .into(mIvThumbnail);

      mTvName.setText(downloadModel.getName());

      // Branches are checked in order: 0 first, then 21 through 25 inclusive, then 1, then 8. Any
      // other id, for example 12, falls to the last branch with the fixed red tag.
      if(downloadModel.getFunctionId() == 0l) {
        mTvThemeType.setText("扫一扫");
        mTvThemeType.setTextColor(Color.parseColor("#3977aa"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_scan_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        // INVISIBLE rather than GONE keeps the third tag's space in the layout.
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else if(downloadModel.getFunctionId() >= 21 && downloadModel.getFunctionId() <= 25) {
        mTvThemeType.setText(downloadModel.getThemeType().getName());
        mTvThemeType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvThemeType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceType.setText(downloadModel.getType().getName());
        mTvResourceType.setTextColor(getResourceTextColor(downloadModel.getType()));
        mTvResourceType.setBackgroundResource(getResourceBg(downloadModel.getType()));
        mTvResourceFunction.setText(downloadModel.getSubtype().getName());
        mTvResourceFunction.setTextColor(getResourceTextColor(downloadModel.getType()));
        mTvResourceFunction.setBackgroundResource(getResourceBg(downloadModel.getType()));
        mTvResourceFunction.setVisibility(View.VISIBLE);
      } else if(downloadModel.getFunctionId() == 1l) {
        mTvThemeType.setText("这个是什么");
        mTvThemeType.setTextColor(Color.parseColor("#b5a0a7"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_what_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else if(downloadModel.getFunctionId() == 8l) {
        mTvThemeType.setText("绘本角色配音");
        mTvThemeType.setTextColor(Color.parseColor("#9226dc"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_role_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else {
        mTvThemeType.setText("限时免费");
        mTvThemeType.setTextColor(Color.parseColor("#d25458"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_free_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      }

      // The play and try buttons follow this order. With permission, the row shows play and no
      // try. Function 0 without permission shows the locked icon. Any other function shows locked
      // with no try when the demo URL is null or empty, and play plus try when it is not.
      if (hasPermission(downloadModel)) {
        mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
        mTryButton.setVisibility(View.GONE);
      } else if(downloadModel.getFunctionId() == 0){
        mPlayButton.setImageResource(R.drawable.user_not_permission);
        mTryButton.setVisibility(View.GONE);
      } else {
        if (TextUtils.isEmpty(downloadModel.getDemoUrl())) {
          mPlayButton.setImageResource(R.drawable.user_not_permission);
          mTryButton.setVisibility(View.GONE);
        } else {
          mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
          mTryButton.setVisibility(View.VISIBLE);
        }
      }

    }

    public void updateActionIcon(int actionIcon) {
      // Stores the icon so the pause listener can read the row's current action on the next tap.
      this.actionIcon = actionIcon;
      mIvPauseBtn.setImageResource(actionIcon);
    }

    public void updata(String url, int position) {
      // The stored URL and position are not refreshed by progress callbacks, only by this call
      // from onBindDownloadRunning.
      this.url = url;
      this.position = position;
    }

    /**
     * 更新下载中进度
     * @param status 0 等待, 1 已开始, 2 已连接, 3 下载中; 0 和 2 不更新大小文字
     * @param soFarBytes 当前已下载的大小
     * @param totalBytes 总大小
     */
    public void updateDownloading(int status, long soFarBytes, long totalBytes) {
      // The percentage is computed in float and truncated. For example, 5,242,880 of 10,485,760
      // bytes gives 0.5 * 100 = 50, and 99.9 would show as 99.
      mProgressBar.setMax(100);
      mProgressBar.setProgress((int) (soFarBytes * 1.0f / totalBytes * 100));
      Logger.d("++---+++"+mProgressBar.getProgress());
      // Pending (0) and connected (2) leave the size text as it was. Codes 1 and 3 rewrite it.
      switch (status) {
        case 0:
        case 2:
          break;
        default:
          // Sizes are rounded to one decimal in MiB. For example, 1,572,864 bytes / 1,048,576 =
          // 1.5, times 10 is 15, rounded and divided by 10 gives "1.5M".
          mTvSize.setText((Math.round(soFarBytes / (1024.0f * 1024.0f) * 10) / 10.0f) + "M" + "/" + (Math.round(totalBytes / (1024.0f * 1024.0f) * 10)) / 10.0f + "M");
          break;
      }
      // Every progress update sets the pause icon, so the next tap on the button pauses.
      updateActionIcon(R.drawable.download_center_pause);
    }

    /**
     * 更新未在下载中的进度为当前已有进度
     * @param status 5 已完成, 6 已暂停, 7 出错
     * @param soFarBytes 当前已下载的大小
     * @param totalBytes 总大小
     */
    public void updateNotDownloaded(int status, long soFarBytes, long totalBytes) {
      // Progress is drawn only when both values are positive. Otherwise the bar gets max 1 and
      // progress 0, so it shows empty instead of dividing by zero.
      if (soFarBytes > 0 && totalBytes > 0) {
        mProgressBar.setMax(100);
        mProgressBar.setProgress((int) (soFarBytes * 1.0f / totalBytes * 100));
      } else {
        mProgressBar.setMax(1);
        mProgressBar.setProgress(0);
      }

      switch (status) {
        case 5:
          // On completion (5) the manager is posted on the EventBus and the size text is left
          // unchanged.
          EventBus.getDefault().post(FileDownloadManager2.getImpl());
          break;
        case 6:
          mTvSize.setText("已经暂停，点击继续下载");
          break;
        case 7:
          mTvSize.setText("下载出错");
          break;
        default:
          mTvSize.setText((Math.round(soFarBytes / (1024.0f * 1024.0f) * 10) / 10.0f) + "M" + "/" + (Math.round(totalBytes / (1024.0f * 1024.0f) * 10)) / 10.0f + "M");
          break;
      }
      // The start icon makes the next tap go through the start branch of
      // downloadingTaskOnClickListener.
      updateActionIcon(R.drawable.download_center_start);
    }

    /**
     * error状态时比较特殊，需要区分网络错误
     * @param status 出错状态
     * @param soFarBytes 当前已下载的大小
     * @param totalBytes 总大小
     * @param exception 错误原因
     */
    public void updateDownloadError(int status, long soFarBytes, long totalBytes, Throwable exception) {
      // Socket and unknown-host failures get the no-network text, and any other throwable gets the
      // generic error text. The progress bar is left as it was.
      if (exception instanceof SocketException || exception instanceof UnknownHostException) {
        mTvSize.setText("未检测到网络，请联网重试");
      } else {
        mTvSize.setText("下载出错");
      }
      updateActionIcon(R.drawable.download_center_start);
    }
  }

  /**
   * Row for a completed download. It has no progress views. Outside edit mode its click reports
   * the bound model to OnItemClickListener.
   */
  public class DownloadEndViewHolder extends RecyclerView.ViewHolder{
    private NiceImageView        mIvThumbnail;
    private AppCompatTextView mTvName;
    private AppCompatTextView mTvThemeType;
    private AppCompatTextView mTvResourceType;
    private AppCompatTextView mTvResourceFunction;
    private AppCompatTextView mTvDownloadDate;
    private AppCompatTextView mTvTotalSize;
    private AppCompatImageView   mIvSelectBtn;
    private AppCompatImageView   mIvExistRecords;

    private ImageView mPlayButton;
    private ImageView mTryButton;

    public DownloadEndViewHolder(View itemView) {
      super(itemView);
      mIvThumbnail = itemView.findViewById(R.id.iv_thumbnail);
      mTvName = itemView.findViewById(R.id.tv_studentName);
      mTvThemeType = itemView.findViewById(R.id.tv_theme_type);
      mTvResourceType = itemView.findViewById(R.id.tv_resource_type);
      mTvResourceFunction = itemView.findViewById(R.id.tv_resource_function);
      mTvDownloadDate = itemView.findViewById(R.id.tv_date);
      mTvTotalSize = itemView.findViewById(R.id.tv_size);
      mIvSelectBtn = itemView.findViewById(R.id.iv_btn_select);
      mIvExistRecords = itemView.findViewById(R.id.iv_exist_record_icon);
      mPlayButton = itemView.findViewById(R.id.iv_play_button);
      mTryButton = itemView.findViewById(R.id.iv_try_button);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // In edit mode the click toggles selection exactly as the running row does. Otherwise
          // the model comes from the itemView tag set in bind.
          if(isOpenEdit) {
            DownloadModel resource = (DownloadModel) itemView.getTag();
            if(mSelectDownload.contains(resource)) {
              mSelectDownload.remove(resource);
              mIvSelectBtn.setSelected(false);
            } else {
              mSelectDownload.add(resource);
              mIvSelectBtn.setSelected(true);
            }
            if(mItemSelectedListener != null) {
              mItemSelectedListener.itemSelected(mSelectDownload.size(), mList.size());
            }
          } else {
            if (mItemClickListener != null) {
              mItemClickListener.itemClick((DownloadModel) itemView.getTag());
            }
          }
        }
      });
    }

    public void bind(DownloadModel downloadModel) {
      // The tag must be set before any click can arrive, because the click handler reads the model
      // from it.
      itemView.setTag(downloadModel);
      mIvSelectBtn.setVisibility(isOpenEdit ? View.VISIBLE : View.GONE);
      mIvSelectBtn.setSelected(mSelectDownload.contains(downloadModel));

      RequestOptions options = new RequestOptions()
          .placeholder(R.drawable.default_img).fallback(R.drawable.default_img).error(R.drawable.default_img);
      Glide.with(mContext)
          .load(downloadModel.getImg())
          .apply(options)
          .into(mIvThumbnail);

      mTvName.setText(downloadModel.getName());
      // The icon shows only when the model's resource id is in the set last given to
      // setExistRecordResourceIds.
      mIvExistRecords.setVisibility(existRecordResourceIds.contains(downloadModel.getResId()) ? View.VISIBLE : View.GONE);

      File resourceFile = new File(downloadModel.getPath());
      // Shows the size of the file at the model's path, or 0 when that file does not exist,
      // formatted by FileUtil.
      mTvTotalSize.setText(FileUtil.formatSize(mContext, resourceFile.exists()? FileUtil.getFileSize(resourceFile.getPath()) : 0L));
      // The stored date is multiplied by 1000 before formatting, so a stored 120 becomes 120000.
      mTvDownloadDate.setText(TimeUtil.format(downloadModel.getDate() * 1000L, "yyyy-MM-dd HH:mm"));

      if(downloadModel.getFunctionId() == 0l) {
        mTvThemeType.setText("扫一扫");
        mTvThemeType.setTextColor(Color.parseColor("#3977aa"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_scan_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else if(FreeIdManager.getInstance().isFree(downloadModel.getFunctionId())) {
        mTvThemeType.setText("限时免费");
        mTvThemeType.setTextColor(Color.parseColor("#d25458"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_free_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else if(downloadModel.getFunctionId() >= 21 && downloadModel.getFunctionId() <= 25) {
        mTvThemeType.setText(downloadModel.getThemeType().getName());
        mTvThemeType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvThemeType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceType.setText(downloadModel.getType().getName());
        mTvResourceType.setTextColor(getResourceTextColor(downloadModel.getType()));
        mTvResourceType.setBackgroundResource(getResourceBg(downloadModel.getType()));
        mTvResourceFunction.setText(downloadModel.getSubtype().getName());
        mTvResourceFunction.setTextColor(getResourceTextColor(downloadModel.getType()));
        mTvResourceFunction.setBackgroundResource(getResourceBg(downloadModel.getType()));
        mTvResourceFunction.setVisibility(View.VISIBLE);
      } else if(downloadModel.getFunctionId() == 1l) {
        mTvThemeType.setText("这个是什么");
        mTvThemeType.setTextColor(Color.parseColor("#b5a0a7"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_what_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else if(downloadModel.getFunctionId() == 8l) {
        mTvThemeType.setText("绘本角色配音");
        mTvThemeType.setTextColor(Color.parseColor("#9226dc"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_role_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      } else {
        mTvThemeType.setText("限时免费");
        mTvThemeType.setTextColor(Color.parseColor("#d25458"));
        mTvThemeType.setBackgroundResource(R.drawable.tag_function_free_bg);
        mTvResourceType.setText(downloadModel.getThemeType().getName());
        mTvResourceType.setTextColor(getThemeTextColor(downloadModel.getThemeType()));
        mTvResourceType.setBackgroundResource(getThemeBg(downloadModel.getThemeType()));
        mTvResourceFunction.setVisibility(View.INVISIBLE);
      }


      if (hasPermission(downloadModel)) {
        mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
        mTryButton.setVisibility(View.GONE);
      } else if(downloadModel.getFunctionId() == 0){
        mPlayButton.setImageResource(R.drawable.user_not_permission);
        mTryButton.setVisibility(View.GONE);
      } else {
          if(TextUtils.isEmpty(downloadModel.getDemoUrl())) {
            mPlayButton.setImageResource(R.drawable.user_not_permission);
            mTryButton.setVisibility(View.GONE);
          } else {
            mPlayButton.setImageResource(R.drawable.ic_resource_play_btn);
            mTryButton.setVisibility(View.VISIBLE);
          }
      }

    }
  }

  /**
   * One listener shared by every running row's pause button. The tapped view's tag is the holder,
   * and a null tag is ignored.
   */
  private View.OnClickListener downloadingTaskOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      if(v.getTag() == null) {
        return;
      }

      DownloadRunningViewHolder viewHolder = (DownloadRunningViewHolder) v.getTag();
      if(viewHolder.actionIcon == R.drawable.download_center_pause) {
        // pauseAll pauses every FileDownloader task, not only the tapped row's download.
        FileDownloader.getImpl().pauseAll();
      } else if(viewHolder.actionIcon == R.drawable.download_center_start) {
        // The position is read at tap time rather than taken from the bind. The method returns
        // early when the holder has no current adapter position.
        int adapterPosition = viewHolder.getAdapterPosition();
        if(adapterPosition == RecyclerView.NO_POSITION) {
          return;
        }
        DownloadModel downloadModel = mList.get(adapterPosition);
        File resourceDir = SDCardFileManager.getResourceFileForSDCard(mContext);
        FileDownloadManager2 downloadManger = FileDownloadManager2.getImpl();
        // mDownloadListener is registered on the singleton manager before starting, so that
        // callbacks for this download reach this adapter's holders.
        downloadManger.setOnDownloadListener(mDownloadListener);

        // Model fields are copied into the parameter object, with the theme, type and subtype
        // enums converted through getValue. The dir is the same folder that the status lookups
        // use.
        DownloadParam param = new DownloadParam();
        param.setFunctionId(downloadModel.getFunctionId());
        param.setResConnId(downloadModel.getResConnId());
        param.setResId(downloadModel.getResId());
        param.setImg(downloadModel.getImg());
        param.setName(downloadModel.getName());
        param.setUrl(downloadModel.getUrl());
        param.setThemeType(downloadModel.getThemeType().getValue());
        param.setType(downloadModel.getType().getValue());
        param.setSubtype(downloadModel.getSubtype().getValue());
        param.setDir(resourceDir.getAbsolutePath());
        // The holder is passed as the tag. Callbacks hand it back, and checkCurrentHolder then
        // confirms the holder still shows this URL.
        downloadManger.start(param, viewHolder);
      }
    }
  };

  private OnDownloadListener mDownloadListener = new OnDownloadListener() {

    // Holders are recycled, so the holder given at start may now show another model. This returns
    // null when the holder's itemView tag has a different URL than the callback, which keeps one
    // download's progress off another row. The tag is expected to be a DownloadRunningViewHolder
    // whose itemView tag holds a model.
    private DownloadRunningViewHolder checkCurrentHolder(String url, Object tag) {
      final DownloadRunningViewHolder holder = (DownloadRunningViewHolder) tag;
      final DownloadModel tagModel = (DownloadModel) holder.itemView.getTag();
      if (!tagModel.getUrl().equals(url)) {
        return null;
      }
      return holder;
    }

    @Override
    public void onDownloadPending(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
      // Pending uses code 0, which moves the bar and sets the pause icon but keeps the size text.
      holder.updateDownloading(0, soFarBytes, totalBytes);
    }

    @Override
    public void onDownloadStarted(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      // Started, decompression and warning callbacks only check the holder and change no views.
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
    }

    @Override
    public void onDownloadConnected(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
      // Connected uses code 2, which, like pending, moves the bar and leaves the size text.
      holder.updateDownloading(2, soFarBytes, totalBytes);
    }

    @Override
    public void onDownloadProgress(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
      // Progress uses code 3, which updates both the bar and the size text.
      holder.updateDownloading(3, soFarBytes, totalBytes);
    }

    @Override
    public void onDownloadDecompression(String url, String targetPath, String zipPath, Object tag) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
    }

    @Override
    public void onDownloadCompleted(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      // The holder is updated only if it still shows this URL. Either way the manager is posted on
      // the EventBus, through status 5 or directly.
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        EventBus.getDefault().post(FileDownloadManager2.getImpl());
        return;
      }
      holder.updateNotDownloaded(5, soFarBytes, totalBytes);
    }

    @Override
    public void onDownloadPaused(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
      // Paused uses code 6, which shows the saved progress, the paused text and the start icon.
      holder.updateNotDownloaded(6, soFarBytes, totalBytes);
    }

    @Override
    public void onDownloadError(String url, String targetPath, Object tag, long soFarBytes, long totalBytes, Throwable throwable) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
      // Errors go through updateDownloadError so that network failures get their own text.
      holder.updateDownloadError(7, soFarBytes, totalBytes, throwable);
    }

    @Override
    public void onDownloadWarn(String url, String targetPath, Object tag, long soFarBytes, long totalBytes) {
      DownloadRunningViewHolder holder = checkCurrentHolder(url, tag);
      if (holder == null) {
        return;
      }
    }
  };

  /**
   * Receives the model of a completed row tapped outside edit mode.
   */
  interface OnItemClickListener {
    void itemClick(DownloadModel entity);
  }

  /**
   * size is the number of selected models, and countSize is the number of rows in the list.
   */
  interface OnItemSelectedListener {
    void itemSelected(int size, int countSize);
  }

  /**
   * Any theme other than CELEBRATION and ALLUSION gets the seasons background. A null type would
   * throw in the enum switch.
   */
  private int getThemeBg(ThemeType type) {
    int bgResId = R.drawable.tag_theme_seasons_bg;
    switch (type) {
      case CELEBRATION:
        bgResId = R.drawable.tag_theme_celebration_bg;
        break;
      case ALLUSION:
        bgResId = R.drawable.tag_theme_allusion_bg;
        break;
    }
    return bgResId;
  }

  /**
   * Uses the same mapping as getThemeBg: seasons colour by default, with its own colour for
   * CELEBRATION and ALLUSION.
   */
  private int getThemeTextColor(ThemeType type) {
    Resources resources = App.getContext().getResources();
    int color = resources.getColor(R.color.colorSeasons);
    switch (type) {
      case CELEBRATION:
        color = resources.getColor(R.color.colorCelebration);
        break;
      case ALLUSION:
        color = resources.getColor(R.color.colorAllusion);
        break;
    }
    return color;
  }

  /**
   * Any type other than the four listed gets the MV background. A null type would throw in the
   * enum switch.
   */
  private int getResourceBg(ResourceType type) {
    Resources resources = App.getContext().getResources();
    int bgResId = R.drawable.tag_mv_bg;
    switch (type) {
      case STORY:
        bgResId = R.drawable.tag_story_bg;
        break;
      case INSTRUMENTS:
        bgResId = R.drawable.tag_instruments_bg;
        break;
      case RHYTHM:
        bgResId = R.drawable.tag_rhythm_bg;
        break;
      case FINGER_RHYTHM:
        bgResId = R.drawable.tag_finger_rhythm_bg;
        break;
    }
    return bgResId;

  }



  /**
   * Uses the same mapping as getResourceBg: MV colour by default, with a colour of its own for
   * each of the four listed types.
   */
  private int getResourceTextColor(ResourceType type) {
    Resources resources = App.getContext().getResources();
    int color = resources.getColor(R.color.colorMv);
    switch (type) {
      case STORY:
        color = resources.getColor(R.color.colorStory);
        break;
      case INSTRUMENTS:
        color = resources.getColor(R.color.colorInstruments);
        break;
      case RHYTHM:
        color = resources.getColor(R.color.colorRhythm);
        break;
      case FINGER_RHYTHM:
        color = resources.getColor(R.color.colorFingerRhythm);
        break;
    }
    return color;
  }

  private boolean hasPermission(DownloadModel downloadModel) {
    long themeId = downloadModel.getFunctionId();
    // A free function counts only for a non-zero function id. A model with function 0 therefore
    // needs a free resource or a valid permission.
    if (themeId != 0l && downloadModel.isFreeOfFunction()) {
      return true;
    }
    if (downloadModel.isFreeOfRes()) {
      return true;
    }

    PermissionsModel permissionDTO = downloadModel.getPermission();
    // A model with no permission object is treated as having no permission.
    if (permissionDTO == null) {
      return false;
    }

    // Only the permanent and in-validity states grant access. Any other state returns false.
    return permissionDTO.getState() == PermissionsState.VALIDITY_PERMANENT
        || permissionDTO.getState() == PermissionsState.VALIDITY_IN;
  }
}
