package androidx.fragment.app;

import android.telecom.Call;
import android.view.View;

import com.google.gson.Gson;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.ncorti.slidetoact.SlideToActView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.SplashActivity;
import com.zentelin.callscreen.icalldialer.model.initADS;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import app.callscreen.ui.CategoryAdapter;
import app.callscreen.ui.ThemeItemClickListener;
import app.ui.CallController;
import app.viewaction.ViewActionListener;
import requests.ResponseListener;
import state.ViewStateListener;
import util.AppUtils;

/**
 * One class serving several callback roles; kind picks the role and target holds its object:
 * <ul>
 *   <li><b>0</b> — {@link ThemeItemClickListener}: a button-style download started; the download
 *   dialog says "Downloading"</li>
 *   <li><b>3</b> — {@link ThemeItemClickListener}: an image of the button style finished
 *   downloading; the download dialog switches to its success state and the list redraws</li>
 *   <li><b>1, 2, 4</b> — permission screens: a Dexter request error; as with the app's other
 *   permission flows, nothing is done and the permission listener decides</li>
 *   <li><b>5</b> — {@link SplashActivity}: the app-info request answered; the app-open ad id and the
 *   plan prices are stored in PrefManager for AppOpenManager and the old paywalls</li>
 *   <li><b>6</b> — {@link CallController}: the answer slider reached its end; the ringing call is
 *   answered with its own video state</li>
 * </ul>
 */
public final class b0_2 implements PermissionRequestErrorListener, ResponseListener, ViewActionListener,
        SlideToActView.OnSlideToActAnimationEventListener, ViewStateListener {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public b0_2(ThemeItemClickListener listener) {
        this(0, listener);
    }

    public b0_2(SplashActivity activity) {
        this(5, activity);
    }

    public b0_2(CallController controller) {
        this(6, controller);
    }

    @Override
    public final void onError(DexterError error) {
    }

    @Override
    public final void onResponse(Object response) {
        initADS ads = new Gson().fromJson((String) response, initADS.class);
        PrefManager prefManager = ((SplashActivity) this.target).prefManager;
        prefManager.setString("appopen", ads.getAppOpenAds());
        prefManager.setInt("lifetime", ads.getLifetime());
        prefManager.setInt("onemonth", ads.getOnemonth());
        prefManager.setInt("sixmonth", ads.getSixmonth());
        prefManager.setInt("year", ads.getYear());
    }

    @Override
    public final void onAction() {
        CategoryAdapter adapter = ((ThemeItemClickListener) this.target).owner;
        AppUtils.setTextResource(CategoryAdapter.appContext, R.string.downloaging, adapter.titleText);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess() {
        CategoryAdapter adapter = ((ThemeItemClickListener) this.target).owner;
        adapter.animationView.setVisibility(View.GONE);
        adapter.animationView.cancelAnimation();
        adapter.loadingAnimation.setVisibility(View.VISIBLE);
        adapter.loadingAnimation.setAnimation(R.raw.success);
        adapter.loadingAnimation.setRepeatCount(-1);
        adapter.loadingAnimation.playAnimation();
        AppUtils.setStringText(CategoryAdapter.appContext, R.string.success, adapter.titleText);
        adapter.progressBar.setVisibility(View.INVISIBLE);
        adapter.d();
    }

    @Override
    public final void onSlideCompleteAnimationStarted(SlideToActView view, float threshold) {
    }

    @Override
    public final void onSlideCompleteAnimationEnded(SlideToActView view) {
        Call call = ((CallController) this.target).call;
        if (call != null) {
            call.answer(call.getDetails().getVideoState());
        }
    }

    @Override
    public final void onSlideResetAnimationStarted(SlideToActView view) {
    }

    @Override
    public final void onSlideResetAnimationEnded(SlideToActView view) {
    }
}
