/*
 * Shows a list of favourite goods passed in through the Intent and lets the user tick items and
 * remove them. readIntent loads the list and a tag from the Intent, and initViews attaches the
 * adapter and listeners. Each tick is stored on the item's own check flag, which the adapter reads
 * when drawing rows. Delete collects the ids of ticked items into selectedIds, removes those items
 * from the shown list, and then calls deleteNextCollection, which posts one delete request at a
 * time and advances deleteIndex only on a status 0 reply.
 */
package com.dalletro.store.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dalletro.common.bean.CollectionGoodBean;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收藏二级页面
 *
 */
public class MyCollectionChildActivity extends BaseAppCompatActivity {
    //标题
    @BindView(R.id.title_back_iv)
    ImageView titleBackIv;
    @BindView(R.id.title_name_tv)
    TextView titleNameTv;
    /**
     * 删除状态
     */
    //已选中的收藏项
    private List<String> selectedIds = new ArrayList<String>();
    private Context context;
    private Intent intent;
    private int sourceTag;
    //被选中的项
    private List<CollectionGoodBean.DataBean.ListBean> pendingGoods = new ArrayList<CollectionGoodBean.DataBean.ListBean>();
    private int allCheckedState = 0;//全选按钮状态 0：表示未全选，1：表示全选
    @BindView(R.id.title_cancel_tv)
    TextView title_cancel_tv;
    @BindView(R.id.listview)
    ListView pull_Not_at_the;//收藏的商品
    @BindView(R.id.delete_checked_tv)
    TextView delete_checked_tv;
    @BindView(R.id.checkall_rb)
    RadioButton checkall_rb;
    // 收藏的商品集合数据
    private ArrayList<CollectionGoodBean.DataBean.ListBean> goodsList;
    private MyCollectionChildAdapter goodsAdapter;

    /**
     * 改变控件状态
     *
     * @param view
     */
    @OnClick({R.id.checkall_rb, R.id.title_cancel_tv, R.id.delete_checked_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.checkall_rb://全选
                //如果全部未选中，点击全选
                if (allCheckedState == 0) {
                    checkall_rb.setChecked(true);
                    allCheckedState = 1;
                } else {
                    checkall_rb.setChecked(false);
                    allCheckedState = 0;
                }
                break;
            case R.id.title_cancel_tv:
                break;
            case R.id.delete_checked_tv://删除按钮
                // 遍历*商品*列表，只将需要删除的商品放入到集合
                for (int i = 0; i < goodsList.size(); i++) {
                    if (goodsList.get(i).isCheck()) {
                        selectedIds.add(goodsList.get(i).getC_ID() + "");
                    }
                }
                // 遍历*商品*列表，将需要删除的商品从总列表中剔除
                int j = 0;
                // After each removal the scan restarts at 0. For example, [A ticked, B, C ticked]
                // removes A giving [B, C], rescans, removes C giving [B], then stops when j
                // reaches 1.
                while (j < goodsList.size()) {
                    if (goodsList.get(j).isCheck()) {
                        goodsList.remove(j);
                        // 调用完remove方法后，从头重新遍历，不做自增
                        j = 0;
                        continue;
                    }
                    j++;
                }
                // 完成商品的剔除，并通知更新
                goodsAdapter.notifyDataSetChanged();
                // 只有选中的商品数大于0才发起删除请求
                if (selectedIds.size() > 0) {
                    deleteNextCollection();
                } else {
                    ToastUtils.show(context, "请先选择要取消的收藏");
                }
                break;
            default:
                break;
        }

    }


    /**
     * @param view 退回上一个布局
     */
    public void back(View view) {
        finish();
    }

    public void readIntent() {
        this.context = this;
        this.intent = getIntent();
        if (intent != null) {
            // The list comes from the "list" extra as Parcelable items, and the tag from "Tag",
            // defaulting to 0.
            goodsList = intent.getParcelableArrayListExtra("list");
            sourceTag = intent.getIntExtra("Tag", 0);
        }
    }

