// Working replacement for AppIntro's AppIntroPageTransformerType (com.github.appintro; no registry here
// serves the library): how slides move while paging. Parallax moves each slide's views at their own rates.
package com.github.appintro;

import android.view.View;
import android.view.ViewGroup;

public abstract class AppIntroPageTransformerType {

    /** Sets the page's look for its position (-1 left, 0 shown, 1 right). */
    abstract void transformPage(View page, float position);

    public static final class Parallax extends AppIntroPageTransformerType {
        public final double titleParallaxFactor;
        public final double imageParallaxFactor;
        public final double descriptionParallaxFactor;

        public Parallax(double titleParallaxFactor, double imageParallaxFactor, double descriptionParallaxFactor) {
            this.titleParallaxFactor = titleParallaxFactor;
            this.imageParallaxFactor = imageParallaxFactor;
            this.descriptionParallaxFactor = descriptionParallaxFactor;
        }

        @Override
        void transformPage(View page, float position) {
            if (!(page instanceof ViewGroup) || position <= -1f || position >= 1f) {
                return;
            }
            ViewGroup group = (ViewGroup) page;
            if (group.getChildCount() == 1 && group.getChildAt(0) instanceof ViewGroup) {
                group = (ViewGroup) group.getChildAt(0);
            }
            double[] factors = {titleParallaxFactor, imageParallaxFactor, descriptionParallaxFactor};
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                double factor = factors[Math.min(i, factors.length - 1)];
                child.setTranslationX((float) (-position * page.getWidth() * factor / 2));
            }
        }
    }
}
