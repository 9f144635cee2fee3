// Stand-in for Diooto (not served by the registry): only what this project calls.
package net.moyokoo.diooto;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One full-screen page of the image viewer; it holds the page's image view. */
public class DragDiootoView extends FrameLayout {

    public DragDiootoView(Context context) {
        super(context);
    }

    public DragDiootoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragDiootoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
