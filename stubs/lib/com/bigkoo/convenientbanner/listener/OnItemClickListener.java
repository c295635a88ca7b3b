// Stand-in for ConvenientBanner's listener.OnItemClickListener, written for this project.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
