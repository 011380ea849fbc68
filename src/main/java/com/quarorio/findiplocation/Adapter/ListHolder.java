/*
 * Caches the name and configuration text views of one content row, found once when the row is
 * inflated, for MyAdapter to style and fill.
 */
package com.quarorio.findiplocation.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quarorio.findiplocation.R;

public   class ListHolder  extends RecyclerView.ViewHolder {

    TextView content_configure,content_name;
    public ListHolder ( @NonNull View itemView) {
        super(itemView);
        content_name  =  itemView.findViewById(R.id.content_name);
        content_configure  =  itemView.findViewById(R.id.content_configure);
    }
}
