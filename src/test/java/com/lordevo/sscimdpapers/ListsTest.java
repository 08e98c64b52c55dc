/*
 * Robolectric tests that drive the list activities from end to end. Each test writes a table file
 * into a temporary folder, which the AirtableStub HTTPS server serves. A menu button is tapped for
 * its intent, and open builds the activity from that intent and waits for the load. Rows are
 * checked by their Date text and by the VIEW intent that a row's button starts.
 */
package com.lordevo.sscimdpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lordevo.sscimdpapers.unit.Category_Paper;
import com.lordevo.sscimdpapers.unit.buybooks;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import airtable.AirtableStub;

/** The lists against the Airtable stand-in, started with the intents the menus put. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * A fresh folder for each test, so tables written by one test are absent in the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private HttpsServer airtable;

    @Before
    public void startAirtable() throws Exception {
        // Android creates the manifest's providers at start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        airtable = AirtableStub.start(data.getRoot());
    }

    @After
    public void stopAirtable() {
        // Stopping after each test frees port 443 for the next test's start.
        airtable.stop(0);
    }

    /**
     * Writes data/<base>/<table>.json, the file the stub reads for GET /v0/<base>/<table>/.
     * records must be a JSON array of record objects.
     */
    private void table(String base, String table, String records) throws Exception {
        File file = new File(data.getRoot(), base + "/" + table + ".json");
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), records);
    }

    /** Starts the list as the menu's intent asks, and waits until its load ends. */
    private static MainActivity2 open(Intent intent) throws Exception {
        // Builds the class the intent names, so a Buy intent builds Buy. asSubclass fails for any
        // class outside MainActivity2.
        MainActivity2 activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity2.class), intent).setup().get();
        assertEquals(intent.getStringExtra("action"), ((Toolbar) activity.findViewById(R.id.toolbar6)).getTitle());
        View progress = activity.findViewById(R.id.progress);
        // load runs on a real thread, and its runOnUiThread posts run only when the main looper is
        // idled. The loop sleeps and idles up to 200 times, 200 × 50 ms = 10 s.
        for (int i = 0; i < 200 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, progress.getVisibility());
        return activity;
    }

    private static String date(MainActivity2 activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // text_view_creator holds the record's "Date" field. getChildAt(row) relies on the list
        // having laid out that row.
        return ((TextView) list.getChildAt(row).findViewById(R.id.text_view_creator)).getText().toString();
    }

    private static Intent tapRow(MainActivity2 activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.getChildAt(row).findViewById(R.id.bt).performClick();
        // Returns the intent from onItemClick; if nothing started it is null and getAction throws.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view;
    }

    @Test
    public void gs1ListShowsTheTablesRecordsAndOpensAPaper() throws Exception {
        // Two records in this order check that rows keep the array's order.
        table("YOUR_PAPERS_BASE_ID", "GS1", "[{\"id\":\"rec1\",\"fields\":{\"Image\":\"https://dl.airtable.com/gs1-2019.png\",\"Date\":\"GS-1 2019\"}},"
                + "{\"id\":\"rec2\",\"fields\":{\"Image\":\"https://dl.airtable.com/gs1-2018.png\",\"Date\":\"GS-1 2018\"}}]");
        MainActivity2 activity = open(MenusTest.tap(Robolectric.setupActivity(Category_Paper.class), "GS-1"));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildCount());
        assertEquals("GS-1 2019", date(activity, 0));
        assertEquals("GS-1 2018", date(activity, 1));
        // In the paper list the button opens the Image field.
        assertEquals("https://dl.airtable.com/gs1-2018.png", tapRow(activity, 1).getDataString());
    }

    @Test
    public void missingTableEndsInAToastAndNoRows() throws Exception {
        // No GS2 table is written, so the stub answers 404. load throws "HTTP 404" and never sets
        // an adapter.
        MainActivity2 activity = open(MenusTest.tap(Robolectric.setupActivity(Category_Paper.class), "GS-2"));
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("404"));
    }

    @Test
    public void buyListOpensABooksStorePage() throws Exception {
        table("YOUR_BUY_BASE_ID", "HIST", "[{\"id\":\"rec1\",\"fields\":{\"Image\":\"https://dl.airtable.com/h.png\",\"Date\":\"Modern India\","
                + "\"Link\":\"https://books.example/modern-india\"}}]");
        // The buy menu starts Buy, whose linkField is "Link".
        MainActivity2 activity = open(MenusTest.tap(Robolectric.setupActivity(buybooks.class), "History"));
        assertEquals("Modern India", date(activity, 0));
        assertEquals("https://books.example/modern-india", tapRow(activity, 0).getDataString());
    }
}
