/*
 * Generic RecyclerView adapter for subclasses. The layout id returned for a position is also used
 * as the view type, so onCreateViewHolder can inflate it directly, and rows with the same layout
 * share recycled holders. Binding passes down the chain bindView → bindData → convert, and the
 * layout lookup goes getItemLayoutId → getLayoutId. A subclass can override whichever level it
 * likes, and overriding a higher level skips the levels below it. Row clicks are sent to one
 * AdapterView.OnItemClickListener.
 */
package base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.List;

/**
 * 通用 RecyclerView 适配器。子类给出行布局（getItemLayoutId 或 getLayoutId）
 * 并绑定数据（bindView、bindData 或 convert）；items、list、datas 是同一个数据集。
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    /**
     * Only items is used for the count, so assigning a new list to list or datas alone does not
     * change how many rows are shown.
     */
    protected List<?> items;
    protected List<?> list;
    protected List<?> datas;
    private AdapterView.OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, List<?> items) {
        this.context = context;
        this.items = items;
        this.list = items;
        this.datas = items;
    }

    /**
     * position 行的布局
     */
    public int getItemLayoutId(int position) {
        return getLayoutId(position);
    }

    public int getLayoutId(int position) {
        // Returns 0 unless overridden, and that value is inflated as a layout resource, so every
        // subclass has to supply a real layout id somewhere in the chain.
        return 0;
    }

    /**
     * 绑定 position 行的数据
     */
    public void bindView(CommonViewHolder holder, int position) {
        bindData(holder, position);
    }

    public void bindData(CommonViewHolder holder, int position) {
        convert(holder, position);
    }

    public void convert(CommonViewHolder holder, int position) {
    }

    /**
     * 行点击：回调 onItemClick(null, 行视图, position, position)
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // 以布局 id 作为 viewType
        return getItemLayoutId(position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id here, because getItemViewType returns the layout id.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        final CommonViewHolder holder = new CommonViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position when the click happens, not when the holder is created, so it
                // stays right after rows are inserted or removed; NO_POSITION means the row is
                // already gone.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(null, v, position, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
