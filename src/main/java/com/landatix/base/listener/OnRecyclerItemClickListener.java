/*
 * Callback for a tapped RecyclerView item, carrying its view holder, position and bound item.
 */
package com.landatix.base.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnRecyclerItemClickListener<T> {
    void onRecyclerItemClick(RecyclerView.ViewHolder viewHolder, int position, T item);
}
