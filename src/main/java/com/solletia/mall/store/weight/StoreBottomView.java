/*
 * Bottom bar of a store page that shows up to two "demand" entry buttons and a collect toggle.
 * Each constructor inflates the layout into this view and looks up its children, so the setters
 * can be called once construction is done. setDemandData fills the buttons from a DemandVo, and
 * each button opens its link in a web view. setCollected only changes the collect icon and text.
 * The host handles collect taps through setCollectOnClickListener.
 */
package com.solletia.mall.store.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.base.IUiHandler;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.mall.R;
import com.solletia.mall.common.vo.DemandVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreBottomView extends LinearLayout implements IUiHandler {
    private TextView collectedTv;
    private ImageView collectedIv;
    private LinearLayout collectLl;
    private TextView demandTv1;
    private TextView demandTv2;

    public StoreBottomView(Context context) {
        super(context);
        initView();
    }

    public StoreBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StoreBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public StoreBottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflating with this as the root adds the layout's views directly to this LinearLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mall_store_bottom_view, this);
        collectedTv = view.findViewById(R.id.tv_collected);
        collectedIv = view.findViewById(R.id.iv_collected);
        demandTv1 = view.findViewById(R.id.tv_demand1);
        demandTv2 = view.findViewById(R.id.tv_demand2);
        collectLl = view.findViewById(R.id.ll_collect);
    }

    /**
     * Reads result.getDemand().getIndex() with no null checks. A list with exactly one entry gives
     * a single red button and hides the second one. Any other size reads entries 0 and 1, so the
     * list must hold at least two; the first is then blue and the second red. Entries past index 1
     * are not shown.
     */
    public void setDemandData(final DemandVo result) {
        if (result.getDemand().getIndex().size() == 1) {
            demandTv1.setVisibility(VISIBLE);
            demandTv1.setText(result.getDemand().getIndex().get(0).getName());
            demandTv1.setBackground(getContext().getResources().getDrawable(R.drawable.mall_store_demand_red2_shape));
            demandTv2.setVisibility(GONE);
            // A button whose link is empty gets no new listener here.
            if (!AbStringUtils.isNullOrEmpty(result.getDemand().getIndex().get(0).getLink())) {
                demandTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewConfig.builder().setWebUrl(result.getDemand().getIndex().get(0).getLink()).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else {
            demandTv1.setVisibility(VISIBLE);
            demandTv1.setText(result.getDemand().getIndex().get(0).getName());
            demandTv1.setBackground(getContext().getResources().getDrawable(R.drawable.mall_store_demand_blue_shape));
            if (!AbStringUtils.isNullOrEmpty(result.getDemand().getIndex().get(0).getLink())) {
                demandTv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewConfig.builder().setWebUrl(result.getDemand().getIndex().get(0).getLink()).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            demandTv2.setVisibility(VISIBLE);
            demandTv2.setText(result.getDemand().getIndex().get(1).getName());
            demandTv2.setBackground(getContext().getResources().getDrawable(R.drawable.mall_store_demand_red1_shape));
            if (!AbStringUtils.isNullOrEmpty(result.getDemand().getIndex().get(1).getLink())) {
                demandTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewConfig.builder().setWebUrl(result.getDemand().getIndex().get(1).getLink()).start();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    /**
     * Changes only the icon and label; the state itself is kept by the caller, who calls this
     * again after each toggle.
     */
    public void setCollected(boolean isCollected) {
        collectedIv.setImageDrawable(getContext().getResources().getDrawable(isCollected ? R.drawable.mall_img_collected : R.drawable.mall_img_uncollected));
        collectedTv.setText(isCollected ? R.string.mall_have_collected : R.string.mall_collect);
    }

    /**
     * The listener is put on the whole collect row, not only the icon or the text.
     */
    public void setCollectOnClickListener(OnClickListener mOnClickListener) {
        collectLl.setOnClickListener(mOnClickListener);
    }
}
