/*
 * Shows one category's memo list in a pull-to-refresh list and adds order and reservation details
 * for it from the server. A pull-down refresh runs doRequest, which checks connectivity and starts
 * GetMemoListTask. That task's result replaces mMemoList, and the first entry of callback type 1
 * or 2 starts GetOrderDataTask or GetReserveDataTask. Those tasks store their data in
 * mMemoOrderData and mMemoAppointData, which every row of the matching type shares, then call
 * notifyDataSetChanged so MemoAdapter rebuilds those rows. Rows open edit and comment screens with
 * code 1009, and a returned result code of 1009 asks the list to refresh again.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.WriteCommentActivity;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.param.MemoModeParam;
import com.obnolin.jhgl.result.MemoAppointResult;
import com.obnolin.jhgl.result.MemoListsResult;
import com.obnolin.jhgl.result.MemoOrderResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.ImgObject;
import com.obnolin.jhgl.vo.ImgObjectBase;
import com.obnolin.jhgl.vo.MemoAppointData;
import com.obnolin.jhgl.vo.MemoListsDetailVo;
import com.obnolin.jhgl.vo.MemoOrderData;
import com.obnolin.jhgl.vo.MemoOrderVo;

import java.util.ArrayList;
import java.util.List;

public class MemoFragment extends BaseFragment {

	private PullToRefreshListView mListView;
	private MemoAdapter mAdapter;
	private GetMemoListTask mGetMemoListTask;
	/**
	 * Set in onAttach; addImages uses it to load every thumbnail.
	 */
	private MemoActivity mActivity;
	private GetOrderDataTask mGetOrderDataTask;
	private GetReserveDataTask mGetReserveDataTask;
	/**
	 * Starts as an empty list in createView, so getCount is 0 until the first load; each
	 * successful load replaces the reference with the server's list instead of appending to it.
	 */
	private List<MemoListsDetailVo> mMemoList;
	/**
	 * One object shared by every callback-type 1 row; it stays null until GetOrderDataTask
	 * succeeds, and until then those rows get an empty comment container.
	 */
	private MemoOrderData mMemoOrderData;
	/**
	 * One object shared by every callback-type 2 row, filled by GetReserveDataTask; while null
	 * those rows show only their tag.
	 */
	private MemoAppointData mMemoAppointData;
	/**
	 * Sent with every request and passed to the edit screen; Bundle.getInt gives 0 if the
	 * "cate_id" argument is absent.
	 */
	private int mCateId;
	private RelativeLayout mError;
	/**
	 * Cleared only when requestonViewCreated finds a network. While it is still true, a failed
	 * connectivity check in doRequest swaps the list for the error layout; after that, a failed
	 * check leaves the old rows visible.
	 */
	private boolean isFirst = true;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast makes a MemoActivity host a precondition; attaching to any other activity
		// throws ClassCastException.
		mActivity = (MemoActivity) activity;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// getArguments() must not be null here, or the fragment fails while building its view.
		mCateId = getArguments().getInt("cate_id");
		mMemoList = new ArrayList<MemoListsDetailVo>();
		View view = inflater.inflate(R.layout.memo_fragment_layout, null);
		mError=(RelativeLayout) view.findViewById(R.id.neterror_memo_fragment);
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.ptrl_memo_fragment);
		// Only the pull-down gesture is enabled, so onPullDownToRefresh is the gesture that loads
		// data.
		mListView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		mAdapter = new MemoAdapter();
		mListView.setAdapter(mAdapter);
		addListeners();
		return view;
	}
	
	@Override
	protected void addListeners() {
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase refreshView) {
				// Each pull-down restarts the whole chain: memo list first, then order and
				// reservation data if the list calls for them.
				doRequest();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase refreshView) {
				// Formats the current time as an abbreviated date and time for the last-updated
				// label; this branch requests no data.
				String label = DateUtils.formatDateTime(getActivity(),
						System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL
								| DateUtils.FORMAT_SHOW_DATE);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			}
		});
	}
	
	/**
	 * Starts GetMemoListTask only when a network is connected; otherwise it ends the refresh so
	 * the list does not stay in its refreshing state.
	 */
	private void doRequest(){
		if (isNetworkAvailable()) {
			mError.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			mGetMemoListTask = new GetMemoListTask();
			// No parameters are passed because the task builds its own request from mCateId.
			mGetMemoListTask.execute();
		}else {
			if (isFirst) {
				mError.setVisibility(View.VISIBLE);
				mListView.setVisibility(View.INVISIBLE);
			}
			mListView.onRefreshComplete();
		}
	}
	
	@Override
	protected void initViews() {
		// The cast and the field chain require the host to be a MemoActivity whose user info is
		// already loaded.
		Log.i("UID",((MemoActivity)getActivity()).mMyApplication.mUserInfoVo.getUid());
	}

	@Override
	protected void requestonViewCreated() {
		// Runs the initial load; with a network it asks the list to refresh, and without one it
		// shows the error layout at once.
		if (isNetworkAvailable()) {
			mError.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			// Cleared before any request result is known, so later offline refreshes keep the list
			// on screen.
			isFirst = false;
			mListView.setRefreshing();
		}else {
			mError.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.INVISIBLE);
			mListView.onRefreshComplete();
		}
	}


	/**
	 * Builds rows from mMemoList by callback type: types 0 and 1 share the listitem_memo layout
	 * and ViewHolderNone, while type 2 uses listitem_memo1 and ViewHolderAppoint.
	 */
	private class MemoAdapter extends BaseAdapter {

		/**
		 * Adapter fields overwritten on every getView call, so each holds only the row currently
		 * being bound.
		 */
		private ViewHolderNone viewHolderNone;
		private ViewHolderAppoint viewHolderAppoint;
		@Override
		public int getCount() {
			return mMemoList.size();
		}

		@Override
		public int getItemViewType(int position) {
			// The view type is the numeric callback_type; a value that cannot be parsed leaves -1.
			int viewType=-1;
			try {
				viewType = Integer.parseInt(mMemoList.get(position).getCallback_type());
			} catch (Exception e) {
				e.printStackTrace();
			}
			return viewType;
		}
		
		@Override
		public int getViewTypeCount() {
			// Room for types 0 to 3, above the three CallBackType codes.
			return 4;
		}
		
		@Override
		public Object getItem(int position) {
			return mMemoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are positions, so they change whenever the list is replaced.
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			int callbacktype;
			try {
				callbacktype = Integer.parseInt(mMemoList.get(position).getCallback_type());
			} catch (Exception e) {
				e.printStackTrace();
				// An entry whose type cannot be parsed gets a blank view with no tag, so it is
				// never reused as a holder.
				return new View(parent.getContext());
			}
			MemoListsDetailVo memoList = (MemoListsDetailVo) mMemoList
					.get(position);
			boolean isMemo = memoList.getCreate_time().trim().equals("0"); // 是否是备忘录
			// Editable entries (umtag_type "0") get the pen icon and a click listener that opens
			// the editor.
			boolean isModify = memoList.getUmtag_type().trim().equals("0");
			if (callbacktype == CallBackType.NONE || callbacktype==CallBackType.ORDER) {
				if (convertView!=null) {
					// The tag cast relies on ListView handing back a convertView of the same view
					// type; types 0 and 1 both carry a ViewHolderNone.
					viewHolderNone = (ViewHolderNone) convertView.getTag();
				}else {
					viewHolderNone = new ViewHolderNone();
					convertView = LayoutInflater.from(getActivity()).inflate(R.layout.listitem_memo, null);
					viewHolderNone.tag = (TextView) convertView.findViewById(R.id.tv_listitem_memo_tag);
					viewHolderNone.content = (TextView) convertView.findViewById(R.id.tv_listitem_memo_content);
					viewHolderNone.sellerContainer = (RelativeLayout) convertView.findViewById(R.id.rl_listitem_memo_texts);
					viewHolderNone.seller = (TextView) convertView.findViewById(R.id.tv_listitem_memo_write_seller);
					viewHolderNone.rootContainer = (LinearLayout) convertView.findViewById(R.id.ll_listitem_memo_root);
					viewHolderNone.dots = (ImageView) convertView.findViewById(R.id.iv_listitem_memo_write_dot);
					viewHolderNone.money = (TextView) convertView.findViewById(R.id.tv_listitem_memo_write_money);
					viewHolderNone.commentContainer = (LinearLayout) convertView.findViewById(R.id.ll_listitem_memo_container);
					viewHolderNone.memo = (LinearLayout) convertView.findViewById(R.id.layout_item_memo_common);
					viewHolderNone.imageContainer = (LinearLayout) convertView.findViewById(R.id.ll_listitem_memo_images);
					viewHolderNone.divider = convertView.findViewById(R.id.v_listitem_memo_divider1);
					viewHolderNone.pen = (RelativeLayout) convertView.findViewById(R.id.l_m_pen);
					convertView.setTag(viewHolderNone);
				}
				// The listener is set or cleared on every bind because a recycled view still
				// carries the previous row's listener.
				if (isModify) {
					viewHolderNone.pen.setVisibility(View.VISIBLE);
					viewHolderNone.rootContainer.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// Taps from a user who is not logged in do nothing.
							if (((MemoActivity) getActivity())
									.isLogin()) {
								Intent intent = new Intent(
										mBaseActivity
												,
										MemoWriteActivity.class);
								// The extras read mMemoList by position at click time, so they
								// come from whatever list is current when the tap happens.
								intent.putExtra(
										"umtag_id",
										mMemoList.get(position)
												.getUmtag_id());
								intent.putExtra(
										"cate_id",
										mCateId);
								intent.putExtra(
										"create_time",
										mMemoList.get(position)
												.getCreate_time());
								intent.putExtra(
										"memo_content",
										mMemoList.get(position)
												.getUmemo_tip());
								// Request code 1009; onActivityResult refreshes on a result code
								// of 1009, not on this request code.
								startActivityForResult(intent,
										1009);
							}

						}
					});
				}else {
					viewHolderNone.pen.setVisibility(View.GONE);
					viewHolderNone.rootContainer.setOnClickListener(null);
				}
				viewHolderNone.tag.setText(memoList.getUmtag_name());
				// Server text marks line breaks with "<br />"; they become newlines here and
				// wherever tips or remarks are shown.
				viewHolderNone.content.setText(memoList.getUmemo_tip().replace(
						"<br />", "\n")); 
				// Both branches call setVisiables; non-memo rows also get the first extra's store
				// name and price and the picture grid.
				if (isMemo) {
					setVisiables(viewHolderNone, callbacktype, memoList);
				} else {
					setVisiables(viewHolderNone, callbacktype, memoList);
					// Only the first umemo_extra entry is shown; setVisiables shows the dots icon
					// when there is more than one.
					if (memoList.getUmemo_extra().size() > 0) {
						viewHolderNone.seller.setText(memoList.getUmemo_extra()
								.get(0).getStore_name());
						viewHolderNone.money.setText(memoList.getUmemo_extra()
								.get(0).getPrice());
					}
					addImages(viewHolderNone.imageContainer,
							memoList.getPic_ids());
				}

				if (callbacktype == CallBackType.ORDER) {
					// The container is rebuilt on every bind because a recycled row still holds
					// the previous row's children.
					viewHolderNone.commentContainer.removeAllViews();
					if (mMemoOrderData != null) {
						// Non-empty tips replace everything else: the row shows one text line and
						// no remarks or orders.
						if (mMemoOrderData.getTips() != null
								&& mMemoOrderData.getTips().length() != 0) {
							// The count is always zero right after removeAllViews; a divider goes
							// above the tips only when the row shows content above them, that is
							// when it is not a plain memo or it is editable.
							if (viewHolderNone.commentContainer.getChildCount()==0) {
								if (!isMemo||isModify) {
									View divider = new View(mBaseActivity);
									divider.setBackgroundResource(R.drawable.photo_seller_detail_line_hor);
									LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
									layoutParams.setMargins(0, DensityUtils.dp2px(mBaseActivity, 10), 0, DensityUtils.dp2px(mBaseActivity, 12));
									divider.setLayoutParams(layoutParams);
									viewHolderNone.commentContainer.addView(divider);
								}
							}
							TextView tv = new TextView(mBaseActivity);
							tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
							tv.setTextColor(Color.parseColor("#212121"));
							tv.setText(mMemoOrderData.getTips().replace(
									"<br />", "\n"));
							viewHolderNone.commentContainer.addView(tv);
						} else {
							// Each remark becomes a text block with its own picture grid, hidden
							// when the remark has no pictures.
							for (int i = 0; i < mMemoOrderData
									.getRemark().size(); i++) {
								View view = LayoutInflater.from(mBaseActivity)
										.inflate(
												R.layout.item_memo_comment_content,
												null);
								TextView content = (TextView) view
										.findViewById(R.id.tv_item_memo_order_appoint_content);
								content.setText(mMemoOrderData
										.getRemark().get(i).getContent()
										.replace("<br />", "\n"));
								LinearLayout images = (LinearLayout) view
										.findViewById(R.id.ll_item_memo_order_appoint_images);
								View divider = view
										.findViewById(R.id.v_item_memo_order_appoint_divider);
								if (mMemoOrderData
										.getRemark().get(i).getPics()
										.size() < 1) {
									images.setVisibility(View.GONE);
								} else {
									images.setVisibility(View.VISIBLE);
									addImages(
											images,
											mMemoOrderData
													.getRemark()
													.get(i).getPics());
								}
								// Only the first view added has its top divider hidden, and only
								// for plain, non-editable memo rows; later views keep it as a
								// separator.
								if (viewHolderNone.commentContainer.getChildCount()==0&&isMemo&&!isModify) {
									divider.setVisibility(View.GONE);
								}
								viewHolderNone.commentContainer.addView(view);
							}
							for (int i = 0; i < mMemoOrderData
									.getOrder().size(); i++) {
								final MemoOrderVo orderData = mMemoOrderData
										.getOrder().get(i);
								View view = LayoutInflater.from(mBaseActivity)
										.inflate(R.layout.item_memo_gocomment,
												null);
								TextView content = (TextView) view
										.findViewById(R.id.tv_item_memo_comment);
								// The store name follows a two-character prefix, which sets where
								// the highlight below starts.
								SpannableString ssb = new SpannableString(
										"您到"
												+ orderData.getStore_name()
												+ "的订单已获得商家的确认发布点评赚取积分吧");
								ssb.setSpan(
										new ForegroundColorSpan(Color
												.parseColor("#212121")), 0,
										ssb.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								// The whole text is first coloured dark, then the red span covers
								// only the name, from index 2 to length+2; a 5-character name
								// spans 2 to 7.
								ssb.setSpan(new ForegroundColorSpan(
										Color.parseColor("#e12021")), 2,
										orderData.getStore_name().length() + 2,
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								content.setText(ssb);
								Button btn = (Button) view
										.findViewById(R.id.btn_item_memo_comment);
								// Keeps the button from taking focus, so the list row still
								// receives its own clicks.
								btn.setFocusable(false);
								btn.setText("订单点评");
								btn.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										Intent intent = new Intent(
												mBaseActivity,
												WriteCommentActivity.class);
										// The editor gets the order id; it returns through
										// onActivityResult like the other screens.
										intent.putExtra(
												"EXTRA_ORDER_ID",
												orderData.getOrder_id());
										intent.putExtra(
												"EXTRA_COMMENT_TITLE",
												"订单点评");
										startActivityForResult(
												intent,
												1009);
									}
								});
								View divider = view
										.findViewById(R.id.v_item_memo_comment_divider);
								if (viewHolderNone.commentContainer.getChildCount()==0&&isMemo&&!isModify) {
									divider.setVisibility(View.GONE);
								}
								viewHolderNone.commentContainer.addView(view);
							}
						}
					}
				}
			} else if (callbacktype == CallBackType.STORE) {
				if (convertView!=null) {
					viewHolderAppoint = (ViewHolderAppoint) convertView.getTag();
				}else {
					viewHolderAppoint = new ViewHolderAppoint();
					convertView = LayoutInflater.from(mBaseActivity).inflate(R.layout.listitem_memo1, null);
					viewHolderAppoint.container = (LinearLayout) convertView.findViewById(R.id.ll_listitem_memo1_container);
					viewHolderAppoint.tag = (TextView) convertView.findViewById(R.id.tv_listitem_memo1_tag);
					convertView.setTag(viewHolderAppoint);
				}
				// Type 2 rows show only a tag and a container rebuilt from mMemoAppointData, with
				// no pen, seller or picture views.
				viewHolderAppoint.tag.setText(memoList.getUmtag_name().replace("<br />","\n"));
					viewHolderAppoint.container.removeAllViews();
					if (mMemoAppointData!=null) {
						// Same structure as the order branch, except no divider is added above the
						// tips.
						if (mMemoAppointData.getTips()!=null&&mMemoAppointData.getTips().length()!=0) {
							TextView tv = new TextView(mBaseActivity);
							tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
							tv.setTextColor(Color.parseColor("#212121"));
							tv.setText(mMemoAppointData.getTips().replace("<br />", "\n"));
							viewHolderAppoint.container.addView(tv);
						} else {
							for (int i = 0; i < mMemoAppointData.getRemark().size(); i++) {
								View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_memo_comment_content,null);
								TextView content = (TextView) view.findViewById(R.id.tv_item_memo_order_appoint_content);
								content.setText(mMemoAppointData.getRemark().get(i).getContent().replace("<br />","\n"));
								LinearLayout images = (LinearLayout) view.findViewById(R.id.ll_item_memo_order_appoint_images);
								View divider = view.findViewById(R.id.v_item_memo_order_appoint_divider);
								if (mMemoAppointData.getRemark().get(i).getPics().size()<1) {
									images.setVisibility(View.GONE);
								}else {
									images.setVisibility(View.VISIBLE);
									addImages(images, mMemoAppointData.getRemark().get(i).getPics());
								}
								// Here the first view's divider is hidden whatever the memo and
								// edit flags are.
								if (viewHolderAppoint.container.getChildCount()==0) {
									divider.setVisibility(View.GONE);
								}
								viewHolderAppoint.container.addView(view);
							}
							for (int i = 0; i < mMemoAppointData.getOrder().size(); i++) {
								View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_memo_gocomment, null);
								TextView content = (TextView) view.findViewById(R.id.tv_item_memo_comment);
								// This prefix is also two characters, so the red span again starts
								// at index 2.
								SpannableString ssb = new SpannableString("您在"+ mMemoAppointData.getOrder().get(i).getStore_name()+ "的预约单可以发布探店点评了");
								ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#212121")), 0,ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#e12021")), 2, mMemoAppointData.getOrder().get(i).getStore_name().length() + 2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								content.setText(ssb);
								Button btn = (Button) view.findViewById(R.id.btn_item_memo_comment);
								btn.setText("探店点评");
								// A reserve_id that is not numeric leaves -1, which is still sent
								// to the comment screen.
								int tem=-1;
								try {
									tem = Integer.parseInt(mMemoAppointData.getOrder().get(i).getReserve_id());
								} catch (Exception e) {
									e.printStackTrace();
								}
								final int reserveId=tem;
								btn.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										Intent intent = new Intent(mBaseActivity,OrderCommentActivity.class);
										intent.putExtra("reserve_id", reserveId);
										startActivityForResult(intent, 1009);
									}
								});
								View divider = view.findViewById(R.id.v_item_memo_comment_divider);
								if (viewHolderAppoint.container.getChildCount()==0) {
									divider.setVisibility(View.GONE);
								}
								viewHolderAppoint.container.addView(view);
							}
						}
					}
			}
			return convertView;
		}

		private void setVisiables(final ViewHolderNone viewHolder,
				int callbacktype, MemoListsDetailVo memoList) {
			// Plain memo rows (create_time "0") hide pictures and seller details. Other rows show
			// pictures only when pic_ids is non-empty, and the seller block only when umemo_extra
			// is non-empty.
			boolean isMemo = memoList.getCreate_time().trim().equals("0");

			if (isMemo) {
				viewHolder.imageContainer.setVisibility(View.GONE);
				hideSellerRelatedViews(viewHolder);
				// Must run before the umtag_type check: it sets the content VISIBLE for types 0
				// and 1, and the check then hides it again for umtag_type "1".
				setOrderRelatedVisibility(viewHolder, callbacktype);
				if (memoList.getUmtag_type().trim().equals("1")) {
					viewHolder.content.setVisibility(View.GONE);
				}
			} else {
				if (memoList.getPic_ids().size() < 1) {
					viewHolder.imageContainer.setVisibility(View.GONE);
				} else {
					viewHolder.imageContainer.setVisibility(View.VISIBLE);
				}

				if (memoList.getUmemo_extra() != null
						&& memoList.getUmemo_extra().size() > 0) {
					viewHolder.divider.setVisibility(View.VISIBLE);
					viewHolder.sellerContainer.setVisibility(View.VISIBLE);
					viewHolder.seller.setVisibility(View.VISIBLE);
					viewHolder.money.setVisibility(View.VISIBLE);

					if (memoList.getUmemo_extra().size() > 1) {
						viewHolder.dots.setVisibility(View.VISIBLE);
					} else {
						viewHolder.dots.setVisibility(View.GONE);
					}
				} else {
					hideSellerRelatedViews(viewHolder);
				}
				setOrderRelatedVisibility(viewHolder, callbacktype);
			}
		}

		private void hideSellerRelatedViews(ViewHolderNone viewHolder) {
			viewHolder.divider.setVisibility(View.GONE);
			viewHolder.sellerContainer.setVisibility(View.GONE);
			viewHolder.seller.setVisibility(View.GONE);
			viewHolder.money.setVisibility(View.GONE);
			viewHolder.dots.setVisibility(View.GONE);
		}

		private void setOrderRelatedVisibility(ViewHolderNone viewHolder,
				int callbacktype) {
			// Type 0 hides the comment container and type 1 shows it; any other value leaves both
			// views as they were, which can only matter for recycled rows.
			if (callbacktype == 0) {
				viewHolder.commentContainer.setVisibility(View.GONE);
				viewHolder.content.setVisibility(View.VISIBLE);
			} else if (callbacktype == 1) {
				viewHolder.commentContainer.setVisibility(View.VISIBLE);
				viewHolder.content.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Views of the listitem_memo layout, found once per inflated row and kept in its tag.
		 */
		class ViewHolderNone {
			TextView tag;
			TextView content;
			RelativeLayout sellerContainer;
			TextView seller;
			TextView money;
			LinearLayout rootContainer;
			ImageView dots;
			LinearLayout commentContainer;
			LinearLayout memo;
			LinearLayout imageContainer;
			View divider;
			View divider1;
			RelativeLayout pen;
		}
		
		class ViewHolderAppoint {
			private TextView tag;
			private LinearLayout container;
		}
	}

	/**
	 * Numeric callback_type codes of the memo entries, compared after Integer.parseInt.
	 */
	private class CallBackType {
		static final int NONE = 0;
		static final int ORDER = 1;
		static final int STORE = 2;
	}

	// Lays out the images in rows of three, skipping entries without a URL
	private void addImages(LinearLayout container,
			List<? extends ImgObjectBase> imgData) {
		// Old rows are cleared first because the containers belong to recycled list rows.
		container.removeAllViews();
		String imgUrl = null;
		int num = imgData.size();
		// Rows are num/3+1 and the last holds num%3: 7 images give rows of 3, 3 and 1, while 6
		// give two full rows plus an empty third layout, and 0 gives one empty row.
		int row = num / 3 + 1;
		for (int i = 0; i < row; i++) {
			LinearLayout ll = new LinearLayout(getActivity());
			ll.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			ll.setLayoutParams(param);
			int k;
			if (i < row - 1) {
				k = 3;
			} else {
				k = num % 3;
			}
			for (int j = 0; j < k; j++) {
				// ImgObject entries are judged by getSmall and other ImgObjectBase entries by
				// getImg_url; a skipped entry adds no view, so its row is simply shorter.
				if (imgData
						.get(i * 3 + j) instanceof ImgObject
						&& ((ImgObject) imgData
								.get(i * 3 + j)).getSmall()
								.length() == 0) {
					continue;
				} else if (imgData
						.get(i * 3 + j) instanceof ImgObject == false
						&& imgData.get(i * 3 + j)
								.getImg_url().length() == 0) {
					continue;
				}
				if (imgData.get(i * 3 + j) instanceof ImgObject) {
					imgUrl = ((ImgObject) imgData.get(i * 3 + j))
							.getSmall();
				} else if (imgData.get(i * 3 + j).getImg_url()
						.length() != 0) {
					imgUrl = imgData.get(i * 3 + j)
							.getImg_url();
				}
				ImageView iv = new ImageView(getActivity());
				// Square thumbnails sized from screen width: at 1080 px wide and density 3,
				// 1080-279=801 and 801*96/455=169 px. The padding is 801*15/455=26 px on the right
				// and bottom.
				LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getActivity(), 93))*96/455,
						(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getActivity(), 93))*96/455);
				iv.setLayoutParams(param1);
				int padding=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(getActivity(), 93))*15/455;
				iv.setPadding(0,0, padding, padding);
				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				// The placeholder shows until loadImage replaces it.
				iv.setImageResource(R.drawable.image_defult);
				mActivity.loadImage(imgUrl, iv, 82, 82);
				ll.addView(iv);
			}
			container.addView(ll);
		}
	}

	/**
	 * Fetches order data for the category passed to execute and stores it for callback-type 1
	 * rows.
	 */
	private class GetOrderDataTask extends
			AsyncTask<CateIdParam, Void, MemoOrderResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected MemoOrderResult doInBackground(CateIdParam... params) {
			accessor.enableJsonLog(true);
			// Signs the request parameters with the path constant before the GET is sent to the
			// full URL.
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_DP_MEMO_SHOW_ORDER,params[0]);
			return accessor.execute(
					Settings.MALL_MY_DP_MEMO_SHOW_ORDER_URL,params[0],
					MemoOrderResult.class);
		}

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(MemoOrderResult result) {
			// stop releases the accessor and clears mGetOrderDataTask so the next list load can
			// start a new task; cancel(true) here does not stop the rest of this method from
			// running.
			stop();
			new ResultHandler<MemoOrderResult>(mBaseActivity,
					result, new ResultHandler.ResultCodeListener<MemoOrderResult>() {

						@Override
						public void resultCodeOk(
								MemoOrderResult result) {
							if (result.getData() != null) {
								// Only non-null data replaces the stored copy; after a failure the
								// previous order data stays in use.
								mMemoOrderData = result.getData();
								// Redraws so type 1 rows rebuild their comment containers from the
								// new data.
								mAdapter.notifyDataSetChanged();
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
			if (mGetOrderDataTask != null) {
				mGetOrderDataTask.cancel(true);
				mGetOrderDataTask = null;
			}
		}
	}

	/**
	 * Fetches reservation data for the category and stores it for callback-type 2 rows.
	 */
	private class GetReserveDataTask extends
			AsyncTask<CateIdParam, Void, MemoAppointResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected MemoAppointResult doInBackground(
				CateIdParam... params) {
			accessor.enableJsonLog(true);
			// Signs the request with the path constant, as the order task does, before sending it
			// to the full URL.
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_DP_MEMO_SHOW_APPOINT,params[0]);
			return accessor.execute(
					Settings.MALL_MY_DP_MEMO_SHOW_APPOINT_URL,params[0],
					MemoAppointResult.class);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(MemoAppointResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mGetReserveDataTask before handling the result, so
			// a later load can start afresh.
			stop();
			new ResultHandler<MemoAppointResult>(mBaseActivity,
					result, new ResultHandler.ResultCodeListener<MemoAppointResult>() {

						@Override
						public void resultCodeOk(
								MemoAppointResult result) {
							// Keeps the previous reservation data when the response has no data.
							if (result.getData() != null) {
								mMemoAppointData = result
										.getData();
								mAdapter.notifyDataSetChanged();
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
			if (mGetReserveDataTask != null) {
				mGetReserveDataTask.cancel(true);
				mGetReserveDataTask = null;
			}
		}
	}

	/**
	 * Loads the memo entries for mCateId, then starts any follow-up requests the entries need.
	 */
	private class GetMemoListTask extends AsyncTask<CateIdParam, Void, MemoListsResult> {

		JSONAccessor accessor = new JSONAccessor(getActivity(),
				2);

		@Override
		protected MemoListsResult doInBackground(CateIdParam... params) {
			accessor.enableJsonLog(true);
			// Ignores execute's parameters and builds the request from mCateId when it runs.
			CateIdParam mCateIdParam = new CateIdParam(mBaseActivity);
			mCateIdParam.setCate_id(mCateId);
			RequestUtil.setAppUsign("GET", Settings.USER_MEMO_LISTS,mCateIdParam);
			return accessor.execute(Settings.USER_MEMO_LISTS_URL,mCateIdParam,MemoListsResult.class);
		}

		@Override
		protected void onPostExecute(MemoListsResult result) {
			stop();
			// Ends the refresh before the result is checked, so error responses also stop the
			// refreshing state.
			mListView.onRefreshComplete();
			new ResultHandler<MemoListsResult>(
					getActivity(), result,
					new ResultHandler.ResultCodeListener<MemoListsResult>() {
						
						@Override
						public void resultCodeOk(MemoListsResult result) {
							if (result.getData() != null) {
								// The adapter reads this field directly, so swapping the reference
								// and notifying is enough.
								mMemoList = result.getData().getList();
								mAdapter.notifyDataSetChanged();
								boolean isA = false;
								boolean isB = false;
								List<MemoListsDetailVo> detailLists = result
										.getData().getList();
								// Starts at most one order task and one reservation task per load
								// and stops scanning once both have started; with types 0, 1, 1, 2
								// the order task starts at index 1 and the reservation task at
								// index 3.
								for (int i = 0; i < detailLists.size(); i++) {
									if (detailLists.get(i).getCallback_type()
											.equals("1") && !isA) {
										mGetOrderDataTask = new GetOrderDataTask();
										MemoModeParam mMemoModeParam=new MemoModeParam(mBaseActivity);
										mMemoModeParam.setCate_id(mCateId);
										mGetOrderDataTask.execute(mMemoModeParam);
										// The outer check already required isA to be false, so
										// this always sets it to true.
										if (!isA) {
											isA = true;
										} else {
											isA = false;
										}
									}
									if (detailLists.get(i).getCallback_type().equals("2")&& !isB) {
										mGetReserveDataTask = new GetReserveDataTask();
										MemoModeParam mMemoModeParam=new MemoModeParam(mBaseActivity);
										mMemoModeParam.setCate_id(mCateId);
										mGetReserveDataTask.execute(mMemoModeParam);
										if (!isB) {
											isB = true;
										} else {
											isB = false;
										}
									}
									if (isB && isA) {
										break;
									}
								}
								// With no follow-up tasks the refresh is completed again; it was
								// already completed on entry to onPostExecute.
								if (!isA && !isB) {
									mListView.onRefreshComplete();
								}
								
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
			if (mGetMemoListTask != null) {
				// Clears the task field so doRequest can create a fresh task on the next refresh.
				mGetMemoListTask.cancel(true);
				mGetMemoListTask = null;
			}
		}
	}
	
	/**
	 * True when any network reports CONNECTED; a null array or no connected network gives false.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager mgr = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo[] info = mgr.getAllNetworkInfo();
	    if (info != null) {
	    	for (int i = 0; i < info.length; i++) {
			    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
			        return true;
			    }
    		}	
		}
	    
	    return false;
	}
	
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Compares the result code, not the request code, so only screens that return 1009 as
		// their result trigger a new refresh.
		if (resultCode==1009) {
			mListView.setRefreshing();
		}
	}
	
}
