package fast.live.cricket.scores.model;

/** One entry of the LiveSeries array: {"series", "date"}. */
public class AllSeriesModel {
    public String series, date;
}
