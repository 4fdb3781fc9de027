/*
 * Renders official-staff entries in a RecyclerView as cards with a name, introduction and image,
 * plus a header strip with the entry's position group and a role icon. The header shows on the
 * first row and wherever the group differs from the row before. onBindViewHolder tags each card
 * "type-position", where the type marks a first header, a new header or no header. onClick parses
 * the position back out of that tag for the optional item listener. Because the header test
 * compares only neighbours, rows of one group must be adjacent.
 */
package com.selrotix.infoport.guide.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.guide.model.OfficialInfoModel;
import com.selrotix.infoport.utils.ImageLoader;

import java.util.ArrayList;

/**
 * 官方信息
 */

public class OfficialInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private OnItemClickListener mOnItemClickListener = null;
    private Context context;
    private ArrayList<OfficialInfoModel> officialInfoList;
    /**
     * Codes written before the dash in each card's tag to record which kind of header the card
     * shows.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    public OfficialInfoAdapter(Context context, ArrayList<OfficialInfoModel> officialInfoList) {
        this.context = context;
        this.officialInfoList = officialInfoList;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener= onItemClickListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every view type gets the same card layout and the adapter as its click listener.
            View view = LayoutInflater.from(context).inflate(R.layout.item_official_info, parent, false);
            view.setOnClickListener(this);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The instanceof check always holds, since onCreateViewHolder only ever returns
        // RecyclerViewHolder.
        if (viewHolder instanceof RecyclerViewHolder) {
            RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
            OfficialInfoModel officialInfoModel=officialInfoList.get(position);
            recyclerViewHolder.name.setText(officialInfoModel.getName());
            recyclerViewHolder.introduce.setText(officialInfoModel.getIntroduce());
            ImageLoader.getInstance().initGlide(context).loadImage(officialInfoModel.getImg(),recyclerViewHolder.img);
            // Example tags: row 0 gives "1-0". Row 3 gives "2-3" when its group differs from row
            // 2, and "3-3" when it matches.
            if (position == 0) {
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.tvStickyHeader.setText(officialInfoModel.getPosition());
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position); // 将悬浮View的类型和position放在itemView的Tag中
            } else {
                if (!TextUtils.equals(officialInfoModel.getPosition(), officialInfoList.get(position - 1).getPosition())) { //如果当前item的悬浮View的Position不等于它前面的那个（也就是它“爸爸”）所代表的悬浮ViewPosition，
                                                                                                                            // 这意味着这个item拥有一个新的悬浮View
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE); //所以要显示悬浮View
                    recyclerViewHolder.tvStickyHeader.setText(officialInfoModel.getPosition());
                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position); //设置这个新的悬浮View的position信息
                } else { //如果它“爸爸”和它有相同的悬浮Position，则不显示悬浮控件
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // The type is turned into a string before the lookup, so an int type 4 becomes "4".
            Drawable drawable1=getRoleIcon(officialInfoModel.getType()+"");
            //定义标签图片大小
            if (drawable1 != null) {
                // The icon is fixed at 40 by 40 pixels. setCompoundDrawables draws a drawable only
                // at bounds already set on it, unlike the WithIntrinsicBounds variant.
                drawable1.setBounds(0, 0, 40, 40);
            }
            // The icon is set even when the header is hidden. A null from getRoleIcon clears any
            // icon left over from a recycled card.
            recyclerViewHolder.tvStickyHeader.setCompoundDrawables(drawable1, null, null, null);

            // The content description joins the position group and the type with a single space.
            recyclerViewHolder.itemView.setContentDescription(officialInfoModel.getPosition()+" "+officialInfoModel.getType());
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Splitting "2-3" on the dash gives "2" and "3", and index 1 yields position 3; the
            // type part is not used here.
            mOnItemClickListener.onItemClick(v, Integer.parseInt(v.getTag().toString().split("\\-")[1]));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, while onBindViewHolder reads the list without a null check.
        return officialInfoList == null ? 0 : officialInfoList.size();
    }
    /**
     * Maps type codes "0" through "14" to role icons, with "5" and "6" sharing one icon. Any other
     * string, including "15" or an empty string, returns null.
     */
    private Drawable getRoleIcon(String role){
        Drawable drawable1=null;
        if("0".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.sportsman);
        }else if("1".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.coach_black);
        }else if("2".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.captain_black);
        }else if("3".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.worker_black);
        }else if("4".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.doctor_blac);
        }else if("5".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.deputy_head);
        }else if("6".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.deputy_head);
        }else if("7".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.team_leadership);
        }else if("8".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.deputy_lianluoren);
        }else if("9".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.deputy_person);
        }else if("10".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.officer);
        }else if("11".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.researcher);
        }else if("12".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.administrative_staff);
        }else if("13".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.translater);
        }else if("14".equals(role)){
            drawable1=context.getResources().getDrawable(R.mipmap.manager);
        }
        return  drawable1;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStickyHeader,name,introduce;
        public RelativeLayout rlContentWrapper;
        public ImageView img;

        /**
         * Looks up the card's child views once per inflated card, so binding only sets their
         * contents.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            tvStickyHeader= (TextView) itemView.findViewById(R.id.tv_official_header_view);
            rlContentWrapper= (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            img=(ImageView)itemView.findViewById(R.id.img);
            name=(TextView)itemView.findViewById(R.id.name);
            introduce=(TextView)itemView.findViewById(R.id.introduce);
        }
    }
}
