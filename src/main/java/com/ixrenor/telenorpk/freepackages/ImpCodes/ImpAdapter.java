package com.ixrenor.telenorpk.freepackages.ImpCodes;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixrenor.telenorpk.freepackages.R;

import java.util.ArrayList;

/**
 * List adapter for ImpDataProvider rows: each shows a code and what it does. Rows are recycled
 * through a ViewHolder kept in the row tag.
 */
public class ImpAdapter extends ArrayAdapter<ImpDataProvider> {

    private ArrayList<ImpDataProvider> data = new ArrayList<>();
    private int layoutResourceId;
    private Context context;

    public ImpAdapter(Context context, int layoutResourceId, ArrayList<ImpDataProvider> data) {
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
            // The context must be an Activity, or this cast throws. ImpCodesFragment passes its
            // MainActivity.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Code = row.findViewById(R.id.imp_code);
            holder.Description = row.findViewById(R.id.imp_description);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        ImpDataProvider item = data.get(position);
        holder.Code.setText(item.getCode());
        holder.Description.setText(item.getDescription());
        return row;
    }

    static class ViewHolder {
        TextView Code;
        TextView Description;
    }
}
