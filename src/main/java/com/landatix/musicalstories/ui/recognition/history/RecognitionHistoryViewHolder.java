/*
 * Binds one recognition-history cell: a thumbnail loaded with Glide and a selection icon that is
 * visible only while editing. A tap either toggles the record in a shared selection list and
 * reports the new count, or forwards the record to an item callback. Both setters install the
 * itemView click listener, so whichever is bound last is the one in effect.
 */
package com.landatix.musicalstories.ui.recognition.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.landatix.musicalstories.R;
import com.landatix.musicalstories.model.RecognitionHistoryModel;

import java.util.List;

public class RecognitionHistoryViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageSelectedIcon;
    private ImageView imageThumbnail;

    private RecognitionHistoryViewHolder(View itemView) {
        super(itemView);

        imageSelectedIcon = (ImageView) itemView.findViewById(R.id.iv_selected_icon);
        imageThumbnail = (ImageView) itemView.findViewById(R.id.iv_thumbnail);

    }

    public static RecognitionHistoryViewHolder createViewHolder(LayoutInflater li, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = li.inflate(R.layout.item_recycler_recognition_history_content, parent, false);
        return new RecognitionHistoryViewHolder(itemView);
    }

    void setContent(RecognitionHistoryModel model, boolean selected, boolean isEditing) {

        // The same default drawable covers loading, a null image source and a failed load.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.resource_list_default)
                .fallback(R.drawable.resource_list_default)
                .error(R.drawable.resource_list_default);
        Glide.with(imageThumbnail)
                .load(model.getImage())
                .apply(options)
                .into(imageThumbnail);

        imageSelectedIcon.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        imageSelectedIcon.setSelected(selected);

    }

    void setItemSelectedCallback(RecognitionHistoryModel model, List<RecognitionHistoryModel> selectedList, RecognitionHistoryItemSelectCallback callback) {
        itemView.setOnClickListener(v -> {
            // The selection list belongs to the caller and is changed in place; contains and
            // remove rely on the model's equals. The callback gets the size after the toggle: with
            // 3 selected, tapping a selected item reports 2.
            if (selectedList.contains(model)) {
                selectedList.remove(model);
                imageSelectedIcon.setSelected(false);
            } else {
                selectedList.add(model);
                imageSelectedIcon.setSelected(true);
            }
            if (callback != null) {
                callback.itemSelectedCallback(selectedList.size());
            }
        });
    }

    public void setItemCallback(RecognitionHistoryModel model, RecognitionHistoryItemCallback callback) {
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.itemCallback(model);
            }
        });
    }

}
