/*
 * Supplies fixed-width tag views to a FlowLayout. The constructor computes a width that fits three
 * tags per line. getView inflates a tag text view for each position, sizes it to that width with
 * 5dp side margins and a 10dp bottom margin, and shows the name from the list it was given.
 */
package com.solletia.mall.videocollection.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.videocollection.vo.VideoCollectionTopTagVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class VideoTopTagAdapter extends TagAdapter<VideoCollectionTopTagVo.TagItemVo> {
    private int mWidth;
    /**
     * The same list passed to the TagAdapter superclass, kept here so that getView and getDatas
     * can read it.
     */
    private List<VideoCollectionTopTagVo.TagItemVo> mDatas;
    private ViewGroup mViewGroup;

    public List<VideoCollectionTopTagVo.TagItemVo> getDatas() {
        return mDatas;
    }

    public VideoTopTagAdapter(List<VideoCollectionTopTagVo.TagItemVo> datas, ViewGroup viewGroup) {
        super(datas);
        this.mViewGroup=viewGroup;
        this.mDatas=datas;
        int horizontalPadding=16*2;
        int itemHorizontalPadding=5*2*3;
        // Screen width less 32dp outer padding and 30dp for tag margins, divided by three. E.g.
        // 1080px at density 3: (1080 − 186) / 3 = 298px.
        mWidth=(int)((AbDisplayUtil.getScreenWidth()-AbDisplayUtil.dip2px(horizontalPadding+itemHorizontalPadding))/3f);
    }

    private View inflateView(ViewGroup parent,int layoutId){
        return LayoutInflater.from(parent.getContext()).inflate(layoutId,parent,false);
    };

    @Override
    public View getView(FlowLayout parent, int position, VideoCollectionTopTagVo.TagItemVo tagItemVo) {
        // Inflated against mViewGroup with attachToRoot false, so the view gets layout params
        // without being added to it; the FlowLayout parent argument is not used.
        TextView root = (TextView) inflateView(mViewGroup, R.layout.mall_adapter_video_top_tag_item).findViewById(R.id.tv_tag);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) root.getLayoutParams();
        layoutParams.height=AbDisplayUtil.dip2px(26);
        layoutParams.width=mWidth;
        layoutParams.leftMargin=AbDisplayUtil.dip2px(5);
        layoutParams.rightMargin=AbDisplayUtil.dip2px(5);
        layoutParams.bottomMargin=AbDisplayUtil.dip2px(10);
        // Reads the name by position from mDatas rather than from the tagItemVo argument.
        root.setText(mDatas.get(position).getName());
        return root;
    }
}
