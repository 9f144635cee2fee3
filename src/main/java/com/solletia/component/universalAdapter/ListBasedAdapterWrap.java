package com.solletia.component.universalAdapter;

import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.XViewHolder;
import com.solletia.component.base.IUiHandler;

import java.util.List;

/**
 * description: 以 List 为数据源的通用适配器，条目视图用 ViewBinding 创建（见 {@link ListBasedAdapter#onCreateViewBinding}），
 * 并带有 {@link IUiHandler} 的界面工具方法。
 **/
public abstract class ListBasedAdapterWrap<T, VH extends XViewHolder> extends ListBasedAdapter<T, VH> implements IUiHandler {

    public ListBasedAdapterWrap() {
        super();
    }

    public ListBasedAdapterWrap(List<T> list) {
        super(list);
    }
}
