/*
 * A collapsible notice panel with a top bar (title, animated live icon, down arrow) and a content
 * area that shows either a text list or one image. setDatas fills the content, slides it down over
 * 500 ms and then reveals the retract button. Unless isTargetPoint is set, it also starts a
 * 10-second timer that calls retract. retract cancels that timer, re-enables the top bar, swaps
 * its background and slides the content up, then hides it and shows the arrow. mTimeCount is
 * shared by setDatas, retract and the retract button; tapping the top bar or arrow can notify a
 * QuestCallBack.
 */
package com.solletia.live.room.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.live.R;
import com.solletia.live.room.model.vo.AdvanceNoticeItemVo;
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LiveAdvanceNoticeView extends ConstraintLayout {

    ConstraintLayout mClRootView;
    ConstraintLayout mClTopLayout;
    TextView mTvTitle;
    RecyclerView mRvContentList;
    RecyclerView mRvImageList;
    ImageView mIvRetractBtn;

    ConstraintLayout mClContent;
    ImageView mIvDownArrow;
    SimpleDraweeView mSdvLivingIcon;
    private AdvanceNoticeAdapter mTextAdapter;
    private AdvanceNoticeImageAdapter mImageAdapter;

    /**
     * Auto-retract timer from setDatas. It is cancelled before a new one starts and on every
     * retract, so at most one is pending.
     */
    private Subscription mTimeCount;
    /**
     * Set true only by setDatas for text content and set false when the retract animation ends;
     * image content leaves it unchanged.
     */
    private boolean mIsOpen;

    /**
     * Only the AttributeSet constructor inflates and wires the layout. An instance made here has
     * no child views, so every view field stays null.
     */
    public LiveAdvanceNoticeView(Context context) {
        super(context);
    }

    public LiveAdvanceNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this layout, which findViews
        // relies on.
        LayoutInflater.from(context).inflate(R.layout.live_layout_advance_notice_view, this, true);

        init();
    }

    private void init() {
        // findViews must run first because initViews dereferences every field it assigns.
        findViews();
        initViews();
    }

    private void findViews() {
        //顶部标题
        mClRootView = findViewById(R.id.cl_root);
        mClTopLayout = findViewById(R.id.cl_top);
        mTvTitle = findViewById(R.id.tv_title);
        mRvContentList = findViewById(R.id.rv_content_list);
        mRvImageList = findViewById(R.id.rv_image_list);
        //收回按钮
        mIvRetractBtn = findViewById(R.id.iv_retract_btn);
        //内容
        mClContent = findViewById(R.id.cl_content);
        mSdvLivingIcon = findViewById(R.id.sdv_living_icon);
        mIvDownArrow = findViewById(R.id.iv_down_arrow);
    }

    private void initViews() {

        mTextAdapter = new AdvanceNoticeAdapter(getContext());
        //加入space
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRvContentList);
        // Vertical-list spacing values of 1, 3 and 5 dp are converted to pixels before being
        // passed to RecyclerBuild.
        recyclerBuild.setLinerLayout(true).bindAdapter(mTextAdapter, false)
                .setItemSpace(AbDisplayUtil.dip2px(1.0f), AbDisplayUtil.dip2px(3.0f),
                        AbDisplayUtil.dip2px(5.0f), true);

        mImageAdapter = new AdvanceNoticeImageAdapter(getContext());
        RecyclerBuild imageRecyclerBuild = new RecyclerBuild(mRvImageList);
        imageRecyclerBuild.setLinerLayout(true).bindAdapter(mImageAdapter, false);

        SkinManagerHelper skinManagerHelper = new SkinManagerHelper();
        // Open-state background. retract replaces it with another color pair using the same radii
        // array.
        mClTopLayout.setBackground(skinManagerHelper.getGradientCornerBg(getContext(), new float[]{
                0, 0, 12, 12, 0, 0, 0, 0
        }, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                R.color.service_cl_FF638D,
                R.color.service_cl_FF3556
        }));

        // A res: URI whose path is the drawable id lets Fresco load the local resource, and
        // auto-play animates it.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.live_ic_living))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        mSdvLivingIcon.setController(controller);

        // Both the bar and the arrow route through clickTopLayout, so they share one selected
        // state.
        mClTopLayout.setOnClickListener(v -> {
            clickTopLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mIvDownArrow.setOnClickListener(v -> {
            clickTopLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Manual close. The pending auto-retract is cancelled so it cannot fire after the panel is
        // closed.
        mIvRetractBtn.setOnClickListener(v -> {
            if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
                mTimeCount.unsubscribe();
            }
            retract();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Toggles the bar's selected state and fires the callback only when it becomes selected. For
     * example, the first tap fires and the second tap just deselects. While setDatas has the bar
     * disabled, Android does not deliver its clicks.
     */
    private void clickTopLayout() {
        mClTopLayout.setSelected(!mClTopLayout.isSelected());
        if (mClTopLayout.isSelected()) {
            if (null != mQuestCallBack) {
                mQuestCallBack.OnCall();
            }

        }
    }

    /**
     * Reached from the retract button, any list item tap and the auto-retract timer, all on the
     * main thread.
     */
    void retract() {
        if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
            mTimeCount.unsubscribe();
        }
        // Re-enabling lets taps reach clickTopLayout again. Clearing selection makes the next tap
        // select and fire the callback.
        mClTopLayout.setEnabled(true);
        mClTopLayout.setSelected(false);
        mIvRetractBtn.setVisibility(View.GONE);
        //更换背景
        SkinManagerHelper skinManagerHelper = new SkinManagerHelper();
        GradientDrawable gradientCornerBg = skinManagerHelper.getGradientCornerBg(getContext(), new float[]{
                0, 0, 12, 12, 0, 0, 0, 0
        }, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                R.color.live_F97496,
                R.color.live_FC5B6D
        });
        mClTopLayout.setBackground(gradientCornerBg);
        // X is unchanged; Y moves from 0 to -1 of the content's own height, so it slides up out of
        // view.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility flips only after the 500 ms slide, so the content stays drawn while
                // moving.
                mClTopLayout.setVisibility(View.VISIBLE);
                mClContent.setVisibility(View.GONE);
                mIvDownArrow.setVisibility(View.VISIBLE);
                mIsOpen = false;

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setDuration(500);
        mClContent.startAnimation(translateAnimation);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Fills and opens the panel. With isTargetPoint false, it closes itself after 10 seconds.
     */
    public void setDatas(LiveAdvanceNoticeVo datas, boolean isTargetPoint) {
        // The bar is disabled while content is open, so its taps cannot toggle the selected state
        // or fire the callback.
        mClTopLayout.setEnabled(false);
        mRvContentList.setVisibility(VISIBLE);
        // cnt_type 2 shows the single image from getImg_url. Any other value, for example 1, shows
        // the text items from getContent.
        if (datas.getCnt_type() == 2) {
            mRvContentList.setVisibility(GONE);
            mRvImageList.setVisibility(VISIBLE);
            List<String> list = new ArrayList<>();
            list.add(datas.getImg_url());
            mImageAdapter.replaceAll(list);
        } else {
            mRvContentList.setVisibility(VISIBLE);
            mRvImageList.setVisibility(GONE);
            mTextAdapter.replaceAll(datas.getContent());
            mIsOpen = true;
        }

        mIvDownArrow.setVisibility(GONE);
        mClContent.setVisibility(VISIBLE);

        // Starts one full content height above (fromY -1) and slides to its resting place.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The retract button appears only after the slide-in completes.
                mIvRetractBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mClContent.startAnimation(translateAnimation);


        // Cancels any earlier timer so repeated setDatas calls leave only the newest countdown.
        if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
            mTimeCount.unsubscribe();
        }

        // auto-retract after 10 seconds unless isTargetPoint is set
        if (!isTargetPoint) {
            // interval ticks every 10 s until unsubscribed. The first tick runs retract, which
            // unsubscribes mTimeCount, so in effect it fires once.
            mTimeCount = Observable.interval(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        retract();
                    });
        }
    }


    /**
     * Renders text lines whose alignment and color come from each item.
     */
    public class AdvanceNoticeAdapter extends CommonRecyclerViewAdapter<AdvanceNoticeItemVo> {

        /**
         * 通用RecyclerView适配器构造函数
         *
         * @param context  上下文实例
         */
        public AdvanceNoticeAdapter(Context context) {
            super(context, R.layout.live_advance_notice_item);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, AdvanceNoticeItemVo data, int position) {
            TextView tvContent = (TextView) holder.getView(R.id.tv_content);
            // START is the fallback. An unrecognized or null position, such as "middle", keeps
            // text left-aligned in LTR.
            int gravity = Gravity.START;
            if ("left".equals(data.getPosition())) {
                gravity = Gravity.START;
            } else if ("center".equals(data.getPosition())) {
                gravity = Gravity.CENTER;
            } else if ("right".equals(data.getPosition())) {
                gravity = Gravity.END;
            }
            tvContent.setGravity(gravity);
            tvContent.setText(data.getItem());
            // getColor() should be a string Color.parseColor accepts, such as "#FF3556". Otherwise
            // parseColor throws and the text keeps its current color.
            try {
                tvContent.setTextColor(Color.parseColor(data.getColor()));
            } catch (IllegalArgumentException | NullPointerException e) {
            }
            // Tapping any line closes the panel.
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retract();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Renders image URLs, sizing each view to its image.
     */
    public class AdvanceNoticeImageAdapter extends CommonRecyclerViewAdapter<String> {

        /**
         * 通用RecyclerView适配器构造函数
         *
         * @param context  上下文实例
         */
        public AdvanceNoticeImageAdapter(Context context) {
            super(context, R.layout.live_advance_notice_image_item);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, String data, int position) {
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) holder.getView(R.id.sdv_image);
            // The view's aspect ratio follows the loaded image.
            setImageAdaptiveHeight(simpleDraweeView, data);
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retract();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Loads imageUrl through Fresco and, once the final image is set, applies its width/height as
     * the view's aspect ratio. For example, 750 by 300 gives 2.5.
     */
    public static void setImageAdaptiveHeight(final SimpleDraweeView simpleDraweeView, String imageUrl) {
        simpleDraweeView.getLayoutParams();
        BaseControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Without image info there are no dimensions to size from, so the ratio is left as
                // is.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();

                // Multiplying by 1.0f forces float division. For example, 750/300 gives 2.5 rather
                // than integer 2.
                simpleDraweeView.setAspectRatio((width * 1.0f) / height);
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // A failed load is only logged; the view keeps its existing ratio.
                throwable.printStackTrace();
            }
        };

        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setUri(Uri.parse(imageUrl))
                .build();

        simpleDraweeView.setController(draweeController);
    }

    /**
     * Notified when the top bar becomes selected. While it is null, taps only toggle selection.
     */
    private QuestCallBack mQuestCallBack;

    public void setQuestCallBack(QuestCallBack callBack) {
        mQuestCallBack = callBack;
    }

    public interface QuestCallBack {
        void OnCall();
    }
}
