/*
 * Turns a list of home records into grid rows showing a photo, a name, a formatted total price and
 * a five-star rating. getView inflates a row only when no recycled view is passed, keeping the
 * bound holder in the view's tag, then fills it from the record at that position. bindStars turns
 * the record's star string into that many lit star images and rewrites all five on every call,
 * since rows are reused. The records list is the caller's own, read on each count and item lookup.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.NursingHouseList;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.MoneyUtil;

import java.util.List;

public class EscapeWeatherBaseAdapter extends BaseAdapter {
    /**
     * Held by reference; the adapter never copies or changes it, so the caller's later edits show
     * on the next count and item lookup.
     */
    private List<NursingHouseList.DataBean.HNursingHomeListBean> houses;
    private Context context;

    public EscapeWeatherBaseAdapter(List<NursingHouseList.DataBean.HNursingHomeListBean> houses, Context context) {
        this.houses = houses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the row's root layout params from the XML are not
            // applied against the grid.
            convertView = View.inflate(context, R.layout.cold_base_grid_adapte, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Read fresh on every call, so a recycled row is repainted with the record now at this
        // position.
        NursingHouseList.DataBean.HNursingHomeListBean house = houses.get(position);
        GlideUtil.loadFixedSizeImage(context, holder.photoIV, house.getHNH_IMG(), 2);
        holder.houseNameTv.setText(house.getHNH_NAME());
        holder.tv_travel_detail_item_price.setText(MoneyUtil.format(house.getHNH_TOTAL_PRICE()));

        bindStars(holder, house);

        return convertView;
    }

    /**
     * Accepts the star rating as a string: "1" to "5" light that many stars from the left and
     * switch the rest off; null, empty, "0" and any other text such as "6" or "4.5" switch all
     * five off. Every branch sets all five images because a reused row would otherwise keep lit
     * stars from the record it showed before.
     */
    private void bindStars(ViewHolder holder, NursingHouseList.DataBean.HNursingHomeListBean house) {
        String hnh_star = house.getHNH_STAR();
        // TextUtils.isEmpty is true for null as well as "", so a missing rating never reaches the
        // switch, where a null string would throw.
        if (TextUtils.isEmpty(hnh_star) || hnh_star.equals("0")) {
            holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
            holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
            return;
        }
        // Matching uses String equality, so "3" lights stars one to three while " 3" or "03" falls
        // to default.
        switch (hnh_star) {
            case "1":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "2":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "3":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "4":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
            case "5":
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_on);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_on);
                break;
            default:
                holder.iv_star_1.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_2.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_3.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_4.setImageResource(R.mipmap.travel_hotel_star_off);
                holder.iv_star_5.setImageResource(R.mipmap.travel_hotel_star_off);
                break;
        }
    }

    /**
     * Static, so it holds no reference to the adapter; its constructor binds the nine annotated
     * views of the row at once.
     */
    static class ViewHolder {
        @BindView(R.id.tv_house_name)
        TextView houseNameTv;
        @BindView(R.id.iv_image)
        ImageView photoIV;
        @BindView(R.id.tv_travel_detail_item_price)
        TextView tv_travel_detail_item_price;
        @BindView(R.id.ll_travel_hotel_star)
        LinearLayout ll_star_container;

        @BindView(R.id.iv_travel_hotel_star_1)
        ImageView iv_star_1;
        @BindView(R.id.iv_travel_hotel_star_2)
        ImageView iv_star_2;
        @BindView(R.id.iv_travel_hotel_star_3)
        ImageView iv_star_3;
        @BindView(R.id.iv_travel_hotel_star_4)
        ImageView iv_star_4;
        @BindView(R.id.iv_travel_hotel_star_5)
        ImageView iv_star_5;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
