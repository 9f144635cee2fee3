// Stand-in for MultiActionTextView (com.ajra.multiactiontextview, not served by the registry): only what this project calls.
package com.ajra.multiactiontextview;

/** Told when the text range of an {@link InputObject} is tapped. */
public interface MultiActionTextviewClickListener {
    void onTextClick(InputObject inputObject);
}
