/*
 * Builds the app's list screens. onCreate picks a call and a row format from the "type" extra and
 * hands both to load. load sets the layout and queues the call, then fills the ListView on the
 * main thread, which is where ApiClient delivers callbacks. rows and row turn each body into one
 * text row per item, joining an item's set fields line by line. RankingActivity calls the same
 * static helpers.
 */
package fast.live.cricket.scores;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.network.ApiCall;
import fast.live.cricket.scores.network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the list that the "type" extra names ("score", "series", "upcoming", "result"), one text
 * row per item. A failed call or an empty list shows a line of text instead.
 */
public class _MultiStart_ActI extends BaseActivity {

    /** Turns a response body into the rows to show; null or empty means nothing to show. */
    interface Rows<T> {
        List<String> of(T body);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiCall api = ApiClient.get(this);
        // String.valueOf turns a missing extra into the text "null", which no case matches, so the
        // default live-score list opens instead of the switch throwing on null.
        switch (String.valueOf(getIntent().getStringExtra("type"))) {
            case "series":
                load(this, R.string.series, api.getAllSeries(),
                        body -> rows(body, s -> row(s.series, s.date)));
                break;
            case "upcoming":
                load(this, R.string.upcoming, api.getUpcomingMatches(),
                        body -> rows(body.matches, m -> row(vs(m.team_a, m.team_b), m.venue, m.date)));
                break;
            case "result":
                load(this, R.string.results, api.getAllMatchesResult(new HashMap<>()),
                        body -> rows(body.matches, m -> row(vs(m.team_a, m.team_b), m.result, m.date)));
                break;
            default: // "score"
                load(this, R.string.live_score, api.getAllLiveMatchs(),
                        body -> rows(body, m -> row(vs(m.team_a, m.team_b), m.score, m.status)));
        }
    }

    /** Shows the titled list screen and fills it from the call. */
    static <T> void load(BaseActivity activity, int title, Call<T> call, Rows<T> rows) {
        // The layout has to be set first, because the title, status and list views are looked up
        // in it right after.
        activity.setContentView(R.layout.activity_list);
        ((TextView) activity.findViewById(R.id.title)).setText(title);
        TextView status = activity.findViewById(R.id.status);
        ListView list = activity.findViewById(R.id.list);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // An unsuccessful response or a null body goes through the same path as a network
                // error, so both show the load_failed text.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                List<String> items = rows.of(response.body());
                // An empty list still gets an adapter, so the ListView is cleared and the
                // list_empty text shows above it.
                if (items == null || items.isEmpty()) {
                    status.setText(R.string.list_empty);
                    status.setVisibility(View.VISIBLE);
                }
                // When rows returns null, an empty list stands in for it so the adapter is never
                // given null.
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                        items == null ? new ArrayList<>() : items));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                status.setText(R.string.load_failed);
                status.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Formats one item as the text of one row.
     */
    interface Row<T> {
        String of(T item);
    }

    static <T> List<String> rows(List<T> items, Row<T> row) {
        // A null item list, such as a body whose matches are absent, gives null, which load shows
        // as an empty list.
        if (items == null) return null;
        List<String> rows = new ArrayList<>();
        for (T item : items) rows.add(row.of(item));
        return rows;
    }

    /** The item's fields that are set, one per line. */
    static String row(String... fields) {
        StringBuilder row = new StringBuilder();
        for (String field : fields) {
            // Null or empty fields are skipped, so row("India vs Pakistan", null, "Live") gives
            // "India vs Pakistan\nLive", and all-empty fields give an empty row.
            if (field == null || field.isEmpty()) continue;
            if (row.length() > 0) row.append('\n');
            row.append(field);
        }
        return row.toString();
    }

    static String vs(String a, String b) {
        // When one team is null the other is returned alone; vs("India", null) gives "India", and
        // two nulls give null, which row then skips.
        return a == null || b == null ? (a == null ? b : a) : a + " vs " + b;
    }
}
