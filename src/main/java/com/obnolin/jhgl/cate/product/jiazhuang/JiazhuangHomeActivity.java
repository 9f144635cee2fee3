/*
 * Builds a category home screen from one JiazhuangResult. The screen has a banner pager, a row of
 * two coupon images, a category grid with ad strips, up to two activity images, a guide list and a
 * second ad strip. getIntentData reads the category id, findViews binds and sizes the views, and
 * initViews sets the title and a blank member target. requestOnCreate then shows any cached result
 * through initData and starts a pull-down refresh. The refresh runs PhotoHomeTask, which fetches
 * and caches a new result and passes it to initData again. Because initData can run more than
 * once, every container it fills is cleared before it is rebuilt. The mPhotoHomeTask field tracks
 * the single in-flight fetch, and mMenberVo holds the click target of the member image.
 */
package com.obnolin.jhgl.cate.product.jiazhuang;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.jiudian.HotelActListActivity;
import com.obnolin.jhgl.cate.product.photo.CustomizedActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.VoucherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.JiazhuangResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.JiazhuangData;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiazhuangHomeActivity extends BaseActivity {

    private CommonTitlebar mTitleBar;

    private RelativeLayout mVpParent;
    private ViewPager mImageVp;
    private LinearLayout mPointContainLi;
    /**
     * Drives the banner dots and auto-scroll. onStop halts it, and onRestart or setViewPage
     * restart it.
     */
    private IndicateImageUtilLj indicateImage;
    private LinearLayout mReceiveParent;
    private ImageView mReceiveImg;
    private ImageView mMemberImg;
    private TextView mCustomized;
    private TextView mGuidance;
    private LinearLayout mAddTag;
    private LinearLayout mAddGljx;
    /**
     * Holds the image strip built from the result's ads_2 list. initData empties and refills it,
     * or hides it when there are no such ads.
     */
    private LinearLayout jiazhuang_news_add_2;

    private PullToRefreshScrollView mScrollView;
    private LinearLayout mSvLayout;

    private String mTitleName;

    private RelativeLayout mNetErrRl;

    /**
     * Click target for the member image. It is never null: initViews and initData store a blank
     * BannerVo when there is no second coupon.
     */
    private BannerVo mMenberVo;

    private LinearLayout mGljxParent;

    /**
     * Category id forwarded to every screen opened from here. It is -1 when the launching intent
     * carried no cate_id extra.
     */
    private int mCateId;

    /**
     * The fetch currently running, or null. doRequest stops the old task before storing a new one,
     * and the task's stop() clears this field.
     */
    private PhotoHomeTask mPhotoHomeTask;

    @Override
    protected void getIntentData() {
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        setContentView(R.layout.jiazhuang_layout);
        jiazhuang_news_add_2 = (LinearLayout) findViewById(R.id.jiazhuang_news_add_2);
        mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);

        mVpParent = (RelativeLayout) findViewById(R.id.p_l_vp_rl);
        // The banner area is sized to a 200:640 ratio of screen width. For example, a width of
        // 1080 gives 1080*200/640 = 337 after integer division.
        int height = Settings.DISPLAY_WIDTH * 200 / 640;
        mVpParent.getLayoutParams().height = height;

        mImageVp = (ViewPager) findViewById(R.id.h_d_viewpage);
        mPointContainLi = (LinearLayout) findViewById(R.id.h_d_vppoint);

        indicateImage = new IndicateImageUtilLj(JiazhuangHomeActivity.this, mImageVp, mPointContainLi);

        mReceiveParent = (LinearLayout) findViewById(R.id.p_l_receive_parent);
        // The coupon row uses a 164:640 ratio, so a width of 1080 gives 276.
        mReceiveParent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 164 / 640;

        mReceiveImg = (ImageView) findViewById(R.id.p_l_receive);
        mMemberImg = (ImageView) findViewById(R.id.p_l_menber);

        mCustomized = (TextView) findViewById(R.id.p_l_made);
        mGuidance = (TextView) findViewById(R.id.p_l_memo);

        mAddTag = (LinearLayout) findViewById(R.id.p_l_tagll);
        mAddGljx = (LinearLayout) findViewById(R.id.p_l_gljx_ll);

        mScrollView = (PullToRefreshScrollView) findViewById(R.id.p_l_srollview);
        // Only pull-down is enabled, which is why onPullUpToRefresh has an empty body.
        mScrollView.setMode(com.cyterel.lib.listview.PullToRefreshBase.Mode.PULL_FROM_START);

        mScrollView.scrollTo(0, 0);

        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        // The network-error view stays hidden unless requestOnCreate finds no cache and no
        // network.
        mNetErrRl.setVisibility(View.INVISIBLE);

        mSvLayout = (LinearLayout) findViewById(R.id.p_l_svlayout);

        mGljxParent = (LinearLayout) findViewById(R.id.p_l_gljx_parent);
        // Makes the title bar focusable and requests focus, so that initial focus lands on the
        // title bar rather than on a view inside the scroll area.
        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.requestFocus();

    }

    @Override
    public void onStop() {
        // Halts the banner auto-scroll while the screen is not visible. onRestart restarts it only
        // if a banner adapter was set.
        super.onStop();
        if (indicateImage != null) {
            indicateImage.stopTask();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the banner auto-scroll stopped in onStop when banners are showing.
        if (indicateImage != null && mVpParent.getVisibility() == View.VISIBLE && mImageVp.getAdapter() != null) {
            indicateImage.initTask();
            indicateImage.startRepeat();
        }
    }

    @Override
    protected void addListeners() {
        // 监听返回
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JiazhuangHomeActivity.this.finish();
            }
        });

        // 获取positon
        mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Forwards each page change to the indicator so the highlighted dot follows the
                // pager.
                indicateImage.onPagerSelected(position);
            }

        });

        // In the code shown, doRequest is called only from this pull-down callback.
        // requestOnCreate starts loading by putting this view into the refreshing state.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });

        // One listener serves the title bar, both coupon images and both text links. It chooses
        // the action by view id.
        ButtonListener listener = new ButtonListener();
        mTitleBar.setLeftTextOnClickListener(listener);
        mReceiveImg.setOnClickListener(listener);
        mMemberImg.setOnClickListener(listener);
        mCustomized.setOnClickListener(listener);
        mGuidance.setOnClickListener(listener);

    }

    /**
     * 执行网络请求
     */
    private void doRequest() {
        // When offline, only the refresh spinner is ended, and whatever content is showing stays
        // in place. requestOnCreate is the only place that shows the error view.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSvLayout.setVisibility(View.VISIBLE);
            // Stopping the previous task first means that only one fetch is active and
            // mPhotoHomeTask always refers to the newest one.
            if (mPhotoHomeTask != null) {
                mPhotoHomeTask.stop();
            }
            mPhotoHomeTask = new PhotoHomeTask();
            mPhotoHomeTask.execute();
        } else {
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews() {
        // This title is also sent as the titlename extra to the store, voucher and select screens.
        mTitleName = "家装";
        mTitleBar.getCenterTextView().setText(mTitleName);
        // Gives the member-image click a non-null target before any data has loaded.
        mMenberVo = new BannerVo();
    }

    @Override
    protected void requestOnCreate() {
        // Reads the copy that PhotoHomeTask saved under the same key. Cached content is shown at
        // once, and a refresh is then started to replace it.
        JiazhuangResult result = getJsonData(Settings.CATE_JIAZHUANG_HOME, JiazhuangResult.class);
        if (result != null) {
            initData(result);
            mScrollView.setRefreshing();
        } else {

            // With no cache: when online, the content area is shown and a refresh is started; when
            // offline, the error view replaces the content.
            if (isNetworkAvailable()) {
                mNetErrRl.setVisibility(View.INVISIBLE);
                mSvLayout.setVisibility(View.VISIBLE);
                mScrollView.setRefreshing();
            } else {
                mScrollView.onRefreshComplete();
                mNetErrRl.setVisibility(View.VISIBLE);
                mSvLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 填充数据
     */
    private void initData(JiazhuangResult result) {
        JiazhuangData data = result.getData();
        if (data != null) {
            // An absent or empty banner list removes the banner area from the layout entirely.
            if (data.getBanner() == null || data.getBanner().size() <= 0) {
                mVpParent.setVisibility(View.GONE);
            } else {
                mVpParent.setVisibility(View.VISIBLE);
                setViewPage(data.getBanner());
            }

            // 领取内容部分
            if (data.getCoupon() != null) {
                // Coupon cases by count. With 0, the row is hidden and the member target is blank.
                // With 1, the row shows the first coupon, the member image is cleared and its
                // target is blanked. With 2 or more, the first two coupons fill both images and
                // the second becomes the member target. Later coupons are ignored.
                int size = data.getCoupon().size();
                if (size == 0) {
                    mReceiveParent.setVisibility(View.GONE);
                }
                if (size < 2) {
                    mMenberVo = new BannerVo();
                    mMemberImg.setImageDrawable(null);
                }
                if (size >= 1) {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
                }
                if (size >= 2) {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    // The second coupon becomes the target of the member image click. With fewer
                    // than two coupons, mMenberVo is reset to a blank BannerVo above, so the click
                    // handler never sees null.
                    mMenberVo = data.getCoupon().get(1);
                    loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
                }
            } else {
                mReceiveParent.setVisibility(View.GONE);
            }

            // 商品分类部分
            List<List<BannerVo>> tag = new ArrayList<List<BannerVo>>();
            if (data.getShangpinleibie() != null) {
                tag.add(data.getShangpinleibie());
            } else {
                tag.add(null);
            }
            if (data.getAct() != null && data.getAct().size() > 0) {
                tag.add(data.getAct());
            }

            addTagLayout(tag, result);

            // The guide section is shown only when its list has at least one entry.
            if (data.getGljx() != null && data.getGljx().size() > 0) {
                mGljxParent.setVisibility(View.VISIBLE);
                addGljxLayout(data.getGljx());
            } else {
                mGljxParent.setVisibility(View.GONE);
            }


            // The ad strip is built only when ads_2 is non-empty and its first entry is non-null.
            // Each ad is loaded at full screen width and a 100:640 height, so a width of 720 gives
            // 112.
            if (result.getData().getAds_2() != null && result.getData().getAds_2().size() != 0
                    && result.getData().getAds_2().get(0) != null) {
                jiazhuang_news_add_2.setVisibility(View.VISIBLE);
                jiazhuang_news_add_2.removeAllViews();
                LayoutInflater flater = LayoutInflater.from(mBaseActivity);
                for (int i = 0; i < result.getData().getAds_2().size(); i++) {
                    final int j = i;
                    View view = flater.inflate(R.layout.home_news_item, null);
                    ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
                    mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item,
                            Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);

                    jiazhuang_news_add_2.addView(view);
                    // Clicking an ad opens its title and link through newsListener.
                    news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(j)));

                }
            } else {
                jiazhuang_news_add_2.setVisibility(View.GONE);
            }
        }
    }   

    /**
     * 设置viewpage相关样式和监听
     */
    private void setViewPage(List<BannerVo> list) {
        // initData calls this only with a non-empty list. It sets a new adapter, sets up the dot
        // indicator for the banner count with its selected and normal dot drawables, and then
        // starts auto-repeat.
        if (list != null && list.size() > 0) {
            mImageVp.setAdapter(new ImageViewPager(list));

            mPointContainLi.setVisibility(View.VISIBLE);
            indicateImage.initPointView(10, list.size(), R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            indicateImage.initTask();
            indicateImage.startRepeat();
        } else {
            mPointContainLi.setVisibility(View.INVISIBLE);
            mImageVp.setAdapter(new ImageViewPager(list));
        }

    }

    /** 添加分类内容 */
    private void addTagLayout(List<List<BannerVo>> list, JiazhuangResult result) {
        // Clearing first keeps repeated initData calls from stacking duplicate sections.
        mAddTag.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final List<BannerVo> item = list.get(i);

            // The category grid is built only when index 0 holds a real list. A null entry adds
            // nothing for that position.
            if (i == 0 && item != null) {
                View view = getLayoutInflater().inflate(R.layout.photo_tag_item, mAddTag, false);
                TextView name = (TextView) view.findViewById(R.id.p_t_i_name);
                final TextView moretext = (TextView) view.findViewById(R.id.p_t_more);
                moretext.setText("所有参展商家");
                UnscrollableGridView gridview = (UnscrollableGridView) view.findViewById(R.id.p_t_i_gridview);
                name.setText("商品类别");
                gridview.setBackgroundResource(R.color.common_line);
                // 添加空余
                int left = 3 - item.size() % 3;
                BannerVo addvo = new BannerVo();
                // This marker URL is what Grid1Adapter checks to draw a blank white cell and
                // ignore its clicks. One instance is added as many times as padding needs.
                addvo.setImg_url("*#*##*#*");
                if (left < 3) {
                    for (int j = 0; j < left; j++) {
                        item.add(addvo);
                    }
                }
                // 更多监听
                moretext.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(JiazhuangHomeActivity.this, StoreListActivity.class);
                        intent.putExtra("titlename", mTitleName);
                        intent.putExtra("cate_id", mCateId);
                        startActivity(intent);
                    }
                });

                Grid1Adapter adapter1 = new Grid1Adapter(item);
                gridview.setAdapter(adapter1);
                mAddTag.addView(view);
                // ads_1 images go into the same container right after the category grid, at the
                // same full-width 100:640 size. They are added only when ads_1 is non-empty and
                // its first entry is non-null.
                if (result.getData().getAds_1() != null && result.getData().getAds_1().size() != 0
                        && result.getData().getAds_1().get(0) != null) {
                    LayoutInflater flater = LayoutInflater.from(mBaseActivity);
                    for (int m = 0; m < result.getData().getAds_1().size(); m++) {
                        final int j = m;
                        View view1 = flater.inflate(R.layout.home_news_item, null);
                        ImageView news_item = (ImageView) view1.findViewById(R.id.hunbohui_news_add);
                        mBaseActivity.loadImage(result.getData().getAds_1().get(m).getImg_url(), news_item,
                                Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);

                        mAddTag.addView(view1);
                        news_item.setOnClickListener(new newsListener(result.getData().getAds_1().get(j)));

                    }
                }
            }
            // Index 1 exists only when the result had a non-empty activity list.
            if (i == 1) {
                View view = getLayoutInflater().inflate(R.layout.photo_tag_img, mAddTag, false);
                TextView name = (TextView) view.findViewById(R.id.p_t_i_actname);
                TextView more = (TextView) view.findViewById(R.id.p_t_i_more_text);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.p_t_i_act);
                RelativeLayout act = (RelativeLayout) view.findViewById(R.id.p_t_i_actmore);
                name.setText("特惠活动");
                // The "more" link appears only when there are more than the two activities shown
                // inline. The whole list goes into the Bundle through a Serializable cast, so the
                // runtime list must implement Serializable or the cast throws.
                if (list.get(i).size() > 2) {
                    final List<BannerVo> banner = list.get(i);
                    more.setVisibility(View.VISIBLE);
                    more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(JiazhuangHomeActivity.this, HotelActListActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("cate_id", mCateId);
                            bundle.putString("titlename", "特惠活动");
                            bundle.putSerializable("intent_photo_class", (Serializable) banner);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                } else {
                    more.setVisibility(View.GONE);
                }
                // Draws at most the first two activities.
                addActLayout(item, layout);
                act.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                mAddTag.addView(view);
            }
        }
    }

    /** 添加活动 */
    private void addActLayout(List<BannerVo> list, LinearLayout layout) {
        layout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Caps the inline activities at two, which matches the more-than-two rule for the
            // "more" link.
            if (i == 2) {
                break;
            }
            final BannerVo item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.photo_tag_actimg, layout, false);
            ImageView img = (ImageView) view.findViewById(R.id.p_t_ai_img);
            // Activity images use a 277:601 height-to-width ratio, so a width of 1080 gives
            // 1080*277/601 = 497.
            img.getLayoutParams().height = Settings.DISPLAY_WIDTH * 277 / 601;
            loadImage(item.getImg_url(), img, 0, 0);
            img.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The analytics event uses the relation id as both the map key and the event
                    // value, with the title mapped to it.
                    Map<String, String> m = new HashMap<String, String>();
                    m.put(item.getRelation_id() + "", item.getTitle());
                    // The Umeng event reports this activity's relation id and title.
                    MobclickAgent.onEventValue(JiazhuangHomeActivity.this, "活动专题", m, item.getRelation_id());
                    gotoInerPage(item.getTitle(), item.getLink());
                }
            });
            layout.addView(view);

        }
    }

    /** 添加攻略精选 */
    private void addGljxLayout(List<BannerVo> list) {
        // Cleared before each rebuild so the guide list holds only the latest result's entries.
        mAddGljx.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            final BannerVo item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.jiahzuang_item, mAddGljx, false);
            ImageView img = (ImageView) view.findViewById(R.id.j_i_img);
            TextView name = (TextView) view.findViewById(R.id.j_i_name);
            TextView discribe = (TextView) view.findViewById(R.id.j_i_discribe);
            loadImage(item.getImg_url(), img, 0, 0);
            // Concatenating with an empty string turns a null title or description into the text
            // "null" rather than passing null to setText.
            name.setText("" + item.getTitle());
            discribe.setText("" + item.getIdesc());
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // gotoInerPage with the category id returns an id string, which becomes the
                    // analytics map key for this guide click.
                    String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);

                    Map<String, String> m = new HashMap<String, String>();
                    m.put(needid, item.getTitle());
                    MobclickAgent.onEventValue(JiazhuangHomeActivity.this, "攻略精选详细", m, 0);
                }
            });
            mAddGljx.addView(view);
        }
    }

    class newsListener implements View.OnClickListener {
        private GuessVo result;
        private ImageView img;

        /**
         * Keeps the ad whose title and link the click opens.
         */
        private newsListener(GuessVo result) {
            this.result = result;

        }

        public void onClick(View v) {
            mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());

        }
    }

    /** viewpager的监听回调 */
    class VpClick implements View.OnClickListener {

        BannerVo vo = null;
        boolean canclick = false;

        /**
         * canclick is false for banners without an image URL. Those pages show white and ignore
         * taps.
         */
        public VpClick(BannerVo vo, boolean canclick) {
            this.vo = vo;
            this.canclick = canclick;
        }

        @Override
        public void onClick(View v) {

            if (canclick) {
                gotoInerPage(vo.getTitle(), vo.getLink());
            }

        }
    }

    /**
     * viewpage的内容填充
     * 
     */
    private class ImageViewPager extends PagerAdapter {

        private List<BannerVo> banners;

        public ImageViewPager(List<BannerVo> banners) {
            this.banners = banners;
        }

        @Override
        public int getCount() {
            // For any count other than one, the pager reports Integer.MAX_VALUE pages so it can
            // swipe without end, and instantiateItem wraps positions with modulo. With three
            // banners, position 7 maps to 7 % 3 = 1. A single banner gives one page, so it cannot
            // be swiped.
            return banners.size() != 1 ? Integer.MAX_VALUE : 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BannerVo bannervo = null;
            if (banners != null && banners.size() != 0) {
                bannervo = banners.get(position % banners.size());
            }

            ImageView imageView = new ImageView(JiazhuangHomeActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (bannervo.getImg_url() != null) {
                // The default image shows until loadImage sets the banner picture.
                imageView.setImageResource(R.drawable.image_defult);
                loadImage(bannervo.getImg_url(), imageView, 0, 0);
            } else {
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            imageView.setOnClickListener(new VpClick(bannervo, bannervo.getImg_url() != null ? true : false));
            container.addView(imageView);
            return imageView;
        }

        /**
         * Removes exactly the view instantiateItem added. That view is also the key object, which
         * is why isViewFromObject compares them by identity.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    // 首页数据请求
    private class PhotoHomeTask extends AsyncTask<Void, Void, JiazhuangResult> {
        /**
         * Each task owns one accessor. stop() releases it and sets the field to null so it is
         * stopped only once.
         */
        JSONAccessor accessor = new JSONAccessor(JiazhuangHomeActivity.this, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected JiazhuangResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(JiazhuangHomeActivity.this);
            // The request parameters go through RequestUtil.setAppUsign with the GET method and
            // the home key before the call runs.
            RequestUtil.setAppUsign("GET", Settings.CATE_JIAZHUANG_HOME, param);
            JiazhuangResult result = accessor.execute(Settings.CATE_JIAZHUANG_HOME_URL, param, JiazhuangResult.class);
            // Whatever the accessor returns is passed to saveJsonData under the key that
            // requestOnCreate reads on the next launch.
            saveJsonData(Settings.CATE_JIAZHUANG_HOME, result);
            return result;
        }

        @Override
        protected void onPostExecute(JiazhuangResult result) {
            super.onPostExecute(result);
            mScrollView.onRefreshComplete();
            // stop() releases the accessor and cancels and clears whatever task mPhotoHomeTask
            // holds at that moment. Calling cancel on a task that has finished has no effect, and
            // clearing the field lets the next doRequest start fresh.
            stop();
            // ResultHandler routes a successful result to initData. The network-unavailable
            // callback does nothing, so the current content stays.
            new ResultHandler<JiazhuangResult>(JiazhuangHomeActivity.this, result,
                    new ResultHandler.ResultCodeListener<JiazhuangResult>() {

                        @Override
                        public void resultCodeOk(JiazhuangResult result) {
                            initData(result);
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
            mScrollView.onRefreshComplete();
        }

        /**
         * Called by doRequest on the previous task and by onPostExecute on itself. It acts on the
         * outer mPhotoHomeTask field, not on this instance directly.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mPhotoHomeTask != null) {
                mPhotoHomeTask.cancel(true);
                mPhotoHomeTask = null;
            }
        }

    }

    /**
     * Feeds the category grid, which has been padded to multiples of three. Placeholder cells
     * render white and ignore clicks.
     */
    class Grid1Adapter extends BaseAdapter {
        private List<BannerVo> list;

        public Grid1Adapter(List<BannerVo> list) {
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.photo_img_item, parent, false);

                holder.img = (ImageView) convertView.findViewById(R.id.p_i_img);
                // Each image is half of a 463:640 block, minus one pixel, likely for the divider
                // line. For a width of 1080, 1080*463/640 = 781, and (781-1)/2 = 390.
                int height = Settings.DISPLAY_WIDTH * 463 / 640;

                holder.img.getLayoutParams().height = (height - 1) / 2;
                holder.name = (TextView) convertView.findViewById(R.id.p_i_name);
                holder.discribe = (TextView) convertView.findViewById(R.id.p_i_discribe);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.p_i_i_rl);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final BannerVo item = list.get(position);
            // Placeholder cells get a plain white fill and are not passed to loadImage.
            if ("*#*##*#*".equals(item.getImg_url())) {
                holder.img.setImageResource(R.color.common_white);
            } else {
                loadImage(item.getImg_url(), holder.img, 0, 0);
            }

            holder.name.setText(item.getTitle());
            holder.discribe.setText(item.getIdesc());
            // The click listener is rebound on every getView call because recycled holders would
            // otherwise keep a previous item's target.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Real cells open their link with the category id and log a 标签分类 event keyed
                    // by the id that gotoInerPage returns.
                    if (!"*#*##*#*".equals(item.getImg_url())) {
                        String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
                        Map<String, String> m = new HashMap<String, String>();
                        m.put(needid, item.getTitle());
                        MobclickAgent.onEventValue(JiazhuangHomeActivity.this, "标签分类", m, 0);
                    }
                }
            });

            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            RelativeLayout rl;
            TextView discribe;
        }
    }

    /**
     * A grid adapter whose row container is 276:640 of screen width. Tapping a cell with a
     * non-empty image URL opens SellerDetailActivity, passing the relation id as a string
     * store_id.
     */
    class Grid2Adapter extends BaseAdapter {
        private List<BannerVo> list;

        public Grid2Adapter(List<BannerVo> list) {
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
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater flater = getLayoutInflater();
                convertView = flater.inflate(R.layout.shoushi_img_item, parent, false);

                holder.img = (ImageView) convertView.findViewById(R.id.s_i_i_img);
                holder.name = (TextView) convertView.findViewById(R.id.s_i_i_name);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.s_i_i_rl);
                int height = Settings.DISPLAY_WIDTH * 276 / 640;
                // The row container, not the image, is sized here, so a width of 1080 gives rows
                // 1080*276/640 = 465 tall.
                holder.rl.getLayoutParams().height = height;
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final BannerVo item = list.get(position);
            loadImage(item.getImg_url(), holder.img, 0, 0);
            holder.name.setText(item.getTitle());
            holder.rl.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (item.getImg_url().length() != 0) {
                        Intent intent = new Intent(JiazhuangHomeActivity.this, SellerDetailActivity.class);
                        intent.putExtra("store_id", item.getRelation_id() + "");
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder {
            ImageView img;
            TextView name;
            RelativeLayout rl;
        }
    }

    /** 按钮监听 */
    class ButtonListener implements View.OnClickListener {
        public void onClick(View v) {
            // The view id decides the action. Every branch that opens a screen passes mCateId, and
            // the member branch uses whatever mMenberVo the latest initData stored.
            switch (v.getId()) {

            case R.id.tv_left_text:
                JiazhuangHomeActivity.this.finish();
                break;
            case R.id.p_l_receive:
                // The receive image always opens VoucherActivity, whichever coupon is showing. The
                // category id and title go with it.
                Intent intent1 = new Intent(JiazhuangHomeActivity.this, VoucherActivity.class);
                intent1.putExtra("cate_id", mCateId);
                intent1.putExtra("titlename", mTitleName);
                startActivity(intent1);
                break;
            case R.id.p_l_menber:
                gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
                break;
            case R.id.p_l_made:
                Intent intent4 = new Intent();
                // The p_l_made link opens PhotoSelectActivity, and the p_l_memo link opens
                // CustomizedActivity with only the category id.
                intent4.setClass(JiazhuangHomeActivity.this, PhotoSelectActivity.class);
                intent4.putExtra("titlename", mTitleName);
                intent4.putExtra("cate_id", mCateId);
                startActivity(intent4);
                break;
            case R.id.p_l_memo:
                Intent intent3 = new Intent(JiazhuangHomeActivity.this, CustomizedActivity.class);
                intent3.putExtra("cate_id", mCateId);
                startActivity(intent3);
                break;
            }
        }
    }

}
