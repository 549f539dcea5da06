package network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit client of the content catalogue (backgrounds, themes, ringtones, button
 * and keypad styles, the app list). The base URL is the catalogue's; the system property
 * {@code app.catalogue.url} points it at another server, such as the stand-in on this machine.
 */
public class ApiClient {
    public static final String BASE_URL = "https://api.example/";
    public static Retrofit retrofit;
    /** Retrofit answers on the main thread, as it does on a device (also off-device). */
    public static final java.util.concurrent.Executor MAIN_THREAD =
            command -> new Handler(Looper.getMainLooper()).post(command);

    public static String getBaseUrl() {
        return System.getProperty("app.catalogue.url", BASE_URL);
    }

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(MAIN_THREAD)
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getRetrofit() {
        return getClient();
    }
}
