/*
 * Wraps the header menu as a single row of view type 5. Each bind builds a HeaderMenuAdapter over
 * the item's header list inside ll_head_menu, or hides the container when the list is empty or the
 * item is null.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.mine.model.HomePageNumVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

public class HeaderMenuAdapterWrap extends ListBasedAdapterWrap<HomePageNumVo, ViewHolderHelper> {

    private JHBaseFragment fragment;

    public HeaderMenuAdapterWrap(JHBaseFragment fragment) {
        this.fragment=fragment;
        addItemLayout(R.layout.item_mine_header_menu_wrap, 5);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper helper, HomePageNumVo data, int position) {
        if (data != null && AbPreconditions.checkNotEmptyList(data.getHeader_lists())) {
            // A new HeaderMenuAdapter is built on every bind and shares the fragment passed to
            // this wrapper.
            UniversalBind universalBind = new UniversalBind.Builder<>((ViewGroup) helper.getView(R.id.ll_head_menu), new HeaderMenuAdapter(data.getHeader_lists(),fragment))
                    .build();
            universalBind.getAdapter();
            helper.setVisibility(R.id.ll_container, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.ll_container, View.GONE);
        }
    }

    /**
     * Null is ignored; each non-null call appends another row instead of replacing the current
     * one.
     */
    public void setList (HomePageNumVo numVo){
        if (null!=numVo){
            add(numVo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 5;
    }
}
