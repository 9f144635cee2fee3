/*
 * Binds one filter chip per item in a fixed-size cell and handles taps under two selection rules.
 * An item of filter_type "1" acts as an exclusive option: choosing it clears every other item.
 * Other items toggle freely, up to optionNum selected at once, and selecting any of them clears
 * the type "1" item. When the last other item is cleared, the type "1" item is selected again.
 * Selection is read from and written to the items themselves, and setTvColorBackground repaints a
 * chip to match.
 */
package com.solletia.mall.research.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.research.vo.ResearchVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ResearchFilterAdapter extends CommonRecyclerViewAdapter<ResearchVo.FilterListVo> {

    /**
     * Zero means no limit on how many non-type "1" items may be selected.
     */
    private int optionNum = 0;
    private String optionLimitTips = "";

    public ResearchFilterAdapter(Context context) {
        super(context, R.layout.mall_adatper_research_filter);
    }

    public int getOptionNum() {
        return optionNum;
    }

    public String getOptionLimitTips() {
        return optionLimitTips;
    }

    public void setOptionNum(int optionNum) {
        this.optionNum = optionNum;
    }

    public void setOptionLimitTips(String optionLimitTips) {
        this.optionLimitTips = optionLimitTips;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, ResearchVo.FilterListVo filterListVo, int position) {
        TextView tvFilterName = (TextView) holder.getView(R.id.tv_filter_name);
        int width = AbDisplayUtil.getDisplayWidth(72) / 3;
        // Integer math keeps a 101:33 width-to-height ratio, truncating; a width of 330 gives 330
        // * 33 / 101 = 107.
        int height = width * 33 / 101;
        ViewGroup.LayoutParams layoutParams = tvFilterName.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        tvFilterName.setLayoutParams(layoutParams);
        tvFilterName.setText(filterListVo.getFilter_name());
        setTvColorBackground(tvFilterName, filterListVo.isSelectState());
        // Columns 0 and 1 get a 12dp right gap and column 2 none, so three cells fit the row;
        // every cell gets a 12dp bottom gap.
        int pos = position % 3;
        if (pos == 0 || pos == 1) {
            holder.getConvertView().setPadding(0, 0, AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12));
        } else {
            holder.getConvertView().setPadding(0, 0, 0, AbDisplayUtil.dip2px(12));
        }

        tvFilterName.setOnClickListener(view -> {

            // Tapping an already selected type "1" item does nothing; otherwise every item is
            // reset and the whole list redrawn.
            if ("1".equals(filterListVo.getFilter_type())) {
                if (!filterListVo.isSelectState()) {
                    setDataState(getDatas());
                    notifyDataSetChanged();
                }
            } else {
                if (!filterListVo.isSelectState()) {
                    // The limit is checked only when selecting, so deselecting is never blocked.
                    // The count skips selected type "1" items. The limit applies only when
                    // optionNum is non-zero and the tip text is not null.
                    int num = 0;
                    for (int i = 0; i < getDatas().size(); i++) {
                        if (getDatas().get(i).isSelectState() && !"1".equals(getDatas().get(i).getFilter_type())) {
                            num++;
                        }
                    }
                    // With optionNum 3, a fourth selection is refused with the tip once three
                    // non-type "1" items are already selected.
                    if (optionNum != 0 && num >= optionNum && optionLimitTips != null) {
                        AbToast.show(optionLimitTips);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }

                // The tapped chip is repainted directly; the reconciliation below then notifies
                // only the type "1" rows it changes.
                filterListVo.setSelectState(!filterListVo.isSelectState());
                setTvColorBackground(tvFilterName, filterListVo.isSelectState());

                boolean canCheck = false;
                int firstPosition = -1;
                // canCheck becomes true if any item was selected, even a type "1" item cleared in
                // this pass. firstPosition keeps the last unselected type "1" index it meets, so
                // with several such items the later one wins.
                for (int i = 0; i < getDatas().size(); i++) {
                    ResearchVo.FilterListVo vo = getDatas().get(i);
                    if (vo.isSelectState()) {
                        if ("1".equals(vo.getFilter_type())) {
                            vo.setSelectState(false);
                            notifyItemChanged(i);
                        }
                        canCheck = true;
                    } else {
                        if ("1".equals(vo.getFilter_type())) {
                            firstPosition = i;
                        }
                    }
                }
                // 没有任何选中项时，恢复选中单选项
                if (!canCheck && firstPosition != -1) {
                    getDatas().get(firstPosition).setSelectState(true);
                    notifyItemChanged(firstPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 设置数据选中状态
     */
    private void setDataState(List<ResearchVo.FilterListVo> list) {
        // Unlike ResearchAdapter.setDataState, this reset has no linked-id override and does not
        // skip null entries.
        for (ResearchVo.FilterListVo filterListVo : list) {
            if ("1".equals(filterListVo.getFilter_type())) {
                filterListVo.setSelectState(true);
            } else {
                filterListVo.setSelectState(false);
            }
        }
    }

    /**
     * Selected and unselected chips each get their own text color, fill and stroke; both use a
     * corner value of 4 and a 0.5dp stroke.
     */
    public void setTvColorBackground(TextView textView, boolean isChecked) {
        if (isChecked) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3B50));
            textView.setBackground(SkinManagerHelper.getInstance()
                    .getCornerBg(mContext, 4, R.color.service_cl_FFEFF1, AbDisplayUtil.dip2px(0.5f), R.color.service_cl_FF3B50));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_222222));
            textView.setBackground(SkinManagerHelper.getInstance()
                    .getCornerBg(mContext, 4, R.color.service_cl_F9F9F9, AbDisplayUtil.dip2px(0.5f), R.color.service_cl_EBEBEB));
        }
    }
}
