/*
 * Builds the product comment section from a remark module and returns the inflated view for the
 * caller to attach. The method fills a row of remark-status tags, and the first remark's avatar,
 * name, text and up to three images. Taps on the section row, on the all-comments text or on any
 * tag open the comment list route with the store id and a label. The label is "all" for the row
 * and the text, and the tapped tag's val for a tag.
 */
package com.solletia.goods.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.CBAlignTextView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.goods.ui.adapter.GoodsCommentImageAdapter;
import com.solletia.mall.goods.vo.GoodsDetailVo;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * @desc: 产品评论
 */
public class GoodsCommentView {
    /**
     * remarkModuleVo must not be null, because its status list is read before any check. The
     * layout is inflated with no parent, so the root's XML layout params stay unresolved until the
     * caller adds the view.
     */
    public static View getGoodsCommentView(final Context context, final GoodsDetailVo.RemarkModuleVo remarkModuleVo, final long storeId, long id) {
        final View commentView = LayoutInflater.from(context).inflate(R.layout.layout_goods_comment, null);
        TagFlowLayout mTflComment = (TagFlowLayout) AbViewUtils.findView(commentView, R.id.tfl_comment);
        SimpleDraweeView mIvAvatar = (SimpleDraweeView) AbViewUtils.findView(commentView, R.id.iv_avatar);
        TextView mTvUserName = (TextView) AbViewUtils.findView(commentView, R.id.tv_user_name);
        final CBAlignTextView mFtvComment = (CBAlignTextView) AbViewUtils.findView(commentView, R.id.ftv_comment);
        RecyclerView mRvGrid = (RecyclerView) AbViewUtils.findView(commentView, R.id.rv_comment_grid);
        RelativeLayout rlComment = (RelativeLayout) AbViewUtils.findView(commentView, R.id.rl_comment);
        final TextView mTvAllComment = (TextView) AbViewUtils.findView(commentView, R.id.tv_all_comment);
        final TextView mTvAll = (TextView) AbViewUtils.findView(commentView, R.id.tv_all);

        // The store id is sent as a string built by concatenation, so 12 becomes "12".
        AbViewUtils.setOnclickLis(rlComment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/list/commentcommentstoreviewimpl").withString("store_id", storeId +"").withString("label", "all").navigation();
            }
        });
        AbViewUtils.setOnclickLis(mTvAllComment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/list/commentcommentstoreviewimpl").withString("store_id", storeId +"").withString("label", "all").navigation();
            }
        });
        // The tag row gets an adapter only when there is at least one status; otherwise the flow
        // layout is left empty.
        if (AbPreconditions.checkNotEmptyList(remarkModuleVo.getRemarkStatusList())) {
            TagAdapter tagAdapter = new TagAdapter<GoodsDetailVo.RemarkTagVo>(remarkModuleVo.getRemarkStatusList()) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsDetailVo.RemarkTagVo remarkTagVo) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_goods_comment_tag, null);
                    // Only the first tag gets a fixed colour and a plain shape. Later tags use
                    // selector colours and backgrounds, so they can react to their state.
                    if (position == 0) {
                        textView.setTextColor(context.getResources().getColor(R.color.service_cl_FF6363));
                        textView.setBackgroundResource(R.drawable.bg_comment_filtrate_shape);
                    } else {
                        textView.setTextColor(AppCompatResources.getColorStateList(context, R.color.comment_tab_text_selector));
                        textView.setBackgroundDrawable((context.getResources().getDrawable(R.drawable.bg_comment_filtrate_selector)));
                    }
                    // A tag named "Good" with num 8 shows as "Good 8".
                    textView.setText(remarkTagVo.getName() + " " + remarkTagVo.getNum());
                    return textView;
                }
            };
            mTflComment.setAdapter(tagAdapter);
            mTflComment.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The position indexes the same list the adapter was built from, so the tapped
                    // tag's val becomes the list label.
                    ARouter.getInstance().build("/list/commentcommentstoreviewimpl").withString("store_id", storeId+"").withString("label", remarkModuleVo.getRemarkStatusList().get(position).getVal()).navigation();
                    return true;
                }
            });
        }
        // Only Resources.NotFoundException is caught. If it is thrown, the remaining steps in the
        // block are skipped and the partly filled view is still returned.
        try {
            if (remarkModuleVo.getRemark() != null) {
                // Without a user, the avatar is loaded from an empty URL with the default header
                // placeholder, and the name keeps its layout text.
                if(remarkModuleVo.getRemark().getUser() != null) {
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(context, mIvAvatar).setUrl(remarkModuleVo.getRemark().getUser().getHeadPic(), ImgCropRuleEnum.RULE_90)
                            .setPlaceHolder(R.drawable.def_user_header)
                            .setRoundImage(true)
                            .builder();
                    mTvUserName.setText(AbStringUtils.nullOrString(remarkModuleVo.getRemark().getUser().getUname()));
                }else{
                    FrescoLoaderUtils.getInstance().getFrescoBuilder(context, mIvAvatar).setUrl("", ImgCropRuleEnum.RULE_90)
                            .setPlaceHolder(R.drawable.def_user_header)
                            .setRoundImage(true)
                            .builder();
                }

                mFtvComment.setText(AbStringUtils.nullOrString(remarkModuleVo.getRemark().getContent()));
                // The line count is known only after layout, so it is checked before drawing. With
                // 6 lines, the text collapses to 3 and the "all" label appears; with exactly 5
                // lines, it stays in full. Returning true lets the draw go ahead.
                mFtvComment.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (mFtvComment.getLineCount() > 5) {
                            mFtvComment.setMaxLines(3);
                            mTvAll.setVisibility(View.VISIBLE);
                        }
                        return true;
                    }
                });
                // The image grid is hidden when the remark has a null or empty image list.
                if (remarkModuleVo.getRemark().getImgs() == null || remarkModuleVo.getRemark().getImgs().size() <= 0) {
                    mRvGrid.setVisibility(View.GONE);
                } else {
                    GoodsCommentImageAdapter adapter = new GoodsCommentImageAdapter(context);
                    // The full image count is passed even though only three images are bound. With
                    // 7 images, the count is 7 and three are shown.
                    adapter.setImageNum(remarkModuleVo.getRemark().getImgs().size());
                    // The images are laid out in a 3-column grid.
                    new RecyclerBuild(mRvGrid).bindAdapter(adapter, false).setGridLayoutNoScroll(3);
                    ArrayList<String> data = new ArrayList<>();
                    // With more than three images, only a subList view of the first three is
                    // handed over; with 5 images, indices 0 to 2 are shown.
                    adapter.replaceAll(remarkModuleVo.getRemark().getImgs().size() > 3 ? remarkModuleVo.getRemark().getImgs().subList(0, 3) : remarkModuleVo.getRemark().getImgs());
                }
            }
            // The all-comments text gets its background and label whether or not a remark exists.
            mTvAllComment.setBackgroundDrawable(BgRectangleView.getInstance().getRoundDrawable(context));
            mTvAllComment.setText(R.string.look_all_comment);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        return commentView;
    }
}
