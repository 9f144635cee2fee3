/*
 * Builds a preview card whose content panel slides down under a header bar and later slides back
 * up. setDatas fills either a text list or a single image, disables the header, animates the panel
 * in over 500 ms, reveals the retract button when done and can arm a 10-second auto-retract timer.
 * retract, reached from that timer, the retract button or a tap on any list row, cancels the
 * timer, re-enables the header, swaps its gradient and slides the panel away, hiding it only when
 * the animation ends. Header and arrow taps toggle the header's selected state and notify
 * mQuestCallBack on selection.
 */
package com.solletia.live.room.wiget;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @desc: 预告卡片
 */
public class LiveAdvanceNoticeView extends ConstraintLayout {
    /**
     * Bound in findViews, which runs only from the constructor that takes an AttributeSet, after
     * it inflates the card layout into this view.
     */
    ConstraintLayout mClRootView;
    ConstraintLayout mClTopLayout;
    TextView mTvTitle;
    RecyclerView mRvContentList;
    RecyclerView mRvImageList;
    ImageView mIvRetractBtn;
    ConstraintLayout mClContent;
    SimpleDraweeView mSdvLivingIcon;
    ImageView mIvDownArrow;

    private AdvanceNoticeAdapter mTextAdapter;
    private AdvanceNoticeImageAdapter mImageAdapter;
    /**
     * Subscription of the auto-retract timer; setDatas, retract and the retract button each
     * unsubscribe it before going on, so no more than one timer is live at a time.
     */
    private Subscription mTimeCount;
    /**
     * Set true by setDatas only for text content, and set false when the retract animation ends.
     */
    private boolean mIsOpen; //真展开
    private QuestCallBack mQuestCallBack;

    public LiveAdvanceNoticeView(Context context) {
        super(context);
    }

