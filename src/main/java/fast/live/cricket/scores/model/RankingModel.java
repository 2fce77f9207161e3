package fast.live.cricket.scores.model;

/** One entry of the Ranking array: {"rank", "team", "rating"}. */
public class RankingModel {
    public String rank, team, rating;
}
