/*
 * Lets the user choose one tag category in the top grid, toggle that category's tags in the lower
 * grid, add a typed tag or delete one, and then return the choice to the calling screen with
 * result code 1011. A pull-down refresh runs CateTask. Its result fills the category grid and
 * starts SelectTask for the chosen category id, and SelectTask fills the tag grid. A successful
 * add or delete on the server clears the stored selections and reruns SelectTask to reload the
 * tags. The shared CheckImgBean selection list and position carry earlier choices into this screen
 * and back out through the confirm button. Each task type keeps its running instance in a field,
 * and every start site stops the previous instance before creating a new one.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.CateSelectResult;
import com.obnolin.jhgl.result.CateShuoResult;
import com.obnolin.jhgl.result.StatusMsgResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CateSelect;
import com.obnolin.jhgl.vo.CateShuoCates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagActivity extends BaseActivity  {

	private CommonTitlebar mTitleBar;
	private UnscrollableGridView mGridView1;
	private UnscrollableGridView mGridView2;
	private PullToRefreshScrollView mScrollView;
	
	private CateAdapter mCateAdapter;
	private SelectAdapter mSelectAdapter;
	private List<CateShuoCates> mCateList;  //分类列表
	private List<CateSelect> mSelectList;  //标签列表
	private CateTask mCateTask;    //获取分类列表
	private SelectTask mSelectTask;  //获取分类下的标签
	private String mShuoId;  
	private DeleteTask mDeleteTask;   //删除标签
	private AddTask mAddTask;   
	private BindTask mBindTask;
	private Button mCompelete;
	private RelativeLayout mNetErrRl;    //错误界面
	
	/**
	 * Tag id of the placeholder item that renders as the input box instead of a tag name.
	 * SelectTask compares against the same literal, so both must change together.
	 */
	private final String ADDTAG = "ADDTAG";
	/**
	 * Every task sets this to false in onPostExecute. doRequest shows the network error layout
	 * when offline only while it is still true, so after a first load an offline refresh keeps the
	 * grids on screen.
	 */
	private boolean mIsFirst = true;
	/**
	 * Restored in getIntentData from the stored position. CateAdapter copies the id of the item at
	 * this index into mCateId while binding.
	 */
	private int mSelectPosition = 0;     //标签分类选中点
	/**
	 * Set to the index of the last tapped tag or of a newly added tag, and reset to -1 before a
	 * category reload and after a delete.
	 */
	private int mDeletePosition = -1;    //标签选中点
	/**
	 * A tapped or bound category overwrites this. CateTask falls back to the first category only
	 * while it is still empty. The value is sent with SelectTask and AddTask and returned to the
	 * caller.
	 */
	private String mCateId = "";     //标签分类Id
	/**
	 * Name sent by the last add. SelectTask marks the reloaded server tag with exactly this name
	 * as selected.
	 */
	private String mAddTagName = "";  
	/**
	 * Copied from the tapped item before DeleteTask starts, and read on the task's worker thread.
	 */
	private String mDeleteTagId;
	private ArrayList<String> mSelect = new ArrayList<String>();
	private boolean is_delete = false;
	
	@Override
	protected void getIntentData() {
		mShuoId = getIntent().getStringExtra("shuo_id");
		if(CheckImgBean.getImgBean().getSelects().size() > 0){
			mSelectPosition = CheckImgBean.getImgBean().position ;
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.tag_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.t_titlebar);
		mGridView1 = (UnscrollableGridView) findViewById(R.id.t_gridview1);
		mGridView2 = (UnscrollableGridView) findViewById(R.id.t_gridview2);
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.t_scrollview);
		mNetErrRl = (RelativeLayout) findViewById(R.id.net_error);
		// Only the pull-down gesture is enabled, which matches the empty pull-up callback below.
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	protected void addListeners() {
		// Cancel path: reports tag_bind_succ false and clears the stored selections so the next
		// opening starts fresh. Unlike the back key, it sends no category id.
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("tag_bind_succ", false);
				setResult(1011, intent);	
				CheckImgBean.getImgBean().getSelects().clear();
				finish();
				overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.slide_to_bottom);
			} 
		});
		
		mTitleBar.setRightTextOnClickListener(new View.OnClickListener() {
			// Confirm path: it needs at least one selected real tag, and the placeholder is
			// skipped. For example, [A selected, B, ADDTAG] sets hastag on A and stores all three
			// items, unselected ones and the placeholder included, together with the category
			// position.
			@Override
			public void onClick(View v) {
				boolean hastag = false;
				mSelect.clear();
				CheckImgBean.getImgBean().getSelects().clear();
				for (int i = 0; i < mSelectList.size(); i++) {
					if(!ADDTAG.equals(mSelectList.get(i).getTag_id()) && mSelectList.get(i).isSelect()){
						hastag = true;
						break;
					}
				}
				
				if(hastag){
					CheckImgBean.getImgBean().getSelects().addAll(mSelectList);
					CheckImgBean.getImgBean().position = mSelectPosition;
					Intent intent = new Intent();
					intent.putExtra("tag_bind_succ", true);
					intent.putExtra("cate_id", mCateId);
					setResult(1011, intent);	
					finish();
					overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.slide_to_bottom);
				}else{
					showToast("请选择常用标签");
				}
			}
		});
		// Any pull-down reloads from the category list onward through doRequest.
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				doRequest();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {}
		});
	}

	@Override
	protected void initViews() {
		// The adapters read these lists directly, so later code clears and refills them in place
		// and then calls notifyDataSetChanged. Replacing the list objects would detach the grids.
		mCateList = new ArrayList<CateShuoCates>();
		mCateAdapter = new CateAdapter();
		mGridView1.setAdapter(mCateAdapter);
		mSelectList = new ArrayList<CateSelect>();
		mSelectAdapter = new SelectAdapter();
		mGridView2.setAdapter(mSelectAdapter);
	}
	
	@Override
	protected void requestOnCreate() {
		// Online, this puts the scroll view into its refreshing state. Offline, it only shows the
		// error layout and requests nothing.
		if(isNetworkAvailable()){
			mNetErrRl.setVisibility(View.INVISIBLE);
			mScrollView.setRefreshing();
		}else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}
	
	private void doRequest(){
		if(isNetworkAvailable()){
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Stopping the running category load first means only the newest CateTask's result
			// reaches the grid.
			if (mCateTask != null) {
				mCateTask.stop();
			}
			mCateTask = new CateTask();
			mCateTask.execute();
		}else {
			if(mIsFirst){
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			TagActivity.this.mNetErrRl.postDelayed(new Runnable() {
				@Override
				public void run() {
				}
			}, 100);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Unlike the title's left button, back leaves the stored selections in CheckImgBean and
		// also returns the current category id.
		Intent intent = new Intent();
		intent.putExtra("tag_bind_succ", false);
		intent.putExtra("cate_id", mCateId);
		setResult(1011, intent);	
		finish();
		overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.slide_to_bottom);
	}

	
	/**
	 * Renders mSelectList. The ADDTAG item shows an editable box with an add sign. Every other
	 * item shows its name, styled by its selected flag and its tag type.
	 */
	private class SelectAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mSelectList.size();
		}

		@Override
		public CateSelect getItem(int position) {
			return mSelectList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.tag_select_item, parent, false);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.t_s_i_tl);
				holder.name = (TextView) convertView.findViewById(R.id.t_s_i_tv);
				holder.add = (EditText) convertView.findViewById(R.id.t_s_i_et);
				holder.sign = (ImageView) convertView.findViewById(R.id.t_s_i_img);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			final CateSelect item = mSelectList.get(position);
			// The placeholder resets its text and its sign's selected state on every bind, so a
			// recycled view never keeps the delete state of a tag.
			if(ADDTAG.equals(item.getTag_id())){
				holder.layout.setBackgroundResource(R.drawable.selector_tag);
				holder.layout.setSelected(false);
				holder.name.setVisibility(View.GONE);
				holder.add.setVisibility(View.VISIBLE);
				// Clearing on each bind means text typed into the box is lost whenever the grid
				// redraws, for instance after a tag is tapped.
				holder.add.setText("");
				holder.sign.setVisibility(View.VISIBLE);
				holder.sign.setSelected(false);
			}else{
				holder.name.setText(item.getTag_name());
				holder.name.setVisibility(View.VISIBLE);
				holder.add.setVisibility(View.GONE);
				if(mDeletePosition == position){
					if(item.isSelect()){
						holder.layout.setSelected(true);
						holder.name.setSelected(true);
						// Tag type "1" hides the sign. Any other selected tag shows a selected
						// sign, and a tap on a selected sign deletes that tag.
						if("1".equals(item.getTag_type())){
							holder.sign.setVisibility(View.INVISIBLE);
							holder.name.setBackgroundResource(R.drawable.selector_tag);
							holder.layout.setBackgroundResource(R.drawable.selector_tag_text);
						}else {
							holder.sign.setSelected(true);
							holder.sign.setVisibility(View.VISIBLE);
							holder.name.setBackgroundResource(R.drawable.selector_tag_text);
							holder.layout.setBackgroundResource(R.drawable.selector_tag_layout);
						}
					}else {
						holder.layout.setBackgroundResource(R.drawable.selector_tag_layout);
						holder.layout.setSelected(false);
						holder.name.setSelected(false);
						holder.sign.setVisibility(View.INVISIBLE);
					}
				}else{
					if(item.isSelect()){
						holder.layout.setSelected(true);
						holder.name.setSelected(true);
						if("1".equals(item.getTag_type())){
							holder.sign.setVisibility(View.INVISIBLE);
							holder.name.setBackgroundResource(R.drawable.selector_tag);
							holder.layout.setBackgroundResource(R.drawable.selector_tag_text);
						}else {
							holder.sign.setSelected(true);
							holder.sign.setVisibility(View.VISIBLE);
							holder.name.setBackgroundResource(R.drawable.selector_tag_text);
							holder.layout.setBackgroundResource(R.drawable.selector_tag_layout);
						}
					}else {
						holder.layout.setBackgroundResource(R.drawable.selector_tag_layout);
						holder.layout.setSelected(false);
						holder.name.setSelected(false);
						holder.sign.setVisibility(View.INVISIBLE);
					}
				}
			}
			// The selected flag lives on the CateSelect object, so it survives rebinds. Confirm,
			// BindTask and SelectTask's merge all read it.
			holder.name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(item.isSelect()){
						item.setSelect(false);
					}else {
						item.setSelect(true);
					}
					mDeletePosition = position;
					notifyDataSetChanged();
				}
			});
			holder.sign.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// an unselected sign adds the typed tag, a selected one deletes the tag
					if(!holder.sign.isSelected()){
						// At least two characters are required: a single character such as "a"
						// shows the input hint toast instead of sending a request.
						String str = holder.add.getText().toString();
						if(str != null && str.length() > 1){
							mAddTagName = holder.add.getText().toString();
							if (mAddTask != null) {
								mAddTask.stop();
							}
							mAddTask = new AddTask();
							mAddTask.execute();
						}else{
							showToast(getString(R.string.input_tag));
						}
					}else{
						// DeleteTask takes no parameters, so the id is handed over through this
						// field before execute.
						mDeleteTagId = item.getTag_id();
						if (mDeleteTask != null) {
							mDeleteTask.stop();
						}
						mDeleteTask = new DeleteTask();
						mDeleteTask.execute();
					}
				}
			});
			return convertView;
		}
		/**
		 * Holds the row's child views so a recycled row skips the findViewById lookups.
		 */
		class ViewHolder{
			LinearLayout layout;
			TextView name;
			EditText add;
			ImageView sign;
		}
	}
	
	/**
	 * Renders mCateList. Binding the row at mSelectPosition also writes its id into mCateId, so
	 * the id follows the highlighted row each time the grid draws.
	 */
	private class CateAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mCateList.size();
		}

		@Override
		public CateShuoCates getItem(int position) {
			return mCateList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.tag_cate_item, parent, false);
				holder.name = (TextView) convertView.findViewById(R.id.t_c_i_tv);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder) convertView.getTag();
			}
			final CateShuoCates item = mCateList.get(position);
			holder.name.setText(item.getCate_name());
			if(mSelectPosition == position){
				holder.name.setSelected(true);
				mCateId = item.getCate_id();
			}else {
				holder.name.setSelected(false);
			}
			holder.name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mSelectPosition = position;
					holder.name.setSelected(true);
					notifyDataSetChanged();
					// Tapping the active category only redraws. Tapping a different one clears the
					// stored selections, saves its position and loads its tags.
					if(!mCateId.equals(item.getCate_id())){
						mCateId = item.getCate_id();
						CheckImgBean.getImgBean().getSelects().clear();
						CheckImgBean.getImgBean().position = position;
						if (mSelectTask != null) {
							mSelectTask.stop();
						}
						mSelectTask = new SelectTask();
						mSelectTask.execute();
					}
				}
			});
			return convertView;
		}
		class ViewHolder{
			TextView name;
		}
	}
	
	/**
	 * Fetches the category list through a GET request signed by RequestUtil.getAppUsign with no
	 * extra parameters. On success it refills mCateList and chains to SelectTask.
	 */
	private class CateTask extends AsyncTask<Void, Void, CateShuoResult> {
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CateShuoResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"GET", Settings.CATE_TAG_SHUO,
					map, mBaseActivity);
			return accessor.execute(Settings.CATE_TAG_SHUO_URL,hashmap , CateShuoResult.class);
		}

		@Override
		protected void onPostExecute(CateShuoResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			// Called before the result is handled, so the accessor is released and the field is
			// cleared. The next doRequest then starts a new task.
			stop();
			new ResultHandler<CateShuoResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<CateShuoResult>() {
						@Override
						public void resultCodeOk(CateShuoResult result) {
							if(result.getData() != null){
								mCateList.clear();
								mCateList.addAll(result.getData().getCates());
								mCateAdapter.notifyDataSetChanged();
								if(result.getData().getCates() != null && result.getData().getCates().size() > 0){
									// A category id chosen earlier is kept. Only an empty id falls
									// back to the first category in the response.
									if(mCateId.equals("")){
										mCateId = result.getData().getCates().get(0).getCate_id();
									}
									if(mCateId.length()>0){
										// The tag list is about to be replaced, so the old
										// highlight index no longer applies.
										mDeletePosition = -1;
										if (mSelectTask != null) {
											mSelectTask.stop();
										}
										mSelectTask = new SelectTask();
										mSelectTask.execute();
									}
								}
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			// Runs after the handler whatever the result, so the refresh indicator also stops on
			// failure.
			mScrollView.onRefreshComplete();
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCateTask != null) {
				mCateTask.cancel(true);
				mCateTask = null;
			}
		}
	}
	
	/**
	 * Loads the tags for mCateId and merges them with the selections stored in CheckImgBean.
	 */
	private class SelectTask extends AsyncTask<Void, Void, CateSelectResult> {
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CateSelectResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("cate_id", ""+mCateId);
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"GET", Settings.SHUO_TAG_SHUO,
					map, mBaseActivity);
			return accessor.execute(Settings.SHUO_TAG_SHUO_URL,hashmap , CateSelectResult.class);
		}

		@Override
		protected void onPostExecute(CateSelectResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			stop();
			new ResultHandler<CateSelectResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<CateSelectResult>() {
						@Override
						public void resultCodeOk(CateSelectResult result) {
							if(result.getData() != null){
								List<CateSelect> list = result.getData().getCate_tags();
								mSelectList.clear();
								// When stored selections exist, the grid is rebuilt from them
								// rather than from the server list.
								if(CheckImgBean.getImgBean().getSelects().size() > 0){
									mSelectList.addAll(CheckImgBean.getImgBean().getSelects());
								}
								// Copies each stored item's selected flag onto the server tag with
								// the same name. Matching is by name, not id, and the placeholder
								// is skipped. For example, stored [A selected, ADDTAG] and server
								// [A, B] mark the server's A as selected.
								for (int i = 0; i < mSelectList.size(); i++) {
									for (int j = 0; j < list.size(); j++) {
										if(!mSelectList.get(i).getTag_id().equals("ADDTAG") && mSelectList.get(i).getTag_name().equals(list.get(j).getTag_name())){
											list.get(j).setSelect(mSelectList.get(i).isSelect());
											break;
										}
									}
								}
								// With several tags of the same name, the last one's index becomes
								// mDeletePosition.
								for (int i = 0; i < list.size(); i++) {
									if(mAddTagName.equals(list.get(i).getTag_name())){
										list.get(i).setSelect(true);
										mDeletePosition = i;
									}
								}
								// The server list is used only when nothing was stored, and the
								// placeholder is appended so the input box is always the last
								// cell.
								if(CheckImgBean.getImgBean().getSelects().size() == 0){
									mSelectList.addAll(list);
									CateSelect addTag = new CateSelect();
									addTag.setTag_id("ADDTAG");
									mSelectList.add(addTag);
								}
								mSelectAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			mScrollView.onRefreshComplete();
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSelectTask != null) {
				mSelectTask.cancel(true);
				mSelectTask = null;
			}
		}
	}
	
	/**
	 * Posts tag_id to the delete endpoint. On success it shows the server message and reloads the
	 * current category's tags.
	 */
	private class DeleteTask extends AsyncTask<Void, Void, StatusMsgResult> {
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected StatusMsgResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("tag_id", ""+mDeleteTagId);
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"POST", Settings.TAG_DELETE,
					map, mBaseActivity);
			return accessor.execute(Settings.TAG_DELETE_URL,hashmap , StatusMsgResult.class);
		}

		@Override
		protected void onPostExecute(StatusMsgResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			stop();
			new ResultHandler<StatusMsgResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<StatusMsgResult>() {
						@Override
						public void resultCodeOk(StatusMsgResult result) {
							if(result.getData() != null){
								// Clearing first makes the following SelectTask build from the
								// server list, so the deleted tag leaves the grid.
								CheckImgBean.getImgBean().getSelects().clear();
								mDeletePosition = -1;
								is_delete = true;
								showToast(result.getData().getMsg());
								if (mSelectTask != null) {
									mSelectTask.stop();
								}
								mSelectTask = new SelectTask();
								mSelectTask.execute();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mDeleteTask != null) {
				mDeleteTask.cancel(true);
				mDeleteTask = null;
			}
		}
	}
	
	/**
	 * Posts the typed name with the current category id while the loading dialog is shown.
	 */
	private class AddTask extends AsyncTask<Void, Void, StatusMsgResult> {
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(mLoadingDialog != null && !mLoadingDialog.isShowing()){
				mLoadingDialog.show();
			}
		}

		@Override
		protected StatusMsgResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("cate_id", ""+mCateId);
			map.put("tag_name", ""+mAddTagName);
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"POST", Settings.TAG_ADD,
					map, mBaseActivity);
			return accessor.execute(Settings.TAG_ADD_URL,hashmap , StatusMsgResult.class);
		}

		@Override
		protected void onPostExecute(StatusMsgResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			stop();
			new ResultHandler<StatusMsgResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<StatusMsgResult>() {
						@Override
						public void resultCodeOk(StatusMsgResult result) {
							if(result.getData() != null){
								// As with delete, clearing makes the reload use the server list,
								// where SelectTask then selects the tag named mAddTagName.
								CheckImgBean.getImgBean().getSelects().clear();
								showToast(result.getData().getMsg());
								if (mSelectTask != null) {
									mSelectTask.stop();
								}
								mSelectTask = new SelectTask();
								mSelectTask.execute();
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			// The dialog is dismissed after the handler whatever the outcome, including a failed
			// add.
			if(mLoadingDialog != null && mLoadingDialog.isShowing()){
				mLoadingDialog.dismiss();
			}
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mAddTask != null) {
				mAddTask.cancel(true);
				mAddTask = null;
			}
		}
	}
	
	/**
	 * Posts the ids of the selected real tags. On success it shows the message and closes the
	 * screen, reporting tag_bind_succ true with the category id.
	 */
	private class BindTask extends AsyncTask<Void, Void, StatusMsgResult> {
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected StatusMsgResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			// Numbering starts at 1 and counts only selected tags: [A selected, B, C selected,
			// ADDTAG] sends tag_ids[1] with A's id and tag_ids[2] with C's id.
			int num = 1;
			for (int i = 0; i < mSelectList.size(); i++) {
				if(!ADDTAG.equals(mSelectList.get(i).getTag_id()) && mSelectList.get(i).isSelect()){
					map.put("tag_ids["+num+"]", mSelectList.get(i).getTag_id());
					num++;
				}
			}
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign(
					"POST", Settings.TAG_BIND,
					map, mBaseActivity);
			return accessor.execute(Settings.TAG_BIND_URL,hashmap , StatusMsgResult.class);
		}

		@Override
		protected void onPostExecute(StatusMsgResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			stop();
			new ResultHandler<StatusMsgResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<StatusMsgResult>() {
						@Override
						public void resultCodeOk(StatusMsgResult result) {
							if(result.getData() != null){
								showToast(result.getData().getMsg());
								Intent intent = new Intent();
								intent.putExtra("tag_bind_succ", true);
								intent.putExtra("cate_id", mCateId);
								setResult(1011, intent);	
								finish();
								overridePendingTransition(R.anim.slide_top_to_bottom, R.anim.slide_to_bottom);
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Like the other tasks' stop methods, this releases the accessor and clears this task's
		 * field so a new instance can be started.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mBindTask != null) {
				mBindTask.cancel(true);
				mBindTask = null;
			}
		}
	}
}
