/*
 * Shows a store's platform activities in a bottom-anchored dialog. setList feeds items into an
 * ActivityAdapter behind a linear RecyclerView. Tapping an item opens its link in a web view when
 * the item has one. The window spans the full width and half the screen height.
 */
package com.solletia.storedetails.hoteldetail;

import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.storedetails.hoteldetail.adapter.ActivityAdapter;
import com.solletia.mall.store.vo.StoreDetailVo;

import java.util.List;

/**
 * desc: 门店活动
 */

public class ActivityDialog extends BaseDialog {
    @BindView(R.id.tv_dialog_title)
    TextView mDialogTitleTv;
    @BindView(R.id.recycler_view)
    RecyclerView mActivityRv;
    private JHBaseActivity mContext;
    private ActivityAdapter mAdapter;

    public ActivityDialog(JHBaseActivity context) {
        super(context, R.style.service_comment_bottom_dialog);
        mContext = context;
        mAdapter = new ActivityAdapter(mContext);
        // The click listener reads the tapped item back from the adapter by position, so it always
        // reflects the adapter's current contents.
        new RecyclerBuild(mActivityRv).bindAdapter(mAdapter, true)

                .setLinerLayout(true)
                .setItemSpaceWithMargin(true, true, -1, -1, -1)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        // An item whose link URL is null or empty is ignored, so tapping it does
                        // nothing. Otherwise the URL is started in a web view from the host
                        // activity.
                        if (!AbStringUtils.isNullOrEmpty(mAdapter.getItem(position).getLinkUrl())) {
                            WebViewConfig.builder().setWebUrl(mAdapter.getItem(position).getLinkUrl()).start(mContext);
                        }

                    }
                });
    }

    @Override
    public void initViews() {
        mDialogTitleTv.setText(R.string.activity);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_merchant_discounts;
    }

    /**
     * Hands the list to the adapter's addAll. Nothing is cleared here first.
     */
    public void setList(List<StoreDetailVo.PlatformActivity> activityList) {
        mAdapter.addAll(activityList);
    }

    @Override
    protected void setWindowParam() {
        // -1 is MATCH_PARENT for the width. The height is half the screen, truncated by the int
        // cast: a 1921 px screen gives 960.5, then 960 px.
        setWindowParams(-1, (int) (AbDisplayUtil.getScreenHeight() * 0.5), Gravity.BOTTOM);
    }
}
