// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv, not served by the registry): only what this project calls.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView list grouped by first pinyin letter (A-Z, then "#"), each group under a title
 * row, with header rows on top and a letter bar on the right that jumps to a group.
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    /** One list row: a title, an item of the adapter, or a header item. */
    private static final class Row {
        int type;
        String title;
        Object entity;
        int originalPosition = -1;
        IndexableHeaderAdapter<?> header;
    }

    private final RecyclerView recyclerView;
    private final LetterBar letterBar;
    private final List<IndexableHeaderAdapter<?>> headers = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    /** Letter bar entry -> first row of its group (-1 when the group is empty). */
    private final Map<String, Integer> letterRows = new LinkedHashMap<>();
    private final RowAdapter rowAdapter = new RowAdapter();
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;
    private TextView overlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Group titles here scroll away with their rows, unlike the library's layout, which can
        // also keep the current group's title pinned at the top of the list.
        recyclerView.setAdapter(rowAdapter);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        letterBar = new LetterBar(context);
        addView(letterBar, new LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.onChanged = null;
        }
        this.adapter = adapter;
        adapter.onChanged = this::rebuild;
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> header) {
        headers.add(header);
        header.onChanged = rowAdapter::notifyDataSetChanged;
        rebuild();
    }

    /** true: the bar always lists A-Z and #; false: only the letters that have items. */
    public void showAllLetter(boolean showAll) {
        showAllLetter = showAll;
        rebuild();
    }

    /** Shows the touched letter in a bubble in the middle of the list. */
    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        overlay = new TextView(getContext());
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(36);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        rows.clear();
        letterRows.clear();
        for (IndexableHeaderAdapter<?> header : headers) {
            letterRows.put(header.index, rows.size());
            if (header.indexTitle != null) {
                Row title = new Row();
                title.type = TYPE_TITLE;
                title.title = header.indexTitle;
                rows.add(title);
            }
            for (Object entity : header.datas) {
                Row row = new Row();
                row.type = header.getItemViewType();
                row.entity = entity;
                row.header = header;
                rows.add(row);
            }
        }
        if (showAllLetter) {
            for (int i = 0; i < ALL_LETTERS.length(); i++) {
                letterRows.put(String.valueOf(ALL_LETTERS.charAt(i)), -1);
            }
        }
        if (adapter != null) {
            List<IndexableEntity> items = (List<IndexableEntity>) adapter.getItems();
            List<Object[]> keyed = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String field = entity.getFieldIndexBy();
                String pinyin = field == null ? "" : Pinyin.toPinyin(field.trim(), "");
                entity.setFieldPinyinIndexBy(pinyin);
                keyed.add(new Object[]{letterOf(pinyin), pinyin, i});
            }
            Collections.sort(keyed, (a, b) -> {
                int byLetter = ALL_LETTERS.indexOf((String) a[0]) - ALL_LETTERS.indexOf((String) b[0]);
                return byLetter != 0 ? byLetter : ((String) a[1]).compareTo((String) b[1]);
            });
            String current = null;
            for (Object[] key : keyed) {
                String letter = (String) key[0];
                if (!letter.equals(current)) {
                    current = letter;
                    letterRows.put(letter, rows.size());
                    Row title = new Row();
                    title.type = TYPE_TITLE;
                    title.title = letter;
                    rows.add(title);
                }
                Row row = new Row();
                row.type = TYPE_CONTENT;
                row.originalPosition = (Integer) key[2];
                row.entity = items.get(row.originalPosition);
                rows.add(row);
            }
        }
        rowAdapter.notifyDataSetChanged();
        letterBar.setLetters(new ArrayList<>(letterRows.keySet()));
    }

    private static String letterOf(String pinyin) {
        if (!pinyin.isEmpty()) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    private void jumpTo(String letter) {
        Integer row = letterRows.get(letter);
        if (row == null || row < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(row, 0);
        } else {
            recyclerView.scrollToPosition(row);
        }
    }

    private void showOverlay(String letter) {
        if (overlay != null) {
            overlay.setText(letter);
            overlay.setVisibility(letter == null ? GONE : VISIBLE);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter<?> header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No header adapter for view type " + viewType);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                IndexableAdapter raw = adapter;
                raw.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
                holder.itemView.setOnClickListener(v -> {
                    IndexableAdapter.OnItemContentClickListener listener = raw.getOnItemContentClickListener();
                    if (listener != null) {
                        listener.onItemClick(v, row.originalPosition, holder.getBindingAdapterPosition(), row.entity);
                    }
                });
            } else {
                ((IndexableHeaderAdapter) row.header).onBindContentViewHolder(holder, row.entity);
            }
        }
    }

    /** The letters down the right edge; touching one scrolls to its group. */
    private final class LetterBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        LetterBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(0xFF666666);
            paint.setTextSize(dp(11));
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            setVisibility(letters.isEmpty() ? GONE : VISIBLE);
            invalidate();
        }

        private float slot() {
            return Math.min(getHeight() / (float) Math.max(1, letters.size()), dp(18));
        }

        private float top() {
            return (getHeight() - slot() * letters.size()) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float slot = slot();
            float top = top();
            for (int i = 0; i < letters.size(); i++) {
                float y = top + slot * i + slot / 2f - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                showOverlay(null);
                return true;
            }
            int index = (int) ((event.getY() - top()) / slot());
            index = Math.max(0, Math.min(index, letters.size() - 1));
            String letter = letters.get(index);
            showOverlay(letter);
            jumpTo(letter);
            return true;
        }
    }
}
