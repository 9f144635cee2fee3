/*
 * Inflates item_mine_member_not_buy for every string item and binds nothing from the string, so
 * each row shows only that layout's static content.
 */
package com.solletia.mine.ui.adapter;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.norrorio.adapter.util.ViewHolderHelper;

public class MemberViewAdapter extends ListBasedAdapterWrap<String, ViewHolderHelper> {
    public MemberViewAdapter() {
        addItemLayout(R.layout.item_mine_member_not_buy);
    }

    @Override
    public void onBindViewHolder(ViewHolderHelper holder, String data, int position) {

    }

}
