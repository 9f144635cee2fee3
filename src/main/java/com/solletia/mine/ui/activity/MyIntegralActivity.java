/*
 * Shows a points screen with a help icon in the title bar and a list of five rows. initViews
 * styles the title bar's first right-hand text view with a colour and a start-side icon, then
 * binds a linear adapter over five default-constructed IntegralVo items. Rows are not bound to any
 * data, so each shows item_integral as laid out, and initData loads nothing.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mine.model.IntegralVo;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.List;

public class MyIntegralActivity extends JHBaseTitleActivity {
    @BindView(R.id.tv_integral_title)
    TextView mTvIntegralTitle;
    @BindView(R.id.tv_integral)
    TextView mTvIntegral;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;
    /**
     * Kept as the wrapper returned by the builder so the list can be reached after initViews.
     */
    private ListBasedAdapterWrap mDataAdapter;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(R.string.binding_phone));
        mTitleBar.getRightFirstTextView().setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_333333));
        // The icon is drawn at the start of the text only, with no top, end or bottom drawables.
        mTitleBar.getRightFirstTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_question, 0, 0, 0);
        mTitleBar.getRightFirstTextView().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
            }
        });

        // Five default IntegralVo entries set the row count to five.
        List<IntegralVo> mList = new ArrayList<>();
        mList.add(new IntegralVo());
        mList.add(new IntegralVo());
        mList.add(new IntegralVo());
        mList.add(new IntegralVo());
        mList.add(new IntegralVo());
        mDataAdapter = new UniversalWrap.Builder<>()
                .bindAdapter(new DataAdapter(mList), mRvData)
                .setLinearLayoutManager().build().getAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return R.layout.my_integral_activity;
    }

    class DataAdapter extends ListBasedAdapterWrap<IntegralVo, ViewHolderHelper> {

        DataAdapter(List<IntegralVo> list) {
            // The list goes to the superclass so the adapter starts with these rows before any
            // later update.
            super(list);
            addItemLayout(R.layout.item_integral);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, IntegralVo cardVo, int position) {

        }
    }
}
