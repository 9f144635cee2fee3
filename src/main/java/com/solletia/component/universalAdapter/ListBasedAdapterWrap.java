package com.solletia.component.universalAdapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.util.ViewHolderHelperWrap;

import java.util.List;

/**
 * description: 以 List 为数据源的通用适配器，条目视图可以用 ViewBinding 创建：override
 * {@link #onCreateViewBinding} and the holder handed to onBindViewHolder is a
 * {@link ViewHolderHelperWrap} holding that binding. Without it, the layouts registered with
 * addItemLayout are used as in {@link ListBasedAdapter}.
 **/
public abstract class ListBasedAdapterWrap<T, VH extends XViewHolder> extends ListBasedAdapter<T, VH> {

    public ListBasedAdapterWrap() {
        super();
    }

    public ListBasedAdapterWrap(List<T> list) {
        super(list);
    }

    /**
     * 创建条目的 ViewBinding
     *
     * @return the binding for the view type, or null to inflate the registered item layout
     */
    public ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int itemType) {
        ViewBinding binding = onCreateViewBinding(parent, itemType);
        if (binding != null) {
            return (VH) new ViewHolderHelperWrap<>(binding);
        }
        return super.onCreateViewHolder(parent, itemType);
    }
}
