/*
 * Shows a list of audio files to pick from and returns the chosen path to the hosting activity.
 * The type argument picks the source: 0 walks maker-specific recording folders on external storage
 * recursively, and 1 reads audio rows from the media store. initViews reads the type. initData
 * then fills mAudioBeanList synchronously, hands it to the adapter and shows or hides the empty
 * tip. Tapping an item puts that item's path under FILE_PATH in a RESULT_OK result and finishes
 * the activity.
 */
package com.solletia.webview.audio;

import static com.solletia.webview.Constant.Constant.FILE_PATH;
import static com.solletia.webview.Constant.Constant.HUAWEI;
import static com.solletia.webview.Constant.Constant.MEIZU;
import static com.solletia.webview.Constant.Constant.MEIZU_RECORDER;
import static com.solletia.webview.Constant.Constant.OPPO;
import static com.solletia.webview.Constant.Constant.OPPO_RECORDINGS;
import static com.solletia.webview.Constant.Constant.RECORD;
import static com.solletia.webview.Constant.Constant.SAMSUNG;
import static com.solletia.webview.Constant.Constant.SAMSUNG_CALL;
import static com.solletia.webview.Constant.Constant.SAMSUNG_VOICE_RECORDER;
import static com.solletia.webview.Constant.Constant.SMARTISAN;
import static com.solletia.webview.Constant.Constant.SMARTISAN_RECORDER;
import static com.solletia.webview.Constant.Constant.SMARTISAN_RECORDINGS;
import static com.solletia.webview.Constant.Constant.SOUNDS;
import static com.solletia.webview.Constant.Constant.VIVO;
import static com.solletia.webview.Constant.Constant.VIVO_RECORD;
import static com.solletia.webview.Constant.Constant.XIAOMI;
import static com.solletia.webview.Constant.Constant.XIAOMI_CALL_PHONE;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.webview.R;
import com.solletia.webview.R2;
import com.solletia.webview.util.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description：选择录音文件的fragment
 **/
public class AudioNativeListFragment extends JHBaseFragment {
  /**
   * Bundle key that carries the list type chosen in getInstance.
   */
  private static final String EXHIBITION_TYPE = "exhibition_type";
  @BindView(R2.id.rcy_audio_list)
  RecyclerView mRecyclerView;
  @BindView(R2.id.tv_tips)
  TextView mTvTips;
  /**
   * Stays -1 until initViews reads the argument; any type other than 0 or 1 leaves the list empty,
   * so the tip shows.
   */
  private int mType = -1;
  /**
   * Both loaders fill this list, and the click handler looks up paths here by adapter position, so
   * the adapter must show it in this same order.
   */
  private List<AudioBean> mAudioBeanList = new ArrayList<>();

