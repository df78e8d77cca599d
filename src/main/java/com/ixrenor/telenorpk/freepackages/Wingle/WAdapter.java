/*
 * Binds WDataProvider items to grid cells inflated from the layout passed in, showing title,
 * volume and a price formatted as "Rs. <price>/-". getView reuses convertView and keeps the
 * looked-up TextViews in a ViewHolder tag, so findViewById runs only when a row is first inflated.
 */
package com.ixrenor.telenorpk.freepackages.Wingle;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class WAdapter extends ArrayAdapter<WDataProvider> {

    /**
     * The same list is handed to super, so ArrayAdapter's getItem and this field read the same
     * elements.
     */
    private ArrayList<WDataProvider> data = new ArrayList<>();
    private int layoutResourceId;
    private Context context;

    public WAdapter(Context context, int layoutResourceId, ArrayList<WDataProvider> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder;

        if (row == null) {
            // The cast requires the constructor's context to be an Activity; WFragment passes its
            // MainActivity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // position indexes the list ArrayAdapter was given, so it matches getItemAtPosition in
        // WFragment.
        WDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Volume.setText(item.getVolume());
        // For example, a price of "1500" is shown as "Rs. 1500/-".
        holder.Price.setText("Rs. "+item.getPrice()+"/-");
        return row;
    }

    static class ViewHolder {
        TextView Title;
        TextView Volume;
        TextView Price;
        TextView Activate;

    }
}
