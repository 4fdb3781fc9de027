/*
 * Backs a grid of city names from a fixed string array, one text cell per element. Cells are
 * reused through a ViewHolder kept in each cell's tag, and getItem returns the city string at the
 * given position.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrotix.infoport.R;

public class LocationGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater lInflater;
    private String[] cityli;
    public LocationGridAdapter(Context c,String[] cityli) {
        context = c;
        this.cityli=cityli;
        lInflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        return cityli.length;
    }

    @Override
    public Object getItem(int position) {
        return cityli[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder vHolder;
        if (convertView != null && convertView.getTag() != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating with the parent and attachToRoot false gives the cell layout parameters
            // from the grid while leaving the attaching to the grid itself.
            convertView = lInflater.inflate(R.layout.item_location_grid, parent, false);
            vHolder = new ViewHolder();
            vHolder.location_city_text=(TextView)convertView.findViewById(R.id.location_city_text);
            convertView.setTag(vHolder);
        }

        // The text is set on every call, which overwrites whatever a reused cell showed before.
        vHolder.location_city_text.setText(cityli[position]);

        return convertView;
    }
    public class ViewHolder{
        TextView location_city_text;
    }
}
