/*
 * Holds and fills a row for an animation without a local file, showing its number, name and size
 * and forwarding taps on the download control to the adapter's callback.
 */
package com.landatix.musicalstories.ui.downloadanimation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.AnimationResourceModel;

import java.util.Locale;

class DownloadAnimationNoViewHolder extends RecyclerView.ViewHolder {

  private TextView textName;
  private TextView textSize;
  private TextView downloadButton;

  private DownloadAnimationNoViewHolder(View itemView) {
    super(itemView);
    textName = itemView.findViewById(R.id.tv_studentName);
    textSize = itemView.findViewById(R.id.tv_size);
    downloadButton = itemView.findViewById(R.id.iv_download);
  }

  static DownloadAnimationNoViewHolder createViewHolder(LayoutInflater inflater,
      ViewGroup parent) {
    View itemView =
        inflater.inflate(R.layout.item_recycler_download_animation_no, parent, false);
    return new DownloadAnimationNoViewHolder(itemView);
  }

  void setContent(AnimationResourceModel model, int position) {
    // Positions are zero-based, so position 0 shows as "1、" followed by the name.
    textName.setText(String.format(Locale.getDefault(), "%d、%s", position+1, model.getName()));
    textSize.setText(calculateSize(model.getSize()));
  }

  void setDownloadClick(AnimationDownloadClickCallback downloadClickCallback, AnimationResourceModel item) {
    // The listener is replaced on every bind, so a recycled holder reports its current item; a
    // null callback makes the tap do nothing.
    downloadButton.setOnClickListener(v -> {
      if (downloadClickCallback != null) downloadClickCallback.downloadClick(item);
    });
  }

  private String calculateSize(long size) {
    // Converts bytes to megabytes with one decimal, so 1572864 becomes 1.5M; the default locale
    // may use a comma as the separator.
    return String.format(Locale.getDefault(), "%.1fM", size * 1.0f / 1024 / 1024);
  }
}
