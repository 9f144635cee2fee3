/*
 * Builds a category home screen from one JSON result, showing the cached copy first and then
 * refreshing it from the network. The BaseActivity hooks read the category id, bind the views,
 * wire the listeners and run the first load. Pull-down refresh and the first load both run
 * PhotoHomeTask. That task saves the result to the cache and, on success, hands it to initData.
 * initData fills each section (banner pager, search keyword, coupon images, category grid,
 * schedule images, theme picks, ranking rows, guide list and three ad strips) and hides a section
 * when its data is missing. Click handlers send the user to other screens, and each passes the
 * same cate_id.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.GonglueSelectActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.cate.product.photo.VoucherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.HotelHomeResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuidVo;
import com.obnolin.jhgl.vo.HotelHomeData;
import com.obnolin.jhgl.vo.RankingVo;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 喜宴酒店首页
 */
public class HotelHomeActivity extends BaseActivity {

    /**
     * Pull-to-refresh container for the whole page. Pulling down runs doRequest, and
     * onRefreshComplete ends the refreshing state after each attempt.
     */
    private PullToRefreshScrollView mScrollView;
    private CommonTitlebar mTitleBar;
    private RelativeLayout mVpParent;
    private ViewPager mImageVp;

    private LinearLayout mPointContainLi;
    /**
     * Drives the dot indicator and the automatic rotation of the banner pager. Its task is stopped
     * in onDestroy.
     */
    private IndicateImageUtilLj indicateImage;
    private ImageView mReceiveImg, mMemberImg;
    private RelativeLayout mRankingRl;
    private TextView mStore, mRaiders, mCustomized;

    /**
     * Category id read from the intent and forwarded as "cate_id" to every screen opened from
     * here.
     */
    private int mCateId;
    private String mTitleName;
    private RelativeLayout mNetErrRl;
    private LinearLayout mSvLayout;
    /**
     * The request currently running, or null. doRequest stops it before starting another, and
     * PhotoHomeTask.stop clears it.
     */
    private PhotoHomeTask mPhotoHomeTask;
    /**
     * Title and link opened by the member image. It holds the second coupon entry, or a fresh
     * BannerVo when fewer than two coupons arrive.
     */
    private BannerVo mMenberVo;
    private LinearLayout mReceiveParent;
    private LinearLayout mAddClass, mAddSchedule, mAddTheme, mAddOrder,
            mAddRead;
    private LinearLayout mRankParent, mReadParent;
    private LinearLayout hunbohui_news_add_1, hunbohui_news_add_2,
            hunbohui_news_add_3;
    private EditText name;
    private LinearLayout p_t_i_more;
    /**
     * Suggested search link and keyword from the last result that had a keyword. They are not
     * reset when a later result has none, so the old values stay in effect.
     */
    private String rec_link = "";
    private String rec_keyword = "";

    @Override
    protected void getIntentData() {
        // Defaults to -1 when the intent carries no "cate_id". That value is then forwarded
        // unchanged.
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.hotelhome_layout);
        hunbohui_news_add_3 = (LinearLayout) findViewById(R.id.hunbohui_news_add_3);
        hunbohui_news_add_2 = (LinearLayout) findViewById(R.id.hunbohui_news_add_2);
        hunbohui_news_add_1 = (LinearLayout) findViewById(R.id.hunbohui_news_add_1);
        mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
        mTitleBar.withoutPic();

        mVpParent = (RelativeLayout) findViewById(R.id.p_l_vp_rl);
        // Banner area height keeps a 640:200 ratio to the screen width. For example, 1080 * 200 /
        // 640 = 337 px after integer division.
        mVpParent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 200 / 640;
        mImageVp = (ViewPager) findViewById(R.id.h_d_viewpage);
        mPointContainLi = (LinearLayout) findViewById(R.id.h_d_vppoint);
        // Binds the pager to the dot container. The page-change listener and setViewPage both call
        // this helper.
        indicateImage = new IndicateImageUtilLj(this, mImageVp,
                mPointContainLi);

        mReceiveParent = (LinearLayout) findViewById(R.id.p_l_receive_parent);
        // Coupon row height keeps a 640:164 ratio. For example, a 1080 px width gives 276 px.
        mReceiveParent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 164 / 640;

