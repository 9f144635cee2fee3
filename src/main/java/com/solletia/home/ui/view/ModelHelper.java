/*
 * Builds the home feed's block views from a list of channel blocks. getModelViews walks the list
 * in order, picks a builder from each block's template string, and tags every view it builds with
 * exposure data for analytics. Each builder inflates a layout, sizes parts of it from the display
 * width, and either binds an adapter or fills fixed views. It also wires clicks that record a
 * tracking event and then open the item's link or a routed screen. The two auto-scrolling banner
 * builders share the indicateImageUtil field, and each indicator they create is passed to the
 * listener set through setOnAddBannerListener. The flash sale block keeps its countdown views,
 * times, album adapter and timer in fields, so the timer and the status switch always act on the
 * flash sale block built most recently.
 */
package com.solletia.home.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.component.widgets.recycleview.itemdecorator.GridItemDecoration;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.adapter.FlashSaleAlbumAdapter;
import com.solletia.home.adapter.FlashSaleListAdapter;
import com.solletia.home.adapter.GuessLikeAdapter;
import com.solletia.home.adapter.HomeBannerAdvAdapter;
import com.solletia.home.adapter.HomeCountDownAdapter;
import com.solletia.home.adapter.HomeLittleToolAdapter;
import com.solletia.home.adapter.HomeLvPaiAdapter;
import com.solletia.home.adapter.HomeNewbannerAdapter;
import com.solletia.home.adapter.HotOrderAdapter;
import com.solletia.home.adapter.InterestedAdapter;
import com.solletia.home.adapter.NewHomeBannerAdapter;
import com.solletia.home.adapter.WeekChoicenessAdapter;
import com.solletia.home.util.IndicateImageUtil;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.home.vo.DataListVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ModelHelper {
    /**
     * These three template strings are compared with blockTemplate in addTopStore to decide which
     * part of the shared top-store layout gets filled. getModelViews sends the same three literals
     * to addTopStore.
     */
    private static String TOP_STORE = "store_top";//优选目的地
    private static String ALL_PHOTO = "lvpai";//个人旅拍
    private static String GONG_LUE = "community";//攻略交流
    /**
     * Category id checked in the guess-like click handler. A store with this cate_id opens the
     * travel store screen, and its store_id is parsed to a long instead of being passed as a
     * string.
     */
    private final int TRAVEL_CATE_ID = 2071;//旅拍
    private BaseActivity mBaseActivity;
    /**
     * Created once from the activity. Every builder inflates with a null parent, so the root's
     * layout_* attributes are not applied and the container the caller adds the view to decides
     * them.
     */
    private final LayoutInflater mInflater;
    /**
     * Shared by addBanner and addNewBanner. The page listeners in both builders read this field
     * when an event fires, not when the view is built, so the indicator held at that moment is the
     * one they stop, restart or move.
     */
    private IndicateImageUtil indicateImageUtil = null;
    /**
     * Receives each IndicateImageUtil that addBanner or addNewBanner creates and starts.
     */
    private OnAddBannerListener onAddBannerListener;
    // 限时抢购
    private TextView mTvDay, mTvHour, mTvMinute, mTvSecond;
    /**
     * Together with mTvDay, mTvHour, mTvMinute and mTvSecond, this holds the views of the flash
     * sale block built last. Each write to them is null-checked, so the timer methods do nothing
     * before any flash sale block with these views exists.
     */
    private TextView mTvBuyStatus;
    /**
     * Album adapter of the latest flash sale block. updateFlashSaleStatus(true) is called on it
     * when the sale is running or when the waiting countdown reaches the start time.
     */
    private FlashSaleAlbumAdapter mFlashSaleAlbum;
    /**
     * Times in seconds: the sale's start and end from the flash sale data, and the caller's
     * current time. They are kept so that updateDlashSaleStatus can start the sale countdown later
     * without access to the block data.
     */
    private long mStartTime, mEndTime, mCurrentTime;
    /**
     * The only countdown the helper tracks. Each new FlashSaleCountDownTimer replaces it. It is
     * cancelled when another flash sale block is built or when its block's root view is detached
     * from the window.
     */
    private FlashSaleCountDownTimer mFlashSaleTimer;


    /**
     * Keeps the activity for inflating layouts, resources, colours and starting links. The banner
     * listener is set separately through setOnAddBannerListener.
     */
    public ModelHelper(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
        mInflater = LayoutInflater.from(baseActivity);
    }

    /**
     * Returns one view per usable block, in input order; skipped or unknown blocks leave no gap.
     * currentTime is in seconds and is handed to the count_down and flash sale builders. A null or
     * empty list gives an empty result.
     */
    public List<View> getModelViews(List<ChannelDataVo> list, long currentTime) {
        List<View> listView = new ArrayList<>();
        if (AbPreconditions.checkNotEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                View modelView = null;
                ChannelDataVo itemData = list.get(i);
                // A block is skipped only when it is null, or when it has no data items and also
                // no flash data. A home_flash block with an empty data list but flash data set
                // still reaches the switch.
                if (itemData == null || (!AbPreconditions.checkNotEmptyList(itemData.getData())
                        && itemData.getFlash_data() == null)) {
                    continue;
                }

                String blockTemplate = itemData.getBlock_tmpl();
                // Writes the template back into the input item as its name. Every builder and the
                // exposure map below therefore see a non-empty block name whenever the template is
                // non-empty.
                if (TextUtils.isEmpty(itemData.getBlock_name())) {
                    itemData.setBlock_name(blockTemplate);
                }
                // Templates that match no case leave modelView null, so nothing is added and no
                // exposure data is recorded for that block.
                switch (blockTemplate) {
                    case "banner": //首页banner
                        modelView = addBanner(itemData.getData(), "banner", itemData.getBlock_name(), i, itemData.getBg_img_url());
                        break;
                    case "count_down": //首页倒计时
                    case "count_down_text":
                        modelView = addHomeCountDown(itemData, currentTime, blockTemplate);
                        break;
                    case "home_nav": //首页导航
                        // Looks one block ahead. For [home_nav, home_broadcast] at indices 0 and
                        // 1, index is 1 and its template matches, so hasBroadcast is true and
                        // addNavigationView hides the nav's bottom line.
                        int index = i + 1;
                        boolean hasBroadcast = false;//是否有跑马灯
                        if (list.size() > index && list.get(index).getBlock_tmpl().equals("home_broadcast"))
                            hasBroadcast = true;
                        // true marks the home variant. Only this variant passes a font colour for
                        // the item titles; the home_online_nav case below passes null, which gives
                        // the default grey.
                        modelView = addNavigationView(itemData.getData(), true, hasBroadcast,
                                itemData.getBlock_name(), itemData.getBg_img_url(), itemData.getFont_color());
                        break;
                    case "home_adv": //首页广告轮播
                        modelView = addBannerAdv(itemData.getData(), itemData.getBlock_name());
                        break;
                    case "home_broadcast": //跑马灯
                        modelView = addBroadcast(itemData.getData(), itemData.getBlock_name());
                        break;
                    case "solletia_tool": //小工具
                        modelView = addLittleTool(itemData);
                        break;
                    case "store_top": //首页topstore
                        modelView = addTopStore(itemData, itemData.getBlock_tmpl());
                        break;
                    case "lvpai": //首页个人旅拍
                        modelView = addTopStore(itemData, itemData.getBlock_tmpl());
                        break;
                    case "community": //首页攻略交流
                        modelView = addTopStore(itemData, itemData.getBlock_tmpl());
                        break;
                    case "home_activity": //首页感兴趣的活动
                        modelView = addInterested(itemData);
                        break;
                    case "home_order": //首页热门预定排行
                        modelView = addHotOrder(itemData);
                        break;
                    case "home_week": //首页本周精选
                        modelView = addWeekChoiceness(itemData);
                        break;
                    case "home_online_nav": //首页导航横
                        // Reuses index and hasBroadcast, which are declared in the home_nav case
                        // of the same switch, with the same look-ahead at the next block.
                        index = i + 1;
                        hasBroadcast = false;//是否有跑马灯
                        if (list.size() > index && list.get(index).getBlock_tmpl().equals("home_broadcast"))
                            hasBroadcast = true;
                        modelView = addNavigationView(itemData.getData(), false, hasBroadcast,
                                itemData.getBlock_name(), itemData.getBg_img_url(), null);
                        break;
                    case "home_online_adv": //首页广告图
                        // Only the first data entry becomes the advert image; any further entries
                        // are not shown.
                        modelView = addOther(itemData.getData().get(0), itemData.getBlock_name());
                        break;
                    case "guess": //猜你喜欢标题
                        modelView = addGuessTitle(itemData);
                        break;
                    case "today_rec": //今日推荐
                        modelView = addNewBanner(itemData);
                        break;
                    case "home_adv_banner": //小banner
                        // Uses only the first data entry. Passing "banner" selects the full-width
                        // height and zero margins in addAdv.
                        modelView = addAdv(itemData.getData().get(0), "banner", itemData.getBlock_name(), itemData.getBg_img_url());
                        break;
                    case "big_data_guess": //猜你喜欢
                        // The block's position in the input list becomes the last part of the spm
                        // string that the click handler sends.
                        modelView = buildGuessLikeView(itemData, i);
                        break;
                    case "home_flash": //首页限时抢购
                        // Can return null (no flash data, or neither product list has items); the
                        // null check below then drops the block.
                        modelView = buildFlashSaleView(itemData, currentTime);
                        break;
                    case "carefully_selected": //精选好店
                        modelView = addCarefullySelectedTitle(itemData);
                        break;
                }
                //添加这部分曝光埋点
                if (modelView != null) {
                    listView.add(modelView);
                    // blockIndex is the position in the input list, counting skipped entries. If
                    // entry 0 is null and entry 1 is a banner, the banner is reported with
                    // blockIndex 1, not 0.
                    if (!TextUtils.isEmpty(itemData.getBlock_tmpl()) || !TextUtils.isEmpty(itemData.getBlock_name())) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("blockName", TextUtils.isEmpty(itemData.getBlock_name()) ? itemData.getBlock_tmpl() : itemData.getBlock_name());
                        map.put("blockIndex", i);
                        AnalysisUtils.getInstance().setExposureData(modelView, map, "cms");
                    }
                }
            }
        }
        return listView;
    }

    /**
     * Builds a swipeable advert pager with its own dot row. The dot helper is a local variable,
     * not the shared field, so no timed auto-advance is set up here and the OnAddBannerListener is
     * not called.
     */
    private View addBannerAdv(List<DataListVo> dataListVos, String blockTemplate) {
        View rootView = mInflater.inflate(R.layout.model_banner_adv, null);
        ViewPager viewPager = rootView.findViewById(R.id.vp_banner);
        LinearLayout llVpPoint = rootView.findViewById(R.id.ll_vp_point);
        viewPager.setAdapter(new HomeBannerAdvAdapter(dataListVos, blockTemplate));
        // 适配高度大小
        int height = (int) (AbDisplayUtil.getDisplayWidth(32) / 4.178571f);
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.height = height;
        viewPager.setLayoutParams(layoutParams);
        //小圆点
        IndicateImageUtil util = new IndicateImageUtil(mBaseActivity, viewPager, llVpPoint);
        util.initPointView(AbDisplayUtil.dip2px(5), dataListVos.size(),
                R.drawable.shape_ff6363_width_4_height_4_oval,
                R.drawable.shape_ffffff_width_4_height_4_oval);
        // With a single item, the dot row is removed from layout.
        if (dataListVos.size() > 1) {
            llVpPoint.setVisibility(View.VISIBLE);
        } else {
            llVpPoint.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {
                // Moves the dots while scrolling. ViewPager passes the index of the first page
                // currently shown, so during a swipe the dot changes only once the next page
                // becomes the leftmost visible one.
                util.onPagerSelected(pos);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return rootView;
    }

    /**
     * Builds the "you may also like" list from the block's data. Each click records a
     * home_big_data event and then routes by the item's category to a store detail screen.
     * blockIndex is only used in the spm string.
     */
    public View buildGuessLikeView(ChannelDataVo itemData, int blockIndex) {
        View rootView = mInflater.inflate(R.layout.home_you_may_also_like_layout, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        RecyclerView rv_list = rootView.findViewById(R.id.rv_list);
        if (!TextUtils.isEmpty(itemData.getBlock_name())) {
            tvTitle.setText(itemData.getBlock_name());
        }
        GuessLikeAdapter likeAdapter = new GuessLikeAdapter(mBaseActivity, itemData.getBlock_name(), blockIndex);
        new RecyclerBuild(rv_list).setLinerLayout(false).bindAdapter(likeAdapter, true);
        likeAdapter.replaceAll(itemData.getData());
        // The handler reads itemData.getData() when the click happens, so it uses the same list
        // instance that was given to the adapter.
        likeAdapter.setOnItemClickListener((view, i) -> {
            if (itemData.getData() == null || itemData.getData().get(i) == null) return;
            HashMap<String, String> map = new HashMap<>();
            map.put("storeId", itemData.getData().get(i).getStore_id());
            map.put("blockName", itemData.getBlock_name());
            map.put("itemName", itemData.getData().get(i).getDesc());
            // Four fixed segments plus the click position and block position. Item 2 in block 5
            // gives "0.0.0.2.5".
            String spm = "0" + "." + "0" + "." + "0" + "." + i + "." + blockIndex;
            AnalysisUtils.getInstance().setBuryingPoint(view, "home_big_data", map, itemData.getData().get(i).getPosition_id(), spm);
            // Items without a store_id still get the tracking event but open no screen.
            if (!TextUtils.isEmpty(itemData.getData().get(i).getStore_id())) {
                // cate_id 2071 opens the travel store screen with a long store_id; 1080 opens the
                // dress store screen; any other value opens the hotel detail screen. The last two
                // pass the id as a string.
                if (itemData.getData().get(i).getCate_id() == TRAVEL_CATE_ID) {
                    ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                            .withLong("store_id", ParseUtil.parseLong(itemData.getData().get(i).getStore_id()))
                            .navigation();
                } else if (itemData.getData().get(i).getCate_id() == 1080) {
                    ARouter.getInstance().build("/hbh_mall/store/DressStoreDetailsActivity")
                            .withString("store_id", itemData.getData().get(i).getStore_id())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", itemData.getData().get(i).getStore_id())
                            .navigation();
                }
            }
        });
        return rootView;
    }

    /**
     * Builds the flash sale block from two optional parts: a four-column product grid (flash_show)
     * and a two-column album with a countdown (flash_sale). Each part is hidden when its list is
     * empty. Building also takes over the shared timer fields, so the previous flash block's
     * countdown no longer updates.
     */
    public View buildFlashSaleView(ChannelDataVo itemData, long currentTime) {
        if (itemData == null || itemData.getFlash_data() == null)
            return null;
        // Returns null when both parts are empty, which means flash_show has no items and
        // flash_sale is null or has no products. Exactly one non-empty part is enough to build the
        // block.
        if (!AbPreconditions.checkNotEmptyList(itemData.getFlash_data().getFlash_show())
                && (itemData.getFlash_data().getFlash_sale() == null || !AbPreconditions.checkNotEmptyList(itemData.getFlash_data().getFlash_sale().getProduct_list())))
            return null;
        View rootView = mInflater.inflate(R.layout.home_flash_sale_layout, null);
        RecyclerView rv_list = rootView.findViewById(R.id.rv_list);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        RecyclerView rvListAlbum = rootView.findViewById(R.id.rv_list_album);
        final SimpleDraweeView sdvBgImage = rootView.findViewById(R.id.sdv_bg_image);
        // 设置商品
        if (AbPreconditions.checkNotEmptyList(itemData.getFlash_data().getFlash_show())) {
            rv_list.setVisibility(View.VISIBLE);
            // 设置白色圆角背景
            rv_list.setBackground(SkinManagerHelper.getInstance().getCornerBg(mBaseActivity, 10, R.color.cl_ffffff));
            FlashSaleListAdapter flashSaleListAdapter = new FlashSaleListAdapter(mBaseActivity);
            new RecyclerBuild(rv_list).setGridLayoutNoScroll(4).bindAdapter(flashSaleListAdapter, false);
            rv_list.addItemDecoration(new GridItemDecoration.Builder(mBaseActivity)
                    .setHorizontalSpan(1)
                    .setVerticalSpan(1)
                    .setColorResource(R.color.service_cl_e1e1e1)
                    .setShowLastLine(true)
                    .build());
            flashSaleListAdapter.replaceAll(itemData.getFlash_data().getFlash_show());
        } else {
            rv_list.setVisibility(View.GONE);
        }
        // 设置标题
        if (!TextUtils.isEmpty(itemData.getBlock_name())) {
            tvTitle.setText(itemData.getBlock_name());
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // 设置相册
        LinearLayout llTimer = rootView.findViewById(R.id.ll_timer);
        // These fields always point at the views of the most recently built flash sale block, so
        // the earlier block's timer is stopped before it could write into them.
        if (mFlashSaleTimer != null) {
            mFlashSaleTimer.cancel();
        }
        // A refresh removes the block (and a new helper builds the next one), and a closed
        // screen drops it: its countdown stops with it.
        rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (mFlashSaleTimer != null) {
                    mFlashSaleTimer.cancel();
                }
            }
        });
        // The fields are taken over only after the old timer is cancelled, so a late tick from
        // that timer cannot write to these new views.
        mTvDay = rootView.findViewById(R.id.tv_day);
        mTvHour = rootView.findViewById(R.id.tv_hour);
        mTvMinute = rootView.findViewById(R.id.tv_minute);
        mTvSecond = rootView.findViewById(R.id.tv_second);
        mTvBuyStatus = rootView.findViewById(R.id.tv_buy_status);
        // The timer row is shown only together with the album. A block that has only flash_show
        // items has no countdown and leaves mStartTime and mEndTime unchanged.
        if (itemData.getFlash_data().getFlash_sale() != null && AbPreconditions.checkNotEmptyList(itemData.getFlash_data().getFlash_sale().getProduct_list())) {
            // 设置白色圆角背景
            rvListAlbum.setBackground(SkinManagerHelper.getInstance().getCornerBg(mBaseActivity, 10, R.color.cl_ffffff));
            mFlashSaleAlbum = new FlashSaleAlbumAdapter(mBaseActivity);
            new RecyclerBuild(rvListAlbum).setGridLayoutNoScroll(2).setItemSpace(AbDisplayUtil.dip2px(5)).bindAdapter(mFlashSaleAlbum, false);
            mFlashSaleAlbum.replaceAll(itemData.getFlash_data().getFlash_sale().getProduct_list());
            llTimer.setVisibility(View.VISIBLE);
            rvListAlbum.setVisibility(View.VISIBLE);
            // 设置时间
            mStartTime = itemData.getFlash_data().getFlash_sale().getStart_time();
            mEndTime = itemData.getFlash_data().getFlash_sale().getEnd_time();
            mCurrentTime = currentTime;
            // Chooses by the current time, in seconds. With start 100 and end 400: at current 250
            // the sale is running; at current 50 it has not started; at current 400 or later it
            // has ended. The end time counts as ended because the running check needs end >
            // current.
            if (mStartTime <= mCurrentTime && mEndTime > mCurrentTime) {
                mTvBuyStatus.setText(mBaseActivity.getResources().getString(R.string.snap_up_in));
                // Counts down the rest of the sale. With end 400 and current 250 that is 150 ×
                // 1000 = 150000 ms, ticking every 1000 ms.
                new FlashSaleCountDownTimer((mEndTime - mCurrentTime)*1000, 1000, true);
                mFlashSaleAlbum.updateFlashSaleStatus(true);
            } else if (mStartTime > mCurrentTime) {
                mTvBuyStatus.setText(mBaseActivity.getResources().getString(R.string.snap_up_will_start));
                // Counts down to the start: with start 300 and current 250 that is 50000 ms. When
                // it finishes, onFinish flips isStart to true, which starts the sale countdown of
                // end − start seconds.
                new FlashSaleCountDownTimer((mStartTime - mCurrentTime)*1000, 1000, false);
            } else if (mEndTime <= mCurrentTime) {
                // Ended sale: the running label stays, the digits are set to zero, no timer is
                // started and the album is not switched to running.
                mTvBuyStatus.setText(mBaseActivity.getResources().getString(R.string.snap_up_in));
                updateFlashSaleProgress(0);
            }
        } else {
            rvListAlbum.setVisibility(View.GONE);
            llTimer.setVisibility(View.GONE);
        }
        // Posted so it runs after the block has been laid out and measured. The background image
        // is then sized to cover the whole block, whatever height the lists gave it.
        rootView.post(new Runnable() {
            //按整个模块的大小设置背景图片
            @Override
            public void run() {
                int width = rootView.getMeasuredWidth();
                int height = rootView.getMeasuredHeight();
                ViewGroup.LayoutParams lp = sdvBgImage.getLayoutParams();
                lp.width = width;
                lp.height = height;
                sdvBgImage.setLayoutParams(lp);
                GenericDraweeHierarchy hierarchy = (GenericDraweeHierarchy) sdvBgImage.getHierarchy();
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);//设置scaleType
                // Fresco focus points run from 0 to 1 on each axis, so (1, 0) keeps the top-right
                // corner of the background visible when FOCUS_CROP has to crop it.
                hierarchy.setActualImageFocusPoint(new PointF(1.0f, 0.0f));//设置焦点  来设置显示图片的哪部分区域
                sdvBgImage.setImageURI(itemData.getBg_img_url());
            }
        });
        return rootView;
    }

    /**
     * Countdown for the flash sale block. The constructor starts the timer at once and keeps it
     * in mFlashSaleTimer, so callers only create it. isStart is true while the sale is running and
     * false while it is waiting to begin.
     */
    private class FlashSaleCountDownTimer extends CountDownTimer {
        /**
         * Flipped in onFinish. The "waiting" timer (false) hands over to a running-sale timer, and
         * the running timer (true) ends with false, which starts no new timer.
         */
        private boolean isStart;
        /**
         * @param millisInFuture    表示以毫秒为单位倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 倒计时一次
         *                          例如: countDownInterval =1000 表示每1000毫秒执行一次onTick()
         */
        FlashSaleCountDownTimer(long millisInFuture, long countDownInterval, boolean isStart) {
            // Builds and starts the timer in one step; the field assignment before start() makes
            // the new timer the one that later cancels target.
            super(millisInFuture, countDownInterval);
            this.isStart = isStart;
            mFlashSaleTimer = this;
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Called about once per countDownInterval (1000 ms here) with the remaining
            // milliseconds, so the digits refresh every second.
            updateFlashSaleProgress(millisUntilFinished);//用于定时更新时间，或者做一些计时操作
        }

        @Override
        public void onFinish() {
            // Resets the digits to zero before switching state. For a waiting timer this shows 0 0
            // 0 0 for a moment until the new sale countdown's first tick writes its values.
            updateFlashSaleProgress(0);//时间终止时调用
            isStart=!isStart;
            updateDlashSaleStatus(isStart);
        }
    }

    /**
     * Splits a remaining duration in milliseconds into whole days, hours, minutes and seconds by
     * subtracting the larger units in turn. For 90061000 ms: days = 1 (86400000), then 3661000 ms
     * is left, so hours = 1, minutes = 1 and seconds = 1.
     */
    private void updateFlashSaleProgress(long millisUntilFinished) {
        // Both operands are long and int, so the division already truncates before Math.floor. The
        // largest constant, 86400000, fits in an int.
        long day = (long) Math.floor(millisUntilFinished / (1000 * 60 * 60 * 24));
        long hour = millisUntilFinished - day * (1000 * 60 * 60 * 24);
        hour = (long) Math.floor(hour / (1000 * 60 * 60));
        long minute = millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60);
        minute = (long) Math.floor(minute / (1000 * 60));
        long second = millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60);
        second = (long) Math.floor(second / 1000);
        // The values are written without padding, so five seconds shows as "5", not "05".
        if (mTvDay != null) {
            mTvDay.setText("" + day);
        }
        if (mTvHour != null) {
            mTvHour.setText("" + hour);
        }
        if (mTvMinute != null) {
            mTvMinute.setText("" + minute);
        }
        if (mTvSecond != null) {
            mTvSecond.setText("" + second);
        }

    }

    /**
     * When isStart is true, the "will start" countdown has just reached mStartTime, so the new
     * countdown runs from mStartTime to mEndTime, as stored by the last buildFlashSaleView call.
     * Both values are in seconds, so they are multiplied by 1000.
     */
    private void updateDlashSaleStatus( boolean isStart) {
        if(isStart){
            new FlashSaleCountDownTimer((mEndTime - mStartTime)*1000, 1000, true);
            if(mFlashSaleAlbum != null){
                mFlashSaleAlbum.updateFlashSaleStatus(isStart);
            }
        }
        // When isStart is false (the sale countdown has just ended), only the visibility is set
        // and the label keeps its current text.
        if (mTvBuyStatus != null) {
            mTvBuyStatus.setVisibility(View.VISIBLE);
            if(isStart){
                mTvBuyStatus.setText(mBaseActivity.getResources().getString(R.string.snap_up_in));
            }
        }
    }

    /**
     * Returns a title strip. With null data the whole strip is hidden; with data but no block name
     * only the text is hidden, and the strip stays visible.
     */
    private View addCarefullySelectedTitle(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_carefully_selected_title_layout, null);
        LinearLayout llRootLayout = rootView.findViewById(R.id.ll_title_layout);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (itemData != null) {
            llRootLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemData.getBlock_name())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(itemData.getBlock_name());
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        } else {
            llRootLayout.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * The title text is hidden when the data or its block name is missing; the returned view
     * itself is always there.
     */
    private View addGuessTitle(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_guess_title_layout, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        if (itemData != null && !TextUtils.isEmpty(itemData.getBlock_name())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(itemData.getBlock_name());
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        return rootView;
    }

    /**
     * Builds the "today" pager. It sizes the pager container, preloads up to three pages on each
     * side, and uses a 10 dp gap between pages. With an empty data list the inflated view is
     * returned with no adapter and no listener.
     */
    public View addNewBanner(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_model_new_banner_layout, null);

        ViewPager viewPagerNest = rootView.findViewById(R.id.vp_view_pager);
        FrameLayout flParent = rootView.findViewById(R.id.fl_pager_parent);
        if (AbPreconditions.checkNotEmptyList(itemData.getData())) {
            //添加间隔
            viewPagerNest.setPageMargin(AbDisplayUtil.dip2px(10));
            //预加载
            viewPagerNest.setOffscreenPageLimit(3);

            // 适配高度大小
            int height = (int) (AbDisplayUtil.getDisplayWidth(32) / 2.1130953f) + AbDisplayUtil.dip2px(68);
            // Height is the truncated quotient of AbDisplayUtil.getDisplayWidth(32) and a fixed
            // ratio, plus dip2px(68). For a returned width of 1000 px this is 473 px plus the 68
            // dp converted to px.
            ViewGroup.LayoutParams layoutParams = flParent.getLayoutParams();
            layoutParams.height = height;
            flParent.setLayoutParams(layoutParams);

            viewPagerNest.setAdapter(new HomeNewbannerAdapter(mBaseActivity, itemData.getData(), itemData.getBlock_name()));
            // Starts on the first page even if a pager state from an earlier build is present.
            viewPagerNest.setCurrentItem(0);

            if (itemData.getData().size() > 1) {
                if (indicateImageUtil != null) {
                    indicateImageUtil.stopTask();
                    indicateImageUtil = null;
                } else {
                    // The dot container here is a new LinearLayout that is never added to the
                    // inflated view, so the indicator drives paging without any visible dots.
                    indicateImageUtil = new IndicateImageUtil(mBaseActivity, viewPagerNest, new LinearLayout(mBaseActivity));
                    indicateImageUtil.initPointView(30, itemData.getData().size(), R.drawable.shape_ff6363_width_6_height_6_oval, R.drawable.shape_ffffff_width_6_height_6_oval);
                    indicateImageUtil.initTask();
                    indicateImageUtil.startRepeat(5000, 5000);

                    onAddBannerListener.onAddListener(indicateImageUtil);
                }
            } else {
                if (indicateImageUtil != null)
                    indicateImageUtil.stopTask();
            }
            viewPagerNest.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // States 1 and 0 are ViewPager's dragging and idle states. A drag pauses the
                    // timed advance and a return to idle restarts it; state 2 (settling) changes
                    // nothing.
                    if (indicateImageUtil != null) {
                        if (state == 1) { // 开始滚动
                            indicateImageUtil.stopTask(); // 停止计时器任务
                        } else if (state == 0) { // 停止滚动
                            indicateImageUtil.initTask();// 开始轮询计时器任务
                            indicateImageUtil.startRepeat();
                        }
                    }
                }
            });
        }

        return rootView;
    }

    /**
     * Builds the main banner pager with an optional full-width background image behind it.
     * blockIndex goes to the adapter, and the pager container's height depends on blockTemplate.
     */
    public View addBanner(List<DataListVo> dataListVos, String blockTemplate, String blockName, int blockIndex, final String bgImageUrl) {
        View rootView = mInflater.inflate(R.layout.model_banner_view, null);
        LinearLayout llVpPoint = rootView.findViewById(R.id.ll_vp_point);
        ViewPager viewPager = rootView.findViewById(R.id.vp_banner);
        FrameLayout flParent = rootView.findViewById(R.id.fl_pager_parent);
        final SimpleDraweeView sdvBgImage = rootView.findViewById(R.id.sdv_bg_image);
        // The background is loaded with the white placeholder and FIT_XY, so it stretches to the
        // view; with no URL it is removed from layout.
        if (!AbStringUtils.isNullOrEmpty(bgImageUrl)) {
            sdvBgImage.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBgImage)
                    .setPlaceHolder(R.color.white)
                    .setUrl(bgImageUrl, ImgCropRuleEnum.RULE_1190)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .builder();
        } else {
            sdvBgImage.setVisibility(View.GONE);
        }
        //添加间隔
        viewPager.setPageMargin(AbDisplayUtil.dip2px(10));
        //预加载
        viewPager.setOffscreenPageLimit(3);
        // "banner": for a getDisplayWidth(32) result of 1000 px the height is 501 px plus
        // dip2px(10). "adv": 250 px plus dip2px(22). Any other template keeps the height from the
        // layout file.
        if ("banner".equals(blockTemplate)) {
            // 适配高度大小
            int height = (int) (AbDisplayUtil.getDisplayWidth(32) / 1.9940476f) + AbDisplayUtil.dip2px(10);
            ViewGroup.LayoutParams layoutParams = flParent.getLayoutParams();
            layoutParams.height = height;
            flParent.setLayoutParams(layoutParams);
        } else if ("adv".equals(blockTemplate)) {
            // 适配高度大小
            int height = (int) (AbDisplayUtil.getDisplayWidth(32) / 3.9893618f) + AbDisplayUtil.dip2px(22);
            ViewGroup.LayoutParams layoutParams = flParent.getLayoutParams();
            layoutParams.height = height;
            flParent.setLayoutParams(layoutParams);
        }
        viewPager.setAdapter(new NewHomeBannerAdapter(mBaseActivity, dataListVos, blockName, blockIndex));
        if (dataListVos.size() > 1) {
            if (indicateImageUtil != null) {
                indicateImageUtil.stopTask();
                indicateImageUtil = null;
            } else {
                // Unlike addNewBanner, the dots go into the block's own llVpPoint, and the
                // indicator is passed to the listener after its repeating task has started.
                indicateImageUtil = new IndicateImageUtil(mBaseActivity, viewPager, llVpPoint);
                indicateImageUtil.initPointView(30, dataListVos.size(), R.drawable.shape_ff6363_width_6_height_6_oval, R.drawable.shape_ffffff_width_6_height_6_oval);
                indicateImageUtil.initTask();
                indicateImageUtil.startRepeat(5000, 5000);

                onAddBannerListener.onAddListener(indicateImageUtil);
            }
        } else {
            if (indicateImageUtil != null)
                indicateImageUtil.stopTask();
            llVpPoint.setVisibility(View.INVISIBLE);
        }
        llVpPoint.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {
                // The field may have been replaced by a later banner build, so this moves the dots
                // of whatever indicator the field holds when the scroll happens.
                if (indicateImageUtil != null) {
                    indicateImageUtil.onPagerSelected(pos);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicateImageUtil != null) {
                    // The same drag and idle handling as in addNewBanner, acting on the shared
                    // field.
                    if (state == 1) { // 开始滚动
                        indicateImageUtil.stopTask(); // 停止计时器任务
                    } else if (state == 0) { // 停止滚动
                        indicateImageUtil.initTask();// 开始轮询计时器任务
                        indicateImageUtil.startRepeat();
                    }
                }
            }
        });


        return rootView;
    }

    /**
     * Builds the icon navigation grid. It uses one row or two depending on the item count, and it
     * adds a small underline that follows horizontal scrolling when items may overflow. isHomeNav
     * controls only the divider rule, and fountColor is passed through to the item titles.
     */
    View addNavigationView(List<DataListVo> dataListVos, boolean isHomeNav, boolean hasBroadcast,
                           String blockName, String bgImage, String fountColor) {
        View rootView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item, null);
        NavUnderLine nvUnderLine = rootView.findViewById(R.id.nav_under_line);
        HorizontalScrollViewNav hsvNav = rootView.findViewById(R.id.hsv_nav);
        LinearLayout llNav = rootView.findViewById(R.id.ll_nav);
        LinearLayout llNavOne = rootView.findViewById(R.id.ll_nav_one);
        LinearLayout llNavTwo = rootView.findViewById(R.id.ll_nav_two);
        View nvLine = rootView.findViewById(R.id.v_nav_line);
        View bottomLine = rootView.findViewById(R.id.bottom_line);
        final SimpleDraweeView sdvBgImage = rootView.findViewById(R.id.sdv_bg_image);
        // 老首页的背景图
        if (!AbStringUtils.isNullOrEmpty(bgImage)) {
            sdvBgImage.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBgImage)
                    .setPlaceHolder(R.color.white)
                    .setUrl(bgImage, ImgCropRuleEnum.RULE_1190)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .builder();
        } else {
            sdvBgImage.setVisibility(View.GONE);
        }
        // 如果是老首页的话，如果当前没有背景图，头条分割线显示，
        if (!isHomeNav && AbStringUtils.isNullOrEmpty(bgImage)) {
            nvLine.setVisibility(View.VISIBLE);
        } else {
            nvLine.setVisibility(View.GONE);
        }
        // A broadcast block directly below takes the place of the bottom line, so the line is
        // hidden only when getModelViews found one next.
        if (hasBroadcast) {
            bottomLine.setVisibility(View.GONE);
        } else {
            bottomLine.setVisibility(View.VISIBLE);
        }
        // Clears both rows before adding items, so the layout's rows hold only the views created
        // for this call.
        llNavOne.removeAllViews();
        llNavTwo.removeAllViews();
        List<View> navViewList = navViewList(dataListVos, blockName, fountColor);
        // 添加一行或者两行显示
        int size = navViewList.size();
        // Up to 7 items go in one row; 8 to 10 put the first five in row one and the rest in row
        // two. For 9 items that is 5 and 4.
        if (size <= 7) { // 不超过7个则显示一行
            llNavOne.setVisibility(View.VISIBLE);
            llNavTwo.setVisibility(View.GONE);
            for (int i = 0; i < navViewList.size(); i++) {
                View nav = navViewList.get(i);
                llNavOne.addView(nav);
            }
        } else if (size > 7 && size <= 10) { // 8~10个显示两行，第一行5个
            llNavOne.setVisibility(View.VISIBLE);
            llNavTwo.setVisibility(View.VISIBLE);
            for (int i = 0; i < navViewList.size(); i++) {
                View nav = navViewList.get(i);
                if (i < 5) {
                    llNavOne.addView(nav);
                } else {
                    llNavTwo.addView(nav);
                }
            }
        } else if (size > 10) { // 超过10个平分两行显示
            llNavOne.setVisibility(View.VISIBLE);
            llNavTwo.setVisibility(View.VISIBLE);
            for (int i = 0; i < navViewList.size(); i++) {
                View nav = navViewList.get(i);
                // Above 10 items, the first row takes the larger half: for 13 items ceil(6.5) = 7
                // go in row one and 6 in row two.
                if (i < Math.ceil(size / 2.0)) {
                    llNavOne.addView(nav);
                } else {
                    llNavTwo.addView(nav);
                }
            }
        }
        // 6~7个或超过10个时显示滑动指示线
        if (size <= 10 && (size <= 5 || size > 7)) {
            nvUnderLine.setVisibility(View.GONE);
        } else {
            nvUnderLine.setVisibility(View.VISIBLE);
            hsvNav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                @Override
                public void OnScrollChanged(HorizontalScrollViewNav scrollView, int x, int y, int oldx, int oldy) {
                    // Maps the scroll range onto a 20 dp track. If the content is 400 px wider
                    // than the scroll view, the track is 60 px and scrollX is 200, the underline
                    // moves to 30 px.
                    float allLength = llNav.getWidth() - hsvNav.getWidth();
                    Log.e("sss", "llNav=" + llNav.getWidth() + "--hasNav=" + hsvNav.getWidth());
                    Log.e("sss", "x=" + x + "oldX=" + oldx);
                    int margins = AbDisplayUtil.dip2px(20);// 指示线可移动的最大距离
                    float position = scrollView.getScrollX() * margins / allLength;
                    nvUnderLine.setPosition(position);
                }
            });
        }
        return rootView;
    }

    /**
     * Creates one icon-and-title view per item, in list order, with a 17 dp right padding between
     * items. Each view records a cms event and opens the item's link when clicked.
     */
    private List<View> navViewList(List<DataListVo> list, String blockName, String fontColor) {
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DataListVo item = list.get(i);
            View navItemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item_view, null);
            // Icons are square, one fifth of AbDisplayUtil.getDisplayWidth(100) on each side; a
            // 1000 px result gives 200 px icons.
            int navWidth = AbDisplayUtil.getDisplayWidth(100) / 5;
            navItemView.setPadding(0, 0, AbDisplayUtil.dip2px(17), 0);
            SimpleDraweeView navImg = navItemView.findViewById(R.id.giv_nav);
            TextView tvTitle = navItemView.findViewById(R.id.home_item_title);
            if (!AbStringUtils.isNullOrEmpty(fontColor)) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // That case, like an empty colour, falls back to the grey colour resource.
                try {
                    tvTitle.setTextColor(Color.parseColor(fontColor));
                } catch (Exception e) {
                    tvTitle.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.service_cl_666666));
                }
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.service_cl_666666));
            }
            ViewGroup.LayoutParams layoutParams = navImg.getLayoutParams();
            layoutParams.width = navWidth;
            layoutParams.height = navWidth;
            navImg.setLayoutParams(layoutParams);

            FrescoLoaderUtils.getInstance().getFrescoBuilder(navImg)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(item.getImg_url(), ImgCropRuleEnum.RULE_500)
                    .builder();

            if (!TextUtils.isEmpty(item.getTitle())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(item.getTitle());
            } else {
                // INVISIBLE rather than GONE keeps the title's space, so items without a title
                // stay the same height as their neighbours.
                tvTitle.setVisibility(View.INVISIBLE);
            }
            AbViewUtils.setOnclickLis(navItemView, view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", item.getLink());
                map.put("blockName", blockName);
                map.put("itemName", item.getTitle());
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, item.getPosition_id());
                CiwHelper.startActivity(mBaseActivity, item.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            viewList.add(navItemView);
        }
        return viewList;
    }

    /**
     * Shows a single advert image at AbDisplayUtil.getDisplayWidth(32) wide with a fixed 84:335
     * height ratio. A click records a cms event and opens the item's link.
     */
    public View addOther(DataListVo dataListVo, String blockName) {
        View rootView = mInflater.inflate(R.layout.home_ad_adapter, null);
        SimpleDraweeView giveAd = rootView.findViewById(R.id.sdv_ad);
        String imgUrlAdvert = dataListVo.getImg_url();
        int displayWidth = AbDisplayUtil.getDisplayWidth(32);
        ViewGroup.LayoutParams layoutParams = giveAd.getLayoutParams();
        layoutParams.width = displayWidth;
        // Integer arithmetic, multiplying first: a width of 670 px gives 670 × 84 / 335 = 168 px.
        layoutParams.height = displayWidth * 84 / 335;
        giveAd.setLayoutParams(layoutParams);
        // Without an image URL nothing is loaded, but the view keeps its size and the click still
        // opens the link.
        if (!AbStringUtils.isNullOrEmpty(imgUrlAdvert)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(giveAd)
                    .setUrl(imgUrlAdvert, ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }
        AbViewUtils.setOnclickLis(giveAd, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", dataListVo.getLink());
            map.put("blockName", blockName);
            map.put("itemName", dataListVo.getTitle());
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getPosition_id());
            CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return rootView;
    }

    /**
     * Shows one advert image with an optional stretched background. Its height and margins depend
     * on blockTemplate; getModelViews always passes "banner".
     */
    public View addAdv(DataListVo dataListVo, String blockTemplate, String blockName, final String bgImageUrl) {
        View rootView = mInflater.inflate(R.layout.channel_adv_view, null);
        final SimpleDraweeView giveAdv = rootView.findViewById(R.id.giv_adv);
        final SimpleDraweeView sdvBgImage = rootView.findViewById(R.id.sdv_bg_image);
        // 大小
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) giveAdv.getLayoutParams();
        if ("banner".equals(blockTemplate)) {
            // Scales the screen width by 280/1125; a 1125 px wide screen gives 280 px. Margins are
            // cleared so the image spans the full width.
            layoutParams.height = (int) (AbDisplayUtil.getScreenWidth() * 280 * 1.0f / 1125);
            layoutParams.setMargins(0, 0, 0, 0);
        } else if ("adv".equals(blockTemplate)) {
            // "adv" uses the getDisplayWidth(32) width at an 84:335 ratio and adds 16 dp side
            // margins and a 24 dp top margin. Any other template keeps the layout file's height
            // and margins.
            layoutParams.height = (int) (AbDisplayUtil.getDisplayWidth(32) * 84 * 1.0f / 335);
            layoutParams.setMargins(AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(24), AbDisplayUtil.dip2px(16), 0);
        }
        giveAdv.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(giveAdv)
                .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        if (!AbStringUtils.isNullOrEmpty(bgImageUrl)) {
            sdvBgImage.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBgImage).setUrl(bgImageUrl, ImgCropRuleEnum.RULE_750).setPlaceHolder(R.color.white).setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY).builder();
        } else {
            sdvBgImage.setVisibility(View.GONE);
        }
        AbViewUtils.setOnclickLis(giveAdv, view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("link", dataListVo.getLink());
            map.put("blockName", blockName);
            map.put("itemName", dataListVo.getTitle());
            AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getPosition_id());
            CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return rootView;
    }

    /**
     * Builds a list block with an optional "more" link. The list's own focus is turned off, and
     * the linear layout is set to not scroll by itself, so it does not compete with the page's
     * scrolling.
     */
    public View addInterested(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_model_interested_view, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvMore = rootView.findViewById(R.id.tv_more);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_interested);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        if (!TextUtils.isEmpty(itemData.getBlock_name())) {
            tvTitle.setText(itemData.getBlock_name());
        }
        // The "more" link is shown only when both its title and its link are non-empty; either one
        // missing hides it.
        if (!TextUtils.isEmpty(itemData.getMore_title()) && !TextUtils.isEmpty(itemData.getMore_link())) {
            tvMore.setText(itemData.getMore_title());
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("blockName", itemData.getBlock_name());
                map.put("itemName", itemData.getMore_title());
                map.put("link", itemData.getMore_link());
                AnalysisUtils.getInstance().setBuryingPoint(view, "home_more_content", map);
                CiwHelper.startActivity(itemData.getMore_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            tvMore.setVisibility(View.GONE);
        }
        InterestedAdapter interestedAdapter = new InterestedAdapter(mBaseActivity, itemData.getBlock_name());
        // Items use a linear layout that does not scroll itself, with item spacing configured
        // through setItemSpaceWithMargin.
        new RecyclerBuild(recyclerView).bindAdapter(interestedAdapter, false).setLinerLayout(true).setItemSpaceWithMargin(true, true, -1, -1, -1, -1, false, true).setLinearLayouNoScroll();
        interestedAdapter.addAll(itemData.getData());
        return rootView;
    }

    /**
     * Same title and "more" handling as addInterested. The adapter here is bound with
     * setLinerLayout(false) and its items are appended with addAll.
     */
    public View addHotOrder(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_hot_order_view, null);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_hot_order);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvMore = rootView.findViewById(R.id.tv_more);
        if (!TextUtils.isEmpty(itemData.getBlock_name())) {
            tvTitle.setText(itemData.getBlock_name());
        }
        if (!TextUtils.isEmpty(itemData.getMore_title()) && !TextUtils.isEmpty(itemData.getMore_link())) {
            tvMore.setText(itemData.getMore_title());
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("blockName", itemData.getBlock_name());
                map.put("itemName", itemData.getMore_title());
                map.put("link", itemData.getMore_link());
                AnalysisUtils.getInstance().setBuryingPoint(view, "home_more_content", map);
                CiwHelper.startActivity(itemData.getMore_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            tvMore.setVisibility(View.GONE);
        }
        HotOrderAdapter hotOrderAdapter = new HotOrderAdapter(mBaseActivity, itemData.getBlock_name());
        new RecyclerBuild(recyclerView).bindAdapter(hotOrderAdapter, false).setLinerLayout(false);
        hotOrderAdapter.addAll(itemData.getData());
        return rootView;
    }

    /**
     * Builds a block with up to two tabs that share one grid. Switching tabs swaps the grid's
     * data, the category name and the "more" link between the block's main fields and its
     * *_another fields.
     */
    public View addWeekChoiceness(ChannelDataVo itemData) {
        View rootView = mInflater.inflate(R.layout.home_week_choiceness_view, null);
        RadioGroup rgTab = rootView.findViewById(R.id.rg_tab);
        RadioButton tvTitle = rootView.findViewById(R.id.tv_title);
        View vCut = rootView.findViewById(R.id.v_cut);
        RadioButton tvTitleOther = rootView.findViewById(R.id.tv_title_other);
        TextView tvMore = rootView.findViewById(R.id.tv_more);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_week_choiceness);
        Group gruopMore = rootView.findViewById(R.id.group_more);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        if (!TextUtils.isEmpty(itemData.getCate_name())) {
            tvTitle.setText(itemData.getCate_name());
        }
        // The second tab and its separator appear only when there is both a second category name
        // and at least one item for it.
        if (!TextUtils.isEmpty(itemData.getCate_name_another()) && AbPreconditions.checkNotEmptyList(itemData.getData_another())) {
            vCut.setVisibility(View.VISIBLE);
            tvTitleOther.setVisibility(View.VISIBLE);
            tvTitleOther.setText(itemData.getCate_name_another());
        } else {
            vCut.setVisibility(View.GONE);
            tvTitleOther.setVisibility(View.GONE);
        }
        WeekChoicenessAdapter weekChoicenessAdapter = new WeekChoicenessAdapter(mBaseActivity, itemData.getBlock_name());
        weekChoicenessAdapter.setCateName(itemData.getCate_name());
        // Two-column grid that does not scroll itself, with 10 dp spacing between items; the first
        // tab's data is shown first.
        new RecyclerBuild(recyclerView).setGridLayoutNoScroll(2).setItemSpace(AbDisplayUtil.dip2px(10)).bindAdapter(weekChoicenessAdapter, false);
        weekChoicenessAdapter.replaceAll(itemData.getData());
        if (!TextUtils.isEmpty(itemData.getMore_title()) && !TextUtils.isEmpty(itemData.getMore_link())) {
            tvMore.setText(itemData.getMore_title());
            gruopMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(view -> {
                CiwHelper.startActivity(itemData.getMore_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            gruopMore.setVisibility(View.GONE);
        }
        // The checked button id picks the tab. The event for either tab reports cate_name as both
        // cateName and itemName, and the position_id comes from the block.
        rgTab.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.tv_title:
                    HashMap<String, String> map1 = new HashMap<>();
                    map1.put("blockName", itemData.getBlock_name());
                    map1.put("cateName", itemData.getCate_name());
                    map1.put("itemName", itemData.getCate_name());
                    AnalysisUtils.getInstance().setBuryingPoint(tvTitle, "cms", map1, itemData.getPosition_id());
                    // The selected tab is drawn at 22 dp and the other at 18 dp; the second case
                    // swaps the sizes.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvTitleOther.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    weekChoicenessAdapter.setCateName(itemData.getCate_name());
                    weekChoicenessAdapter.replaceAll(itemData.getData());
                    if (!TextUtils.isEmpty(itemData.getMore_title()) && !TextUtils.isEmpty(itemData.getMore_link())) {
                        tvMore.setText(itemData.getMore_title());
                        gruopMore.setVisibility(View.VISIBLE);
                        tvMore.setOnClickListener(view -> {
                            CiwHelper.startActivity(itemData.getMore_link());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        gruopMore.setVisibility(View.GONE);
                    }
                    break;
                case R.id.tv_title_other:
                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", itemData.getBlock_name());
                    map.put("cateName", itemData.getCate_name());
                    map.put("itemName", itemData.getCate_name());
                    AnalysisUtils.getInstance().setBuryingPoint(tvTitleOther, "cms", map, itemData.getPosition_id());
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    tvTitleOther.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    // Loads the second category into the same adapter, so switching back to the
                    // first tab reloads getData() through replaceAll.
                    weekChoicenessAdapter.setCateName(itemData.getCate_name_another());
                    weekChoicenessAdapter.replaceAll(itemData.getData_another());
                    if (!TextUtils.isEmpty(itemData.getMore_title_another())
                            && !TextUtils.isEmpty(itemData.getMore_link_another())) {
                        tvMore.setText(itemData.getMore_link_another());
                        gruopMore.setVisibility(View.VISIBLE);
                        tvMore.setText(itemData.getMore_title_another());
                        tvMore.setOnClickListener(view -> {
                            CiwHelper.startActivity(itemData.getMore_link_another());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        gruopMore.setVisibility(View.GONE);
                    }
                    break;
            }
            // Runs after either case, so every checked change is passed to the Sensors tracker
            // with the new button id.
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
        return rootView;
    }

    /**
     * Builds a vertical ticker with one text line per item. Flipping starts before the children
     * are added; the children added in the loop join the rotation.
     */
    public View addBroadcast(List<DataListVo> dataListVos, String blockName) {
        View rootView = mInflater.inflate(R.layout.home_broadcast_view, null);
        ViewFlipper viewFlipper = rootView.findViewById(R.id.vf_broadcast);
        viewFlipper.startFlipping();
        for (DataListVo item : dataListVos) {
            TextView textView = new TextView(mBaseActivity);
            // A null item still adds an empty, unclickable TextView, so the ticker's child count
            // always equals the list size.
            if (item != null) {
                textView.setText(item.getTitle());
                textView.setTextColor(mBaseActivity.getResources().getColor(R.color.service_cl_333333));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setMaxLines(2);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setClickable(true);
                AbViewUtils.setOnclickLis(textView, view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", item.getLink());
                    map.put("blockName", blockName);
                    map.put("itemName", item.getTitle());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, item.getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, item.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            viewFlipper.addView(textView);
        }
        // The push-up animations are set only when there is more than one line.
        if (dataListVos.size() > 1) {
            Animation rInAnim = AnimationUtils.loadAnimation(mBaseActivity, R.anim.push_up_in);
            viewFlipper.setInAnimation(rInAnim);
            Animation rOutAnim = AnimationUtils.loadAnimation(mBaseActivity, R.anim.push_up_out);
            viewFlipper.setOutAnimation(rOutAnim);
        }
        return rootView;
    }

    /**
     * Builds a titled horizontal list of countdown items. nowTime and the template type
     * ("count_down" or "count_down_text") are passed straight to the adapter, which does the
     * timing.
     */
    public View addHomeCountDown(ChannelDataVo dataListVo, long nowTime, final String type) {
        View rootView = mInflater.inflate(R.layout.home_count_down_view, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        RecyclerView rv = rootView.findViewById(R.id.rv_home_count_down);
        HomeCountDownAdapter homeCountDownAdapter = new HomeCountDownAdapter(mBaseActivity, nowTime, type, dataListVo.getBlock_name());
        new RecyclerBuild(rv).setLinerLayout(true).bindAdapter(homeCountDownAdapter, false);
        if (dataListVo != null) {
            if (!TextUtils.isEmpty(dataListVo.getBlock_name())) {
                tvTitle.setText(dataListVo.getBlock_name());
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            // An empty or null data list leaves the adapter empty while the title still shows.
            if (dataListVo.getData() != null && dataListVo.getData().size() > 0) {
                homeCountDownAdapter.addAll(dataListVo.getData());
            }
        }
        return rootView;
    }

    /**
     * Builds a grid of tool items with a title and an optional "more" link. The column count
     * depends on the number of items.
     */
    public View addLittleTool(ChannelDataVo dataListVo) {
        View rootView = mInflater.inflate(R.layout.home_model_littlex_layout, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvMore = rootView.findViewById(R.id.tv_more);
        UnscrollableGridView gridView = rootView.findViewById(R.id.gridview);
        tvTitle.setText(dataListVo.getBlock_name());
        if (!TextUtils.isEmpty(dataListVo.getMore_title()) && !TextUtils.isEmpty(dataListVo.getMore_link())) {
            tvMore.setText(dataListVo.getMore_title());
            tvMore.setVisibility(View.VISIBLE);
            tvMore.setOnClickListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("blockName", dataListVo.getBlock_name());
                map.put("itemName", dataListVo.getMore_title());
                map.put("link", dataListVo.getMore_link());
                AnalysisUtils.getInstance().setBuryingPoint(view, "home_more_content", map);
                CiwHelper.startActivity(dataListVo.getMore_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            tvMore.setVisibility(View.GONE);
        }
        List<DataListVo> listVos = dataListVo.getData();
        // 2 items use two columns, 3 or 6 use three, and every other count uses four. For example,
        // 5 items give four columns, so the second row holds one item.
        if (listVos.size() == 2) {
            gridView.setNumColumns(2);
        } else if (listVos.size() == 3 || listVos.size() == 6) {
            gridView.setNumColumns(3);
        } else if (listVos.size() <= 8) {
            gridView.setNumColumns(4);
        } else {
            gridView.setNumColumns(4);
        }
        gridView.setAdapter(new HomeLittleToolAdapter(mBaseActivity, listVos, dataListVo.getBlock_name()));
        return rootView;
    }

    /**
     * Fills the shared top-store layout in one of three ways, chosen by blockTemplate. Title,
     * description and "more" link are set the same way for every template; a template that matches
     * none of the three constants gets only that header.
     */
    public View addTopStore(ChannelDataVo dataListVo, String blockTemplate) {
        View rootView = mInflater.inflate(R.layout.home_model_topstore_layout, null);
        TextView title = rootView.findViewById(R.id.title);
        TextView subTitle = rootView.findViewById(R.id.tv_desc);
        TextView more = rootView.findViewById(R.id.more);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (!AbStringUtils.isNullOrEmpty(dataListVo.getBlock_name())) {
            title.setText(dataListVo.getBlock_name());
        }
        if (!AbStringUtils.isNullOrEmpty(dataListVo.getBlock_desc())) {
            subTitle.setVisibility(View.VISIBLE);
            subTitle.setText(dataListVo.getBlock_desc());
        } else {
            subTitle.setVisibility(View.GONE);
        }
        // The "more" link is shown when its title is non-empty; more_link is not checked here, and
        // the click passes whatever link is stored.
        if (!AbStringUtils.isNullOrEmpty(dataListVo.getMore_title())) {
            more.setTextColor(ContextCompat.getColor(mBaseActivity, R.color.cl_999999));
            more.setText(dataListVo.getMore_title());
            AbViewUtils.setOnclickLis(more, view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", dataListVo.getMore_link());
                map.put("blockName", dataListVo.getBlock_name());
                map.put("itemName", dataListVo.getMore_title());
                AnalysisUtils.getInstance().setBuryingPoint(view, "home_more_content", map);
                CiwHelper.startActivity(mBaseActivity, dataListVo.getMore_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }


        RecyclerView recyclerLvpaiView = rootView.findViewById(R.id.recycler_lvpai_view);
        LinearLayout communitiesBean = rootView.findViewById(R.id.gonglue);
        // The three fixed community rows start hidden and are shown only by the community branch
        // when its data fits.
        communitiesBean.setVisibility(View.GONE);
        RelativeLayout layout1 = rootView.findViewById(R.id.gonglue_layout1);
        RelativeLayout layout2 = rootView.findViewById(R.id.gonglue_layout2);
        RelativeLayout layout3 = rootView.findViewById(R.id.gonglue_layout3);
        TextView tile1 = rootView.findViewById(R.id.title1);
        TextView tile2 = rootView.findViewById(R.id.title2);
        TextView tile3 = rootView.findViewById(R.id.title3);
        TextView show1 = rootView.findViewById(R.id.reply1);
        TextView show2 = rootView.findViewById(R.id.reply2);
        TextView show3 = rootView.findViewById(R.id.reply3);
        List<DataListVo> data = dataListVo.getData();
        if (TOP_STORE.equals(blockTemplate)) {
            TopStoreItemAdapter topStoreItemAdapter = new TopStoreItemAdapter(mBaseActivity, dataListVo.getBlock_name());
            // Top stores reuse the shared recycler with a horizontal adapter whose items cycle
            // through five local background images.
            new RecyclerBuild(recyclerView).bindAdapter(topStoreItemAdapter, true).setLinerLayout(false);
            topStoreItemAdapter.replaceAll(data);
        } else if (ALL_PHOTO.equals(blockTemplate)) { //个人旅拍
            //更多旅拍
            if (AbPreconditions.checkNotEmptyList(data)) {
                recyclerLvpaiView.setVisibility(View.VISIBLE);
                HomeLvPaiAdapter homeLvPaiAdapter = new HomeLvPaiAdapter(mBaseActivity, dataListVo.getBlock_name());
                new RecyclerBuild(recyclerLvpaiView).setLinerLayout(false).bindAdapter(homeLvPaiAdapter, true);
                homeLvPaiAdapter.replaceAll(data);
            } else {
                recyclerLvpaiView.setVisibility(View.GONE);
            }

            //热门目的地
            if (AbPreconditions.checkNotEmptyList(dataListVo.getDests())) {
                recyclerView.setVisibility(View.VISIBLE);
                AllPhotoItemAdapter topStoreItemAdapter = new AllPhotoItemAdapter(mBaseActivity, dataListVo.getBlock_name());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                params.setMargins(AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(16), 0);
                recyclerView.setLayoutParams(params);
                new RecyclerBuild(recyclerView).bindAdapter(topStoreItemAdapter, true).setGridLayout(4);
                topStoreItemAdapter.replaceAll(dataListVo.getDests());
            } else {
                recyclerView.setVisibility(View.GONE);
            }

        } else if (GONG_LUE.equals(blockTemplate)) { //攻略交流
            // The fixed rows are filled only when there are exactly three community entries. Any
            // other count, including more than three, leaves the whole section hidden.
            if (dataListVo.getCommunities() != null && dataListVo.getCommunities().size() == 3) {
                tile1.setText(dataListVo.getCommunities().get(0).getTitle());
                show1.setText(dataListVo.getCommunities().get(0).getShow_reply());
                tile2.setText(dataListVo.getCommunities().get(1).getTitle());
                show2.setText(dataListVo.getCommunities().get(1).getShow_reply());
                tile3.setText(dataListVo.getCommunities().get(2).getTitle());
                show3.setText(dataListVo.getCommunities().get(2).getShow_reply());

                AbViewUtils.setOnclickLis(layout1, view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", dataListVo.getCommunities().get(0).getLink());
                    map.put("blockName", dataListVo.getBlock_name());
                    map.put("itemName", dataListVo.getCommunities().get(0).getTitle());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getCommunities().get(0).getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getCommunities().get(0).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                AbViewUtils.setOnclickLis(layout2, view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", dataListVo.getCommunities().get(1).getLink());
                    map.put("blockName", dataListVo.getBlock_name());
                    map.put("itemName", dataListVo.getCommunities().get(1).getTitle());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getCommunities().get(1).getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getCommunities().get(1).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                AbViewUtils.setOnclickLis(layout3, view -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("link", dataListVo.getCommunities().get(2).getLink());
                    map.put("blockName", dataListVo.getBlock_name());
                    map.put("itemName", dataListVo.getCommunities().get(2).getTitle());
                    AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getCommunities().get(2).getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getCommunities().get(2).getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                communitiesBean.setVisibility(View.VISIBLE);
            }
            // The community template always binds the item list to the shared recycler, whether or
            // not the three fixed rows were filled.
            GongLueItemAdapter gongLueItemAdapter = new GongLueItemAdapter(mBaseActivity, dataListVo.getBlock_name());
            new RecyclerBuild(recyclerView).bindAdapter(gongLueItemAdapter, true).setLinerLayout(false);
            gongLueItemAdapter.replaceAll(data);
        }
        return rootView;
    }

    /**
     * Horizontal image-and-title items for the community block. Each click records a cms event
     * with the block name given at construction and opens the item's link.
     */
    private class GongLueItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        private String mBlockName;

        public GongLueItemAdapter(Context context, String blockName) {
            super(context, R.layout.home_model_topstore_item_layout3);
            mBlockName = blockName;
        }

        @Override
        protected void convert(ViewRecycleHolder viewRecycleHolder, DataListVo dataListVo, final int index) {
            RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) ((RelativeLayout) viewRecycleHolder.getView(R.id.layout)).getLayoutParams();
            // The first item gets a 16 dp left margin and the last gets 10 dp left and 16 dp
            // right; the rest get 10 dp left. A single item counts as the first, so it has no
            // right margin.
            if (index == 0) {
                params2.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
            } else if (index == getDatas().size() - 1) {
                params2.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(16), 0);
            } else {
                params2.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }
            ((TextView) viewRecycleHolder.getView(R.id.tv)).setText(dataListVo.getTitle());
            // A null crop rule is passed, and corners are rounded with radius 5.
            FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) viewRecycleHolder.getView(R.id.img))
                    .setUrl(dataListVo.getImg_url(), null)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setCornerRadii(5)
                    .builder();

            AbViewUtils.setOnclickLis(viewRecycleHolder.getView(R.id.img), view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", dataListVo.getLink());
                map.put("blockName", mBlockName);
                map.put("itemName", dataListVo.getTitle());
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getPosition_id());
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Horizontal title items for the top-store block. Their backgrounds come from five local
     * drawables, not from the item data.
     */
    private class TopStoreItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        private String mBlockName;

        public TopStoreItemAdapter(Context context, String blockName) {
            super(context, R.layout.home_model_topstore_item_layout);
            mBlockName = blockName;
        }

        @Override
        protected void convert(ViewRecycleHolder viewRecycleHolder, DataListVo dataListVo, final int index) {
            RecyclerView.LayoutParams params2 = (RecyclerView.LayoutParams) ((RelativeLayout) viewRecycleHolder.getView(R.id.layout)).getLayoutParams();
            if (index == 0) {
                params2.setMargins(AbDisplayUtil.dip2px(16), 0, 0, 0);
            } else if (index == getDatas().size() - 1) {
                params2.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(16), 0);
            } else {
                params2.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }
            ((TextView) viewRecycleHolder.getView(R.id.tv)).setText(dataListVo.getTitle());
            // The background cycles with the position: index 7 gives 7 % 5 = 2, so top_store_bg3
            // is used.
            int x = index % 5;
            if (x == 0) {
                ((SimpleDraweeView) viewRecycleHolder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg1);
            } else if (x == 1) {
                ((SimpleDraweeView) viewRecycleHolder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg2);
            } else if (x == 2) {
                ((SimpleDraweeView) viewRecycleHolder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg3);
            } else if (x == 3) {
                ((SimpleDraweeView) viewRecycleHolder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg4);
            } else if (x == 4) {
                ((SimpleDraweeView) viewRecycleHolder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg5);
            }

            // The whole item layout is clickable, not just the image as in GongLueItemAdapter.
            AbViewUtils.setOnclickLis(viewRecycleHolder.getView(R.id.layout), view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", dataListVo.getLink());
                map.put("blockName", mBlockName);
                map.put("itemName", dataListVo.getTitle());
                AnalysisUtils.getInstance().setBuryingPoint(view, "cms", map, dataListVo.getPosition_id());
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Fixed-size destination labels for the four-column grid that addTopStore sets up for the
     * travel-photo template.
     */
    private class AllPhotoItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        private String mBlockName;
        public AllPhotoItemAdapter(Context context, String blockName) {
            super(context, R.layout.home_model_topstore_item_layout2);
            mBlockName = blockName;
        }

        @Override
        protected void convert(ViewRecycleHolder viewRecycleHolder, DataListVo dataListVo, final int index) {
            TextView view = (TextView) viewRecycleHolder.getView(R.id.tv);
            // Width is screen width × 76 / 375 and height width × 24 / 76, both with integer
            // arithmetic. A 375 px screen gives 76 × 24 px.
            int viewWidth = AbDisplayUtil.getScreenWidth() * 76 / 375;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // For position remainders 0 to 3, the left margin grows by 2.25 dp each step, and
            // every one of them gets an 8 dp bottom margin.
            int x = index % 5;
            if (x == 0) {
                layoutParams.setMargins(0, 0, 0, AbDisplayUtil.dip2px(8));
            } else if (x == 1) {
                layoutParams.setMargins(AbDisplayUtil.dip2px(2.25f), 0, 0, AbDisplayUtil.dip2px(8));
            } else if (x == 2) {
                layoutParams.setMargins(AbDisplayUtil.dip2px(4.5f), 0, 0, AbDisplayUtil.dip2px(8));
            } else if (x == 3) {
                layoutParams.setMargins(AbDisplayUtil.dip2px(6.75f), 0, 0, AbDisplayUtil.dip2px(8));
            }
            layoutParams.width = viewWidth;
            layoutParams.height = viewWidth * 24 / 76;
            view.setLayoutParams(layoutParams);
            ((TextView) viewRecycleHolder.getView(R.id.tv)).setText(dataListVo.getTitle());
            AbViewUtils.setOnclickLis(viewRecycleHolder.getView(R.id.tv), view1 -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("link", dataListVo.getLink());
                map.put("blockName", mBlockName);
                map.put("itemName", dataListVo.getTitle());
                AnalysisUtils.getInstance().setBuryingPoint(view1, "cms", map, dataListVo.getPosition_id());
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        }
    }

    /**
     * The listener is called by addBanner and addNewBanner right after they create and start an
     * indicator.
     */
    public void setOnAddBannerListener(OnAddBannerListener onAddBannerListener) {
        this.onAddBannerListener = onAddBannerListener;
    }

    /**
     * Implemented by the host. It is given each auto-scrolling banner indicator once it has been
     * created and started.
     */
    public interface OnAddBannerListener {
        void onAddListener(IndicateImageUtil indicateImageUtil);
    }
}
