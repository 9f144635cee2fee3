/*
 * Drives the older program's booking screens end to end through their real activities: a test logs
 * in or registers a user, opens MenuActivity and moves from screen to screen by opening the intent
 * the previous screen started. Rows of the pull-to-refresh lists are built straight from the
 * adapter with getView and clicked there, and row counts subtract header and footer views.
 * Server-side state carries across the steps of one test, so a reopened detail shows a status an
 * earlier step set. The three expo tests start BookToHunbohui2Activity directly by intent, with or
 * without a type extra.
 */
package com.obnolin.jhgl.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cyterel.lib.listview.PullToRefreshListView;
import com.mitano.hunbohui.R;
import com.obnolin.jhgl.JhglJobTestBase;
import com.obnolin.jhgl.cate.product.jiudian.HotelHallActivity;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.login.RegistJobTest;
import com.obnolin.jhgl.my.ModifyOrderActivity;
import com.obnolin.jhgl.views.FreeAppointSeeView;
import com.obnolin.jhgl.my.MineJobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A visit booked at a store and at a hotel hall (a malformed phone refused), then moved or cancelled; my appointments from the mine tab, one waiting for the store's confirmation opened and cancelled; a cancelled one can't be cancelled again. */
public class AppointmentJobTest extends JhglJobTestBase {

