/*
 * ListView adapter with one row per recommended route, showing its name, content, suitable people,
 * first feature tag and an image. Rows are recycled by storing a ButterKnife-bound ViewHolder in
 * each view's tag.
 */
package com.dalletro.travel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalletro.common.R;
import com.dalletro.common.utils.GlideUtil;
import com.dalletro.travel.bean.RecommendLineList;

import java.util.List;

public class RecommendLineAdapter extends BaseAdapter{


    private List<RecommendLineList.DataBean.HRecommendLineListBean> lines;
    private Context context;

    public RecommendLineAdapter(List<RecommendLineList.DataBean.HRecommendLineListBean> lines,Context context) {
        this.lines = lines;

        this.context = context;
    }
    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and bound once; later calls reuse its holder from the tag.
        if (convertView == null) {  //1.无缓存而创建
            convertView = View.inflate(context, R.layout.recommend_line_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag(); //2.有缓存
        }
        //3 初始化数据
        RecommendLineList.DataBean.HRecommendLineListBean line = lines.get(position);
        // Text fields are filled straight from the bean. The feature string is then split on CR LF
        // pairs and only its first piece goes to tv_1, so a string without line breaks is shown
        // whole.
        holder.tv_name.setText(line.getLR_NAME());
        holder.tv_content.setText(line.getLR_CONTENT());
        holder.tv_shiyong.setText(line.getLR_PEOPLE()); //适合
        //3.1 解析LR_FEATURE字段
        String[] features = line.getLR_FEATURE().split("\\r\\n");
        //3.2 设置标签
        holder.tv_1.setText(features[0]);
        //3.3 得到线路图片信息
        GlideUtil.loadSizedImage(context,holder.photoIV,line.getLR_IMG(),3);
        return convertView;
    }

    //3 ViewHolder
    static class ViewHolder {
        /**
         * These ids are resolved by ButterKnife.bind through the matching ViewBinder, which fails
         * if any of them is missing from the row layout.
         */
        @BindView(R.id.tv_recommend_line_list_adapter_name)
        TextView tv_name;
        @BindView(R.id.tv_recommend_line_list_adapter_content)
        TextView tv_content;
        @BindView(R.id.tv_recommend_line_list_adapter_shihe)
        TextView tv_shiyong;
        @BindView(R.id.iv_image)
        ImageView photoIV;
        @BindView(R.id.tv_recommend_line_list_adapter_1)
        TextView tv_1;


        ViewHolder(View view) {
            // Runs once per inflated row, so the fields stay set while the row is recycled.
            ButterKnife.bind(this, view);
        }
    }
}
