/*
 * Builds the home screen as one RecyclerView with a banner row at adapter position 0, one row per
 * news item at positions 1 to n, and a footer row at position n+1, where n is the size of
 * homeDatas. getItemViewType picks the row kind from the position, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then fills the row, shifting news positions down by one to
 * index homeDatas. Both lists are held by reference, so their sizes at each layout pass decide the
 * row count. Taps on rows and buttons start other activities through mContext.
 */
package com.selrotix.infoport.home.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrotix.infoport.R;
import com.selrotix.infoport.flashview.FlashView;
import com.selrotix.infoport.flashview.listener.FlashViewListener;
import com.selrotix.infoport.home.model.HomeMode;
import com.selrotix.infoport.home.view.activity.GradeCollectActivity;
import com.selrotix.infoport.home.view.activity.MedalActivity;
import com.selrotix.infoport.home.view.activity.NewsDetailActivity;
import com.selrotix.infoport.home.view.activity.NewsMoreActivity;
import com.selrotix.infoport.home.view.activity.RealtimeActivity;
import com.selrotix.infoport.home.view.activity.TomorrowActivity;
import com.selrotix.infoport.utils.ImageLoader;

import java.util.ArrayList;

public class HomeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context mContext;
    /**
     * Banner entries; index i here matches the page index FlashView passes to the page listener
     * callbacks.
     */
    ArrayList<HomeMode.AdInfoListBean> bannerDatas;
    /**
     * News entries; entry i is shown at adapter position i + 1 because position 0 is the banner.
     */
    ArrayList<HomeMode.NewsListBean> homeDatas;

    public HomeListAdapter(ArrayList<HomeMode.AdInfoListBean> bannerDatas, ArrayList<HomeMode.NewsListBean> homeDatas, Context context) {
        this.bannerDatas = bannerDatas;
        this.homeDatas = homeDatas;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 0 is the banner and type 2 the footer; every other type, which getItemViewType
        // gives as 1, becomes a news row.
        if (viewType == 0) {
            holder = new BannerHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item_banner, parent, false));
        } else if (viewType == 2) {
            holder = new BottomHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item_bottom, parent, false));
        } else {
            holder = new HomeListviewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_item_center, parent, false));
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BannerHolder) {
            // With no banner data the pager and its caption are left unset, but the four shortcut
            // buttons below are still wired.
            if (bannerDatas.size() != 0) {
                ((BannerHolder) holder).title.setText(bannerDatas.get(0).getTitle());
                ((BannerHolder) holder).flashView.setImageUris(bannerDatas);
                ((BannerHolder) holder).flashView.setEffect(2);
                ((BannerHolder) holder).flashView.setOnPageClickListener(new FlashViewListener() {
                    @Override
                    public void onClick(int position) {
                        // A page whose entry has an empty or null id does nothing on tap;
                        // otherwise its id goes to the detail screen as the "id" extra.
                        if (!TextUtils.isEmpty(bannerDatas.get(position).getId())) {
                            Intent intent = new Intent(mContext, NewsDetailActivity.class);
                            intent.putExtra("id", bannerDatas.get(position).getId());
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onPageChange(final int position) {
                        ((BannerHolder) holder).title.setText(bannerDatas.get(position).getTitle());
                    }
                });
            }
            ((BannerHolder) holder).btn_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, RealtimeActivity.class));
                }
            });
            ((BannerHolder) holder).btn_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, TomorrowActivity.class));
                }
            });
            ((BannerHolder) holder).btn_three.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GradeCollectActivity.class));
                }
            });
            ((BannerHolder) holder).btn_four.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, MedalActivity.class));
                }
            });

        } else if (holder instanceof HomeListviewHolder) {
            // News rows start at position 1, so position - 1 is the homeDatas index; for example
            // position 3 shows homeDatas.get(2).
            ImageLoader.getInstance().initGlide(mContext).loadImage(homeDatas.get(position - 1).getImg(), ((HomeListviewHolder) holder).img);
            ((HomeListviewHolder) holder).title.setText(homeDatas.get(position - 1).getTitle());
            ((HomeListviewHolder) holder).time.setText(homeDatas.get(position - 1).getTime());

            ((HomeListviewHolder) holder).itemView.setTag(position);
            ((HomeListviewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewsDetailActivity.class);
                    // The tag holds the adapter position stored at bind time, and subtracting one
                    // turns it back into the homeDatas index, so a row tagged 3 opens entry 2.
                    intent.putExtra("id",homeDatas.get(Integer.parseInt(v.getTag().toString()) - 1).getId());
                    mContext.startActivity(intent);
                }
            });

        } else if (holder instanceof BottomHolder) {
            // The footer shows the "more" link only when there is at least one news entry, and
            // shows the empty image instead when there are none.
            if (homeDatas.size() != 0) {
                ((BottomHolder) holder).more.setVisibility(View.VISIBLE);
                ((BottomHolder) holder).empty.setVisibility(View.GONE);
            } else {
                ((BottomHolder) holder).more.setVisibility(View.GONE);
                ((BottomHolder) holder).empty.setVisibility(View.VISIBLE);
            }

            ((BottomHolder) holder).more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, NewsMoreActivity.class));
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to 0 for the banner, n + 1 to 2 for the footer, and anything else to 1;
        // with 3 news entries positions 1 to 3 are type 1 and position 4 is type 2, while with no
        // news position 1 is the footer.
        return position == 0 ? 0 : position == homeDatas.size() + 1 ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the banner and footer, so even an empty news list yields two rows.
        return homeDatas.size() + 2;
    }


    /**
     * Holds the pager, its caption and the four shortcut buttons from the banner layout.
     */
    class BannerHolder extends RecyclerView.ViewHolder {
        FlashView flashView;
        TextView title;
        LinearLayout btn_one, btn_two, btn_three, btn_four;

        public BannerHolder(View itemView) {
            super(itemView);
            flashView = (FlashView) itemView.findViewById(R.id.flash_view);
            title = (TextView) itemView.findViewById(R.id.title);
            btn_one = (LinearLayout) itemView.findViewById(R.id.btn_one);
            btn_two = (LinearLayout) itemView.findViewById(R.id.btn_two);
            btn_three = (LinearLayout) itemView.findViewById(R.id.btn_three);
            btn_four = (LinearLayout) itemView.findViewById(R.id.btn_four);

        }
    }

    /**
     * Views of one news row: thumbnail, headline and time.
     */
    class HomeListviewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView title, time;

        public HomeListviewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.title);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

    /**
     * Footer views; after binding only one of more and empty is visible.
     */
    class BottomHolder extends RecyclerView.ViewHolder {
        TextView more;
        ImageView empty;
        public BottomHolder(View itemView) {
            super(itemView);
            more = (TextView) itemView.findViewById(R.id.more);
            empty = (ImageView) itemView.findViewById(R.id.empty);
        }
    }

}