        mReceiveImg = (ImageView) findViewById(R.id.p_l_receive);
        mMemberImg = (ImageView) findViewById(R.id.p_l_menber);
        mRankingRl = (RelativeLayout) findViewById(R.id.p_l_orderranking);
        mStore = (TextView) findViewById(R.id.p_l_allstore);
        mRaiders = (TextView) findViewById(R.id.p_l_raiders);
        mCustomized = (TextView) findViewById(R.id.p_l_made);

        mAddClass = (LinearLayout) findViewById(R.id.p_l_class);
        mAddSchedule = (LinearLayout) findViewById(R.id.hh_l_schedule);
        mAddTheme = (LinearLayout) findViewById(R.id.p_l_theme_ll);
        mAddOrder = (LinearLayout) findViewById(R.id.p_l_order_ll);
        mAddRead = (LinearLayout) findViewById(R.id.p_l_read_ll);

        mReadParent = (LinearLayout) findViewById(R.id.p_l_read_parent);
        mRankParent = (LinearLayout) findViewById(R.id.p_l_rank_parent);
        mScrollView = (PullToRefreshScrollView) findViewById(R.id.p_l_srollview);
        // Only pulling from the top refreshes, so the pull-up callback below is left empty.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mScrollView.scrollTo(0, 0);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        // The network-error layout starts hidden. requestOnCreate shows it only when there is
        // neither cached data nor a network connection.
        mNetErrRl.setVisibility(View.INVISIBLE);
        mSvLayout = (LinearLayout) findViewById(R.id.p_l_svlayout);

