/*
 * Shows a guide pager before moving on to MenuActivity. Guide entries arrive as JSON in the
 * "guide" extra and are parsed with Gson; a parse failure goes straight to MenuActivity. When
 * entries exist, each page shows a remote image, IndicateImageUtilLj auto-scrolls the pager, and a
 * handler message opens MenuActivity after 5 seconds. With no entries, four bundled pages are
 * shown instead. Any touch stops both the auto-scroll and the pending jump. The "link" extra is
 * passed on to MenuActivity on every exit except an ad click, which sends the entry's own link and
 * title.
 */
package com.obnolin.jhgl.index;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mitano.hunbohui.R;
import com.google.gson.Gson;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.GetLeadResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    private ViewPager mViewPager;
    private ImageView bottomImage;
    private ImageView skip;
    private List<GuessVo> mLeadVos = new ArrayList<GuessVo>();//存放新的数据内容
    private String link;
    private IndicateImageUtilLj indicateImage;
    private GetLeadResult mGetLeadResult;

    protected void getIntentData() {
        // The link is forwarded by the parse-failure path, the last-page swipe and the handler.
        link = getIntent().getStringExtra("link");
        Log.d("getui", getClass().getName() + " link -- " + link);
        // A missing or empty extra leaves mGetLeadResult null, which makes initData show the
        // default pages.
        String str = getIntent().getStringExtra("guide");
        if(!TextUtils.isEmpty(str)) {
            try {
                mGetLeadResult = new Gson().fromJson(str, GetLeadResult.class);
            } catch(Exception e) {
                Intent intent = new Intent(GuideActivity.this, MenuActivity.class);
                if(link != null) {
                    intent.putExtra("link", link);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.guide_layout);
        mViewPager = (ViewPager) findViewById(R.id.vp_image);
        bottomImage = (ImageView) findViewById(R.id.guide_ad_bottom_imag);
        // The height scales as 150/640 of the screen width, with integer division; for example, a
        // width of 1080 gives 162000 / 640 = 253.
        bottomImage.getLayoutParams().height = Settings.DISPLAY_WIDTH * 150 / 640;
        skip = (ImageView) findViewById(R.id.guide_ad_skip_imag);
        indicateImage = new IndicateImageUtilLj(mBaseActivity, mViewPager, null);
    }

    /**
     * 广告栏停止自动切换
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN matters: the first touch anywhere stops the auto-scroll and drops the
        // pending 5-second jump, so the user then leaves by skip, an ad click or a swipe past the
        // last page.
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                indicateImage.stopTask();
                handler.removeCallbacksAndMessages(null);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void addListeners() {
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch(state) {
                    case ViewPager.SCROLL_STATE_IDLE: // 滚动结束
                        // On the last page, a drag that goes to IDLE with no SETTLING phase leaves
                        // misScrolled false and opens MenuActivity. Reaching the last page by a
                        // normal swipe passes through SETTLING, which sets it true, so that does
                        // not trigger.
                        if(mViewPager.getCurrentItem() == mViewPager.getAdapter().getCount()-1
                                && !misScrolled) {
                            Intent intent = new Intent(GuideActivity.this, MenuActivity.class);
                            if(link != null) {
                                intent.putExtra("link", link);
                            }
                            startActivity(intent);
                            finish();
                        }
                        // Reset after each idle so that a later idle without a new drag does not
                        // trigger the jump.
                        misScrolled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING: // 滚动
                        misScrolled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: // 滑动稳定
                        misScrolled = true;
                        break;
                }
            }
        });
        bottomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("KLR", "slogan");
            }
        });
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message is sent without delay, and the handler treats any message as the
                // jump to MenuActivity.
                handler.sendEmptyMessage(1);
            }
        });
    }

    protected void initViews() {
        initData(mGetLeadResult);
    }

    @Override
    protected void requestOnCreate() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed message so the jump does not fire after the activity is
        // destroyed.
        handler.removeMessages(1);
    }

    /**
     * misScrolled is false only between a drag starting and the next settle or idle state.
     */
    private boolean misScrolled;
    float xxx;
    /**
     * titles, images and indicators are read together by page position in default mode;
     * images.length sets the default page count, so these three arrays must keep the same length
     * of 4.
     */
    private int[] titles = {
            R.drawable.lead_first_title, R.drawable.lead_second_title, R.drawable.lead_third_title,
            R.drawable.lead_forth_title
    };
    private String[] infos = {
            "合作商家都是本行业领军品牌，具有雄厚的实力 良好的用户口碑",
            "所有商品最高性价比，同款商品不高于同期门店价 订单可参与返现等活动",
            "凡中国婚博会会员在本平台订单，将保障其品质 消费，遇消费陷阱，负责解决到底 "
    };
    private int[] images = {
            R.drawable.lead_first_icon, R.drawable.lead_second_icon, R.drawable.lead_third_icon,
            R.drawable.lead_forth_icon
    };
    private int[] indicators = {
            R.drawable.lead_ind_first_icon, R.drawable.lead_ind_second_icon,
            R.drawable.lead_ind_third_icon, R.drawable.lead_ind_forth_icon
    };
    /**
     * msg.what is not checked, so the 5-second delay and the skip button, both of which use 1,
     * lead to the same jump.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(GuideActivity.this, MenuActivity.class);
            if(link != null) {
                intent.putExtra("link", link);
            }
            startActivity(intent);
            GuideActivity.this.finish();
        }

        ;
    };

    /**
     * 根据引导页数据初始化ViewPager
     */
    private void initData(GetLeadResult getLeadResult) {
        // There are three cases: a null result or null data gives the default pages, a null lead
        // list sets no adapter, and a present lead list gives the remote pages.
        if(getLeadResult != null && getLeadResult.getData() != null) {
            if(getLeadResult.getData().getLead() != null) {
                mLeadVos.clear();
                mLeadVos.addAll(getLeadResult.getData().getLead());
                mViewPager.setAdapter(new MyViewPagerAdapter());
                // One indicator point is made per lead entry, matching the adapter's count in this
                // branch.
                indicateImage.initPointView(10, getLeadResult.getData().getLead().size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
                indicateImage.initTask();//viewPage广告位初始化
                // The auto-scroll started here is stopped by the first touch in
                // dispatchTouchEvent.
                indicateImage.startRepeat(2000, 2000);
                //5秒后自动跳转进入主页面
                handler.sendEmptyMessageDelayed(1, 1000 * 5);
            }
        } else {
            // Clearing the list makes getCount fall back to images.length, which is 4 pages. In
            // this mode no 5-second jump is scheduled.
            mLeadVos.clear();
            mViewPager.setAdapter(new MyViewPagerAdapter());
        }
    }

    class MyViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // An empty list means the default pages are shown; otherwise there is one page per
            // entry.
            return mLeadVos.size() == 0 ? images.length : mLeadVos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        /**
         * dataVo is shared across pages and overwritten on each instantiate; each page's VpClick
         * keeps its own entry, so a click is not affected.
         */
        private GuessVo dataVo;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // The mode is chosen from the list's emptiness each time a page is built, so it always
            // agrees with getCount.
            if(mLeadVos.size() != 0) {//有数据就不展示默认数据
                view = View.inflate(mBaseActivity, R.layout.guide_ad_layout, null);
                ImageView imageView = (ImageView) view
                        .findViewById(R.id.guide_add_background);
                // A null entry still adds an inflated page, but with no image and no click
                // listener.
                if(mLeadVos.get(position) != null) {
                    dataVo = mLeadVos.get(position);//mLeadVos是新的数据
                    if(dataVo.getImg_url() != null) {
                        mBaseActivity.loadImage(dataVo.getImg_url(), imageView, Settings.DISPLAY_WIDTH, Settings.DISPLAY_HEIGHT);
                        imageView.setOnClickListener(new VpClick(dataVo, position));
                    } else {
                        imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
                    }
                }
                container.addView(view);
            } else {//服务器没有给出数据就显示默认的图片
                // Default mode hides skip and the bottom image, and no timer was scheduled, so
                // swiping past the last page is the only exit here.
                skip.setVisibility(View.GONE);
                bottomImage.setVisibility(View.GONE);
                view = View.inflate(mBaseActivity, R.layout.guide_vp_item, null);
                ImageView title = (ImageView) view.findViewById(R.id.tv_title);
                ImageView iv_center = (ImageView) view.findViewById(R.id.iv_center);
                ImageView iv_bottom = (ImageView) view.findViewById(R.id.iv_bottom);
                // The position is valid from 0 to 3 because getCount returned images.length in
                // this mode.
                title.setImageResource(titles[position]);
                iv_center.setImageResource(images[position]);
                iv_bottom.setImageResource(indicators[position]);
                container.addView(view);
            }
            return view;
        }
    }

    /**
     * Holds the entry and position of the page it was attached to, so each click acts on its own
     * entry.
     */
    class VpClick implements View.OnClickListener {
        GuessVo guessVo = null;
        private int indext;

        public VpClick(GuessVo guessVo, int indext) {
            this.guessVo = guessVo;
            this.indext = indext;
        }

        @Override
        public void onClick(View v) {
            if(guessVo != null) {
                // Removes the pending jump so that MenuActivity is not started a second time by
                // the handler.
                handler.removeCallbacksAndMessages(null);
                SharedPreferences.Editor mEditor = ((BaseActivity)mBaseActivity).mPreferences.edit();
                mEditor.putString("home_page_ad", "home_page_ad");
                mEditor.commit();
                Intent intent = new Intent(GuideActivity.this, MenuActivity.class);
                // The link and title are sent only when both are non-null; the activity's own
                // "link" extra is not forwarded on this path.
                if(guessVo.getLink() != null && guessVo.getTitle() != null) {
                    intent.putExtra("link", guessVo.getLink());
                    intent.putExtra("title", guessVo.getTitle());
                }
                startActivity(intent);
                finish();
            }
        }
    }
}
