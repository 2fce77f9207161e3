/*
 * Launch screen. It fetches the app settings map from the score server and replaces the stored
 * settings with it. It then opens Extra1Activity or StartActivity, depending on the extra_screen
 * setting, and finishes. Every outcome (success, error response, or network failure) reaches open
 * exactly once.
 */
package fast.live.cricket.scores.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.network.ApiClient;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. It replaces the stored settings with those the score server sends, then opens the
 * first screen. When the server can't be reached, the settings stored before stay.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback runs on the main thread because of ApiClient's executor, so starting
        // activities from it is allowed.
        ApiClient.get(this).getAppSettings().enqueue(new Callback<Map<String, String>>() {
            @Override
            public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Clearing first removes any key the server no longer sends; SharedPreferences
                    // applies the clear before the puts in the same edit.
                    SharedPreferences.Editor editor = settings(SplashActivity.this).edit().clear();
                    for (Map.Entry<String, String> setting : response.body().entrySet()) {
                        // A null value is not stored, so its getter later reads null.
                        if (setting.getValue() != null) {
                            editor.putString(setting.getKey(), setting.getValue());
                        }
                    }
                    editor.apply();
                }
                // Runs even after an error response, so the launch never waits on the server.
                open();
            }

            @Override
            public void onFailure(Call<Map<String, String>> call, Throwable t) {
                open();
            }
        });
    }

    void open() {
        // Only the exact text "1" opens Extra1Activity; null or any other value opens
        // StartActivity.
        if (get_extra_screen()!=null&&get_extra_screen().equals("1")){
            startActivity(new Intent(this, Extra1Activity.class));
        }
        else {
            startActivity(new Intent(this, StartActivity.class));
        }
        // Finishing keeps Back from returning to this screen.
        finish();
    }
}
