/*
 * Drives a two-level cart list in which each group map holds a StoreBean under "parentName" and
 * each child map holds a GoodsBean under "childName". Checked and editing flags live on the beans,
 * so every toggle changes the beans, calls notifyDataSetChanged, and then calls refreshCartState,
 * which recomputes the total, the selected ids, the select-all state and emptiness and pushes them
 * to whichever listeners are set. Quantity changes and deletions are posted to the server first,
 * and the beans and HomeCache.cartGoodsCount change only after a status 0 reply. groupData and
 * childData are parallel lists that must stay index-aligned.
 */
package com.dalletro.store.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.okhttp.Request;
import com.dalletro.common.R;
import com.dalletro.common.bean.ParentBean;
import com.dalletro.common.bean.GoodsBean;
import com.dalletro.common.bean.StoreBean;
import com.dalletro.common.cart.DateUtils2;
import com.dalletro.common.cart.HomeCache;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.common.utils.OkHttpClientManager;
import com.dalletro.common.utils.ToastUtils;
import com.dalletro.common.utils.UserPrefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 购物车列表：组为店铺（"parentName" -> StoreBean），子项为商品（"childName" -> GoodsBean）。
 * 勾选、全选、编辑、改数量和删除都在这里处理，结果通过监听回调给购物车页面。
 */
public class ShopCartAdapter extends BaseExpandableListAdapter {

    /**
     * Receives the sum of discount_price times count over all checked goods, plus their scIds
     * joined by commas. For example, checked items priced 5.0 with count 2 and 3.0 with count 1
     * give 13.0.
     */
    public interface TotalPriceListener {
        void onTotalPriceChanged(double totalPrice, String scIds);
    }

    /**
     * Receives true only when the cart has at least one store and every store and every goods item
     * is checked.
     */
    public interface SelectAllListener {
        void onSelectAllChanged(boolean isAllSelected);
    }

    /**
     * Called only by deleteSelected, with false, once a delete leaves no store. setEditState does
     * not call it.
     */
    public interface EditModeListener {
        void onEditModeChanged(boolean isEdit);
    }

    /**
     * Receives groupData.size() > 0 after every refresh, that is, whether any store remains.
     */
    public interface CartEmptyListener {
        void onCartDataChanged(boolean hasCartData);
    }

    /**
     * Used for toasts, inflation and image loading.
     */
    private Activity context;
    /**
     * Held by reference, so removals in removeChecked also change the caller's lists.
     * childData.get(i) holds the goods of the store at groupData.get(i).
     */
    private List<Map<String, Object>> groupData;
    private List<List<Map<String, Object>>> childData;
    private LayoutInflater inflater;

    /**
     * All four listeners are optional, and each callback is skipped while its listener is null.
     */
    private TotalPriceListener totalPriceListener;
    private SelectAllListener selectAllListener;
    private EditModeListener editModeListener;
    private CartEmptyListener cartEmptyListener;

    public ShopCartAdapter(Activity context, List<Map<String, Object>> groupData, List<List<Map<String, Object>>> childData) {
        this.context = context;
        this.groupData = groupData;
        this.childData = childData;
        this.inflater = LayoutInflater.from(context);
    }

    public void setTotalPriceListener(TotalPriceListener totalPriceListener) {
        this.totalPriceListener = totalPriceListener;
    }

    public void setSelectAllListener(SelectAllListener selectAllListener) {
        this.selectAllListener = selectAllListener;
    }

