/*
 * Makes the mall's map-choosing dialog available from this package; the constructor only forwards
 * the context.
 */
package com.solletia.widget.dialog;

import android.content.Context;

/**
 * 选择地图（百度、高德）的底部弹窗，与商城的 {@link com.solletia.mall.store.dialog.MapDialog} 相同。
 */
public class MapDialog extends com.solletia.mall.store.dialog.MapDialog {

    public MapDialog(Context context) {
        super(context);
    }
}
