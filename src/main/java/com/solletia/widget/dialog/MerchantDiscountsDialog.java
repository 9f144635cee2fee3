/*
 * Bottom sheet listing MerchantDiscountsVo rows, each showing a tag, an optional subtitle and
 * content, and an arrow when the row has a URL. initViews creates the adapter and attaches it to
 * the recycler, and setList appends rows to it. Tapping a row that has a URL opens it through
 * WebViewConfig. The window spans the full width and half the screen height, at the bottom.
 */
package com.solletia.widget.dialog;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.storedetails.vo.MerchantDiscountsVo;

import java.util.List;

public class MerchantDiscountsDialog extends BaseDialog {
    @BindView(R.id.recycler_view)
    RecyclerView mMerchantDiscountsRv;
    /**
     * Created only in initViews; setList dereferences it, so initViews must have run before any
     * rows are supplied.
     */
    private MyAdapter mAdapter;

    public MerchantDiscountsDialog(Context mContext) {
        super(mContext, R.style.service_comment_bottom_dialog);
    }

    @Override
    public void initViews() {
        mAdapter = new MyAdapter(mContext);
        RecyclerBuild mBuild = new RecyclerBuild(mMerchantDiscountsRv);
        mBuild.bindAdapter(mAdapter, true).setLinerLayout(true).setItemSpaceWithMargin(true, true, -1, -1, -1);
    }

    @Override
    protected void setWindowParam() {
        // On a 1600 px tall screen this yields an 800 px tall window.
        setWindowParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (AbDisplayUtil.getScreenHeight() * 0.5), Gravity.BOTTOM);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_merchant_discounts;
    }

    public void setList(List<MerchantDiscountsVo> list){
        // addAll appends, so calling setList twice shows both lists one after the other rather
        // than replacing the first.
        mAdapter.addAll(list);
    }

    /**
     * Binds each MerchantDiscountsVo to one dialog_merchant_discounts_item row.
     */
    class MyAdapter extends CommonRecyclerViewAdapter<MerchantDiscountsVo> {

        public MyAdapter(Context mContext) {
            super(mContext, R.layout.dialog_merchant_discounts_item);
        }

        /**
         * The tag is cleared when the title is empty. Subtitle and content
         * are hidden when empty instead of left blank.
         */
        @Override
        protected void convert(ViewRecycleHolder holder, final MerchantDiscountsVo merchantDiscountsVo, int position) {
            TextView tagTv = (TextView) holder.getView(R.id.tv_tag);
            TextView titleTv = (TextView) holder.getView(R.id.tv_title);
            TextView contentTv = (TextView) holder.getView(R.id.tv_content);
            if (!AbStringUtils.isNullOrEmpty(merchantDiscountsVo.getTitle())) {
                tagTv.setText(merchantDiscountsVo.getTitle());
            } else {
                // Cleared explicitly because a recycled row would otherwise keep the previous
                // item's tag text.
                tagTv.setText("");
            }
            if (!AbStringUtils.isNullOrEmpty(merchantDiscountsVo.getSubTitle())) {
                titleTv.setText(merchantDiscountsVo.getSubTitle());
                titleTv.setVisibility(View.VISIBLE);
            } else {
                titleTv.setVisibility(View.GONE);
            }
            if (!AbStringUtils.isNullOrEmpty(merchantDiscountsVo.getContent())) {
                contentTv.setText(merchantDiscountsVo.getContent());
                contentTv.setVisibility(View.VISIBLE);
            } else {
                contentTv.setVisibility(View.GONE);
            }
            // The arrow uses the same non-empty URL test as the click handler, so only rows that
            // react to taps show it.
            if (!AbStringUtils.isNullOrEmpty(merchantDiscountsVo.getUrl())) {
                holder.setVisible(R.id.iv_right_arrow, true);
            } else {
                holder.setVisible(R.id.iv_right_arrow, false);
            }
            // A fresh listener is set on every bind because holders are reused and must not keep a
            // listener that captured an older item.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AbStringUtils.isNullOrEmpty(merchantDiscountsVo.getUrl())) {
                        // The context is cast to Activity, so the adapter must be built with an
                        // Activity context for a tap to open the page.
                        WebViewConfig.builder().setWebUrl(merchantDiscountsVo.getUrl()).start((Activity) mContext);
                    }
                }
            });
        }
    }

}
