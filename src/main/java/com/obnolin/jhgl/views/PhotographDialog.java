package com.obnolin.jhgl.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.common.Settings;

import java.io.File;
import java.util.UUID;

/**
 * 底部弹出的选图对话框：拍照（请求码 1000，照片存到 Settings.TEMP_PATH 下的 Settings.PICTURE_TMPURL）、
 * 从相册选择（请求码 1001，结果的 data.getData() 为所选图片）、取消。
 * 结果回到传入的 Activity 的 onActivityResult。使用前先调用 setWindowParams。
 */
public class PhotographDialog extends CommonDialog {

	private static final int REQUEST_TAKE_PHOTO = 1000;

	private static final int REQUEST_SELECT_PHOTO = 1001;

	private final Activity mContext;

	public PhotographDialog(Activity context) {
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	public void setWindowParams() {
		super.setWindowParams(R.layout.photograph_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

		Button takephoto = (Button) findViewById(R.id.btn_take_photo);
		Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
		Button cancel = (Button) findViewById(R.id.btn_cancel);

		takephoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Settings.PICTURE_TMPURL = UUID.randomUUID().toString() + "image.jpg";
				File dir = new File(Settings.TEMP_PATH);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File tempFile = new File(dir, Settings.PICTURE_TMPURL);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
				mContext.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
				dismiss();
			}
		});

		selectphoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.setType("image/*");
				mContext.startActivityForResult(intent, REQUEST_SELECT_PHOTO);
				dismiss();
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
