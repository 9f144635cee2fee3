/*
 * Shows a grid of images passed in the intent and lets the user tick up to mLimit of them, default
 * 9, returning the ticked ones under result code 1016. A tick is refused when the image's path is
 * a key in the imageidpath map, when the limit is reached, or when the file cannot be decoded.
 * Selection is recorded in two places: the isSelect flag on each item and selected_list. The limit
 * is counted from the flags, and selected_list is what gets returned.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.PhotoUtilLj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PictureActivity extends TitleActivity {

	private List<PhotoUtilLj.ExternalImageInfo> mList;
	private GridView mGridView;
	private PicAdapter mAdapter;
	private int mLimit=9;
	private List<PhotoUtilLj.ExternalImageInfo> selected_list;
	/**
	 * Path-keyed map from the caller; any path with a non-null value here cannot be ticked.
	 */
	private Map<String, String> mImageIdPath;
	private int mFrom;

	@Override
	protected void getIntentData() {
		mList = (List<PhotoUtilLj.ExternalImageInfo>) getIntent().getSerializableExtra("PictureActivity");
		mLimit = getIntent().getIntExtra("pic_limit", 9);
		mImageIdPath = (Map<String, String>) getIntent().getSerializableExtra("imageidpath");
		mFrom = getIntent().getIntExtra("album_from", 0);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.pic_layout);
		mGridView = (GridView) findViewById(R.id.pic_gridview);
		selected_list=new ArrayList<PhotoUtilLj.ExternalImageInfo>();
	}

	@Override
	protected void addListeners() {

	}
	
	@Override
	protected void initViews() {
		mAdapter = new PicAdapter();
		mGridView.setAdapter(mAdapter);
		BackHasRightTxt("选择图片", "完成").setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An empty selection keeps the screen open; otherwise the list is put in as
				// Serializable, so the caller gets the same element type back under the
				// "PictureActivity" key.
				if (selected_list.size()==0) {
					showToast("请选择图片");
				} else {
					Intent intent=new Intent();
					intent.putExtra("PictureActivity", (Serializable)selected_list);
					setResult(1016, intent);
					finish();
				}
			}
		});
	}
	
	// 能解码为位图的图片才可选择
	private boolean checkImgRule(String picerror) { 
			// Decodes the whole file only as a test and recycles the bitmap at once, so nothing is
			// kept in memory; a null result means the file is unreadable as an image.
			Bitmap bitmap = BitmapFactory.decodeFile(picerror);
			if (bitmap == null) {
				return false;
			} else {
				bitmap.recycle();
				return true;
			}
	}

	private List<PhotoUtilLj.ExternalImageInfo> getSelectList() {
		List<PhotoUtilLj.ExternalImageInfo> list=new ArrayList<PhotoUtilLj.ExternalImageInfo>();
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).isSelect()) {
				list.add(mList.get(i));
			}
		}
		return list;
	}

	class PicAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public PhotoUtilLj.ExternalImageInfo getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup viewGroup) {
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = View.inflate(mBaseActivity, R.layout.item_image_grid, null);
				holder.iv = (SimpleDraweeView) view.findViewById(R.id.image);
				holder.selected_img = (ImageView) view.findViewById(R.id.isselected);
				holder.layout=(RelativeLayout) view.findViewById(R.id.i_i_g_rl);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			holder.selected_img.setImageDrawable(getResources().getDrawable(mList.get(position).isSelect() ? R.drawable.photo_cirle_red : R.drawable.photo_cirle_white));
			ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
			// Four cells share the screen width less 40dp, e.g. 1080 px wide at density 3: (1080 -
			// 120) / 4 = 240 px, squared by the next line.
			lp.width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 40)) / 4;
			lp.height = lp.width;
			holder.iv.setLayoutParams(lp);
			final PhotoUtilLj.ExternalImageInfo item = mList.get(position);
			if (item.getPath()!=null&&!item.getPath().startsWith("file")) {
				Uri uri = Uri.parse("file://"+item.getPath());
				ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).setAutoRotateEnabled(true)
						.setResizeOptions(new ResizeOptions(Settings.DISPLAY_WIDTH / 4, Settings.DISPLAY_WIDTH / 4)).build();
				DraweeController controller = Fresco.newDraweeControllerBuilder()
						.setOldController(holder.iv.getController())
						.setImageRequest(request).build();
				holder.iv.setController(controller);
			}
			final ViewHolder holder1 = holder;
			holder.layout.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The duplicate check comes first, so even an already-ticked item whose path
					// is in mImageIdPath cannot be unticked here.
					if (mImageIdPath!=null&&mImageIdPath.get(item.getPath())!=null) {
						showToast("你已选择相同的照片，不能重复上传哦");
					} else {
						if (item.isSelect()) {
							item.setSelect(false);
							selected_list.remove(item);
							holder1.selected_img.setImageDrawable(getResources().getDrawable(R.drawable.photo_cirle_white));
						} else {
							// getSelectNum counts flags across all of mList, so with the default
							// limit of 9 the tenth tick is refused with a toast.
							if (getSelectNum()<mLimit) {
								if (checkImgRule(item.getPath())) {
									item.setSelect(true);
									selected_list.add(item);
									holder1.selected_img.setImageDrawable(getResources().getDrawable(R.drawable.photo_cirle_red));
								} else {
									showToast("此图片已损坏");
								}
							} else {
								showToast("最多只能上传" + mLimit + "张哦");
							}
						}
					}
				}
			});
			return view;
		}
		
		class ViewHolder {
			public SimpleDraweeView iv;
			public ImageView selected_img;
			public RelativeLayout layout;
		}
	}

	private int getSelectNum() {
		int num=0;
		for (int i = 0; i < mList.size(); i++) {
			if (mList.get(i).isSelect()) {
				num++;
			}
		}
		return num;
	}

	@Override
	protected void requestOnCreate() {
		
	}
}
