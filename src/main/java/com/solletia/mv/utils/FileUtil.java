/*
 * File helpers that write a byte array into a folder, delete a file or a folder tree, and copy one
 * file to another. Saving and deleting catch and print their exceptions and report through a
 * return value, while copyFile lets IOException reach the caller.
 */
package com.solletia.mv.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class FileUtil {
    /**
     * 在外部存储中保存文件
     */
    public static String saveFileInLocal(byte[] data, String name, String folderName) {

        //创建一个变量，用来存放文件的保存路径
        String path = folderName + "/" + name;
        String sdCardExist = Environment
                .getExternalStorageState();
        // Nothing is written unless external storage is mounted. The built path is still returned
        // below, just as it is when the write fails.
        if (sdCardExist.equals(Environment.MEDIA_MOUNTED)) {

            File mediaStorageDir = new File(folderName);

            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs();// 创建文件夹
            }

            // A plain file sitting at the folder path is removed and replaced by a directory.
            if (!mediaStorageDir.isDirectory()) {
                mediaStorageDir.delete();
                mediaStorageDir.mkdirs();
            }

            File f = new File(
                    mediaStorageDir + File.separator + name);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(f);
                fos.write(data);
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return path;
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        // True when the file is absent or was a regular file that got deleted. Directories and
        // failed deletes give false.
        return (!file.exists() || (file.isFile() && file.delete()));
    }

    public static boolean deleteFolder(String delFolderPath, boolean isDeleteSelf) {
        boolean flag = false;
        try {
            File myFilePath = new File(delFolderPath);
            if (!myFilePath.exists()) {
                return flag;
            }
            if (!myFilePath.isDirectory()) { // 不是文件夹
                return flag;
            }
            // list returns null on an I/O error, which ends the method with false before anything
            // is removed.
            String[] files = myFilePath.list();
            if (files == null) {
                return flag;
            }
            for (int i = 0; i < files.length; i++) {
                File f;
                if (delFolderPath.endsWith(File.separator)) {
                    f = new File(delFolderPath + files[i]);
                } else {
                    f = new File(delFolderPath + File.separator + files[i]);
                }
                if (f.isFile()) { // 如果是文件
                    f.delete();
                }
                if (f.isDirectory()) { // 如果是文件夹
                    // Subfolders are always deleted themselves, whatever isDeleteSelf says for the
                    // top folder, and their results are not checked.
                    deleteFolder(delFolderPath + "/" + files[i], true); // 递归删除子文件夹和文件
                }
            }
            if (isDeleteSelf) {
                myFilePath.delete();
            }
            // True once the loop finishes, even if some deletes failed.
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    public static void copyFile(String source, String target) throws IOException {
        File in = new File(source);
        File out = new File(target);
        // Missing parent folders are created first, since the output stream cannot create them.
        if (!out.getParentFile().exists()) {
            out.getParentFile().mkdirs();
        }
        if (!out.exists()) {
            out.createNewFile();
        }

        FileChannel inChannel = null;
        FileChannel outChannel = null;
        try {
            inChannel = new FileInputStream(in).getChannel();
            outChannel = new FileOutputStream(out).getChannel();
            // Copies the whole source in one call, starting at position 0 of the target. An
            // existing target is truncated when its stream opens.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            // Both channels are closed whether or not the transfer threw.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }


    }
}
