// Stand-in for ConvenientBanner's holder.Holder, written for this project.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/** One banner page: createView makes its view, UpdateUI shows the data at a position. */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
