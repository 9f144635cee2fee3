/*
 * Runs a bullet screen of comments across a RelativeLayout: up to nine reusable bullet views are
 * spread over three rows, and each slides from the right to off-screen left in six seconds.
 * initData puts the next comment into the next free slot, cycling through both the list and the
 * slots by currentIndex. It starts that slot's animator once the view is laid out. Each flying
 * bullet schedules the following one when it passes a progress threshold, and a load-more callback
 * fires as the list index nears its end. A slot counts as busy while its view is VISIBLE;
 * animation end or cancel hides it again.
 */
package com.solletia.bbs.subject.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solletia.bbs.R;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;

import java.util.List;
import java.util.Random;

public class BulletScreenHelper {
    private RelativeLayout mRlGroup;
    private Animator[] animators;
    private boolean[] hasPosts;
    private boolean[] hasAccept;
    private ViewHolder[] holders;
    private List<CommentItemVo> replyItemVoList;
    private Context mContext;
    /**
     * Number of bullet slots: the list size capped at nine, fixed when setGroupAndData runs.
     */
    private int size;

    private int maxFontCount = 20;//最大长度
    private int maxFontPixs;//最大长度像素
    private int currentIndex = 0;
    private int delay = 1000;
    /**
     * Progress fraction at which a flying bullet posts the next one; a single field read by every
     * animator, so each new start replaces the value the others compare against.
     */
    private float fazhi ;
    private float[] fazhis = new float[]{0.25f,0.2f,0.3f};
    private boolean isLoadMore = false;

    public BulletScreenHelper(Context context){
        this.mContext = context;
        maxFontPixs = AbDisplayUtil.dip2px(maxFontCount * 14);
    }

    public void setGroupAndData(RelativeLayout rlGroup, List<CommentItemVo> list){
        this.mRlGroup = rlGroup;
        this.replyItemVoList = list;
        if(AbPreconditions.checkNotEmptyList(list)){
            // Example: 15 comments give 9 slots; later, currentIndex 12 shows comment 12 % 15 = 12
            // in slot 12 % 9 = 3.
            size = list.size() > 9 ? 9 : list.size();
            holders = new ViewHolder[size];
            animators = new Animator[size];
            hasPosts = new boolean[size];
            hasAccept = new boolean[size];
            for (int i = 0; i < size; i++) {
                holders[i] = addBulletView();
                // Slots cycle through rows by i % 3 (top, middle, bottom), so slots 0, 3 and 6
                // share the top row.
                switch (i%3){
                    case 0:
                        mRlGroup.addView(holders[i].parent, getLayoutParams(0));
                        break;
                    case 1:
                        mRlGroup.addView(holders[i].parent, getLayoutParams(1));
                        break;
                    case 2:
                        mRlGroup.addView(holders[i].parent, getLayoutParams(2));
                        break;
                }
            }
            // Starts the first bullet at once; later ones are chained from animator callbacks.
            initData();
        }
    }

