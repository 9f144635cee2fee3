/*
 * Shows the details of one hall inside a HotelHallActivity. The hall id comes from the fragment
 * arguments, and once the view exists requestonViewCreated starts MenuDetailTask if the network is
 * up. The task signs and sends a GET request in the background, then on the main thread passes the
 * result through ResultHandler, whose success callback writes the text fields and calls
 * setImageLayout. setImageLayout sizes the four image slots and chooses which rows and slots are
 * visible, and loadImage fetches each picture through the activity's shared image loader.
 * mHallActivity, set in onAttach, is used by every later step.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetHallParam;
import com.obnolin.jhgl.result.HotelHallDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.HallList;

import java.util.List;

public class HallFragment extends BaseFragment {
	private TextView mSqure;
	private TextView mShape;
	private TextView mZhuzi;
	private TextView mFloor;
	private TextView mPrice;
	private TextView mTable;
	/**
	 * Shared between the fragment and the task; stop() cancels and clears it, so it is null once a
	 * reply has been handled.
	 */
	private MenuDetailTask mMenuDetailTask;
	private int mHallId;
	private LinearLayout mImgLayout1;
	private LinearLayout mImgLayout2;
	private ImageView mImg1;
	private ImageView mImg2;
	private ImageView mImg3;
	private ImageView mImg4;
	private HotelHallActivity mHallActivity;
	private LinearLayout mAddLayout;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mHallActivity = (HotelHallActivity) activity;
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hall_fragment, null);
		// This id is sent to the server as hall_id; getInt gives 0 if the key is absent.
		mHallId = this.getArguments().getInt("intent_hotel_hallid");
		findViews(view);
		return view;
	}

	private void findViews(View view) {
		mSqure = (TextView) view.findViewById(R.id.h_f_squre);
		mShape = (TextView) view.findViewById(R.id.h_f_shape);
		mZhuzi = (TextView) view.findViewById(R.id.h_f_zhuzi);
		mFloor = (TextView) view.findViewById(R.id.h_f_floor);
		mPrice = (TextView) view.findViewById(R.id.h_f_price);
		mTable = (TextView) view.findViewById(R.id.h_f_table);
		// Only the price is drawn bold italic.
		mPrice.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
		mImgLayout1 = (LinearLayout) view.findViewById(R.id.h_f_ll1);
		mImgLayout2 = (LinearLayout) view.findViewById(R.id.h_f_ll2);
		mImg1 = (ImageView) view.findViewById(R.id.h_f_img1);
		mImg2 = (ImageView) view.findViewById(R.id.h_f_img2);
		mImg3 = (ImageView) view.findViewById(R.id.h_f_img3);
		mImg4 = (ImageView) view.findViewById(R.id.h_f_img4);
	}
	
	private void setImageLayout(List<AvatarVo> imglist){
		// Each slot is square, and two slots share a row: the side is half of what is left of the
		// screen width after 41dp is taken off. For example, on a 1080px screen where 41dp is
		// 123px, (1080-123)/2 gives 478 after integer division.
		int width  = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mHallActivity, 41))/2;
		mImg1.getLayoutParams().height = width;
		mImg2.getLayoutParams().height = width;
		mImg3.getLayoutParams().height = width;
		mImg4.getLayoutParams().height = width;
		// With no images, both rows are removed so they take no space.
		if(imglist == null || imglist.size() == 0){
			mImgLayout1.setVisibility(View.GONE);
			mImgLayout2.setVisibility(View.GONE);
		}
		else if(imglist.size()==1){
			mImgLayout1.setVisibility(View.VISIBLE);
			mImgLayout2.setVisibility(View.GONE);
			mImg1.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the empty slot's space, so a lone image stays at
			// half width in its row; mImg4 is handled the same way when there are three images.
			mImg2.setVisibility(View.INVISIBLE);
			loadImage(imglist.get(0).getMedium(), mImg1);
		}
		else if(imglist.size()==2){
			mImgLayout1.setVisibility(View.VISIBLE);
			mImgLayout2.setVisibility(View.GONE);
			mImg1.setVisibility(View.VISIBLE);
			mImg2.setVisibility(View.VISIBLE);
			loadImage(imglist.get(0).getMedium(), mImg1);
			loadImage(imglist.get(1).getMedium(), mImg2);
		}
		else if(imglist.size()==3){
			mImgLayout1.setVisibility(View.VISIBLE);
			mImgLayout2.setVisibility(View.VISIBLE);
			mImg1.setVisibility(View.VISIBLE);
			mImg2.setVisibility(View.VISIBLE);
			mImg3.setVisibility(View.VISIBLE);
			mImg4.setVisibility(View.INVISIBLE);
			loadImage(imglist.get(0).getMedium(), mImg1);
			loadImage(imglist.get(1).getMedium(), mImg2);
			loadImage(imglist.get(2).getMedium(), mImg3);
		}
		else if(imglist.size()>= 4){
			mImgLayout1.setVisibility(View.VISIBLE);
			mImgLayout2.setVisibility(View.VISIBLE);
			mImg1.setVisibility(View.VISIBLE);
			mImg2.setVisibility(View.VISIBLE);
			mImg3.setVisibility(View.VISIBLE);
			mImg4.setVisibility(View.VISIBLE);
			loadImage(imglist.get(0).getMedium(), mImg1);
			loadImage(imglist.get(1).getMedium(), mImg2);
			loadImage(imglist.get(2).getMedium(), mImg3);
			loadImage(imglist.get(3).getMedium(), mImg4);
		}
	}
	private void loadImage(String url , ImageView img){
		// A null url is skipped, and the slot keeps whatever it already shows.
		if(url != null){
			((HotelHallActivity)mHallActivity).mImageLoader.loadImage(url, img, new ImageLoader.OnLoadListener() {

				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					// A null bitmap leaves the view unchanged; the scale type is set only when a
					// picture arrives.
					if(bitmap != null){
						((ImageView)targetView).setScaleType(ImageView.ScaleType.FIT_CENTER);
						((ImageView)targetView).setImageBitmap(bitmap);
					}
				}
			});
		}
	}
	@Override
	protected void initViews() {
		
	}

	@Override
	protected void addListeners() {
	}

	@Override
	protected void requestonViewCreated() {
		// Offline, no request is made, and nothing else in this fragment fills the fields.
		if (mHallActivity.isNetworkAvailable()) {
			mMenuDetailTask = new MenuDetailTask();
			mMenuDetailTask.execute();//请求菜单详情
		}
	}

	private class MenuDetailTask extends
			AsyncTask<Void, Void, HotelHallDetailResult> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected HotelHallDetailResult doInBackground(Void... params) {
			GetHallParam param = new GetHallParam(mHallActivity);
			param.setHall_id(mHallId);
			// Signs the parameters for the GETHALLDETAIL endpoint; the accessor then sends them to
			// GETHALLDETAIL_URL and parses the reply into HotelHallDetailResult.
			RequestUtil.setAppUsign("GET", Settings.GETHALLDETAIL, param);
			return accessor.execute(Settings.GETHALLDETAIL_URL, param,
					HotelHallDetailResult.class);
		}

		protected void onPostExecute(HotelHallDetailResult result) {
			super.onPostExecute(result);
			// Releases the accessor and the task reference as soon as the reply arrives; the
			// second stop() in resultCodeOk finds both null and does nothing.
			stop();
			new ResultHandler<HotelHallDetailResult>(mHallActivity, result,
					new ResultHandler.ResultCodeListener<HotelHallDetailResult>() {

						@Override
						public void resultCodeOk(HotelHallDetailResult result) {
							stop();
							HallList data = result.getData();
							// The reply may arrive after the fragment is detached, and getString
							// needs an attached fragment, so the views are filled only while
							// isAdded() is true. A null field prints as an empty string after its
							// label.
							if(HallFragment.this.isAdded()){
							mSqure.setText(getString(R.string.square) + " "
									+ ((data.getArea() == null) ? "" : data
											.getArea()));
							mShape.setText(getString(R.string.xingzhuang) + " "
									+ ((data.getShape() == null) ? "" : data
											.getShape()));
							mZhuzi.setText(getString(R.string.zhuzi)+ " "
									+ ((data.getZhuzi() == null) ? "" : data
											.getZhuzi()));
							mFloor.setText(getString(R.string.cenggao)+ " "
									+ ((data.getHeight() == null) ? "" : data
											.getHeight()));
							mPrice.setText(((data.getMenu_price() == null) ? ""
									: data.getMenu_price()));
							String maxtable = ((data.getMax_table() == null) ? "" : data.getMax_table());
							mTable.setText(getString(R.string.merrage_desk) + " "
									+ maxtable);
							setImageLayout(data.getHall_imgs());
							}
						}

						@Override
						public void networkUnavailable() {
						}

					});
		}

		/**
		 * Each step checks for null and then nulls its field, so later calls to stop() do nothing.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mMenuDetailTask != null) {
				mMenuDetailTask.cancel(true);
				mMenuDetailTask = null;
			}
		}

		/**
		 * Though written last, this initializer runs when the task is constructed, so
		 * mHallActivity must already have been set by onAttach.
		 */
		private JSONAccessor accessor = new JSONAccessor(mHallActivity,
				2);
	}

}
