/*
 * Builds a crash report and writes it to a file, then hands the crash on to the handler that was
 * installed before it. A single instance is created on the first getInstance call. Its constructor
 * both records the previous default handler and installs itself, so later calls change nothing.
 * Each uncaught exception runs saveCrashInfo first and then the previous handler, if there is one.
 */
package com.solletia.component.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <pre>
 *     desc   : 未捕获异常处理：把崩溃信息（时间、版本、机型、堆栈）写入应用私有目录 crash/ 下的日志文件，
 *              再交给原来的默认处理器（系统或其它崩溃收集 SDK）继续处理
 * </pre>
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final String CRASH_DIR_NAME = "crash";

    private static volatile CrashHandler instance;

    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler(Context context) {
        // Holding the application context keeps a crashed activity from being referenced by this
        // process-wide singleton.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The previous handler must be read before this one replaces it. Otherwise the delegate
        // would be this handler itself.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 第一次调用时安装为默认的未捕获异常处理器，之后的调用返回同一个实例
     */
    public static CrashHandler getInstance(Context context) {
        // Double-checked locking on the volatile field, so concurrent first calls install the
        // handler only once.
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = new CrashHandler(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Any failure while writing the report is caught, so the previous handler still receives
        // the crash.
        try {
            saveCrashInfo(thread, ex);
        } catch (Throwable e) {
            Log.e(TAG, "save crash info failed", e);
        }
        if (mDefaultHandler != null && mDefaultHandler != this) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    /**
     * @return 写入的日志文件，目录不可用时为 null
     */
    File saveCrashInfo(Thread thread, Throwable ex) throws Exception {
        // External app storage can be unavailable, and then this returns null. In that case the
        // internal files directory is used.
        File dir = mContext.getExternalFilesDir(CRASH_DIR_NAME);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), CRASH_DIR_NAME);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        Date now = new Date();
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now);
        StringBuilder builder = new StringBuilder();
        builder.append("time: ").append(time).append('\n');
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            builder.append("version: ").append(info.versionName).append(" (").append(info.versionCode).append(")\n");
        } catch (Exception ignored) {
            // 取不到版本时只少一行
        }
        builder.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE).append(" (").append(Build.VERSION.SDK_INT).append(")\n");
        builder.append("thread: ").append(thread == null ? "" : thread.getName()).append('\n');
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        builder.append(stack);

        // Milliseconds in the file name keep two crashes within the same second from writing to
        // the same file.
        File file = new File(dir, "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.CHINA).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(builder.toString());
        }
        // The same report also goes to logcat, so it can be seen without reading the file.
        Log.e(TAG, builder.toString());
        return file;
    }
}
