/*
 * Shows a paged, pull-to-refresh grid of products for one category or store, with footer sort
 * buttons and a pop-up filter panel. Intent extras read in getIntentData set the title, the store,
 * the extra query parameters and the "type" value, and that type decides the footer labels and the
 * starting sort. requestOnCreate may start SearchTask to load filter groups, then starts a
 * refresh; the refresh listener calls doRequest, which replaces any running PhotoListTask.
 * PhotoListTask builds its query from the intent JSON, the store id, the chosen filters and the
 * shared mPn page counter and mSort. On success it replaces or extends mList, which GridAdapter
 * renders.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshTouGridView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.searchgridview.TouGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.ProductResult;
import com.obnolin.jhgl.result.SearchResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonFooterBar3;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.MapVo;
import com.obnolin.jhgl.vo.ProduceListVo;
import com.obnolin.jhgl.vo.ProductVo;
import com.obnolin.jhgl.vo.SearchVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PhotoListActivity extends BaseActivity{
	//图片列表显示
	private boolean mIsFirst = true;
	private final String APPOINT_ASC = "appoint_desc";
	private final String APPOINT_DESC = "appoint_desc";
	private final String DP_ASC = "dp_desc";
	private final String DP_DESC = "dp_desc";
	private final String PRICE_ASC = "price_asc";
	private final String PRICE_DESC = "price_desc";
	/**
	 * Holds -1 when the "cate_id" extra is absent, so no setTitleName case and no
	 * category-specific branch matches.
	 */
	private int mCateId;
	/**
	 * Flattened into query parameters by transStringToMap on every list request; it is also
	 * checked for "spots", which sets isFromDtt.
	 */
	private String mSearchJson;
	private String mSort;//排序
	private String mStoreId;
	private CommonTitlebar mTitleBar;
	private CommonFooterBar3 mFooterBar;
	private GridView mLifuGridView;
	private PullToRefreshTouGridView mLifuScrollView;
	private GridAdapter mLifuAdapter;
	private List<ProduceListVo> mList;
	private RelativeLayout mNetErrRl;
	private String mTitleName;
	private SearchTask mSearchTask;
	private String mLittleCateId;
	private PhotoListTask mPhotoListTask;
	
	//筛选弹出框
	private boolean mIsHasArr = false;
	/**
	 * Selects the meaning of the first two footer buttons in setSort: 1 means appoint/dp sort
	 * keys, 2 means server default or price. setTitleName switches it to 2 for some ids, and
	 * findViews does the same for type "product".
	 */
	private int mSortMode = 1;
	private LinearLayout mSelectRl;
	private LinearLayout mAddLayout;
	private List<SearchVo> mSearchList;
	private TextView mCheck;
	private TextView mReSeclect;
	private TextView mClose;
	/**
	 * Page number sent as "_pn". Pull-down and the sort buttons reset it to 0, and every
	 * successful response with data adds one, even when the page is empty.
	 */
	private int mPn = 0;
	private List<TextView> mTextList;
	private String mStoreName;
	/**
	 * Flipped between 1 and -1 on each sort-button click and passed to the footer as the arrow
	 * state.
	 */
	private int mIsApDown = 1;
	private int mIsDpDown = 1;
	/**
	 * Store ids returned by StoreSelectActivity; they go into the request as store_ids[i] only
	 * while mIsFromSelect is true.
	 */
	private ArrayList<String> mSelectStoreList;
	/**
	 * Set by the confirm and sort buttons. While true, the next request carries the filters and
	 * its result replaces mList rather than appending; it is cleared after a successful result
	 * with data.
	 */
	private boolean mIsFromSelect = false;
	/**
	 * Written on the background thread of PhotoListTask and read by GridAdapter to decide whether
	 * each cell shows its category name.
	 */
	private boolean isFromDtt = false;
	private String type;
	@Override
	protected void getIntentData() {
		// Each extra may be missing; the string extras come back null, and the int extra falls
		// back to -1.
		mCateId = getIntent().getIntExtra("cate_id", -1);
		mTitleName = getIntent().getStringExtra("titlename");
		Log.i("PhotoListActivity", mTitleName+"");
		mLittleCateId = getIntent().getStringExtra("little_cate_id");
		mSearchJson = getIntent().getStringExtra("priductlist_json");
		mStoreId = getIntent().getStringExtra("store_id");
		mStoreName = getIntent().getStringExtra("intent_store_name");
		type = getIntent().getStringExtra("type");
		// A store name always wins as the title. The fixed per-category titles are used only when
		// neither a store name nor "titlename" was passed.
		if(mStoreName!=null&&mStoreName.length()>0){
			mTitleName = mStoreName;
		}else{
			if(mTitleName == null){
				setTitleName();
			}
		}
	}
	
	/**
	 * Maps a few category ids to fixed titles; two of them also switch mSortMode to 2, so the
	 * second footer button sorts by price. Any other id leaves mTitleName null.
	 */
	private void setTitleName() {
		switch (mCateId) {
		case 1000:
			mTitleName = "喜宴酒店";
			break;
		case 1040:
			mTitleName = "婚礼服务";
			mSortMode = 2;
			break;
		case 1100:
			mTitleName = "结婚百货";
			break;
		case 2065:
			mTitleName = "婚纱摄影";
			break;
		
		case 2083:
			mTitleName = "家装";
			break;
		case 1060:
			mTitleName = "婚戒首饰";
			mSortMode = 2;
			break;
		case 2084:
			mTitleName = "蜜月旅游";
			break;
		case 1080:
			mTitleName = "婚纱礼服";
			break;
		}
	}

	
	
	
	//上次触摸位置
	private float lastX=0,lastY=0;
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.photo_list_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.photo_list_titlebar);
		mFooterBar = (CommonFooterBar3) findViewById(R.id.p_list_footerbar);
		title = (RelativeLayout) findViewById(R.id.title);
		mSelectRl = (LinearLayout) findViewById(R.id.p_list_select_rl);//布局
		mCheck = (TextView) findViewById(R.id.p_list_select_check);//确定
		mReSeclect = (TextView) findViewById(R.id.p_list_select_re);
		mClose = (TextView) findViewById(R.id.p_list_select_close);
		mAddLayout = (LinearLayout) findViewById(R.id.p_list_select_addlayout);//可以添加商圈啊分类什么的根据需要
		mNetErrRl = (RelativeLayout) findViewById(R.id.net_error);//网络错误布局
		mLifuScrollView = (PullToRefreshTouGridView) findViewById(R.id.p_l_gridview);
		// BOTH turns on both pull-down and pull-up; after each load, PhotoListTask narrows this to
		// pull-down only once every row has arrived.
		mLifuScrollView.setMode(PullToRefreshBase.Mode.BOTH);
		
		// The spacer header is added to the grid before the adapter is set in initViews.
		LinearLayout mHeadView = (LinearLayout) mBaseActivity.getLayoutInflater().inflate(R.layout.photolistactivity_space,null);
		mLifuScrollView.getRefreshableView().addHeaderView(mHeadView);
		
		mLifuGridView = mLifuScrollView.getRefreshableView();
		
		//从门店列表跳转过来的时候，隐藏下面的按钮
		if(mStoreName != null && mStoreName.length()>0){
			mFooterBar.setVisibility(View.GONE);
		}
		//根据类别判断显示价格还是口碑排行
		if(type.equals("store")){
			// The filter label is left empty without a sub-category id, because requestOnCreate
			// fetches filter groups only when that id is present.
			if(mLittleCateId == null){
				 mFooterBar.setAllText("默认排行","口碑排行","");
			}else{
				mFooterBar.setAllText("默认排行","口碑排行","筛选");
			}
			mFooterBar.setFooter3Status(1, mIsApDown, mIsDpDown);
		}else if(type.equals("product")){
			mFooterBar.setAllText("默认","价格","筛选");
			mSortMode = 2;
			mIsHasArr = true;
			mFooterBar.setFooter3Status(1, mIsApDown, mIsHasArr);
		}else{
			if(mCateId == 1000){
				if(mStoreId != null && mStoreId.length()>0){
					//从酒店页面直接跳转过来的时候
					mFooterBar.setAllText("默认排行","口碑排行","");
				}
			}
			
		}
		
		//sort
		if(type.equals("product")){
			mSort = "";
		}else{
			mSort = APPOINT_DESC;
		}
	}
	private boolean isUp=false,isDown=false;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// super runs first, so child views get every event, including moves ignored here; the
		// method returns false in every case.
		super.dispatchTouchEvent(ev);
		
		final int action = ev.getAction();
		float nowX = ev.getX(); 
		float nowY = ev.getY();
		// scroll is false while the filter panel is open, which keeps the title bar still.
		if(scroll){
			switch (action){
			case MotionEvent.ACTION_DOWN:
				lastY = nowY;
				lastX = nowX; 
				break;
			case MotionEvent.ACTION_MOVE:
				// Moves during a refresh are dropped without updating lastX or lastY, so the title
				// bar does not slide while the pull indicator shows.
				if(mLifuScrollView.isRefreshing()) { 
					return false; 
				}
				float X = Math.abs(nowX - lastX); 
				float Y = Math.abs(nowY- lastY);
				boolean nowScrollDirection = nowY > lastY;
				lastY = nowY;
				lastX = nowX;
				// Hiding needs more than 30 px of upward finger travel between two move events
				// while the bar is visible. Showing needs only more than 1 px downward while it is
				// hidden. Example: lastY 500 and nowY 460 give Y 40 with an upward move, so the
				// bar hides.
				isUp =  (Y > 30 && ! mIsTitleHide && !nowScrollDirection) ? true:false;
				isDown = ( Y > 1 &&  mIsTitleHide && nowScrollDirection ) ? true:false;
				Log.d("0000", "isup -- "+isUp + " isDown -- "+isDown );
				if(isUp){
					Animation animation = AnimationUtils.loadAnimation(this,R.anim.push_up_out);
					title.startAnimation(animation);
					// Slides the bar up by its own height over 500 ms; showing reverses this in
					// 200 ms. mIsTitleHide stops either animation from starting again on the next
					// move event.
					ObjectAnimator animator = ObjectAnimator.ofFloat(title, "translationY", new float[]{0,-title.getHeight()});
					mIsTitleHide = true;
					animator.setInterpolator(new AccelerateDecelerateInterpolator());
					animator.setDuration(500);
					animator.start();
				}else if(isDown){
					ObjectAnimator animator = ObjectAnimator.ofFloat(title, "translationY", new float[]{-title.getHeight(),0});
					mIsTitleHide = false;
					animator.setInterpolator(new AccelerateDecelerateInterpolator());
					animator.setDuration(200);
					animator.start();
				}
				mIsAnim = true;
				break;
			}
		}
		return false;
	}
	private boolean mIsAnim = false;
	
	@Override
	protected void addListeners() {
		mLifuScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<TouGridView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<TouGridView> refreshView) {
				// Resetting the page to 0 makes the result clear mList. Pull-up keeps mPn and so
				// fetches the next page.
				mPn = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<TouGridView> refreshView) {
				doRequest();
			}
			
		});
		// One listener serves the title bar, the footer and the filter panel; it tells them apart
		// by view id.
		ButtonListener mControlListener = new ButtonListener();
		mTitleBar.setLeftTextOnClickListener(mControlListener);
		mFooterBar.setLeftOnClickListener(mControlListener);
		mFooterBar.setCenterOnClickListener(mControlListener);
		mFooterBar.setRightOnClickListener(mControlListener);
		mCheck.setOnClickListener(mControlListener);
		mReSeclect.setOnClickListener(mControlListener);
		mClose.setOnClickListener(mControlListener);
		mSelectRl.setOnClickListener(mControlListener);
		
	}
	/**
	 * 根据排序模式和所点的排序按钮设置排序方式
	 * @param mode 所点的排序按钮
	 * @param down 箭头方向（未使用）
	 * @param sortModle 排序模式
	 */
	private void setSort(int mode,int down,int sortModle){
		// mode 1 is the left footer button and mode 2 the centre one. Example: sortModle 2 with
		// mode 2 sets PRICE_DESC. Any other pair leaves mSort unchanged.
		if(sortModle == 1){
			if(mode == 1){
				mSort = APPOINT_DESC;
			}else if(mode == 2){
				mSort = DP_DESC;
			}
		}else if(sortModle == 2){
			if(mode == 1){
				mSort = "";
			}else if(mode == 2){
				mSort = PRICE_DESC;
			}
		}
	}
	
	/**
	 * 筛选状态
	 * @param mode
	 * @return
	 */
	private int getStatus(int mode){
		// Works out which footer button matches the current mSort, returning 1 or 2, or 3 when
		// none matches. Example: mode 2 with mSort "" returns 3. The close button passes this
		// result to the footer.
		if(mode == 1){
			//默认排行
			if(APPOINT_DESC.equals(mSort)){
				return 1;
			}else if(APPOINT_DESC.equals(mSort)){
				return 1;
			}else if(DP_DESC.equals(mSort)){
				return 2;
			}else if(DP_DESC.equals(mSort)){
				return 2;
			}
		}else if(mode == 2 ){
			if(PRICE_DESC.equals(mSort)){
				return 1;
			}else if(PRICE_ASC.equals(mSort)){
				return 1;
			}else if(APPOINT_DESC.equals(mSort)){
				return 2;
			}else if(APPOINT_DESC.equals(mSort)){
				return 2;
			}
		}
		return 3;
	}
	@Override
	protected void initViews() {
		// mList must exist before the adapter is attached, because getCount reads it directly.
		mTitleBar.getCenterTextView().setText(mTitleName);
		mList = new ArrayList<ProduceListVo>();
		mSelectStoreList = new ArrayList<String>();
		mLifuAdapter = new GridAdapter();
		mLifuGridView.setAdapter(mLifuAdapter);
		mSearchList = new ArrayList<SearchVo>();
		mTextList = new ArrayList<TextView>();
	}
	/**
	 * 添加不同的属性筛选
	 * @param list
	 */
	private void addAttrsLayout(List<SearchVo> list){
		// Removing the old rows first keeps a second SearchTask result from stacking another copy
		// of every group.
		mAddLayout.removeAllViews();
		if(list != null){
			for(int i=0;i<list.size();i++){
				View item = getLayoutInflater().inflate(R.layout.photolist_select_item,mAddLayout,false);
				TextView title = (TextView) item.findViewById(R.id.p_s_i_title);
				LinearLayout itemlayout = (LinearLayout) item.findViewById(R.id.p_s_i_addlayout);
				SearchVo vo = list.get(i);
				title.setText(vo.getGroup_name());
				addAttrItemLayout(vo.getGroup_id(),vo.getData(),itemlayout,vo.getSelect_type());
				mAddLayout.addView(item);
			}
		}
		//添加商圈
		View storeitemview = getLayoutInflater().inflate(R.layout.select_store_item,mAddLayout,false);
		TextView storetitle = (TextView) storeitemview.findViewById(R.id.c_i_selectmode);
		if(mCateId == 2065){
			storetitle.setText("(多选)");
		}else if(mCateId == 1060){
			storetitle.setText("(单选)");
		}
		storeitemview.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PhotoListActivity.this, StoreSelectActivity.class);
				intent.putExtra("titlename", mTitleName);
				if(mCateId == 2065){
					intent.putExtra("single_select", false);
				}else if(mCateId == 1060){
					intent.putExtra("single_select", true);
				}
				intent.putExtra("cate_id", mCateId);
				// The current picks are sent so the picker starts from them; it must answer with
				// result code 1006, which onActivityResult checks.
				intent.putStringArrayListExtra("store_id_list", mSelectStoreList);//所选商圈id
						startActivityForResult(intent, 1006);
			}
		});
		mAddLayout.addView(storeitemview);
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code and the result code must both be 1006. The returned list replaces the
		// old one and is sent only on the next filtered request.
		if(resultCode == 1006 && requestCode == 1006){
			mSelectStoreList = data.getStringArrayListExtra("store_id_list");
		}
	}
	/**
	 * 添加内部属性
	 * @param list
	 * @param layout
	 * @param type
	 */
	private void addAttrItemLayout(final String group_id,List<MapVo> list,LinearLayout layout,final String type){
		// Each group keeps its own view list, so clearing for single choice touches only this
		// group's cells.
		final List<TextView> mSelectTextList = new ArrayList<TextView>();
		layout.removeAllViews();
		int size = list.size();
		int num = 0;
		// Lays items out three per row, using (size-1)/3+1 rows. Example: 7 items give 3 rows, and
		// the last row shows one item. An empty list still gives one row, because -1/3 is 0 in
		// Java, and that row is all invisible.
		for(int i=0;i<(size-1)/3+1;i++){
			View childview = getLayoutInflater().inflate(R.layout.select_attrs_child,layout,false);
			final TextView tv1 = (TextView) childview.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) childview.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) childview.findViewById(R.id.s_a_c_tv3);
			if(num<size){
				// The tag holds the item's id object; setStatus compares against it to find the
				// clicked cell.
				tv1.setTag(list.get(num).getId());
				tv1.setText(list.get(num).getName());
				num++;
				if(num<size){
					tv2.setTag(list.get(num).getId());
					tv2.setText(list.get(num).getName());
					num++;
					if(num<size){
						tv3.setTag(list.get(num).getId());
						tv3.setText(list.get(num).getName());
						num++;
					}else{
						// INVISIBLE rather than GONE keeps the three columns the same width on a
						// short last row.
						tv3.setVisibility(View.INVISIBLE);
					}
				}else{
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			}else{
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}
			tv1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(group_id,mSelectTextList,tv1.getTag(),type);
					//设置状态（选中或未选中）
				}
			});
			tv2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(group_id,mSelectTextList,tv2.getTag(),type);
				}
			});
			tv3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					setStatus(group_id,mSelectTextList,tv3.getTag(),type);
				}
			});
			mSelectTextList.add(tv1);
			mSelectTextList.add(tv2);
			mSelectTextList.add(tv3);
			mTextList.add(tv1);//将所有属性放到一个集合中，取消时使用
			mTextList.add(tv2);
			mTextList.add(tv3);
			layout.addView(childview);
		}
	}
	
	/**
	 * 切换属性的选中状态
	 * @param group_id
	 * @param textlist
	 * @param tag
	 * @param select_type
	 */
	private void setStatus(String group_id,List<TextView> textlist,Object tag,String select_type){
		//先判断是那种属性选择，单选还是多选
		int num = 0;
		// Finds the index of the clicked group in mSearchList by group id.
		for(num=0;num<mSearchList.size();num++){
			if(group_id.equals(mSearchList.get(num).getGroup_id())){
				break;
			}
		}
		List<MapVo> currentVoList = mSearchList.get(num).getData();
		for(int i = 0; i<textlist.size(); i++){
			// Tags are compared by reference, so only cells whose tag is the same object as the
			// clicked cell's tag toggle.
			if(textlist.get(i).getTag() == tag){
				if(textlist.get(i).isSelected()){
					textlist.get(i).setSelected(false);
				}else{
					textlist.get(i).setSelected(true);
				}
			}
			// select_type "1" means multiple choice; any other value clears every other cell in
			// the group.
			if( !"1".equals(select_type)){//如果为单选
				if(textlist.get(i).getTag() != tag){
					textlist.get(i).setSelected(false);
				}
			}
			// View index i matches data index i because addAttrItemLayout fills cells in list
			// order. The guard skips the blank padding cells; for example, 4 items give 6 views,
			// and i 4 and 5 are skipped.
			if(i<currentVoList.size()){
				if(currentVoList.get(i).getId().equals(tag.toString())){
					if(currentVoList.get(i).isSelect()){
						currentVoList.get(i).setSelect(false);
					}else{
						currentVoList.get(i).setSelect(true);
					}
				}
				if( !"1".equals(select_type)){//如果为单选
					for(int j=0;j<currentVoList.size();j++){
						if( !(currentVoList.get(j).getId().equals(tag.toString()))){
							currentVoList.get(j).setSelect(false);
						}
					}
				}
			}
		}
	}
	private void doRequest(){
		if(isNetworkAvailable()){
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Stopping the old task first means only one list request at a time updates mList and
			// mPn.
			if(mPhotoListTask != null){
				mPhotoListTask.stop();
			}
			mPhotoListTask = new PhotoListTask();
			mPhotoListTask.execute();
		}else{
			// The error layout shows when offline only before the first response; after that, the
			// grid already on screen stays.
			if(mIsFirst){
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Closes the pull indicator that setRefreshing opened, because no task will run to
			// close it in onPostExecute.
			mNetErrRl.postDelayed(new Runnable() {
				@Override
				public void run() {
					mLifuScrollView.onRefreshComplete();
				}
			}, 100);
		}
	}
	@Override
	protected void requestOnCreate() {
		if(isNetworkAvailable()){
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Filter groups are loaded only when a sub-category id is present; the list request
			// does not wait for them.
			if(mLittleCateId != null && mLittleCateId.length()>0){
				mSearchTask = new SearchTask();//从选择列表跳转过来的需要用到以前的数据
				mSearchTask.execute();
			}
			// The first page loads through the refresh listener, which calls doRequest.
			mLifuScrollView.setRefreshing();
		}else{
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 搜索分类id列表
	 */
	private class SearchTask extends AsyncTask<Void,Void,SearchResult> {

		JSONAccessor accessor = new JSONAccessor(PhotoListActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected SearchResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			CateIdParam param = new CateIdParam(PhotoListActivity.this);
			try{
				// An id that cannot be parsed leaves cate_id unset; the request is still sent.
				int cate_id = Integer.parseInt(mLittleCateId);
				param.setCate_id(cate_id);
			}catch(Exception e){
				
			}
			
			// Signs the parameters before they are sent.
			RequestUtil.setAppUsign("GET", Settings.SEARCH, param);
			return accessor.execute(Settings.SEARCH_URL, param, SearchResult.class);
		}

		@Override
		protected void onPostExecute(SearchResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mSearchTask before the result is handled.
			stop();
			new ResultHandler<SearchResult>(PhotoListActivity.this,result,new ResultHandler.ResultCodeListener<SearchResult>() {
				
				@Override
				public void resultCodeOk(SearchResult result) {
					if(result.getData() != null){
						// mSearchList must hold the same objects the views were built from, since
						// setStatus and PhotoListTask read their select flags.
						mSearchList = result.getData().getData();
						addAttrsLayout(result.getData().getData());//添加属性筛选布局
					}
				}

				@Override
				public void networkUnavailable() {
					
				}
			
			});
		}
		private void stop(){
			if(accessor!=null){
				accessor.stop();
				accessor = null;
			}
			if(mSearchTask != null){
				mSearchTask.cancel(true);
				mSearchTask = null;
			}
		}
	}
	
	/**
	 * 图片列表搜索
	 */
	private class PhotoListTask extends AsyncTask<Void,Void,ProductResult> {
		/**
		 * Set from hasNextPage: 0 while rows remain on the server, 1 once mList covers the total.
		 */
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(PhotoListActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The blocking dialog appears only for the first page, not for pull-up loads;
			// cancelling it stops this task.
			if(mLoadingDialog!=null&&!mLoadingDialog.isShowing()&& mPn == 0){
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
			
		}

		@Override
		protected ProductResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			
			if(mSearchJson != null && mSearchJson.length()>0){
				if (mSearchJson.contains("spots")) {
					isFromDtt = true;
				}else {
					isFromDtt = false;
				}
				// Values from the intent JSON are kept as strings, and later puts below overwrite
				// any keys they share.
				map =  transStringToMap(mSearchJson);
			}

			map.put("list_mode", 2);
			if(mStoreId != null && mStoreId.length()>0){
				// Selected stores are also written from index 0, so a picked store list replaces
				// this entry.
				map.put("store_ids[0]", mStoreId);//从其他地方跳转过来
				if(mCateId == 1080){//婚纱礼服需要带上类别id
					map.put("cate_id", mCateId+"");
				}
			}
			// Filters and picked stores are sent only on a request started by the confirm or sort
			// buttons.
			if(mIsFromSelect){
				if(mSelectStoreList.size()>0){
					for(int i=0;i<mSelectStoreList.size();i++){
						map.put("store_ids["+i+"]",mSelectStoreList.get(i));//商圈id
					}
				}
				for(int i=0;i<mSearchList.size();i++){
						SearchVo searchvo = mSearchList.get(i);
						List<MapVo> listVo = mSearchList.get(i).getData();
						// Single choice sends the first selected id under the plain parameter
						// name. Multiple choice numbers keys from 1. Example: two picks send
						// name[1] and name[2].
						if(!"1".equals(mSearchList.get(i).getSelect_type())){//如果选择方式不为多选
							for(int j=0;j<listVo.size();j++){
								if(listVo.get(j).isSelect()){
									map.put(searchvo.getParam_name(), listVo.get(j).getId());
									break;
								}
							}
						}else{
							int num = 1;
							for(int j=0;j<listVo.size();j++){
								if(listVo.get(j).isSelect()){
									map.put(searchvo.getParam_name()+"["+num+"]",listVo.get(j).getId());
									num++;
								}
							}
						}
				}
			}
			// Page and sort are put last, so they override the same keys taken from the intent
			// JSON.
			map.put("_pn", mPn);
			map.put("sort", mSort);
			// The signed map, not the raw one, is what gets sent.
			HashMap<String, Object> signMap = RequestUtil.getAppUsign("GET", Settings.CATE_PHOTO_LIST, map, PhotoListActivity.this);
			return accessor.execute(Settings.CATE_PHOTO_LIST_URL, signMap, ProductResult.class);
		}

		@Override
		protected void onPostExecute(ProductResult result) {
			super.onPostExecute(result);

			if(mLoadingDialog!=null){
				mLoadingDialog.dismiss();
			}
			// mIsFirst turns false after any response, so later offline refreshes keep the
			// existing grid visible.
			mIsFirst = false;
			stop();
			new ResultHandler<ProductResult>(PhotoListActivity.this,
					result, new ResultHandler.ResultCodeListener<ProductResult>() {

						@Override
						public void resultCodeOk(ProductResult result) {
							ProductVo data = result.getData();
							if (data != null) {
								//从筛选过来的请求和下拉刷新的第一页先清除旧数据
								if(mIsFromSelect || mPn == 0){
									mList.clear();
									mIsFromSelect = false;
								}
								List<ProduceListVo> list = data.getList();
								//没有数据时显示错误布局
								setNetErr((list == null || list.size()==0)?true:false, mNetErrRl);
								// The page advances even when the list is empty or null.
								mPn++;
								if(list != null){
									mList.addAll(list);
								}
								mLifuAdapter.notifyDataSetChanged();
								// Compares the total against mList after the new rows are added.
								mode = hasNextPage(data.getTotal());
								// Pull-up stays on only while the total says more rows remain.
								mLifuScrollView.setMode(mode == 0 ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
							}
						}

						@Override
						public void networkUnavailable() {
							
						}

					});

			// Runs whether or not the result was successful, so the pull indicator always closes.
			mLifuScrollView.onRefreshComplete();
			
		}
		/**
		 * Clears the shared mPhotoListTask field; doRequest calls this on the old task before
		 * assigning the new one. cancel(true) stops a replaced task from reaching onPostExecute.
		 */
		private void stop(){
			if(accessor!=null){
				accessor.stop();
				accessor = null;
			}
			if(mPhotoListTask!=null){
				mPhotoListTask.cancel(true);
				mPhotoListTask = null;
			}
		}
	}
	/**
	 * 图片gridview适配器
	 */
	class GridAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public ProduceListVo getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				System.out.println("positon -------- "+position);
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.lifu_grid_item,parent, false);
				holder.img = (ImageView) convertView.findViewById(R.id.l_g_i_img);
				holder.catename = (TextView) convertView.findViewById(R.id.l_g_i_catename);//二级类别
				holder.storename = (TextView) convertView.findViewById(R.id.l_g_i_storename);//店名
				holder.productname = (TextView) convertView.findViewById(R.id.l_g_i_productname);//产品名称
				holder.price = (TextView) convertView.findViewById(R.id.l_g_i_price);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.l_g_i_ll);
				
				holder.newgoods = (ImageView) convertView.findViewById(R.id.c_o_newgoodslable);//角标
				// Cell width is half of the screen width minus 30 dp. Example: 1080 px at 3x
				// density gives (1080-90)/2 = 495.
				int mBtnWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(PhotoListActivity.this, 30))/2;
				if(mCateId == 1080){
					// This category uses a 3:2 tall cell: 495*330/220 = 742 px.
					holder.img.getLayoutParams().height = mBtnWidth *330 / 220;
				}else{
					holder.img.getLayoutParams().height = mBtnWidth;
				}
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			final ProduceListVo item = mList.get(position);
			int mBtnWidth = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 30))/2;
			if(mCateId == 1080){
				// Requests the same 3:2 size as the cell height set above, 495 by 742 in the
				// example.
				loadImage(item.getImg_url(), holder.img, mBtnWidth, (int)(mBtnWidth*1.0/2*3));
			}else{
				loadImage(item.getImg_url(), holder.img, mBtnWidth, mBtnWidth);
			}
			
			holder.productname.setText(item.getProduct_name());
			if(item.getStore() != null){
				holder.storename.setText(item.getStore().getStore_name());
			}
			//显示二级类别
			if(isFromDtt){
				holder.catename.setVisibility(View.VISIBLE);
				holder.catename.setText(item.getCate_name());
			}else{
				holder.catename.setVisibility(View.GONE);
			}
			
			// Only one badge shows, chosen in this order: promotion, offline, app price above
			// zero, then new.
			if(item.is_tuiguang()){//是否推广
				holder.newgoods.setVisibility(View.VISIBLE);
				holder.newgoods.setBackgroundResource(R.drawable.recommend_icom);
			}else if(item.isIs_offline()){
				holder.newgoods.setVisibility(View.VISIBLE);
				holder.newgoods.setBackgroundResource(R.drawable.hunbohui_icom);
			}else if(item.getApp_price()> 0){//专享价
				holder.newgoods.setVisibility(View.VISIBLE);
				holder.newgoods.setBackgroundResource(R.drawable.phone_icom);
			}else if(item.isIs_new()){//新品
				holder.newgoods.setVisibility(View.VISIBLE);
				holder.newgoods.setBackgroundResource(R.drawable.new_goods);
			}else{
				holder.newgoods.setVisibility(View.INVISIBLE);
			}
			
			String mprice = item.getMall_price()+"";
			if(mprice.length()>0 && !"0".equals(item.getMall_price())){
				holder.price.setText("¥"+item.getMall_price());
			}else{
				holder.price.setText("");
			}
			// The listener is set again on every bind, so a recycled cell opens the item it now
			// shows.
			holder.layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(PhotoListActivity.this,GoodsDetailActivity.class);
					intent.putExtra("product_id", item.getProduct_id());
					intent.putExtra("cate_id", mCateId);
					intent.putExtra("little_cate_id", mLittleCateId);
					startActivity(intent);
				}
			});
			return convertView;
		}
		class ViewHolder{
			ImageView img;
			TextView catename;//类别名称
			TextView storename;//商店名称
			TextView productname;//产品名称
			ImageView newgoods;
			ImageView hbhenjoy;
			TextView price;
			LinearLayout layout;
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mLoadingDialog != null){
			mLoadingDialog.dismiss();
		}
		// Stops the request so its result does not touch views after the activity is destroyed.
		if(mPhotoListTask!=null){
			mPhotoListTask.stop();
		}
	}
	
	//将json字符串中取出参数  有一个很大bug，如果字段中带有逗号或者冒号就会造成格式紊乱
	private HashMap<String, Object> transStringToMap(String str){
		// Strips braces and quotes, splits the pairs on commas, and then splits each pair on
		// colons. Example: {"cate_id":"12","k":"v"} gives cate_id=12 and k=v. Any piece that does
		// not split into exactly two parts is dropped.
		str = str.replace("{", "");
		str = str.replace("}", "");
		str = str.replace("\"", "");
		String[] priStr = str.split(",");
		HashMap<String, Object> priMap = new HashMap<String, Object>();
		for(int i=0;i<priStr.length;i++){
			String[] priStr2 = priStr[i].split(":");
			if(priStr2.length == 2){
				priMap.put(priStr2[0], priStr2[1]);
			}
		}
		return priMap;
	}
	/**
	 * 判断下拉后的状态
	 * @return
	 */
	private int hasNextPage(String total){
		// A total that cannot be parsed counts as 0, which returns 1. Example: total "45" with 40
		// rows loaded returns 0, so pull-up stays on.
		int count = 0;
		try{
			count = Integer.parseInt(total);
		}catch(Exception e){}
		if(mList.size()>=count){
			return 1;
		}
		return 0;
	}
	private boolean mIsTitleHide = false;
	/**
	 * Assigned in findViews and moved by the touch animations.
	 */
	private RelativeLayout title ;
	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.p_list_select_check:
				// Sets mIsFromSelect so the refresh sends the chosen filters and replaces the
				// list; the grid is scrolled to the top first.
				mIsFromSelect = true;
				mSelectRl.setVisibility(View.GONE);
				mFooterBar.setFooter3Status(3, mIsApDown, mIsDpDown);
				((TouGridView)mLifuScrollView.getRefreshableView()).scrollTo(0, 0);
				mLifuScrollView.setRefreshing();
				break;
			case R.id.tv_left_text:
				finish();
				break;
			// Each click flips the arrow, maps button 2 to a sort key through setSort and reloads
			// from page 0.
			case R.id.c_b_parise_ranking_rl://价格或口碑排行
				mPn = 0;
				mIsFromSelect = true;
				mSelectRl.setVisibility(View.GONE);
				
				mIsApDown = -mIsApDown;
				if(mIsHasArr){
					mFooterBar.setFooter3Status(2, mIsApDown, mIsHasArr);
				}else{
					mFooterBar.setFooter3Status(2, mIsApDown, mIsDpDown);
				}
				setSort(2, mIsApDown,mSortMode);
				mLifuScrollView.setRefreshing();
				break;
			case R.id.c_b_select_rl:
				// The right status is read before this click's setFooter3Status call. scroll also
				// pauses the title animation while the panel is open.
				if(mFooterBar.getRightStatus()){
					mSelectRl.setVisibility(View.GONE);
					scroll = true;
				}else{
					mSelectRl.setVisibility(View.VISIBLE);
					scroll = false;
				}
				mFooterBar.setFooter3Status(3, mIsApDown, mIsDpDown);
				break;
			case R.id.c_b_order_ranking_rl://默认排行
				mPn = 0;
				mIsFromSelect = true;
				mSelectRl.setVisibility(View.GONE);
				
				
				mIsApDown = -mIsApDown;
				if(mIsHasArr){
					mFooterBar.setFooter3Status(1, mIsApDown, mIsHasArr);
				}else{
					mFooterBar.setFooter3Status(1, mIsApDown, mIsDpDown);
				}
				setSort(1, mIsApDown,mSortMode);
				mLifuScrollView.setRefreshing();
				System.out.println("11");
				break;
			case R.id.p_list_select_close:
				mSelectRl.setVisibility(View.GONE);
				// Passes getStatus so the footer can show which sort button matches the current
				// mSort.
				mFooterBar.setFooter3Status(3, mIsApDown, mIsDpDown,getStatus(mSortMode));
				break;
			case R.id.p_list_select_re:
				// Clears the views and the isSelect flags in mSearchList, which the request reads.
				for(int i=0;i<mTextList.size();i++){
					mTextList.get(i).setSelected(false);
				}
				for(int i=0;i<mSearchList.size();i++){
					for(MapVo vo : mSearchList.get(i).getData()){
						vo.setSelect(false);
					}
				}
				break;
			}
		}
	}
	/**
	 * Turns the touch-driven title bar animation on and off; the filter button sets it false while
	 * the panel is open.
	 */
	private boolean scroll = true;
}
