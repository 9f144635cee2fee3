/*
 * Binds video template items into cards, each with a rounded video player, a title, status badges
 * and a make button. The constructor fixes one card size from the screen width, which convert
 * reuses for the player and its cover thumbnail. Tapping make records a tracking event, stores the
 * tapped position in mPosition and asks the presenter whether a new video may be made;
 * getSelectItem later reads that position back. The player's fullscreen orientation is set through
 * static fields shared by all CustomVideoView instances.
 */
package com.solletia.mv.my.view.adapter;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.drawable.ScalingUtils;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.CircularViewOutlineProvider;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.WddSampleListVo;

import java.util.HashMap;
import java.util.Map;

public class WddHomeAdapter extends CommonRecyclerViewAdapter<WddSampleListVo> implements ITracker {
    private WeddingDayPresenter mPresenter;
    /**
     * Position of the last item whose make button was tapped; -1 until such a tap, which makes
     * getSelectItem return null.
     */
    private int mPosition = -1;
    private IWddView.MakeEnable mMakeEnable;
    /**
     * Zero selects the wedding tracking event name for the make button; any other value selects
     * the template one.
     */
    private int mType;

    private int width;
    private int height;
    public WddHomeAdapter(int type, IWddView.MakeEnable makeEnable, WeddingDayPresenter presenter){
        // makeEnable must be a Fragment, since its activity becomes the adapter's context; any
        // other implementation throws ClassCastException here.
        super(((Fragment)makeEnable).getActivity(), R.layout.mv_item_wdd_home);
        mType = type;
        mMakeEnable = makeEnable;
        mPresenter = presenter;
        // Card width is the design width minus 32dp, and height keeps a 16:9 ratio; e.g. 1080 px
        // minus 96 px (32dp at density 3) gives 984 by 553.
        width = BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(mContext, 32f);
        height = (int) (width * 9 / 16f);

        mRadius = AbDisplayUtil.dip2px(mContext, 12f);
    }
    private int mRadius;
    @SuppressLint("NewApi")
    @Override
    protected void convert(ViewRecycleHolder holder, WddSampleListVo data, int position) {
        if (data == null) {
            return;
        }
        FrameLayout videoWrap = holder.getView(R.id.video_wrap);

        videoWrap.setClipToOutline(true);
        videoWrap.setOutlineProvider(new CircularViewOutlineProvider(mRadius));

        CustomVideoView videoView = holder.getView(R.id.video_view);
        videoView.setType(1);
        TextView tvMakeMv = holder.getView(R.id.tv_make_mv);
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView imgSuper = holder.getView(R.id.iv_super);
        TextView tvUnlock = holder.getView(R.id.tv_unlock);
        TextView tvFree = holder.getView(R.id.tv_free);
        // Badges show only for series 1 items: right status 1 shows the unlocked label, 2 shows
        // the free label, and every other case hides both so a recycled view does not keep an old
        // badge.
        if (data.getThemeSeries() == 1) {

            if (data.getRightStatus() == 1) {// 1:已解锁
                tvUnlock.setVisibility(View.VISIBLE);
                tvFree.setVisibility(View.GONE);
                tvUnlock.setText("已解锁");
            } else if (data.getRightStatus() == 2) {// 2:限免
                tvFree.setVisibility(View.VISIBLE);
                tvUnlock.setVisibility(View.GONE);
                tvFree.setText("限免");
            } else {
                tvFree.setVisibility(View.GONE);
                tvUnlock.setVisibility(View.GONE);
            }
        } else {
            tvFree.setVisibility(View.GONE);
            tvUnlock.setVisibility(View.GONE);
        }
        imgSuper.setVisibility(data.getThemeSeries() == 1 ? View.VISIBLE : View.GONE);

        videoView.setBackground(SkinManagerHelper.getInstance().getCornerBg(
                holder.itemView.getContext(),
                AbDisplayUtil.dip2px(mContext, 12f), R.color.white, 1, R.color.service_cl_e9e9e9));
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        // -1 is MATCH_PARENT, so the player spans the card while its height is fixed to the 16:9
        // value from the constructor.
        layoutParams.width = -1;
        layoutParams.height = height;
        videoView.setLayoutParams(layoutParams);
        videoView.setOnCustomSatePreparingListener(new CustomVideoView.OnCustomStatePreparingListener() {
            @Override
            public void onCustomStatePreparing(CustomVideoView customVideoView) {
                // These orientation fields are static, so the item whose player last starts
                // preparing decides the fullscreen and normal orientation for all players;
                // orientation 1 means landscape fullscreen, any other value stays portrait.
                if (data.getScreenOrientation() == 1) {
                    CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            }
        });
        new ActionAppDataVo().setDataId(data.getThemeId() + "");
        tvMakeMv.setBackground(SkinManagerHelper.getInstance().getMvGradient(tvMakeMv.getContext(), 16));
        tvMakeMv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Map<String, String> extMap = new HashMap<>();
                extMap.put("theme_id", data.getThemeId() + "");
                setBuryingPoint(v, mType == 0 ? "wedding_mv_item_make" : "mv_template_item_make", extMap);
                // The position captured at bind time is what getSelectItem will later index into
                // after the presenter's check.
                mPosition = position;
                mPresenter.checkCanMakeNewMv(true, mMakeEnable);
            }
        });
        tvTitle.setText(data.getThemeTitle());
        videoView.setUp(data.getVideoUrl(), "", 0);
        CustomVideoView.SAVE_PROGRESS = false;
        videoView.setOnClickTrack(new CustomVideoView.OnClickTrack() {
            @Override
            public void onClickPlay(View v) {
                Map<String, String> extMap = new HashMap<>();
                extMap.put("theme_id", data.getThemeId() + "");
                setBuryingPoint(v, "wedding_mv_play", extMap);
            }
        });
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) videoView.thumbImageView.getLayoutParams();

        // Taller covers keep the card height and scale width by the cover's ratio, e.g. a 720x1280
        // cover at height 553 gets width 311; otherwise the thumbnail takes the full card size.
        // Height exceeds width in this branch, so the divisor is never zero.
        if (data.getCoverShowHeight() > data.getCoverShowWidth()) {// 视频高比宽大，保证高度
            layoutParams1.height = height;
            layoutParams1.width = (int) (data.getCoverShowWidth() / (float) data.getCoverShowHeight() * layoutParams1.height);
        } else {// 视频宽大于高，保证宽度，
            layoutParams1.width = width;
            layoutParams1.height = height;
        }
        videoView.thumbImageView.setLayoutParams(layoutParams1);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(videoView.thumbImageView)
                .setUrl(data.getThemeCoverImg(), ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
    }

    public interface OnMakeMvListener{
        void make(WddSampleListVo wddSampleListVo);
    }

    /**
     * Returns the item at the last tapped make position from the current data list, or null if no
     * make button has been tapped.
     */
    public WddSampleListVo getSelectItem () {
        if (mPosition != -1) {
            return getDatas().get(mPosition);
        }
        return null;
    }
}
