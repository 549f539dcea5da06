package api;

import com.zentelin.callscreen.icalldialer.model.Applist;
import com.zentelin.callscreen.icalldialer.model.KeypadImagesDTO;
import com.zentelin.callscreen.icalldialer.model.background.Background;
import com.zentelin.callscreen.icalldialer.model.call_button.CallButtonEntity;
import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneModel;
import com.zentelin.callscreen.icalldialer.model.themes.Themes;

import retrofit2.Call;
import retrofit2.http.GET;

/** The content catalogue's calls, each answering the model its callback reads. */
public interface RingtoneApi {
    /** Call-screen photo backgrounds. */
    @GET("backgrounds")
    Call<Background> getBackgrounds();

    /** Call-screen video themes. */
    @GET("themes")
    Call<Themes> getOnlineThemes();

    /** Ringtones. */
    @GET("ringtones")
    Call<RingtoneModel> getRingtones();

    /** Keypad backgrounds. */
    @GET("keypad_backgrounds")
    Call<Background> getKeypadBackgrounds();

    /** Answer/decline button styles. */
    @GET("call_buttons")
    Call<CallButtonEntity> fetchRingtones();

    /** Keypad button styles, by category. */
    @GET("button_styles")
    Call<KeypadImagesDTO> getButtonStyles();

    /** The app list of the settings screen. */
    @GET("apps")
    Call<Applist> getAppList();
}
