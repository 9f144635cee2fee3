/*
 * Supplies the views for a FlowLayout from StoreListResult items. Each tag is a TextView inflated
 * from adapter_comment_tag_item against the constructor's parent. getView sets nothing from the
 * item, so every tag shows only what the layout itself holds.
 */
package com.solletia.storedetails.hoteldetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.R;
import com.solletia.storelist.StoreListResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommentTagAdapter extends TagAdapter<StoreListResult> {

    /**
     * 父控件
     */
    private ViewGroup mViewGroup;

    List<StoreListResult> datas;

    public CommentTagAdapter(List<StoreListResult> datas, ViewGroup parent) {
        super(datas);
        this.mViewGroup = parent;
        this.datas = datas;
    }

    /**
     * attachToRoot is false, so the view gets the parent's layout params but is returned
     * unattached.
     */
    private View inflateView(ViewGroup parent, int id) {
        return LayoutInflater.from(parent.getContext()).inflate(id, parent, false);
    }

    @Override
    public View getView(FlowLayout parent, int position, StoreListResult value) {
        TextView tagLabel = (TextView) inflateView(mViewGroup, R.layout.adapter_comment_tag_item);
        return tagLabel;
    }

}
