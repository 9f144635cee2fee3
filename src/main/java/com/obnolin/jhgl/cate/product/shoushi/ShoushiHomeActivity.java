/*
 * Shows a category home page built from one ShoushiResult. The result has a banner pager, coupon
 * images, product and merchant grids, a ranking list, a numbered guide list and ad rows. On create
 * it renders any result cached under Settings.CATE_JWWELRY_HOME and puts the pull-to-refresh view
 * into its refreshing state. Pull-down runs doRequest, which starts a PhotoHomeTask to fetch a
 * fresh result, store it under the same cache key and pass it to initData again. Each section
 * builder clears its container before refilling it, so repeated refreshes replace rows instead of
 * adding more. The banner auto-rotation is stopped in onStop and restarted in onRestart.
 */
package com.obnolin.jhgl.cate.product.shoushi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.CustomizedActivity;
import com.obnolin.jhgl.cate.product.photo.GonglueSelectActivity;
import com.obnolin.jhgl.cate.product.photo.MemoActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.StoreListActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.cate.product.photo.VoucherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.ShoushiResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuidVo;
import com.obnolin.jhgl.vo.RankingVo;
import com.obnolin.jhgl.vo.ShoushiVo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoushiHomeActivity extends BaseActivity
{

    /**
     * Read from the "cate_id" extra, -1 when absent; passed on to every child screen started here
     * and to gotoInerPage from the grids.
     */
    private int mCateId;
    /**
     * Set in initViews; shown as the title and sent as the "titlename" extra to the store and
     * voucher screens.
     */
    private String mTitleName;
    private CommonTitlebar mTitleBar;
    private RelativeLayout mNetErrRl;
    private LinearLayout mSvLayout;
    private RelativeLayout mVpParent;
    private ViewPager mImageVp;
    private LinearLayout mPointContainLi;
    /**
     * Drives the dot indicator and the timed page switching of mImageVp; needs initTask before
     * startRepeat, and stopTask to halt it.
     */
    private IndicateImageUtilLj indicateImage;
    private RelativeLayout mRankingRl;
    private ImageView mReceiveImg;
    private ImageView mMemberImg;
    private TextView mRaiders;
    private TextView mStore;
    private TextView mCustomized;
    private TextView mGuidance;
    // 动态添加的view
    private LinearLayout mAddTag;
    /**
     * Holds one inflated row per RankingVo; cleared at the start of addOrderLayout.
     */
    private LinearLayout mAddOrder;
    /**
     * Holds one numbered row per GuidVo; cleared at the start of addReadLayout.
     */
    private LinearLayout mAddRead;
    /**
     * Wraps the guide list; gone when the result has no guide entries.
     */
    private LinearLayout mReadParent;
    /**
     * Wraps the ranking list; gone when the result has no ranking list.
     */
    private LinearLayout mRankParent;
    /**
     * Row holding both coupon images; its height is set from the screen width in findViews.
     */
    private LinearLayout mReceiveParent;
    /**
     * Entry opened by the second coupon image. Starts as a blank BannerVo so a click before data
     * arrives still has an object to read. Replaced only when the result carries two or more
     * coupons.
     */
    private BannerVo mMenberVo;
    private PullToRefreshScrollView mScrollView;
    /**
     * Current fetch, if any. doRequest stops it before starting another, and the task clears this
     * field itself in stop().
     */
    private PhotoHomeTask mPhotoHomeTask;

    /**
     * Receives one image row per ads_2 entry; rebuilt from scratch on each initData.
     */
    private LinearLayout shoushi_news_add_2;


    @Override
    protected void getIntentData()
    {
        // -1 marks a missing extra; the value is forwarded unchanged either way.
        mCateId = getIntent().getIntExtra("cate_id", -1);
    }

    @Override
    protected void findViews(Bundle savedInstanceState)
    {
        // The layout must be inflated before any findViewById below can return a view.
        setContentView(R.layout.photography_layout);
        shoushi_news_add_2=(LinearLayout) findViewById(R.id.shoushi_news_add_2);
        mTitleBar =  findViewById(R.id.p_l_titlebar);
        mVpParent =  findViewById(R.id.p_l_vp_rl);
        // Banner height scales with screen width, e.g. 1080 * 200 / 640 = 337 px after integer
        // division.
        mVpParent.getLayoutParams().height = (Settings.DISPLAY_WIDTH * 200) / 640;
        mImageVp =  findViewById(R.id.h_d_viewpage);
        mPointContainLi =  findViewById(R.id.h_d_vppoint);
        // Binds the indicator to the pager and dot container, so both lookups must come first.
        indicateImage = new IndicateImageUtilLj(this, mImageVp, mPointContainLi);
        mReceiveParent =  findViewById(R.id.p_l_receive_parent);
        // Coupon row height, e.g. 1080 * 164 / 640 = 276 px after integer division.
        mReceiveParent.getLayoutParams().height = (Settings.DISPLAY_WIDTH * 164) / 640;
        mReceiveImg = findViewById(R.id.p_l_receive);
        mMemberImg = findViewById(R.id.p_l_menber);

        mRankingRl = findViewById(R.id.p_l_orderranking);
        mStore = findViewById(R.id.p_l_allstore);
        mRaiders = findViewById(R.id.p_l_raiders);
        mCustomized = findViewById(R.id.p_l_made);
        mAddTag = findViewById(R.id.p_l_tagll);
        mAddOrder = findViewById(R.id.p_l_order_ll);
        mAddRead = findViewById(R.id.p_l_read_ll);
        mScrollView = findViewById(R.id.p_l_srollview);
        // Only pull-down is enabled, which is why onPullUpToRefresh below is empty.
        mScrollView.setMode(Mode.PULL_FROM_START);
        mScrollView.scrollTo(0, 0);
        mNetErrRl = findViewById(R.id.rl_include);
        // The error layer stays hidden until requestOnCreate finds neither a cached result nor a
        // network.
        mNetErrRl.setVisibility(View.INVISIBLE);
        mSvLayout = findViewById(R.id.p_l_svlayout);
        //分别是阅读，排行等容器
        mReadParent = findViewById(R.id.p_l_read_parent);
        mRankParent = findViewById(R.id.p_l_rank_parent);
        // Gives initial focus to the title bar, so no child inside the scroll view takes it first.
        mTitleBar.setFocusable(true);
        mTitleBar.setFocusableInTouchMode(true);
        mTitleBar.requestFocus();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (indicateImage != null)
        {
            // Halts the timed page switching while the screen is not visible; onRestart resumes
            // it.
            indicateImage.stopTask();
        }
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Resumes the banner auto-rotation stopped in onStop once banners have been shown.
        if (indicateImage != null && mImageVp.getAdapter() != null && mVpParent.getVisibility() == View.VISIBLE)
        {
            indicateImage.initTask();
            indicateImage.startRepeat();
        }
    }

    @Override
    protected void addListeners()
    {
        mTitleBar.setLeftTextOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // Keeps the selected dot in step with manual swipes as well as timed ones.
        mImageVp.setOnPageChangeListener(new OnMyPageChangeListener()
        {

            @Override
            public void onPageSelected(int position)
            {
                indicateImage.onPagerSelected(position);
            }
        });

        // In this class, pull-down is the only caller of doRequest, so each refresh, including the
        // one set in requestOnCreate, goes through here.
        mScrollView.setOnRefreshListener(new OnRefreshListener2<ScrollView>()
        {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
            {
                doRequest();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
            {
            }
        });
        // A single listener serves every button and dispatches on the clicked view's id.
        ButtonListener listener = new ButtonListener();
        mTitleBar.setLeftTextOnClickListener(listener);
        mReceiveImg.setOnClickListener(listener);
        mMemberImg.setOnClickListener(listener);
        mRankingRl.setOnClickListener(listener);
        mStore.setOnClickListener(listener);
        mRaiders.setOnClickListener(listener);
        mCustomized.setOnClickListener(listener);
    }

    /**
     * With a network, this shows the content area, stops any running fetch and starts a fresh
     * PhotoHomeTask. Without one it only ends the refresh state and leaves the current content and
     * error layer as they are.
     */
    private void doRequest()
    {
        if (isNetworkAvailable())
        {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSvLayout.setVisibility(View.VISIBLE);
            if (mPhotoHomeTask != null)
            {
                // stop() cancels the old task and releases its accessor, so an earlier fetch
                // cannot finish later and overwrite a newer result.
                mPhotoHomeTask.stop();
            }

            mPhotoHomeTask = new PhotoHomeTask();
            mPhotoHomeTask.execute();
        }
        else
        {
            // Without this the pull indicator would stay in its refreshing state, since no task
            // will end it.
            mScrollView.onRefreshComplete();
        }
    }

    @Override
    protected void initViews()
    {
        // The title is fixed here rather than taken from the intent.
        mTitleName = "婚戒首饰";
        mTitleBar.getCenterTextView().setText(mTitleName);
        // Gives the second coupon image a non-null target before any data is loaded.
        mMenberVo = new BannerVo();
    }


    @Override
    protected void requestOnCreate()
    {
        // Reads the result that PhotoHomeTask saved under the same key on an earlier run; null
        // when nothing was cached.
        ShoushiResult result = getJsonData(Settings.CATE_JWWELRY_HOME, ShoushiResult.class);
        if (result != null)
        {
            // Cached data is drawn at once, and the refresh below then brings newer data over it.
            initData(result);
            mScrollView.setRefreshing();
        }
        else if (isNetworkAvailable())
        {
            // No cache but a network: the content area is shown empty while the refresh fetches
            // data.
            mNetErrRl.setVisibility(View.INVISIBLE);
            mSvLayout.setVisibility(View.VISIBLE);
            mScrollView.setRefreshing();
        }
        else
        {
            // No cache and no network: the error layer is shown over the hidden content, with
            // nothing to request.
            mScrollView.onRefreshComplete();
            mNetErrRl.setVisibility(View.VISIBLE);
            mSvLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebuilds every section from one result, for both the cached result and fresh ones. When
     * getData() is null nothing changes, and the sections keep their previous content.
     */
    private void initData(ShoushiResult result)
    {
        ShoushiVo data = result.getData();
        if (data != null)
        {
            //banner
            if (data.getBanner() != null && data.getBanner().size() > 0)
            {
                mVpParent.setVisibility(View.VISIBLE);
                setViewPage(data.getBanner());
            }
            else
            {
                mVpParent.setVisibility(View.GONE);
            }
            //coupon 优惠卷
            if (data.getCoupon() != null)
            {
                // Coupon slots: none hides the row, one fills only the first image, and two also
                // replace mMenberVo, which the second image's click opens. With fewer than two,
                // mMenberVo is reset to a blank BannerVo and the second image cleared.
                int size = data.getCoupon().size();
                if (size == 0)
                {
                    mReceiveParent.setVisibility(View.GONE);
                }
                if (size < 2)
                {
                    mMenberVo = new BannerVo();
                    mMemberImg.setImageDrawable(null);
                }
                if (size >= 1)
                {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
                }
                if (size >= 2)
                {
                    mReceiveParent.setVisibility(View.VISIBLE);
                    mMenberVo = data.getCoupon().get(1);
                    loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
                }
            }
            else
            {
                mReceiveParent.setVisibility(View.GONE);
            }
            // The order of additions decides the rendering: addTagLayout treats index 0 as the
            // product grid and index 1 as the merchant grid. If shangpinleibie is null, the store
            // list lands at index 0 and is drawn with the product title and Grid1Adapter.
            List<List<BannerVo> > tag = new ArrayList<List<BannerVo>>();
            if (data.getShangpinleibie() != null)
            {
                tag.add(data.getShangpinleibie());
            }
            if (data.getStore() != null)
            {
                tag.add(data.getStore());
            }
            addTagLayout(tag,result);
            //rank排行等
            if (data.getRanking() != null)
            {
                mRankParent.setVisibility(View.VISIBLE);
                addOrderLayout(data.getRanking());
            }
            else
            {
                mRankParent.setVisibility(View.GONE);
            }
            if (data.getGuid() != null && data.getGuid().size() > 0)
            {
                mReadParent.setVisibility(View.VISIBLE);
                addReadLayout(data.getGuid());
            }
            else
            {
                mReadParent.setVisibility(View.GONE);
            }
            // 广告位
            if (result.getData().getAds_2()==null ||result.getData().getAds_2().size()==0 || result.getData().getAds_2().get(0)==null)
            {
                shoushi_news_add_2.setVisibility(View.GONE);
            }
            else
            {
                shoushi_news_add_2.setVisibility(View.VISIBLE);
                // Clears earlier rows so a refresh does not stack a second set of ads.
                shoushi_news_add_2.removeAllViews();
                LayoutInflater flater=LayoutInflater.from(mBaseActivity);
                for (int i = 0; i < result.getData().getAds_2().size(); i++)
                {
                    @SuppressLint("InflateParams")
					View view=flater.inflate(R.layout.home_news_item, null);
                    ImageView news_item=(ImageView) view.findViewById(R.id.hunbohui_news_add);
                    // Each ad image spans the screen width and is width * 100 / 640 high, e.g. 168
                    // px on a 1080 px screen.
                    mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, (Settings.DISPLAY_WIDTH*100/640));
                    shoushi_news_add_2.addView(view);
                    // Each click opens that entry's title and link through gotoInerPage.
                    news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(i)));
                }

            }
        }
    }

    /**
     * Installs a pager adapter over the banners. When the list is non-empty, it also builds the
     * dots and starts timed switching.
     */
    private void setViewPage(List<BannerVo> list)
    {
        if (list != null && list.size() > 0)
        {
            mImageVp.setAdapter(new ImageViewPager(list));
            mPointContainLi.setVisibility(View.VISIBLE);
            // Creates one dot per banner, using the selected and normal drawables for the current
            // and other pages.
            indicateImage.initPointView(10, list.size(), R.drawable.home_point_select_icon,
                    R.drawable.home_point_normal_icon);
            // The same initTask-then-startRepeat order used in onRestart.
            indicateImage.initTask();
            indicateImage.startRepeat();
        }
        else
        {
            mPointContainLi.setVisibility(View.INVISIBLE);
            mImageVp.setAdapter(new ImageViewPager(list));
        }
    }


    /**
     * Builds at most two grid sections, a product grid with its ads_1 rows and a merchant grid;
     * any further list indices are skipped. Each grid is padded to a multiple of three cells with
     * marker entries that the adapters draw blank and ignore on click.
     */
    @SuppressLint("InflateParams")
	private void addTagLayout(List<List<BannerVo>> list,final ShoushiResult result)
    {
        mAddTag.removeAllViews();
        for (int i = 0; i < list.size(); i++)
        {
            List<BannerVo> item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.photo_tag_item, mAddTag, false);
            TextView name = view.findViewById(R.id.p_t_i_name);
            TextView moretext = view.findViewById(R.id.p_t_more);
            moretext.setVisibility(View.GONE);
            UnscrollableGridView gridview = view.findViewById(R.id.p_t_i_gridview);
            if (i ==0)
            {
                name.setText("商品列表");
                gridview.setBackgroundResource(R.color.common_line);
                // Cells needed to fill the last row of three. Seven items give 7 % 3 = 1, so left
                // = 2 and the grid reaches 9. Six or zero items give left = 3, which the check
                // below treats as no padding.
                int left = 3 - (item.size() % 3);
                BannerVo addvo = new BannerVo();
                // This marker string is what Grid1Adapter and Grid2Adapter compare against to spot
                // padding cells.
                addvo.setImg_url("*#*##*#*");
                if (left < 3)
                {
                    for (int j = 0; j < left; j++)
                    {
                        // Padding is added to the list held by the result itself, and one shared
                        // addvo instance fills every gap.
                        item.add(addvo);
                    }
                }
                Grid1Adapter adapter1 = new Grid1Adapter(item);
                gridview.setAdapter(adapter1);
                // Ads_1 rows are added right after the product grid, so they sit between it and
                // the merchant grid.
                mAddTag.addView(view);
                // 广告位

                if (result.getData().getAds_1()==null ||result.getData().getAds_1().size()==0 || result.getData().getAds_1().get(0)==null)
                {
                }
                else
                {
                    // Reached only when ads_1 has a non-null first entry; each entry becomes a
                    // full-width image row opening its own link.
                    LayoutInflater flater=LayoutInflater.from(mBaseActivity);
                    for (int j = 0; j < result.getData().getAds_1().size(); j++)
                    {
                        @SuppressLint("InflateParams")
                        View view1=flater.inflate(R.layout.home_news_item, null);
                        ImageView news_item=(ImageView) view1.findViewById(R.id.hunbohui_news_add);
                        mBaseActivity.loadImage(result.getData().getAds_1().get(j).getImg_url(), news_item, Settings.DISPLAY_WIDTH, (Settings.DISPLAY_WIDTH*100/640));
                        mAddTag.addView(view1);
                        news_item.setOnClickListener(new newsListener(result.getData().getAds_1().get(j)));
                    }
                }
            }
            else if (i == 1)
            {
                name.setText("大牌商家");
                gridview.setBackgroundResource(R.color.common_white);
                // Same padding rule as the product grid: a multiple of three stays as it is,
                // anything else is topped up.
                int left = 3 - (item.size() % 3);
                BannerVo addvo = new BannerVo();
                addvo.setImg_url("*#*##*#*");
                if (left < 3)
                {
                    for (int j = 0; j < left; j++)
                    {
                        item.add(addvo);
                    }
                }
                Grid2Adapter adapter2 = new Grid2Adapter(item);
                gridview.setAdapter(adapter2);
                mAddTag.addView(view);
            }
        }
    }

    /**
     * Click handler for an ad image; it opens the GuessVo it was built with.
     */
    class newsListener implements OnClickListener
    {

        private GuessVo result;
        private ImageView img;

        private newsListener(GuessVo result)
        {
            this.result = result;
        }


        @Override
        public void onClick(View v)
        {
            mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
        }
    }
    /**
     * Adds one row per ranking entry, with logo, name, optional average price, optional distance
     * and a divider. Each row opens the seller detail screen for its store.
     */
    @SuppressLint("InflateParams")
    private void addOrderLayout(List<RankingVo> list)
    {
        mAddOrder.removeAllViews();
        for (int i = 0; i < list.size(); i++)
        {
            final RankingVo item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.photo_order_item, mAddOrder, false);

            ImageView img = view.findViewById(R.id.p_o_i_img);
            TextView name = view.findViewById(R.id.p_o_i_name);
            TextView price = view.findViewById(R.id.p_o_i_price);
            TextView pricetext = view.findViewById(R.id.p_o_pricetext);
            TextView distance = view.findViewById(R.id.p_o_i_distance);
            View line = view.findViewById(R.id.p_o_i_line);
            loadImage(item.getLogo(), img, 0, 0, 2);
            name.setText("" + item.getStore_name());
            // An empty average price hides its label and blanks the value, so a row shows no price
            // at all.
            if (item.getAverage_price().length()>0)
            {
                pricetext.setVisibility(View.VISIBLE);
                price.setText("" + item.getAverage_price());
            }
            else
            {
                pricetext.setVisibility(View.GONE);
                price.setText("");
            }
            if (item.getDistance().length()>0)
            {
                // The distance gets a fixed prefix; an empty distance leaves the field blank
                // instead of showing the prefix alone.
                distance.setText("距离: " + item.getDistance());
            }
            else
            {
                distance.setText("");
            }
            // Only the last row loses its divider, e.g. with 3 rows only i = 2 hides it.
            if (i == list.size() - 1)
            {
                line.setVisibility(View.GONE);
            }
            else
            {
                line.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(ShoushiHomeActivity.this, SellerDetailActivity.class);
                    // The store id is sent as a String built by concatenation, while cate_id goes
                    // as an int.
                    intent.putExtra("store_id", "" + item.getStore_id());
                    intent.putExtra("cate_id", mCateId);
                    startActivity(intent);
                }
            });
            mAddOrder.addView(view);
        }
    }

    /**
     * Adds one numbered row per guide entry. A click first records an analytics event and then
     * opens the article detail when the id is non-zero.
     */
    @SuppressLint("InflateParams")
    private void addReadLayout(List<GuidVo> list)
    {
        mAddRead.removeAllViews();
        for (int i = 0; i < list.size(); i++)
        {
            final GuidVo item = list.get(i);
            View view = getLayoutInflater().inflate(R.layout.photo_read_item, mAddOrder, false);
            TextView num = view.findViewById(R.id.p_r_i_num);
            TextView name = view.findViewById(R.id.p_r_i_text);
            // Left-pads the 1-based index to two digits: i = 0 gives "001", cut to "01"; i = 11
            // gives "0012", cut to "12".
            String numstr = "00" + (i + 1);
            num.setText(numstr.substring(numstr.length() - 2));
            name.setText(list.get(i).getArticle_title());
            view.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The event map is keyed by the article id with its title as value, and the id
                    // is also the event value.
                    Map<String, String> m = new HashMap<String, String>();
                    m.put(item.getArticle_id() + "", item.getArticle_title());
                    MobclickAgent.onEventValue(ShoushiHomeActivity.this, "新手必读", m, item.getArticle_id());
                    // An id of 0 is still logged above but opens nothing.
                    if (item.getArticle_id() != 0)
                    {
                        Intent intent = new Intent(ShoushiHomeActivity.this, TuWenDetailActivity.class);
                        intent.putExtra("artical_id", item.getArticle_id());
                        startActivity(intent);
                    }
                }
            });
            mAddRead.addView(view);
        }
    }

    /**
     * Click handler for a banner page; it opens that banner's title and link.
     */
    class VpClick implements OnClickListener
    {
        BannerVo vo = null;

        public VpClick(BannerVo vo)
        {
            this.vo = vo;
        }

        @Override
        public void onClick(View v)
        {
            gotoInerPage(vo.getTitle(), vo.getLink());
        }
    }

    /**
     * Pager adapter that loops over the banners. With more than one banner the count is
     * Integer.MAX_VALUE, so swiping never reaches an end; a single banner gives a count of 1 and
     * no looping.
     */
    private class ImageViewPager extends PagerAdapter
    {
        private List<BannerVo> banners;
        public ImageViewPager(List<BannerVo> banners)
        {
            this.banners = banners;
        }

        @Override
        public int getCount()
        {
            return  ((banners.size() != 1)?Integer.MAX_VALUE:1);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            BannerVo bannervo = null;
            if (banners != null && banners.size() != 0)
            {
                // Maps the virtual position to a real banner, e.g. 3 banners and position 7 give
                // index 7 % 3 = 1.
                bannervo = banners.get(position % banners.size());
            }
            ImageView imageView = new ImageView(ShoushiHomeActivity.this);
            imageView.setScaleType(ScaleType.FIT_XY);
            // Banners without an image URL become a plain white page with no click handler.
            if (bannervo.getImg_url() != null)
            {
				//会出现闪一下的问题，先设置然后再加载网络请求的图片
                imageView.setImageResource(R.drawable.image_defult);
                loadImage(bannervo.getImg_url(), imageView, 0, 0);
                imageView.setOnClickListener(new VpClick(bannervo));
            }
            else
            {
                imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
            }
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // by identity.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }

    /**
     * Adapter for the product grid; marker entries render as white, unclickable cells.
     */
    class Grid1Adapter extends BaseAdapter
    {

        private List<BannerVo> list;

        public Grid1Adapter(List<BannerVo> list)
        {
            this.list = list;
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        @Override
        public BannerVo getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @SuppressLint("InflateParams")
		@Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            final ViewHolder holder;
            if (convertView == null)
            {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.photo_img_item, parent, false);
                holder.img = convertView.findViewById(R.id.p_i_img);
                // Cell image height from the screen width, e.g. ((1080 * 463) / 640 - 1) / 2 =
                // (781 - 1) / 2 = 390 px. It is set only when a cell is first inflated.
                holder.img.getLayoutParams().height = ((Settings.DISPLAY_WIDTH * 463) / 640 - 1) / 2;
                holder.name = convertView.findViewById(R.id.p_i_name);
                holder.discribe = convertView.findViewById(R.id.p_i_discribe);
                holder.rl = convertView.findViewById(R.id.p_i_i_rl);
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            final BannerVo item = list.get(position);
            // A padding cell gets a white image, and no remote load is started for it.
            if ("*#*##*#*".equals(item.getImg_url()))
            {
                holder.img.setImageResource(R.color.common_white);
            }
            else
            {
                loadImage(item.getImg_url(), holder.img, 0, 0);
            }
            holder.name.setText(item.getTitle());
            holder.discribe.setText(item.getIdesc());
            // The listener is rebound on every bind because recycled cells show different items.
            holder.rl.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!"*#*##*#*".equals(item.getImg_url()))
                    {
                        Log.e("KLRlink", item.getLink());
                        // gotoInerPage returns a string here, which becomes the key of the
                        // analytics event map.
                        String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
                        Map<String, String> m = new HashMap<String, String>();
                        m.put(needid, item.getTitle());
                        MobclickAgent.onEventValue(ShoushiHomeActivity.this, "标签分类", m, 0);
                    }
                }
            });

            return convertView;
        }

        class ViewHolder
        {
            ImageView img;
            TextView name;
            TextView discribe;
            RelativeLayout rl;
        }

    }

    /**
     * Adapter for the merchant grid. Cells are square-ish tiles sized from the screen width, and
     * marker entries keep their space but show no image.
     */
    class Grid2Adapter extends BaseAdapter
    {

        private List<BannerVo> list;

        public Grid2Adapter(List<BannerVo> list)
        {
            this.list = list;
        }

        @Override
        public int getCount()
        {
            return list.size();
        }

        @Override
        public BannerVo getItem(int position)
        {
            return list.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @SuppressLint("InflateParams")
		@Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            if (convertView == null)
            {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.shoushi_img_item, parent, false);
                holder.img = convertView.findViewById(R.id.s_i_i_img);
                holder.name = convertView.findViewById(R.id.s_i_i_name);
                holder.rl = convertView.findViewById(R.id.s_i_i_rl);
                // One third of the width minus 20 dp, e.g. 1080 px with 20 dp at 60 px gives (1080
                // - 60) / 3 = 340 px.
                int height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(ShoushiHomeActivity.this, 20)) / 3;
                holder.rl.getLayoutParams().height = height;
                convertView.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) convertView.getTag();
            }
            final BannerVo item = list.get(position);
            // The load is requested for every cell, including padding. Visibility is then reset on
            // each bind, since a recycled cell may have shown a placeholder before.
            loadImage(item.getImg_url(), holder.img, 0, 0, 2);
            if ("*#*##*#*".equals(item.getImg_url()))
            {
                holder.img.setVisibility(View.INVISIBLE);
            }
            else
            {
                holder.img.setVisibility(View.VISIBLE);
            }
            // The title text is set but kept hidden, so only the logo shows.
            holder.name.setVisibility(View.GONE);
            holder.name.setText(item.getTitle());
            holder.rl.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (!"*#*##*#*".equals(item.getImg_url()))
                    {
                        String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
                        Map<String, String> m = new HashMap<String, String>();
                        m.put(needid, item.getTitle());
                        MobclickAgent.onEventValue(ShoushiHomeActivity.this, "频道页面商家", m, 0);
                    }
                }
            });
            return convertView;
        }

        class ViewHolder
        {
            ImageView img;
            TextView name;
            RelativeLayout rl;
        }
    }

    /**
     * Fetches the home data off the main thread and saves it under the key that requestOnCreate
     * reads on the next launch. On the main thread it ends the refresh and renders the new result.
     */
    private class PhotoHomeTask extends AsyncTask<Void, Void, ShoushiResult>
    {
        /**
         * The accessor lives with the task; stop() releases it and nulls it so it is used only
         * once.
         */
        JSONAccessor accessor = new JSONAccessor(ShoushiHomeActivity.this, 2);


        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected ShoushiResult doInBackground(Void... params)
        {
            accessor.enableJsonLog(true);
            BaseParam param = new BaseParam(ShoushiHomeActivity.this);
            // The params are signed for a GET on the same key before the request is sent.
            RequestUtil.setAppUsign("GET", Settings.CATE_JWWELRY_HOME, param);
            ShoushiResult result = accessor.execute(Settings.CATE_JWWELRY_HOME_URL, param, ShoushiResult.class);
            // Saves the fetched result under the key read back by requestOnCreate on the next
            // launch.
            saveJsonData(Settings.CATE_JWWELRY_HOME, result);
            return result;
        }

        @Override
        protected void onPostExecute(ShoushiResult result)
        {
            super.onPostExecute(result);
            // Ends the refresh state and clears the task fields before rendering, so a new pull
            // can start a new task.
            mScrollView.onRefreshComplete();
            stop();
            new ResultHandler<ShoushiResult>(ShoushiHomeActivity.this, result, new ResultCodeListener<ShoushiResult>()
            {
                @Override
                public void resultCodeOk(ShoushiResult result)
                {
                    // initData runs only from the resultCodeOk callback; the networkUnavailable
                    // callback leaves the screen unchanged.
                    initData(result);
                }

                @Override
                public void networkUnavailable()
                {
                }
            });
            mScrollView.onRefreshComplete();
        }

        /**
         * Shared by doRequest, for the previous task, and by onPostExecute. It releases the
         * accessor and clears mPhotoHomeTask so doRequest starts from a clean state.
         */
        private void stop()
        {
            if (accessor != null)
            {
                accessor.stop();
                accessor = null;
            }
            if (mPhotoHomeTask != null)
            {
                mPhotoHomeTask.cancel(true);
                mPhotoHomeTask = null;
            }
        }
    }

    /**
     * Routes each registered button by view id to its screen; most targets receive cate_id, and
     * some also receive the title.
     */
    class ButtonListener implements OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.tv_left_text:
                    finish();
                    break;
                case R.id.p_l_allstore:
                    Intent intent4 = new Intent(ShoushiHomeActivity.this, PhotoSelectActivity.class);
                    intent4.putExtra("titlename", mTitleName);
                    intent4.putExtra("cate_id", mCateId);
                    startActivity(intent4);
                    break;
                case R.id.p_l_raiders:
                    Intent itnent5 = new Intent(ShoushiHomeActivity.this, GonglueSelectActivity.class);
                    itnent5.putExtra("cate_id", mCateId);
                    startActivity(itnent5);
                    break;
                case R.id.p_l_made:
                    Intent intent6 = new Intent(ShoushiHomeActivity.this, CustomizedActivity.class);
                    intent6.putExtra("cate_id", mCateId);
                    startActivity(intent6);
                    break;
                case R.id.p_l_receive:
                    Intent intent1 = new Intent(ShoushiHomeActivity.this, VoucherActivity.class);
                    intent1.putExtra("cate_id", mCateId);
                    intent1.putExtra("titlename", mTitleName);
                    startActivity(intent1);
                    break;
                case R.id.p_l_menber:
                    // Opens the second coupon's entry, or the blank BannerVo set when fewer than
                    // two coupons arrived.
                    gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
                    break;
                case R.id.p_l_orderranking:
                    Intent intent3 = new Intent(ShoushiHomeActivity.this, StoreListActivity.class);
                    intent3.putExtra("cate_id", mCateId);
                    startActivity(intent3);
                    break;

                case R.id.p_l_memo:
                    // The memo screen opens only for a logged-in user; otherwise the click does
                    // nothing.
                    if (isLogin())
                    {
                        Intent intent7 = new Intent(ShoushiHomeActivity.this, MemoActivity.class);
                        intent7.putExtra("cate_id", mCateId);
                        startActivity(intent7);
                    }
                    break;
            }
        }
    }

}
