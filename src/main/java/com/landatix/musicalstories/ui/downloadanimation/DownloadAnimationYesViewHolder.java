/*
 * Binds one row of the downloaded-animations list. It shows the item's 1-based number and name,
 * its size in megabytes, and an update button visible only when the model reports an update. It
 * forwards update and delete taps to the callbacks set at bind time.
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

public class DownloadAnimationYesViewHolder extends RecyclerView.ViewHolder {
    private TextView textName, textSize;
    private TextView updateButton;
    private TextView deleteButton;

    /**
     * Private, so rows are built only through createViewHolder.
     */
    private DownloadAnimationYesViewHolder(View itemView) {
        super(itemView);

        textName = itemView.findViewById(R.id.tv_studentName);
        textSize = itemView.findViewById(R.id.tv_size);
        updateButton = itemView.findViewById(R.id.iv_update);
        deleteButton = itemView.findViewById(R.id.iv_delete);
    }

    static DownloadAnimationYesViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = layoutInflater.inflate(R.layout.item_recycler_download_animation_yes, parent, false);
        return new DownloadAnimationYesViewHolder(view);
    }

    void setContent(AnimationResourceModel model, int position) {
        // Position 0 with name "Forest" shows "1、Forest".
        textName.setText(String.format(Locale.getDefault(), "%d、%s", position + 1, model.getName()));
        textSize.setText(calculateSize(model.getSize()));
        // INVISIBLE rather than GONE keeps the button's space, so rows align whether or not an
        // update exists.
        updateButton.setVisibility(model.hasUpdate() ? View.VISIBLE : View.INVISIBLE);
    }

    void setUpdateClick(final AnimationUpdateClickCallback callback, final AnimationResourceModel model) {
        // The listener is replaced on each bind, so a recycled row reports the model bound last; a
        // null callback makes the tap do nothing.
        updateButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.updateClick(model);
            }
        });
    }

    void setDeleteClick(final AnimationDeleteClickCallback callback, final AnimationResourceModel model) {
        deleteButton.setOnClickListener(view -> {

            if (callback != null) {
                callback.deleteClick(model);
            }
        });
    }

    private String calculateSize(long size) {
        // Bytes divided by 1024 twice, one decimal: 5242880 gives "5.0M"; the decimal separator
        // follows the default locale.
        return String.format(Locale.getDefault(), "%.1fM", size * 1.0f / 1024 / 1024);
    }
}
