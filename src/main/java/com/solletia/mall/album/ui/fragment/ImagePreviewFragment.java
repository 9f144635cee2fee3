/*
 * Shows one page of a full-screen image preview. The image view is added into the layout's drag
 * container, the URL is loaded with Glide, and the loading layout is hidden when the load ends
 * either way. If the enter animation is asked for, the image starts over the rectangle given by
 * the origin model and grows to full size. A tap, a long enough vertical drag or a call to
 * backToMin shrinks it back to that rectangle, then finishes the host activity without a
 * transition. Listeners hear when a drag starts, when closing starts and when a short drag springs
 * back.
 */
package com.solletia.mall.album.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import com.solletia.mall.R;
import com.solletia.mall.databinding.MallFragmentImageBinding;

import net.moyokoo.diooto.config.ContentViewOriginModel;

/**
 * 大图预览的一页：从列表中图片的位置放大进入，单击或返回时缩回原位置并关闭页面，
 * 上下拖动图片可拖回（超过一定距离松手即关闭，否则回弹）
 */
public class ImagePreviewFragment extends Fragment {

    private static final String KEY_URL = "url";
    private static final String KEY_POSITION = "position";
    private static final String KEY_TYPE = "type";
    private static final String KEY_SHOW_ANIMATION = "shouldShowAnimation";
    private static final String KEY_ORIGIN = "contentViewOriginModel";
    private static final String KEY_ANIM = "isAnim";
    /**
     * Milliseconds for the enter, return and spring-back animations.
     */
    private static final long ANIM_DURATION = 250;

    /**
     * 缩回原位置/恢复正常显示
     */
    public interface OnBackListener {
        void onBackToMin2();

        void onBackToNormal2();
    }

    /**
     * 开始拖动
     */
    public interface OnDragListener {
        void onDragListener();
    }

    private MallFragmentImageBinding mBinding;
    private ImageView mImageView;
    private ContentViewOriginModel mOriginModel;
    private OnBackListener mOnBackListener;
    private OnDragListener mOnDragListener;
    /**
     * Set on the first backToMin call, so a second tap or a drag release during the return
     * animation neither restarts the close nor fires onBackToMin2 again.
     */
    private boolean mClosing;

