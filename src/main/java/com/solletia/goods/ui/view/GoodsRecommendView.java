/*
 * Shows recommended goods in a 2-column grid with 15dp spacing, relabelling the section when type
 * is 4. The goods ids list is handed to the adapter along with the context.
 */
package com.solletia.goods.ui.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.goods.ui.adapter.GoodsRecommendAdapter;
import com.solletia.mall.goods.vo.GoodsDetailVo;

import java.util.List;

/**
 * @desc: 商品推荐
 */
public class GoodsRecommendView {
    public static View getGoodsRecommendView(Context context, List<GoodsDetailVo.RecommendVo> recommend,int type,List<Long> goodsIds) {
        View recommendView = LayoutInflater.from(context).inflate(R.layout.layout_goods_recommend, null);
        TextView labelRecommend = (TextView) AbViewUtils.findView(recommendView, R.id.tv_label_recommend);
        RecyclerView recyclerView = (RecyclerView) AbViewUtils.findView(recommendView, R.id.rv_recommend);
        // Any type other than 4 keeps the label from the layout.
        if(type==4){
            labelRecommend.setText(context.getResources().getString(R.string.goods_fit_goods));
        }
        GoodsRecommendAdapter adpter = new GoodsRecommendAdapter(context,goodsIds);
        // The adapter is bound before replaceAll, so the grid is set up when the data arrives.
        new RecyclerBuild(recyclerView).bindAdapter(adpter, false).setGridLayoutNoScroll(2).setItemSpace(AbDisplayUtil.dip2px(15));
        adpter.replaceAll(recommend);
        return recommendView;
    }

}
