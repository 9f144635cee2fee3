/*
 * Drop-down popup that shows a style tag's options as a single-select flow of tags and reports
 * picks to a listener. The constructor sets a fixed size and outside-touch dismissal, then
 * inflates the layout and fills it from the StyleTagVo. A pre-checked option is matched by id and
 * selected at start. The listener must be set through setOnSelectListener before the user taps a
 * tag.
 */
package com.solletia.mall.brand.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.R;
import com.solletia.mall.brand.adapter.StyleTagAdapter;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Set;

/**
 * des: 分类风格选择弹窗
 */
public class CategoryStylePopWindow extends PopupWindow {

    private Context           mContext;
    private OnSelectListener mOnSelectListener;
    private StyleTagVo      mStyleTagVo;

    public CategoryStylePopWindow (Context context, StyleTagVo styleTagVo) {
        super(context);
        mContext = context;
        mStyleTagVo = styleTagVo;

        // Fixed size of 178 dp tall by 268 dp wide, converted to pixels, whatever the number of
        // options.
        setHeight(AbDisplayUtil.dip2px(178));

        setWidth(AbDisplayUtil.dip2px(268));
        setOutsideTouchable(true);
        // Outside touch plus focus lets a tap outside the popup close it and keeps key input
        // inside the popup.
        setFocusable(true);

        // 设置外层的空白处也能触摸让pop消失
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = LayoutInflater.from(context).inflate(R.layout.mall_pop_category_style, null, false);
        setContentView(view);
        // Runs after setContentView, and fills the view that was just inflated.
        setLayout(view);
    }


    private void setLayout(View view) {
        // A null tag or empty option list leaves the flow layout with no adapter or listener, so
        // the popup stays empty.
        if (mStyleTagVo == null || !AbPreconditions.checkNotEmptyList(mStyleTagVo.getOption())) {
            return;
        }

        TagFlowLayout tagFl = view.findViewById(R.id.tag_fl);
        // With at most one selection, the position set passed to onSelected holds either zero or
        // one entry.
        tagFl.setMaxSelectCount(1);//设置单选
        StyleTagAdapter styleTagAdapter = new StyleTagAdapter(mStyleTagVo
                .getOption(), tagFl);
        tagFl.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user cleared the pick, so onCancelSelected is called.
                // Otherwise the single position selects the option and is also reported as its
                // index.
                Object[] selected = selectPosSet.toArray();
                if (selected == null || selected.length == 0) {
                    mOnSelectListener.onCancelSelected();
                } else {
                    mOnSelectListener.onSelected(mStyleTagVo.getOption().get((int) selected[0]),(int) selected[0]);
                }
            }
        });
        tagFl.setAdapter(styleTagAdapter);
        // An option is matched to the checked one only when both ids are non-empty and equal. The
        // loop does not break, so the last match wins: with option ids a, b, a and checked id a,
        // index ends at 2.
        if (mStyleTagVo.getCheckedOption() != null) {
            int index = -1;
            for (int i = 0; i < mStyleTagVo.getOption().size(); i++) {
                if (!AbStringUtils.isNullOrEmpty(mStyleTagVo.getOption().get(i).getId()) && !AbStringUtils.isNullOrEmpty(mStyleTagVo.getCheckedOption().getId())) {
                    if (mStyleTagVo.getOption().get(i).getId().equals(mStyleTagVo.getCheckedOption().getId())) {
                        index = i;
                    }
                }
            }
            if (index != -1) {
                // Preselects the match in the adapter. The index stays at -1, and nothing is
                // preselected, when no option matches.
                styleTagAdapter.setSelectedList(index);
            }


        }
    }

    public void show(View anchor) {
        // Shifts the popup 2 dp left of the anchor's edge.
        int xOff = -AbDisplayUtil.dip2px(2);
        showAsDropDown(anchor, xOff, 0, Gravity.CENTER);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Logs each dismissal at error level after the window has closed.
        Log.e("<<<", "dismiss");
    }

    public interface OnSelectListener {
        void onSelected(StyleTagVo.Option option ,int index);
        void onCancelSelected();
    }

}
