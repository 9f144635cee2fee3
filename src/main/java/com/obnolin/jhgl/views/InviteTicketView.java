/*
 * Ticket progress panel that inflates a layout holding three status sections, plus grey
 * placeholders for the second and third. All three sections start hidden; setData walks the beans
 * and, for status 1, 2 or 3, reveals the matching section, hides its grey placeholder and fills
 * its texts, while any other status is ignored. Status 3 also shows the parcel number underlined,
 * and tapping it opens a web page with that bean's query link.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.vo.TicketStatusBean;

import java.util.ArrayList;

public class InviteTicketView extends LinearLayout {
    private LinearLayout ll_statusLayout1, ll_statusLayout2, ll_statusLayout3, gray_ll_statusLayout2,
            gray_ll_statusLayout3;
    private Context context;

    public InviteTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflated with no parent and then added, so the layout parameters set on the layout's
        // root in the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.invite_ticket_lay, null);
        addView(view);
        initView();
    }

    private void initView() {
        ll_statusLayout1 = (LinearLayout) findViewById(R.id.ll_status_1);
        ll_statusLayout2 = (LinearLayout) findViewById(R.id.ll_status_2);
        ll_statusLayout3 = (LinearLayout) findViewById(R.id.ll_status_3);

        gray_ll_statusLayout2 = (LinearLayout) findViewById(R.id.gray_ll_status_2);
        gray_ll_statusLayout3 = (LinearLayout) findViewById(R.id.gray_ll_status_3);

        // Grey placeholders stay visible until setData reveals the real section.
        ll_statusLayout1.setVisibility(GONE);
        ll_statusLayout2.setVisibility(GONE);
        ll_statusLayout3.setVisibility(GONE);
    }

    public InviteTicketView(Context context) {
        this(context, null);
    }

    public void setData(ArrayList<TicketStatusBean> dataBeans) {
        // Duplicate statuses overwrite the same section with the later bean's texts, and an empty
        // list leaves all three sections hidden.
        for (final TicketStatusBean tsBean : dataBeans) {
            switch (tsBean.getStatus()) {
                case 1:
                    // Section 1 has no grey placeholder to hide.
                    ll_statusLayout1.setVisibility(VISIBLE);
                    ((TextView) findViewById(R.id.tv_title1)).setText(tsBean.getTitle());
                    ((TextView) findViewById(R.id.tv_msg1)).setText(tsBean.getMsg());
                    break;
                case 2:
                    gray_ll_statusLayout2.setVisibility(GONE);
                    ll_statusLayout2.setVisibility(VISIBLE);
                    ((TextView) findViewById(R.id.tv_title2)).setText(tsBean.getTitle());
                    ((TextView) findViewById(R.id.tv_msg2)).setText(tsBean.getMsg());
                    ((TextView) findViewById(R.id.tv_contact2)).setText(tsBean.getPhone_contact());
                    break;
                case 3:
                    gray_ll_statusLayout3.setVisibility(GONE);
                    ll_statusLayout3.setVisibility(VISIBLE);

                    ((TextView) findViewById(R.id.tv_title3)).setText(tsBean.getTitle());
                    ((TextView) findViewById(R.id.tv_name3)).setText(tsBean.getReceive_name());
                    ((TextView) findViewById(R.id.tv_package3)).setText(tsBean.getPost_name());
                    ((TextView) findViewById(R.id.tv_date3)).setText(tsBean.getPost_date());
                    ((TextView) findViewById(R.id.tv_address3)).setText(tsBean.getReceive_address());

                    TextView tViewNumber = ((TextView) findViewById(R.id.tv_pkg_number));
                    tViewNumber.setText("【" + tsBean.getPackage_number() + "】点击查询");
                    // Underlines the number so it reads as a link.
                    tViewNumber.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    // The listener captures that iteration's final tsBean, so each tap uses the
                    // link of the bean that filled this section.
                    tViewNumber.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startPostInfo(tsBean.getQuery_link());
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 物流快递详情
     */
    private void startPostInfo(String queryUrl) {
        // The URL and the title are passed as extras under these string keys.
        Intent webIntent = new Intent(context, WebViewActivity.class);
        webIntent.putExtra("EXTRA_WEB_URL", queryUrl);
        webIntent.putExtra("EXTRA_WEB_TITLE", "快递详情");
        context.startActivity(webIntent);
    }
}