  /**
   * The type goes into the arguments rather than a field, so it is still there when the system
   * recreates the fragment.
   */
  public static AudioNativeListFragment getInstance(int type) {
    Bundle bundle = new Bundle();
    bundle.putInt(EXHIBITION_TYPE, type);
    AudioNativeListFragment instance = new AudioNativeListFragment();
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  public int layoutId() {
    return R.layout.webview_fragment_audio_native_list_layout;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    mType = getArguments().getInt(EXHIBITION_TYPE);
  }

  @Override
  public void initData() {
    if (mType == 0) {
      // Clearing first keeps entries from an earlier initData call out of the new scan.
      mAudioBeanList.clear();
      // There are always two slots: the second is null when the maker has only one folder, and the
      // first is empty for unknown makers, so both cases are skipped below.
      String[] recordPath = getRecordPath();
      for (String path : recordPath) {
        if (path != null && !isEmpty(path)) {
          getDirRecordFile(path);
        }
      }
      // Sorts newest first, because directory listing order is unspecified. With dates 1000 and
      // 2000, o1=1000 gives Long.compare(2000, 1000) > 0, so 2000 comes first.
      Collections.sort(mAudioBeanList, (o1, o2) -> Long.compare(o2.getDate_added(),
          o1.getDate_added()));
    } else if (mType == 1) {
      // No sort is needed here, because the query already orders by date_added DESC.
      getAudioData();
    }

    // The adapter is built after loading, so the first replaceAll already holds the full list.
    AudioListAdapter adapter = new AudioListAdapter(getContext());
    new RecyclerBuild(mRecyclerView)
        .bindAdapter(adapter, false)
        .setLinerLayout(true)
        .setItemSpace(10);
    adapter.replaceAll(mAudioBeanList);
    if (mAudioBeanList != null && mAudioBeanList.size() != 0) {
      mTvTips.setVisibility(View.GONE);
    } else {
      mTvTips.setVisibility(View.VISIBLE);
    }
    adapter.setOnItemClickListener(new MultiItemTypeRecyclerAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent();
        // For a position past the end, the result is still RESULT_OK but has no FILE_PATH, so the
        // caller has to handle a missing extra.
        if (mAudioBeanList.size() > position) {
          intent.putExtra(FILE_PATH, mAudioBeanList.get(position).getPath());
        }
        // setResult must come before finish() for the caller to receive the extra.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
  }

  /**
   * Adds nothing when the path does not exist or is a plain file; otherwise each child goes
   * through getDirRecordData.
   */
  private void getDirRecordFile(String filePath) {
    File file = new File(filePath);
    if (file.exists() && file.isDirectory()) {
      File[] files = file.listFiles();
      // listFiles returns null when the directory cannot be read
      if (files == null) {
        return;
      }
      for (File f : files) {
        getDirRecordData(f);
      }
    }
  }

  /**
   * Files that MediaFileUtil recognises as audio become entries dated by lastModified in
   * milliseconds. Directories recurse back through getDirRecordFile, so nesting depth has no
   * limit.
   */
  private void getDirRecordData(File file) {
    if (file.isFile()) {
      if (MediaFileUtil.isAudioFileType(file.getAbsolutePath())) {
        AudioBean bean = new AudioBean();
        bean.set_display_name(file.getName());
        bean.setPath(file.getAbsolutePath());
        bean.setDate_added(file.lastModified());
        mAudioBeanList.add(bean);
      }
    } else if (file.isDirectory()) {
      getDirRecordFile(file.getAbsolutePath());
    }
  }

  /**
   * Maps the device maker to up to two candidate folders under external storage. Slot 0 is always
   * set; slot 1 is set only for the three makers mapped to a second folder.
   */
  private String[] getRecordPath() {
    File parentFile1 = Environment.getExternalStorageDirectory();
    File parentFile2 = null;

    // Upper-casing lets the match work however the build capitalises its maker string.
    String manufacturer = android.os.Build.MANUFACTURER.toUpperCase();
    Log.d("klr", "getRecordPath: " + manufacturer);
    if (HUAWEI.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, RECORD);
      parentFile2 = new File(Environment.getExternalStorageDirectory(), SOUNDS);
    } else if (XIAOMI.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, XIAOMI_CALL_PHONE);
    } else if (MEIZU.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, MEIZU_RECORDER);
    } else if (OPPO.equals(manufacturer)) {
      // This constant starts with a slash, but File(parent, child) still resolves it under
      // external storage rather than the filesystem root.
      parentFile1 = new File(parentFile1, OPPO_RECORDINGS);
    } else if (VIVO.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, VIVO_RECORD);
    } else if (SAMSUNG.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, SAMSUNG_CALL);
      parentFile2 = new File(Environment.getExternalStorageDirectory(), SAMSUNG_VOICE_RECORDER);
    } else if (SMARTISAN.equals(manufacturer)) {
      parentFile1 = new File(parentFile1, SMARTISAN_RECORDER);
      parentFile2 = new File(Environment.getExternalStorageDirectory(), SMARTISAN_RECORDINGS);
    } else {
      // For unknown makers the path is empty, which initData skips, so the folder tab shows the
      // empty tip.
      parentFile1 = new File("");
    }
    String[] paths = new String[2];
    paths[0] = parentFile1.getPath();
    if (parentFile2 != null) {
      paths[1] = parentFile2.getPath();
    }
    return paths;
  }

  /**
   * Loads every audio row from the external media store, newest first. A null cursor leaves the
   * list empty, and the cursor is closed once the rows are read.
   */
  private void getAudioData() {
    mAudioBeanList.clear();
    ContentResolver resolver = getContext().getContentResolver();
    Cursor cursor = resolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
        "date_added DESC");
    if (cursor != null) {
      initAudioData(cursor);
      cursor.close();
    }
  }

  /**
   * Keeps only rows whose DATA path still exists on disk, so entries for deleted files are
   * dropped. getColumnIndexOrThrow throws if a column is missing.
   */
  private void initAudioData(Cursor cursor) {
    while (cursor.moveToNext()) {
      //录音文件的绝对路径
      String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
      File file = new File(path);
      if (file.exists()) {
        AudioBean bean = new AudioBean();
        bean.setPath(path);
        //录音文件的名字
        bean.set_display_name(
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
        //录音加入媒体库的时间
        bean.setDate_added(
            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)));
        bean.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)));
        mAudioBeanList.add(bean);
        Log.d("klr", "initAudioData: name:" + bean.get_display_name() + ",id:" + bean.getId());
      }
    }
  }

  /**
   * Fills each item layout with the file's display name and its formatted date.
   */
  class AudioListAdapter extends CommonRecyclerViewAdapter<AudioBean> {

    public AudioListAdapter(Context context) {
      super(context, R.layout.webview_adapter_audio_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, AudioBean audioBean, int position) {
      holder.setText(R.id.tv_title, audioBean.get_display_name());
      String dateTime;
      // values longer than 10 digits are already milliseconds, shorter ones are seconds
      if (String.valueOf(audioBean.getDate_added()).length() > 10) {
        dateTime = AbDateTimeUtils.getStringByFormat(audioBean.getDate_added(),
            "yyyy-MM-dd HH:mm:ss");
      } else {
        // A 10-digit seconds value such as 1234567890 is scaled to 1234567890000 ms before
        // formatting.
        dateTime = AbDateTimeUtils.getStringByFormat(audioBean.getDate_added() * 1000L,
            "yyyy-MM-dd HH:mm:ss");
      }
      holder.setText(R.id.tv_create_time, dateTime);
    }
  }
}
