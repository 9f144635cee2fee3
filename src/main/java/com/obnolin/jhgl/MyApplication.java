/*
 * Sets up process-wide state when the app starts: the channel meta-data, the map SDK, a crash
 * handler, storage paths, the database helper, the image loader, the user and URL caches, Fresco,
 * then location tracking whose results flow into mUserInfoVo through reverse geocoding. Activities
 * register themselves in mActivityList; the crash dialog, the top and previous lookups,
 * clearBottomActivities and finish() all rely on its order of oldest to newest. UpdateTask
 * downloads an APK and shows progress in notification 4. It keeps the file only if its signatures
 * match the installed package, then opens the system installer. Crashes are reported to the server
 * through AppErrTask.
 */
package com.obnolin.jhgl;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.util.FileUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.obnolin.jhgl.bridesay.BrideSayCache;
import com.obnolin.jhgl.common.Constants;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.DatabaseHelper;
import com.obnolin.jhgl.index.LoadingActivity;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.GetUserInfoResult;
import com.obnolin.jhgl.utils.CacheImageLoader;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.vo.CityVo;
import com.obnolin.jhgl.vo.HunbohuiUrlSettingVo;
import com.obnolin.jhgl.vo.UserInfoVo;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.apache.http.cookie.Cookie;

public class MyApplication extends Application {

	private Cookie cookie;
	/**
	 * Obtained once from OpenHelperManager in initData; the null check there keeps a single helper
	 * for the process.
	 */
	private volatile DatabaseHelper mHelper;
	public UserInfoVo mUserInfoVo;
	private CacheImageLoader mImageLoader;
	/**
	 * Ordered oldest to newest, so the last element is treated as the current activity; entries
	 * exist only if activities call addCurrentActivity and removeCurrentActivity themselves.
	 */
	public List<Activity> mActivityList = new ArrayList<Activity>();
	public List<CityVo> mCityVos = new ArrayList<CityVo>();
	public HunbohuiUrlSettingVo mHunbohuiUrlSettingVo;
	private AlertDialog dialog;
	public BrideSayCache brideSayCache;
	 /**
	  * Started in initLocationClient and stopped in finish().
	  */
	 private LocationClient mLocClient;
	 /**
	  * Must exist before the location client starts, because every location fix calls
	  * reverseGeoCode on it.
	  */
	 private GeoCoder mSearch;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// 解决APP超过65535问题
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Reads the channel first, before any other setup step runs.
		getChanelData();
		// The map SDK has to be initialized before GeoCoder.newInstance() further down.
		SDKInitializer.initialize(this);
		// Replaces the default handler and chains to it only when no activity is tracked.
		// It reports the trace, then shows a restart dialog, and the process ends through
		// finish() or the previous default handler.
		final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

