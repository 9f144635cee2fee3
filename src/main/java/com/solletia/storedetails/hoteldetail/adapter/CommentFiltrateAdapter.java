/*
 * Supplies the comment filter tags for a FlowLayout. Each RemarkStatusList becomes a TextView,
 * inflated from adapter_comment_filtrate_item, that shows its name and its count. The tag at
 * position 0 gets a fixed red text colour and a fixed shape background. Every other tag gets a
 * selector background and a colour state list, so its look follows its view state.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommentFiltrateAdapter extends TagAdapter<StoreDetailVo.RemarkStatusList> {

    /**
     * 父控件
     */
    private ViewGroup mViewGroup;
    private Context mContext;

    /**
     * Holds the same list that was handed to the TagAdapter superclass.
     */
    List<StoreDetailVo.RemarkStatusList> datas;

    public CommentFiltrateAdapter(List<StoreDetailVo.RemarkStatusList> datas, ViewGroup parent, Context context) {
        super(datas);
        this.mViewGroup = parent;
        this.datas = datas;
        mContext = context;
    }

    private View inflateView(ViewGroup parent, int id) {
        // attachToRoot is false, so the parent supplies the layout params but the view is not
        // added to it. getView returns it unattached.
        return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreDetailVo.RemarkStatusList value) {
        // Inflates against the constructor's mViewGroup, not the FlowLayout passed to this method.
        TextView textView = (TextView) inflateView(mViewGroup, R.layout.adapter_comment_filtrate_item);
        if (position == 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.service_cl_FF6363));
            textView.setBackgroundResource(R.drawable.bg_comment_filtrate_shape);
        } else {
            textView.setBackgroundResource(R.drawable.bg_comment_filtrate_selector);
            textView.setTextColor(ContextCompat.getColorStateList(mContext, R.color.comment_tab_text_selector));
        }
        // For example, name "Good" with num "12" gives "Good 12". A null name with num "3" gives "
        // 3", and if both are empty the text is "".
        String name = "";
        if (!AbStringUtils.isNullOrEmpty(value.getName())) {
            name = value.getName();
        }
        if (!AbStringUtils.isNullOrEmpty(value.getNum())) {
            name = name + " " + value.getNum();
        }
        textView.setText(name);
        return textView;
    }

}
