/*
 * Robolectric tests of the list screens against a MockWebServer on port 8765. Each check queues
 * one canned answer, opens _MultiStart_ActI with a type extra, or RankingActivity, and waits until
 * rows or a status message appear. open then flattens the screen into a string, and the tests also
 * check which paths the screens requested.
 */
package fast.live.cricket.scores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own server, started
     * and shut down around it.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A JSON fragment written with single quotes, which open turns into double quotes.
     */
    private static final String INDAUS = "'team_a':'India','team_b':'Australia',";

    @Before
    public void start() throws Exception {
        // The port is fixed rather than random; StartTest uses the same one.
        server.start(8765);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Opens the screen on the canned answer; returns "title | row | row ! status". */
    private String open(Class<? extends Activity> screen, String type, int code, String json)
            throws Exception {
        // Swapping every single quote for a double quote keeps the test JSON readable, but it
        // would also change a quote inside a value.
        server.enqueue(new MockResponse().setResponseCode(code).setBody(json.replace('\'', '"')));
        // The type extra picks which list is loaded; RankingActivity is opened with a null type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        ListView list = a.findViewById(R.id.list);
        TextView status = a.findViewById(R.id.status);
        // Runs the main looper every 20 ms for up to 5 s, stopping once the list has rows or the
        // status has text. An empty "[]" answer still ends the wait because it sets the status.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end
                && list.getCount() == 0 && status.getText().length() == 0; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // For example, "Series | Asia Cup\nSep 9 | Ashes": the title, then " | " and each row's
        // text, whose lines are joined by newlines.
        StringBuilder s = new StringBuilder(((TextView) a.findViewById(R.id.title)).getText());
        for (int i = 0; i < list.getCount(); i++) s.append(" | ").append(list.getItemAtPosition(i));
        // The status is added after " ! " only while it is visible.
        if (status.getVisibility() == View.VISIBLE) s.append(" ! ").append(status.getText());
        return s.toString();
    }

    @Test
    public void showsEachList() throws Exception {
        // The first row joins "India vs Australia", the score and the status on separate lines.
        // The second row has no team_b, so it shows only "Pakistan", which means missing fields
        // are left out.
        assertEquals("Live Score | India vs Australia\n245/6\nIndia need 30 | Pakistan",
                open(_MultiStart_ActI.class, "score", 200,
                        "[{" + INDAUS + "'score':'245/6','status':'India need 30'},{'team_a':'Pakistan'}]"));
        assertEquals("Series | Asia Cup\nSep 9 | Ashes", open(_MultiStart_ActI.class, "series", 200,
                "[{'series':'Asia Cup','date':'Sep 9'},{'series':'Ashes'}]"));
        assertEquals("Upcoming | India vs Australia\nPerth\nDec 26 | Nepal vs Oman",
                open(_MultiStart_ActI.class, "upcoming", 200, "{'AllMatch':[{" + INDAUS
                        + "'venue':'Perth','date':'Dec 26'},{'team_a':'Nepal','team_b':'Oman'}]}"));
        assertEquals("Results | India vs Australia\nIndia won\nDec 1 | Nepal",
                open(_MultiStart_ActI.class, "result", 200, "{'AllMatch':[{" + INDAUS
                        + "'result':'India won','date':'Dec 1'},{'team_a':'Nepal'}]}"));
        // Requests are taken in the order the four opens made them: score, series, upcoming and
        // result map to these four paths.
        for (String path : new String[] {"/LiveLine", "/LiveSeries", "/upcomingMatches", "/MatchResults"}) {
            assertEquals(path, server.takeRequest().getPath());
        }
    }

    @Test
    public void showsRankings() throws Exception {
        // Rank and team are joined as "1. India", with the rating on the next line.
        assertEquals("Rankings | 1. India\n121 | 2. England\n110", open(RankingActivity.class, null, 200,
                "[{'rank':'1','team':'India','rating':'121'},{'rank':'2','team':'England','rating':'110'}]"));
        assertEquals("/Ranking", server.takeRequest().getPath());
    }

    @Test
    public void showsFailureOrEmpty() throws Exception {
        // A 500 answer leaves no rows and shows the failure text; an empty array shows "Nothing to
        // show."; the title stays in both cases.
        assertEquals("Results ! Could not load the list.", open(_MultiStart_ActI.class, "result", 500, ""));
        assertEquals("Series ! Nothing to show.", open(_MultiStart_ActI.class, "series", 200, "[]"));
    }
}
