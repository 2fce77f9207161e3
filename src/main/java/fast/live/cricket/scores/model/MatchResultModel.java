package fast.live.cricket.scores.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The MatchResults object: {"AllMatch": [{"team_a", "team_b", "result", "date"}, ...]}. */
public class MatchResultModel {
    @SerializedName("AllMatch")
    public List<Match> matches;

    public static class Match {
        public String team_a, team_b, result, date;
    }
}
