// Stand-in for Luban (not served by the registry): only what this project calls.
package top.zibin.luban;

import java.io.File;

/** Main-thread callbacks of Luban.launch(), one onStart and one result per input path. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
