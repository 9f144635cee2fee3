/*
 * Runs in the background to refresh shared app data and to publish posts cached on the device. On
 * each start it fetches the city list into the application and, if the user has a non-zero city
 * id, fetches page links into the user info. It also uploads cached posts one at a time:
 * uploadShuoList picks an item, uploadImgList gathers its image files, doUploadImgTask uploads
 * them in order through UploadImageTask, and PublishTask then posts the text with the collected
 * image ids. The outcome of each publish decides whether the chain moves on to the next item. The
 * per-item fields are shared by every step, so only one chain may run; a non-null mUpaImageTask or
 * mPublishTask marks a running chain.
 */
package com.obnolin.jhgl.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.cyterel.lib.communication.http.JSONAccessor;
import com.google.gson.Gson;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.AddShuoResult;
import com.obnolin.jhgl.result.GetCitysResult;
import com.obnolin.jhgl.result.PageurlResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.vo.CityVo;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetCitysService extends Service {
	private MyApplication mMyApplication;
	private GetCityTask mGetCityTask;
	/**
	 * Last city list received; serialized into the user info by setAddress.
	 */
	private List<CityVo> mCityVos = new ArrayList<CityVo>();
	private UploadImageTask mUpaImageTask;
	private List<File> mFileList;
	private List<String> mImgIdList;
	private String tag = "publish";
	private PublishTask mPublishTask;
	/**
	 * Cached posts for the current uid and city, reloaded each time uploadShuoList picks the next
	 * item.
	 */
	private List<Selected> mList;
	private String localshuo_id;
	private String content;
	private String subject_id;
	private List<Selected.Store> stores;
	/**
	 * Local ids of posts whose publish returned null in the current round, skipped by
	 * uploadShuoList so the chain can move past them; cleared before a new round so they are
	 * retried.
	 */
	private List<String> fail_item;
	/**
	 * Item being uploaded; its updated state is posted on EventBus once publishing ends.
	 */
	private Selected curItem;
	/**
	 * Position in mFileList; it is advanced only by a successful image upload.
	 */
	private int curImgIndex = 0;
	private ConnectivityManager connectivityManager;
	private NetworkInfo info;

	/** 广播接收者 */
	private BroadcastReceiver mReceiver = new BroadcastReceiver() {
		// Handles both a connectivity change and the "publish_shuo" broadcast. A running chain is
		// left to finish so that only one upload chain is active at a time.
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)
					|| action.equals("publish_shuo")) {
				Log.d(tag, "网络状态已经改变");
				connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				info = connectivityManager.getActiveNetworkInfo();
				if (info != null && info.isAvailable()) {
					String name = info.getTypeName();
					Log.d(tag, "当前网络名称：" + name);
					// Each task's stop() nulls its field in onPostExecute, so a non-null field
					// means that step is still in flight.
					if (mUpaImageTask != null || mPublishTask != null)
						return;
					fail_item.clear();
					uploadShuoList();
				} else {
					Log.d(tag, "没有可用网络");
					// stop() cancels the task and nulls its field, so the next connectivity
					// broadcast can start a fresh round.
					if (mUpaImageTask != null)
						mUpaImageTask.stop();
					if (mPublishTask != null)
						mPublishTask.stop();
				}
			}
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// 1.创建IntentFilter
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		mFilter.addAction("publish_shuo");
		// 2.注册广播接收者
		registerReceiver(mReceiver, mFilter);
		// Created here because both the receiver and onStartCommand clear it, and Android calls
		// onCreate before either can run.
		fail_item = new ArrayList<String>();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(mReceiver);
	}

	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mMyApplication = (MyApplication) getApplication();
		mGetCityTask = new GetCityTask();
		mGetCityTask.execute();
		// Page links are requested only when the user info carries a non-zero city id.
		if (mMyApplication.mUserInfoVo.getCityId() != 0)
			new PageurlTask(this, 2).execute();
		// 判断网络是否可用. A running upload chain is left to finish, as in the receiver.
		if (isNetWork() && mUpaImageTask == null && mPublishTask == null) {
			fail_item.clear();
			uploadShuoList();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private void uploadShuoList() {
		// Nothing is uploaded without an access token; the cache is keyed by uid and the city id
		// as a string.
		if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
			mList = mMyApplication.brideSayCache.getList(mMyApplication.mUserInfoVo.getUid(),
					mMyApplication.mUserInfoVo.getCityId() + "");
			Log.e(tag, "locallist -- " + mList);
			if (mList == null)
				return;
			for (Selected selected : mList) {
				// Takes the first item that is neither flagged as containing words nor failed this
				// round, then breaks, so one item is in flight. Example: [A has words, B failed,
				// C] picks C; if nothing qualifies the chain ends.
				if (!selected.ishaswords() && !fail_item.contains(selected.getShuo_id())) {
					curItem = selected;
					uploadImgList(curItem);
					break;
				}
			}
		}
	}

	private void uploadImgList(Selected item) {
		localshuo_id = item.getShuo_id();
		Log.e(tag, "localshuo_id -- " + item.getShuo_id());
		content = item.getShuo_content();
		if (item.getSubject() != null)
			subject_id = item.getSubject().getSubject_id();
		else
			subject_id = null;
		stores = item.getStores();
		// New lists per item keep the image ids of the previous post out of this publish.
		mFileList = new ArrayList<File>();
		mImgIdList = new ArrayList<String>();
		mImgIdList.clear();
		mFileList.clear();
		for (int i = 0; i < item.getShuo_imgs().size(); i++) {
			String imgPath;
			if (item.getShuo_imgs().get(i).getApp_img().startsWith("file://")) {
				imgPath = item.getShuo_imgs().get(i).getApp_img().substring(7);
			} else {
				imgPath = item.getShuo_imgs().get(i).getApp_img();
			}
			File img = new File(imgPath);
			mFileList.add(img);
		}
		curImgIndex = 0;
		doUploadImgTask(curImgIndex);
	}

	/**
	 * Index equal to the list size means every image was handled, so publishing starts. This
	 * method is the only route to publishing; a post without image entries is published at once.
	 */
	private void doUploadImgTask(int imgindex) {
		Log.e(tag, "imgindex -- " + imgindex);
		if (mFileList != null) {
			if (imgindex == mFileList.size()) {
				// 最后一张图片添加完后
				doPublishTask();
			} else {
				File img = mFileList.get(imgindex);
				// Files that don't decode as a bitmap are skipped by recursing to the next index.
				// Example: three files with the second unreadable upload index 0, skip 1, upload
				// 2, then publish when the index reaches 3.
				if (img != null && checkImgRule(img.getPath())) {
					// Any earlier image task is stopped so only one upload writes into mImgIdList.
					if (mUpaImageTask != null)
						mUpaImageTask.stop();
					mUpaImageTask = new UploadImageTask(img);
					mUpaImageTask.execute();
				} else {
					doUploadImgTask(imgindex + 1);
				}
			}
		}
	}

	/**
	 * 检查图片是否合格
	 */
	private boolean checkImgRule(String path) {
		boolean rst = true;
		// The whole image is decoded only to prove it is readable, then recycled at once to free
		// the memory.
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			rst = false;
		} else {
			bitmap.recycle();
			rst = true;
		}
		return rst;
	}

	/**
	 * 启动发布任务
	 */
	private void doPublishTask() {
		if (mPublishTask != null)
			mPublishTask.stop();
		mPublishTask = new PublishTask();
		mPublishTask.execute();
	}

	/**
	 * Sends the current item's content, subject, stores and uploaded image ids, then decides how
	 * the chain continues.
	 */
	private class PublishTask extends AsyncTask<Void, Void, AddShuoResult> {
		JSONAccessor accessor = new JSONAccessor(GetCitysService.this, 1);

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected AddShuoResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> bodyParams = new HashMap<String, Object>();
			// 图片
			if (mImgIdList != null && mImgIdList.size() > 0) {
				for (int i = 0; i < mImgIdList.size(); i++) {
					// Ids go in upload order as indexed keys, e.g. two images give pic_ids[0] and
					// pic_ids[1].
					bodyParams.put("pic_ids[" + i + "]", mImgIdList.get(i));
					Log.e(tag, "pic_ids[" + i + "] -- " + mImgIdList.get(i));
				}
			}
			// 内容
			bodyParams.put("content", content);
			// 专题
			if (subject_id != null)
				bodyParams.put("subject_id", subject_id);
			// 店
			if (stores != null) {
				for (Selected.Store store : stores) {
					// Each store's id is itself the key, with that store's money as the value.
					bodyParams.put(store.getStore_id(), store.getMoney());
				}
			}
			// Signs the call with the method, API tag and body, and returns the full request
			// parameters.
			HashMap<String, Object> requestParams = RequestUtil.getAppUsign("POST", Settings.TAG_PUBLISH, bodyParams,
					GetCitysService.this);
			return accessor.execute(Settings.TAG_PUBLISH_URL, requestParams, AddShuoResult.class);
		}

		@Override
		protected void onPostExecute(AddShuoResult result) {
			super.onPostExecute(result);
			// Clears mPublishTask before any follow-up, so a later broadcast sees no running
			// chain.
			stop();
			// A null result marks this post failed for the round, and uploadShuoList moves on to
			// the next eligible item.
			if (result == null) {
				fail_item.add(localshuo_id);
				uploadShuoList();
			} else {
				Log.e(tag, "err -- " + result.getErr());
				// This error flags the post in the cache and in memory, so uploadShuoList no
				// longer picks it; listeners receive it with type "has_words".
				if (result.getErr().equals("shuo.u_contentHasWords")) {
					if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
						mMyApplication.brideSayCache.setItemHasWords(mMyApplication.mUserInfoVo.getUid(),
								mMyApplication.mUserInfoVo.getCityId() + "", localshuo_id, true);
						Log.e("contentHasWords", "sdafasdsdaf");
						curItem.setMyType("has_words");
						curItem.setIshaswords(true);
						EventBus.getDefault().post(curItem);
						uploadShuoList();
					}
				} else {
					// On success the post takes the server's id, is announced with type "publish",
					// is removed from the cache by its local id, and the next item starts. Any
					// other result ends the chain until the next broadcast or start.
					new ResultHandler<AddShuoResult>(GetCitysService.this, result,
							new ResultHandler.ResultCodeListener<AddShuoResult>() {

						@Override
						public void resultCodeOk(AddShuoResult result) {
							if (mMyApplication.mUserInfoVo.getAccess_token() != null) {
								Log.e(tag, "shuo_id -- " + result.getData().getShuo_id());
								curItem.setMyType("publish");
								curItem.setShuo_id(result.getData().getShuo_id());
								EventBus.getDefault().post(curItem);
								mMyApplication.brideSayCache.deleteItem(mMyApplication.mUserInfoVo.getUid(),
										mMyApplication.mUserInfoVo.getCityId() + "", localshuo_id);
								uploadShuoList();
							}
						}

						@Override
						public void networkUnavailable() {
						}

					});
				}
			}
		}

		/**
		 * Stops the network call, then cancels and clears the outer field so a new chain can
		 * begin.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mPublishTask != null) {
				mPublishTask.cancel(true);
				mPublishTask = null;
			}
		}
	}

	/**
	 * Compresses and uploads one image, and on success moves doUploadImgTask to the next index.
	 */
	private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult> {
		JSONAccessor accessor = new JSONAccessor(GetCitysService.this, 3);
		private File mFile;

		public UploadImageTask(File pic) {
			if (pic != null && pic.getPath() != null && pic.getPath().length() > 0) {
				mFile = pic;
				Log.e(tag, "path -- " + mFile.getPath());
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {
			// The compressed file replaces mFile and is the one uploaded.
			mFile = BitmapUtilLj.compressImageFromFile(mFile);
			accessor.enableJsonLog(true);
			UploadImageParam uploadParams = new UploadImageParam(GetCitysService.this);
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, uploadParams);
			uploadParams.setUpload(mFile);
			return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, uploadParams, UploadImageResult.class);
		}

		@Override
		protected void onPostExecute(UploadImageResult result) {
			super.onPostExecute(result);
			stop();

			new ResultHandler<UploadImageResult>(GetCitysService.this, result,
					new ResultHandler.ResultCodeListener<UploadImageResult>() {

				@Override
				public void resultCodeOk(UploadImageResult result) {
					// Only a non-empty id, trimmed, is recorded and advances the index; any other
					// response leaves the chain stopped.
					if (result.getData() != null && !TextUtils.isEmpty(result.getData().getImg_id())) {
						String img_id = result.getData().getImg_id().trim();
						Log.e(tag, "img_id -- " + img_id);
						// 上传成功，记录图片ID
						mImgIdList.add(img_id);
						// 上传下一张图片
						curImgIndex++;
						doUploadImgTask(curImgIndex);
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
			if (mUpaImageTask != null) {
				mUpaImageTask.cancel(true);
				mUpaImageTask = null;
			}
		}
	}

	/**
	 * Fetches the city list once per service start and passes an OK result to setAddress.
	 */
	private class GetCityTask extends AsyncTask<Void, Void, GetCitysResult> {
		JSONAccessor accessor = new JSONAccessor(GetCitysService.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetCitysResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam apiParams = new BaseParam(GetCitysService.this);
			apiParams.setCity_id(null);
			RequestUtil.setAppUsign("GET", Settings.COMMON_CITY_LISTS, apiParams);
			return accessor.execute(Settings.COMMON_CITY_LISTS_URL, apiParams, GetCitysResult.class);
		}

		@Override
		protected void onPostExecute(GetCitysResult result) {
			super.onPostExecute(result);
			stop();

			new ResultHandler<GetCitysResult>(GetCitysService.this, result,
					new ResultHandler.ResultCodeListener<GetCitysResult>() {

				@Override
				public void resultCodeOk(GetCitysResult result) {
					setAddress(result);
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			if (mGetCityTask != null) {
				mGetCityTask.cancel(true);
				mGetCityTask = null;
			}
		}
	}

	/**
	 * Replaces the application's list and the local copy, then stores the local copy as JSON in
	 * the user info. If the result has no data, the previous list is kept and stored again; an
	 * empty list leaves the stored JSON untouched.
	 */
	private void setAddress(GetCitysResult result) {
		if (result != null && result.getData() != null) {
			mMyApplication.mCityVos.clear();
			mMyApplication.mCityVos.addAll(result.getData());
			mCityVos.clear();
			mCityVos.addAll(result.getData());
		}
		if (mCityVos.size() != 0) {
			String json = new Gson().toJson(mCityVos);
			mMyApplication.mUserInfoVo.setCitys(json);
			LogUtil.LLJi(json);
		}
	}

	/**
	 * Reads the app's page links and stores the "hbh", "hqjf" and "hyzx" links on the user info.
	 */
	private class PageurlTask extends ObSimpleTask<PageurlResult> {

		public PageurlTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected PageurlResult doInBackground(Void... args) {
			HashMap<String, Object> params = RequestUtil.getAppUsign("GET", Settings.COMMON_APP_PAGEURL, null,
					GetCitysService.this);
			return mAccessor.execute(Settings.COMMON_APP_PAGEURL_URL, params,
					PageurlResult.class);
		}

		@Override
		protected void onPostFirst() {

		}

		@Override
		protected void resultCodeOk(PageurlResult result) {
			if (result.getData() != null && result.getData().getList() != null) {
				// Null entries and unknown types are ignored; a later entry of the same type
				// overwrites an earlier one.
				for (PageurlResult.PageurlData.Pageurl url : result.getData().getList()) {
					if (url != null) {
						if ("hbh".equals(url.getType())) {
							mMyApplication.mUserInfoVo.setHbh_url(url.getLink());
						} else if ("hqjf".equals(url.getType())) {
							mMyApplication.mUserInfoVo.setHqjf_url(url.getLink());
						} else if ("hyzx".equals(url.getType())) {
							mMyApplication.mUserInfoVo.setHyzx_url(url.getLink());
						}
					}
				}
			}

		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/**
	 * Also refreshes the shared connectivityManager and info fields that the receiver uses.
	 */
	private boolean isNetWork() {
		boolean connect_status = false;
		connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		info = connectivityManager.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			String name = info.getTypeName();
			connect_status = true;
			Log.d(tag, "当前网络名称：" + name);
		} else {
			connect_status = false;
			Log.d(tag, "没有可用网络");
		}
		return connect_status;
	}
}
