/*
 * Shows a PNG named in the intent extras and lets the user save it to the system image gallery.
 * The titlebar's right button saves it; the left button closes the screen. initViews builds the
 * File from the path and name extras, and showSaveOK and openImg both use that same File. After a
 * successful save, a dialog shows the saved path and can open the image in an external viewer.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.activity.photoviewpager.PhotoViewAttacher;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.io.File;
import java.io.FileNotFoundException;

public class CardPreviewActivity extends BaseActivity {

	private ImageView img_select_ok;
	private String path;
	private String name;
	private File file;
	private PhotoViewAttacher mAttacher;
	private CommonTitlebar mCommonTitlebar;

	@Override
	protected void getIntentData() {
		path = getIntent().getStringExtra("path");
		name = getIntent().getStringExtra("name");
		System.out.println("path ---- " + path);
		System.out.println("name ---- " + name);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.care_preview_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);

	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSaveOK();

			}
		});
	}

	@Override
	protected void initViews() {
		img_select_ok = (ImageView) findViewById(R.id.img_select_ok);
		// The file is path plus name plus ".png", e.g. path "/sdcard/cards" and name "a" give
		// "/sdcard/cards/a.png".
		file = new File(path + "/" + name + ".png");
		img_select_ok.setImageURI(Uri.fromFile(file));
	}

	@Override
	protected void requestOnCreate() {

	}

	protected void showSaveOK() {
		// 保存图片
		try {
			// Inserts the file into MediaStore with name as its title. A null result or a missing
			// file ends the method without showing any dialog.
			String url = MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), name, null);
			if (url == null) {
				return;
			}
			// Asks the media scanner to index the file at its own path as well.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsoluteFile())));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}

		// Shows the saved file's path. 查看 opens the image and 确定 only closes the dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("" + file.getAbsolutePath());
		builder.setTitle("保存成功");
		builder.setPositiveButton("查看", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 使用默认的图片浏览方式查看图片
				openImg(file);
			}
		});
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	private void openImg(File f) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory("android.intent.category.DEFAULT"); 
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		Uri uri = Uri.fromFile(f);
		intent.setDataAndType(uri, "image/*");
		startActivity(intent); 
	}

}
