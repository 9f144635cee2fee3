/*
 * Handles taps on an emotion grid. A process-wide singleton holds the currently bound EditText,
 * and every listener from getOnItemClickListener reads that field when a tap arrives, so the grid
 * and the input box can be set up in either order. attachToEditText sets the field and follows the
 * box's window attachment: a detached box stops receiving input, and a reattached box is bound
 * again only if no other box has taken its place. On every grid, the last cell deletes and each
 * other cell inserts the adapter's name at the cursor, then re-renders the text through
 * EmojiManager.
 */
package com.solletia.im.ui.util;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

import com.solletia.im.ui.adapter.EmotionGridViewAdapter;

/**
 * 表情面板的点击：点表情把 "[名称]" 插入到输入框光标处，点最后一格删除光标前的一个字符或表情。
 * 全局一个实例，输入框通过 attachToEditText 绑定。
 */
public class GlobalOnItemClickManagerUtils {

    /**
     * Created on the first getInstance call, so the Context passed on any later call is ignored.
     */
    private static GlobalOnItemClickManagerUtils instance;
    private final Context mContext;
    private EditText mEditText;

    private GlobalOnItemClickManagerUtils(Context context) {
        // Keeps the application context so the singleton doesn't hold on to an Activity, and falls
        // back to the given context when that is null.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils(context);
        }
        return instance;
    }

    /**
     * Passing null clears the binding and adds no listener. Each non-null call adds one more
     * attach listener to that box.
     */
    public void attachToEditText(final EditText editText) {
        mEditText = editText;
        if (editText == null) {
            return;
        }
        // 输入框离开窗口时解除绑定，重新进入窗口且未绑定其他输入框时恢复
        editText.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
                if (mEditText == null) {
                    mEditText = editText;
                }
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                // Clears the binding only if this box is still the bound one, so detaching an
                // older box doesn't unbind a newer one.
                if (mEditText == editText) {
                    mEditText = null;
                }
            }
        });
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Each call returns a new listener, but all of them share the singleton's mEditText.
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (mEditText == null) {
                    return;
                }
                Object adapter = parent.getAdapter();
                // The delete cell and the inserted names both come from this adapter's getCount
                // and getItem, so any other adapter is ignored.
                if (!(adapter instanceof EmotionGridViewAdapter)) {
                    return;
                }
                EmotionGridViewAdapter emotionAdapter = (EmotionGridViewAdapter) adapter;
                if (position == emotionAdapter.getCount() - 1) {
                    // 删除键：光标前是完整的表情时整个删除，否则与键盘的退格相同
                    int cursor = mEditText.getSelectionStart();
                    // getSelectionStart gives -1 when there is no cursor, so both that case and a
                    // cursor at 0 produce an empty prefix, and the tag check below fails.
                    String before = cursor > 0 ? mEditText.getText().toString().substring(0, cursor) : "";
                    // For example, text "hi[smile]" with the cursor at 9 gives tagStart 2. If
                    // "[smile]" is in the emotion name list, all seven characters are removed at
                    // once.
                    int tagStart = before.endsWith("]") ? before.lastIndexOf('[') : -1;
                    if (tagStart >= 0 && EmojiManager.getEmotionNameList().contains(before.substring(tagStart))) {
                        mEditText.getEditableText().delete(tagStart, cursor);
                    } else {
                        // A full down/up pair of DEL lets the EditText handle it like a backspace
                        // key, removing one character or the current selection.
                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                    }
                } else {
                    String emotionName = emotionAdapter.getItem(position);
                    // Clamps -1 (no cursor) to 0, so the name is inserted at the start of the
                    // text.
                    int start = Math.max(mEditText.getSelectionStart(), 0);
                    Editable editable = mEditText.getEditableText();
                    StringBuilder sb = new StringBuilder(editable.toString());
                    sb.insert(start, emotionName);
                    // Replacing the whole text resets the cursor, which is why the selection is
                    // set again on the next line.
                    mEditText.setText(EmojiManager.getEmotionContent(mContext, mEditText, sb.toString()));
                    // Puts the cursor just after the inserted name. The min keeps it inside the
                    // text if rendering changed the text's length.
                    mEditText.setSelection(Math.min(start + emotionName.length(), mEditText.length()));
                }
            }
        };
    }
}
