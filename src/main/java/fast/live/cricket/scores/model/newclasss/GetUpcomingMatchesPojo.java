package fast.live.cricket.scores.model.newclasss;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The upcomingMatches object: {"AllMatch": [{"team_a", "team_b", "venue", "date"}, ...]}. */
public class GetUpcomingMatchesPojo {
    @SerializedName("AllMatch")
    public List<Match> matches;

    public static class Match {
        public String team_a, team_b, venue, date;
    }
}
