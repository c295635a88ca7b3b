/*
 * Builds the rows of a rental listing from ERentListRent records and reuses row views through a
 * ViewHolder stored as the view tag. Each row shows the first listed image with rounded corners,
 * the community name, the contact with a suffix chosen by ER_ID_CARD, a price and a type line. The
 * monthlyMode flag switches both the price and the type line: when set, they show monthly rent,
 * rent type and area; otherwise they show rent per area. getView reads imageBaseUrl and
 * monthlyMode on every call, so both setters should run before rows are drawn.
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

public class HomeFragmentAdapter extends BaseAdapter {
    private List<ERentListRent> rentList;
    private Context context;
    private String imageBaseUrl;
    /**
     * Rebuilt from an empty string on every getView call, so it only carries text within one call.
     */
    private String typeText;
    /**
     * Defaults to false, which selects the per-area price and leaves rent type and area out of the
     * type line.
     */
    private boolean monthlyMode;

    public HomeFragmentAdapter(List<ERentListRent> rentList, Context context) {
        this.rentList = rentList;
        this.context = context;
    }

    public void setImageBaseUrl(String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

    public void setMonthlyMode(boolean monthlyMode) {
        this.monthlyMode = monthlyMode;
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
        // The row position doubles as its id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeFragmentAdapter.ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in. The holder is stored as the
        // tag, so a reused row skips the view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.home_fragment_adapter, null);
            viewHolder = new HomeFragmentAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (HomeFragmentAdapter.ViewHolder) view.getTag();
        }
        // Only the first comma-separated image name is shown, prefixed with the base URL:
        // "a.jpg,b.jpg" loads imageBaseUrl + "a.jpg". A null or empty value shows the default
        // picture instead.
        if (rentList.get(i).getER_IMG() != null && !rentList.get(i).getER_IMG().equals("")) {
            GlideUtil.loadRoundImage(context, imageBaseUrl + rentList.get(i).getER_IMG().split(",")[0], viewHolder.homeFragmentImg, 5);
        } else {
            viewHolder.homeFragmentImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.common_default_image_bg));
        }
        viewHolder.homeFragmentTitle.setText(rentList.get(i).getER_COMMUNITY());
        if (rentList.get(i).getER_ID_CARD() != null && rentList.get(i).getER_ID_CARD().equals("1")) {
            viewHolder.homeFragmentOwnner.setText(rentList.get(i).getER_CONTACT() + "(个人)");
        } else {
            viewHolder.homeFragmentOwnner.setText(rentList.get(i).getER_CONTACT() + "(经纪人)");
        }
        if (monthlyMode) {
            // A null rent shows the text "面议" instead of a number.
            if (rentList.get(i).getER_RENT() == null) {
                viewHolder.homeFragmentPrice.setText("面议");
            } else {
                viewHolder.homeFragmentPrice.setText(rentList.get(i).getER_RENT() + "元/月");
            }
        } else {
            try {
                // The rent is scaled by 10000 and divided by the area. For example, rent "150" and
                // area "100" give 150 × 10000 / 100 = 15000. Any null or non-numeric value throws
                // here, and the price text is cleared.
                Double price = Double.parseDouble(rentList.get(i).getER_RENT()) * 10000.00 / Double.parseDouble(rentList.get(i).getER_STRUCTURE_AREA());
                viewHolder.homeFragmentPrice.setText(SunStarUtils.DialogUtils.formatPrice(price) + "元/㎡");
            } catch (Exception ignored) {
                viewHolder.homeFragmentPrice.setText("");
            }
        }
        typeText = "";
        if (monthlyMode) {
            if ("1".equals(rentList.get(i).getER_RENT_TYPY())) {
                typeText = "整租\\";
            } else if ("2".equals(rentList.get(i).getER_RENT_TYPY())) {
                typeText = "单间出租\\";
            } else if ("3".equals(rentList.get(i).getER_RENT_TYPY())) {
                typeText = "床位出租\\";
            }
            typeText = typeText + rentList.get(i).getER_STRUCTURE_AREA() + "㎡\\";
        }
        // ER_DOOR is split on a literal pipe, which the regex has to escape. In monthly mode, rent
        // type "2", area "20" and door "1|2|1" give 单间出租\20㎡\1室2厅1卫, where each "\\" literal adds
        // one backslash. With fewer than three parts the missing index throws, and the text built
        // so far is kept, so door "3" adds only 3室.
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
