/*
 * Robolectric tests of the menu activities. tap finds a button by its text, clicks it and returns
 * the intent it started. The tests check each intent's target class and the "action" and "message"
 * extras that MainActivity2 reads. The last test inflates binding classes directly and checks the
 * error bind raises for a missing required view.
 */
package com.lordevo.sscimdpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.lordevo.sscimdpapers.databinding.ProgressbarBinding;
import com.lordevo.sscimdpapers.databinding.SliderLayoutBinding;
import com.lordevo.sscimdpapers.databinding.SwitchItemBinding;
import com.lordevo.sscimdpapers.unit.CategoryBooks;
import com.lordevo.sscimdpapers.unit.Category_Paper;
import com.lordevo.sscimdpapers.unit.buybooks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    /** Taps the button worded so, through its layout's android:onClick, and returns what it started. */
    static Intent tap(Activity activity, String word) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the word, ignoring case, so
        // the size check requires the word to name exactly one button.
        activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
        found.get(0).performClick();
        // The shadow hands back the next intent the activity started, or null if none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void papersMenuOpensTheGs1TableAndItsBackArrowFinishes() {
        Category_Paper activity = Robolectric.setupActivity(Category_Paper.class);
        Intent intent = tap(activity, "GS-1");
        assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("GS-1", intent.getStringExtra("action"));
        // The stub reads maxRecords from this query and takes the base and table from the path.
        assertEquals("https://api.airtable.com/v0/YOUR_PAPERS_BASE_ID/GS1/?maxRecords=100&view=Grid%20view&api_key=YOUR_AIRTABLE_API_KEY",
                intent.getStringExtra("message"));

        Toolbar toolbar = activity.findViewById(R.id.toolbar6);
        // The toolbar's navigation arrow is an ImageButton child, so clicking each ImageButton
        // reaches it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // finish() in the navigation listener marks the activity as finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void booksMenuOpensASubjectAndTheBuyMenu() {
        CategoryBooks activity = Robolectric.setupActivity(CategoryBooks.class);
        Intent intent = tap(activity, "Polity");
        assertEquals(MainActivity2.class.getName(), intent.getComponent().getClassName());
        assertEquals("Polity", intent.getStringExtra("action"));
        assertTrue(intent.getStringExtra("message").contains("/YOUR_BOOKS_BASE_ID/POL/"));

        // getNextStartedActivity removes each intent it returns, so this second tap yields only
        // the buy menu's intent.
        assertEquals(buybooks.class.getName(), tap(activity, "Buy Books").getComponent().getClassName());
    }

    @Test
    public void buyMenuOpensBuyWithTheBuyBase() {
        Intent intent = tap(Robolectric.setupActivity(buybooks.class), "Economics");
        assertEquals(Buy.class.getName(), intent.getComponent().getClassName());
        // The toolbar title is longer than the button's word.
        assertEquals("Buy Economics Books", intent.getStringExtra("action"));
        assertTrue(intent.getStringExtra("message").startsWith("https://api.airtable.com/v0/YOUR_BUY_BASE_ID/ECO/"));
    }

    @Test
    public void bindingsInflateTheirLayoutsAndNameAMissingView() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertEquals(R.id.myimage, SliderLayoutBinding.inflate(inflater).myimage.getId());
        // Passes if inflating the switch item layout throws nothing.
        SwitchItemBinding.inflate(inflater).getRoot();

        ProgressbarBinding binding = ProgressbarBinding.inflate(inflater);
        // Removing textView3 makes bind meet a missing required view, which it reports as a
        // NullPointerException naming the full resource id.
        binding.getRoot().removeView(binding.textView3);
        try {
            ProgressbarBinding.bind(binding.getRoot());
            throw new AssertionError("bound a layout without textView3");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.lordevo.sscimdpapers:id/textView3", e.getMessage());
        }
    }
}
