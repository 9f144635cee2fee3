// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml.transfer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An upload. The file is copied to files/cos/&lt;bucket&gt;/&lt;key&gt; under the app's files
 * directory on a background thread, which reports progress and then the stored file's URL
 * (file://...) or the failure to the listeners.
 */
public class COSXMLUploadTask {

    private final Context context;
    private final String bucket;
    private final String key;
    private final String srcPath;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;

    COSXMLUploadTask(Context context, String bucket, String key, String srcPath) {
        this.context = context;
        this.bucket = bucket;
        this.key = key;
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        this.progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        this.resultListener = listener;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(() -> new Thread(this::copy, "cos-upload").start());
    }

    private void copy() {
        CosXmlRequest request = new CosXmlRequest(bucket, key);
        File target = new File(new File(new File(context.getFilesDir(), "cos"), String.valueOf(bucket)), String.valueOf(key));
        try {
            copyFile(new File(srcPath), target);
        } catch (IOException | RuntimeException e) {
            CosXmlResultListener listener = resultListener;
            if (listener != null) {
                listener.onFail(request, new CosXmlClientException("Storing " + srcPath + " failed", e), null);
            }
            return;
        }
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        result.accessUrl = Uri.fromFile(target).toString();
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            listener.onSuccess(request, result);
        }
    }

    private void copyFile(File source, File target) throws IOException {
        long total = source.length();
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long done = 0;
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                CosXmlProgressListener progress = progressListener;
                if (progress != null) {
                    progress.onProgress(done, total);
                }
            }
        }
    }

    /** The result of a finished upload. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
