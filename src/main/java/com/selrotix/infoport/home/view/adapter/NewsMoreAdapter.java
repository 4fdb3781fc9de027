/*
 * Feeds news entries to a ListView through BaseAdapter, reusing the home news row layout. getView
 * inflates a row only when it gets no reusable view carrying a holder tag. It keeps the row's
 * child views in a ViewHolder stored as that tag, then fills them from the entry at the given
 * position.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.home.model.NewsMoreMode;
import com.selrotix.infoport.utils.ImageLoader;

import java.util.ArrayList;

public class NewsMoreAdapter extends BaseAdapter {

    private LayoutInflater lInflater;
    private ArrayList<NewsMoreMode.NewsListBean> list;
    private Context context;

    public NewsMoreAdapter(Context context, ArrayList<NewsMoreMode.NewsListBean> list) {
        this.context = context;
        this.list = list;
        lInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsMoreMode.NewsListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder vHolder;
        // A recycled view without a tag is treated like no view, so a fresh row is inflated and
        // tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = lInflater.inflate(R.layout.home_item_center, parent, false);
            vHolder = new ViewHolder();
            vHolder.time = (TextView) convertView.findViewById(R.id.time);
            vHolder.title = (TextView) convertView.findViewById(R.id.title);
            vHolder.img = (ImageView) convertView.findViewById(R.id.img);

            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();

        }

        NewsMoreMode.NewsListBean newsMode = this.getItem(position);

        // A null entry skips binding, leaving whatever text and image the reused view already
        // held.
        if (newsMode != null) {
            vHolder.time.setText(newsMode.getTime());
            vHolder.title.setText(newsMode.getTitle());
            ImageLoader.getInstance().initGlide(context).loadImage(newsMode.getImg(),vHolder.img);
        }

        return convertView;

    }

    /**
     * Caches the three child views so findViewById runs once per inflated row.
     */
    public class ViewHolder {
        TextView time, title;
        ImageView img;
    }
}
