/*
 * Inflates the recommendation section and shows a feed list in a two-column staggered grid through
 * GoodsRecommendAdapter, which is given the current sku id and tracker page. isAddCart only
 * controls whether the cl_recommend container is visible. The grid gets per-column edge insets and
 * pauses Fresco image loading while scrolling. The adapter is stored as the RecyclerView's tag
 * before the data is loaded.
 */
package com.solletia.mall.goods.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.adapter.GoodsRecommendAdapter;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.List;

public class GoodsRecommendView {

    public static View getGoodsRecommendView(final Context context
            , List<RecommendListVo.FeedsItemVo> dataList, long skuId, ITrackerPage trackerPage, boolean isAddCart) {
        View view = LayoutInflater.from(context).inflate(R.layout.mall_layout_goods_recommend, null);
        View guessLineLeft = AbViewUtils.findView(view, R.id.guess_line_left);
        View guessLineRight = AbViewUtils.findView(view, R.id.guess_line_right);
        ConstraintLayout clRecommend = AbViewUtils.findView(view, R.id.cl_recommend);
        TextView tvrecommend = AbViewUtils.findView(view, R.id.tv_label_recommend);
        RecyclerView rvRecommend = AbViewUtils.findView(view, R.id.rv_recommend);
        if (isAddCart) {
            clRecommend.setVisibility(View.VISIBLE);
        } else {
            clRecommend.setVisibility(View.GONE);
        }

        // The two divider lines get mirrored gradients around the heading text:
        // transparent-to-grey on the left and grey-to-transparent on the right.
        if (context != null) {
            guessLineLeft.setBackground(SkinManagerHelper.getInstance().getFeedsLine(context, R.color.service_cl_00999999, R.color.service_cl_999999));
            guessLineRight.setBackground(SkinManagerHelper.getInstance().getFeedsLine(context, R.color.service_cl_999999, R.color.service_cl_00999999));
            tvrecommend.setText("为您推荐");
        }
        GoodsRecommendAdapter adapter = new GoodsRecommendAdapter(context, skuId);
        adapter.setITrackerPage(trackerPage);
        // Two spans are set; the decoration below relies on span indexes 0 and 1.
        new RecyclerBuild(rvRecommend).setStaggeredGridLayoutManager(2)
                .bindAdapter(adapter, false);
        rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = layoutParams.getSpanIndex();
                // Full-span items keep zero offsets. An item in span 0 gets 8 dp on the left and
                // an item in span 1 gets 8 dp on the right, so only the outer edges of the grid
                // are inset and the columns meet without a gap.
                if (!layoutParams.isFullSpan() && null != context) {
                    if (spanIndex == 0) {
                        outRect.left = AbDisplayUtil.dip2px(context, 8.0F);
                        outRect.right = 0;
                    } else {
                        outRect.left = 0;
                        outRect.right = AbDisplayUtil.dip2px(context, 8.0F);
                    }
                }
            }
        });
        rvRecommend.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state resumes the image pipeline; dragging and settling pause it,
                // so image requests wait until the list stops moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        // The tag holds the adapter so that other code with only the RecyclerView can reach it.
        rvRecommend.setTag(adapter);

        // Data is loaded last, after the layout manager, decoration and scroll listener are in
        // place.
        adapter.replaceAll(dataList);


        return view;
    }
}
