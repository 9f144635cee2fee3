// Stand-in for DatePicker (cn.aigestudio.datepicker, not served by the registry): only what this project calls.
package cn.aigestudio.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws the corner decorations of the dates registered in DPCManager; draws nothing by default. */
public class DPDecor {

    public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String date) {
    }

    public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String date) {
    }
}
