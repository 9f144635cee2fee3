/*
 * Lists the device's image folders in a grid and passes the chosen folder's images on to
 * PictureActivity. initViews prepares the lists and the adapter, then starts AlbumTask. AlbumTask
 * reads all media-store images off the main thread, groups them by folder into mMap and builds one
 * AlbumString per folder, using its first image as the cover. Tapping a folder opens
 * PictureActivity with request code 1015. A 1016 result is then either returned to the caller or
 * forwarded to PublishActivity, depending on mFrom. The picture limit and image-id map from the
 * starting intent are passed through unchanged.
 */
package com.obnolin.jhgl.bridesay;

import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.PhotoUtilLj;
import com.obnolin.jhgl.utils.PhotoUtilLj.ExternalImageInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**相册列表，按文件夹选择图片**/
public class AlbumActivity extends TitleActivity{
	
	/**
	 * Cleared by stop() once loading finishes, so a later cancel of the loading dialog finds no
	 * task to stop.
	 */
	private AlbumTask mAlbumTask;
	private GridView mGridView;
	private AlbumAdapter mAdapter;
	private List<AlbumString> mList;
	private List<ExternalImageInfo> mPictureList;
	/**
	 * Maps a folder name to the images in it. AlbumTask fills it, and the click handler reads it
	 * to send one folder's images on.
	 */
	private Map<String, List<ExternalImageInfo>> mMap;
	private int mLimit = 9;//限制图片张数
	private int mFrom = 0;//0返回选择结果 非0跳转新建帖子模块
	/**
	 * Received from the starting intent and forwarded unchanged to PictureActivity; nothing else
	 * here reads it.
	 */
	private Map<String, String> mImageIdPath;
	@Override
	protected void getIntentData() {
		// Defaults apply when an extra is absent: a limit of 9 pictures and mode 0 (return the
		// result). The map stays null.
		mLimit = getIntent().getIntExtra("pic_limit", 9);
		mImageIdPath = (Map<String, String>) getIntent().getSerializableExtra("imageidpath");
		mFrom = getIntent().getIntExtra("album_from", 0);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.album_layout);
		mGridView = (GridView) findViewById(R.id.album_gridview);
	}

	@Override
	protected void addListeners() {
		
	}

	@Override
	protected void initViews() {
		TextView backhas = BackHasRightTxt("选择图片", "");
		backhas.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		// The lists and the adapter must exist before the task starts, because doInBackground
		// appends to mPictureList and onPostExecute refreshes mAdapter.
		mList = new ArrayList<AlbumActivity.AlbumString>();
		mPictureList = new ArrayList<ExternalImageInfo>();
		mAdapter = new AlbumAdapter();
		mGridView.setAdapter(mAdapter);
		mAlbumTask = new AlbumTask();
		mAlbumTask.execute();
	}

	@Override
	protected void requestOnCreate() {
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1015 is the request code used when opening PictureActivity below. Only its 1016 result
		// is handled; any other result leaves this screen open.
		if (requestCode==1015&&resultCode==1016) {
			List<PhotoUtilLj.ExternalImageInfo> pictures = (List<PhotoUtilLj.ExternalImageInfo>) data.getSerializableExtra("PictureActivity");
			Intent intent = new Intent();
			intent.putExtra("PictureActivity", (Serializable)pictures);
			if (mFrom!=0) {//新建帖子模块
				intent.setClass(mBaseActivity, PublishActivity.class);
				startActivity(intent);
			}else {
				setResult(1016, intent);
			}
			// The album screen closes in both branches, so it is not shown again after the
			// hand-off.
			finish();
		}
	}
	
	
	
	private void showLoadingDialog() {
		if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
			// Cancelling the dialog stops the folder scan.
			mLoadingDialog.setOnCancelListener(new OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					if (mAlbumTask != null)
						mAlbumTask.stop();
				}
			});
			mLoadingDialog.show();
		}
	}

	private void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	private class AlbumTask extends AsyncTask<Void, Void, Void> {

		private final List<AlbumString> mLoaded = new ArrayList<AlbumString>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showLoadingDialog();
		}

		@Override
		protected Void doInBackground(Void... params) {
			//首先加载相册所有的图片
			mPictureList.addAll(PhotoUtilLj.getMediaStoreImages(mBaseActivity));
			//在把所有相片按照文件夹归类
			mMap = PhotoUtilLj.getAllDirByImages(mPictureList);
			// Builds one entry per folder: the map key becomes the shown name, and the folder's
			// first image becomes its cover.
			for (Iterator<Entry<String, List<ExternalImageInfo>>> it = mMap.entrySet().iterator(); it.hasNext();) {
				Entry<String, List<ExternalImageInfo>> entry = it.next();
				AlbumString album_String = new AlbumString();
				album_String.setName(entry.getKey());
				album_String.setPath(entry.getValue().get(0).getPath());
				mLoaded.add(album_String);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void i) {
			stop();
			// Results are gathered in mLoaded on the background thread and copied into mList only
			// here, on the main thread, so the adapter's list never changes while the grid reads
			// it.
			mList.addAll(mLoaded);
			mAdapter.notifyDataSetChanged();
			dismissLoadingDialog();
		}

		private void stop() {
			// Also clears the field, so the dialog's cancel listener afterwards has no task to act
			// on.
			if (mAlbumTask != null) {
				mAlbumTask.cancel(true);
				mAlbumTask = null;
			}
		}
	}
	
	/**相册AlbumString**/
	class AlbumString{
		
		String name;//相册的名字
		String path;//相册第一张图片的路径

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}
		
	}
	
	/**适配器**/
	class AlbumAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public AlbumString getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {	
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();		
				convertView = View.inflate(mBaseActivity, R.layout.album_item, null);
				holder.img = (SimpleDraweeView) convertView.findViewById(R.id.album_img);
				holder.name = (TextView) convertView.findViewById(R.id.album_name);
				holder.layout = (LinearLayout) convertView.findViewById(R.id.al_layout);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			// Each cell is a third of the screen width minus 40dp of spacing. For example, a
			// 1080px screen at density 3 gives (1080 - 120) / 3 = 320px tall.
			holder.img.getLayoutParams().height=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 40)) / 3 ;
			final AlbumString item = mList.get(position);
			holder.name.setText(item.getName());
			
			//图片
			File file = new File(item.getPath());
			if (item.getPath() != null && !item.getPath().startsWith("file")) {
				Uri uri = Uri.parse("file://" + item.getPath());
				ImageRequest request = ImageRequestBuilder
						.newBuilderWithSource(uri).setAutoRotateEnabled(true)
						.setResizeOptions(new ResizeOptions(Settings.DISPLAY_WIDTH/3, Settings.DISPLAY_WIDTH/4))
						.build();
				// 得到PipelineDraweeControllerBuilder
				PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
				// 复用旧的controller
				builder.setOldController(holder.img.getController());
				// 设置request之后build
				DraweeController controller = builder.setImageRequest(request).build();
				// set给SimpleDraweeView
				holder.img.setController(controller);
			}
			
			holder.layout.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mBaseActivity,PictureActivity.class);
					// The folder name is the key into mMap, so every image in that folder is sent.
					// Request code 1015 ties the answer back to onActivityResult.
					intent.putExtra("PictureActivity", (Serializable)mMap.get(item.getName()));
					intent.putExtra("pic_limit",mLimit);
					intent.putExtra("imageidpath", (Serializable)mImageIdPath);
					intent.putExtra("album_from", mFrom);
					startActivityForResult(intent, 1015);
				}
			});
			
			
			return convertView;
		}
	    
		class ViewHolder{
			
			SimpleDraweeView img;
			TextView name;
			LinearLayout layout;
		}
	}
	
	
}
