package com.solletia.component.universalAdapter;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.XViewHolder;

import java.util.List;

/**
 * description: 以 List 为数据源的通用适配器，条目视图用 ViewBinding 创建（见 {@link ListBasedAdapter#onCreateViewBinding}）。
 **/
public abstract class ListBasedAdapterWrap<T, VH extends XViewHolder> extends ListBasedAdapter<T, VH> {

    public ListBasedAdapterWrap() {
        super();
    }

    public ListBasedAdapterWrap(List<T> list) {
        super(list);
    }
}
