// Working replacement for AppIntro (com.github.appintro; no registry here serves the library): an activity
// that pages through the slides (fragments) its subclass adds, on a ViewPager2, with dot indicators and
// skip / next / done buttons. Done calls onDonePressed, skip onSkipPressed, each page change onPageSelected;
// Back goes to the previous slide. The screen is the app's layout "appintro_intro_layout" when the app has
// one (ids view_pager, indicator_container, skip, next, done); otherwise it is built here, with the ids the
// app's intro reads (ll_ad_bootom, ll_ad_bootom1 holding shimmerFrameLayout and banner_container, done).
package com.github.appintro;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager2 pager;
    private SlidesAdapter adapter;
    private LinearLayout indicatorContainer;
    private View skipButton;
    private View nextButton;
    private View doneButton;
    private boolean indicatorEnabled = true;
    private boolean skipButtonEnabled = true;
    private int selectedIndicatorColor = 0xFFFFFFFF;
    private int unselectedIndicatorColor = 0x80FFFFFF;
    private int currentPosition;

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The library always inflates its own appintro_intro_layout; here that layout is used only
        // when the app has one, and if it has no view_pager the screen is built in code instead.
        int layout = getResources().getIdentifier("appintro_intro_layout", "layout", getPackageName());
        if (layout != 0) {
            setContentView(layout);
            pager = findViewById(id("view_pager"));
            indicatorContainer = findViewById(id("indicator_container"));
            skipButton = findViewById(id("skip"));
            nextButton = findViewById(id("next"));
            doneButton = findViewById(id("done"));
        }
        if (pager == null) {
            setContentView(buildLayout());
        }
        adapter = new SlidesAdapter();
        pager.setAdapter(adapter);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                refreshControls();
                AppIntro.this.onPageSelected(position);
            }
        });
        if (skipButton != null) {
            skipButton.setOnClickListener(v -> onSkipPressed(currentSlide()));
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(v -> goToNextSlide());
        }
        if (doneButton != null) {
            doneButton.setOnClickListener(v -> onDonePressed(currentSlide()));
        }
        refreshControls();
    }

    /**
     * The library's layout has no ad views; this one puts an ad holder at the bottom with the
     * app's ids ll_ad_bootom, ll_ad_bootom1, shimmerFrameLayout and banner_container, so the app's
     * intro finds its banner views, and the button bar and pager sit above it. Any id the app
     * lacks gets a generated one.
     */
    private View buildLayout() {
        float density = getResources().getDisplayMetrics().density;
        RelativeLayout root = new RelativeLayout(this);
        root.setBackgroundColor(Color.WHITE);

        RelativeLayout adHolder = new RelativeLayout(this);
        adHolder.setId(View.generateViewId());
        int adOuterId = id("ll_ad_bootom");
        if (adOuterId != 0) {
            adHolder.setId(adOuterId);
        }
        RelativeLayout.LayoutParams adHolderParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adHolderParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(adHolder, adHolderParams);

        RelativeLayout adLayout = new RelativeLayout(this);
        int adInnerId = id("ll_ad_bootom1");
        adLayout.setId(adInnerId != 0 ? adInnerId : View.generateViewId());
        adHolder.addView(adLayout, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ShimmerFrameLayout shimmer = new ShimmerFrameLayout(this);
        int shimmerId = id("shimmerFrameLayout");
        shimmer.setId(shimmerId != 0 ? shimmerId : View.generateViewId());
        adLayout.addView(shimmer, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        FrameLayout bannerContainer = new FrameLayout(this);
        int bannerId = id("banner_container");
        bannerContainer.setId(bannerId != 0 ? bannerId : View.generateViewId());
        adLayout.addView(bannerContainer, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RelativeLayout bottomBar = new RelativeLayout(this);
        bottomBar.setId(View.generateViewId());
        int pad = (int) (8 * density);
        bottomBar.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density));
        barParams.addRule(RelativeLayout.ABOVE, adHolder.getId());
        root.addView(bottomBar, barParams);

        Button skip = new Button(this);
        skip.setText("Skip");
        int skipId = id("skip");
        skip.setId(skipId != 0 ? skipId : View.generateViewId());
        RelativeLayout.LayoutParams skipParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        skipParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        bottomBar.addView(skip, skipParams);
        skipButton = skip;

        indicatorContainer = new LinearLayout(this);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        int indicatorId = id("indicator_container");
        indicatorContainer.setId(indicatorId != 0 ? indicatorId : View.generateViewId());
        RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        indicatorParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bottomBar.addView(indicatorContainer, indicatorParams);

        ImageButton next = new ImageButton(this);
        next.setImageResource(android.R.drawable.ic_media_next);
        next.setBackgroundColor(Color.TRANSPARENT);
        int nextId = id("next");
        next.setId(nextId != 0 ? nextId : View.generateViewId());
        RelativeLayout.LayoutParams nextParams = new RelativeLayout.LayoutParams(
                (int) (48 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        nextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bottomBar.addView(next, nextParams);
        nextButton = next;

        ImageButton done = new ImageButton(this);
        done.setImageResource(android.R.drawable.checkbox_on_background);
        done.setBackgroundColor(Color.TRANSPARENT);
        int doneId = id("done");
        done.setId(doneId != 0 ? doneId : View.generateViewId());
        RelativeLayout.LayoutParams doneParams = new RelativeLayout.LayoutParams(
                (int) (48 * density), ViewGroup.LayoutParams.MATCH_PARENT);
        doneParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bottomBar.addView(done, doneParams);
        doneButton = done;

        pager = new ViewPager2(this);
        int pagerId = id("view_pager");
        pager.setId(pagerId != 0 ? pagerId : View.generateViewId());
        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerParams.addRule(RelativeLayout.ABOVE, bottomBar.getId());
        pagerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        root.addView(pager, pagerParams);
        return root;
    }

    private Fragment currentSlide() {
        return currentPosition < slides.size() ? slides.get(currentPosition) : null;
    }

    private void refreshControls() {
        boolean last = slides.isEmpty() || currentPosition >= slides.size() - 1;
        if (doneButton != null) {
            doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        }
        if (nextButton != null) {
            nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        }
        if (skipButton != null) {
            skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.INVISIBLE);
        }
        if (indicatorContainer != null) {
            indicatorContainer.setVisibility(indicatorEnabled ? View.VISIBLE : View.INVISIBLE);
            float density = getResources().getDisplayMetrics().density;
            indicatorContainer.removeAllViews();
            for (int i = 0; i < slides.size(); i++) {
                View dot = new View(this);
                GradientDrawable shape = new GradientDrawable();
                shape.setShape(GradientDrawable.OVAL);
                shape.setColor(i == currentPosition ? selectedIndicatorColor : unselectedIndicatorColor);
                dot.setBackground(shape);
                int size = (int) (8 * density);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, 0, size / 2, 0);
                indicatorContainer.addView(dot, params);
            }
        }
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (adapter != null) {
            adapter.notifyItemInserted(slides.size() - 1);
        }
        refreshControls();
    }

    /**
     * This moves on with no check, while the library first asks a current slide that implements
     * SlidePolicy whether its policy is respected and stays on that slide if not.
     */
    public void goToNextSlide() {
        if (currentPosition < slides.size() - 1) {
            pager.setCurrentItem(currentPosition + 1);
        } else {
            onDonePressed(currentSlide());
        }
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setStatusBarColorRes(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setNavBarColorRes(int colorRes) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, colorRes));
    }

    public void setIndicatorEnabled(boolean enabled) {
        this.indicatorEnabled = enabled;
        refreshControls();
    }

    public void setSkipButtonEnabled(boolean enabled) {
        this.skipButtonEnabled = enabled;
        refreshControls();
    }

    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        refreshControls();
        if (doneButton instanceof ImageButton) {
            ((ImageButton) doneButton).setImageTintList(ColorStateList.valueOf(selectedIndicatorColor));
        }
    }

    public void setTransformer(final AppIntroPageTransformerType transformer) {
        pager.setPageTransformer(transformer::transformPage);
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onPageSelected(int position) {
    }

    @Override
    public void onBackPressed() {
        if (currentPosition > 0) {
            pager.setCurrentItem(currentPosition - 1);
        } else {
            super.onBackPressed();
        }
    }

    private final class SlidesAdapter extends FragmentStateAdapter {
        SlidesAdapter() {
            super(AppIntro.this);
        }

        @Override
        public Fragment createFragment(int position) {
            return slides.get(position);
        }

        @Override
        public int getItemCount() {
            return slides.size();
        }
    }
}