    public void setEditModeListener(EditModeListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    public void setCartEmptyListener(CartEmptyListener cartEmptyListener) {
        this.cartEmptyListener = cartEmptyListener;
    }

    /**
     * Casts without any check. A missing "parentName" entry yields null, and a value of the wrong
     * type throws ClassCastException.
     */
    private StoreBean getStore(int groupPosition) {
        return (StoreBean) groupData.get(groupPosition).get("parentName");
    }

    private GoodsBean getGoods(int groupPosition, int childPosition) {
        // Same unchecked cast as getStore, on the child map's "childName" entry.
        return (GoodsBean) childData.get(groupPosition).get(childPosition).get("childName");
    }

    /**
     * 设置编辑状态；groupPosition 为 null 时作用于所有店铺
     */
    public void setEditState(boolean isEdit, Integer groupPosition) {
        // Every group index is visited. When groupPosition is set, only the matching index gets
        // past the filter, so 2 edits only the third store and its goods.
        for (int i = 0; i < groupData.size(); i++) {
            // Comparing the Integer with int i unboxes it, so this compares values rather than
            // references.
            if (groupPosition != null && groupPosition != i) {
                continue;
            }
            getStore(i).setIsEditing(isEdit);
            for (int j = 0; j < childData.get(i).size(); j++) {
                getGoods(i, j).setIsEditing(isEdit);
            }
        }
        // refreshCartState is not called, because editing changes no checked flags and no totals.
        notifyDataSetChanged();
    }

    /**
     * 全选或全不选
     */
    public void selectAll(boolean isChecked) {
        // Sets every store and every goods item to the same flag, so the store flags and goods
        // flags end up consistent.
        for (int i = 0; i < groupData.size(); i++) {
            getStore(i).setIsChecked(isChecked);
            for (int j = 0; j < childData.get(i).size(); j++) {
                getGoods(i, j).setIsChecked(isChecked);
            }
        }
        notifyDataSetChanged();
        // notifyDataSetChanged redraws the checkboxes first; refreshCartState then reports the new
        // totals and select-all state.
        refreshCartState();
    }

    /**
     * 重新计算合计、选中的购物车id、全选状态和购物车是否为空，并通知页面
     */
    public void refreshCartState() {
        double totalPrice = 0;
        StringBuilder scIds = new StringBuilder();
        // Starts true only when there is at least one store, so an empty cart never reports
        // everything selected.
        boolean allSelected = groupData.size() > 0;
        for (int i = 0; i < groupData.size(); i++) {
            for (int j = 0; j < childData.get(i).size(); j++) {
                GoodsBean goods = getGoods(i, j);
                if (goods.isChecked()) {
                    // Computed in double, so 19.9 times 3 adds about 59.7, subject to
                    // floating-point rounding.
                    totalPrice += goods.getDiscount_price() * goods.getCount();
                    // A comma goes only between ids, so one checked item gives "17" and two give
                    // "17,18".
                    if (scIds.length() > 0) {
                        scIds.append(",");
                    }
                    scIds.append(goods.getScId());
                } else {
                    allSelected = false;
                }
            }
            // The store's own flag also counts. An unchecked store blocks select-all even if all
            // its goods are checked; the child click handler keeps this flag in step with the
            // goods.
            if (!getStore(i).isChecked()) {
                allSelected = false;
            }
        }
        // The callbacks always run in the same order: total, then select-all, then emptiness.
        if (totalPriceListener != null) {
            totalPriceListener.onTotalPriceChanged(totalPrice, scIds.toString());
        }
        if (selectAllListener != null) {
            selectAllListener.onSelectAllChanged(allSelected);
        }
        if (cartEmptyListener != null) {
            // Empty means no stores remain. removeChecked drops a store together with its last
            // item, so no stores also means no goods.
            cartEmptyListener.onCartDataChanged(groupData.size() > 0);
        }
    }

    /**
     * 删除选中的商品：先请求服务器，成功后再从列表中移除
     */
    public void deleteSelected() {
        // Joins the ids the same way refreshCartState does, but only collects them and computes no
        // total.
        StringBuilder scIds = new StringBuilder();
        for (int i = 0; i < groupData.size(); i++) {
            for (int j = 0; j < childData.get(i).size(); j++) {
                GoodsBean goods = getGoods(i, j);
                if (goods.isChecked()) {
                    if (scIds.length() > 0) {
                        scIds.append(",");
                    }
                    scIds.append(goods.getScId());
                }
            }
        }
        // When nothing is checked, a hint is shown and no request is sent.
        if (scIds.length() == 0) {
            ToastUtils.show(context, "请选择要删除的商品");
            return;
        }
        Map<String, String> params = new HashMap<>();
        // Concatenating with an empty string turns the member id into text.
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        params.put("scId", scIds.toString());
        // The lists change only in onResponse after the server confirms, so a network error leaves
        // the cart as it was.
        OkHttpClientManager.postForm("http://www.shop-app.example/app/api/shop/shoppingcart/delshoppingcart", new OkHttpClientManager.ResultCallback<ParentBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ParentBean response) {
                // A non-zero status shows the server's desc and leaves local data untouched.
                if (response.getMsg().getStatus() != 0) {
                    ToastUtils.show(context, response.getMsg().getDesc());
                    return;
                }
                // Remove, then redraw, then refresh, so the totals and select-all state reflect
                // the smaller lists.
                removeChecked();
                notifyDataSetChanged();
                refreshCartState();
                // Leaving edit mode is signalled only when the delete has left no store.
                if (groupData.size() == 0 && editModeListener != null) {
                    editModeListener.onEditModeChanged(false);
                }
            }
        }, params);
    }

    /**
     * 移除选中的商品；店铺下没有商品时连店铺一起移除。同时更新购物车数量
     */
    private void removeChecked() {
        // Walks the groups from last to first so that removing index i does not shift groups that
        // have not been visited yet.
        for (int i = groupData.size() - 1; i >= 0; i--) {
            // Removing through the iterator deletes children in place without a
            // ConcurrentModificationException.
            Iterator<Map<String, Object>> iterator = childData.get(i).iterator();
            while (iterator.hasNext()) {
                GoodsBean goods = (GoodsBean) iterator.next().get("childName");
                if (goods.isChecked()) {
                    // Lowers the shared cart count by the removed quantity and never goes below 0.
                    // For example, 5 minus 3 gives 2, and 2 minus 3 gives 0.
                    HomeCache.cartGoodsCount = Math.max(0, HomeCache.cartGoodsCount - goods.getCount());
                    iterator.remove();
                }
            }
            // Both parallel lists drop index i together so they stay aligned.
            if (childData.get(i).size() == 0) {
                groupData.remove(i);
                childData.remove(i);
            }
        }
    }

    /**
     * 修改商品数量，服务器成功后再更新界面
     */
    private void changeCount(final GoodsBean goods, final int count) {
        // count is the requested new quantity, not a change amount.
        Map<String, String> params = new HashMap<>();
        params.put("mId", "" + UserPrefs.getInstance().getMember().getM_ID());
        params.put("scId", goods.getScId());
        params.put("scGoodsCount", "" + count);
        OkHttpClientManager.postForm("http://www.shop-app.example/app/api/shop/shoppingcart/updateshoppingcart", new OkHttpClientManager.ResultCallback<ParentBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(ParentBean response) {
                if (response.getMsg().getStatus() != 0) {
                    ToastUtils.show(context, response.getMsg().getDesc());
                    return;
                }
                // Adds the difference between the new and old quantity before the bean takes the
                // new count. For example, a total of 5 with goods going from 2 to 3 gives 6.
                // Swapping this line with the next would make the difference zero.
                HomeCache.cartGoodsCount = Math.max(0, HomeCache.cartGoodsCount + count - goods.getCount());
                goods.setCount(count);
                notifyDataSetChanged();
                refreshCartState();
            }
        }, params);
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, and hasStableIds is false, so the list does not
        // rely on ids to keep state across changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shopcart_group, parent, false);
            holder = new GroupViewHolder();
            holder.checkBox = convertView.findViewById(R.id.id_cb_select_parent);
            holder.logoIv = convertView.findViewById(R.id.id_iv_store_logo);
            holder.nameTv = convertView.findViewById(R.id.id_tv_store_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final StoreBean store = getStore(groupPosition);
        holder.nameTv.setText(store.getName());
        // The logo is loaded only when a name is present; the name is appended to a fixed server
        // image path.
        if (!TextUtils.isEmpty(store.getStore_logo())) {
            GlideUtil.loadCircleImage(context, "http://203.0.113.10:8080/appImg/" + store.getStore_logo(), holder.logoIv);
        }
        // setChecked runs before the listener is set. A click listener, unlike a change listener,
        // does not fire on this programmatic change.
        holder.checkBox.setChecked(store.isChecked());
        // The listener is replaced on every bind, so it always captures this row's store and group
        // position.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the toggle that this click just made.
                boolean checked = ((CheckBox) v).isChecked();
                store.setIsChecked(checked);
                // Copies the store's new state down to every goods item in the group.
                for (int j = 0; j < childData.get(groupPosition).size(); j++) {
                    getGoods(groupPosition, j).setIsChecked(checked);
                }
                notifyDataSetChanged();
                refreshCartState();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_shopcart_product, parent, false);
            holder = new ChildViewHolder();
            holder.checkBox = convertView.findViewById(R.id.id_cb_select_child);
            holder.logoIv = convertView.findViewById(R.id.id_iv_logo);
            holder.nameTv = convertView.findViewById(R.id.id_tv_goods_name);
            holder.descTv = convertView.findViewById(R.id.id_tv_des);
            holder.priceTv = convertView.findViewById(R.id.id_tv_discount_price);
            holder.countTv = convertView.findViewById(R.id.id_tv_count);
            holder.editLayout = convertView.findViewById(R.id.id_ll_change_count);
            holder.reduceIv = convertView.findViewById(R.id.id_iv_reduce);
            holder.countNowTv = convertView.findViewById(R.id.id_tv_count_now);
            holder.addIv = convertView.findViewById(R.id.id_iv_add);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final GoodsBean goods = getGoods(groupPosition, childPosition);
        holder.nameTv.setText(goods.getName());
        holder.descTv.setText(goods.getDesc());
        // The price is formatted with DateUtils2.priceFormat and prefixed with a currency sign.
        holder.priceTv.setText("￥" + DateUtils2.priceFormat.format(goods.getDiscount_price()));
        holder.countTv.setText("x" + goods.getCount());
        holder.countNowTv.setText("" + goods.getCount());
        if (!TextUtils.isEmpty(goods.getGoods_logo())) {
            // goods_logo may hold several names separated by commas; only the first one is shown.
            GlideUtil.loadAutoSizedImage(context, holder.logoIv, "http://203.0.113.10:8080/appImg/" + goods.getGoods_logo().split(",")[0], 4);
        }
        // 编辑状态显示加减按钮，普通状态显示数量
        if (goods.isEditing()) {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.countTv.setVisibility(View.GONE);
        } else {
            holder.editLayout.setVisibility(View.GONE);
            holder.countTv.setVisibility(View.VISIBLE);
        }
        // As with the group row, the checkbox is set before the click listener, so binding never
        // triggers a click.
        holder.checkBox.setChecked(goods.isChecked());
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods.setIsChecked(((CheckBox) v).isChecked());
                // 店铺的勾选跟随其全部商品
                boolean allChecked = true;
                // Every item is scanned, with no early exit. A single unchecked item leaves
                // allChecked false.
                for (int j = 0; j < childData.get(groupPosition).size(); j++) {
                    if (!getGoods(groupPosition, j).isChecked()) {
                        allChecked = false;
                    }
                }
                getStore(groupPosition).setIsChecked(allChecked);
                notifyDataSetChanged();
                refreshCartState();
            }
        });
        holder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the quantity at 10000. The shown count changes only after the server
                // accepts the new value.
                if (goods.getCount() < 10000) {
                    changeCount(goods, goods.getCount() + 1);
                }
            }
        });
        holder.reduceIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never drops below 1 here; removing an item goes through
                // deleteSelected instead.
                if (goods.getCount() > 1) {
                    changeCount(goods, goods.getCount() - 1);
                }
            }
        });
        return convertView;
    }

    /**
     * Filled once per inflated group row and stored in its tag, so later binds skip the
     * findViewById lookups.
     */
    private class GroupViewHolder {
        CheckBox checkBox;
        ImageView logoIv;
        TextView nameTv;
    }

    /**
     * Filled once per inflated goods row. It holds both the read-only count view and the edit-mode
     * controls, whose visibility is switched on each bind.
     */
    private class ChildViewHolder {
        CheckBox checkBox;
        ImageView logoIv;
        TextView nameTv;
        TextView descTv;
        TextView priceTv;
        TextView countTv;
        LinearLayout editLayout;
        ImageView reduceIv;
        TextView countNowTv;
        ImageView addIv;
    }
}
