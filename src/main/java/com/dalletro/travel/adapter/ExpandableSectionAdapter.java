/*
 * Flattens a list of Section objects into RecyclerView rows: row 0 is a single top view, and each
 * section then adds a group header, followed by its items when that section is expanded. A
 * parallel list of booleans holds one expanded flag per section. getItemCount, getItemViewType and
 * onBindViewHolder all find row positions by walking the sections in order against those flags.
 * Clicking a header flips its flag and reports the inserted or removed child range to
 * RecyclerView. Subclasses supply view creation, binding, and the toggle and child-click
 * callbacks. Until setSections is called, only the top row exists.
 */
package com.dalletro.travel.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableSectionAdapter<GVH, SVH, TVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_CHILD = 1;
    private static final int TYPE_TOP = 2;

    /**
     * One flag per section, kept at the same length and order as sections; true means that
     * section's items are shown as rows.
     */
    private List<Boolean> expandedStates = new ArrayList<>();
    private List<Section> sections = new ArrayList<>();

    public void setSections(List sections) {
        updateSections(sections);
    }

    /**
     * Clearing first matters because initExpandedStates appends; stale flags would shift every
     * computed position. Only the first section starts expanded, and only when its item list is
     * non-null.
     */
    private final void updateSections(List newSections) {
        sections = newSections;
        expandedStates.clear();
        initExpandedStates(expandedStates);
        notifyDataSetChanged();
    }

    //根据位置计算所属分组及子项下标
    private ItemPosition resolvePosition(int position) {
        // Takes a position with the top row already removed and walks the headers, keeping
        // absolutePosition at the current header's index. Overshooting means the position is a
        // child of the previous section, whose first child sits at absolutePosition minus that
        // section's size. Example: sections of 3 items (expanded) and 2 items put the headers at 0
        // and 4, so position 2 overshoots at 4 and yields section 0, item 2 - (4 - 3) = 1.
        ItemPosition pos = new ItemPosition();
        int sectionCounter = 0;
        int absolutePosition = 0;
        while (sectionCounter < expandedStates.size()) {
            if (absolutePosition == position) {
                pos.setType(TYPE_GROUP);
                pos.setSection(sectionCounter);
                break;
            } else if (absolutePosition > position) {
                pos.setType(TYPE_CHILD);
                pos.setSection(sectionCounter - 1);
                pos.setItemIndex(position - (absolutePosition - sections.get(sectionCounter - 1).getItems().size()));
                break;
            }
            absolutePosition++;
            if (expandedStates.get(sectionCounter)) {
                absolutePosition += sections.get(sectionCounter).getItems().size();
            }
            sectionCounter++;
        }
        // Reached only when the loop ended without a break, meaning the position is a child of the
        // last section. With no sections the lookup at index -1 would throw, so callers rely on
        // getItemCount exposing just the top row in that case.
        if (sectionCounter >= expandedStates.size()) {
            pos.setSection(sectionCounter - 1);
            pos.setType(TYPE_CHILD);
            pos.setItemIndex(position - (absolutePosition - sections.get(sectionCounter - 1).getItems().size()));
        }
        return pos;
    }

    @Override
    public final int getItemCount() {
        // Example: sections of 3 items (expanded) and 2 items (collapsed) count 4 + 1, plus 1 for
        // the top view, giving 6; with no sections only the top row is counted.
        int count = 0;
        if (expandedStates.size() == 0) {
            count++;
        } else {
            for (int i = 0; i < sections.size(); i++) {
                if (expandedStates.get(i)) {
                    count += sections.get(i).getItems().size() + 1;
                } else {
                    count++;
                }
            }
            count++;
        }
        return count;
    }

    private void initExpandedStates(List states) {
        for (int i = 0; i < sections.size(); i++) {
            // A null item list keeps even the first section collapsed, so an expanded section
            // always has non-null items for the size lookups elsewhere.
            if (i == 0 && sections.get(i).getItems() != null) {
                states.add(true);
            } else {
                states.add(false);
            }
        }
    }

    @Override
    public final int getItemViewType(int position) {
        //第0项为顶部视图
        if (position == 0) {
            return TYPE_TOP;
        }
        // Subtracts one because resolvePosition counts from the first header, not from the top
        // view.
        return resolvePosition(position - 1).getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder = null;
        if (type == TYPE_TOP) {
            holder = createTopViewHolder(parent);
        } else if (type == TYPE_GROUP) {
            holder = createGroupViewHolder(parent);
        } else if (type == TYPE_CHILD) {
            holder = createChildViewHolder(parent);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        if (type == TYPE_TOP) {
            bindTopViewHolder(holder);
        } else {
            final ItemPosition itemPosition = resolvePosition(position - 1);
            final Section section = sections.get(itemPosition.getSection());
            if (itemPosition.getType() == TYPE_GROUP) {

                //是否包含子项
                List items = section.getItems();
                boolean expandable;
                if (items != null) {
                    // expandable is false for a null or empty list and is only passed to
                    // bindGroupViewHolder; a non-null empty section still toggles on click, with a
                    // zero-length range.
                    expandable = section.getItems().size() > 0;
                } else {
                    expandable = false;
                }
                //绑定群组视图
                bindGroupViewHolder(holder,itemPosition.getSection(), expandable);

                // status is true when the section is collapsed and false when it is expanded,
                // matching what the click handler passes before it flips the flag.
                boolean flag = true;
                int section1 = itemPosition.getSection();
                onGroupToggled(!expandedStates.get(section1)?flag:!flag,(GVH)holder,section1);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int sectionIndex = itemPosition.getSection();
                        if (section.getItems() == null) {
                            return;
                        }
                        // The flag changes before the notify call so that getItemCount and
                        // resolvePosition already reflect the new layout. The range starts after
                        // the header's layout position, which already counts the top row, and
                        // spans the section's item count.
                        if(!expandedStates.get(sectionIndex)){
                            onGroupToggled(false, (GVH) holder, sectionIndex);

                            expandedStates.set(sectionIndex, true);
                            notifyItemRangeInserted(holder.getLayoutPosition() + 1, section.getItems().size());
                        } else{
                            onGroupToggled(true, (GVH)holder, sectionIndex);

                            expandedStates.set(sectionIndex, false);
                            notifyItemRangeRemoved(holder.getLayoutPosition() + 1, section.getItems().size());
                        }
                    }
                });
            } else if (itemPosition.getType() == TYPE_CHILD) {
                bindChildViewHolder(holder, itemPosition.getSection(), itemPosition.getItemIndex());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onChildClicked((SVH) holder, itemPosition.getSection(), itemPosition.getItemIndex());
                    }
                });
            }
        }
    }

    public abstract void bindChildViewHolder(RecyclerView.ViewHolder holder, int section, int itemIndex);

    public abstract RecyclerView.ViewHolder createChildViewHolder(ViewGroup type);

    public abstract void onChildClicked(SVH holder, int section, int itemIndex);

    public abstract RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent);
    public abstract void bindTopViewHolder(RecyclerView.ViewHolder holder);
    //在创建视图 创建群组
    public abstract RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent);
    //在绑定视图 绑定群组
    public abstract void bindGroupViewHolder(RecyclerView.ViewHolder holder, int section, boolean isExpandable);
    public abstract void onGroupToggled(Boolean status, GVH holder, int section);

    private static class ItemPosition {

        private int type;
        private int section = 0;
        private int itemIndex = -1;

        public ItemPosition() {}

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSection() {
            return section;
        }

        public void setSection(int section) {
            this.section = section;
        }

        public int getItemIndex() {
            return itemIndex;
        }

        public void setItemIndex(int itemIndex) {
            this.itemIndex = itemIndex;
        }

    }

    /**
     * A null item list makes the section's header ignore clicks, so that section never expands.
     */
    public static final class Section<K, V>{

        private List<V> items;
        private K key;

        public K getKey(){
            return this.key;
        }
        public List<V> getItems(){
            return this.items;
        }
        public Section(K k, List<V> items) {
            this.key = k;
            this.items = items;
        }
    }
}
