/*
 * Fills a ListView with task orders. Each row shows the names of the jobs linked to the order, its
 * area, price, service time, requested server gender and a status label. getView reuses rows
 * through an OrderViewHolder stored in the view's tag, then builds every text from the TaskBean at
 * that position. Job names come from a separate JoTaskList list matched on the order's JO_ID. The
 * status text comes from OrderStatusText using the schedule and two message fields, and it also
 * chooses the badge drawable. getCount follows only the task list.
 */
package com.dalletro.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalletro.common.R;
import com.dalletro.common.bean.sunhaodatabean.JoTaskList;
import com.dalletro.common.bean.sunhaodatabean.TaskBean;
import com.dalletro.common.cart.OrderStatusText;
import com.dalletro.common.utils.SystemCallUtil;

import java.util.List;

public class TaskOrderAdapter extends BaseAdapter {
    private List<TaskBean> tasks;
    private List<JoTaskList> joTasks;
    private Context context;

    public TaskOrderAdapter(Context context, List<TaskBean> orders, List<JoTaskList> joTasksList) {
        this.context = context;
        this.tasks = orders;
        this.joTasks = joTasksList;
    }

    /**
     * Scans the whole job list for each row. Each match appends its name plus two spaces, so
     * matches "A" and "B" give "A  B  ", and no match gives an empty title.
     */
    private String getJoNames(int position) {
        String jonames = "";
        for (JoTaskList joTask : joTasks) {
            if (joTask.getJoId().equals(tasks.get(position).getJO_ID())) {
                jonames += joTask.getJosName() + "  ";
            }
        }
        return jonames;
    }

    /**
     * A value of 0 picks the gray badge; any other value picks the normal one.
     */
    private void setStatusBackground(OrderViewHolder mHolder, int orderType) {
        if (orderType == 0) {
            mHolder.status.setBackgroundResource(R.drawable.roundtv_gray);
        } else {
            mHolder.status.setBackgroundResource(R.drawable.roundtv);
        }
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with an order when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater.from(context).inflate(R.layout.item_order, null);
        OrderViewHolder holder;
        // A new row is inflated and its views are looked up once; a recycled row gets the same
        // holder back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
            holder = new OrderViewHolder();
            holder.address = (TextView) convertView.findViewById(R.id.item_orderAddress);
            holder.sex = (TextView) convertView.findViewById(R.id.item_orderSex);
            holder.time = (TextView) convertView.findViewById(R.id.item_orderTime);
            holder.title = (TextView) convertView.findViewById(R.id.item_orderTitle);
            holder.price = (TextView) convertView.findViewById(R.id.item_orderPrice);
            holder.status = (TextView) convertView.findViewById(R.id.tv_order_status);
            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }
        holder.title.setText("" + getJoNames(position));
        holder.address.setText("地区：" + tasks.get(position).getJO_DOMAIN());
        double jo_price = tasks.get(position).getJO_PRICE();
        // Zero or negative prices read as negotiable. Other prices are cut toward zero to whole
        // yuan, so 99.9 shows as "服务价格：99元".
        if (jo_price <= 0.0) {
            holder.price.setText("服务价格：面议");
        } else {
            holder.price.setText("服务价格：" + (int) jo_price + "元");
        }
        // The stored date string is parsed to milliseconds and shown as month, day and 24-hour
        // time.
        holder.time.setText("服务时间：" + SystemCallUtil.formatTime(SystemCallUtil.parseMillis(tasks.get(position).getJO_DATE()), "MM月dd日 HH:mm"));
        String jo_sex = tasks.get(position).getJO_SEX();
        // Only "1", "2" and "3" set text. Any other value leaves the text untouched, so a recycled
        // row keeps the previous row's gender line.
        switch (jo_sex) {
            case "1":
                holder.sex.setText("服务者性别：男");
                break;
            case "2":
                holder.sex.setText("服务者性别：女");
                break;
            case "3":
                holder.sex.setText("服务者性别：不限");
                break;
        }
        TaskBean task = tasks.get(position);
        String orderStatusText = OrderStatusText.getOrderStatusText(task.getJO_SCHEDULE(), task.getJO_MESSAGE_1(), task.getJO_MESSAGE_2());
        holder.status.setText(orderStatusText);
        // Only "已完成" (finished) gets the gray badge, and the four other listed labels get the
        // normal one. Any other label leaves a recycled row's previous background.
        switch (orderStatusText) {
            case "未接单":
                setStatusBackground(holder, 1);
                break;
            case "进行中":
                setStatusBackground(holder, 1);
                break;
            case "去支付":
                setStatusBackground(holder, 1);
                break;
            case "去评价":
                setStatusBackground(holder, 1);
                break;
            case "已完成":
                setStatusBackground(holder, 0);
                break;
        }

        return convertView;
    }

    class OrderViewHolder {
        TextView title;
        TextView address;
        TextView sex;
        TextView time;
        TextView price;
        TextView status;
    }
}
