/*
 * Shows a list of title and configuration pairs, inflating one content row per item and filling it
 * on bind. Rows whose configuration is empty are collapsed, and every bound row gets a font loaded
 * from the app assets.
 */
package com.quarorio.findiplocation.Adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarorio.findiplocation.HelperModel;
import com.quarorio.findiplocation.R;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<ListHolder> {


    Context context;
    List<HelperModel> data;
    public MyAdapter( Context context , List<HelperModel> data) {
        this.context  = context;
        this.data  =  data;
    }

    @NonNull
    @Override
    public ListHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(context)
                .inflate(R.layout.content_list_layout , parent ,false );
        return new ListHolder(view);
    }

    @Override
    public void onBindViewHolder(  @NonNull ListHolder holder , int position) {

        // I setup custom typeface here

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/sang.ttf");
        // The font file is read from assets again on every bind, then set on both text views.
        if (typeface != null) {
            holder.content_name.setTypeface(typeface);
            holder.content_configure.setTypeface(typeface);
        }
        // Hide both text views when the config is empty
        if ( data.get(position).getConfig().equals("") )
        {
            // GONE rather than INVISIBLE, so an empty entry takes no space; a null config would
            // throw on the equals call.
            holder.content_name.setVisibility(View.GONE);
            holder.content_configure.setVisibility(View.GONE);
        } else {
            // Reset to VISIBLE because a recycled holder may still be hidden from an earlier empty
            // row.
            holder.content_name.setVisibility(View.VISIBLE);
            holder.content_configure.setVisibility(View.VISIBLE);
        }
        holder.content_name.setText(  data.get(position).getTitle() );
        holder.content_configure.setText(   data.get(position).getConfig()   );
    }

    @Override
    public int getItemCount()
    {
        // The list is the one passed to the constructor, held by reference.
        return data.size();
    }
}
