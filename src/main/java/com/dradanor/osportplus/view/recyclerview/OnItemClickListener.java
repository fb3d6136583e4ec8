/*
 * Callback that receives the tapped row's holder and its adapter position.
 */
package com.dradanor.osportplus.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnItemClickListener {
    public abstract void onItemClick(RecyclerView.ViewHolder holder, int position);
}
