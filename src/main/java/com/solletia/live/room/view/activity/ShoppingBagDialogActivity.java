/*
 * Shows a bottom panel over a live room that lists products, albums or coupons, choosing the
 * adapter and the tracking page name from the injected type extra. initViews reads the extras,
 * sizes the panel and picks the adapter. initData creates the presenters and asks for the first
 * page. renderView slides the panel in on the first page and appends rows on later pages. Item
 * taps and the gift button go through jumpTo, which closes the panel via exitDialog; the backdrop
 * tap and back press also use exitDialog. initData uses mPullRefreshHelper, which initViews
 * creates, so initViews must run first.
 */
package com.solletia.live.room.view.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.live.R;
import com.solletia.live.R2;
import com.solletia.live.analysis.LiveBusinessMapBuilder;
import com.solletia.live.room.call.JumpCall;
import com.solletia.live.room.contract.IShoppingBagContract;
import com.solletia.live.room.contract.LiveActionContract;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.model.vo.ShopBagVo;
import com.solletia.live.room.presenter.LiveActionPresenter;
import com.solletia.live.room.presenter.LiveTaskPresenter;
import com.solletia.live.room.presenter.ShoppingBagPresenter;
import com.solletia.live.room.utils.JumpAndPipUtil;
import com.solletia.live.room.view.adapter.ShoppingBagAlbumAdapter;
import com.solletia.live.room.view.adapter.ShoppingBagCouponAdapter;
import com.solletia.live.room.view.adapter.ShoppingBagProductAdapter;
import com.solletia.tracker.lifecycle.PageName;

import java.util.HashMap;

/**
 * 购物袋弹板
 */
