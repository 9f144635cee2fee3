/*
 * Reads a named file from the app's Android assets into a Properties object; read errors are
 * printed and never thrown.
 */
package com.solletia.componentservice.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesUtil {

    /**
     * 读取配置文件
     *
     * @param context 上下文
     * @param name    assets 下的文件名
     * @return 读取到的配置，读取失败时不含读取内容
     */
    public static Properties getProperties(Context context,String name) {
        Properties props = new Properties();
        try {
            InputStream in = context.getAssets().open(name);
            props.load(in);
            in.close();
        } catch (IOException e) {
            // Callers therefore cannot tell a missing asset from an empty file, since both give a
            // set with no entries.
            e.printStackTrace();
        }
        return props;
    }

}
