/*
 * Binds one card of the "mine" page with a title, a subtitle, a slanted mark tag and a four-column
 * grid of benefit entries. The card uses view type 3. Each bind sets the text, the tag, the
 * margins and the rounded white background, then attaches a new MyCenterWealAdapter for the item's
 * list or clears the grid.
 */
package com.solletia.mine.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.HomePageVo;
import com.solletia.widget.SlantedTextView;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;

public class BigExpoAdapterWrap extends ListBasedAdapterWrap<HomePageVo.ToolsMenuWrap, ViewHolderHelper> {

    private boolean mIsShowConsultant;


    public void setShowConsultant(boolean showConsultant) {
        mIsShowConsultant = showConsultant;
    }

    /**
     * Package-private, so only code in this package can create the wrapper; it registers the
     * layout under type 3 to match getItemViewType.
     */
    BigExpoAdapterWrap() {
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.item_mine_expo_menu_wrap, 3));
    }


    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    @Override
    public void onBindViewHolder(final ViewHolderHelper helper, HomePageVo.ToolsMenuWrap data, int position) {
        // An empty title or subtitle is hidden with GONE, so the card shrinks instead of leaving a
        // blank line.
        if (AbStringUtils.isNullOrEmpty(data.getTitle())) {
            helper.setVisibility(R.id.tv_title, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_title, View.VISIBLE);
            helper.setText(R.id.tv_title, data.getTitle());
        }
        if (AbStringUtils.isNullOrEmpty(data.getSub_title())) {
            helper.setVisibility(R.id.tv_sub_title, View.GONE);
        } else {
            helper.setVisibility(R.id.tv_sub_title, View.VISIBLE);
            helper.setText(R.id.tv_sub_title, data.getSub_title());
        }
        SlantedTextView slantedTextView = (SlantedTextView) helper.getView(R.id.stv_tag);
        // The tag background color is set on every bind, even when the tag is then hidden.
        slantedTextView.setSlantedBackgroundColor(helper.getContext().getResources().getColor(R.color.cl_1E130C));
        if (AbStringUtils.isNullOrEmpty(data.getMark())) {
            slantedTextView.setVisibility(View.GONE);
        } else {
            slantedTextView.setVisibility(View.VISIBLE);
            slantedTextView.setText(data.getMark());
        }
        LinearLayout.LayoutParams aParams = (LinearLayout.LayoutParams) helper.getView(R.id.rl_tools).getLayoutParams();
        // Margins are 12 dp on the left, top and right and none at the bottom; the params are
        // written back to rl_tools after the setBgExpo call.
        aParams.setMargins(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12), 0);
        setBgExpo(helper, new float[]{8, 8, 8, 8, 8, 8, 8, 8});
        helper.getView(R.id.rl_tools).setLayoutParams(aParams);
        // The container background is a white drawable with corner radius 8 from the skin manager.
        helper.setBackgroundDrawable(R.id.ll_container, SkinManagerHelper.getInstance()
                .getCornerBg(helper.getContext(), 8, R.color.white));

        RecyclerView mRvTools = (RecyclerView) helper.getView(R.id.rv_tools_gift);
        RecyclerView mRvToolsWeal = (RecyclerView) helper.getView(R.id.rv_tools_weal);
        // Neither nested list becomes focusable in touch mode, so touching them does not move
        // focus into them.
        mRvTools.setFocusableInTouchMode(false);
        mRvToolsWeal.setFocusableInTouchMode(false);

        // Column count of the benefit grid.
        int wealSpan = 4;
        // A null or empty list clears the adapter of rv_tools_weal. A non-empty one gets a new adapter
        // on every bind.
        if (AbPreconditions.checkNotEmptyList(data.getLists())) {
            new UniversalWrap.Builder().bindAdapter(new MyCenterWealAdapter(data.getLists(), 0), mRvToolsWeal)
                    .setGridLayoutManager(wealSpan).setNestedScrollingEnabled(false).build();
        } else {
            mRvToolsWeal.setAdapter(null);
        }
    }

    private void setBgExpo(ViewHolderHelper helper, float[] params) {
    }

}
