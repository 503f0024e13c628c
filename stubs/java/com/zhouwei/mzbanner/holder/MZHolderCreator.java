/* Stand-in for MZBanner's MZHolderCreator (library not served): makes a view holder for each banner page. */
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
