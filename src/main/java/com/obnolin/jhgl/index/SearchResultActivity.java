/*
 * Hosts the search results screen. It reads the keyword from the launching intent and shows it in
 * the search box, and it pages between a shop results fragment (page 0) and a goods results
 * fragment (page 1). The two tabs and the ViewPager are kept in step: a tab click sets the page,
 * and a page change selects the tab whose tag equals the page index. dispatchTouchEvent layers a
 * title bar animation on top of normal touch handling, sliding the title up on an upward drag and
 * back down on a downward one. A static field keeps the latest instance until that instance is
 * destroyed.
 */
package com.obnolin.jhgl.index;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;

public class SearchResultActivity extends BaseActivity implements OnClickListener{
	
	private TextView mResultTv;
	private TextView mShopTv;
	private TextView mGoodsTv; 
	private ViewPager mSearchVp;
	private MyPagerAdapter mMyPagerAdapter;
	/**
	 * Public because SearchGoodsFragment reads it through a cast of its host; it is also passed to
	 * both fragments as the "mKeyword" argument.
	 */
	public String mKeyword;
	private PullToRefreshListView mPullToRefreshListView;
	private RelativeLayout mNetErrRl;
	/**
	 * Holds the most recently created instance until it is destroyed; set in getIntentData.
	 */
	public static Activity context;
	
	/**是否滑动隐藏了标题**/
	private boolean mIsTitleHide = false;
	/**标题滑动动画是否执行**/
	private boolean mIsAnim = false;
	private boolean scroll = true;
	private boolean isUp,isDown;
	private float lastX = 0;
	private float lastY = 0;
	private ImageView search_iv_back;
	private LinearLayout search_layout;
	private TextView searchresult_ed;
	private LinearLayout title;
		
	@Override
	protected void getIntentData() {
		mKeyword = getIntent().getStringExtra("EXTRA_KEYWORD");
		context = this;
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.search_result_layout);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mResultTv = (TextView) findViewById(R.id.tv_result);
		mShopTv = (TextView) findViewById(R.id.tv_shop);
		mGoodsTv = (TextView) findViewById(R.id.tv_goods);
		// These tags must equal the pages' indexes, since onPageSelected parses them and compares
		// them with the selected position.
		mShopTv.setTag("0");
		mGoodsTv.setTag("1");
		mSearchVp = (ViewPager) findViewById(R.id.vp_search);
		search_iv_back = (ImageView) findViewById(R.id.search_iv_back);
		search_layout = (LinearLayout) findViewById(R.id.search_layout);
		searchresult_ed = (TextView) findViewById(R.id.searchresult_ed);
		title = (LinearLayout) findViewById(R.id.title);
	}
	
	public void setTip(String str){
		setText(mResultTv, str);
	}
	
	public void setLeftText(String str){
		setText(mShopTv, str);
	}
	
	public void setRightText(String str){
		setText(mGoodsTv, str);
	}
	
	/**
	 * 滑动的动画
	 * */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every event goes to the normal dispatch first; the title logic below only adds
		// animation.
		super.dispatchTouchEvent(event);
		ObjectAnimator animator1 = null;
		int action = event.getAction();
		float x = event.getX();
		float y = event.getY();
		int storesize = ((BaseActivity) mBaseActivity).mPreferences.getInt("storesize",1);
		Log.e("KLRSTORESIZE", "storesizeklr"+storesize);
		// With a store count of 5 or less, for example 3 from the default-1 preference, the title
		// stays put on the shop page; on the goods page the animation runs whatever the count.
		if(storesize <= 5&& mSearchVp.getCurrentItem() != 1){
			return false;
		}else {
			switch (action) {
			case MotionEvent.ACTION_DOWN: {

				lastY = y;
				lastX = x;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				float sY = Math.abs(y - lastY);
				float sX = Math.abs(x - lastX);
				// True when y grew, that is, when the finger moved down the screen.
				final boolean scrollUp = y > lastY;
				lastY = y;
				lastX = x;
				// Hides the title when it is visible and the finger moved up by more than 30 px.
				// For example, y going from 500 to 460 gives sY 40 and scrollUp false, so isUp is
				// true.
				isUp = sY >30? !mIsTitleHide?!scrollUp?true:false:false:false;
				// Shows the title again when it is hidden and the finger moved down by more than 1
				// px, so bringing it back takes far less movement than hiding it.
				isDown = sY >1?mIsTitleHide?scrollUp?true:false:false:false;
				Log.d("0000", "isup -- " + isUp + " isDown -- " + isDown);
				if (isUp) {
					Animation anim = AnimationUtils.loadAnimation(this,
							R.anim.push_up_out);
					title.startAnimation(anim);
					// The title is moved up by its own height over 500 ms; the reverse move below
					// takes 200 ms.
					animator1 = ObjectAnimator.ofFloat(title, "translationY",
							0, -title.getHeight());
					animator1.setInterpolator(new AccelerateDecelerateInterpolator());
					animator1.setDuration(500);
					animator1.start();
					mIsTitleHide = true;
					mIsAnim = true;
				} else if (isDown) {
					animator1 = ObjectAnimator.ofFloat(title, "translationY",
							-title.getHeight(), 0);
					animator1.setInterpolator(new AccelerateDecelerateInterpolator());
					animator1.setDuration(200);
					animator1.start();
					mIsTitleHide = false;
					mIsAnim = true;
				}
				break;
			}
			default:
				break;
			}

		}
		return false;
	}
	
	@Override
	protected void addListeners() {
		mSearchVp.setOnPageChangeListener(new OnMyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Each tab is selected only when its tag equals the new page, so exactly one of
				// the two stays selected.
				mShopTv.setSelected(Integer.parseInt((String)mShopTv.getTag())==position);
				mGoodsTv.setSelected(Integer.parseInt((String)mGoodsTv.getTag())==position);
			}
		});
		
		mShopTv.setOnClickListener(this);
		mGoodsTv.setOnClickListener(this);
		
		search_iv_back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		search_layout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mBaseActivity,SearchActivity.class);
				// Reopens the search screen with the text currently shown in the search box.
				intent.putExtra("EXTRA_KEYWORD", searchresult_ed.getText().toString());
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initViews() {
		//keyword
		searchresult_ed.setText(mKeyword);
		// Starts with the shop tab selected, matching the ViewPager's first page.
		mShopTv.setSelected(true);
		mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
		mSearchVp.setAdapter(mMyPagerAdapter);
	}

	@Override
	protected void requestOnCreate() {
		
	}

	@Override
	protected void onDestroy() {
		// Cleared only if it still points to this instance, so destroying an older screen does not
		// clear a newer one.
		if (context == this) {
			context = null;
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_shop:
			mSearchVp.setCurrentItem(0);
			break;
		case R.id.tv_goods:
			mSearchVp.setCurrentItem(1);
			break;
		}
	}
	
	class MyPagerAdapter extends FragmentPagerAdapter{

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Any position other than 0 or 1 returns null; getCount's value of 2 keeps positions
			// in that range.
			BaseFragment mFragment=null;
			switch (position) {
			case 0:
				mFragment = new SearchShopFragment();
				Bundle data=new Bundle();
				data.putString("mKeyword",mKeyword);
				mFragment.setArguments(data);
				break;
			case 1:
				mFragment = new SearchGoodsFragment();
				Bundle data2=new Bundle();
				data2.putString("mKeyword",mKeyword);
				mFragment.setArguments(data2);
				break;
			}
			return mFragment;
		}
		@Override
		public int getCount() {
			return 2;
		}
	}
}
