/*
 * Shows the product's properties in a vertical RecyclerView with 15dp item spacing. The fold bar
 * appears only when there are more than 10 properties. Its see-more text flips the adapter's
 * show-more flag and swaps its own label between spread and fold.
 */
package com.solletia.goods.ui.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.goods.ui.adapter.GoodsParameterAdapter;
import com.solletia.mall.goods.vo.GoodsDetailVo;

import java.util.List;

/**
 * @desc: 商品参数
 */
public class GoodsParameterView {
	/**
	 * propertyVos must not be null, since its size is read.
	 */
	public static View getParameterView(Context context, List<GoodsDetailVo.PropertyVo> propertyVos) {
		View parameters = LayoutInflater.from(context).inflate(R.layout.layout_goods_parameters, null);
		RecyclerView mRvParameter = (RecyclerView) AbViewUtils.findView(parameters, R.id.rv_parameter);
		TextView mTvSeeMore = (TextView) AbViewUtils.findView(parameters, R.id.tv_see_more);
		RelativeLayout mRlFold = (RelativeLayout) AbViewUtils.findView(parameters, R.id.rl_fold);
		final GoodsParameterAdapter adpter = new GoodsParameterAdapter(context);
		new RecyclerBuild(mRvParameter).bindAdapter(adpter, false).setLinearLayouNoScroll().setItemSpace(AbDisplayUtil.dip2px(15));
		// The change and move animations take 300 ms each instead of the animator's defaults.
		mRvParameter.getItemAnimator().setChangeDuration(300);
		mRvParameter.getItemAnimator().setMoveDuration(300);
		adpter.replaceAll(propertyVos);
		// With 10 properties the fold bar is hidden; with 11 it is shown.
		if (propertyVos.size() > 10) {
			mRlFold.setVisibility(View.VISIBLE);
		} else {
			mRlFold.setVisibility(View.GONE);
		}
		AbViewUtils.setOnclickLis(mTvSeeMore, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label is chosen from the flag before it flips. When not yet showing more,
				// the text becomes fold, then the flag turns true.
				if (!adpter.isShowMore()) {
					((TextView) v).setText(R.string.goods_fold);
				} else {
					((TextView) v).setText(R.string.goods_spread);
				}
				adpter.setShowMore(!adpter.isShowMore());
			}
		});
		return parameters;
	}

}
