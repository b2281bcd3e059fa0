/*
 * Robolectric tests that drive the app from MainActivity and compare the visible text of each
 * screen with expected strings. Each test builds a fresh main activity, taps views on it, and
 * opens whatever activity the tap started. The main looper is drained after each step, so results
 * posted from StkResApi are applied before anything is checked.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import flc.ast.activity.*;

import jingdong.ship.chang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stark.common.api.StkResApi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Idled at once so the explain screen's data has arrived before any test reads it.
     */
    private final Activity main = idle(Robolectric.setupActivity(MainActivity.class));

    private static <T> T idle(T screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Clicks a view on main, then builds and sets up the activity the click started, using the
     * class name in the intent. If the click started nothing, intent is null and this throws a
     * NullPointerException.
     */
    private Activity tap(int id) throws Exception {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return idle(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
    }

    /**
     * Walks the view tree depth-first and joins the text of each TextView with a trailing "|". A
     * hidden view gives "" for itself and everything below it. An empty TextView still gives "|",
     * which explains the "||" runs in the expected strings; a shown TextView "Search" gives
     * "Search|".
     */
    private static String texts(Object screen) {
        View view = screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView() : (View) screen;
        String texts = view instanceof TextView ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return view.isShown() ? texts : "";
    }

    @Test
    public void start() {
        // Prints the main screen's texts without asserting anything.
        System.out.println(texts(main));
    }

    @Test
    public void explainShowsStoreAndOpensEachScreen() throws Exception {
        assertEquals("Search|History|Action|Comedy|Drama|More|Ocean Road|8.7 pts|10 views|2020-05-01|Night Train|7.7 pts|12 views|2019-11-20|"
                + "Paper Moon|8.3 pts|9 views|2021-02-14|Red Harbor|8.2 pts|8 views|2018-07-07|Explain|Rank|", texts(main));
        assertEquals(3, ((Banner) main.findViewById(R.id.bannerExplain)).getRealCount());
        // Set to true so the next check shows that a tap resets it to false and sets collBean to
        // null.
        MovieDetailsActivity.isColl = true;
        assertEquals("Night Train\n7.7 pts\n12 views\n2019-11-20|", texts(tap(R.id.ivExplainImg2)));
        assertEquals("false null", MovieDetailsActivity.isColl + " " + MovieDetailsActivity.collBean);
        assertEquals("Action|Red Harbor|Silver Lake|", texts(tap(R.id.ivExplainKind2)));
        assertEquals("Comedy|Paper Moon|Ocean Road|", texts(tap(R.id.ivExplainKind3)));
        assertEquals("Drama|Night Train|Silver Lake|", texts(tap(R.id.ivExplainKind4)));
        assertEquals("|Ocean Road|Night Train|Paper Moon|Red Harbor|Silver Lake|", texts(tap(R.id.ivExplainMore)));
        // Swaps the 7iWHY5XPFXy entry in StkResApi.DATA for another list while a second
        // MainActivity loads, then restores it so later reads see the first data. The slot taken
        // from that activity keeps what it loaded.
        JsonElement five = StkResApi.DATA.get("7iWHY5XPFXy");
        StkResApi.DATA.add("7iWHY5XPFXy", StkResApi.DATA.get("HjKI76yOEhf"));
        Object slot4 = idle(Robolectric.setupActivity(MainActivity.class)).findViewById(R.id.ivExplainImg4).getParent();
        StkResApi.DATA.add("7iWHY5XPFXy", five);
        assertEquals("Red Harbor|8.2 pts|8 views|2018-07-07|", texts(slot4));
    }

    @Test
    public void rankBuildsFiveTabs() {
        main.findViewById(R.id.tvMainRank).performClick();
        TabLayout tabs = idle(main).findViewById(R.id.tlRank);
        assertEquals("Hot||New|Top|Top|Top|", texts(tabs));
        tabs.getTabAt(1).select();
        assertEquals("Hot|New||Top|Top|Top|Red Harbor|Silver Lake|Paper Moon|", texts(tabs) + texts(((ViewGroup) main.findViewById(R.id.vpRank)).getChildAt(2)));
        assertEquals(3, ((MainActivity) main).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void historyListsViewedNewestFirst() throws Exception {
        // History starts empty in each test, so the list shows only its empty-view text.
        assertEquals("|No records|", texts(tap(R.id.ivExplainKind1)));
        tap(R.id.ivExplainImg1);
        tap(R.id.ivExplainImg3);
        // Viewing slot 1 again moves it back to the front instead of adding a second entry, so the
        // list reads Ocean Road, then Paper Moon.
        tap(R.id.ivExplainImg1);
        assertEquals("|Ocean Road|Paper Moon|", texts(tap(R.id.ivExplainKind1)));
    }

    @Test
    public void searchListsMatchesOfAKeyword() throws Exception {
        Activity search = tap(R.id.ivExplainSearch);
        // Tapping with an empty field shows the hint toast and loads nothing, so the list still
        // shows its empty text.
        search.findViewById(R.id.btnListSearch).performClick();
        assertEquals("Enter a keyword||Search||No records|", ShadowToast.getTextOfLatestToast() + "|" + texts(search));
        ((TextView) search.findViewById(R.id.etListSearch)).setText("er");
        search.findViewById(R.id.btnListSearch).performClick();
        // idle applies the posted load result before the list is read; "er" matches Paper Moon and
        // Silver Lake.
        assertEquals("er|Search||Paper Moon|Silver Lake|", texts(idle(search)));
    }
}
