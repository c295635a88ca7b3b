/*
 * Shows a list whose first row is an image banner and whose other rows are notices, each with an
 * image, title and date. getCount adds one row for the banner, and getNotice shifts every later
 * position down by one to index noticeList. The banner view is inflated and configured on the
 * first request for position 0, then cached in bannerView and returned for each later request for
 * that position. Notice rows reuse a recycled view through the ViewHolder stored in its tag.
 */
package com.dalletro.community.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ImgList;
import com.dalletro.common.bean.sunhaodatabean.NoticBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.ToastUtils;

import java.util.List;

public class HealthListAdapter extends BaseAdapter {
    private String tag = "CommentHomeInfoListAdapter";
    private LayoutInflater inflater;
    private Context context;
    private List<ImgList> imageList;
    private List<NoticBean> noticeList;
    /**
     * Cached banner row; stays null until position 0 is first drawn.
     */
    private View bannerView;

    public HealthListAdapter(Context context, List<ImgList> imageList, List<NoticBean> noticeList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageList = imageList;
        this.noticeList = noticeList;
    }

    // Position 0 is the banner, so notices start at position 1
    public NoticBean getNotice(int position) {
        // For position 3 this reads noticeList index 2.
        return noticeList.get(position-1);
    }

    @Override
    public int getCount() {
        // Two notices give a count of 3: the banner at 0 and notices at 1 and 2.
        return noticeList.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return getNotice(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LogUtils.log(tag,"position -- "+position);
        if (position == 0) {//返回banner的view
            if (this.bannerView == null) {
                // Building the banner only while bannerView is null keeps its pages, indicator and
                // click listener from being set up again each time the list redraws the first row.
                this.bannerView = inflater.inflate(R.layout.community_health_item_banner, null);
                ConvenientBanner banner = (ConvenientBanner) this.bannerView.findViewById(R.id.video_show_activity_banner);
                banner.setPointViewVisible(true).setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return createBannerHolder();
                    }

                    public BannerHolder createBannerHolder() {
                        return new BannerHolder();
                    }
                }, imageList).setPointViewVisible(true)
                        .startTurning(3000L)
                        .setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

                banner.setcurrentitem(0);


                banner.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        try {
                            context.startActivity(new Intent(context, CommonWebActivity.class)
                                    .putExtra("webUrl", "http://" + imageList.get(position).getBI_MESSAGE_1())
                                    .putExtra("titleName", context.getResources().getString(R.string.community_info)));

                            LogUtils.log(tag, "bannerUri:" + imageList.get(position).getBI_MESSAGE_1());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
             convertView = this.bannerView;
        } else {//返回对应的view
            ViewHolder holder;
            // The banner view carries no ViewHolder tag, so when the list hands it back as a
            // recycled view for a notice row, a fresh row is inflated instead.
            if (convertView != null && convertView != bannerView) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.community_health_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            // The release time is parsed as a number and formatted with the pattern "yyyy-MM-dd".
            // An empty or null value shows a blank date, so a recycled row does not keep the
            // previous notice's date.
            String time = getNotice(position).getB_RELEASE_TIME();
            if (!TextUtils.isEmpty(time)) {
                holder.tv_time.setText(ToastUtils.formatDate("yyyy-MM-dd", Long.parseLong(time)));
            } else {
                holder.tv_time.setText("");
            }
            holder.tv_title.setText("" + getNotice(position).getB_TITLE());
            GlideUtil.loadFixedSizeImage(context,holder.mImageView, getNotice(position).getB_IMGS(),3);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.draweeview_community_health_info_item)
        ImageView mImageView;
        @BindView(R.id.tv_community_health_info_item_name)
        TextView tv_title;
        @BindView(R.id.tv_community_health_info_item_time)
        TextView tv_time;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
