/*
 * Shows the user's collected news as rows of image, title and time, where each row is a
 * SlidingButtonView whose content is stretched to the full screen width so the delete button stays
 * off screen until the row is swiped left. The adapter registers itself as every row's sliding
 * listener. A row that opens is recorded in mMenu, and touching another row or tapping content
 * closes that menu first. Content taps and delete taps go to the Context, cast once to
 * IonSlidingViewClickListener, together with the row's current layout position.
 */
package com.selrotix.infoport.vip.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.utils.AppUtil;
import com.selrotix.infoport.utils.ImageLoader;
import com.selrotix.infoport.view.SlidingButtonView;
import com.selrotix.infoport.vip.model.MyCollectMode;

import java.util.ArrayList;

/**
 * 我的收藏列表：每行一条收藏的新闻（图片、标题、时间），左滑露出删除按钮，同一时间只记一个打开的菜单。
 */
public class MyCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    /**
     * Used for inflating rows, loading images and reading the screen width, and cast in the
     * constructor to become the click listener.
     */
    private Context context;
    private ArrayList<MyCollectMode.CollectListBean> newsList;
    /**
     * The one row whose delete menu is open, or null; onMenuIsOpen sets it, closeMenu clears it,
     * and menuIsOpen only tests it for null.
     */
    private SlidingButtonView mMenu = null;
    private IonSlidingViewClickListener mIDeleteBtnClickListener;

    /**
     * The list is kept by reference, so removeData removes from the caller's own list; a context
     * that does not implement IonSlidingViewClickListener fails here with ClassCastException.
     */
    public MyCollectAdapter(ArrayList<MyCollectMode.CollectListBean> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
        // context 须实现 IonSlidingViewClickListener
        mIDeleteBtnClickListener = (IonSlidingViewClickListener) context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_collect, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecyclerViewHolder) {
            final RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) holder;
            MyCollectMode.CollectListBean bean = newsList.get(position);
            ImageLoader.getInstance().initGlide(context).loadImage(bean.getImg(), recyclerViewHolder.img);
            recyclerViewHolder.title.setText(bean.getTitle());
            recyclerViewHolder.time.setText(bean.getTime());
            // 内容占满屏宽，删除按钮在屏幕外，左滑才露出
            recyclerViewHolder.layout_content.getLayoutParams().width = AppUtil.getScreenWidth(context);
            recyclerViewHolder.layout_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 有菜单打开时只关闭菜单
                    if (menuIsOpen()) {
                        closeMenu();
                    } else {
                        // The position is read when the click happens instead of being captured at
                        // bind time, so after removeData shifts rows the listener still gets the
                        // row's current index.
                        int n = recyclerViewHolder.getLayoutPosition();
                        mIDeleteBtnClickListener.onItemClick(v, n);
                    }
                }
            });
            recyclerViewHolder.btn_Delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same reason as the content click: getLayoutPosition gives the row's index at
                    // tap time, not the index it had when it was bound.
                    int n = recyclerViewHolder.getLayoutPosition();
                    mIDeleteBtnClickListener.onDeleteBtnCilck(v, n);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return newsList == null ? 0 : newsList.size();
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;
        TextView time;
        public LinearLayout btn_Delete;
        public ViewGroup layout_content;
        SlidingButtonView slidingButtonView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            btn_Delete = itemView.findViewById(R.id.delete);
            layout_content = itemView.findViewById(R.id.layout_content);
            slidingButtonView = itemView.findViewById(R.id.slidingButtonView);
            // Every row reports its open and touch events to this adapter, which is how
            // onMenuIsOpen and onDownOrMove see rows of the whole list.
            slidingButtonView.setSlidingButtonListener(MyCollectAdapter.this);
        }
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The view reported here is cast to SlidingButtonView and becomes the single remembered
        // open menu.
        mMenu = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // 触摸别的行时关闭已打开的菜单
        if (menuIsOpen() && mMenu != slidingButtonView) {
            closeMenu();
        }
    }

    /**
     * The position must be within the list, or ArrayList.remove throws IndexOutOfBoundsException;
     * notifyItemRemoved is followed by notifyDataSetChanged, which rebinds every row.
     */
    public void removeData(int position) {
        newsList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Both callbacks receive the clicked view and the row's layout position at tap time.
     */
    public interface IonSlidingViewClickListener {
        void onItemClick(View view, int position);

        void onDeleteBtnCilck(View view, int position);
    }

    /**
     * 判断是否有删除菜单打开
     */
    public Boolean menuIsOpen() {
        return mMenu != null;
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Call this only while menuIsOpen() is true, since mMenu is dereferenced; both callers
        // check that first, and the field is cleared afterwards so the next open row is recorded
        // anew.
        mMenu.closeMenu();
        mMenu = null;
    }
}
