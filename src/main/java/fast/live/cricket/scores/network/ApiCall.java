/*
 * Declares the Retrofit service for the cricket score backend. Each method names an endpoint path,
 * resolved against the base URL of the Retrofit instance that builds the implementation, and
 * returns a Call that the caller must execute or enqueue. POST methods send their parameter map as
 * the request body through that instance's converter, and the response is parsed into the declared
 * model type. The methods share no state and need no call order.
 */
package fast.live.cricket.scores.network;

import fast.live.cricket.scores.model.AllSeriesModel;
import fast.live.cricket.scores.model.BowlerDataModel;
import fast.live.cricket.scores.model.FallOfWicketModel;
import fast.live.cricket.scores.model.InfoModel;
import fast.live.cricket.scores.model.MatchOddsModel;
import fast.live.cricket.scores.model.MatchResultModel;
import fast.live.cricket.scores.model.MatchStatsModel;
import fast.live.cricket.scores.model.NewsModel;
import fast.live.cricket.scores.model.PointsTableModel;
import fast.live.cricket.scores.model.RankingModel;
import fast.live.cricket.scores.model.SeriesMatchModel;
import fast.live.cricket.scores.model.UserModel;
import fast.live.cricket.scores.model.newclasss.GetAllPlayersPojo;
import fast.live.cricket.scores.model.newclasss.GetLiveLinePojo;
import fast.live.cricket.scores.model.newclasss.GetUpcomingMatchesPojo;
import fast.live.cricket.scores.model.newclasss.MultimatchPojo;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiCall {
    @POST("SeriesMatches")
    Call<ArrayList<SeriesMatchModel>> getSeriesMatch(@Body Map<String, String> params);

    /**
     * Same endpoint as getLiveLineDetail. The two differ only in the type the response is parsed
     * into, so callers pick the one whose fields they need.
     */
    @POST("LiveLine_Match")
    Call<ArrayList<InfoModel>> getInfo(@Body Map<String, String> params);


    @POST("LiveLine_Match")
    Call<ArrayList<GetLiveLinePojo>> getLiveLineDetail(@Body Map<String, String> params);


    @GET("upcomingMatches")
    Call<GetUpcomingMatchesPojo> getUpcomingMatches();

    /**
     * Takes no parameters, so every call requests the same resource and gets back the full list.
     */
    @GET("LiveLine")
    Call<ArrayList<MultimatchPojo>> getAllLiveMatchs();

    @POST("GetAllPlayers")
    Call<GetAllPlayersPojo> getAllPlayers(@Body Map<String, String> params);

    @POST("MatchStats")
    Call<MatchStatsModel> getMatchStats(@Body Map<String, String> params);


    @POST("MatchOdds")
    Call<MatchOddsModel> getMatchOdds(@Body Map<String, String> params);


    @POST("GetFallWickets")
    Call<FallOfWicketModel> getFallWickets(@Body Map<String, String> params);

    @POST("Getbowlers")
    Call<BowlerDataModel> getbowlers(@Body Map<String, String> params);

    @POST("Pointstable")
    Call<PointsTableModel> getPointstable(@Body Map<String, String> params);

    @POST("Ranking")
    Call<ArrayList<RankingModel>> getRankings(@Body Map<String, String> params);

    @GET("SportsNews")
    Call<NewsModel> getNews();

    @POST("MatchResults")
    Call<MatchResultModel> getAllMatchesResult(@Body Map<String, String> params);

    /**
     * POST without a body parameter, so the request carries no caller-supplied values.
     */
    @POST("LiveSeries")
    Call<ArrayList<AllSeriesModel>> getAllSeries();

    /** The app settings that BaseActivity's getters read, by name; a null value is not set. */
    @GET("AppSettings")
    Call<Map<String, String>> getAppSettings();

    // User Register Script
    @Headers("Content-Type:application/json")
    @POST("Register")
    Call<UserModel> RegisterAPI(@Body Map<String, String> params);

}
