/*
 * Shows the rankings screen by passing the rankings call to _MultiStart_ActI.load, which sets up
 * the titled list and fills it one row per entry.
 */
package fast.live.cricket.scores;

import android.os.Bundle;

import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.network.ApiClient;

import java.util.HashMap;

/** Lists the rankings, one text row per entry, the same way as _MultiStart_ActI. */
public class RankingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null rank leaves just the team name; rank "1" and team "India" give "1. India", with
        // the rating as a second line when it is set.
        _MultiStart_ActI.load(this, R.string.rankings, ApiClient.get(this).getRankings(new HashMap<>()),
                body -> _MultiStart_ActI.rows(body, r -> _MultiStart_ActI.row(
                        r.rank == null ? r.team : r.rank + ". " + r.team, r.rating)));
    }
}
