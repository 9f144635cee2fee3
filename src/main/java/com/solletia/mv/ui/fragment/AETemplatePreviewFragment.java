/*
 * Previews a template video inside the host's layout rather than as a dialog, with a close button
 * over a gradient toolbar. initViews injects the URL, cover and size from the arguments, styles
 * the toolbar and sizes the video to the given aspect ratio. initData then loads the cover and the
 * video. onResume and onPause forward to the player's static resume and pause calls.
 */
package com.solletia.mv.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.ui.widget.CommonVideoView;
import com.solletia.video.JzvdStd;

public class AETemplatePreviewFragment extends JHBaseDialogFragment {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.common_video_view)
    CommonVideoView mCommonVideoView;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;

    @Autowired(name = "KEY_VIDEO_URL")
    String mUrl;
    @Autowired(name = "KEY_MV_COVER_PATH")
    String mCoverUrl;
    @Autowired(name = "KEY_VIDEO_WIDTH")
    int mWidth;
    @Autowired(name = "KEY_VIDEO_HEIGHT")
    int mHeight;

    /**
     * With dialog showing turned off, the DialogFragment attaches its view like a plain fragment
     * instead of opening a window.
     */
    public AETemplatePreviewFragment() {
        setShowsDialog(false);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_ae_template_preview_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);

        GradientDrawable gradientCornerBg = SkinManagerHelper.getInstance().getGradientCornerBg(getContext(), 0, GradientDrawable
                .Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_99000000, R.color.service_cl_00000000});
        mClToolbar.setBackground(gradientCornerBg);

        mIvClose.setImageResource(R.drawable.mv_ic_close);

        // The cast assumes the toolbar sits in a ConstraintLayout. The toolbar spans the full
        // width and is 64 dp high.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClToolbar.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = dip2px(getContext(), 64);

        // A width and height of zero let ConstraintLayout size the video from the ratio string. A
        // 720 by 1280 video gives "720:1280".
        ConstraintLayout.LayoutParams videoParams = (ConstraintLayout.LayoutParams) mCommonVideoView.getLayoutParams();
        videoParams.width = 0;
        videoParams.height = 0;
        videoParams.dimensionRatio = mWidth + ":" + mHeight;

        DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(v.getId() == R.id.iv_close) {
                    FragmentUtil.removeFragment(getFragmentManager(), AETemplatePreviewFragment.this);
                }
            }
        };
        // Taps on the root reach the listener but are ignored, so only the close icon removes the
        // fragment.
        mClRoot.setOnClickListener(onClickListener);
        mIvClose.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {
        // Reads the injected fields, so initViews must have run first.
        mCommonVideoView.setCoverUrl(mCoverUrl, mWidth, mHeight);
        mCommonVideoView.setUp(mUrl, "", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the shared player when the fragment returns to the foreground, matching the
        // pause in onPause.
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
