/*
 * Adapter that fills a grid with one square image cell per entry in the given list of post images,
 * loading each entry's small-image URL through Fresco. Cells are recycled. A reused view gets a
 * new request built on its old controller, or a cleared image for a null entry.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.vo.Selected;

import java.util.List;

/**
 * 9宫格图片
 *
 */
public class GridImageAdapter extends BaseAdapter {
	private Context mContext;
	private List<Selected.ShuoImage> shuoImages;
	private int width;//item宽度

	public GridImageAdapter(Context context, List<Selected.ShuoImage> shuoImages) {
		super();
		this.mContext = context;
		this.shuoImages = shuoImages;
		// Cell width is a third of the screen width after 20dp is taken off. For example, 1080px
		// at density 3 gives (1080 - 60) / 3 = 340.
		width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mContext,
				20)) / 3.0);
	}

	@Override
	public int getCount() {
		// The count follows the list size directly, so the list must not be null.
		return shuoImages.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		if (convertView == null) {
			convertView = View.inflate(mContext,
					R.layout.new_home_shuo_grid_image_item, null);
		}
		SimpleDraweeView iv_iamge = (SimpleDraweeView) ViewHold.get(convertView, R.id.iv_iamge);
		iv_iamge.setAspectRatio(1); // 正方形图像
		Selected.ShuoImage shuoImage = shuoImages.get(position);
		// A null entry clears the request, so a recycled view does not keep the image it last showed.
		if (shuoImage != null) {
			// The request scales decoding down to about 200 by 200 pixels and applies the photo's
			// EXIF rotation.
			ImageRequest imageRequest = ImageRequestBuilder
					.newBuilderWithSource(Uri.parse(shuoImage.getSmall_img()))
					.setAutoRotateEnabled(true)
					.setResizeOptions(new ResizeOptions(200,200))
					.build();

			// Passing the current controller lets Fresco reuse it for the recycled view instead of
			// starting from nothing.
			PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
					.setOldController(iv_iamge.getController());
			controllerBuilder.setImageRequest(imageRequest);
			DraweeController controller = controllerBuilder.build();
			iv_iamge.setController(controller);
		} else {
			iv_iamge.setImageURI((Uri) null);
		}
		return convertView;
	}
}
