/*
 * Caches the four views of one lookup-history row, found once per inflated row, so the adapter can
 * fill them and attach click listeners without searching the layout on every bind.
 */
package com.quarorio.findiplocation.Adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarorio.findiplocation.R;

public class IpHolder  extends  RecyclerView.ViewHolder
{
    /**
     * Package-private so the adapter in the same package sets text, tags and listeners directly.
     */
    TextView getIpView ,  getDateView , currentCountry;
    ImageView copyBtn;

    public IpHolder(@NonNull View itemView)
    {
        super(itemView);

        getIpView =  itemView.findViewById(R.id.currentIp);
        getDateView  =  itemView.findViewById(R.id.currentDate);
        currentCountry =  itemView.findViewById(R.id.currentCountry);
        copyBtn    =  itemView.findViewById(R.id.copyBtn);
    }
}
