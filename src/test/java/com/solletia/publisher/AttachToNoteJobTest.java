/*
 * Checks what a note being composed can link and name: a store card found by keyword, #tags,
 * @users and the cities it shows in. publisher builds the publishing activity through a
 * Robolectric controller; openFrom clicks one of its buttons and opens the screen that click
 * starts, and returnResult copies that screen's result back to the publisher through a Parcel, as
 * a result crossing activities would be. list lays out a RecyclerView so its rows exist to be read
 * and clicked. Each test that logs in with Publisher.login logs out in a finally block.
 */
package com.solletia.publisher;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrorio.lib.jump.api.JumpHelp;
import com.solletia.JobTestBase;
import com.solletia.publisher.view.activity.FollowedUsersListActivity;
import com.solletia.publisher.view.activity.PublishCitySelectActivity;
import com.solletia.publisher.view.activity.PublishMediaActivity;
import com.solletia.publisher.view.activity.StoreAndProductListActivity;
import com.solletia.publisher.view.activity.TagListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a note links and names: a store found by keyword (ciw://publisher/order/select), #tags, @users and the cities it shows in. */
public class AttachToNoteJobTest extends JobTestBase {

    /**
     * The controller is returned, not only the activity, so a test can later deliver a new intent
     * to this same instance; setup() takes it through create, start and resume.
     */
    private static ActivityController<PublishMediaActivity> publisher() {
        ActivityController<PublishMediaActivity> c = Robolectric.buildActivity(PublishMediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishMediaActivity.class)).setup();
        settle();
        return c;
    }

    /** Opens the screen the publisher starts for a result and hands its result back to it. */
    private static Activity openFrom(Activity publish, int id) throws ClassNotFoundException {
        // The click is settled before the started intent is read, and that intent is looked up
        // against the publisher that started it.
        publish.findViewById(id).performClick();
        settle();
        return open(nextStarted(publish));
    }

    /** Hands the picked screen's result to the publisher, parcelled as it crosses between activities. */
    private static void returnResult(Activity publish, Activity picked) {
        // The request intent is peeked at, not removed; receiveResult uses it to find the request
        // the result answers.
        Intent request = shadowOf(publish).peekNextStartedActivityForResult().intent;
        Parcel parcel = Parcel.obtain();
        // Writing the result to a Parcel and reading it back leaves its Parcelable extras to be
        // unparcelled later, as they would be between activities.
        shadowOf(picked).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // The Parcel is recycled once createFromParcel has built the Intent from it.
        parcel.recycle();
        // Without the publisher's class loader the re-read extras could not be unparcelled into
        // the publisher's own classes.
        result.setExtrasClassLoader(PublishMediaActivity.class.getClassLoader());
        shadowOf(publish).receiveResult(request, shadowOf(picked).getResultCode(), result);
        settle();
    }

    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // measure(0, 0) passes UNSPECIFIED specs and layout then fixes the size, so the rows are
        // created before being read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void storeFoundByKeywordIsAttachedToTheNote() throws Exception {
        Publisher.login();
        try {
            ActivityController<PublishMediaActivity> publish = publisher();
            // navigation returns true when the link is handled; the screen it starts has no
            // starting activity, so nextStarted is given null.
            assertTrue(JumpHelp.navigation("ciw://publisher/order/select"));
            settle();
            Activity select = open(nextStarted(null));
            assertTrue(select instanceof StoreAndProductListActivity);
            ((EditText) select.findViewById(R.id.et_search)).setText("光影婚纱");
            // Settled after typing so the search the keyword starts has finished before the
            // results are read.
            settle();
            RecyclerView found = list(select, R.id.rv_search_result_list);
            // Exactly one store matches 光影婚纱, and its name is checked before its add button is
            // clicked.
            assertEquals(1, found.getAdapter().getItemCount());
            assertEquals("光影婚纱摄影", ((TextView) found.getChildAt(0).findViewById(R.id.tv_store_name)).getText().toString());
            found.getChildAt(0).findViewById(R.id.tv_add_btn).performClick();
            settle();

            // The card goes back to the open publisher (single top).
            Intent back = nextStarted(select);
            assertEquals(PublishMediaActivity.class.getName(), back.getComponent().getClassName());
            // newIntent on the controller hands the card to the publisher built at the start
            // instead of opening a second publisher, whose card list is then read.
            publish.newIntent(back);
            settle();
            RecyclerView cards = list(publish.get(), R.id.rv_card_list);
            assertEquals(1, cards.getAdapter().getItemCount());
            assertEquals("光影婚纱摄影", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_card_title)).getText().toString());
        } finally {
            Publisher.logout();
        }
    }

    @Test
    public void tagAndFollowedUserAreWrittenIntoTheText() throws Exception {
        Publisher.login();
        try {
            PublishMediaActivity publish = publisher().get();
            Activity tags = openFrom(publish, R.id.tv_tag);
            assertTrue(tags instanceof TagListActivity);
            ((EditText) tags.findViewById(R.id.et_search)).setText("没有这个标签");
            settle();
            // A keyword with no match empties the list; 婚 then finds two tags, and the first row
            // is the one picked.
            assertEquals(0, list(tags, R.id.rv_search_list).getAdapter().getItemCount());
            ((EditText) tags.findViewById(R.id.et_search)).setText("婚");
            settle();
            RecyclerView found = list(tags, R.id.rv_search_list);
            assertEquals(2, found.getAdapter().getItemCount());
            found.getChildAt(0).performClick();
            settle();
            returnResult(publish, tags);

            Activity users = openFrom(publish, R.id.tv_ait);
            assertTrue(users instanceof FollowedUsersListActivity);
            RecyclerView followed = list(users, R.id.rv_follow_list);
            // Two followed users are listed and the first is picked, its result handed back like
            // the tag's.
            assertEquals(2, followed.getAdapter().getItemCount());
            followed.getChildAt(0).performClick();
            settle();
            returnResult(publish, users);

            String text = ((EditText) publish.findViewById(R.id.et_text_content)).getText().toString();
            // Both picks end up in the body text: the tag wrapped in # on both sides and the user
            // after @.
            assertTrue(text, text.contains("#韩式婚纱照#") && text.contains("@小红"));
        } finally {
            Publisher.logout();
        }
    }

    @Test
    public void showCitiesAreChosenAndOneAtLeastIsRequired() throws Exception {
        // This test does not log in; the city screen opens without it.
        PublishMediaActivity publish = publisher().get();
        Activity cities = openFrom(publish, R.id.cl_city);
        assertTrue(cities instanceof PublishCitySelectActivity);
        RecyclerView list = list(cities, R.id.rv_city_list);
        assertEquals(5, list.getAdapter().getItemCount());
        cities.findViewById(R.id.tv_complete_btn).performClick();
        // Completing with no city chosen shows a toast and leaves the screen open.
        assertEquals("至少选择一个服务城市哦", Publisher.toast());
        assertTrue(!cities.isFinishing());

        // Picking the first two of the five cities gives 北京、上海, joined by 、, and the count 2个 on
        // the publisher.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        cities.findViewById(R.id.tv_complete_btn).performClick();
        settle();
        returnResult(publish, cities);
        assertEquals("北京、上海", ((TextView) publish.findViewById(R.id.tv_selected_city)).getText().toString());
        assertEquals("2个", ((TextView) publish.findViewById(R.id.tv_city_count)).getText().toString());
    }
}
