// Stand-in for ChipsLayoutManager (not served by the registry): only what this project calls.
package com.beloo.widget.chipslayoutmanager.gravity;

/** Gives the Gravity of the item at a position within its row (its vertical part is used). */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
