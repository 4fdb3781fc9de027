/*
 * Supplies the venue list to a ListView, showing each venue's name. A letter header appears on the
 * first row and wherever the first pinyin character changes from the previous row. Because only
 * neighbours are compared, the list needs pinyin order for each letter to appear as one header.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.StadiumModel;

import java.util.ArrayList;

/**
 * 场馆通讯录
 */

public class StadiumAdapter extends BaseAdapter {

    private final ArrayList<StadiumModel> list;
    private final Context context;

    public StadiumAdapter(Context context, ArrayList<StadiumModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        // Reuses a tagged recycled row. This row type holds only the name and header views, with
        // no phone field.
        if (convertView != null && convertView.getTag() != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_stadium_book, null);
            vHolder = new ViewHolder();
            vHolder.name = (TextView) convertView.findViewById(R.id.name);
            vHolder.index_tv = (TextView) convertView.findViewById(R.id.index_tv);
            convertView.setTag(vHolder);

        }

        StadiumModel stadiumModel = list.get(position);
        // Pinyin must be non-empty here and for the previous row, or charAt(0) throws.
        String currentLetter = stadiumModel.getPinyin().charAt(0) + "";
        String indexStr = null;
        // Example: "ao", "ba", "bei" give "a" on row 0, "b" on row 1, and no header on row 2.
        if (position == 0) {
            indexStr = currentLetter;
        } else {
            String preLetter = list.get(position - 1).getPinyin().charAt(0) + "";
            if (!TextUtils.equals(currentLetter, preLetter)) {
                indexStr = currentLetter;
            }
        }
        // Visibility is set in both branches so that a reused row never keeps another row's
        // letter.
        if (indexStr == null) {
            vHolder.index_tv.setVisibility(View.GONE);
            vHolder.index_tv.setText(indexStr);
        } else {
            vHolder.index_tv.setVisibility(View.VISIBLE);
            vHolder.index_tv.setText(indexStr);
        }
        vHolder.name.setText(stadiumModel.getName());
        return convertView;
    }

    static class ViewHolder {
        public TextView name;
        public TextView index_tv;
    }
}
