package com.solletia.welcome;

import android.content.Context;

import com.solletia.component.config.BaseLibConfig;

import java.io.File;

/**
 * 启动页视频的存放位置：应用私有外部目录下的 hbh/，取不到时用内部 files 目录。
 * The boot video is kept outside the network cache, so clearing that cache on a new version does
 * not drop the downloaded video.
 */
public class FileUtils {

    private static final String HBH_DIR_NAME = "hbh";
    private static final String BOOT_VIDEO_NAME = "boot_video.mp4";

    private FileUtils() {
    }

    /**
     * @return hbh 目录的绝对路径（不保证已创建）
     */
    public static String makeHBHDir() {
        Context context = BaseLibConfig.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        return new File(base, HBH_DIR_NAME).getAbsolutePath();
    }

    public static String makeBootVideoName() {
        return BOOT_VIDEO_NAME;
    }

    /**
     * @return 启动页视频文件的绝对路径
     */
    public static String makeBootVideoPath() {
        return new File(makeHBHDir(), makeBootVideoName()).getAbsolutePath();
    }
}
