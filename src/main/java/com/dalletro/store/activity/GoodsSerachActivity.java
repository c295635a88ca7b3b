/*
 * Shows a goods search page with a text box and search and clear buttons. It also shows a grid of
 * hot keywords fetched from the server and a grid of past keywords read from UserPrefs. onCreate
 * binds the views, builds both tag grids around hotList and historyList, then fills those lists;
 * the hot one is filled from the network callback. Both the search button and a tapped tag start
 * ShopMallActivity by writing the static fields DateUtils2.mallMode and DateUtils2.searchKeyword,
 * then close this page. Stored history is one string of keywords joined by "<SEPARATOR>", written
 * by the static saveSearchKeyword and split again by loadSearchHistory.
 */
package com.dalletro.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.HotGoodsBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.CrossView;
import com.dalletro.common.utils.DensityUtils;
import com.dalletro.common.utils.LogUtils;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsSerachActivity extends BaseAppCompatActivity {
    
    private Context context;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.query_edit)
    EditText queryEdit;
    @BindView(R.id.search_tv)
    TextView search_tv;
    @BindView(R.id.clean_editText_iv)
    ImageView clean_editText_iv;
    @BindView(R.id.hot_tag_view)
    CrossView hotCrossView;
    @BindView(R.id.crossview_history)
    CrossView historyCrossview;
    @BindView(R.id.tv_goods_search_history)
    TextView tv_goods_search_history;


    /**
     * Both grids use the same adapter class, and each adapter wraps one of the lists below by
     * reference, so adding to a list changes what its grid shows.
     */
    private HotTagAdapter hotAdapter;
    private HotTagAdapter historyAdapter;

    /**
     * Filled by the hot-keyword response and only ever appended to, never cleared.
     */
    private List<HotGoodsBean.DataBean.SearchlistBean> hotList = new ArrayList<HotGoodsBean.DataBean.SearchlistBean>();
    private List<HotGoodsBean.DataBean.SearchlistBean> historyList = new ArrayList<HotGoodsBean.DataBean.SearchlistBean>();
    /**
     * Keyword of the last tapped tag. It is also copied into DateUtils2.searchKeyword before leaving.
     */
    private String selectedKeyword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_hot_goods_search);
        context = this;
        // Binding must come before initCrossViews and loadSearchHistory, which use the bound
        // CrossViews and TextView.
        ButterKnife.bind(this);
        // The adapters are attached before loadSearchHistory fills the lists they wrap.
        initCrossViews();
        loadSearchHistory();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Keeps at most 8 distinct keywords, dropping the oldest one
    public static void saveSearchKeyword() {
        // Records DateUtils2.searchKeyword, so callers must set it to the keyword first. Entries are
        // joined by the literal "<SEPARATOR>", the same string loadSearchHistory splits on.
        UserPrefs userPrefs = UserPrefs.getInstance();
        String history = userPrefs.getString("shop_search_history");
        // With no stored history, the keyword becomes the whole stored string, with no separator.
        if (TextUtils.isEmpty(history)) {
            userPrefs.putString("shop_search_history", DateUtils2.searchKeyword);
        } else {
            // The repeat test is a substring check on the whole stored string, so a keyword
            // contained anywhere in saved text is not added.
            if(!history.contains(DateUtils2.searchKeyword)) {
                // A single stored entry has no separator, so the new keyword is appended without
                // splitting.
                if (!history.contains("<SEPARATOR>")) {
                    userPrefs.putString("shop_search_history", history + "<SEPARATOR>" + DateUtils2.searchKeyword);
                } else {
                    String[] array = history.split("<SEPARATOR>");
                    ArrayList<String> keywords = new ArrayList<String>();
                    for (String keyword : array) {
                        keywords.add(keyword);
                    }
                    // Removing index 0 before adding caps the list at eight: eight stored entries
                    // become entries two to eight plus the new keyword.
                    if (keywords.size() >= 8) {
                        keywords.remove(0);
                    }
                    keywords.add(DateUtils2.searchKeyword);

                    StringBuffer buf = new StringBuffer();
                    for (String keyword : keywords) {
                        buf.append(keyword).append("<SEPARATOR>");
                    }
                    // The loop leaves a trailing separator, which this removes. For example, [a,
                    // b, c] builds a<SEPARATOR>b<SEPARATOR>c<SEPARATOR> and is stored as
                    // a<SEPARATOR>b<SEPARATOR>c.
                    userPrefs.putString("shop_search_history", buf.delete(buf.length() - "<SEPARATOR>".length(), buf.length()).toString());

                }
            }
        }
    }

    @OnClick({R.id.back_iv, R.id.search_tv, R.id.clean_editText_iv})
    public void OnClick(View view) {
        // One handler serves all three bound click targets, chosen by view id.
        switch (view.getId()) {
            case R.id.back_iv:
                this.finish();
                break;
            case R.id.search_tv:
                // An empty query only shows a toast and leaves this page open.
                if(TextUtils.isEmpty(queryEdit.getText().toString())) {
                    ToastUtils.show(context, "请输入商品后搜索");
                } else {
                    Intent intent = new Intent(context, ShopMallActivity.class);
                    // ShopMallActivity reads this shared state, so mallMode is reset and the
                    // query passed through DateUtils2.searchKeyword before it starts.
                    DateUtils2.mallMode = 0;
                    DateUtils2.searchKeyword = queryEdit.getText().toString();
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.clean_editText_iv:
                // Only empties the text box; the tag grids are left as they are.
                queryEdit.setText("");
                break;
        }
    }

    public void loadSearchHistory() {
        // An exception thrown while sending the hot-list request is printed, so the history
        // section below is still filled.
        try {
            fetchHotSearchList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UserPrefs userPrefs = UserPrefs.getInstance();
        String history = userPrefs.getString("shop_search_history");
        // With no stored history, both the history title and its grid are hidden.
        if (TextUtils.isEmpty(history)) {
            tv_goods_search_history.setVisibility(View.GONE);
            historyCrossview.setVisibility(View.GONE);
        } else {
            tv_goods_search_history.setVisibility(View.VISIBLE);
            historyCrossview.setVisibility(View.VISIBLE);

            // A single keyword has no separator and is added as it is; otherwise each split piece
            // becomes one entry.
            if (!history.contains("<SEPARATOR>")) {
                historyList.add(new HotGoodsBean.DataBean.SearchlistBean(history));
            } else {
                String[] array = history.split("<SEPARATOR>");
                for (String keyword : array) {
                    historyList.add(new HotGoodsBean.DataBean.SearchlistBean(keyword));
                }
            }
            // Called after historyList is filled, in the same way the hot-list callback does after
            // filling hotList.
            historyCrossview.clearViews();
        }
    }

    public void initCrossViews() {
        // 12 dp converted to pixels for the screen density, used as both the vertical and the
        // horizontal gap in both grids.
        int space = DensityUtils.dpToPx(12.0F, context);
        historyCrossview.setLimitColumn(4);
        historyCrossview.setVerticalSpace(space);
        historyCrossview.setHorizontalSpace(space);
        historyAdapter = new HotTagAdapter(historyList);
        historyCrossview.setCrossViewAdapter(historyAdapter);

        hotCrossView.setLimitColumn(4);
        hotCrossView.setVerticalSpace(space);
        hotCrossView.setHorizontalSpace(space);
        hotAdapter = new HotTagAdapter(hotList);
        hotCrossView.setCrossViewAdapter(hotAdapter);
    }

    public void fetchHotSearchList() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("", "");

        OkHttpClientManager.postForm("http://www.mall.example/app/api/shop/mall/searchlist", new OkHttpClientManager.ResultCallback<HotGoodsBean>() {
            @Override
            public void onResponse(HotGoodsBean response) {
                // The log line needs at least one entry and reads only the first name.
                if (response.getData() != null && response.getData().getSearchlist() != null
                        && response.getData().getSearchlist().size() > 0) {
                    LogUtils.d("TAG", "onResponse: " + response.getData().getSearchlist().get(0).getSeName().toString());
                }
                // Status 0 is treated as success; any other status shows the server's description
                // text instead.
                if (response.getMsg().getStatus() == 0) {
                    if (response.getData() != null && response.getData().getSearchlist() != null
                            && response.getData().getSearchlist().size() > 0) {
                        // New entries are appended rather than replacing the list, then the grid
                        // is refreshed the same way as the history grid.
                        hotList.addAll(response.getData().getSearchlist());
                        hotCrossView.clearViews();
                    }
                } else {
                    ToastUtils.show(context, response.getMsg().getDesc());
                }
            }

            @Override
            public void onError(Request error, Exception e) {
                ToastUtils.show(context, "网络连接失败");
            }
        }, map);
    }

    private class HotTagAdapter extends CrossView.CrossViewAdapter {

        private List<HotGoodsBean.DataBean.SearchlistBean> items;

        public HotTagAdapter(List<HotGoodsBean.DataBean.SearchlistBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(final int position) {
            // A new tag view is inflated on every call, with its text and click handler tied to
            // this position.
            View view = getLayoutInflater().inflate(R.layout.hot_crossview_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_hot_tag);
            tv.setText(items.get(position).getSeName());

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyword is read from the shared list at click time, using the position
                    // captured when the view was built.
                    selectedKeyword = items.get(position).getSeName();
                    Intent intent = new Intent(context, ShopMallActivity.class);
                    DateUtils2.mallMode = 0;
                    // Same hand-off as the search button: reset mallMode, pass the keyword
                    // through DateUtils2.searchKeyword, then close this page.
                    DateUtils2.searchKeyword = selectedKeyword;
                    startActivity(intent);
                    finish();
                }
            });
            return view;
        }
    }

}
