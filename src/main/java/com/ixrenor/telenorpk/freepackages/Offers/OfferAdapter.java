/*
 * Binds OfferDataProvider items to rows and reuses recycled row views through a ViewHolder stored
 * in each row's tag, so the four child lookups happen only when a row is first inflated.
 */
package com.ixrenor.telenorpk.freepackages.Offers;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class OfferAdapter extends ArrayAdapter<OfferDataProvider> {

    private Context context;
    private int layoutResourceId;
    private ArrayList<OfferDataProvider> data = new ArrayList<OfferDataProvider>();

    /**
     * The list is handed to ArrayAdapter and also kept in data, and getView reads items by
     * position from data.
     */
    public OfferAdapter(Context context, int layoutResourceId, ArrayList<OfferDataProvider> data) {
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
            // Casting context to Activity means the adapter must be built with an Activity; any
            // other Context throws ClassCastException here.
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

        // Every shown field is set on each call, because a recycled row still holds the text of
        // the item it was last bound to.
        OfferDataProvider item = data.get(position);

        holder.Title.setText(item.getTitle());
        holder.Volume.setText(item.getVolume());

        // The price shows as formatted text, e.g. "85" shows as "Rs. 85/-".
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