@PageName("bbs_live_shopbag")
public class ShoppingBagDialogActivity extends JHBaseActivity implements IShoppingBagContract.ShoppingBagView,
        IPullRefreshLister, LiveTaskContract.View {

    private static final String TAG = "ShoppingBagDialogActivi";
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R2.id.pull_layout)
    JHPullLayout mPullLayout;
    @BindView(R2.id.ll_shopping_bag)
    LinearLayout mllShoppingBag;
    @BindView(R2.id.cl_shopping_bag)
    ConstraintLayout mClShoppingBag;
    @BindView(R2.id.view)
    View mView;
    /**
     * The route fields below are filled from intent extras of the same names; a missing key leaves
     * a string null and mStoreId 0.
     */
    @Autowired(name = "live_roomid")
    String mLiveRoomId;
    @Autowired(name = "type")
    String mType;
    @Autowired(name = "store_id")
    int mStoreId;
    @Autowired(name = "room_name")
    String mRoomName;
    @BindView(R2.id.cl_top_layout)
    ConstraintLayout mTopLayout;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_my_gift)
    TextView mTvMyGift;

    /**
     * Fetches a page of bag items and hands it back through renderView together with the page
     * number it was asked for.
     */
    private ShoppingBagPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    /**
     * Set once in initViews to one of three adapters according to mType; it stays null when mType
     * matches none of them.
     */
    private CommonRecyclerViewAdapter mCommonRecyclerViewAdapter;
    /**
     * Created in initData; the item-click callbacks built in initViews report product purchases
     * and album views to it.
     */
    private LiveActionContract.Presenter mLiveActionPresenter;
    private LiveTaskContract.Presenter mLiveTaskPresenter;


    @Override
    public int layoutId() {
        return R.layout.live_activity_shopping_bag_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before anything reads mType, mLiveRoomId, mStoreId or mRoomName, because the
        // adapter choice and the click callbacks depend on them.
        ARouter.getInstance().inject(this);

        setTranslucentStatusBar(getWindow(), false);
        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mllShoppingBag.getLayoutParams();
        // The panel takes two thirds of the screen height, so 1920 px gives 1280 px.
        layoutParams.height = AbDisplayUtil.getScreenHeight() * 2 / 3;
        mllShoppingBag.setLayoutParams(layoutParams);
        // The 20 here matches the pageSize that getParam sends, so the helper's paging stays in
        // step with the server.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mPullLayout);
        // Pull-down refresh is turned off, which is why onRefresh does nothing; only load-more
        // paging is used.
        mPullRefreshHelper.setRefreshEnable(false);
        final String type = mType;
        if ("product".equals(type)) {
            // A product tap sends a tap event with room, store, goods name and link, then jumps
            // and reports a buy action for the room.
            mCommonRecyclerViewAdapter = new ShoppingBagProductAdapter(mContext, (link, extToken, item) -> {
                new LiveBusinessMapBuilder()
                        .setRoomName(mRoomName)
                        .setLiveRoomId(mLiveRoomId)
                        .setGoodsName(item.getItem_title())
                        .setLink(link)
                        .setStoreId(String.valueOf(mStoreId))
                        .trackTap(this, "live_gift_goods_click");
                jumpTo(link);
                mLiveActionPresenter.callBaclkBuyProduct(mLiveRoomId, false);
            });
        } else if ("album".equals(type)) {
            mCommonRecyclerViewAdapter = new ShoppingBagAlbumAdapter(this, (link, extToken, item) -> {
                jumpTo(link);
                // extToken "3" reports an album view and "2" reports a buy action; any other token
                // only jumps.
                if (extToken.equals("3")) {
                    mLiveActionPresenter.callBackViewAlbum(mLiveRoomId, false);
                } else if (extToken.equals("2")) {
                    mLiveActionPresenter.callBaclkBuyProduct(mLiveRoomId, false);
                }
            });
        } else if ("coupon".equals(type)) {
            // The coupon adapter gets the room id, and after it is built the store id and this
            // page for tracking.
            mCommonRecyclerViewAdapter = new ShoppingBagCouponAdapter(this, mLiveRoomId, (link, extToken, item) -> {
                jumpTo(link);
            });
            ((ShoppingBagCouponAdapter) mCommonRecyclerViewAdapter).setStoreId(String.valueOf(mStoreId));
            ((ShoppingBagCouponAdapter) mCommonRecyclerViewAdapter).setITrackerPage(this);
        }
        // Tapping the backdrop plays the exit animation instead of finishing at once.
        mView.setOnClickListener(v -> {
            exitDialog();
        });

    }

    @Override
    public void initData() {
        // These null checks keep any existing presenters if initData runs again.
        if (mPresenter == null) {
            mPresenter = new ShoppingBagPresenter(this);
        }
        if (mLiveActionPresenter == null) {
            mLiveActionPresenter = new LiveActionPresenter(this);
        }

        if (mLiveTaskPresenter == null) {
            mLiveTaskPresenter = new LiveTaskPresenter(this);
        }

        // The page number goes both into the request map and as a separate argument, so renderView
        // can tell the first page from later ones.
        mPresenter.getShopBag(getParam(mPullRefreshHelper.getInitPageNum()), mPullRefreshHelper.getInitPageNum());
        mTvMyGift.setBackground(new SkinManagerHelper().getGradientCornerBg(mContext, 12, GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{R.color.live_FFA9B6, R.color.live_FE81CC}));
        // Opens the order page through jumpTo, which also closes this panel.
        mTvMyGift.setOnClickListener((v) -> {
            jumpTo("ciw://order/get-page-order");
        });
    }

    /**
     * Builds the request map: room id, type, store id, the requested page and a fixed page size of
     * 20.
     */
    private HashMap<String, Object> getParam(int pageNum) {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("live_roomid", mLiveRoomId);
        temp.put("type", mType);
        temp.put("store_id", mStoreId);
        temp.put("pageNum", pageNum);
        temp.put("pageSize", 20);
        return temp;
    }


    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            // Asks the helper for the next page number; the result arrives in renderView as a
            // non-initial page.
            mPresenter.getShopBag(getParam(mPullRefreshHelper.getLoadMorePageNum()), mPullRefreshHelper.getLoadMorePageNum());
        }
    }

    @Override
    public void renderView(ShopBagVo shopBagVo, int pageNum) {
        // Only the first page animates the panel in, sets the title and picks the list layout. A
        // title that is null or empty keeps the layout's text.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
            startDialog();
            if (!AbStringUtils.isNullOrEmpty(shopBagVo.getList_title())) {
                mTvTitle.setText(shopBagVo.getList_title());
            }
            if (mCommonRecyclerViewAdapter != null) {
                // Products show as a two-column grid with 10 dp gaps on a light grey panel with
                // the gift button shown. Albums and coupons show as a linear list on a white panel
                // with the gift button hidden.
                if (mCommonRecyclerViewAdapter instanceof ShoppingBagProductAdapter) {
                    new RecyclerBuild(mRecyclerview)
                            .bindAdapter(mCommonRecyclerViewAdapter, true)
                            .setGridLayout(2)
                            .setItemSpace(AbDisplayUtil.dip2px(10.0F), AbDisplayUtil.dip2px(10.0F),
                                    AbDisplayUtil.dip2px(10.0F), true);
                    mTvMyGift.setVisibility(View.VISIBLE);
                    Drawable build = new AbDrawableUtil(this)
                            .setCornerRadii(new float[]{12, 12, 12, 12, 0, 0, 0, 0})
                            .setBackgroundColor(R.color.service_cl_F9F9F9).build();
                    mllShoppingBag.setBackground(build);
                } else {
                    new RecyclerBuild(mRecyclerview)
                            .bindAdapter(mCommonRecyclerViewAdapter, true)
                            .setLinerLayout(true);

                    Drawable build = new AbDrawableUtil(this)
                            .setCornerRadii(new float[]{12, 12, 12, 12, 0, 0, 0, 0})
                            .setBackgroundColor(R.color.white).build();
                    mllShoppingBag.setBackground(build);
                    mTvMyGift.setVisibility(View.GONE);
                }
            }
            // replaceAll clears any earlier rows; the last argument is true when has_next is
            // false, which tells the helper there are no more pages.
            mCommonRecyclerViewAdapter.replaceAll(shopBagVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, shopBagVo.getLists(), mPullLayout, false, !shopBagVo.isHas_next());
        } else {
            // Later pages are appended and the same has_next rule decides whether load-more stays
            // on.
            mCommonRecyclerViewAdapter.addAll(shopBagVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, shopBagVo.getLists(), mPullLayout, false, !shopBagVo.isHas_next());
        }
    }


    /**
     * The animation is posted so it runs after layout, when getHeight returns the measured height.
     * The panel starts a full height below its place and slides to 0 in 500 ms. It becomes visible
     * when the slide starts, and the backdrop fades in only after the slide ends.
     */
    private void startDialog() {
        mllShoppingBag.post(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator translateAnim = ObjectAnimator.ofFloat(mllShoppingBag, "translationY", mllShoppingBag.getHeight(), 0).setDuration(500);
                translateAnim.setDuration(500);
                translateAnim.setRepeatCount(0);
                translateAnim.setRepeatMode(ValueAnimator.RESTART);
                translateAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mllShoppingBag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        startAlphaAnimation();
                    }
                });
                translateAnim.start();
            }
        });
    }

    /**
     * Loads an animator resource and plays it on the backdrop layout; exitAlphaAnimation does the
     * same with the reverse resource.
     */
    private void startAlphaAnimation() {
        Animator loadAnim = AnimatorInflater.loadAnimator(mContext, R.animator.live_alpha_0_60);
        loadAnim.setTarget(mClShoppingBag);
        loadAnim.start();
    }

    private void exitAlphaAnimation() {
        Animator loadAnim = AnimatorInflater.loadAnimator(mContext, R.animator.live_alpha_60_0);
        loadAnim.setTarget(mClShoppingBag);
        loadAnim.start();
    }

    /**
     * JumpAndPipUtil decides how the jump happens and calls back. On a normal jump, a link outside
     * the app's native scheme first posts event 153, then the link opens and the panel closes. A
     * failed picture-in-picture posts 152. A tap on the floating view reopens this live room by
     * its id.
     */
    private void jumpTo(String link) {
        JumpAndPipUtil.jump(mContext, new JumpCall() {
            @Override
            public void jumpTo() {
                if (!link.startsWith(AppManager.getInstance().getJumpConfig().getNativeScheme())) {
                    ShoppingBagDialogActivity.this.post(153);
                }
                CiwHelper.startActivity(link);
                exitDialog();
            }

            @Override
            public void onOpenPipFail() {
                ShoppingBagDialogActivity.this.post(152);
            }

            @Override
            public void onClickFloatView() {
                JHRoute.start("/hbh_live/LiveRoomActivity",
                        "live_key_room_id", mLiveRoomId);
            }
        });

    }

    /**
     * Slides the panel from 0 down by its own height in 500 ms, starts the backdrop fade at the
     * same moment and finishes the activity only when the slide ends, so the exit is seen in full.
     */
    private void exitDialog() {
        ObjectAnimator translateAnim = ObjectAnimator.ofFloat(mllShoppingBag, "translationY", 0, mllShoppingBag.getHeight()).setDuration(500);
        translateAnim.setDuration(500);
        translateAnim.setRepeatCount(0);
        translateAnim.setRepeatMode(ValueAnimator.RESTART);
        translateAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                exitAlphaAnimation();

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finish();

            }
        });
        translateAnim.start();
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Back press runs the same exit animation as a backdrop tap, and the activity finishes when it
     * ends.
     */
    @Override
    public void onBackPressed() {
        exitDialog();
    }


    @Override
    public String getPageName() {
        return switchPageName();
    }

    /**
     * Maps the bag type to the tracking page name; any type other than the three known ones gives
     * null.
     */
    private String switchPageName() {
        switch (mType) {
            case "product":
                return "bbs_live_shopbag";
            case "album":
                return "bbs_live_case";
            case "coupon":
                return "bbs_live_coupon";
        }
        return null;
    }
}