    public LiveAdvanceNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.live_layout_advance_notice_view, this, true);
        init();
    }

    private void init() {
        findViews();
        initViews();
    }

    private void findViews() {
        mClRootView = (ConstraintLayout) findViewById(R.id.cl_root);
        mClTopLayout = (ConstraintLayout) findViewById(R.id.cl_top);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mRvContentList = (RecyclerView) findViewById(R.id.rv_content_list);
        mRvImageList = (RecyclerView) findViewById(R.id.rv_image_list);
        mIvRetractBtn = (ImageView) findViewById(R.id.iv_retract_btn);
        mClContent = (ConstraintLayout) findViewById(R.id.cl_content);
        mSdvLivingIcon = (SimpleDraweeView) findViewById(R.id.sdv_living_icon);
        mIvDownArrow = findViewById(R.id.iv_down_arrow);
    }

    private void initViews() {
        mTextAdapter = new AdvanceNoticeAdapter(getContext());
        new RecyclerBuild(mRvContentList).setLinerLayout(true)
                .bindAdapter(mTextAdapter, false)
                .setItemSpace(AbDisplayUtil.dip2px(1), AbDisplayUtil.dip2px(3), AbDisplayUtil.dip2px(5), true);
        mImageAdapter = new AdvanceNoticeImageAdapter(getContext());
        new RecyclerBuild(mRvImageList).setLinerLayout(true)
                .bindAdapter(mImageAdapter, false);

        // Initial header gradient; retract later applies the same corner array with a different
        // pair of colors, so the header looks different once the card has been retracted.
        mClTopLayout.setBackground(new SkinManagerHelper().getGradientCornerBg(getContext(), new float[]{0, 0, 12, 12, 0, 0, 0, 0},
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{R.color.service_cl_FF638D, R.color.service_cl_FF3556}));
        // A res scheme URI whose path is the drawable id lets Fresco load a local resource, and
        // auto-play starts an animated drawable as soon as it loads.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(R.drawable.live_ic_living))
                .build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
        mSdvLivingIcon.setController(controller);

        // Header and down arrow share one toggle; while setDatas has the header disabled its taps
        // are not delivered as clicks, and the arrow is hidden then.
        mClTopLayout.setOnClickListener(view -> clickTopLayout());
        mIvDownArrow.setOnClickListener(view -> clickTopLayout());
        mIvRetractBtn.setOnClickListener(view -> {
            if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
                mTimeCount.unsubscribe();
            }
            retract();

        });
    }

    /**
     * The callback fires only when a tap turns selection on: a first tap selects and calls OnCall,
     * the next deselects without calling it, and a third calls it again.
     */
    private void clickTopLayout() {
        mClTopLayout.setSelected(!mClTopLayout.isSelected());
        if (mClTopLayout.isSelected() && mQuestCallBack != null) {
            mQuestCallBack.OnCall();
        }
    }

    /**
     * Undoes setDatas: the header is re-enabled and deselected, so the next header tap calls the
     * callback again, and the retract button stays hidden until the next slide-in finishes.
     */
    void retract() {
        if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
            mTimeCount.unsubscribe();
        }
        mClTopLayout.setEnabled(true);
        mClTopLayout.setSelected(false);
        mIvRetractBtn.setVisibility(View.GONE);
        GradientDrawable gradientCornerBg = new SkinManagerHelper().getGradientCornerBg(getContext(), new float[]{0, 0, 12, 12, 0, 0, 0, 0},
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{R.color.live_F97496, R.color.live_FC5B6D});
        mClTopLayout.setBackground(gradientCornerBg);
        // Y goes from 0 to -1 of the panel's own height, so the panel slides straight up by its
        // full height while X stays put.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden only here, after the slide; hiding it before starting would
                // cut the animation off, since a GONE view is not drawn.
                mClTopLayout.setVisibility(View.VISIBLE);
                mClContent.setVisibility(View.GONE);
                mIvDownArrow.setVisibility(VISIBLE);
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
     * cnt_type 2 shows one image from img_url in the image list; any other value, including 0,
     * shows the content lines in the text list. Either way the header stays disabled until retract
     * re-enables it.
     */
    public void setDatas(LiveAdvanceNoticeVo data, boolean autoRetract) {
        mClTopLayout.setEnabled(false);
        mRvContentList.setVisibility(VISIBLE);
        if (data.getCnt_type() == 2) {
            mRvContentList.setVisibility(GONE);
            mRvImageList.setVisibility(VISIBLE);
            List<String> strings = new ArrayList<>();
            strings.add(data.getImg_url());
            mImageAdapter.replaceAll(strings);
        } else {
            mRvContentList.setVisibility(VISIBLE);
            mRvImageList.setVisibility(GONE);
            mTextAdapter.replaceAll(data.getContent());
            mIsOpen = true;
        }
        mIvDownArrow.setVisibility(GONE);
        // The panel must be visible before the animation starts; it then moves from one own height
        // above its place (-1) down to 0 in 500 ms.
        mClContent.setVisibility(VISIBLE);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_SELF, -1,
                Animation.RELATIVE_TO_SELF, 0
        );
        translateAnimation.setDuration(500);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The retract button appears only once the slide-in has ended.
                mIvRetractBtn.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mClContent.startAnimation(translateAnimation);
        // Any timer from an earlier setDatas is cancelled first, so calling setDatas again
        // restarts the 10-second countdown, and passing false leaves no timer at all.
        if (mTimeCount != null && !mTimeCount.isUnsubscribed()) {
            mTimeCount.unsubscribe();
        }
        if (autoRetract) {
            // interval first emits after 10 seconds and would repeat, but retract unsubscribes
            // mTimeCount on that first tick, so the card retracts once; observeOn moves the call
            // to the main thread because views are touched.
            mTimeCount = Observable.interval(10, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        retract();
                    });
        }
    }

    public class AdvanceNoticeAdapter extends CommonRecyclerViewAdapter<AdvanceNoticeItemVo> {
        public AdvanceNoticeAdapter(Context context) {
            super(context, R.layout.live_advance_notice_item);
        }


        @Override
        protected void convert(ViewRecycleHolder holder, AdvanceNoticeItemVo data, int position) {
            TextView tvContent = (TextView) holder.getView(R.id.tv_content);

            // Alignment comes from the item's position string: "center" centers, "right" aligns to
            // the end, and "left", null or any other text align to the start; equals is called on
            // the literal, so a null position throws nothing.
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
            // A null or unparsable color makes Color.parseColor throw, which is caught so one bad
            // row does not stop binding.
            try {
                tvContent.setTextColor(Color.parseColor(data.getColor()));
            } catch (IllegalArgumentException | NullPointerException e) {
                // Keeps the text view's current color.
            }
            // Tapping any row, text or image, retracts the card.
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retract();
                }
            });
        }
    }

    public class AdvanceNoticeImageAdapter extends CommonRecyclerViewAdapter<String> {

        public AdvanceNoticeImageAdapter(Context context) {
            super(context, R.layout.live_advance_notice_image_item);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, String url, int position) {
            SimpleDraweeView sdvImage = (SimpleDraweeView) holder.getView(R.id.sdv_image);
            setImageAdaptiveHeight(sdvImage, url);
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    retract();
                }
            });
        }
    }

    /**
     * 展示图片自适应
     */
    public static void setImageAdaptiveHeight(final SimpleDraweeView simpleDraweeView, String uri) {
        simpleDraweeView.getLayoutParams();
        BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // No image info means the ratio is left as it was.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                simpleDraweeView.setAspectRatio((float) width / (float) height);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // Load failures are only printed to the stack trace; nothing else is done here.
                throwable.printStackTrace();
            }
        };

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(baseControllerListener)
                .setUri(Uri.parse(uri))
                .build();
        simpleDraweeView.setController(controller);
    }

    public void setQuestCallBack(QuestCallBack questCallBack) {
        this.mQuestCallBack = questCallBack;
    }

    /**
     * Implemented by the host to react when the header becomes selected; clickTopLayout is its
     * only caller here.
     */
    public interface QuestCallBack {
        void OnCall();
    }

}
