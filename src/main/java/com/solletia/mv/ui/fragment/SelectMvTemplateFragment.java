/*
 * Shows a horizontal, selectable list of MV templates passed in the fragment's arguments, and
 * drives their download. Each MvTemplateVo carries a load status (0 not downloaded, 1 downloaded,
 * 2 downloading). initViews sets that status from whether the template zip exists on disk, the
 * adapter renders it, a tap acts on it, and the presenter's callbacks update it. Tapping a
 * downloaded template selects it through selectCompleted and posts select and play events through
 * noticePlay, while tapping one that is neither downloaded nor downloading starts a download with
 * this fragment as listener. mMvTemplateVos and mPosition are shared state that selectCompleted
 * rewrites before redrawing the adapter.
 */
package com.solletia.mv.ui.fragment;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvPresenter;
import com.solletia.mv.utils.TemplateManager;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.MvTemplateVo;
import com.liulishuo.okdownload.DownloadTask;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: SelectMvTemplateFragment
 * @Description: 选择影集模板列表
 */
public class SelectMvTemplateFragment extends JHBaseFragment implements IMvTemplateView.Play {
    /**
     * Filled from the KEY_POSITION argument by the route injector; later holds the index last
     * selected or completed.
     */
    @Autowired(name = "KEY_POSITION")
    int mPosition;

    /**
     * Filled from the KEY_MV_TEMPLATE_LIST argument; the adapter shows these items and
     * selectCompleted edits them in place.
     */
    @Autowired(name = "KEY_MV_TEMPLATE_LIST")
    ArrayList<MvTemplateVo> mMvTemplateVos;

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private MvPresenter mMvPresenter;

    private MvTemplateAdapter mTemplateAdapter;

    @Override
    public int layoutId() {
        return R.layout.mv_select_mv_template_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the empty check, because the two argument fields are only filled by
        // injection.
        JHRoute.inject(this);
        // 列表为空不显示
        if (isEmpty(mMvTemplateVos)) return;
        mMvPresenter = new MvPresenter();
        // Binds the adapter to mRecyclerView with a horizontal LinearLayoutManager and keeps it
        // for the download callbacks.
        mTemplateAdapter = (MvTemplateAdapter) new UniversalBind
                .Builder<>(mRecyclerView, new MvTemplateAdapter(getContext()))
                .setLinearLayoutManager(LinearLayout.HORIZONTAL)
                .build().getAdapter();

        if (!isEmpty(mMvTemplateVos)) {
            int size = mMvTemplateVos.size();
            for (int i = 0; i < size; i++) {
                MvTemplateVo item = mMvTemplateVos.get(i);
                if (item == null) continue;
                // 判断模板zip包是否已下载
                String saveFileZipPath = TemplateManager.getInstance().getTemplateZipPath(item.getSdkTplDownUrl());
                // The zip path is derived from the download URL, so a template counts as
                // downloaded only when that file exists and is non-empty; a zero-length file
                // leaves the status unchanged.
                File file = new File(saveFileZipPath);
                if (file.exists() && file.length() > 0) {
                    item.setLoadStatus(1);
                }
                // Only the entry at mPosition is preselected; if mPosition lies outside the list,
                // none is.
                if (mPosition == i) {
                    item.setSelect(true);
                }
            }
            // Added after the statuses and selection are set, so the first bind already shows
            // them.
            mTemplateAdapter.addAll(mMvTemplateVos);
        }
    }


    @Override
    public void onTemplateDownloadProgress(int index, float speed) {
        // speed is a fraction truncated to a percent, so 0.376 becomes 37; set then rebinds that
        // row with the new value.
        MvTemplateVo item = mTemplateAdapter.get(index);
        if (item != null) {
            item.setProgress((int) (speed * 100));
        }
        mTemplateAdapter.set(index, item);
    }

    @Override
    public void onTemplateDownloadCompleted(boolean isNetWork, DownloadTask task, int index, MvTemplateVo item, List<MvTemplateVo> list) {
        // A network completion marks the item downloaded (1), any other resets it to 0 so a later
        // tap retries; selection stays as it is because isClick is false.
        if (isNetWork) {
            selectCompleted(1, false, index);
        } else {
            selectCompleted(0, false, index);
        }
    }

    @Override
    public void onTemplateDownloadCompleted(boolean isNetWork, DownloadTask task, MvTemplateDetailVo detailVo) {

    }

    /**
     * Renders each template as a fixed 70 by 94 dp card; imageWidth and imageHeight are scratch
     * values rewritten by setImageWidthAndHeight on every bind.
     */
    private class MvTemplateAdapter extends ListBasedAdapterWrap<MvTemplateVo, ViewHolderHelper> {
        private int width;
        private int height;
        private int imageWidth;
        private int imageHeight;
        private GradientDrawable selectBg;
        private GradientDrawable normalBg;

