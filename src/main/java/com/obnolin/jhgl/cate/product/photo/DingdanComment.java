/*
 * Shows a paged, pull-to-refresh list of reviews for one store. The store comes from the intent's
 * store_id, and a dianping tag picks both the title and the request type. A refresh gesture calls
 * doRequest, which replaces any running DingdanListTask with a new one. The task builds and signs
 * a request for page mPn off the UI thread, then on the UI thread appends the rows to mList,
 * advances mPn and turns pull-up paging on or off. CommentListAdapter renders mList; tapping a row
 * opens CommentsDetailLayout, and tapping a thumbnail opens ImageBrowseActivity with all of that
 * review's pictures.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.param.DingdanParam;
import com.obnolin.jhgl.result.DingDanResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.AvatarVo;

import java.util.ArrayList;
import java.util.List;

public class DingdanComment extends BaseActivity {

	private PullToRefreshListView mListView;
	private CommonTitlebar mTitleBar;
	/**
	 * Shared by the adapter and the task; it is cleared only when page 0 arrives.
	 */
	private List<DingDanResult.Data.DingdanInfo> mList;
	private CommentListAdapter mAdapter;
	private DingdanListTask mDingdanListTask;
	private String mStoreId;
	private int mTag;//1订单点评,2探店点评
	/**
	 * Stays true until the first response is handled; while it is true, an offline doRequest shows
	 * mNetError.
	 */
	private boolean mIsFirst = true;
	private RelativeLayout mNetError;
	/**
	 * Zero-based page index sent as _pn. Pull-down resets it, and each page that returned a list
	 * increments it.
	 */
	private int mPn = 0;

	@Override
	protected void getIntentData() {
		mStoreId = getIntent().getStringExtra("store_id");
		// The value is -1 when the extra is absent, and both findViews and the task treat that
		// like 1.
		mTag = getIntent().getIntExtra("dianping", -1);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.order_comment_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.order_comment_titlebar);
		if(mTag == 1) {
			mTitleBar.getCenterTextView().setText("订单点评");
		}else if(mTag == 2) {
			mTitleBar.getCenterTextView().setText("探店点评");
		}else {
			mTitleBar.getCenterTextView().setText("订单点评");
		}
		mListView = (PullToRefreshListView)findViewById(R.id.o_c_listview);
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mNetError = (RelativeLayout) findViewById(R.id.o_c_net_error);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DingdanComment.this.finish();
				
			}
		});
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Restarting at page 0 makes onPostExecute clear mList before adding the new rows.
				mPn = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(DingdanComment.this, CommentsDetailLayout.class);
				// A failed parse or a bad index is swallowed, so the detail screen still opens,
				// only without a remark_id extra.
				try {
					// position includes the list header
					intent.putExtra("remark_id", Integer.parseInt(mList.get(position-1).getRemark_id()));
				}catch(Exception e) {
					
				}
				startActivity(intent);
			}
		});
	}

	@Override
	protected void initViews() {
		mList = new ArrayList<DingDanResult.Data.DingdanInfo>();
		mAdapter = new CommentListAdapter();
		mListView.setAdapter(mAdapter);
	}
	@Override
	protected void requestOnCreate() {
		// doRequest is not called here; loading is left to the list's refresh listener.
		if (isNetworkAvailable()) {
			mNetError.setVisibility(View.INVISIBLE);
			this.mListView.setRefreshing();
		} else {
			mNetError.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * request
	 */
	private void doRequest() {
		if (isNetworkAvailable()) {
			this.mNetError.setVisibility(View.INVISIBLE);
			// The previous task is stopped first, so an earlier request's result does not arrive
			// next to the new one.
			if (mDingdanListTask != null) {
				mDingdanListTask.stop();
			}
			mDingdanListTask = new DingdanListTask();
			mDingdanListTask.execute(new DingdanParam[] {});
		} else {
			if (mIsFirst) {
				this.mNetError.setVisibility(View.VISIBLE);
			}
			// Offline, the refresh indicator is still ended 100 ms later, so the pull gesture does
			// not stay in its refreshing state.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	/**
	 * Returns 1 once mList holds at least total rows, meaning no more pages, and 0 otherwise. For
	 * example, 20 of 45 gives 0 and 45 of 45 gives 1.
	 */
	private int hasNextPage(int total) {
		if (mList.size() >= total) {
			return 1;
		}
		return 0;
	}
	
	private class DingdanListTask extends AsyncTask<DingdanParam, Void, DingDanResult> {

		JSONAccessor accessor;
		/**
		 * Starts at 1, so if resultCodeOk does not run, the list falls back to pull-down only.
		 */
		int mode = 1; 		
		public DingdanListTask() {
			accessor = new JSONAccessor(mBaseActivity, 2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected DingDanResult doInBackground(DingdanParam... params) {
			accessor.enableJsonLog(true);
			// The arguments passed to execute are ignored; the request is built from the
			// activity's fields, so mPn is read when the background work starts.
			DingdanParam param = new DingdanParam(mBaseActivity);
			param.setStore_id(mStoreId);
			if(mTag == 1) {
				param.setType("order");
			}else if(mTag == 2) {
				param.setType("appoint");
			}else {
				param.setType("order");
			}
			param.setScore_type("all");
			param.set_pn(mPn);
			// Signing comes after every setter, so it covers the final parameter values.
			RequestUtil.setAppUsign("GET", Settings.MALL_DINGDAN_COMMENT, param);
			return accessor.execute(Settings.MALL_DINGDAN_COMMENT_URL, param, DingDanResult.class);
		}

		@Override
		protected void onPostExecute(DingDanResult result) {
			super.onPostExecute(result);
			// Any response clears mIsFirst, so later offline refreshes no longer show the error
			// view.
			mIsFirst = false;
			mListView.onRefreshComplete();
			// stop releases the accessor and clears mDingdanListTask, so the next doRequest finds
			// nothing to cancel.
			stop();
			new ResultHandler<DingDanResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<DingDanResult>() {
						@Override
						public void resultCodeOk(DingDanResult result) {
							// This clearing happens before the null check, so a refresh that
							// returns no data still empties the list.
							if (mPn == 0) {
								mList.clear();
								mAdapter.notifyDataSetChanged();
							}
							
							if(result.getData()==null || result.getData().getList() == null){
								
								return ;
								
							}
							List<DingDanResult.Data.DingdanInfo> list = result.getData().getList();
							mList.addAll(list);	
							mAdapter.notifyDataSetChanged();
							// Shows mNetError when this page came back empty and hides it
							// otherwise.
							setNetErr(list == null || list.size() == 0, mNetError);
							mPn++;
							// Runs after the append, so the count it checks includes this page.
							mode = hasNextPage(result.getData().getTotal());
						}
						@Override
						public void networkUnavailable() {
						}
					});
			// mode 1: everything loaded, only pull-down refresh stays enabled
			if (mode == 1) {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		
		}
		private void stop() {
			if(accessor!=null){
			accessor.stop();
			accessor = null;
			}
			if(mDingdanListTask!=null){
			mDingdanListTask.cancel(true);
			mDingdanListTask = null;
			}
		}
	}
	
	/**
	 * 点评列表的ListAdapter
	 */
	private class CommentListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public DingDanResult.Data.DingdanInfo getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.order_comment_item, parent, false);
			    holder.img = (ImageView)convertView.findViewById(R.id.o_c_i_avatar);
			    holder.name = (TextView)convertView.findViewById(R.id.o_c_i_name);
			    holder.time = (TextView)convertView.findViewById(R.id.o_c_i_time);
			    holder.line = convertView.findViewById(R.id.o_c_i_strailine);
			    holder.ratingbar = (RatingBar)convertView.findViewById(R.id.o_c_i_ratingbar);
			    holder.content = (TextView)convertView.findViewById(R.id.o_c_i_content);
			    holder.first = (ImageView)convertView.findViewById(R.id.o_c_i_first);
			    holder.num = (TextView)convertView.findViewById(R.id.o_c_i_not_first);
			    holder.picLayout = (LinearLayout)convertView.findViewById(R.id.o_c_i_piclayout);
			    holder.pic1 = (ImageView)convertView.findViewById(R.id.o_c_i_pic1);
			    holder.pic2 = (ImageView)convertView.findViewById(R.id.o_c_i_pic2);
			    holder.pic3 = (ImageView)convertView.findViewById(R.id.o_c_i_pic3);
			    // The thumbnail row height is a third of the screen width minus 93dp. For example,
			    // 1080px wide at density 3 gives (1080 - 279) / 3 = 267px.
			    int w = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(DingdanComment.this, 93))/3;
			    holder.picLayout.getLayoutParams().height = w;
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final DingDanResult.Data.DingdanInfo item = mList.get(position);
			// The avatar loads only when the user, the avatar and its small URL are all present.
			if(item.getUser() != null && item.getUser().getAvatar() != null) {
				if(item.getUser().getAvatar().getSmall() != null) {
					mBaseActivity.loadHeadImage(item.getUser().getAvatar().getSmall(),holder.img,100,100);
				}
			}
			if(item.getUser()!=null) {
			holder.name.setText(item.getUser().getUname());
			}
			// Keeps only the text before the first space of update_time.
			holder.time.setText(item.getUpdate_time().split(" ")[0]);
			// An unparseable score counts as 0. A missing score or one over 5 leaves the bar at 0.
			holder.ratingbar.setRating(0);
			if(item.getScore() != null && item.getScore().length() > 0) {
				int score = 0;
				try {
					score = Integer.parseInt(item.getScore());
				}catch(Exception e) {
					
				}
				if(score <= 5 ) {
					holder.ratingbar.setRating(score);
				}
			}
			// Line-break tags in the server text become CRLF for the TextView.
			holder.content.setText(item.getContent().replaceAll("<br />", "\r\n"));
			// Row 0 shows the first badge with no separator. Later rows show their position as a
			// number, so row 3 shows "3".
			if(position == 0) {
				holder.line.setVisibility(View.GONE);
				holder.num.setVisibility(View.GONE);
				holder.first.setVisibility(View.VISIBLE);
			}else {
				holder.line.setVisibility(View.VISIBLE);
				holder.num.setVisibility(View.VISIBLE);
				holder.num.setText(""+(position));
				holder.first.setVisibility(View.GONE);
			}
			// Built fresh on each bind and captured by the three click listeners below, so each
			// tap browses this row's own pictures.
			ArrayList<AvatarVo> iamgeList = new ArrayList<AvatarVo>();
			if(item.getPics() != null) {
				int size = item.getPics().size();
				if(size == 0) {
					holder.picLayout.setVisibility(View.GONE);
				}else if(size == 1) {
					AvatarVo vo1 = new AvatarVo();
					vo1.setOrigin(item.getPics().get(0).getOrigin());
					iamgeList.clear();
					iamgeList.add(vo1);
					holder.picLayout.setVisibility(View.VISIBLE);
					holder.pic1.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(0).getSmall(),holder.pic1);
					holder.pic2.setVisibility(View.INVISIBLE);
					holder.pic3.setVisibility(View.INVISIBLE);
				}else if(size == 2) {
					AvatarVo vo1 = new AvatarVo();
					vo1.setOrigin(item.getPics().get(0).getOrigin());
					AvatarVo vo2 = new AvatarVo();
					vo2.setOrigin(item.getPics().get(1).getOrigin());
					iamgeList.clear();
					iamgeList.add(vo1);
					iamgeList.add(vo2);
					holder.picLayout.setVisibility(View.VISIBLE);
					holder.pic1.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(0).getSmall(),holder.pic1);
					holder.pic2.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(1).getSmall(),holder.pic2);
					holder.pic3.setVisibility(View.INVISIBLE);
				}else if(size >= 3){
					for(int i =0;i<size;i++){
						AvatarVo vo = new AvatarVo();
						vo.setOrigin(item.getPics().get(i).getOrigin());
						iamgeList.add(vo);
					}
					holder.picLayout.setVisibility(View.VISIBLE);
					holder.pic1.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(0).getSmall(),holder.pic1);
					holder.pic2.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(1).getSmall(),holder.pic2);
					holder.pic3.setVisibility(View.VISIBLE);
					addImgLoader(item.getPics().get(2).getSmall(),holder.pic3);
				}
			} else {
				holder.picLayout.setVisibility(View.GONE);
			}
			// The listeners are set again on every bind because the holder's views are reused
			// across rows.
			holder.pic1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startIntent(iamgeList,0);
				}
			});
			holder.pic2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startIntent(iamgeList,1);
				}
			});
			holder.pic3.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					startIntent(iamgeList,2);
				}
			});
			return convertView;
		}
		class ViewHolder{
		ImageView img;
		TextView name;
		TextView time;
		View line;
		RatingBar ratingbar;
		TextView content;
		ImageView first;
		TextView num;
		LinearLayout picLayout;
		ImageView pic1;
		ImageView pic2;
		ImageView pic3;
		}

	}
	/**
	 * Opens ImageBrowseActivity at curPostion with the review's full-size picture list; the index
	 * matches the tapped thumbnail slot.
	 */
	private void startIntent(ArrayList<AvatarVo> iamgeList,int curPostion){
		Intent i = new Intent(this,ImageBrowseActivity.class);
		i.putExtra("EXTRA_IMAGE_PAGE", curPostion);
		i.putExtra("EXTRA_AVATAR_LIST", iamgeList);
		startActivity(i);
	}
	private void addImgLoader(String url,ImageView imageView) {
		// The placeholder is set first so a reused view does not keep an earlier row's bitmap
		// while loading; the scale type changes to FIT_XY only when a bitmap arrives.
		imageView.setImageResource(R.drawable.image_defult);
		if (url != null) {
			mImageLoader.loadImage(url, imageView, new ImageLoader.OnLoadListener() {
				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					if (bitmap != null) {
						((ImageView)targetView).setScaleType(ImageView.ScaleType.FIT_XY);
						((ImageView) targetView).setImageBitmap(bitmap);
					}
				}
			});
		}
	}

}
