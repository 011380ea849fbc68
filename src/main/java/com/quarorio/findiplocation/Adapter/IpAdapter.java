package com.quarorio.findiplocation.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quarorio.findiplocation.HistoryViewActivity;
import com.quarorio.findiplocation.IpModel;
import com.quarorio.findiplocation.R;

import java.util.Collections;
import java.util.List;

/**
 * Lists saved lookups, one row each with the queried address, its time and its country; tapping a
 * row opens the detail screen.
 */
public class IpAdapter extends  RecyclerView.Adapter<IpHolder>
{
    Context context;
    List<IpModel> data;

    public IpAdapter(Context context   ,    List<IpModel> data   )
    {
            this.context  =  context;
            this.data =  data;
            // Newest first: the list comes in saved order and is reversed once here
            Collections.reverse(data);
    }

    @NonNull
    @Override
    public IpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view  = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.iplistlayout , parent , false);
        return new IpHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IpHolder holder, final int position)
    {
        // Final so the copy listener below can capture this row's model; a new listener is created
        // on every bind.
        final IpModel model  = data.get(position);
        holder.getIpView.setText(model.getQuery());
        holder.getDateView.setText(model.getDateTime());
        holder.currentCountry.setText(model.getCountry());


        //  The holder is set as the tag so the click listener can read its position
        holder.getIpView.setTag(holder);
        // One shared listener serves all three text views and finds the row through the tag set
        // just before.
        holder.getIpView.setOnClickListener(getResultViewClick);
        holder.getDateView.setTag(holder);
        holder.getDateView.setOnClickListener(getResultViewClick);
        holder.currentCountry.setTag(holder);
        holder.currentCountry.setOnClickListener(getResultViewClick);


        holder.copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Copies only the queried address as plain text; "text" is just the clip's label.
                ClipData clip  =  ClipData.newPlainText("text" , model.getQuery());
                ClipboardManager manager  =  (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setPrimaryClip(clip);

                Toast.makeText(context, "Copied ! You can paste it anywhere" , Toast.LENGTH_SHORT).show();


            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Reads the holder back from the view tag and passes its lookup's index in saved order to the
     * detail screen as the "pos" extra.
     */
    View.OnClickListener   getResultViewClick  =  new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
                IpHolder holder   =  (IpHolder)v.getTag();
                final  int ItemAdapterPosition  =  holder.getPosition();    //  Here I find out the position for the clicked item
            // Started from the context given to the constructor, so that context must be able to
            // start an activity.
            Intent intent  =  new Intent(context , HistoryViewActivity.class);
            intent.putExtra(    "pos"   , data.size() - 1 - ItemAdapterPosition     );
            context.startActivity(intent);
        }
    };
}