    private void initData() {
        // mContext must be a BaseActivity or this cast throws; nothing more is shown once the
        // activity is finishing.
        if(((BaseActivity)mContext).isFinishing())return;
        int index = currentIndex % replyItemVoList.size();
        // Reaching index 0, at the start or after a full wrap, arms one load-more request for this
        // pass through the list.
        if(index == 0) isLoadMore = true;
        // Example: with 20 comments, index 13 gives 13 + 8 = 21 > 20, so loadMore runs once and
        // stays disarmed until the index wraps to 0; a list shorter than 8 triggers it at index 0.
        if(isLoadMore  && (index + 8) > replyItemVoList.size()){
            if(null != mILoadMoreInterface ) mILoadMoreInterface.loadMore();
            isLoadMore = false;
        }
        CommentItemVo itemVo = replyItemVoList.get(index);
        final int holderIndex = currentIndex % size;
        final ViewHolder holder = holders[holderIndex];

        if(mRlGroup.getVisibility() == View.VISIBLE){

        }
        // The target slot is still flying, so nothing is shown; the slot filled last is marked not
        // accepted, so its onAnimationEnd posts another attempt.
        if(holder.parent.getVisibility() == View.VISIBLE){
            if(currentIndex > 0){
                hasAccept[(currentIndex - 1) % size] = false;
            }
            return;
        }
        // Hand-off succeeded, so the slot filled last need not retry from onAnimationEnd.
        if(currentIndex > 0){
            hasAccept[(currentIndex - 1) % size] = true;
        }
        GlideImageLoader.create(holder.ivlogo).loadImage(ImgLoadHelper.preprocessImageUrl(itemVo.getUser().getImg_url(), ImgCropRuleEnum.RULE_60, AbDisplayUtil.dip2px(20),AbDisplayUtil.dip2px(20)), R.drawable.service_icon_default_avatar);
        // Content longer than 20 characters is cut to its first 20 plus an ellipsis before
        // setText.
        String fullString = itemVo.getInfo().getContent();
        //此处在代码里控制长度
        String subString = fullString.length() > maxFontCount ? fullString.substring(0, maxFontCount) + "..." : fullString;
        holder.tvContent.setText(subString);
        // Advanced before layout, so the listener below sees a count that includes this bullet.
        currentIndex++;

        // The width is known only after layout, so the animator is set up here; the listener
        // removes itself on API 16 and above so it runs once per show.
        holder.parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int width = holder.parent.getWidth();
                // Animators are built lazily per slot and reused; clear() nulls them so fresh ones
                // are built.
                if (animators[holderIndex] == null) {
                    animators[holderIndex] = getAnimator(holder.parent,holderIndex);
                }
                // Reset for each flight: the next bullet is not yet posted and this slot has not
                // yet handed off.
                hasPosts[holderIndex] = false;
                hasAccept[holderIndex] = false;

                // True when the bullet just shown was the list's last item; then slots in the top
                // row hand off at 80% progress, the middle at 60%, the bottom at a random 20, 25
                // or 30%.
                if(currentIndex % replyItemVoList.size() == 0){
                    if(holderIndex % 3 == 0) fazhi = 0.8f;
                    else if(holderIndex % 3 == 1) fazhi = 0.6f;
                    else fazhi = fazhis[new Random().nextInt(3)];

                }else {
                    fazhi = fazhis[new Random().nextInt(3)];
                }
                ((ObjectAnimator) animators[holderIndex]).setFloatValues(width > 0 ? width : maxFontPixs, -AbDisplayUtil.getScreenWidth());
                animators[holderIndex].start();
            }
        });
        // Becoming VISIBLE marks the slot busy and leads to the layout pass that fires the
        // listener above.
        holder.parent.setVisibility(View.VISIBLE);
    }

    /**
     * One shared instance, so handler.removeCallbacks in pause and destory drops every pending
     * post.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };

    /**
     * Bound to the looper of the thread that constructs the helper; posted runnables call initData
     * there.
     */
    Handler handler = new Handler();

    private boolean isPreviewShowEnd(int i){
        // True once the bullet in slot i has moved left of its starting position.
        return holders[i].parent.getTranslationX() < 0;
    }

    private Animator getAnimator(final View view, final int pos) {
        // Only the end value is given here; initData replaces both values with setFloatValues
        // before each start.
        ObjectAnimator valueAnimator = ObjectAnimator.ofFloat(view, "translationX",-AbDisplayUtil.getScreenWidth());
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(6000);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Retry path: if this bullet's hand-off was refused because the next slot was
                // busy, try again now that this slot is free.
                if(!hasAccept[pos])handler.post(runnable);

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction();
                // Posts the next bullet once per flight, on the first frame past the threshold.
                if (!hasPosts[pos]  && value > fazhi ) {
                    handler.post(runnable);
                    hasPosts[pos] = true;
                }
            }
        });

        return valueAnimator;
    }

    /**
     * Every bullet is right-aligned; the argument picks top with a 28 dp margin, vertical centre,
     * or bottom with a 28 dp margin.
     */
    private RelativeLayout.LayoutParams getLayoutParams(int positon){
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        switch (positon){
            case 0:
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.topMargin = AbDisplayUtil.dip2px(28);
                break;
            case 1:
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                break;
            case 2:
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp.bottomMargin = AbDisplayUtil.dip2px(28);
                break;
        }
        return lp;
    }

    private ViewHolder addBulletView(){
        ViewHolder viewHolder = new ViewHolder();
        // Inflated without a parent and hidden, so initData treats it as a free slot;
        // setGroupAndData attaches it.
        View view = View.inflate(mContext, R.layout.bbs_subject_bullet_item,null);
        viewHolder.ivlogo = (ImageView) view.findViewById(R.id.iv_logo);
        viewHolder.tvContent = (TextView) view.findViewById(R.id.tv_content);
        viewHolder.parent = view;
        viewHolder.parent.setVisibility(View.GONE);
        return viewHolder;
    }

    class ViewHolder{
        ImageView ivlogo;
        TextView tvContent;
        View parent;
    }

    public void restart(){
        // Resumes from currentIndex. It does nothing until setGroupAndData has supplied a non-empty list.
        if(null != holders && AbPreconditions.checkNotEmptyList(replyItemVoList))initData();
    }

    public void pause(){
        if(null != animators){
            for (Animator animator : animators) {
                if(null != animator) animator.cancel();
            }
        }
        // Animator.cancel also calls onAnimationEnd, which can post the runnable; removing
        // callbacks after the loop drops those posts.
        handler.removeCallbacks(runnable);
    }

    public void clear(){
        // Numbering restarts from the first comment; the holder and flag arrays are kept while
        // their views are detached below.
        currentIndex = 0;

        if(null != mRlGroup) mRlGroup.removeAllViews();
        if(null != animators){
            for (int i = 0; i < animators.length;i++) {
                if(null != animators[i]) {
                    animators[i].cancel();
                    animators[i] = null;
                }
            }
        }
        // Runs after the cancels so runnables posted by their end callbacks are removed.
        destory();
    }

    public void destory(){
        handler.removeCallbacks(runnable);
    }

    private ILoadMoreInterface mILoadMoreInterface;

    public void setILoadMoreInterface(ILoadMoreInterface ILoadMoreInterface) {
        mILoadMoreInterface = ILoadMoreInterface;
    }

    /**
     * Called from initData when the comment index nears the end of the list.
     */
    public interface ILoadMoreInterface{
        void loadMore();
    }

}
