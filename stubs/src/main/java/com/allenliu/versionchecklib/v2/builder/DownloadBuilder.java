// Stand-in for VersionCheckLib v2 (not served by the registry): only what this project calls.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update mission: shows the version dialog, and on confirm downloads the APK with
 * HttpURLConnection, reporting progress to the downloading dialog, then hands the file to an
 * ACTION_VIEW intent. setShowNotification is accepted but this stand-in shows no notification.
 */
public class DownloadBuilder {
    private static final String TAG = "VersionChecker";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean forceRedownload;
    private boolean showNotification;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
        return this;
    }

    /** Must be called on the main thread with a context that can show dialogs. */
    public void excuteMission(Context context) {
        if (context == null) {
            return;
        }
        if (versionDialogListener == null) {
            new AlertDialog.Builder(context)
                    .setTitle(uiData.getTitle())
                    .setMessage(uiData.getContent())
                    .setPositiveButton(android.R.string.ok, (d, which) -> startDownload(context))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
        View commit = findView(context, dialog, "versionchecklib_version_dialog_commit");
        View cancel = findView(context, dialog, "versionchecklib_version_dialog_cancel");
        if (commit != null) {
            commit.setOnClickListener(v -> {
                dialog.dismiss();
                startDownload(context);
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.dismiss());
        }
    }

    private static View findView(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void startDownload(Context context) {
        File file = targetFile(context);
        if (file.exists() && !forceRedownload) {
            install(context, file);
            return;
        }
        Dialog progressDialog = null;
        AlertDialog defaultProgress = null;
        if (showDownloadingDialog) {
            if (downloadingDialogListener != null) {
                progressDialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            } else {
                defaultProgress = new AlertDialog.Builder(context).setMessage("0%").setCancelable(false).create();
                progressDialog = defaultProgress;
            }
            progressDialog.show();
        }
        Dialog shownDialog = progressDialog;
        AlertDialog shownDefault = defaultProgress;
        new Thread(() -> {
            try {
                download(uiData.getDownloadUrl(), file, progress -> mainHandler.post(() -> {
                    if (shownDefault != null) {
                        shownDefault.setMessage(progress + "%");
                    } else if (shownDialog != null) {
                        downloadingDialogListener.updateUI(shownDialog, progress, uiData);
                    }
                }));
                mainHandler.post(() -> {
                    dismiss(shownDialog);
                    install(context, file);
                });
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "download failed: " + uiData.getDownloadUrl(), e);
                file.delete();
                mainHandler.post(() -> {
                    dismiss(shownDialog);
                    if (showDownloadFailDialog) {
                        new AlertDialog.Builder(context)
                                .setMessage("Download failed")
                                .setPositiveButton("Retry", (d, which) -> startDownload(context))
                                .setNegativeButton(android.R.string.cancel, null)
                                .show();
                    }
                });
            }
        }, "version-download").start();
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private File targetFile(Context context) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String url = String.valueOf(uiData.getDownloadUrl());
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        return new File(new File(dir, "versionchecklib"), name);
    }

    private interface ProgressSink {
        void onProgress(int percent);
    }

    private static void download(String url, File target, ProgressSink sink) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File partial = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            sink.onProgress(percent);
                        }
                    }
                }
            }
            if (total > 0 && done != total) {
                throw new IOException("incomplete download: " + done + " of " + total);
            }
            if (!partial.renameTo(target)) {
                throw new IOException("cannot rename " + partial);
            }
            sink.onProgress(100);
        } finally {
            connection.disconnect();
            partial.delete();
        }
    }

    /** Uses the app's FileProvider (authority packageName + ".provider") on Android 7 and later. */
    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open " + apk, e);
        }
    }
}