    public void initViews() {
        titleBackIv.setVisibility(View.VISIBLE);
        titleNameTv.setText(R.string.collection_center);
        //收藏的商品
        if (goodsList.size() > 0) {
            goodsAdapter = new MyCollectionChildAdapter(goodsList, context);
            pull_Not_at_the.setAdapter(goodsAdapter);
        }
        pull_Not_at_the.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's tag is the ViewHolder set in getView, so the check button can be
                // flipped in place without redrawing the list.
                MyCollectionChildAdapter.ViewHolder holder = (MyCollectionChildAdapter.ViewHolder) view.getTag();
                // Flips the item's stored flag and the row's button together, so later redraws
                // show the same state.
                if (goodsList.get(position).isCheck()) {
                    goodsList.get(position).setCheck(false);
                    holder.check_rb.setChecked(false);

                } else {
                    goodsList.get(position).setCheck(true);
                    holder.check_rb.setChecked(true);

                }
            }
        });
        //全选按钮 设置单选监听
        checkall_rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every item's flag first, then redraws so each row's button follows.
                if (isChecked) {
                    for (CollectionGoodBean.DataBean.ListBean good : goodsList) {
                        good.setCheck(true);
                    }
                } else {
                    for (CollectionGoodBean.DataBean.ListBean good : goodsList) {
                        good.setCheck(false);
                    }
                }
                if (goodsAdapter != null) {
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    class MyCollectionChildAdapter extends BaseAdapter {
        private List<CollectionGoodBean.DataBean.ListBean> goods;
        private Context context;

        public MyCollectionChildAdapter(List<CollectionGoodBean.DataBean.ListBean> goods, Context context) {
            this.goods = goods;
            this.context = context;
        }

        @Override
        public int getCount() {
            // goods is the same list object as goodsList, so removals made in OnClick appear here
            // after notifyDataSetChanged.
            return goods.size();
        }

        @Override
        public Object getItem(int position) {
            return goods.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Rows are reused: a new row is inflated, and its ViewHolder stored as its tag, only
            // when no recycled view is offered.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.act_my_collection_good_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final CollectionGoodBean.DataBean.ListBean good = goods.get(position);
            // 多张图片时只显示第一张
            if (!TextUtils.isEmpty(good.getG_IMG()) && good.getG_IMG().contains(",")) {
                String[] strArray = good.getG_IMG().split(",");
                GlideUtil.loadImage(context, "http://203.0.113.10:8080/img/" + strArray[0], viewHolder.photoIV);
            } else {
                GlideUtil.loadImage(context, "http://203.0.113.10:8080/img/" + good.getG_IMG(), viewHolder.photoIV);
            }

            // Names longer than 25 characters are cut to their first 24 plus "...", so a
            // 30-character name shows 24 characters followed by the ellipsis.
            if (good.getG_NAME().length() > 25) {
                viewHolder.houseNameTv.setText(good.getG_NAME().substring(0, 24) + "...");
            } else {
                viewHolder.houseNameTv.setText(good.getG_NAME());
            }
            viewHolder.check_rb.setVisibility(View.VISIBLE);
            //单选按钮设置选中状态
            if (good.isCheck()) {
                viewHolder.check_rb.setChecked(true);
            } else {
                viewHolder.check_rb.setChecked(false);
            }
            //价格
            viewHolder.good_number.setText("￥ " + DateUtils2.priceFormat.format(good.getG_PRICE()));
            //销量
            viewHolder.collection_number.setText("销量：" + good.getG_COUNT());
            return convertView;
        }

        class ViewHolder {
            //商品
            @BindView(R.id.tv_house_name)
            TextView houseNameTv;      //商品名称
            @BindView(R.id.tv_good_number)
            TextView good_number;    //商品价格
            @BindView(R.id.tv_collection_number)
            TextView collection_number;  //商品销量
            @BindView(R.id.iv_image)
            ImageView photoIV;        //商品头像
            @BindView(R.id.check_rb)
            RadioButton check_rb;     //删除的单选按钮

            ViewHolder(View view) {
                // Fills this holder's annotated fields from the row view.
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * deleteIndex is the position in selectedIds of the next id to send; deleting is true while a
     * request is in flight.
     */
    private int deleteIndex = 0;
    private boolean deleting = false;

    public void deleteNextCollection() {
        // Only one request runs at a time: a call made while deleting is true does nothing, and
        // the chain ends once deleteIndex reaches the size of selectedIds.
        if (!deleting && selectedIds.size() > 0)
            if (selectedIds.size() > deleteIndex) {
                deleting = true;
                HashMap<String, String> params = new HashMap<>();
                // Each request sends the logged-in member's id and one collection id as form
                // fields.
                params.put("mId", UserPrefs.getInstance().getMember().getM_ID() + "");
                params.put("id", selectedIds.get(deleteIndex));

                OkHttpClientManager.postForm("http://shop.example/api/shop/collect/delcollect", new OkHttpClientManager.ResultCallback<ParentBean>() {
                    @Override
                    public void onError(Request err, Exception e) {
                        // On a network error deleteIndex is not advanced, so the next call sends
                        // the same id again.
                        deleting = false;
                        ToastUtils.show(context, "网络链接失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(ParentBean response) {
                        deleting = false;
                        // Only status 0 moves on to the next id; any other status ends the chain
                        // without a message and leaves deleteIndex on that id.
                        if (((ParentBean) response).getMsg().getStatus() == 0) {
                            deleteIndex++;
                            deleteNextCollection();
                        }
                    }
                }, params);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_child_collection);
        // Binding must come before readIntent and initViews, and readIntent must come before
        // initViews, which reads goodsList and context.
        ButterKnife.bind(this);
        readIntent();
        initViews();
    }
}