			@Override
			public void uncaughtException(Thread thread, final Throwable throwable) {
				throwable.printStackTrace();
				// Sends the stack trace as a report in the background (method 1), before the
				// dialog thread starts.
				new AppErrTask(getApplicationContext(),1, getErrorInfo(throwable)).execute();
				// The dialog runs on a fresh thread with its own Looper, because the crashing
				// thread cannot go on serving UI events.
				new Thread(new Runnable() {
					public void run() {
						// With no tracked activity, nothing is shown and the previous handler ends the process.
						if (mActivityList.size() > 0) {
							Looper.prepare();
							// The top activity must be a BaseActivity, or this cast throws; its
							// JSON data is cleared before the dialog appears.
							BaseActivity mBaseActivity = (BaseActivity) mActivityList.get(mActivityList.size() - 1);
							mBaseActivity.clearJsonData();
							LoginDialog dialog;
							// When BASE_URL equals this one fixed address, the dialog shows only a
							// short notice; for any other base URL it shows the full stack trace.
							if (Settings.BASE_URL.equals("http://api2.wedding-app.example")) {
								dialog = new LoginDialog(getCurrentActivity(), R.style.dim_dialog, "提示", "程序崩溃，需要重启！");
							} else {
								dialog = new LoginDialog(getCurrentActivity(), R.style.dim_dialog, "程序崩溃，需要重启", getErrorInfo(throwable));

							}
							dialog.setWindowParams();
							TextView tv = (TextView) dialog.findViewById(R.id.btn_sure);
							tv.setText("立即重启");
							final LoginDialog dialog2 = dialog;
							tv.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									Intent intent = new Intent(getApplicationContext(), LoadingActivity.class);
									// The restart goes through AlarmManager 1000 ms in the future,
									// so LoadingActivity launches after finish() has ended this
									// process with System.exit.
									PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
									AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
									mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, restartIntent);
									dialog2.dismiss();
									finish();
								}
							});
							// Hiding cancel leaves restart as the only way out of the dialog.
							dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
							dialog.show();
							// Blocks this thread to keep the dialog alive until finish() exits the
							// process.
							Looper.loop();
						} else if (defaultHandler != null) {
							defaultHandler.uncaughtException(thread, throwable);
						}
					};
				}).start();
			}
		});
		// Must run before the geocoder and location listeners are set up, since both callbacks
		// write into mUserInfoVo, which initData creates.
		initData();
		// 初始化地图搜索
		mSearch = GeoCoder.newInstance();
		mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

			@Override
			public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

				// On a failed or empty search, the city already set by the location callback stays
				// as it is.
				if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
					return;
				} else {
					if (result.getAddressDetail() != null) {

						// 设置城市
						mUserInfoVo.setGpsAddress(result.getAddressDetail().city);
					}
				}

			}

			@Override
			public void onGetGeoCodeResult(GeoCodeResult result) {

			}
		});
		// 定位
		initLocationClient();
	}

	/**
	 * 该方法用来得到应用程序的图片加载器
	 */
	public CacheImageLoader getImageLoad() {
		return mImageLoader;
	}

	/**
	 * 异常错误打印到控制台
	 * 
	 */
	public static String getErrorInfo(Throwable arg1) {
		Writer writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		arg1.printStackTrace(pw);
		pw.close();
		return writer.toString();
	}

	public Cookie getCookie() {
		return cookie;
	}

	public void setCookie(Cookie cookie) {
		this.cookie = cookie;
	}

	/**
	 * Caches screen metrics, then picks the storage root. For package "p" with external storage
	 * mounted it uses <external>/p, otherwise <data>/data/p. Under that root it creates tmp, .pic
	 * and apk.
	 */
	private void initData() {
		Settings.DISPLAY_HEIGHT = this.getResources().getDisplayMetrics().heightPixels;
		Settings.DISPLAY_WIDTH = this.getResources().getDisplayMetrics().widthPixels;
		Settings.STATUS_BAR_HEIGHT = getStatusBarHeight();
		String path = Environment.getDataDirectory().getPath() + "/data/" + getPackageName();
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			path = Environment.getExternalStorageDirectory().getPath() + File.separator + getPackageName();
		}
		Settings.TEMP_PATH = path + "/tmp";
		Settings.PIC_PATH = path + "/.pic";
		Settings.APK_PATH = path + "/apk";
		new File(Settings.TEMP_PATH).mkdirs();
		new File(Settings.PIC_PATH).mkdirs();
		new File(Settings.APK_PATH).mkdirs();
		if (mHelper == null) {
			mHelper = OpenHelperManager.getHelper(this, DatabaseHelper.class);
		}
		mImageLoader = new CacheImageLoader(this);
		// mUserInfoVo must exist before the base URL check below reads it.
		initUserInfo();
		initBrideSayCache();
		initHunbohuiUrlSetingInfo();
		initFresco();
		// A stored base URL overrides all three URL settings, and Settings.setAPI_URL() is called
		// only after all three are set.
		if (mUserInfoVo.getBase_url() != null) {
			String url = mUserInfoVo.getBase_url();
			Settings.BASE_URL = url;
			Settings.BASE_URL2 = url;
			Settings.CAR_BASE_URL = url;
			Settings.setAPI_URL();
		}
	}
	
	private void initFresco(){
		Fresco.initialize(this);
	}
	/**
	 * 百度定位初始化
	 */
	private void initLocationClient() {
		mLocClient = new LocationClient(this);
		LocationClientOption option = new LocationClientOption();
		option.setCoorType("bd09ll");
		option.setIsNeedAddress(true);
		mLocClient.setLocOption(option);
		mLocClient.registerLocationListener(new BDLocationListener() {

			@Override
			public void onReceiveLocation(BDLocation location) {
				if (location != null) {

					mUserInfoVo.setGpsAddress(location.getCity());
					LogUtil.LLJi("mLocClient" + location.getCity());

					LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
					mUserInfoVo.setLatlng(location.getLatitude() + "," + location.getLongitude());
					mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
				}

			}
		});
		// 开启定位
		if (!mLocClient.isStarted()) {
			mLocClient.start();
		}
	}
	/**
	 * Lazily created: later calls keep the existing instance.
	 */
	private void initUserInfo() {
		if (mUserInfoVo == null) {
			mUserInfoVo = new UserInfoVo(getApplicationContext());
		}
	}

	private void initBrideSayCache() {
		if (brideSayCache == null) {
			brideSayCache = new BrideSayCache(getApplicationContext());
		}
	}

	private void initHunbohuiUrlSetingInfo() {
		if (mHunbohuiUrlSettingVo == null) {
			mHunbohuiUrlSettingVo = new HunbohuiUrlSettingVo(getApplicationContext());
		}
	}

	/**
	 * Tears down the dialog, location and geocoder, finishes every tracked activity, then
	 * System.exit(0) ends the process, so no code after it runs.
	 */
	public void finish() {
		if (dialog != null) {
			dialog.dismiss();
		}
		if (mLocClient != null && mLocClient.isStarted()) {
			// 关闭定位
			mLocClient.stop();
		}
		if (mSearch != null) {
			// 释放地图搜索资源
			mSearch.destroy();
		}

		removeAllActivity();
		System.exit(0);
	}

	public DatabaseHelper getmHelper() {
		return mHelper;
	}

	/**
	 * Returns the newest tracked activity, or null when none is registered.
	 */
	public Activity getCurrentActivity() {
		return mActivityList.size() >= 1 ? mActivityList.get(mActivityList.size() - 1) : null;
	}

	public void addCurrentActivity(Activity activity) {
		if (activity != null) {
			mActivityList.add(activity);
		}
	}

	public void removeCurrentActivity(Activity activity) {
		if (activity != null) {
			mActivityList.remove(activity);
		}
	}

	/**
	 * Returns the second-newest activity, or null when fewer than two are tracked.
	 */
	public Activity getPreviousActivity() {
		return mActivityList.size() >= 2 ? mActivityList.get(mActivityList.size() - 2) : null;
	}

	/**
	 * Finishes every activity except the newest and resets the list to just that one: [A, B, C]
	 * finishes A and B and leaves [C]. An empty list is left untouched.
	 */
	public void clearBottomActivities() {
		if (mActivityList.size() >= 1) {
			Activity lastActivity = mActivityList.get(mActivityList.size() - 1);
			Activity activity;
			for (int i = 0; i < mActivityList.size() - 1; i++) {
				activity = mActivityList.get(i);
				if (activity != null) {
					activity.finish();
				}
			}
			mActivityList.clear();
			mActivityList.add(lastActivity);
		}
	}

	/**
	 * Finishes each tracked activity, then empties the list; finish() calls this right before
	 * exiting.
	 */
	public void removeAllActivity() {
		for (int i = 0; i < mActivityList.size(); i++) {
			Activity activity = mActivityList.get(i);
			if (activity != null) {
				activity.finish();
			}
		}
		mActivityList.clear();
	}

	/**
	 * Looks up the status bar dimension id by reflection on the framework's internal R$dimen
	 * class. Any failure along the way is swallowed and returns 0.
	 */
	private int getStatusBarHeight() {
		int statusBarHeight = 0;
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0;

		try {
			c = Class.forName("com.android.internal.R$dimen");
			obj = c.newInstance();
			field = c.getField("status_bar_height");
			x = Integer.parseInt(field.get(obj).toString());
			statusBarHeight = getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
		}
		return statusBarHeight;
	}

	/**
	 * With finish true, the app exits right after the installer is launched.
	 */
	public void doUpdateTask(String apkUrl, boolean finish) {
		new UpdateTask(finish).execute(apkUrl);
	}

	/**
	 * Returns false when the archive can't be parsed, has no signatures, or names another package.
	 * Signatures are compared as sets, so their order doesn't matter. If the installed package
	 * isn't found, the result is also false.
	 */
	private boolean isSignedLikeInstalledApp(File apk) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null || archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			return installed.signatures != null
					&& new HashSet<Signature>(Arrays.asList(installed.signatures)).equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// 检测网络情况
	public static int checkNetworkInfo(Context mContext) {
		ConnectivityManager conMan = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMan.getActiveNetworkInfo();
		int result = 1;

		if ((netInfo != null) && netInfo.isAvailable()) {
			// 网络可用
			NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			boolean wifi = wifiInfo.isConnectedOrConnecting();

			if (wifi) { // wifi
				result = 2;
			} else { // mobile
				result = 3;
			}
			return result;
		} else {
			return 1;
		}
	}

	/*
	 * 友盟统计
	 */
	private void getChanelData() {
		try {
			ApplicationInfo info = this.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
			Constants.APP_CHANNEL = info.metaData.getString("UMENG_CHANNEL");
			Log.d("channel", "channel -- " + Constants.APP_CHANNEL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Notification id 4 is shared by onPreExecute, onProgressUpdate, onPostExecute and stop(), so
	 * all of them act on the same progress notification.
	 */
	public class UpdateTask extends AsyncTask<String, Integer, File> {
		private Notification mNotification;
		private ProgressBar versionPb;
		private TextView versionText;
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		private DownloadAccessor mDownloadAccessor;
		boolean mFinish;

		public UpdateTask(boolean finish) {
			mFinish = finish;
		}

		public Notification getNotification() {
			return mNotification;
		}

		@Override
		protected void onPreExecute() {
			// Posts the notification at 0%, with a custom layout and a tap action that opens
			// MenuActivity.
			int icon = R.drawable.jhdg_ico;
			CharSequence tickerText = getString(R.string.update_title, 0);
			long when = System.currentTimeMillis();
			// 实例化Notificaion
			mNotification = new Notification(icon, tickerText, when);
			// 设置Notificaion 点击后自动清除
			mNotification.flags = Notification.FLAG_AUTO_CANCEL;
			// 自定义布局
			mNotification.contentView = new RemoteViews(getPackageName(), R.layout.notification_layout);
			// 实例化通知的Intent
			Intent notificationIntent = new Intent(MyApplication.this, MenuActivity.class);
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(MyApplication.this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			mNotification.contentIntent = contentIntent;
			mNotification.contentView.setTextViewText(R.id.notify_text, getString(R.string.update_content, 0));
			mNotification.contentView.setProgressBar(R.id.notify_pb, 100, 0, false);
			mNotificationManager.notify(4, mNotification);
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			// values[0] is the percent computed in doInBackground; it is used for both the text
			// and the bar, on a scale of 100.
			mNotification.contentView.setTextViewText(R.id.notify_text, getString(R.string.update_content, values[0]));
			mNotification.contentView.setProgressBar(R.id.notify_pb, 100, values[0], false);
			mNotificationManager.notify(4, mNotification);
		}

		@Override
		protected void onPostExecute(File result) {
			// result is non-null only when the download succeeded and the signature check passed;
			// otherwise the notification is just removed.
			if (result != null) {
				// 安装更新
				Intent intent0 = new Intent("INTENT_ACTION_UPDATE_FINISHED");
				sendBroadcast(intent0);
				// 安装
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// Opens the system package installer on the saved APK via a file Uri.
				intent.setDataAndType(Uri.fromFile(result), "application/vnd.android.package-archive");
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				mNotificationManager.cancel(4);
				if (mFinish) {
					MyApplication.this.finish();
				}
			} else {
				mNotificationManager.cancel(4);
			}
		}

		@Override
		protected File doInBackground(String... params) {
			mDownloadAccessor = new DownloadAccessor(MyApplication.this);
			mDownloadAccessor.setOnProgressListener(new DownloadAccessor.OnProgressListener() {
				@Override
				public void onProgress(long finishedSize, long totalSize) {
					// Percent as finished*100/total: 512 of 2048 bytes gives 25.
					publishProgress((int) (finishedSize * 100 / totalSize));
				}
			}, 2000);
			DownloadParameter param = new DownloadParameter();
			// Takes the file name from the URL, falling back to "/update.apk"; the temp file and
			// the saved file use the same name.
			String fileName = FileUtils.getFileFullNameByPath(params[0]) == null ? "/update.apk" : "/" + FileUtils.getFileFullNameByPath(params[0]);
			param.setSaveFilePath(Settings.APK_PATH + fileName);
			param.setTempFilePath(Settings.TEMP_PATH + fileName);
			Boolean result = mDownloadAccessor.execute(params[0], param);
			// Published once the download call returns, whether it succeeded or not.
			publishProgress(100);
			if (result == null || !result.booleanValue()) {
				return null;
			}
			// Resolves to the same path set as the save path above.
			File apk = new File(Settings.APK_PATH, fileName);
			return isSignedLikeInstalledApp(apk) ? apk : null;
		}

		/**
		 * Aborts a running download and removes the progress notification.
		 */
		public void stop() {
			if (mDownloadAccessor != null) {
				mDownloadAccessor.stop();
			}
			mNotificationManager.cancel(4);
		}
	}

	/**
	 * Posts the crash report built in doInBackground; the callbacks are empty, so the server reply
	 * is ignored.
	 */
	private class AppErrTask extends ObSimpleTask<BaseResult> {
		private String err;

		public AppErrTask(Context context, int method,String errorMsg) {
			super(context,method);
			this.err = errorMsg;
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected BaseResult doInBackground(Void... arg0) {
			HashMap<String, Object> params = RequestUtil.getAppUsign("POST", Settings.COMMON_APP_APPERR, null,
					getApplicationContext());
			// machine_id is the MD5 of the telephony device id, not the raw id.
			params.put("machine_id", Md.MD5(((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getDeviceId()));
			// Sent as width by height, for example "1080X1920".
			params.put("width_height", Settings.DISPLAY_WIDTH + "X" + Settings.DISPLAY_HEIGHT);
			params.put("network_type", checkNetworkInfo(getApplicationContext()));
			params.put("error_msg", err);
			BaseResult result = mAccessor.execute(Settings.COMMON_APP_APPERR_URL, params, GetUserInfoResult.class);
			return result;
		}

		@Override
		protected void resultCodeOk(BaseResult result) {
		}

		@Override
		protected void networkUnavailable() {
		}

	}
}