    public static ImagePreviewFragment newInstance(String url, int position, int type, boolean shouldShowAnimation,
                                                   ContentViewOriginModel contentViewOriginModel, boolean isAnim) {
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putInt(KEY_POSITION, position);
        bundle.putInt(KEY_TYPE, type);
        bundle.putBoolean(KEY_SHOW_ANIMATION, shouldShowAnimation);
        // A null origin model is stored as null; it turns off the enter animation and makes
        // backToMin finish at once.
        bundle.putParcelable(KEY_ORIGIN, contentViewOriginModel);
        bundle.putBoolean(KEY_ANIM, isAnim);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MallFragmentImageBinding.inflate(inflater, container, false);
        mImageView = new AppCompatImageView(inflater.getContext());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mBinding.dragDiootoView.addView(mImageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments act as empty: the URL is null and every flag is false, so there is no
        // enter animation.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mOriginModel = args.getParcelable(KEY_ORIGIN);
        mBinding.loadingLayout.setVisibility(View.VISIBLE);
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.mall_album__picker_ic_photo_black_48dp)
                        .error(R.drawable.mall_album__picker_ic_broken_image_black_48dp))
                .load(args.getString(KEY_URL))
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still puts the result or the error
                    // drawable into the view.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        mBinding.loadingLayout.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        mBinding.loadingLayout.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(mImageView);
        initDrag();
        mImageView.setOnClickListener(v -> backToMin());
        // 进入时从列表中的位置放大（只有打开时选中的那一页）
        if (args.getBoolean(KEY_SHOW_ANIMATION) && args.getBoolean(KEY_ANIM) && mOriginModel != null) {
            // Posted so the view has been laid out and its size and screen location are known
            // before the start transform is computed.
            view.post(() -> {
                applyOriginTransform();
                mImageView.animate().translationX(0).translationY(0).scaleX(1).scaleY(1)
                        .setDuration(ANIM_DURATION).start();
            });
        }
    }

    private void initDrag() {
        final int touchSlop = ViewConfiguration.get(requireContext()).getScaledTouchSlop();
        mImageView.setOnTouchListener(new View.OnTouchListener() {
            float mDownX;
            float mDownY;
            boolean mDragging;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        mDownX = event.getRawX();
                        mDownY = event.getRawY();
                        mDragging = false;
                        // Returning false on DOWN lets the view's own handling run, so the click
                        // listener still fires for a plain tap; once a drag has consumed MOVE and
                        // UP, no click is delivered.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - mDownX;
                        float dy = event.getRawY() - mDownY;
                        // A drag starts only once the vertical move passes the touch slop and
                        // exceeds the horizontal one, so horizontal swipes stay with the pager.
                        if (!mDragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                            mDragging = true;
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            if (mOnDragListener != null) {
                                mOnDragListener.onDragListener();
                            }
                        }
                        if (mDragging) {
                            // Scale falls with vertical distance down to a floor of 0.5; e.g. on a
                            // 2000 px view a 500 px drag gives 0.75, and 1000 px or more gives
                            // 0.5. Max with 1 avoids dividing by zero before layout.
                            float scale = Math.max(0.5f, 1 - Math.abs(dy) / Math.max(v.getHeight(), 1));
                            v.setTranslationX(dx);
                            v.setTranslationY(dy);
                            v.setScaleX(scale);
                            v.setScaleY(scale);
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (mDragging) {
                            mDragging = false;
                            // 拖动超过高度的1/6松手即关闭，否则回弹
                            if (Math.abs(v.getTranslationY()) > v.getHeight() / 6f) {
                                backToMin();
                            } else {
                                v.animate().translationX(0).translationY(0).scaleX(1).scaleY(1)
                                        .setDuration(ANIM_DURATION).start();
                                if (mOnBackListener != null) {
                                    mOnBackListener.onBackToNormal2();
                                }
                            }
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * 缩回列表中的位置后关闭页面；没有原位置时直接关闭
     */
    public void backToMin() {
        if (mClosing) {
            return;
        }
        mClosing = true;
        if (mOnBackListener != null) {
            mOnBackListener.onBackToMin2();
        }
        // Without a view, an origin or a measured width the return transform cannot be computed,
        // so the activity is finished directly.
        if (mImageView == null || mOriginModel == null || mImageView.getWidth() == 0) {
            finishActivity();
            return;
        }
        float[] target = originTransform();
        mImageView.animate().translationX(target[0]).translationY(target[1]).scaleX(target[2]).scaleY(target[3])
                .setDuration(ANIM_DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        finishActivity();
                    }
                }).start();
    }

    /**
     * Puts the view over the origin rectangle at once, as the first frame of the enter animation.
     */
    private void applyOriginTransform() {
        float[] t = originTransform();
        mImageView.setTranslationX(t[0]);
        mImageView.setTranslationY(t[1]);
        mImageView.setScaleX(t[2]);
        mImageView.setScaleY(t[3]);
    }

    /**
     * 图片视图从全屏变到原位置需要的平移x、y与缩放x、y
     */
    private float[] originTransform() {
        int[] location = new int[2];
        mImageView.getLocationOnScreen(location);
        float width = Math.max(mImageView.getWidth(), 1);
        float height = Math.max(mImageView.getHeight(), 1);
        float scaleX = mOriginModel.getWidth() / width;
        float scaleY = mOriginModel.getHeight() / height;
        // With the default centre pivot, scale is the size ratio per axis and translation moves
        // the view's centre onto the rectangle's centre; e.g. a 1080x1920 view at 0,0 and a
        // 200x200 origin at 100,300 give scale 0.185 by 0.104 and translation 200 - 540 = -340,
        // 400 - 960 = -560.
        float translationX = mOriginModel.getLeft() + mOriginModel.getWidth() / 2f - (location[0] - mImageView.getTranslationX() + width / 2f);
        float translationY = mOriginModel.getTop() + mOriginModel.getHeight() / 2f - (location[1] - mImageView.getTranslationY() + height / 2f);
        return new float[]{translationX, translationY, scaleX, scaleY};
    }

    private void finishActivity() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Suppresses the window exit animation, since the image has already shrunk back to its
            // origin.
            activity.overridePendingTransition(0, 0);
        }
    }
}
