/*
 * Binds each GDataProvider in a list to a grid row that shows its title, volume and price. getView
 * inflates the row layout only when no recycled view is offered. It keeps that row's text views in
 * a ViewHolder stored as the row's tag, and later calls read them back from the tag before filling
 * in the item at that position.
 */
package com.ixrenor.telenorpk.freepackages.GInternet;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class GAdapter extends ArrayAdapter<GDataProvider> {

    private Context context;
    private int layoutResourceId;
    private ArrayList<GDataProvider> data = new ArrayList<GDataProvider>();

    public GAdapter(Context context, int layoutResourceId, ArrayList<GDataProvider> data) {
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
            // The context must be an Activity, because its layout inflater is reached through a
            // cast; GFragment passes its MainActivity here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }

        // data is the same list handed to the superclass, so position indexes exactly the items
        // the grid counts.
        GDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Volume.setText(item.getVolume());
        // The price shows formatted: "35" displays as "Rs. 35/-".
        holder.Price.setText("Rs. " + item.getPrice() + "/-");

        return row;
    }

    static class ViewHolder {
        TextView Title;
        TextView Price;
        TextView Volume;
        TextView Activate;
    }

}
