package com.norrorio.lib.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView helpers.
 */
public class RecycleViewUtils {

    private RecycleViewUtils() {
    }

    /**
     * Adapter position of the attached child whose horizontal centre is nearest the list's
     * centre; {@link RecyclerView#NO_POSITION} when no child is attached.
     */
    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        int count = recyclerView.getChildCount();
        int center = recyclerView.getWidth() / 2;
        int best = RecyclerView.NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            View child = recyclerView.getChildAt(i);
            int childCenter = (child.getLeft() + child.getRight()) / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = recyclerView.getChildAdapterPosition(child);
            }
        }
        return best;
    }
}
