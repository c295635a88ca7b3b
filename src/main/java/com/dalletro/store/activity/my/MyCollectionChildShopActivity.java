/*
 * Shows a list of collected shops passed in through the intent, lets the user tick rows one by one
 * or all at once, and removes the ticked ones. The activity and its adapter share one shopList.
 * Tick state lives on each bean: row clicks and the select-all listener change it, and getView
 * redraws the radio buttons from it. Deleting drops ticked beans from that list locally. It then
 * sends one server request per collected id, each only after the previous one succeeded.
 */
package com.dalletro.store.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.okhttp.Request;
import com.dalletro.BaseAppCompatActivity;
import com.dalletro.common.R;
import com.dalletro.common.bean.CollectionShopBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionChildShopActivity extends BaseAppCompatActivity {

    private Context context;
    private Intent intent;
    private int tag;
    private ArrayList<CollectionShopBean.DataBean.ListBean> shopList;

    private List<Integer> checkedPositions = new ArrayList<>();


    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    @BindView(R.id.title_cancel_tv)
    TextView title_cancel_tv;
    @BindView(R.id.listview)
    ListView pull_Not_at_the;
    @BindView(R.id.delete_checked_tv)
    TextView delete_checked_tv;

    @BindView(R.id.checkall_rb)
    RadioButton checkall_rb;


    private MyCollectionChildAdapter adapter;
    /**
     * Ids are appended on each delete click and not cleared here, so deleteIndex walks through all
     * ids gathered so far.
     */
    private List<String> deleteIds = new ArrayList<>();
    /**
     * 0 means select-all is off and 1 means on; OnClick flips it and sets the button to match.
     */
    private int checkAllState = 0;
    /**
     * Position in deleteIds of the next id to send; it advances only after a successful response.
     */
    private int deleteIndex = 0;
    /**
     * True while a delete request is in flight, so deleteCheckedShops never starts a second one
     * alongside it.
     */
    private boolean deleting = false;

    @OnClick({R.id.title_cancel_tv, R.id.delete_checked_tv, R.id.checkall_rb})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.checkall_rb: {
                // setChecked below triggers the OnCheckedChangeListener from initViews, which sets
                // every bean's tick and refreshes the list. For example, state 0 gives a checked
                // button, state 1 and all rows ticked.
                if (checkAllState == 0) {
                    checkall_rb.setChecked(true);
                    checkAllState = 1;
                } else {
                    checkall_rb.setChecked(false);
                    checkAllState = 0;
                }
            }
            break;
            case R.id.delete_checked_tv: {
                // Ids are read from the tick flags before the list is filtered, since filtering
                // removes those beans.
                for (int i = 0; i < shopList.size(); i++) {
                    CollectionShopBean.DataBean.ListBean shop = shopList.get(i);
                    if (shopList.get(i).isCheck()) {
                        deleteIds.add(shop.getC_ID() + "");
                    }
                }


                List<CollectionShopBean.DataBean.ListBean> tempList = new ArrayList<>();
                for (int i = 0; i < shopList.size(); i++) {
                    CollectionShopBean.DataBean.ListBean shopsBean = shopList.get(i);
                    if (shopsBean.isCheck() == false) {
                        tempList.add(shopsBean);
                    }
                }

                // The list is cleared and refilled in place rather than replaced, because the
                // adapter holds this same list object.
                shopList.clear();
                if (tempList.size() > 0) {
                    shopList.addAll(tempList);
                }

                // With no ids collected, a toast is shown instead of sending a request.
                if (deleteIds.size() > 0) {
                    deleteCheckedShops();
                } else {
                    ToastUtils.showToast(context, "\u8bf7\u5148\u9009\u62e9\u8981\u53d6\u6d88\u7684\u6536\u85cf");
                }
                // adapter stays null when the list was empty at start.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            default:
                break;
        }
    }

    public void back(View view) {
        finish();
    }

    public void initIntentData() {
        context = this;
        intent = getIntent();
        if (intent != null) {
            // shopList is the list the caller put under "list"; the activity edits it in place.
            shopList = intent.getParcelableArrayListExtra("list");
            tag = intent.getIntExtra("Tag", 0);
        }
    }

    public void initViews() {

        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.collection_center);

        // The adapter is created only for a non-empty list, which is why later code checks adapter
        // for null.
        if (shopList.size() > 0) {
            adapter = new MyCollectionChildAdapter(shopList, context);
            pull_Not_at_the.setAdapter(adapter);
        }
        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's ViewHolder comes from the view tag set in getView. Its radio button is
                // updated directly, so the row changes without a full refresh.
                MyCollectionChildAdapter.ViewHolder viewHolder = (MyCollectionChildAdapter.ViewHolder) view.getTag();
                if (shopList.get(position).isCheck()) {
                    shopList.get(position).setCheck(false);
                    viewHolder.check_rb.setChecked(false);
                } else {
                    shopList.get(position).setCheck(true);
                    viewHolder.check_rb.setChecked(true);
                }
            }
        });

        // Fires on any checked change, including the setChecked calls in OnClick, and copies the
        // new state to every bean.
        checkall_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (CollectionShopBean.DataBean.ListBean shopsBean : shopList) {
                        shopsBean.setCheck(true);
                    }
                } else {
                    for (CollectionShopBean.DataBean.ListBean shopsBean : shopList) {
                        shopsBean.setCheck(false);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    class MyCollectionChildAdapter extends BaseAdapter {

        private Context context;

        /**
         * The list is kept by reference, so changes the activity makes show up after
         * notifyDataSetChanged.
         */
        public MyCollectionChildAdapter(List<CollectionShopBean.DataBean.ListBean> shops, Context cot) {
            this.shops = shops;
            this.context = cot;
        }

        private List<CollectionShopBean.DataBean.ListBean> shops;

        @Override
        public int getCount() {
            return shops.size();
        }

        @Override
        public Object getItem(int position) {

            return shops.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; rows have no stable id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when there is no recycled view. The holder is stored as the
            // view tag so that recycled rows reuse their bound views.
            if (null == convertView) {
                convertView = View.inflate(context, R.layout.act_my_collection_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            CollectionShopBean.DataBean.ListBean shopsBean = shops.get(position);

            viewHolder.check_rb.setVisibility(View.VISIBLE);
            // The tick is set on every bind because a recycled row still shows the previous item's
            // state.
            if (shopsBean.isCheck()) {
                viewHolder.check_rb.setChecked(true);
            } else {
                viewHolder.check_rb.setChecked(false);
            }

            GlideUtil.loadImage(context, "http://203.0.113.10:8080/appImg/" + shopsBean.getS_IMG(), viewHolder.photoIV);
            viewHolder.houseNameTv.setText(shopsBean.getS_NAME());
            // Appending "" turns the value into text; an int passed straight to setText would be
            // read as a string resource id.
            viewHolder.good_number.setText(shopsBean.getCount() + "");
            viewHolder.collection_number.setText(shopsBean.getS_COLLECTION_COUNT() + "");
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.iv_image)
            ImageView photoIV;
            @BindView(R.id.tv_house_name)
            TextView houseNameTv;
            @BindView(R.id.tv_good_number)
            TextView good_number;
            @BindView(R.id.tv_collection_number)
            TextView collection_number;
            @BindView(R.id.check_rb)
            RadioButton check_rb;

            ViewHolder(View view) {
                // Fills the fields from the row view through the generated holder binder.
                ButterKnife.bind(this, view);
            }
        }
    }


    // Deletes the collected shops one request at a time, moving on after each successful one.
    public void deleteCheckedShops() {

        // Runs only when no request is pending and deleteIndex still points inside deleteIds. For
        // example, with ids "7" and "9" it sends 7, then 9 at index 1, and stops when the index
        // reaches 2.
        if (!deleting && deleteIds.size() > 0 && deleteIds.size() > deleteIndex) {
            deleting = true;
            Map<String, String> params = new HashMap<String, String>();
            // Each request carries the logged-in member's id and one collected id.
            params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
            params.put("id", deleteIds.get(deleteIndex));
            OkHttpClientManager.postForm("http://www.store-app.example/app/api/shop/collect/delcollect", new OkHttpClientManager.ResultCallback<ParentBean>() {
                @Override
                public void onResponse(ParentBean response) {
                    deleting = false;
                    // Status 0 advances to the next id and calls again. Any other status stops the
                    // chain with deleteIndex unchanged.
                    if (response.getMsg().getStatus() == 0) {
                        deleteIndex += 1;
                        deleteCheckedShops();
                    }
                }

                @Override
                public void onError(Request request, Exception e) {
                    // On a network error the chain stops. deleteIndex is kept, so the next call
                    // resends the same id.
                    deleting = false;
                    ToastUtils.showToast(context, "\u7f51\u7edc\u94fe\u63a5\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }, params);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind so the views exist. initIntentData must
        // run before initViews because initViews reads shopList.
        setContentView(R.layout.act_my_child_collection);
        ButterKnife.bind(this);

        initIntentData();
        initViews();
    }
}
