package fast.live.cricket.scores.model.newclasss;

/** One entry of the LiveLine array: {"team_a", "team_b", "score", "status"}. */
public class MultimatchPojo {
    public String team_a, team_b, score, status;
}
