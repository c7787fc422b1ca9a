/*
 * Base RecyclerView adapter that chooses the view type for the whole list from the keyword field:
 * null or empty means normal rows, anything else means search rows. Creation and binding both
 * branch on that type and hand off to the four abstract hooks, and only the search hooks receive
 * the keyword. Subclasses fill items and set keyword; RecyclerView redraws only after it is
 * notified of such changes.
 */
package com.lanvotor.aheadoanew.app.libsearchspinner.view;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the search spinner's list: with no keyword the rows are built in normal mode,
 * otherwise in search mode, where a subclass can mark the keyword.
 */
public abstract class BaseSpinnerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int NORMAL = 0;
    private static final int SEARCH = 1;

    protected final List<T> items = new ArrayList<>();
    protected String keyword;

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, so changing the keyword switches all rows at once.
        // RecyclerView keeps a separate holder pool per type, so normal holders are not reused for
        // search rows.
        return TextUtils.isEmpty(keyword) ? NORMAL : SEARCH;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType, so a search holder receives the
        // keyword current when it is created.
        return viewType == SEARCH ? onCreateSearchViewHolder(parent, viewType, keyword) : onCreateNormalViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Branches on the current keyword, the same test that chose the holder's type.
        if (getItemViewType(position) == SEARCH) {
            onBindSearchViewHolder(holder, position, keyword);
        } else {
            onBindNormalViewHolder(holder, position);
        }
    }

    protected abstract VH onCreateNormalViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateSearchViewHolder(ViewGroup parent, int viewType, String keyword);

    protected abstract void onBindNormalViewHolder(VH holder, int position);

    protected abstract void onBindSearchViewHolder(VH holder, int position, String keyword);
}
