/*
 * Builds a certificate image from a photo and one of five frame overlays, then saves it and opens
 * a preview. findViews wires the views and shows frame1; each thumbnail click sets the static
 * curFrame and swaps the overlay in love. tap() toggles the camera/gallery chooser, and
 * onActivityResult decodes a downscaled photo into the static selectBitmap and hands it to
 * nbImageView. save() picks the frame by curFrame, and montage draws nbImageView's photo under the
 * frame on a rightWidth x rightHeight canvas. savePhotoToSDCard writes the result, and
 * CardPreviewActivity receives its directory and name.
 */
package com.obnolin.jhgl.my;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.views.CircleImageView;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.TouchImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 制作证书页
 */
public class MakeMarriageCertificateActivity extends BaseActivity implements
		OnClickListener {

	// 当前结婚证框
	public static int curFrame = -1;

	// 选择的图片
	public static Bitmap selectBitmap = null;

	private CommonTitlebar mCommonTitlebar;
	/**
	 * Asset names of the overlays; entry i holds frame i+1, so the click handlers and save index
	 * it with curFrame - 1 written as constants.
	 */
	ArrayList<String> fnList = new ArrayList<String>();

	// 标题结婚证所在的布局
	private FrameLayout root_view;
	// 结婚框
	private ImageView love;
	// 展示拍照之选取框
	private LinearLayout bottom_layout;

	private TextView take_photo;
	private TextView local_photo;
	private TextView cancel;

	// 结婚证背景skin
	// 并在初始化的时候放入
	CircleImageView demo11;
	CircleImageView demo22;
	CircleImageView demo33;
	CircleImageView demo44;
	CircleImageView demo55;

	// 选择的原图
	public Bitmap chooseOriginal = null;

	// 结婚证右边的尺寸
	public static int rightWidth = 1181;
	public static int rightHeight = 1795;

	// 拍照图片的目标宽度
	public static int TAKEPHOTO_W = 600;

	// 选择图片的最大宽度
	public static int SELECT_PHOTO_W = 600;

	/**
	 * Set just before each startActivityForResult; onActivityResult switches on the code passed
	 * back to it, not on this field.
	 */
	int REQUEST_CODE;

	/**
	 * The thumbnail currently bordered red; a click handler turns its border white before
	 * replacing it, so only one thumbnail is highlighted.
	 */
	CircleImageView lastDemo;

	// 各个相框图片
	Bitmap frame1;
	/**
	 * Each frame bitmap is decoded on first use and decoded again whenever it is null or recycled
	 * before being shown or composited.
	 */
	Bitmap frame2;
	Bitmap frame3;

	Bitmap frame4;
	Bitmap frame5;

	TouchImageView nbImageView;

	ImageView plus;
	
	AlphaAnimation hide ;

	@Override
	protected void requestOnCreate() {

	}
	
	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, or they return null.
		setContentView(R.layout.makemarriagecertificate_layout);

		// 标题栏
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);

		// 相框图片文件名
		fnList.add("frame1.png");
		fnList.add("frame2.png");
		fnList.add("frame3.png");
		fnList.add("frame4.png");
		fnList.add("frame5.png");

		// curFrame is static and outlives earlier instances, so it is reset here; -1 means no
		// thumbnail chosen, which save treats as frame 1, matching the overlay shown next.
		curFrame = -1;

		love = (ImageView) findViewById(R.id.frame);

		frame1 = getAssetsImage(fnList.get(0));
		love.setImageBitmap(frame1);

		root_view = (FrameLayout) findViewById(R.id.root_view);

		// The thumbnail handlers read love and fnList, so both must be ready before this call.
		initBackFrame();
		initTouchImageView();

		initBottomLayout();
	}

	private void initBottomLayout() {
		bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
		// The chooser stays hidden until tap() shows it.
		bottom_layout.setVisibility(View.GONE);

		take_photo = (TextView) findViewById(R.id.memo_pop_camera);
		local_photo = (TextView) findViewById(R.id.memo_pop_local_pic);
		cancel = (TextView) findViewById(R.id.memo_pop_cancel);

		take_photo.setOnClickListener(this);
		local_photo.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	private void initTouchImageView() {
		nbImageView = (TouchImageView) findViewById(R.id.nv_imageview);
		plus = (ImageView) findViewById(R.id.plus);
		startAnim();
	}
	
	private void startAnim() {
		try {
			//透明变化
			hide = new AlphaAnimation(1, 0);
			// Fades plus from opaque to transparent over 1500 ms, reverses, and repeats with no
			// end until tap() clears it.
			hide.setDuration(1500);
			hide.setRepeatMode(Animation.REVERSE);
			hide.setRepeatCount(Animation.INFINITE);
			plus.startAnimation(hide);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initBackFrame() {
		// 红色框线
		demo11 = (CircleImageView) findViewById(R.id.demo11);
		demo11.setImageResource(R.drawable.frame1_1);
		// Only demo11 starts red because frame1 is the overlay shown at start; the others keep
		// their default border.
		demo11.setBorderColor(Color.RED);

		demo11.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Clicking the thumbnail already in use does nothing, so no reload and no
					// border change happen.
					if (curFrame != 1) {

						curFrame = 1;

						if (frame1 == null || frame1.isRecycled()) {
							frame1 = getAssetsImage(fnList.get(0));
						}

						love.setImageBitmap(frame1);

						// White is set before red here because lastDemo can be demo11 itself while
						// curFrame is still -1; the reverse order would leave demo11 white.
						lastDemo.setBorderColor(Color.WHITE);
						demo11.setBorderColor(Color.RED);

						lastDemo = demo11;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		// Gives the first handler call a non-null thumbnail to un-highlight.
		lastDemo = demo11;

		demo22 = (CircleImageView) findViewById(R.id.demo22);
		demo22.setImageResource(R.drawable.frame2_1);

		demo22.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (curFrame != 2) {

						curFrame = 2;

						if (frame2 == null || frame2.isRecycled()) {
							frame2 = getAssetsImage(fnList.get(1));
						}
						love.setImageBitmap(frame2);

						demo22.setBorderColor(Color.RED);
						lastDemo.setBorderColor(Color.WHITE);
						lastDemo = demo22;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		demo33 = (CircleImageView) findViewById(R.id.demo33);
		demo33.setImageResource(R.drawable.frame3_1);

		demo33.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (curFrame != 3) {

						curFrame = 3;

						if (frame3 == null || frame3.isRecycled()) {
							frame3 = getAssetsImage(fnList.get(2));
						}
						love.setImageBitmap(frame3);

						demo33.setBorderColor(Color.RED);
						lastDemo.setBorderColor(Color.WHITE);
						lastDemo = demo33;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		demo44 = (CircleImageView) findViewById(R.id.demo44);
		demo44.setImageResource(R.drawable.frame4_1);

		demo44.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (curFrame != 4) {
						curFrame = 4;
						if (frame4 == null || frame4.isRecycled()) {
							frame4 = getAssetsImage(fnList.get(3));
						}
						love.setImageBitmap(frame4);

						demo44.setBorderColor(Color.RED);
						lastDemo.setBorderColor(Color.WHITE);
						lastDemo = demo44;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		demo55 = (CircleImageView) findViewById(R.id.demo55);
		demo55.setImageResource(R.drawable.frame5_1);

		demo55.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					if (curFrame != 5) {
						curFrame = 5;

						if (frame5 == null || frame5.isRecycled()) {
							frame5 = getAssetsImage(fnList.get(4));
						}
						love.setImageBitmap(frame5);

						demo55.setBorderColor(Color.RED);
						lastDemo.setBorderColor(Color.WHITE);
						lastDemo = demo55;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mCommonTitlebar.setRightTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	@Override
	protected void initViews() {

	}

	@Override
	public void onClick(View view) {
		// Handles the three chooser rows; each hides the chooser, after launching the camera or
		// gallery where one applies.
		switch (view.getId()) {
		case R.id.memo_pop_camera:
			takePhoto();
			bottom_layout.setVisibility(View.GONE);
			break;
		case R.id.memo_pop_local_pic:
			choose2();
			bottom_layout.setVisibility(View.GONE);
			break;
		case R.id.memo_pop_cancel:
			bottom_layout.setVisibility(View.GONE);
			break;
		}
	}

	// 加载assets中的图片，内存不足时加大采样率重试
	private Bitmap getAssetsImage(String fileName) {

		InputStream is = null;

		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 2 decodes the asset at half width and half height, a quarter of the
		// pixels.
		options.inSampleSize = 2;

		// 如果是480宽度分辨率，则使用如下方式
		if (Settings.DISPLAY_WIDTH <= 480) {
			// On narrow displays the size comes from width / 320: 480 gives 1 (full size), and 240
			// gives 0, which the decoder treats as 1.
			options.inSampleSize = Settings.DISPLAY_WIDTH / 320;
		}

		Bitmap image = null;

		AssetManager am = getResources().getAssets();

		try {
			is = am.open(fileName);
			image = BitmapFactory.decodeStream(is, null, options);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			// The retry uses sample size 3 and reopens the asset because the first stream was
			// already partly read.
			options.inSampleSize = 3;
			try {
				is.close();
				is = am.open(fileName);
				image = BitmapFactory.decodeStream(is, null, options);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Null when decoding failed.
		return image;

	}

	/**
	 * Measured size of root_view, refreshed on every focus change.
	 */
	public int fw;
	public int fh = 0;
	/**
	 * Makes sure the root height is changed only once, although focus can change many times.
	 */
	private boolean frameResized = false;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Runs after layout, so root_view's measured size is known here; nbImageView is handed
		// this activity on every call.
		resizeFrame();

		nbImageView.setAct(this);
	}

	/**
	 * 定义上方标题图片大小
	 */
	private void resizeFrame() {
		int w = Settings.DISPLAY_WIDTH;
		int h = Settings.DISPLAY_HEIGHT;

		fw = root_view.getMeasuredWidth();
		fh = root_view.getMeasuredHeight();

		System.out.println("lazy w=" + w + " h=" + h + " fw=" + fw + " fh="
				+ fh);

		if (!frameResized) {
			// Scales the height as if the frame area were as wide as the display: a 360x540
			// measure on a 720-wide display gives 540*720/360 = 1080. Multiplying first keeps
			// integer precision.
			root_view.getLayoutParams().height = fh * w / fw;
			frameResized = true;
		}
	}

	// 点击
	public void tap() {
		System.out.println(" ------------------------------------- ");

		// The animation is cleared before hiding; after the first tap plus stays gone.
		if (plus.getVisibility() != View.GONE) {
			plus.clearAnimation();
		}
		plus.setVisibility(View.GONE);

		// Each call flips the chooser between visible and gone.
		if (bottom_layout.getVisibility() == View.VISIBLE) {
			bottom_layout.setVisibility(View.GONE);
		} else {
			bottom_layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Request codes passed to startActivityForResult and matched in onActivityResult.
	 */
	private static final int TAKE_PICTURE = 0;
	private static final int CHOOSE_PICTURE = 1;
	private static final int CROP = 2;
	private static final int CROP_PICTURE = 3;

	private void takePhoto() {
		try {
			Intent openCameraIntent = new Intent(
					MediaStore.ACTION_IMAGE_CAPTURE);

			REQUEST_CODE = TAKE_PICTURE;

			String fileName = "image.jpg";

			// The camera writes its full image to PIC_PATH/image.jpg, the same path TAKE_PICTURE
			// reads back, so each capture replaces the last.
			Uri imageUri = Uri.fromFile(new File(Settings.PIC_PATH, fileName));
			openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			startActivityForResult(openCameraIntent, REQUEST_CODE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void choose2() {
		// Opens a picker over the external image store, limited to image MIME types.
		Intent intent = new Intent(Intent.ACTION_PICK, null);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		REQUEST_CODE = CHOOSE_PICTURE;
		startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results fall through with nothing changed.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case TAKE_PICTURE:
				try {
					// Must match the file name set in takePhoto.
					String path = Settings.PIC_PATH + "/image.jpg";
					selectBitmap = createBitmapByScale(path);
					nbImageView.setBitmap(selectBitmap);

					// Also keeps a copy of the downscaled photo named by the current millisecond
					// time; savePhotoToSDCard appends ".png".
					savePhotoToSDCard(selectBitmap, Settings.PIC_PATH, String.valueOf(System.currentTimeMillis()));
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case CHOOSE_PICTURE:
				try {

					// Resolves the picked Uri to a file path through the media DATA column,
					// decodes it downscaled like a camera photo, and returns.
					if (resultCode == RESULT_OK && null != data) {
						Uri uri = data.getData();
						String[] proj = { MediaStore.Images.Media.DATA };
						Cursor cursor = managedQuery(uri, proj, null, null, null);
						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();

						String imgPath = cursor.getString(column_index);
						selectBitmap = createBitmapByScale(imgPath);
						nbImageView.setBitmap(selectBitmap);

						return;
					}

					ContentResolver resolver = getContentResolver();

					Uri originalUri = data.getData();
					if (data != null && originalUri != null) {
						String file = getRealPathFromURI(originalUri);
						selectBitmap = createBitmapByScale(file);
						nbImageView.setBitmap(selectBitmap);
						return;
					}

					try {
						chooseOriginal = MediaStore.Images.Media.getBitmap(
								resolver, originalUri);

						if (chooseOriginal != null) {

							System.out.println("lazy select photo w="
									+ chooseOriginal.getWidth() + " h="
									+ chooseOriginal.getHeight());

							// Keeps the picked image's aspect ratio and caps its width at
							// SELECT_PHOTO_W: 1200x900 gives w 600 and h 900*600/1200 = 450; a
							// 500-wide image keeps its size.
							int w = chooseOriginal.getWidth();
							int h = chooseOriginal.getHeight();

							if (chooseOriginal.getWidth() > SELECT_PHOTO_W) {
								w = SELECT_PHOTO_W;
								h = chooseOriginal.getHeight() * SELECT_PHOTO_W
										/ chooseOriginal.getWidth();
							}

							System.out.println("lazy small w=" + w + " h=" + h);

							selectBitmap = zoomBitmap(chooseOriginal, w, h);
							nbImageView.setBitmap(selectBitmap);
						}

					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			default:
				break;
			}
		}
	}

	/**
	 * 按比例压缩拍照图片
	 * 
	 * @param path
	 * @return
	 */
	public static Bitmap createBitmapByScale(String path) {

		Bitmap bm = null;
		InputStream is = null;
		try {
			BitmapFactory.Options options = null;
			// Reads only the image bounds first, so the sample size can be chosen before any
			// pixels are decoded.
			int[] wh = getImageWH(path);

			// -1 marks a null path, a missing file, a directory or a failed read; the method then
			// returns null.
			if (wh[0] == -1 || wh[1] == -1) {
				return bm;
			}

			options = new BitmapFactory.Options();
			// Integer width / 600: 2400 wide gives 4 and decodes about 600 wide, 1000 gives 1, and
			// anything under 600 gives 0, which the decoder treats as 1.
			options.inSampleSize = wh[0] / TAKEPHOTO_W;
			is = new FileInputStream(path);
			bm = BitmapFactory.decodeStream(is, null, options);
		} catch (Exception e) {
			System.out.println("lazy createBitmapByScale Exception." + e);
		} catch (OutOfMemoryError e) {
			System.out.println("lazy OutOfMemoryError." + e);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Null on any exception or OutOfMemoryError; both are only printed.
		return bm;
	}

	public static int[] getImageWH(String path) {
		// Width and height stay -1 unless the header is read.
		int[] wh = new int[] { -1, -1 };
		if (path != null) {
			File file = new File(path);
			if (file.exists()) {
				if (!file.isDirectory()) {
					try {
						BitmapFactory.Options options = new BitmapFactory.Options();
						// With inJustDecodeBounds only outWidth and outHeight are filled and no
						// bitmap is allocated.
						options.inJustDecodeBounds = true;
						InputStream is = new FileInputStream(path);
						BitmapFactory.decodeStream(is, null, options);
						is.close();
						wh[0] = options.outWidth;
						wh[1] = options.outHeight;
					} catch (Exception e) {
						System.out.println("lazy getImageWH Exception." + e);
					}
				}
			}
		}
		return wh;
	}

	/**
	 * 检查SD卡是否可用
	 * 
	 * @return true SD卡可用，false SD卡不可用
	 */
	private boolean checkSDCardAvailable() {
		// True only when the state is exactly MEDIA_MOUNTED; read-only or removed storage returns
		// false.
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * 保存图片到SD卡
	 * 
	 * @param photoBitmap
	 * @param path
	 * @param photoName
	 */
	private void savePhotoToSDCard(Bitmap photoBitmap, String path,
			String photoName) {
		// When storage is not mounted nothing is written and no error is reported.
		if (checkSDCardAvailable()) {
			File dir = new File(path);

			if (!dir.exists()) {
				dir.mkdirs();
			}

			// The file is photoName plus ".png" inside path, so callers pass the base name only.
			File photoFile = new File(path, photoName + ".png");
			FileOutputStream fileOutputStream = null;

			try {
				fileOutputStream = new FileOutputStream(photoFile);
				if (photoBitmap != null) {
					// Compresses as JPEG at quality 90 and flushes only when compression succeeds.
					if (photoBitmap.compress(Bitmap.CompressFormat.JPEG,
							90, fileOutputStream)) {
						fileOutputStream.flush();
					}
				}
			} catch (FileNotFoundException e) {
				// A partly written file is deleted when opening or writing fails.
				photoFile.delete();
				e.printStackTrace();
			} catch (IOException e) {
				photoFile.delete();
				e.printStackTrace();
			} finally {
				try {
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 由相册地址确认物理地址
	 * 
	 * @param contentUri
	 * @return
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String res = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(contentUri, proj, null,
				null, null);
		// Returns null when the query yields no row.
		if (cursor.moveToFirst()) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			res = cursor.getString(column_index);
		}
		cursor.close();
		return res;
	}

	/**
	 * 缩放图片
	 * 
	 * @param bitmap
	 * @return
	 */
	private Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		Matrix matrix = new Matrix();

		// Width and height are scaled separately, so the aspect ratio changes whenever the target
		// ratio differs; createBitmap is told to filter while scaling.
		float scaleWidth = (float) width / w;
		float scaleHeight = (float) height / h;

		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		return newbmp;

	}

	private Bitmap saveBitmap = null;

	private void save() {

		try {
			// -1 composites with frame1, the overlay shown before any thumbnail is clicked.
			if (curFrame == 1 || curFrame == -1) {
				if (frame1 == null || frame1.isRecycled()) {
					frame1 = getAssetsImage(fnList.get(0));
				}
				saveBitmap = montage(frame1, selectBitmap);
			} else if (curFrame == 2) {
				if (frame2 == null || frame2.isRecycled()) {
					frame2 = getAssetsImage(fnList.get(1));
				}

				saveBitmap = montage(frame2, selectBitmap);
			} else if (curFrame == 3) {

				if (frame3 == null || frame3.isRecycled()) {
					frame3 = getAssetsImage(fnList.get(2));
				}

				saveBitmap = montage(frame3, selectBitmap);
			} else if (curFrame == 4) {

				if (frame4 == null || frame4.isRecycled()) {
					frame4 = getAssetsImage(fnList.get(3));
				}

				saveBitmap = montage(frame4, selectBitmap);
			} else if (curFrame == 5) {

				if (frame5 == null || frame5.isRecycled()) {
					frame5 = getAssetsImage(fnList.get(4));
				}

				saveBitmap = montage(frame5, selectBitmap);
			}

			String path = Settings.PIC_PATH;
			// Name is a fixed prefix plus getTime(), which has one-second resolution.
			String photoName = "HBH" + getTime();

			savePhotoToSDCard(saveBitmap, path, photoName);

			saveImageFile = path + "/" + photoName;

			System.out.println("filepath -- " + saveImageFile);

			Intent intent = new Intent(this, CardPreviewActivity.class);

			// The preview gets the directory and the base name without its extension as separate
			// extras.
			intent.putExtra("path", path);
			intent.putExtra("name", photoName);

			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String saveImageFile = "";

	/**
	 * 把相框和图片放在一块
	 * 
	 */
	public Bitmap montage(Bitmap frameBitmap, Bitmap photoBitmap) {

		try {
			// The full-size ARGB_8888 canvas needs 1181 * 1795 * 4 = 8,479,580 bytes, hence the
			// smaller retries below.
			resultBitmap = Bitmap.createBitmap(rightWidth, rightHeight,
					Config.ARGB_8888);
			Canvas canvas = new Canvas(resultBitmap);

			// The photo from nbImageView is scaled to full width with its height in nbImageView's
			// height/width ratio, and drawn first so the frame lands on top.
			canvas.drawBitmap(
					zoomBitmap(nbImageView.CreatNewPhoto(),
							rightWidth,
							rightWidth * nbImageView.heightScreen
									/ nbImageView.widthScreen), 0, 0, null);// 将bm写入canvas，从（0，0）坐标进行写入
			canvas.drawBitmap(
					zoomBitmap(frameBitmap, rightWidth, rightHeight), 0, 0,
					null);

		} catch (OutOfMemoryError e1) {
			// Retry at 60%: the canvas becomes (int)(1181*0.6) = 708 by (int)(1795*0.6) = 1077.
			float flag = 0.6f;
			try {
				System.out.println("lazy create bmp error:flag=" + flag);

				resultBitmap = Bitmap.createBitmap((int) (rightWidth * flag),
						(int) (rightHeight * flag), Config.ARGB_8888);
				Canvas canvas = new Canvas(resultBitmap);

				canvas.drawBitmap(
						zoomBitmap(nbImageView.CreatNewPhoto(),
								(int) (rightWidth * flag),
								(int) (rightWidth * nbImageView.heightScreen
										/ nbImageView.widthScreen * flag)), 0,
						0, null);// 将bm写入canvas，从（0，0）坐标进行写入

				canvas.drawBitmap(zoomBitmap(frameBitmap,
						(int) (rightWidth * flag), (int) (rightHeight * flag)),
						0, 0, null);
			} catch (OutOfMemoryError e2) {

				// Last retry at 35%: 413 by 628; a third OutOfMemoryError is not caught here.
				flag = 0.35f;
				System.out.println("lazy create bmp error:flag=" + flag);

				resultBitmap = Bitmap.createBitmap((int) (rightWidth * flag),
						(int) (rightHeight * flag), Config.ARGB_8888);
				Canvas canvas = new Canvas(resultBitmap);

				canvas.drawBitmap(
						zoomBitmap(nbImageView.CreatNewPhoto(),
								(int) (rightWidth * flag),
								(int) (rightWidth * nbImageView.heightScreen
										/ nbImageView.widthScreen * flag)), 0,
						0, null);// 将bm写入canvas，从（0，0）坐标进行写入

				canvas.drawBitmap(zoomBitmap(frameBitmap,
						(int) (rightWidth * flag), (int) (rightHeight * flag)),
						0, 0, null);
			}

		}

		return resultBitmap;
	}

	/**
	 * Holds the most recent composite; each montage call replaces it.
	 */
	Bitmap resultBitmap = null;

	/**
	 * 获得当前时间标识
	 * 
	 * @return
	 */
	private String getTime() {
		// Month-day then hour, minute and second with underscores and no year; the printed and
		// returned values come from two separate clock reads.
		SimpleDateFormat df = new SimpleDateFormat("MM-dd_HH_mm_ss");// 设置日期格式
		System.out.println(df.format(new Date()));
		return df.format(new Date());
	}

}
