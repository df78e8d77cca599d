/*
 * Binds SmSDataProvider items to grid cells inflated from the layout passed in, showing title,
 * volume and a formatted price. getView reuses convertView when the grid offers one. The looked-up
 * TextViews are cached in a ViewHolder stored as the row's tag, so findViewById runs only when a
 * row is first inflated.
 */
package com.ixrenor.telenorpk.freepackages.SMS;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

public class SmSAdapter extends ArrayAdapter<SmSDataProvider> {

    /**
     * The same list is handed to super, so ArrayAdapter's getItem and this field read the same
     * elements.
     */
    private ArrayList<SmSDataProvider> data = new ArrayList<>();
    private int layoutResourceId;
    private Context context;

    public SmSAdapter(Context context, int layoutResourceId, ArrayList<SmSDataProvider> data) {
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
            // The cast requires the constructor's context to be an Activity; SMSFragment passes
            // its MainActivity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.pkg_title);
            holder.Price = row.findViewById(R.id.price);
            holder.Volume = row.findViewById(R.id.volume);
            holder.Activate = row.findViewById(R.id.activate);
            row.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was first inflated.
            holder = (ViewHolder) row.getTag();
        }
        // position indexes the list ArrayAdapter was given, so it matches what getItemAtPosition
        // returns in SMSFragment.
        SmSDataProvider item = data.get(position);
        holder.Title.setText(item.getTitle());
        holder.Volume.setText(item.getVolume());
        // For example, a price of "14.50" is shown as "Rs. 14.50/-".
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
