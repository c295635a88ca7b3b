/*
 * Builds rental listing rows from ERentListRent records the same way as HomeFragmentAdapter, but
 * chooses the display per record instead of per adapter. A record whose ER_STATE is "1" shows
 * monthly rent, and its type line gets rent type and area. Any other record shows the price per
 * area. Images load through GlideUtil.loadImage without rounding, and row views are reused through
 * a ViewHolder stored as the view tag. setImageBaseUrl should run before rows are drawn.
 */
package com.dalletro.financial.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.ERentListRent;
import com.dalletro.common.utils.GlideUtil;

import java.util.List;

public class HomeFragmentAdapter1 extends BaseAdapter {
    private List<ERentListRent> rentList;
    private Context context;
    private String imageBaseUrl;
    /**
     * Reset to an empty string at the start of every getView call.
     */
    private String typeText;

    public HomeFragmentAdapter1(List<ERentListRent> rentList, Context context) {
        this.rentList = rentList;
        this.context = context;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getCount() {
        return rentList.size();
    }

    @Override
    public Object getItem(int i) {
        return rentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A row is inflated only when nothing was recycled. The tag then keeps the holder, so
        // reuse skips the view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.home_fragment_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only the first comma-separated image name is loaded, after the base URL. A null or empty
        // value falls back to the default picture.
        if (rentList.get(i).getER_IMG() != null && !rentList.get(i).getER_IMG().equals("")) {
            GlideUtil.loadImage(context, imageBaseUrl + rentList.get(i).getER_IMG().split(",")[0], viewHolder.homeFragmentImg);
        } else {
            viewHolder.homeFragmentImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.common_default_image_bg));
        }
        viewHolder.homeFragmentTitle.setText(rentList.get(i).getER_COMMUNITY());
        // Comparing against the literal sends a null ER_ID_CARD to the else branch, which adds the
        // "(经纪人)" suffix.
        if ("1".equals(rentList.get(i).getER_ID_CARD())) {
            viewHolder.homeFragmentOwnner.setText(rentList.get(i).getER_CONTACT() + "(个人)");
        } else {
            viewHolder.homeFragmentOwnner.setText(rentList.get(i).getER_CONTACT() + "(经纪人)");
        }
        // Only ER_STATE equal to "1" gives the monthly text. A null or any other value goes to the
        // per-area price.
        if (rentList.get(i).getER_STATE() != null && rentList.get(i).getER_STATE().equals("1")) {
            viewHolder.homeFragmentPrice.setText(rentList.get(i).getER_RENT() + "元/月");
        } else {
            try {
                // The calculation is rent × 10000 / area. For example, rent "3" and area "60" give
                // 500. A null or non-numeric value is swallowed, and the price is left empty.
                Double price = Double.parseDouble(rentList.get(i).getER_RENT()) * 10000.00 / Double.parseDouble(rentList.get(i).getER_STRUCTURE_AREA());
                viewHolder.homeFragmentPrice.setText(SunStarUtils.DialogUtils.formatPrice(price) + "元/㎡");
            } catch (Exception ignored) {
                viewHolder.homeFragmentPrice.setText("");
            }
        }
        typeText = "";
        if (rentList.get(i).getER_STATE() != null && rentList.get(i).getER_STATE().equals("1")) {
            // The try turns a null ER_RENT_TYPY into an empty prefix. A value other than "1" to
            // "3" also adds nothing, and the area is still appended after it.
            try {
                if (rentList.get(i).getER_RENT_TYPY().equals("1")) {
                    typeText = "整租\\";
                } else if (rentList.get(i).getER_RENT_TYPY().equals("2")) {
                    typeText = "单间出租\\";
                } else if (rentList.get(i).getER_RENT_TYPY().equals("3")) {
                    typeText = "床位出租\\";
                }
            } catch (Exception e) {

            }
            typeText = typeText + rentList.get(i).getER_STRUCTURE_AREA() + "㎡\\";
        }
        // ER_DOOR is split on an escaped literal pipe. Door "2|1|1" appends 2室1厅1卫. A shorter
        // value such as "2" throws on the missing index after 2室, and the partial text stays.
        String[] splits = rentList.get(i).getER_DOOR().split("\\|");
        try {
            typeText = typeText + splits[0] + "室";
            typeText = typeText + splits[1] + "厅";
            typeText = typeText + splits[2] + "卫";
        } catch (Exception ignored) {
        }
        viewHolder.homeFragmentType.setText(typeText);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.home_fragment_img)
        ImageView homeFragmentImg;
        @BindView(R.id.home_fragment_title)
        TextView homeFragmentTitle;
        @BindView(R.id.home_fragment_type)
        TextView homeFragmentType;
        @BindView(R.id.home_fragment_ownner)
        TextView homeFragmentOwnner;
        @BindView(R.id.home_fragment_price)
        TextView homeFragmentPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
