// Stand-in for ConvenientBanner's holder.CBViewHolderCreator, written for this project.
package com.bigkoo.convenientbanner.holder;

/** Makes a new Holder for each banner page (H is left unbounded: callers return Object from raw creators). */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
