/*
 * Feeds a contact list into a ListView. Each row shows a name and phone number, plus a letter
 * header above the first entry of each run that shares the same first pinyin character. Each row
 * is compared only with the row before it, so the list must be sorted by pinyin for each letter to
 * appear as a single header.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.AddressBookModel;

import java.util.ArrayList;

/**
 * 通讯录
 */

public class AddressBookAdapter extends BaseAdapter {

    private final ArrayList<AddressBookModel> list;
    private final Context context;

    public AddressBookAdapter(Context context, ArrayList<AddressBookModel> list) {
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
        // A recycled row is reused only when it carries a ViewHolder tag. Otherwise a new row is
        // inflated, its three text views are looked up, and the holder is stored as its tag.
        if (convertView != null && convertView.getTag() != null) {
            vHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_address_book, null);
            vHolder = new ViewHolder();
            vHolder.name = (TextView) convertView.findViewById(R.id.name);
            vHolder.index_tv = (TextView) convertView.findViewById(R.id.index_tv);
            vHolder.phone=(TextView)convertView.findViewById(R.id.phone);
            convertView.setTag(vHolder);

        }

        AddressBookModel addressBookModel = list.get(position);
        // Every entry's pinyin must be non-empty, since charAt(0) is read for this row and, past
        // row 0, for the previous row.
        String currentLetter = addressBookModel.getPinyin().charAt(0) + "";
        String indexStr = null;
        // Example: pinyins "li", "liu", "wang" give headers "l", none, "w". Row 0 always shows its
        // letter, row 1 matches row 0, and row 2 differs from row 1.
        if (position == 0) {
            indexStr = currentLetter;
        } else {
            String preLetter = list.get(position - 1).getPinyin().charAt(0) + "";
            if (!TextUtils.equals(currentLetter, preLetter)) {
                indexStr = currentLetter;
            }
        }
        // Visibility is set in both branches because a recycled row may still show the header from
        // its previous binding.
        if (indexStr == null) {
            vHolder.index_tv.setVisibility(View.GONE);
            vHolder.index_tv.setText(indexStr);
        } else {
            vHolder.index_tv.setVisibility(View.VISIBLE);
            vHolder.index_tv.setText(indexStr);
        }
        vHolder.phone.setText(addressBookModel.getPhone());
        vHolder.name.setText(addressBookModel.getName());
        return convertView;
    }

    static class ViewHolder {
        public TextView name;
        public TextView index_tv;
        public TextView phone;
    }
}
