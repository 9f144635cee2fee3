/*
 * Shows a toolbar, an endlessly scrolling two-column backdrop of images, and a container holding
 * the fragment routed at /hbh_inv/invitation/BoostFragment for the current theme id. initViews
 * injects mThemeId, fills the backdrop, schedules a slow auto-scroll 500 ms later and adds the
 * fragment. The adapter reports Integer.MAX_VALUE items and wraps positions by modulo, so the
 * scroll toward the midpoint does not run out of content. Both the toolbar back button and system
 * back go through MvRouterUtil.payFailJump instead of the default back handling.
 */
package com.solletia.invitation.unlock.ui.activity;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.ui.widget.FitImageView;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;

/**
 * 解锁助力
 */
@PageName(value = "template_unlock_help")
public class BoostActivity extends JHBaseActivity {

    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_mine)
    TextView mTvMine;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.v_cover)
    View mCover;
    @BindView(R2.id.fl_contain)
    FrameLayout mFlContain;

    @Override
    public int layoutId() {
        return R.layout.mv_boost_activity;
    }

    /**
     * info 1 or 2 selects the invitation title; any other value selects the MV title.
     */
    @Override
    public void setTitle(int info) {
        if(info == 1||info==2){
            setText(mTvTitle,"结婚请柬助力");
        }else{
            setText(mTvTitle,"婚礼MV助力");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(),false);
        // Must run before the fragment is built below, because that step reads mThemeId.
        ARouter.getInstance().inject(this);
        applyStatusBarInsets(mClToolbar);
        mClToolbar.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext));
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    onBackPressed();
                }
            }
        };
        // mCover shares the listener, but the handler acts only on iv_back, so a click on the
        // cover is consumed and does nothing.
        mCover.setOnClickListener(debouncingOnClickListener);
        mIvBack.setOnClickListener(debouncingOnClickListener);
        // The backdrop repeats these drawables in this order.
        ArrayList<Integer> images = new ArrayList<>();
        images.add(R.drawable.mv_bg_boost_0);
        images.add(R.drawable.mv_bg_boost_1);
        images.add(R.drawable.mv_bg_boost_2);
        images.add(R.drawable.mv_bg_boost_3);
        images.add(R.drawable.mv_bg_boost_4);
        images.add(R.drawable.mv_bg_boost_5);
        images.add(R.drawable.mv_bg_boost_6);
        images.add(R.drawable.mv_bg_boost_7);
        images.add(R.drawable.mv_bg_boost_9);
        // Two vertical columns, using the custom manager's slower smooth scroll.
        mRecyclerView.setLayoutManager(new ScrollLinearLayoutManager(2,StaggeredGridLayoutManager.VERTICAL,this));
        mRecyclerView.setAdapter(new SplashAdapter(images));
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecyclerView == null) return;  // the screen was closed within the 500 ms (its views unbound)
                // The target 1073741823 lies so far ahead that, at this slow speed, the scroll in
                // practice keeps going while the screen is open.
                mRecyclerView.smoothScrollToPosition(Integer.MAX_VALUE / 2);
            }
        },500);
        // The cast requires the route to resolve to a JHBaseDialogFragment. The fragment receives
        // the theme id under KEY_THEME_ID and is placed in fl_contain.
        JHBaseDialogFragment fragment = (JHBaseDialogFragment)ARouter.getInstance().build("/hbh_inv/invitation/BoostFragment")
                .withLong("KEY_THEME_ID",mThemeId)
                .navigation();
        FragmentUtil.addFragment(getSupportFragmentManager(),R.id.fl_contain,fragment);
    }

    /**
     * Stays 0 when the launching Intent has no KEY_THEME_ID extra.
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;

    @Override
    public void initData() {
    }

    public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.ViewHolder> {
        ArrayList<Integer> images;

        private SplashAdapter(ArrayList<Integer> images) {
            this.images = images;
        }

        @Override
        public SplashAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mv_item_boost_bg, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SplashAdapter.ViewHolder holder, final int position) {
            // Folds the huge position range back onto the image list. Example: position 20 with 9
            // images shows images.get(2).
            holder.image.setImageResource(images.get(position % images.size()));
        }

        @Override
        public int getItemCount() {
            // The largest int count makes the list behave as endless; onBindViewHolder maps every
            // position into range.
            return Integer.MAX_VALUE;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            FitImageView image;

            private ViewHolder(View view) {
                super(view);
                // sdv_image in mv_item_boost_bg must be a FitImageView, or this assignment throws
                // ClassCastException.
                image = view.findViewById(R.id.sdv_image);
            }
        }
    }


    /**
     * A two-span staggered grid whose only change is a smooth scroll with a slower, adjustable
     * speed.
     */
    public class ScrollLinearLayoutManager extends StaggeredGridLayoutManager {
        private Context context;

        private ScrollLinearLayoutManager(int spanCount, int orientation, Context context) {
            super(spanCount,orientation);
            this.context = context;
        }

        /**
         * Milliseconds per inch before density scaling; larger values scroll more slowly.
         * setSpeedSlow overwrites it, which affects scrollers built after the change.
         */
        private float MILLISECONDS_PER_INCH = 25f;

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                           final int position) {
            LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(
                    recyclerView.getContext()) {
                @Override
                public PointF computeScrollVectorForPosition(int targetPosition) {
                    // Lets the scroller ask the layout manager which direction leads to the target
                    // position.
                    return ScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    // Returns milliseconds per pixel. Example: on a density-3 screen, 25 / 3 ≈
                    // 8.33 ms per pixel, about 120 pixels per second.
                    return MILLISECONDS_PER_INCH / displayMetrics.density;
                }
            };
            linearSmoothScroller.setTargetPosition(position);//目标位置
            startSmoothScroll(linearSmoothScroller);
        }

        public void setSpeedSlow(float speed) {
            // Adds 0.3 times the screen density to the given value. Example: speed 20 on a
            // density-3 screen gives 20 + 0.9 = 20.9.
            MILLISECONDS_PER_INCH = speed + context.getResources().getDisplayMetrics().density * 0.3f;
        }
    }
    @Override
    public void onBackPressed() {
        // Reached from both the toolbar back button and the system back action. The superclass is
        // not called, so the activity does not finish here by default.
        MvRouterUtil.payFailJump(this);
    }

}
