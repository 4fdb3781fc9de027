/*
 * Binds a list of subscription records to swipeable RecyclerView rows, each with a group header, a
 * state image and a delete button. A row shows its header when it is the first row or when its
 * sticky label differs from the previous row's. Every item view is tagged "kind-position" so the
 * adapter's click handler can recover the index. The adapter listens to every row's
 * SlidingButtonView and keeps mMenu as the one open delete menu, closing it when another row is
 * touched or when content is tapped. Content and delete taps go to the Context, which must
 * implement IonSlidingViewClickListener, and state-image taps go to SubscribeListener.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.view.SlidingButtonView;
import com.selrotix.infoport.vip.model.MySubscribeMode;

import java.util.ArrayList;

public class MysubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,SlidingButtonView.IonSlidingButtonListener {
    private Context context;
    private ArrayList<MySubscribeMode> agendaList;
    /**
     * The row whose delete menu is currently open, or null when none is tracked.
     */
    private SlidingButtonView mMenu = null;
    /**
     * Taken from the constructor's Context; it receives content taps and delete taps together with
     * the row's layout position.
     */
    private MysubAdapter.IonSlidingViewClickListener mIDeleteBtnClickListener;
    private OnItemClickListener mOnItemClickListener = null;
    SubscribeListener mListener;

    /**
     * Prefixes for the item view tag, which has the form "prefix-position".
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    public MysubAdapter(Context context, ArrayList<MySubscribeMode> agendaList) {
        this.context=context;
        this.agendaList=agendaList;
        // Throws ClassCastException unless the Context implements IonSlidingViewClickListener.
        mIDeleteBtnClickListener = (MysubAdapter.IonSlidingViewClickListener) context;
    }
    public interface  SubscribeListener{
        void SubClick(int i);
    }
    public void setSubscribeClick(SubscribeListener listener){
        this.mListener=listener;
    }
    public void setOnItemClickListener(MysubAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_mysub_item, parent, false);
        // The adapter's onClick parses this view's tag, which onBindViewHolder sets on every
        // branch.
        view.setOnClickListener(this);  //为Item设置监听器
        return new RecyclerViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            MySubscribeMode mySubscribeMode = agendaList.get(position);
            recyclerViewHolder.title.setText(mySubscribeMode.getTitle());
            recyclerViewHolder.time.setText(mySubscribeMode.getTime());
            recyclerViewHolder.address.setText(mySubscribeMode.getAddress());
            String state_txt = mySubscribeMode.getState();
            // Only the four state strings "0" to "3" set an image here.
            if ("0".equals(state_txt)) {
                recyclerViewHolder.state.setImageResource(R.mipmap.btn_weiyuyue);
            } else if ("1".equals(state_txt)) {
                recyclerViewHolder.state.setImageResource(R.mipmap.btn_yiyuyue);
            } else if ("2".equals(state_txt)) {
                recyclerViewHolder.state.setImageResource(R.mipmap.ico_jinxingzhong);
            } else if ("3".equals(state_txt)) {
                recyclerViewHolder.state.setImageResource(R.mipmap.ico_over);
            }
            //添加粘性效果
            if (position == 0) {
                recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                recyclerViewHolder.tvStickyHeader.setText(mySubscribeMode.getSticky());
                recyclerViewHolder.itemView.setTag(FIRST_STICKY_VIEW + "-" + position);
            } else {
                // For example, sticky labels A, A, B give the tags "1-0", "3-1" and "2-2", so
                // headers show on rows 0 and 2 only.
                if (!TextUtils.equals(mySubscribeMode.getSticky(), agendaList.get(position - 1).getSticky())) {
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.VISIBLE);
                    recyclerViewHolder.tvStickyHeader.setText(mySubscribeMode.getSticky());
                    recyclerViewHolder.itemView.setTag(HAS_STICKY_VIEW + "-" + position);
                } else {
                    recyclerViewHolder.tvStickyHeader.setVisibility(View.GONE);
                    recyclerViewHolder.itemView.setTag(NONE_STICKY_VIEW + "-" + position);
                }
            }
            // Every row carries its group label as content description, whether or not its header
            // is visible.
            recyclerViewHolder.itemView.setContentDescription(mySubscribeMode.getSticky());
            // The position is stored on the button so the click listener can look up the record;
            // only states "0" and "1" are forwarded to SubClick.
            recyclerViewHolder.state.setTag(position);
            recyclerViewHolder.state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i=Integer.parseInt(view.getTag().toString());
                    MySubscribeMode  mode=agendaList.get(i);
                    String s=mode.getState();
                    if ("0".equals(s)||"1".equals(s)){
                        if(mListener!=null){
                            mListener.SubClick(i);
                        }
                    }
                }
            });

            // The content area is resized to the full screen width on each bind.
            recyclerViewHolder.layout_content.getLayoutParams().width = AppUtil.getScreenWidth(context);
            recyclerViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while any row's menu is open only closes that menu and is not reported
                    // as an item click.
                    if (menuIsOpen()) {
                        closeMenu();
                    }else {
                        // The position is read at tap time rather than captured at bind time, so
                        // it reflects later insertions or removals.
                        int n = recyclerViewHolder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(v,n);
                    }
                }
            });
            recyclerViewHolder.btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int n = recyclerViewHolder.getLayoutPosition();
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v,n);
                }
            });
        }
    }
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, Integer.parseInt(view.getTag().toString().split("\\-")[1]));
        }
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return agendaList==null?0:agendaList.size();
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView state;
        TextView title;
        TextView time;
        TextView address;
        public LinearLayout btn_Delete;
        public TextView tvStickyHeader;
        SlidingButtonView slidingButtonView;
        public ViewGroup layout_content;
        public RelativeLayout rlContentWrapper;
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            btn_Delete = (LinearLayout) itemView.findViewById(R.id.delete);
            tvStickyHeader = itemView.findViewById(R.id.tv_sticky_header_view);
            rlContentWrapper = (RelativeLayout) itemView.findViewById(R.id.rl_content_wrapper);
            state=itemView.findViewById(R.id.state);
            title=itemView.findViewById(R.id.title);
            time=itemView.findViewById(R.id.time);
            address=itemView.findViewById(R.id.address);
            layout_content = (ViewGroup) itemView.findViewById(R.id.layout_content);
            slidingButtonView = (SlidingButtonView) itemView.findViewById(R.id.slidingButtonView);
            // Registering the adapter on every row's slider routes menu-open and touch events from
            // all rows to onMenuIsOpen and onDownOrMove.
            slidingButtonView.setSlidingButtonListener(MysubAdapter.this);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // Only the most recently opened row is remembered, so one menu is tracked at a time.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if(menuIsOpen()){
            // Touching a different row closes the open menu, while touching the same row leaves it
            // open.
            if (mMenu != slidingButtonView){
                closeMenu();
            }
        }
    }


    public void removeData(int position) {
        agendaList.remove(position);
        notifyItemRemoved(position);
        // The full refresh rebinds all rows so position tags and header visibility follow the
        // shifted indices.
        notifyDataSetChanged();
    }
    public void removeDataall(int position) {
        agendaList.remove(position);
        notifyItemRemoved(position);
        // This variant also closes the tracked menu and clears mMenu before the full refresh.
        closeMenu();
        notifyDataSetChanged();
    }

    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);
        void onDeleteBtnCilck(View view, int position);
    }



    /**
     * 判断是否有删除菜单打开
     */
    public Boolean menuIsOpen() {
        // Returns true exactly when a menu is tracked, and logs when none is.
        Boolean is = false;
        if (mMenu != null) {
            is =  true;
        } else {
            Log.i("asd", "mMenu为null");
        }
        return is;
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        mMenu.closeMenu();
        // mMenu must be non-null on entry; clearing it makes menuIsOpen false until a row opens
        // again.
        mMenu = null;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
