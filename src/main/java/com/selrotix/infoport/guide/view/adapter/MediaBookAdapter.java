/*
 * Supplies the media contact list to a ListView. Each row shows a name and phone number. A letter
 * header appears on row 0 and on any row whose first pinyin character differs from the row above.
 * Rows are compared only with their neighbour, so entries out of pinyin order can repeat the same
 * letter header in several places.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.MediaBookModel;

import java.util.ArrayList;

/**
 * 媒体通讯录
 */

public class MediaBookAdapter extends BaseAdapter {

    private final ArrayList<MediaBookModel> list;
    private final Context context;

    public MediaBookAdapter(Context context, ArrayList<MediaBookModel> list) {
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
        // Tagged recycled rows skip inflation and the findViewById lookups. A null or untagged
        // convertView is inflated fresh from item_media_book.
        if (convertView != null && convertView.getTag() != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_media_book, null);
            vHolder = new ViewHolder();
            vHolder.name = (TextView) convertView.findViewById(R.id.name);
            vHolder.index_tv = (TextView) convertView.findViewById(R.id.index_tv);
            vHolder.phone=(TextView)convertView.findViewById(R.id.phone);

            convertView.setTag(vHolder);

        }

        MediaBookModel mediaBookModel = list.get(position);
        // Requires a non-empty pinyin for this entry and, past row 0, for the previous one.
        String currentLetter = mediaBookModel.getPinyin().charAt(0) + "";
        String indexStr = null;
        // Example: "an", "bo", "bu" show "a" on row 0, "b" on row 1, and no header on row 2.
        if (position == 0) {
            indexStr = currentLetter;
        } else {
            String preLetter = list.get(position - 1).getPinyin().charAt(0) + "";
            if (!TextUtils.equals(currentLetter, preLetter)) {
                indexStr = currentLetter;
            }
        }
        // The header is hidden explicitly so that a recycled row does not keep a stale letter.
        if (indexStr == null) {
            vHolder.index_tv.setVisibility(View.GONE);
            vHolder.index_tv.setText(indexStr);
        } else {
            vHolder.index_tv.setVisibility(View.VISIBLE);
            vHolder.index_tv.setText(indexStr);
        }
        vHolder.phone.setText(mediaBookModel.getPhone());
        vHolder.name.setText(mediaBookModel.getName());
        return convertView;
    }

    static class ViewHolder {
        public TextView name;
        public TextView index_tv;
        public TextView phone;
    }
}
