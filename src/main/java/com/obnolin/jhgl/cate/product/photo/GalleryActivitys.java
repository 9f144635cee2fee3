/*
 * Lets the user pick device photos from a three-column grid, keeping the picks as file paths in
 * the shared CheckImgBean list rather than in this activity. PhotoUtils supplies the ImageItem
 * list once in findViews. Each time getView runs, it re-derives an item's selected flag from the
 * shared list, and onResume refreshes the grid so the marks match that list on return. Each tap
 * adds or removes a path, up to CheckImgBean.Limit, and the submit button shows the count and
 * returns RESULT_OK, leaving the caller to read the shared list.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.TitleActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.local_gallery.ImageItem;
import com.obnolin.jhgl.local_gallery.PhotoUtils;

import java.util.ArrayList;

public class GalleryActivitys extends TitleActivity {

	private GridView gridView;
	private GridViewAdapter adapter;
	private ArrayList<ImageItem> data;
	private TextView submit_btn;
	private Uri imageUri;
	private int curIndex = -1;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.gallrey_layout);
		 showBackbtn( R.string.memo_write_upload_img);
		data = PhotoUtils.getGalleryPhotos(this);
		gridView = (GridView) findViewById(R.id.gridview);
		adapter = new GridViewAdapter(this, data);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new ItemClickListener());
		submit_btn = (TextView)findViewById(R.id.submit_btn);
		// The counter starts from whatever the shared list already holds, so earlier picks are
		// counted.
		submit_btn.setText("完成（" + CheckImgBean.getImgBean().getListImg().size() + "/" + CheckImgBean.Limit + ")");
		submit_btn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				Log.e("setResult", "" + CheckImgBean.getImgBean().getListImg().size());
				setResult(RESULT_OK);
				finish();
		}});
	}

	@Override
	protected void addListeners() {


	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {

	}
	
	class GridViewAdapter extends BaseAdapter {

		private Context mContext;
		private ArrayList<ImageItem> list;

		class ViewHolder {
			public SimpleDraweeView iv;
			public ImageView selected_img;
		}

		public GridViewAdapter(Context context, ArrayList<ImageItem> data) {
			mContext = context;
			list = data;
		}

		@Override
		public int getCount() {
			// A null list gives an empty grid.
			return list != null ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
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
				convertView = View.inflate(this.mContext,  R.layout.item_image_grid,
						null);
				holder.iv = (SimpleDraweeView) convertView
						.findViewById(R.id.image);
				holder.selected_img = (ImageView) convertView
						.findViewById(R.id.isselected);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			ViewGroup.LayoutParams lp = holder.iv.getLayoutParams();
			// The cell side is a third of the screen width minus 40dp. For example, 1080px at
			// density 3 gives (1080 - 120) / 3 = 320px, and the height copies the width to make
			// square cells.
			lp.width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,40 ))/3;
			lp.height = lp.width;
			holder.iv.setLayoutParams(lp);
			ImageItem item = list.get(position);
			holder.iv.setImageURI(Uri.parse("file://" + item.getPath()));
			
			// The shared path list, not the item's flag, decides the mark; the flag is rewritten
			// here to match, and the click handler relies on it.
			if(CheckImgBean.getImgBean().getListImg().contains(item.getPath())){
				this.list.get(position).setSelected(true);
				holder.selected_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.photo_cirle_red));
			}else{
				this.list.get(position).setSelected(false);
				holder.selected_img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.photo_cirle_white));;
			}
			return convertView;
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}

	/**
	 * The limit toast indexes this array by CheckImgBean.Limit, so Limit must be between 0 and 9.
	 */
	private String[] mNum = new String[]{"零","一", "二", "三", "四", "五", "六", "七", "八", "九"};
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			ImageItem item = (ImageItem) adapter.getItem(position);
			
			// at the limit only deselecting is allowed
			if(CheckImgBean.getImgBean().getListImg().size() >= CheckImgBean.Limit){
				
				// Deselecting an already picked path still works at the limit and updates the
				// counter.
				if(CheckImgBean.getImgBean().getListImg().contains(item.getPath())){
					item.setSelected(false);
					CheckImgBean.getImgBean().getListImg().remove(item.getPath());
					submit_btn.setText("完成(" + CheckImgBean.getImgBean().getListImg().size() + "/" + CheckImgBean.Limit + ")");
				}else{
					showToast("只能选择" + mNum[CheckImgBean.Limit] + "张");
				}
				
				adapter.notifyDataSetChanged();
				return;
				
			}
			
			
			
			// Below the limit, the item's flag, synced in getView, decides whether this tap
			// removes or adds the path.
			if(item.isSelected()){
				item.setSelected(false);
				CheckImgBean.getImgBean().getListImg().remove(item.getPath());
				submit_btn.setText("完成(" + CheckImgBean.getImgBean().getListImg().size() + "/" + CheckImgBean.Limit + ")");
			}else{
				CheckImgBean.getImgBean().getListImg().add(item.getPath());
				submit_btn.setText("完成(" + CheckImgBean.getImgBean().getListImg().size() + "/" + CheckImgBean.Limit + ")");
				item.setSelected(true);
				curIndex = position;
			}
			adapter.notifyDataSetChanged();
		}
	}
}
