package com.norrorio.adapter.util;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Description: 持有ViewBinding的ViewHolderHelper，条目控件通过mViewBinder直接访问
 */
public class ViewHolderHelperWrap<VB extends ViewBinding> extends ViewHolderHelper {
    public final VB mViewBinder;

    public ViewHolderHelperWrap(@NonNull VB viewBinder) {
        super(viewBinder.getRoot());
        this.mViewBinder = viewBinder;
    }

    public VB getMViewBinder() {
        return mViewBinder;
    }
}
