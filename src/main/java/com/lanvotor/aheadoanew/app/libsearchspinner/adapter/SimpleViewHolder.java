/*
 * ViewHolder that only wraps the given item view and adds no view lookups or state of its own.
 */
package com.lanvotor.aheadoanew.app.libsearchspinner.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