        name = (EditText) findViewById(R.id.text_name);
        p_t_i_more = (LinearLayout) findViewById(R.id.p_t_i_more);

        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        // Focus starts on the title bar rather than on the search field.
        mTitleBar.requestFocus();

    }

    @Override
    protected void onDestroy() {
        // Stops the banner rotation task and any running request so neither keeps working after
        // the screen is gone.
        super.onDestroy();
        if (indicateImage != null) {
            indicateImage.stopTask();
        }
        if (mPhotoHomeTask != null) {
            mPhotoHomeTask.stop();
        }
    }

    @Override
    protected void addListeners() {
        mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted dot in step with the page the user swiped to.
                indicateImage.onPagerSelected(position);
            }
        });

        mScrollView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                        // Each pull-down starts a fresh network load.
                        doRequest();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ScrollView> refreshView) {
                    }
                });

        // One listener serves every button and switches on the clicked view's id.
        ButtonListener listener = new ButtonListener();
        mTitleBar.setLeftTextOnClickListener(listener);
        mReceiveImg.setOnClickListener(listener);
        mMemberImg.setOnClickListener(listener);
        mRankingRl.setOnClickListener(listener);
        mStore.setOnClickListener(listener);
        mRaiders.setOnClickListener(listener);
        mCustomized.setOnClickListener(listener);
        mAddSchedule.setOnClickListener(listener);

        // The p_t_i_more view acts as the search button for the keyword typed into the text field.
        p_t_i_more.setOnClickListener(listener);

    }

    /**
     * 获取数据
     */
    private void doRequest() {
        // Without a network connection, this only ends the refreshing state and leaves the current
        // content and error view unchanged.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSvLayout.setVisibility(View.VISIBLE);
            if (mPhotoHomeTask != null) {
                // Stops the previous task before replacing it, so at most one request runs and
                // only the newest result reaches initData.
                mPhotoHomeTask.stop();
            }
            // A new instance is needed each time because an AsyncTask can be executed only once.
            mPhotoHomeTask = new PhotoHomeTask();
            mPhotoHomeTask.execute();
        } else {
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {
        // The title is fixed here, and the grid and coupon screens reuse it as their page title.
        mTitleName = "喜宴酒店";
        mTitleBar.getCenterTextView().setText(mTitleName);
        mMenberVo = new BannerVo();
    }

    @Override
    protected void requestOnCreate() {
        // Reads the copy that PhotoHomeTask saved under the same Settings.CATE_HOTEL_HOME key on
        // an earlier load.
        HotelHomeResult result = getJsonData(Settings.CATE_HOTEL_HOME,
                HotelHomeResult.class);
        if (result != null) {
            initData(result);
            // Cached content is drawn immediately, and the scroll view is then put into its
            // refreshing state.
            mScrollView.setRefreshing();
        } else {
            if (isNetworkAvailable()) {
                mNetErrRl.setVisibility(View.INVISIBLE);
                mSvLayout.setVisibility(View.VISIBLE);
                mScrollView.setRefreshing();
            } else {
                // With no cache and no connection there is nothing to draw, so the page content is
                // hidden and the error layout shown.
                mScrollView.onRefreshComplete();
                mNetErrRl.setVisibility(View.VISIBLE);
                mSvLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData(HotelHomeResult result) {
        // A null data object leaves every section as it was. Otherwise each section is shown and
        // rebuilt from its list, or hidden when that list is missing or empty.
        HotelHomeData data = result.getData();
        if (data != null) {
            if (data.getBanner() != null && data.getBanner().size() > 0) {
                mVpParent.setVisibility(View.VISIBLE);
                setViewPage(data.getBanner());
            } else
                mVpParent.setVisibility(View.GONE);

            if (data.getRec_keyword() != null
                    && !data.getRec_keyword().equals("")) {
                // The suggested keyword prefills the search field. The search button later
                // compares the typed text against rec_keyword.
                name.setText(data.getRec_keyword());
                if (data.getRec_link() != null && !data.getRec_link().equals("")) {
                    rec_link = data.getRec_link();
                }
                rec_keyword = data.getRec_keyword();
            }

            // Coupon cases: 0 items hides the row; 1 item shows the first image and clears the
            // member image and mMenberVo; 2 or more show both images, and the second entry becomes
            // mMenberVo.
            if (data.getCoupon() != null) {
                int size = data.getCoupon().size();
                if (size == 0)
                    mReceiveParent.setVisibility(View.GONE);
                if (size < 2) {
                    mMenberVo = new BannerVo();
                    mMemberImg.setImageDrawable(null);
                }
                if (size >= 1) {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg,
                            0, 0);
                }
                if (size >= 2) {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    mMenberVo = data.getCoupon().get(1);
                    loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg,
                            0, 0);
                }
            } else
                mReceiveParent.setVisibility(View.GONE);

            // A null category list leaves the grid as it was. addClassLayout then pads the list in
            // place.
            if (data.getFenlei() != null) {
                addClassLayout(data.getFenlei());
            }
            if (data.getSchedule() != null && data.getSchedule().size() > 0) {
                mAddSchedule.setVisibility(View.VISIBLE);
                addScheduleLayout(data.getSchedule());
            } else
                mAddSchedule.setVisibility(View.GONE);

            if (data.getRec() != null) {
                addThemeLayout(data.getRec());
            }
            // Only null hides the ranking section, so an empty list still shows its header with no
            // rows.
            if (data.getRanking() != null) {
                mRankParent.setVisibility(View.VISIBLE);
                addOrderLayout(data.getRanking());
            } else
                mRankParent.setVisibility(View.GONE);
            if (data.getGuid() != null && data.getGuid().size() > 0) {
                mReadParent.setVisibility(View.VISIBLE);
                addReadLayout(data.getGuid());
            } else
                mReadParent.setVisibility(View.GONE);

            // Each ad strip is shown only when its list is non-empty and the first item is
            // non-null. removeAllViews drops the views from a previous load before the items are
            // re-added. Every image is screen-wide at a 640:100 ratio, for example 168 px tall on
            // a 1080 px screen.
            if (result.getData().getAds_1() != null
                    && result.getData().getAds_1().size() != 0
                    && result.getData().getAds_1().get(0) != null) {
                hunbohui_news_add_1.setVisibility(View.VISIBLE);
                hunbohui_news_add_1.removeAllViews();
                LayoutInflater flater = LayoutInflater.from(mBaseActivity);
                for (int i = 0; i < result.getData().getAds_1().size(); i++) {

                    View view = flater.inflate(R.layout.home_news_item, null);
                    ImageView news_item = (ImageView) view
                            .findViewById(R.id.hunbohui_news_add);
                    mBaseActivity.loadImage(result.getData().getAds_1().get(i)
                                    .getImg_url(), news_item, Settings.DISPLAY_WIDTH,
                            Settings.DISPLAY_WIDTH * 100 / 640);
                    hunbohui_news_add_1.addView(view);
                    // Each ad gets its own listener holding that ad's GuessVo, so a tap opens that
                    // ad's link.
                    news_item.setOnClickListener(new newsListener(result
                            .getData().getAds_1().get(i)));
                }
            } else
                hunbohui_news_add_1.setVisibility(View.GONE);

            // Same handling as the first ad strip, applied to the second list and container.
            if (result.getData().getAds_2() != null
                    && result.getData().getAds_2().size() != 0
                    && result.getData().getAds_2().get(0) != null) {
                hunbohui_news_add_2.setVisibility(View.VISIBLE);
                hunbohui_news_add_2.removeAllViews();
                LayoutInflater flater = LayoutInflater.from(mBaseActivity);
                for (int i = 0; i < result.getData().getAds_2().size(); i++) {

                    View view = flater.inflate(R.layout.home_news_item, null);
                    ImageView news_item = (ImageView) view
                            .findViewById(R.id.hunbohui_news_add);
                    mBaseActivity.loadImage(result.getData().getAds_2().get(i)
                                    .getImg_url(), news_item, Settings.DISPLAY_WIDTH,
                            Settings.DISPLAY_WIDTH * 100 / 640);
                    hunbohui_news_add_2.addView(view);
                    news_item.setOnClickListener(new newsListener(result
                            .getData().getAds_2().get(i)));
                }
            } else
                hunbohui_news_add_2.setVisibility(View.GONE);

            // Same handling again for the third list. Here the item is looked up through j, a copy
            // of i, with the same result.
            if (result.getData().getAds_3() != null
                    && result.getData().getAds_3().size() != 0
                    && result.getData().getAds_3().get(0) != null) {
                hunbohui_news_add_3.setVisibility(View.VISIBLE);
                hunbohui_news_add_3.removeAllViews();
                LayoutInflater flater = LayoutInflater.from(mBaseActivity);
                for (int i = 0; i < result.getData().getAds_3().size(); i++) {
                    final int j = i;
                    View view = flater.inflate(R.layout.home_news_item, null);
                    ImageView news_item = (ImageView) view
                            .findViewById(R.id.hunbohui_news_add);
                    mBaseActivity.loadImage(result.getData().getAds_3().get(i)
                                    .getImg_url(), news_item, Settings.DISPLAY_WIDTH,
                            Settings.DISPLAY_WIDTH * 100 / 640);
                    hunbohui_news_add_3.addView(view);
                    news_item.setOnClickListener(new newsListener(result
                            .getData().getAds_3().get(j)));
                }
            } else
                hunbohui_news_add_3.setVisibility(View.GONE);
        }
    }

    /**
     * Opens an ad's link as an inner page, using the ad's own title.
     */
    class newsListener implements View.OnClickListener {
        private GuessVo result;
        private ImageView img;

        private newsListener(GuessVo result) {
            this.result = result;
        }

        @Override
        public void onClick(View v) {
            // The title and link are read at click time from the GuessVo captured when the strip
            // was built.
            mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
        }
    }

    /**
     * 设置ViewPager展示图片
     */
    private void setViewPage(List<BannerVo> list) {

        // initData reaches this only with a non-empty list, which then drives the adapter, one dot
        // per banner, and auto-rotation.
        if (list != null && list.size() > 0) {
            mImageVp.setAdapter(new ImageViewPager(list));
            mPointContainLi.setVisibility(View.VISIBLE);
            indicateImage.initPointView(10, list.size(),
                    R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            // The rotation task is set up before startRepeat starts it.
            indicateImage.initTask();
            indicateImage.startRepeat();// 启动轮播
        } else {
            mPointContainLi.setVisibility(View.INVISIBLE);
            mImageVp.setAdapter(new ImageViewPager(list));
        }
    }

    /**
     * 分类，不足三列的用占位项补齐
     */
    private void addClassLayout(List<BannerVo> list) {
        // The local view looks up the same id as the field p_t_i_more and sets its width to two
        // thirds of the screen, for example 720 px on a 1080 px screen.
        LinearLayout p_t_i_more = ((LinearLayout) findViewById(R.id.p_t_i_more));
        p_t_i_more.getLayoutParams().width = Settings.DISPLAY_WIDTH * 2 / 3;
        UnscrollableGridView gridview = (UnscrollableGridView) findViewById(R.id.p_t_i_gridview);

        // Pads the list to a multiple of three. For 7 items, 7 % 3 = 1, so left = 2 and two items
        // are added, making 9. For 6 or 0 items, left = 3, which fails the check, and nothing is
        // added.
        int left = 3 - list.size() % 3;
        BannerVo addvo = new BannerVo();
        // The one padding instance, added once for each missing cell, carries this marker URL.
        // GridAdapter draws it as a blank white cell and ignores taps on it.
        addvo.setImg_url("*#*##*#*");
        if (left < 3) {
            for (int j = 0; j < left; j++) {
                list.add(addvo);
            }
        }
        GridAdapter adapter = new GridAdapter(list);
        gridview.setAdapter(adapter);
    }

    /**
     * 档期
     */
    private void addScheduleLayout(List<BannerVo> list) {

        // Every schedule image is screen-wide at a 640:100 ratio. A tap on any image opens the
        // same schedule screen for this category.
        mAddSchedule.removeAllViews();
        // 按屏幕宽度计算图片宽高
        int width = Settings.DISPLAY_WIDTH;
        int height = width * 100 / 640;
        for (int i = 0; i < list.size(); i++) {
            ImageView img = new ImageView(this);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
            img.setLayoutParams(param);
            loadImage(list.get(i).getImg_url(), img, 0, 0);
            mAddSchedule.addView(img);
            img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HotelHomeActivity.this,
                            ScheduleHomeActivity.class);
                    intent.putExtra("cate_id", mCateId);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * 主题推荐
     */
    private void addThemeLayout(final List<BannerVo> list) {

        // Builds the "theme recommendations" block from the photo_tag_img layout. Only the first
        // two items are shown inline, and the "more" link appears only when there are more than
        // two.
        mAddTheme.removeAllViews();
        View view = getLayoutInflater().inflate(R.layout.photo_tag_img,
                mAddTheme, false);
        TextView name = (TextView) view.findViewById(R.id.p_t_i_actname);
        TextView more = (TextView) view.findViewById(R.id.p_t_i_more_text);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.p_t_i_act);
        name.setText("主题推荐");
        if (list.size() > 2) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HotelHomeActivity.this,
                            HotelActListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("cate_id", mCateId);
                    bundle.putString("titlename", "主题推荐");
                    // The whole list goes to the list screen as one extra. This cast needs the
                    // list's runtime class to implement Serializable.
                    bundle.putSerializable("intent_photo_class",
                            (Serializable) list);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else
            more.setVisibility(View.GONE);

        addActLayout(list, layout);
        mAddTheme.addView(view);
    }

    private void addActLayout(final List<BannerVo> list, LinearLayout layout) {
        layout.removeAllViews();
        // length is the smaller of the list size and 2. For example, 5 items show 2 and 1 item
        // shows 1.
        int length = 0;
        if (list.size() <= 2)
            length = list.size();
        else
            length = 2;
        for (int i = 0; i < length; i++) {
            BannerVo vo = list.get(i);
            final BannerVo item = vo;
            View view = getLayoutInflater().inflate(R.layout.photo_tag_actimg,
                    layout, false);
            ImageView img = (ImageView) view.findViewById(R.id.p_t_ai_img);
            // Image height keeps a 601:277 ratio to the screen width. For example, a 1080 px width
            // gives 497 px.
            img.getLayoutParams().height = Settings.DISPLAY_WIDTH * 277 / 601;
            loadImage(item.getImg_url(), img, 0, 0);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // gotoInerPage opens the link and returns an id string, which becomes the key
                    // of the "activity topic" analytics event.
                    String needid = gotoInerPage(item.getTitle(),
                            item.getLink(), mCateId);
                    Map<String, String> m = new HashMap();
                    m.put("" + needid, item.getTitle());
                    MobclickAgent.onEventValue(HotelHomeActivity.this, "活动专题",
                            m, 0);
                }
            });
            layout.addView(view);
        }

    }

    /**
     * 排行榜
     */
    private void addOrderLayout(List<RankingVo> list) {

        // Rebuilds the ranking list with one inflated row per RankingVo, in list order.
        mAddOrder.removeAllViews();

        int width0 = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 96);
        int width = width0 - DensityUtils.dp2px(this, 70 / 2);
        int width1 = width - DensityUtils.dp2px(this, 70 / 2);
        int width2 = width1 - DensityUtils.dp2px(this, 70 / 2);

        for (int i = 0; i < list.size(); i++) {
            final RankingVo item = list.get(i);
            View view = getLayoutInflater().inflate(
                    R.layout.hunsha_photo_select_item, mAddOrder, false);
            ImageView img = (ImageView) view.findViewById(R.id.photo);
            TextView name = (TextView) view.findViewById(R.id.name);
            TextView hotel = (TextView) view.findViewById(R.id.hotel_price);
            TextView table = (TextView) view.findViewById(R.id.table_num);
            LinearLayout layout = (LinearLayout) view
                    .findViewById(R.id.item_layout);
            Button hunzhan = (Button) view.findViewById(R.id.hunzhan);
            Button fanxian = (Button) view.findViewById(R.id.fanxian);
            Button quan = (Button) view.findViewById(R.id.quan);
            LinearLayout hotellayout = (LinearLayout) view
                    .findViewById(R.id.hotel_layout);
            LinearLayout tablelayout = (LinearLayout) view
                    .findViewById(R.id.table_layout);
            // Both info rows start visible, and each is hidden below only when its value is null
            // or empty.
            hotellayout.setVisibility(View.VISIBLE);
            tablelayout.setVisibility(View.VISIBLE);
            loadImage(item.getLogo(), img, 640, 380, 2);
            if (item.getStore_name() != null)
                name.setText(item.getStore_name());
            else
                name.setText("");

            // getVerify() must be non-null for every item. Its three flags each toggle one badge
            // button.
            if (item.getVerify().isVerify_cash())
                fanxian.setVisibility(View.VISIBLE);
            else
                fanxian.setVisibility(View.GONE);

            if (item.getVerify().isVerify_brand())
                hunzhan.setVisibility(View.VISIBLE);
            else
                hunzhan.setVisibility(View.GONE);
            if (item.getVerify().isVerify_coupon())
                quan.setVisibility(View.VISIBLE);
            else
                quan.setVisibility(View.GONE);

            if (item.getTable_num() != null && !"".equals(item.getTable_num()))
                table.setText(item.getTable_num());
            else
                tablelayout.setVisibility(View.GONE);
            if (item.getMenu_price() != null && !"".equals(item.getMenu_price()))
                hotel.setText(item.getMenu_price());
            else
                hotellayout.setVisibility(View.GONE);

            // A row tap logs an event with the store id as key and value, then opens the seller
            // screen. The store id is passed as a string.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> m = new HashMap();
                    m.put("" + item.getStore_id(), item.getStore_name());
                    MobclickAgent.onEventValue(HotelHomeActivity.this,
                            "频道页面商家", m, item.getStore_id());
                    Intent intent = new Intent(HotelHomeActivity.this,
                            SellerDetailActivity.class);
                    intent.putExtra("store_id", item.getStore_id() + "");
                    intent.putExtra("cate_id", mCateId);
                    startActivity(intent);
                }
            });
            mAddOrder.addView(view);
        }
    }

    /**
     * 新手必读
     */
    private void addReadLayout(List<GuidVo> list) {

        // Rebuilds the guide list with one numbered row per GuidVo.
        mAddRead.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final GuidVo item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.photo_read_item,
                    mAddOrder, false);
            TextView num = (TextView) view.findViewById(R.id.p_r_i_num);
            TextView name = (TextView) view.findViewById(R.id.p_r_i_text);
            // Keeps the last two digits of "00" + index, so item 1 shows "01" and item 12 shows
            // "12".
            String numstr = "00" + (i + 1);
            num.setText(numstr.substring(numstr.length() - 2));
            name.setText(list.get(i).getArticle_title());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> m = new HashMap();
                    m.put("" + item.getArticle_id(), item.getArticle_title());
                    MobclickAgent.onEventValue(HotelHomeActivity.this, "新手必读",
                            m, item.getArticle_id());
                    // The analytics event is logged for every tap, but an article id of 0 opens
                    // nothing.
                    if (item.getArticle_id() != 0) {
                        Intent intent = new Intent(HotelHomeActivity.this,
                                TuWenDetailActivity.class);
                        intent.putExtra("artical_id", item.getArticle_id());
                        startActivity(intent);
                    }
                }
            });
            mAddRead.addView(view);
        }
    }

    /********************
     * Click Method
     ********************************/
    class VpClick implements View.OnClickListener {
        /**
         * Opens a banner's title and link as an inner page. Each banner page gets its own
         * instance.
         */
        BannerVo vo = null;

        public VpClick(BannerVo vo) {
            super();
            this.vo = vo;
        }

        @Override
        public void onClick(View v) {
            gotoInerPage(vo.getTitle(), vo.getLink());
        }
    }

    class ButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. Ids with no case fall through to default and do
            // nothing.
            switch (v.getId()) {
                case R.id.tv_left_text:
                    finish();
                    break;
                case R.id.p_t_i_more:
                    // Blank text does nothing. If a suggested link exists and the trimmed text
                    // still equals rec_keyword, that link opens. Otherwise the trimmed text is
                    // sent as "keyword" to the store search screen.
                    if (!name.getText().toString().equals("")) {
                        if (!rec_link.equals("") && name.getText().toString().trim().equals(rec_keyword)) {
                            mBaseActivity.gotoInerPage(rec_keyword, rec_link);
                        } else {
                            Intent intent8 = new Intent();
                            intent8.setClass(HotelHomeActivity.this,
                                    PhotoSelectActivity.class);
                            intent8.putExtra("keyword", name.getText()
                                    .toString().trim());
                            intent8.putExtra("cate_id", mCateId);
                            startActivity(intent8);
                        }
                    }
                    break;
                case R.id.p_l_allstore:
                    Intent intent4 = new Intent();
                    intent4.setClass(HotelHomeActivity.this,
                            PhotoSelectActivity.class);
                    intent4.putExtra("titlename", mTitleName);
                    intent4.putExtra("cate_id", mCateId);
                    startActivity(intent4);
                    break;
                case R.id.p_l_raiders:
                    Intent itnent5 = new Intent(HotelHomeActivity.this,
                            GonglueSelectActivity.class);
                    itnent5.putExtra("cate_id", mCateId);
                    startActivity(itnent5);
                    break;
                case R.id.p_l_made:
                    Intent intent6 = new Intent(HotelHomeActivity.this,
                            HotelSearchActivity.class);
                    intent6.putExtra("cate_id", mCateId);
                    startActivity(intent6);
                    break;
                case R.id.p_l_receive:
                    Intent intent1 = new Intent(HotelHomeActivity.this,
                            VoucherActivity.class);
                    intent1.putExtra("cate_id", mCateId);
                    intent1.putExtra("titlename", mTitleName);
                    startActivity(intent1);
                    break;
                case R.id.p_l_menber:
                    // Opens whatever mMenberVo holds, which is the second coupon entry or a fresh
                    // BannerVo when fewer than two coupons arrived.
                    gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
                    break;
                case R.id.p_l_orderranking:
                    Intent intent3 = new Intent(HotelHomeActivity.this,
                            PhotoSelectActivity.class);
                    intent3.putExtra("cate_id", mCateId);
                    intent3.putExtra("titlename", mTitleName);
                    // This is the same store screen as "all stores", opened with the "dp_desc"
                    // sort value and the page title.
                    intent3.putExtra("sort", "dp_desc");
                    startActivity(intent3);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Adapts the already padded category list. It keeps a reference to that list rather than a
     * copy.
     */
    class GridAdapter extends BaseAdapter {

        private List<BannerVo> list;

        public GridAdapter(List<BannerVo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public BannerVo getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(
                        R.layout.photo_img_item, parent, false);
                holder.img = (ImageView) convertView.findViewById(R.id.p_i_img);
                // Each image takes half of a 640:463 block less one pixel. For a 1080 px width,
                // 1080 * 463 / 640 = 781, and (781 - 1) / 2 = 390 px.
                int height = Settings.DISPLAY_WIDTH * 463 / 640;
                holder.img.getLayoutParams().height = (height - 1) / 2;
                holder.name = (TextView) convertView
                        .findViewById(R.id.p_i_name);
                holder.name.getPaint().setFakeBoldText(true);
                holder.discribe = (TextView) convertView
                        .findViewById(R.id.p_i_discribe);
                holder.rl = (RelativeLayout) convertView
                        .findViewById(R.id.p_i_i_rl);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final BannerVo item = list.get(position);
            // Padding items, marked by the sentinel URL, show a plain white cell instead of
            // loading an image.
            if ("*#*##*#*".equals(item.getImg_url())) {
                holder.img.setImageResource(R.color.common_white);
            } else {
                loadImage(item.getImg_url(), holder.img, 0, 0);
            }
            holder.name.setText(item.getTitle());
            holder.discribe.setText(item.getIdesc());
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on padding items do nothing. Real items open their link with the page
                    // title rather than the item title, and log a "tag category" event.
                    if (!"*#*##*#*".equals(item.getImg_url())) {
                        String needid = gotoInerPage(mTitleName,
                                item.getLink(), mCateId);
                        Map<String, String> m = new HashMap();
                        m.put(needid, item.getTitle());
                        MobclickAgent.onEventValue(HotelHomeActivity.this,
                                "标签分类", m, 0);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            TextView discribe;
            RelativeLayout rl;
        }
    }

    private class ImageViewPager extends PagerAdapter {

        private List<BannerVo> banners;

        public ImageViewPager(List<BannerVo> banners) {
            super();
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // A single banner gets one fixed page. Any other count reports Integer.MAX_VALUE pages
            // so swiping can continue in either direction.
            return banners.size() != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerVo bannervo = null;
            if (banners != null && banners.size() != 0)
                bannervo = banners.get(position % banners.size());
            ImageView imageView = new ImageView(HotelHomeActivity.this);
            // Banners with a null image URL become a white, unclickable page.
            if (bannervo.getImg_url() != null) {
                imageView.setImageResource(R.drawable.image_defult);
                loadImage(bannervo.getImg_url(), imageView, 0, 0);
                imageView.setOnClickListener(new VpClick(bannervo));
            } else
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            // The ImageView is both the page view and the key object, which is why
            // isViewFromObject compares identity and destroyItem removes that same view.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * 后台http线程
     */
    private class PhotoHomeTask extends AsyncTask<Void, Void, HotelHomeResult> {

        /**
         * Each task owns one accessor. stop releases it and nulls it so it is used only once.
         */
        JSONAccessor accessor = new JSONAccessor(HotelHomeActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected HotelHomeResult doInBackground(Void... params) {
            // The parameters are signed for a "GET" request before the call, and the parsed result
            // comes back as a HotelHomeResult.
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(HotelHomeActivity.this);
            RequestUtil.setAppUsign("GET",
                    Settings.CATE_HOTEL_HOME, param);
            HotelHomeResult result = accessor.execute(
                    Settings.CATE_HOTEL_HOME_URL, param, HotelHomeResult.class);
            // Caches the result under the key that requestOnCreate reads, so the next launch can
            // draw immediately.
            saveJsonData(Settings.CATE_HOTEL_HOME, result);
            return result;
        }

        @Override
        protected void onPostExecute(HotelHomeResult result) {
            super.onPostExecute(result);
            // Releases the accessor and clears mPhotoHomeTask before the result is handled, so a
            // later doRequest starts from a clean state.
            stop();
            // 三种客户端响应结果处理
            new ResultHandler<HotelHomeResult>(HotelHomeActivity.this,
                    (HotelHomeResult) result,
                    new ResultHandler.ResultCodeListener<HotelHomeResult>() {

                        @Override
                        public void resultCodeOk(HotelHomeResult result) {
                            // Only a result accepted by ResultHandler repopulates the page. Other
                            // outcomes leave the current content in place.
                            initData(result);
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
            // Runs after ResultHandler whatever the outcome, so the refreshing state always ends.
            mScrollView.onRefreshComplete();
        }

        /**
         * Shared by doRequest, onDestroy and onPostExecute. Because both fields are nulled, a
         * second call does nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mPhotoHomeTask != null) {
                // Cancels through the activity's field, which at this point refers to this running
                // task.
                mPhotoHomeTask.cancel(true);
                mPhotoHomeTask = null;
            }
        }
    }

}
