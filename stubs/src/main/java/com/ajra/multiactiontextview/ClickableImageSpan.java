// Stand-in for MultiActionTextView (com.ajra.multiactiontextview, not served by the registry): only what this project calls.
package com.ajra.multiactiontextview;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

/**
 * An ImageSpan that is told when it is tapped, in a TextView that uses
 * {@link ClickableMovementMethod}.
 */
public abstract class ClickableImageSpan extends ImageSpan {

    public ClickableImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public abstract void onClick(View view);
}
