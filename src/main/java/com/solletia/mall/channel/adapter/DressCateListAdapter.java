/*
 * Binds each titled group of category entries to a row that holds a nested list, building a fresh
 * DressCateAdapter for that list on every bind. The display type, recommend flag, industry id and
 * category name are set through setters and read only at bind time. They therefore must be set
 * before rows bind, and they are copied into every nested adapter.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.channel.vo.DressCateVo;

public class DressCateListAdapter extends CommonRecyclerViewAdapter<DressCateVo.CateNameVo> {

    private int mShowType;
    private boolean mIsRecommend;
    private long mIndustryCateId;
    private String mCateName;

    public void setRecommend(boolean recommend) {
        mIsRecommend = recommend;
    }

    public void setShowType(int showType) {
        this.mShowType = showType;
    }

    public void setIndustryCateId(long industryCateId) {
        this.mIndustryCateId = industryCateId;
    }

    public void setCateName(String cateName) {
        this.mCateName = cateName;
    }

    public DressCateListAdapter(Context context) {
        super(context, R.layout.mall_item_dress_cate_group_list);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, DressCateVo.CateNameVo t, int position) {
        // An empty or missing title hides the title view. Otherwise its side margins are 33 dp for
        // display type 1 and 14 dp for any other type.
        if (AbStringUtils.isNullOrEmpty(t.getTitle())) {
            holder.setVisible(R.id.tv_title, false);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getView(R.id.tv_title).getLayoutParams();
            if (mShowType == 1) {
                params.leftMargin = AbDisplayUtil.dip2px(33);
                params.rightMargin = AbDisplayUtil.dip2px(33);
            } else {
                params.leftMargin = AbDisplayUtil.dip2px(14);
                params.rightMargin = AbDisplayUtil.dip2px(14);
            }

            holder.setVisible(R.id.tv_title, true);
            holder.setText(R.id.tv_title, t.getTitle());
        }

        // Recommended groups pad the nested list with 11 dp on the sides and 10 dp at top and
        // bottom. Otherwise, type 1 uses 18 dp sides with 3 dp at the bottom, and other types keep
        // only the 3 dp bottom.
        if (mIsRecommend) {
            holder.getView(R.id.rv_cate_list).setPadding(AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(11), AbDisplayUtil.dip2px(10));
        } else {
            if (mShowType == 1) {
                holder.getView(R.id.rv_cate_list).setPadding(AbDisplayUtil.dip2px(18), AbDisplayUtil.dip2px(0), AbDisplayUtil.dip2px(18), AbDisplayUtil.dip2px(3));
            } else {
                holder.getView(R.id.rv_cate_list).setPadding(0, AbDisplayUtil.dip2px(0), 0, AbDisplayUtil.dip2px(3));
            }
        }

        DressCateAdapter mAdapter = new DressCateAdapter(mContext, mIsRecommend, mShowType, mIndustryCateId, mCateName);
        RecyclerBuild build = new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_cate_list));
        // Type 1 lays entries out in a two-column grid, and any other type uses a single column.
        // Both forms are built with the non-scrolling setup.
        if (mShowType == 1) {
            build.setGridLayoutNoScroll(2);
        } else {
            build.setLinearLayouNoScroll();
        }
        build.bindAdapter(mAdapter, true);
        mAdapter.replaceAll(t.getList());
    }

}
