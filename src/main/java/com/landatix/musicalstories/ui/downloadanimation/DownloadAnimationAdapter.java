/*
 * Shows animation resources in a list with two row kinds, chosen per item by whether it has a
 * non-empty local file name: downloaded rows offer update and delete, the others offer download.
 * The fragment fills the list with setDownloadCollection and registers the three click callbacks.
 * After a download or delete finishes, it calls updateDownloaded or updateDeleted, which change
 * the item's local file name so the next rebind switches its row kind. Callbacks are handed to
 * holders at bind time, so a callback set later still reaches rows bound afterwards.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.model.AnimationResourceModel;
import com.landatix.musicalstories.utils.MD5Util;

import java.util.ArrayList;
import java.util.List;

public class DownloadAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int VIEW_TYPE_DOWNLOAD_YES = 1;
  private static final int VIEW_TYPE_DOWNLOAD_NO = 0;

  private LayoutInflater inflater;
  private List<AnimationResourceModel> list;
  private AnimationDownloadClickCallback downloadClickCallback;
  private AnimationUpdateClickCallback updateClickCallback;
  private AnimationDeleteClickCallback deleteClickCallback;
  private Context context;

  DownloadAnimationAdapter(Context context) {
    this.context = context;
    this.list = new ArrayList<>();
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Copies into the adapter's own list rather than keeping the caller's reference; null or empty
   * input leaves the list empty and still refreshes the view.
   */
  void setDownloadCollection(List<AnimationResourceModel> list) {
    this.list.clear();
    if (list != null && list.size() > 0) {
      this.list.addAll(list);
    }
    notifyDataSetChanged();
  }

  /**
   * Sets the first item with a matching id to have the MD5 of its URL as its local file name,
   * which flips getItemViewType to VIEW_TYPE_DOWNLOAD_YES; an unknown id changes nothing but still
   * refreshes.
   */
  void updateDownloaded(long resId) {
    for (AnimationResourceModel temp : list) {
      if (temp.getId() == resId) {
        temp.setLocalFileName(MD5Util.MD5(temp.getUrl()));
        break;
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Clearing the file name to null returns the item to VIEW_TYPE_DOWNLOAD_NO on the next bind.
   */
  void updateDeleted(long resId) {
    for (AnimationResourceModel temp : list) {
      if (temp.getId() == resId) {
        temp.setLocalFileName(null);
        break;
      }
    }
    notifyDataSetChanged();
  }

  void setAnimationDownloadClickCallback(
      AnimationDownloadClickCallback AnimationDownloadClickCallback) {
    this.downloadClickCallback = AnimationDownloadClickCallback;
  }

  void setAnimationUpdateClickCallback(AnimationUpdateClickCallback animationUpdateClickCallback) {
    this.updateClickCallback = animationUpdateClickCallback;
  }

  void setAnimationDeleteClickCallback(AnimationDeleteClickCallback AnimationDeleteClickCallback) {
    this.deleteClickCallback = AnimationDeleteClickCallback;
  }

  @Override
  public int getItemViewType(int position) {
    AnimationResourceModel model = list.get(position);
    if (!TextUtils.isEmpty(model.getLocalFileName())) {
      return VIEW_TYPE_DOWNLOAD_YES;
    }
    return VIEW_TYPE_DOWNLOAD_NO;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_DOWNLOAD_YES) {
      return DownloadAnimationYesViewHolder.createViewHolder(inflater, parent);
    } else {
      return DownloadAnimationNoViewHolder.createViewHolder(inflater, parent);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The view type is derived again from the current item; a holder of the other kind fails its
    // instanceof check and is left unbound.
    int viewType = getItemViewType(position);
    if (viewType == VIEW_TYPE_DOWNLOAD_YES) {
      if (holder instanceof DownloadAnimationYesViewHolder) {
        DownloadAnimationYesViewHolder viewHolder = (DownloadAnimationYesViewHolder) holder;
        AnimationResourceModel model = list.get(position);
        viewHolder.setContent(model, position);
        viewHolder.setUpdateClick(updateClickCallback, model);
        viewHolder.setDeleteClick(deleteClickCallback, model);
      }
    } else {
      if (holder instanceof DownloadAnimationNoViewHolder) {
        DownloadAnimationNoViewHolder viewHolder = (DownloadAnimationNoViewHolder) holder;
        AnimationResourceModel model = list.get(position);
        viewHolder.setContent(model, position);
        viewHolder.setDownloadClick(downloadClickCallback, model);
      }
    }
  }

  @Override
  public int getItemCount() {
    return list == null ? 0 : list.size();
  }
}
