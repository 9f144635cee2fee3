/*
 * Footer bar with three cells, left, centre and right. Its sort state lives only in each
 * TextView's selected flag and, for the left and centre cells, in an up or down arrow drawable.
 * The setFooter3Status overloads change that state in different ways: the two-argument form
 * selects exactly one cell; the four-argument form also draws the arrows and lets the right cell
 * toggle on and off while remembering the previous tab; the three-argument forms toggle the right
 * cell without touching the other two. Getters expose the views and their selected flags, and the
 * click setters attach to the whole cells.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.common.Settings;

/**
 * <p>Description: 自定义底部的线性bar</p>
 *
 */
public class CommonFooterBar3 extends FrameLayout {
    private RelativeLayout mLeftRl, mCenterRl, mRightRl;

    private TextView mLeftTextView, mCenterTextView, mRightTextView;

    /**
     * Only the (Context, int) constructor sets this, before initViews runs. The value 1 gives
     * equal-width cells with price and quantity labels.
     */
    private int mType = 0;

    public CommonFooterBar3(Context context) {

        super(context);
        initViews(context, null);
    }

    public CommonFooterBar3(Context context, int type) {
        super(context);
        mType = type;
        initViews(context, null);
    }

    public CommonFooterBar3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CommonFooterBar3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.common_bottom3_layout, this);
        mLeftRl = (RelativeLayout) findViewById(R.id.c_b_order_ranking_rl);
        mCenterRl = (RelativeLayout) findViewById(R.id.c_b_parise_ranking_rl);
        mRightRl = (RelativeLayout) findViewById(R.id.c_b_select_rl);

        mLeftTextView = (TextView) findViewById(R.id.c_b_order_ranking_text);
        mCenterTextView = (TextView) findViewById(R.id.c_b_parise_ranking_text);
        mRightTextView = (TextView) findViewById(R.id.c_b_select_text);

        // Each cell gets a third of Settings.DISPLAY_WIDTH by integer division: 1080 gives 360 per
        // cell, and 1081 also gives 360.
        if (mType == 1) {
            int width = Settings.DISPLAY_WIDTH / 3;
            mLeftRl.getLayoutParams().width = width;
            mCenterRl.getLayoutParams().width = width;
            mRightRl.getLayoutParams().width = width;

            mLeftTextView.setText("价格");
            mCenterTextView.setText("数量");
        }
        // The bar starts with the left cell selected.
        setFooter3Status(1, 1);
    }

    /**
     * 设置3排序状态
     *
     * @param status 1:左，2:中，3:右
     * @param isDown 选中右侧时，-1表示不选中
     */
    public void setFooter3Status(int status, int isDown) {
        // All three cells are cleared first, so at most one ends up selected. A status outside 1
        // to 3 leaves none selected, and so does status 3 with isDown -1.
        mLeftTextView.setSelected(false);
        mCenterTextView.setSelected(false);
        mRightTextView.setSelected(false);

        if (status == 1) {
            mLeftTextView.setSelected(true);
        } else if (status == 2) {
            mCenterTextView.setSelected(true);
        } else if (status == 3) {
            if (isDown == -1) {
                mRightTextView.setSelected(false);
            } else
                mRightTextView.setSelected(true);
        }
    }

    /**
     * 获取右排序字样TextView
     *
     * @return
     */
    public TextView getRightTextView() {
        return mRightTextView;
    }

    public TextView getLeftTextView() {
        return mLeftTextView;
    }

    public TextView getCenterTextView() {
        return mCenterTextView;
    }


    /**
     * Both the left and centre arrows are reset first from is1Down and is2Down: 1 picks price_down
     * and any other value price_up. The chosen cell then gets a pressed arrow, where -1 means up
     * and anything else means down; for example, status 1 with is1Down -1 ends with the left cell
     * selected and showing price_up_pressed.
     */
    public void setFooter3Status(int status, int is1Down, int is2Down, int before) {
        mLeftTextView.setSelected(false);
        mCenterTextView.setSelected(false);
        int idup = R.drawable.price_up;
        int iddown = R.drawable.price_down;
        mLeftTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, is1Down == 1 ? iddown : idup, 0);
        mCenterTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                is2Down == 1 ? iddown : idup, 0);
        if (status == 1) {
            mLeftTextView.setSelected(true);
            mRightTextView.setSelected(false);
            setDrawable(mLeftTextView, is1Down);
        } else if (status == 2) {
            mCenterTextView.setSelected(true);
            mRightTextView.setSelected(false);
            setDrawable(mCenterTextView, is2Down);
        } else if (status == 3) {
            // Status 3 toggles the right cell. Turning it off reselects the tab named by before (1
            // for left, 2 for centre) with its pressed arrow. Turning it on leaves left and centre
            // unselected, since both were cleared above.
            if (mRightTextView.isSelected()) {
                mRightTextView.setSelected(false);

                if (before == 1) {
                    mLeftTextView.setSelected(true);
                    setDrawable(mLeftTextView, is1Down);
                } else if (before == 2) {
                    mCenterTextView.setSelected(true);
                    setDrawable(mCenterTextView, is2Down);
                }
            } else {
                mRightTextView.setSelected(true);
            }
        }

        // When moving from the tab in before to a different left or centre tab, the old tab's
        // arrow is set to its plain drawable; for example, status 2 with before 1 and is1Down -1
        // leaves the left cell showing price_up.
        if (status != 3 && status != before && before == 1) {
            setDrawableDefault(mLeftTextView, is1Down);
        } else if (status != 3 && status != before && before == 2) {
            setDrawableDefault(mCenterTextView, is2Down);
        }
    }

    /**
     * Status 3 flips only the right cell and keeps the left and centre flags as they are; status 1
     * or 2 selects that cell alone.
     */
    public void setFooter3Status(int status, int is1Down,
            int is2Down) {
        if (status == 3) {
            if (mRightTextView.isSelected()) {
                mRightTextView.setSelected(false);
            } else {
                mRightTextView.setSelected(true);
            }
        } else if (status == 1) {
            mLeftTextView.setSelected(true);
            mCenterTextView.setSelected(false);
            mRightTextView.setSelected(false);
        } else if (status == 2) {
            mLeftTextView.setSelected(false);
            mCenterTextView.setSelected(true);
            mRightTextView.setSelected(false);
        }
    }

    /**
     * Applies the same selection rules as the overload that takes three ints.
     */
    public void setFooter3Status(int status, int is1Down, boolean hasarr) {
        if (status == 3) {
            if (mRightTextView.isSelected()) {
                mRightTextView.setSelected(false);
            } else {
                mRightTextView.setSelected(true);
            }
        } else if (status == 1) {
            mLeftTextView.setSelected(true);
            mCenterTextView.setSelected(false);
            mRightTextView.setSelected(false);
        } else if (status == 2) {
            mLeftTextView.setSelected(false);
            mCenterTextView.setSelected(true);
            mRightTextView.setSelected(false);
        }
    }

    /**
     * -1 shows the pressed up arrow; any other value shows the pressed down arrow.
     */
    public void setDrawable(TextView tv, int isDown) {
        if (isDown == -1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.price_up_pressed, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.price_down_pressed, 0);
        }
    }

    /**
     * Plain-drawable counterpart of setDrawable, with the same -1 rule.
     */
    private void setDrawableDefault(TextView tv, int isDown) {
        if (isDown == -1) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.price_up, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.price_down, 0);
        }
    }

    public boolean getLeftStatus() {
        return mLeftTextView.isSelected();
    }

    public boolean getCenterStatus() {
        return mCenterTextView.isSelected();
    }

    public boolean getRightStatus() {
        return mRightTextView.isSelected();
    }


    /**
     * 设置排序字样
     *
     * @param type 1:价格/数量,2,价格/hot
     */
    public void setFooterName(int type) {
        // Widths are set to a third of the display width for any type. A type other than 1 or 2
        // changes only the widths and keeps the current labels.
        int width = Settings.DISPLAY_WIDTH / 3;
        mLeftRl.getLayoutParams().width = width;
        mCenterRl.getLayoutParams().width = width;
        mRightRl.getLayoutParams().width = width;

        if (type == 1) {
            mLeftTextView.setText(R.string.price);
            mCenterTextView.setText(R.string.number);
        } else if (type == 2) {
            mLeftTextView.setText(R.string.price);
            mCenterTextView.setText(R.string.hot);
        }
    }

    public void setLeftOnClickListener(OnClickListener onClickListener) {
        mLeftRl.setOnClickListener(onClickListener);
    }

    public void setCenterOnClickListener(OnClickListener onClickListener) {
        mCenterRl.setOnClickListener(onClickListener);
    }

    public void setRightOnClickListener(OnClickListener onClickListener) {
        mRightRl.setOnClickListener(onClickListener);
    }

    /**
     * The left and centre labels are always replaced. A null or empty right label sets the right
     * cell to GONE and leaves its text as it was; otherwise the right label is set. Widths are set
     * to thirds even when the right cell is hidden.
     */
    public void setAllText(String left, String center, String right) {
        mLeftTextView.setText(left);
        mCenterTextView.setText(center);

        int width = Settings.DISPLAY_WIDTH / 3;
        mLeftRl.getLayoutParams().width = width;
        mCenterRl.getLayoutParams().width = width;
        mRightRl.getLayoutParams().width = width;
        if(right == null || right.length() == 0) {
            mRightRl.setVisibility(View.GONE);
        } else {
            mRightTextView.setText(right);
        }
    }
}
