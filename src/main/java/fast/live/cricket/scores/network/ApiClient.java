package fast.live.cricket.scores.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fast.live.cricket.scores.R;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for ApiCall, pointed at the score server named by the base_url string.
 * Callbacks run on the main thread.
 */
public class ApiClient {
    public static ApiCall get(Context context) {
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiCall.class);
    }
}