        public MvTemplateAdapter(Context context) {
            width = dip2px(context, 70);
            height = dip2px(context, 94);
            selectBg = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.transparent, 3, R.color.service_cl_FF3B50);
            normalBg = SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.transparent, 1, R.color.service_cl_e1e1e1);
            addItemLayout(R.layout.mv_item_select_mv_template);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, MvTemplateVo item, int position) {
            if (item == null) return;
            CardView flWrap = helper.getView(R.id.fl_wrap);
            View vBorder = helper.getView(R.id.v_border);
            SimpleDraweeView svImage = helper.getView(R.id.sv_image);
            RelativeLayout flProgress = helper.getView(R.id.fl_progress);
            CircleProgressBar progressBar = helper.getView(R.id.solid_progress);
            ImageView ivLoad = helper.getView(R.id.iv_loading);
            ImageView ivCover = helper.getView(R.id.iv_cover);
            TextView tvName = helper.getView(R.id.tv_name);
            // Every card gets the same pixel size, whatever the size of its cover.
            flWrap.getLayoutParams().width = width;
            flWrap.getLayoutParams().height = height;
            // 图片的宽高
            setImageWidthAndHeight(item.getCoverShowWidth(), item.getCoverShowHeight());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) svImage.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            svImage.setLayoutParams(layoutParams);
            // 根据当前状态设置相应的图片或者是动画
            if (item.getLoadStatus() == 0) {
                ivLoad.setVisibility(View.VISIBLE);
                flProgress.setVisibility(View.GONE);
                ivCover.setVisibility(View.VISIBLE);
            } else if (item.getLoadStatus() == 1) {
                ivLoad.setVisibility(View.INVISIBLE);
                flProgress.setVisibility(View.GONE);
                ivCover.setVisibility(View.INVISIBLE);
            } else {
                ivLoad.setVisibility(View.INVISIBLE);
                flProgress.setVisibility(View.VISIBLE);
                progressBar.setProgress(item.getProgress());
                ivCover.setVisibility(View.VISIBLE);
            }
            // 是否选中
            vBorder.setVisibility(View.VISIBLE);
            vBorder.setBackground(item.getSelect() ? selectBg : normalBg);
            new FrescoLoaderUtils.FrescoBuilder(svImage)
                    .setUrl(item.getThemeCoverImg(), width, height)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .builder();
            setText(tvName, item.getThemeTitle());

            // A new listener is attached on each bind, capturing this item and its position at
            // bind time.
            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Taps during a download are ignored.
                    if (item.getLoadStatus() == 2) {
                        return;
                    } else if (item.getLoadStatus() == 1) {
                        selectCompleted(1, true, position);
                        noticePlay(position, item);
                    } else {
                        // 未下载过，则下载
                        item.setLoadStatus(2);
                        // Status 2 is already set, so further taps do nothing until a callback;
                        // these views are switched here directly instead of waiting for a rebind.
                        progressBar.setVisibility(View.VISIBLE);
                        ivLoad.setVisibility(View.INVISIBLE);
                        mMvPresenter.downLoad(false, position, item, getList(), SelectMvTemplateFragment.this);
                    }
                }
            });
        }

        /**
         * Fits a w by h cover inside the card while keeping its aspect ratio: for a 210 by 282 px
         * card, a 1920 by 1080 cover is wider and gives 210 by 118, while a 720 by 1280 cover is
         * taller and gives 158 by 282.
         */
        private void setImageWidthAndHeight(int w, int h) {
            int frameW = width;
            int frameH = height;

            // Float division; a zero h with positive w makes the ratio infinite, so the first
            // branch runs and the height comes out 0.
            if (1.0f * w / h > 1.0f * frameW / frameH) {
                imageWidth = frameW;
                imageHeight = (int) (frameW * h / (1.0f * w));
            } else {
                imageWidth = (int) (w * frameH / (1.0f * h));
                imageHeight = frameH;
            }
        }
    }

    /**
     * Records the index as mPosition; the selection event is posted before the play event that
     * carries the chosen item.
     */
    private void noticePlay(int index, MvTemplateVo selectPlay) {
        mPosition = index;
        // 选择模板
        post(1505, index);
        // 播放
        BaseResponse<MvTemplateVo> response = new BaseResponse<>();
        response.setData(selectPlay);
        response.setCmd(1507);
        post(response);
    }

    /**
     * Sets the status operation on the entry at index only and, for a click, moves the selection
     * there, then redraws every row. Example: operation 1, click true and index 2 of four items
     * give item 2 status 1 and selected, and leave the other three deselected. mPosition takes
     * index even when isClick is false.
     */
    private void selectCompleted(int operation, boolean isClick, int index) {
        mPosition = index;
        int size = mMvTemplateVos.size();
        for (int i = 0; i < size; i++) {
            MvTemplateVo item = mMvTemplateVos.get(i);
            if (item == null) continue;
            // 修改加载状态
            if (i == index) {
                item.setLoadStatus(operation);
            }
            // 点击切换选中状态
            if (isClick) {
                item.setSelect(i == index);
            }
        }
        mTemplateAdapter.notifyDataSetChanged();
    }
}
