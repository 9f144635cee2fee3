/*
 * Opens the camera once the preview surface exists and decodes each preview frame with ZXing. On
 * the first readable code it releases the camera, returns the text and finishes. The camera is
 * released on pause and when the surface goes away, and reopened on resume if the surface is still
 * valid.
 */
package zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.mitano.hunbohui.R;

/**
 * 扫一扫：相机预览的每一帧交给 ZXing 解码，认出二维码后以结果码 1 返回，文字放在 "result" 中。
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	/** 扫码成功时的结果码 */
	public static final int RESULT_SCANNED = 1;

	private Camera mCamera;
	private final MultiFormatReader mReader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
		findViewById(R.id.capture_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			mCamera = Camera.open();
			mCamera.setPreviewDisplay(holder);
			// Registering this activity as the preview callback is what sends every frame to
			// onPreviewFrame.
			mCamera.setPreviewCallback(this);
			mCamera.startPreview();
		} catch (Exception e) {
			Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		release();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Size size = camera.getParameters().getPreviewSize();
		String text = decode(data, size.width, size.height);
		if (text != null) {
			// The camera is released before finishing, so no later frame can set a second result.
			release();
			setResult(RESULT_SCANNED, new Intent().putExtra("result", text));
			finish();
		}
	}

	/** 解码一帧 NV21 预览图，认不出时为 null */
	String decode(byte[] data, int width, int height) {
		try {
			// Reads the luminance plane of the whole frame, with no crop and no mirroring.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			return result.getText();
		} catch (Exception e) {
			return null;
		} finally {
			// The reader is reset after every frame so that state from one frame does not carry
			// into the next.
			mReader.reset();
		}
	}

	private void release() {
		if (mCamera != null) {
			// The preview callback is removed before stopping, and the null check lets onPause and
			// surfaceDestroyed both call this in any order.
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder holder = ((SurfaceView) findViewById(R.id.capture_preview)).getHolder();
		// If the surface survived the pause, surfaceCreated will not fire again, so it is called
		// here to reopen the camera.
		if (mCamera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
			surfaceCreated(holder);
		}
	}
}
