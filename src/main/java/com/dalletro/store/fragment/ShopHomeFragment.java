/*
 * Shows the shop home screen: a scrolling banner at the top, then titled sections of goods in a
 * two-column grid. When the view is created, loadShopData posts a form request, and its callback
 * flattens the response into homeItems through buildHomeItems before installing
 * MyRecyclerViewAdapter. The adapter, the span lookup in setupRecyclerView and
 * SpacingItemDecoration all read the same flattened list, each shifting positions by one because
 * the banner holds adapter position 0. Tapping the banner, a section title or a product opens a
 * web page, a category list or a product detail screen.
 */
package com.dalletro.store.fragment;

import SunStarUtils.DialogUtils;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.okhttp.Request;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dalletro.CommonWebActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.HomeItemBean;
import com.dalletro.common.bean.ShopHomeBannerBean;
import com.dalletro.common.bean.ShopMallBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.BannerViewHolder;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.StatusBarUtil;
import com.dalletro.store.activity.GoodsSerachActivity;
import com.dalletro.store.activity.ShopCatogoryMoreActivity;
import com.dalletro.store.activity.ShopCatogoryMoreActivity2;
import com.dalletro.store.activity.ShopMainActivity;
import com.dalletro.store.activity.product.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopHomeFragment extends Fragment {
    private String TAG = "ShopHomeFragment";
    @BindView(R.id.ll_mall_search)
    LinearLayout ll_mall_search;
    @BindView(R.id.common_iv_back)
    ImageView common_iv_back;
    @BindView(R.id.recyclerview_shop_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.veiw_title_bar)
    View veiw_title_bar;

    /**
     * Set from getActivity() in onCreate, which runs before onCreateView, so it is non-null by the
     * time the layout manager, the adapter's inflater and the intents use it.
     */
    private Context context;
    private View rootView;
    private Unbinder unbinder;
    /**
     * Null until the first response arrives; the adapter receives this same list, so the span
     * lookup and the spacing decoration index the rows the adapter shows.
     */
    private List<HomeItemBean> homeItems;


    /**
     * Flattens the response into one list: each section is a header bean immediately followed by
     * its goods. Top sellers come first, then new goods, each capped at four, then six category
     * lists added in full.
     */
    private List<HomeItemBean> buildHomeItems(ShopMallBean.DataBean data) {
        List<HomeItemBean> xinpin = data.getXinpin();
        List<HomeItemBean> rexiao = data.getRexiao();
        List<HomeItemBean> shipin = data.getShipin();
        List<HomeItemBean> yifu = data.getYifu();
        List<HomeItemBean> jiaju = data.getJiaju();
        List<HomeItemBean> zhuxing = data.getZhuxing();
        List<HomeItemBean> fuzhuang = data.getFuzhuang();
        List<HomeItemBean> yule = data.getYule();
        List<HomeItemBean> homeItems = new ArrayList<>();

        HomeItemBean homeItemBeanXinpin = new HomeItemBean(1, getResources().getString(R.string.shop_home_zuixin), 101);
        HomeItemBean homeItemBeanReXiao = new HomeItemBean(1, getResources().getString(R.string.shop_home_rexiao), 102);
        // A category header carries the id of the first item in its list, or 0 when the list is
        // empty; that id is later sent as categoryId when the title is tapped.
        HomeItemBean homeItemBeanShipin = new HomeItemBean(1, getResources().getString(R.string.shop_home_shipin), shipin.isEmpty() ? 0 : shipin.get(0).getlId());
        HomeItemBean homeItemBeanYifu = new HomeItemBean(1, getResources().getString(R.string.shop_home_yifu), yifu.isEmpty() ? 0 : yifu.get(0).getlId());
        HomeItemBean homeItemBeanJiaju = new HomeItemBean(1, getResources().getString(R.string.shop_home_jiaju), jiaju.isEmpty() ? 0 : jiaju.get(0).getlId());
        HomeItemBean homeItemBeanZhuxing = new HomeItemBean(1, getResources().getString(R.string.shop_home_zhuxing), zhuxing.isEmpty() ? 0 : zhuxing.get(0).getlId());
        HomeItemBean homeItemBeanFuzhuang = new HomeItemBean(1, getResources().getString(R.string.shop_home_fuzhuang), fuzhuang.isEmpty() ? 0 : fuzhuang.get(0).getlId());
        HomeItemBean homeItemBeanYule = new HomeItemBean(1, getResources().getString(R.string.shop_home_yule), yule.isEmpty() ? 0 : yule.get(0).getlId());

        // Headers are added even when their section has no goods. For example, a top-seller list
        // of seven yields its header plus items 0 to 3.
        homeItems.add(homeItemBeanReXiao);
        if (rexiao.size() <= 4) {
            homeItems.addAll(rexiao);
        } else {
            for (int x = 0; x < 4; x++) {
                homeItems.add(rexiao.get(x));
            }
        }
        homeItems.add(homeItemBeanXinpin);
        if (xinpin.size() <= 4) {
            homeItems.addAll(xinpin);
        } else {
            for (int x = 0; x < 4; x++) {
                homeItems.add(xinpin.get(x));
            }
        }

        // Category sections are not capped, so the list length grows with the response.
        homeItems.add(homeItemBeanShipin);
        homeItems.addAll(shipin);
        homeItems.add(homeItemBeanYifu);
        homeItems.addAll(yifu);
        homeItems.add(homeItemBeanJiaju);
        homeItems.addAll(jiaju);
        homeItems.add(homeItemBeanZhuxing);
        homeItems.addAll(zhuxing);
        homeItems.add(homeItemBeanFuzhuang);
        homeItems.addAll(fuzhuang);
        homeItems.add(homeItemBeanYule);
        homeItems.addAll(yule);
        return homeItems;
    }

    /**
     * Uses a two-span grid: the banner and title rows take the full width, and goods sit two per
     * row.
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) return 2;

                // Before data loads there is no list to consult; by then no adapter is set, so
                // this only keeps the lookup from failing.
                if (homeItems == null) return 1;

                // Adapter position p maps to homeItems index p - 1 because the banner sits at 0.
                HomeItemBean homeItemBean = homeItems.get(position - 1);
                boolean isTitle = homeItemBean.getItemType() == 1;

                return isTitle ? 2 : 1;
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);

        // The dimension resource gives the base gap that SpacingItemDecoration splits into full
        // and half margins.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.shop_home_recycler_view_space);
        LogUtils.log(TAG, "spacingInPixels: " + spacingInPixels);
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(spacingInPixels));
    }

    private void setupSearchClick() {
        ll_mall_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(context, GoodsSerachActivity.class);
                startActivity(searchIntent);
            }
        });
    }

    /**
     * ButterKnife routes the back icon's click here; it closes the hosting activity rather than
     * just this fragment.
     */
    @OnClick({R.id.common_iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.common_iv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Shows a progress dialog and dismisses it in both the error and success callbacks, so it
     * never stays open after the request ends.
     */
    public void loadShopData() {
        DialogUtils.showProgressDialog(getActivity(), "获取数据中，请稍后");
        Map<String, String> params = new HashMap<>();
        params.put("", "");
        OkHttpClientManager.postForm("http://www.mall-host.example/app/api/shop/mall/mall", new OkHttpClientManager.ResultCallback<ShopMallBean>() {
            @Override
            public void onError(Request request, Exception error) {
                DialogUtils.dismissProgressDialog();
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ShopMallBean response) {
                DialogUtils.dismissProgressDialog();
                // ButterKnife's unbind nulls bound views in onDestroyView, so a response that
                // arrives after the view is gone is dropped here.
                if (mRecyclerView == null) {
                    return;
                }
                ShopMallBean.DataBean data = response.getData();
                List<ShopHomeBannerBean> bannerBeen = data.getMallimgshufflinglist();
                // homeItems is assigned before setAdapter so that the span lookup and decoration
                // find the list when the grid next lays out.
                homeItems = buildHomeItems(data);
                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(bannerBeen, homeItems);
                mRecyclerView.setAdapter(adapter);
            }
        }, params);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopHomeFragment -- onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopHomeFragment -- onCreateView");
        rootView = inflater.inflate(R.layout.frg_shop_home, container, false);
        // Binding must come before the next calls, since each of them uses the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        StatusBarUtil.adjustStatusBarView(veiw_title_bar);
        setupRecyclerView();
        setupSearchClick();
        // Runs on every view creation, so returning to this fragment after its view was destroyed
        // fetches the data again.
        loadShopData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because onDestroyView could in principle run without a completed bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(ShopMainActivity.fragmentLogTag, "ShopHomeFragment -- onResume");
    }

    /**
     * Three view types: 0 is the banner at position 0, 1 is a section title, 2 is a product cell.
     * getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these numbers.
     */
    class MyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ShopHomeBannerBean> banners;
        private List<HomeItemBean> items;

        /**
         * Built when the adapter is constructed, which depends on context having been set in
         * onCreate.
         */
        private LayoutInflater inflater = LayoutInflater.from(context);

        public MyRecyclerViewAdapter(List<ShopHomeBannerBean> banners, List<HomeItemBean> items) {
            this.banners = banners;
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // One extra row for the banner; an empty item list still shows the banner.
            return items.size() + 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            switch (getItemViewType(i)) {
                // Rebinding the banner restarts page turning every 3000 ms and resets it to the
                // first page.
                case 0:
                    ((BannerHolder) holder).banner.setPointViewVisible(true).
                            setPages(new CBViewHolderCreator<BannerViewHolder>() {
                                @Override
                                public BannerViewHolder createHolder() {
                                    return new BannerViewHolder();
                                }
                            }, banners).
                            setPointViewVisible(true).
                            startTurning(3000L).
                            setPageIndicator(new int[]{R.drawable.c_brightwhit, R.drawable.c_brightred}).
                            setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    ((BannerHolder) holder).banner.setcurrentitem(0);
                    ((BannerHolder) holder).banner.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int index) {
                            if (banners.get(index).getMessage2().startsWith("http")) {
                                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("webUrl", banners.get(index).getMessage2()));
                            } else {
                                startActivity(new Intent(getActivity(), CommonWebActivity.class).putExtra("webUrl", "http://" + banners.get(index).getMessage2()));
                            }

                        }
                    });
                    break;
                case 1:
                    final HomeItemBean item = items.get(i - 1);
                    final String categoryName = item.getCategoryName();
                    ((TitleHolder) holder).titleView.setText(categoryName);
                    ((TitleHolder) holder).container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int categoryId = item.getlId();
                            // The two top sections carry fixed ids: 102 (top sellers) gives
                            // more_type "2", and 101 (new goods) gives "1". Any other id,
                            // including 0 from an empty category, goes to the category screen with
                            // that id and the title text.
                            if (categoryId == 101 || categoryId == 102) {
                                Intent intent = new Intent(getActivity(), ShopCatogoryMoreActivity2.class);
                                int moreType = categoryId - 100;
                                intent.putExtra("more_type", "" + moreType);
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), ShopCatogoryMoreActivity.class);
                                intent.putExtra("categoryId", "" + categoryId);
                                intent.putExtra("categoryName", categoryName);
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                    break;
                case 2:
                    HomeItemBean shopItem = items.get(i - 1);
                    String gImg = shopItem.getGImg();
                    // gImg may hold several comma-separated names; only the first one is loaded.
                    String[] split = gImg.split(",");
                    // The image height equals half the screen width after 40dp is removed. With a
                    // 1080 px screen and dpToPx(40) returning 120, the height is (1080 - 120) / 2
                    // = 480 px.
                    int finalWidth = (DateUtils2.screenWidth - DensityUtils.dpToPx(40.0F, context)) / 2;
                    ((NormalHolder) holder).indexShopIv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, finalWidth));
                    GlideUtil.loadAutoSizedImage(getActivity(), ((NormalHolder) holder).indexShopIv, "http://203.0.113.10:8080/appImg/" + split[0], 2);
                    ((NormalHolder) holder).indexShopNameTv.setText(shopItem.getGName());
                    ((NormalHolder) holder).indexShopPriceTv.setText("￥ " + DateUtils2.priceFormat.format(shopItem.getGPrice()));
                    ((NormalHolder) holder).indexShopNumberTv.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return 0;
            } else {
                // Any item whose type is not 1 is treated as a product cell.
                return items.get(position - 1).getItemType() == 1 ? 1 : 2;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            RecyclerView.ViewHolder viewHolder = null;
            ViewGroup itemLayout;
            switch (i) {
                case 0:
                    itemLayout = (ViewGroup) inflater.inflate(R.layout.frg_shop_home_item_banner, viewGroup, false);
                    viewHolder = new BannerHolder(itemLayout);
                    break;

                case 1:
                    itemLayout = (ViewGroup) inflater.inflate(R.layout.frg_shop_home_item_title, viewGroup, false);
                    viewHolder = new TitleHolder(itemLayout);
                    break;

                case 2:
                    itemLayout = (ViewGroup) inflater.inflate(R.layout.frg_shop_home_item_normal, viewGroup, false);
                    viewHolder = new NormalHolder(itemLayout);
                    break;
            }
            return viewHolder;
        }

        /**
         * A click is resolved from getAdapterPosition() when it happens, not at bind time, so it
         * stays correct after the rows are rebound.
         */
        public class NormalHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.index_shop_iv)
            ImageView indexShopIv;
            @BindView(R.id.index_shop_name_tv)
            TextView indexShopNameTv;
            @BindView(R.id.index_shop_price_tv)
            TextView indexShopPriceTv;
            @BindView(R.id.index_shop_number_tv)
            TextView indexShopNumberTv;

            public NormalHolder(View itemLayout) {
                super(itemLayout);
                ButterKnife.bind(this, itemLayout);
                itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // the banner occupies position 0, so shift back by one
                        int position = getAdapterPosition() - 1;
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        intent.putExtra("productId", "" + items.get(position).getGId());
                        startActivity(intent);
                    }
                });
            }
        }

        public class TitleHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public LinearLayout container;

            public TitleHolder(View itemLayout) {
                super(itemLayout);
                container = (LinearLayout) itemLayout.findViewById(R.id.ll_shop_item_title);
                titleView = (TextView) itemLayout.findViewById(R.id.tv_shop_item_title);
            }
        }

        public class BannerHolder extends RecyclerView.ViewHolder {
            public ConvenientBanner banner;

            public BannerHolder(View itemView) {
                super(itemView);
                banner = (ConvenientBanner) itemView.findViewById(R.id.shop_index_cb);
            }
        }
    }

    /**
     * Gives every row a bottom gap. Product cells also get a side margin of either the full gap or
     * half of it, and which side is full depends on the row and the index parity.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView recyclerView, RecyclerView.State state) {
            // Position 0 is the banner, and it only gets a bottom gap.
            int position = recyclerView.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.bottom = spacing;
            } else {
                int itemPosition = position - 1;
                // Side margins apply only to beans whose getItemType() is 0; titles and other
                // types get just the bottom gap.
                boolean isItem = homeItems.get(itemPosition).getItemType() == 0;
                if (isItem) {
                    outRect.bottom = spacing;

                    // Rows here are groups of five homeItems indices, headers included. With
                    // spacing 20, index 3 (group 0, odd) gets left 20 and right 10, while index 6
                    // (group 1, even) also gets left 20 and right 10.
                    int row = itemPosition / 5;
                    if (row % 2 == 0) {
                        if (itemPosition % 2 != 0) {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        } else {
                            outRect.left = spacing / 2;
                            outRect.right = spacing;
                        }
                    } else {
                        if (itemPosition % 2 != 0) {
                            outRect.right = spacing;
                            outRect.left = spacing / 2;
                        } else {
                            outRect.left = spacing;
                            outRect.right = spacing / 2;
                        }
                    }
                } else {
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
