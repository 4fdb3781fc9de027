/*
 * Backs a list of StarsModel rows, each showing a name and, above it, a letter header. The header
 * appears only on a row whose pinyin initial differs from the previous row's. Each letter
 * therefore gets a single header only when the list is ordered by pinyin.
 */
package com.selrotix.infoport.sidebar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.StarsModel;

import java.util.ArrayList;

public class LocationAdapter extends BaseAdapter{

    /**
     * Kept by reference, not copied, so the adapter reads the caller's list directly.
     */
    private final ArrayList<StarsModel> cities;
    private final Context context;

    public LocationAdapter(Context context, ArrayList<StarsModel> cities) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public int getCount() {
        return cities.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder vHolder = null;
        // A recycled view without a holder tag is inflated afresh rather than cast.
        if (view == null || view.getTag() == null) {
            view = View.inflate(context, R.layout.location_adapter, null);
            vHolder = new ViewHolder();
            vHolder.name = (TextView) view.findViewById(R.id.name);
            vHolder.index_tv = (TextView) view.findViewById(R.id.index_tv);
            view.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) view.getTag();
        }
        StarsModel starsModel = cities.get(position);

        // The header letter is the first pinyin character; an empty pinyin throws here.
        String currentLetter = starsModel.getPinyin().charAt(0) +"";
        String preLetter = null;
        String mIndexStr = null;
        switch (position) {
            case 0:         //排除第一个的情况
                mIndexStr = currentLetter;
                break;
            default:
                // Example: "beijing" after "anhui" compares b with a, so header b shows; "baoding"
                // after "beijing" shares b and gets none.
                preLetter = cities.get(position-1).getPinyin().charAt(0) +"";
                if (!TextUtils.equals(currentLetter, preLetter)){
                    mIndexStr = currentLetter;
                }
                break;
        }
        if (mIndexStr == null){
            vHolder.index_tv.setVisibility(View.GONE);
            // Clearing the text keeps a recycled row from holding an old letter.
            vHolder.index_tv.setText(mIndexStr);
        } else {
            vHolder.index_tv.setVisibility(View.VISIBLE);
            vHolder.index_tv.setText(mIndexStr);
        }
        vHolder.name.setText(starsModel.getName());
        return view;
    }

    static class ViewHolder {
        public TextView name;
        public TextView index_tv;
    }
}
