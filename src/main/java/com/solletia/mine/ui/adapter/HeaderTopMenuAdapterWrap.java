/*
 * Shows a wrapper row whose inner list is built from one HomePageNumVo's community menu entries.
 * setList appends the value object to the outer list. onBindViewHolder creates a fresh
 * HeaderMenuAdapter over that object's user_community_lists and attaches it to llHeadMenu through
 * UniversalBind. The nested adapter then binds each entry's count and title and opens its link on
 * tap. Both adapters inflate their rows through view binding rather than layout ids.
 */
package com.solletia.mine.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.databinding.ItemMineHeaderTopMenuBinding;
import com.solletia.databinding.ItemMineHeaderTopMenuWrapBinding;
import com.solletia.mine.model.HomePageNumVo;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelperWrap;

import java.util.List;

/**
 * description: 头部 我的攻略
 */
public class HeaderTopMenuAdapterWrap extends ListBasedAdapterWrap<HomePageNumVo, ViewHolderHelperWrap<ItemMineHeaderTopMenuWrapBinding>> {


    /**
     * Appends rather than replaces, so calling it twice leaves two wrapper rows; a null argument
     * is ignored and the list is unchanged.
     */
    public void setList(HomePageNumVo homePageNumVo) {
        if (homePageNumVo != null) {
            add(homePageNumVo);
        }
    }

    @Override
    public ItemMineHeaderTopMenuWrapBinding onCreateViewBinding(ViewGroup parent, int viewType) {
        return ItemMineHeaderTopMenuWrapBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * The inner menu row is shown only when the data has a non-empty community list. Otherwise it is
     * hidden, so a recycled row never keeps an earlier menu.
     */
    @Override
    public void onBindViewHolder(final ViewHolderHelperWrap<ItemMineHeaderTopMenuWrapBinding> holder, HomePageNumVo data, int position) {
        final ItemMineHeaderTopMenuWrapBinding binding = holder.mViewBinder;
        if (data != null && AbPreconditions.checkNotEmptyList(data.getUser_community_lists())) {
            // A new inner adapter is built on every bind, so the inner menu reflects the data
            // bound to this holder and not a previous one.
            UniversalBind bind = new UniversalBind.Builder<>(binding.llHeadMenu, new HeaderMenuAdapter(data.getUser_community_lists())).build();
            bind.getAdapter();
            binding.llHeadMenu.setVisibility(View.VISIBLE);
        } else {
            binding.llHeadMenu.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 5, so all wrapper rows share one kind of
        // holder.
        return 5;
    }

    /**
     * Binds one menu entry per row, putting its show count into tvNum and its title into tvTitle.
     */
    public static class HeaderMenuAdapter extends ListBasedAdapterWrap<HomePageNumVo.HeaderMenu, ViewHolderHelperWrap<ItemMineHeaderTopMenuBinding>> {

        public HeaderMenuAdapter(List<HomePageNumVo.HeaderMenu> list) {
            super(list);
        }

        @Override
        public ItemMineHeaderTopMenuBinding onCreateViewBinding(ViewGroup parent, int viewType) {
            return ItemMineHeaderTopMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<ItemMineHeaderTopMenuBinding> holder, final HomePageNumVo.HeaderMenu data, int position) {
            ItemMineHeaderTopMenuBinding binding = holder.mViewBinder;
            binding.tvNum.setText(data.getShowNum());
            binding.tvTitle.setText(data.getTitle());
            // The listener is replaced on each bind and captures this row's entry, so a recycled
            // view opens the link of the entry it now shows; debouncing drops rapid repeat taps.
            binding.getRoot().setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    CiwHelper.startActivity(data.getLink());
                }
            });

        }

    }

}
