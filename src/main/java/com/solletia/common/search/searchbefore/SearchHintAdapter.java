/*
 * Binds AssociateVo names into search_item_associate_tag rows through CommonRecyclerViewAdapter's
 * convert hook. setMContent stores the typed text and rebinds every row, so the highlight follows
 * the input.
 */
package com.solletia.common.search.searchbefore;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.R;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.search.model.AssociateVo;

/**
 * 联想词列表：每行一个名称，其中与输入内容 mContent 相同的部分高亮。
 */
public class SearchHintAdapter extends CommonRecyclerViewAdapter<AssociateVo> {
    private String mContent;

    public SearchHintAdapter(Context context) {
        super(context, R.layout.search_item_associate_tag);
    }

    public void setMContent(String content) {
        mContent = content;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewRecycleHolder holder, AssociateVo vo, int position) {
        TextView textView = holder.getView(R.id.tv_tag);
        SpannableString name = new SpannableString(vo.getName());
        // Only the first case-sensitive match is coloured, and a null or empty mContent skips the
        // search. Example: with name "wedding dress" and mContent "dress", start is 8 and
        // characters 8 to 13 are coloured.
        int start = mContent == null || mContent.isEmpty() ? -1 : vo.getName().indexOf(mContent);
        if (start >= 0) {
            name.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_normal)), start,
                    start + mContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(name);
    }
}
