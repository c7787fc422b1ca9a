/*
 * Base for spinner adapters that show no separate search view. Creating or binding a search row is
 * routed to the normal methods, with the keyword ignored. The methods are final, so subclasses
 * cannot add search-specific handling.
 */
package com.lanvotor.aheadoanew.app.libsearchspinner.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotor.aheadoanew.app.libsearchspinner.view.BaseSpinnerAdapter;

public abstract  class SimpleSpinnerAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseSpinnerAdapter<T,VH> {
    @Override
    protected final VH onCreateSearchViewHolder(ViewGroup parent, int viewType, String keyword) {
        return onCreateNormalViewHolder(parent,viewType);
    }

    @Override
    protected final void onBindSearchViewHolder(VH holder, int position, String keyword) {
        onBindNormalViewHolder(holder,position);
    }
}
