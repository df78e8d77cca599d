/*
 * Turns each call package in a list into a grid row. getView inflates the row layout only when no
 * recycled view is offered, and keeps the row's TextViews in a ViewHolder stored as the row's tag.
 * On every call it fills the title, volume and a rupee-formatted price from the list given to the
 * constructor.
 */
package com.ixrenor.telenorpk.freepackages.Call;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class CallAdapter extends ArrayAdapter<CallDataProvider> {

    private Context context;
    private int layoutResourceId;
    /**
     * Replaced in the constructor by the caller's list itself, not a copy, so getView reads the
     * same list that was passed to super.
     */
    private ArrayList<CallDataProvider> data = new ArrayList<CallDataProvider>();



    public CallAdapter(Context context, int layoutResourceId,ArrayList<CallDataProvider> data){

        super(context, layoutResourceId, data);

        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;



    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (row == null) {
            // The context must be an Activity, or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                holder = new ViewHolder();
                holder.Title = row.findViewById(R.id.pkg_title);
                holder.Price = row.findViewById(R.id.price);
                holder.Volume = row.findViewById(R.id.volume);
                holder.Activate = row.findViewById(R.id.activate);
                row.setTag(holder);

        }else{
            holder = (ViewHolder) row.getTag();
            }




            CallDataProvider item = data.get(position);
            holder.Title.setText(item.getTitle());
            holder.Volume.setText(item.getVolume());
            // A price of "4.78" shows as "Rs. 4.78/-".
            holder.Price.setText("Rs. "+item.getPrice()+"/-");
        return row;

    }

    static class ViewHolder{
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }
}