    /**
     * Account 13800000093 already has two appointments, the first still waiting for the store to
     * confirm.
     */
    @Test
    public void listsOpensAndCancelsAnAppointment() throws Exception {
        login("13800000093", "lin93939");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        View mine = MineJobTest.mineTab(menu);
        // The mine tab's booking count reads 1 here while the list opened below holds 2 rows.
        assertEquals("1", ((TextView) mine.findViewById(R.id.my_book_num)).getText().toString());
        mine.findViewById(R.id.li_book).performClick();
        MyAppointmentNewActivity appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) appointments.findViewById(R.id.pl_appointment)).getRefreshableView();
        // The adapter's count includes the pull-to-refresh header and any footers, so with one
        // header and no footer a count of 3 leaves 2 real rows.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Header views take the positions before the data, so position getHeaderViewsCount() is
        // the first appointment.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("待确认", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.rl).performClick();
        // The detail intent is kept so the same appointment can be opened again after it is
        // cancelled.
        Intent detailIntent = nextStarted(appointments);

        WaitConfirmActivity detail = (WaitConfirmActivity) open(detailIntent);
        assertEquals("光影婚纱摄影", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        click(detail, R.id.btn_cancel);
        assertEquals("预约已取消", lastToast());
        // A successful cancel both starts BusinessCancelActivity and finishes the detail screen.
        assertEquals(BusinessCancelActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // Opening the kept intent again loads the appointment afresh, now cancelled; a second
        // cancel must leave the screen open.
        detail = (WaitConfirmActivity) open(detailIntent);
        assertEquals("已取消", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
        click(detail, R.id.btn_cancel);
        assertFalse(detail.isFinishing());
    }

    /**
     * A freshly registered number starts with no bookings, so the list later holds exactly the two
     * made here.
     */
    @Test
    public void aNewUserBooksAStoreAndAHallThenMovesOneAndCancelsTheOther() throws Exception {
        RegistJobTest.newUser("13900000371");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"203\"}");
        SellerDetailActivity store = (SellerDetailActivity) open(nextStarted(menu));
        click(store, R.id.seller_detail_book_btn);
        BookToSellerActivity form = (BookToSellerActivity) open(nextStarted(store));
        assertEquals("花语婚礼策划", ((TextView) form.findViewById(R.id.book_to_store_name)).getText().toString());
        // The name field and the people label must share one horizontal LinearLayout, that is, sit
        // on one row.
        android.widget.LinearLayout nameRow = (android.widget.LinearLayout) form.findViewById(R.id.book_to_seller_name).getParent();
        assertTrue(nameRow == form.findViewById(R.id.book_to_seller_people_text).getParent() && nameRow.getOrientation() == android.widget.LinearLayout.HORIZONTAL);
        // A number starting with 2 fails the phone-format check and the form stays open, so the
        // same form is corrected and resubmitted.
        type(form, R.id.book_to_seller_telenum, "23900000371");
        click(form, R.id.selltoSeller_submit);
        assertEquals("手机号格式错误", lastToast());
        type(form, R.id.book_to_seller_telenum, "13900000371");
        click(form, R.id.selltoSeller_submit);
        assertEquals("预约成功", lastToast());
        assertTrue(form.isFinishing());

        // Store 202 has banquet halls: the first child of its hall strip opens HotelHallActivity,
        // whose order view's right button opens the same booking form.
        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"202\"}");
        SellerDetailActivity hotel = (SellerDetailActivity) open(nextStarted(menu));
        ((android.view.ViewGroup) hotel.findViewById(R.id.yanhui_display_layout)).getChildAt(0).performClick();
        HotelHallActivity hall = (HotelHallActivity) open(nextStarted(hotel));
        ((FreeAppointSeeView) hall.findViewById(R.id.h_m_order)).getRightBtn().performClick();
        form = (BookToSellerActivity) open(nextStarted(hall));
        // Submitted with no field edited, and still accepted.
        click(form, R.id.selltoSeller_submit);
        assertEquals("预约成功", lastToast());

        // The mine tab comes from the same menu, so its list now shows both bookings just made.
        MineJobTest.mineTab(menu).findViewById(R.id.li_book).performClick();
        MyAppointmentNewActivity appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        ListView list = ((PullToRefreshListView) appointments.findViewById(R.id.pl_appointment)).getRefreshableView();
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The first row waits for arrangement, so its row click opens WaitArrangeActivity rather
        // than WaitConfirmActivity.
        assertEquals("待安排", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        row.findViewById(R.id.rl).performClick();
        WaitArrangeActivity first = (WaitArrangeActivity) open(nextStarted(appointments));
        click(first, R.id.btn_update);
        ModifyOrderActivity modify = (ModifyOrderActivity) open(nextStarted(first));
        android.view.ViewGroup modifyRoot = (android.view.ViewGroup) modify.findViewById(R.id.modifytoSeller_submit).getParent();
        // The submit button must be the last child of its parent.
        assertEquals(modify.findViewById(R.id.modifytoSeller_submit), modifyRoot.getChildAt(modifyRoot.getChildCount() - 1));
        // The new day is nine days ahead; %02d pads month and day to two digits, so month 3 prints
        // as 03 between the year and day markers.
        java.time.LocalDate later = java.time.LocalDate.now().plusDays(9);
        type(modify, R.id.modify_to_seller_date, String.format("%d年%02d月%02d日", later.getYear(), later.getMonthValue(), later.getDayOfMonth()));
        click(modify, R.id.modifytoSeller_submit);
        assertEquals("修改预约成功", lastToast());

        // The list fetched before the edit is reused; the row after the first is the other
        // booking.
        row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        row.findViewById(R.id.rl).performClick();
        WaitArrangeActivity second = (WaitArrangeActivity) open(nextStarted(appointments));
        click(second, R.id.btn_cancel);
        assertEquals("预约已取消", lastToast());
        // A cancel from the arrange screen also finishes it.
        assertTrue(second.isFinishing());
    }

    /** With no booking: 我的预约 shows the grid of categories to book in, and once a store is collected, that store to book. */
    @Test
    public void withoutABookingListsCategoriesThenTheCollectedStore() throws Exception {
        // A new user has no bookings, so the list screen shows the category grid instead.
        RegistJobTest.newUser("13900000372");
        MenuActivity menu = open(MenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class));
        MineJobTest.mineTab(menu).findViewById(R.id.li_book).performClick();
        MyAppointmentNewActivity appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        android.widget.GridView cates = (android.widget.GridView) appointments.findViewById(R.id.gv_cate);
        assertEquals(View.VISIBLE, appointments.findViewById(R.id.li_grid).getVisibility());
        // The grid has an adapter set, so categories are bound.
        assertTrue(cates.getAdapter() != null);

        menu.gotoInerPage("商家", "ciw://mall/store/detail?params={\"store_id\":\"203\"}");
        // Collecting store 203 from its detail screen is what fills the collected list.
        click(open(nextStarted(menu)), R.id.seller_detail_collect);
        MineJobTest.mineTab(menu).findViewById(R.id.li_book).performClick();
        // A new list screen is opened to read the collection.
        appointments = open(MyAppointmentNewActivity.class, nextStarted(menu));
        // Collected stores sit in lv_attention, separate from pl_appointment.
        ListView stores = ((PullToRefreshListView) appointments.findViewById(R.id.lv_attention)).getRefreshableView();
        View row = stores.getAdapter().getView(stores.getHeaderViewsCount(), null, stores);
        assertEquals("花语婚礼策划", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row's button starts the booking form for that store.
        row.findViewById(R.id.button).performClick();
        assertEquals(BookToSellerActivity.class.getName(), nextStarted(appointments).getComponent().getClassName());
    }

    /** 预约到婚博会 with a booking type (BookToHunbohui2Activity, which no screen starts): the booking rows show, the info block hides. */
    @Test
    public void expoBookingByTypeShowsItsBookingRows() {
        // The type extra "1" is what switches the screen to its booking rows.
        android.app.Activity book = open(com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class)
                        .putExtra("INTENT_STORE_ID", "201").putExtra("type", "1"));
        assertEquals(View.VISIBLE, book.findViewById(R.id.type_two_ll).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.type_one_ll).getVisibility());
    }

    /** 预约到婚博会 without a type: the info block shows the expo's words. */
    @Test
    public void expoBookingWithoutTypeShowsTheExposWords() {
        // With no type extra the info block stays and carries the expo text.
        android.app.Activity book = open(com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class)
                        .putExtra("INTENT_STORE_ID", "201"));
        assertEquals("婚博会现场预约，凭券享受展会专属优惠", ((TextView) book.findViewById(R.id.tv_hunbohui)).getText().toString());
    }

    /** 预约到婚博会 by type for a store that takes no expo bookings: the refusal keeps the screen open. */
    @Test
    public void expoBookingByTypeOfAStoreNotAtTheExpoKeepsTheScreen() {
        // A logged-in user is needed for the submit to reach the server.
        login("13800000001", "pass1234");
        android.app.Activity book = open(com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.obnolin.jhgl.cate.product.photo.BookToHunbohui2Activity.class)
                        .putExtra("INTENT_STORE_ID", "202").putExtra("type", "1"));
        click(book, R.id.booktohun_btn);
        // Store 202 is refused, and the screen must not finish.
        assertFalse(book.isFinishing());
    }
}
