package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for DrawableCreator (com.noober.background, which no registry here serves): the
 * builder calls this app makes, on a GradientDrawable.
 */
public class DrawableCreator {
    public static class Builder {
        private final GradientDrawable drawable = new GradientDrawable();

        public Builder setCornersRadius(float radius) {
            drawable.setCornerRadius(radius);
            return this;
        }

        public Builder setSolidColor(int color) {
            drawable.setColor(color);
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{startColor, endColor});
            return this;
        }

        /**
         * Every build returns this builder's one drawable, so a later setter also changes
         * drawables already built, while the library's build makes a new one on each call.
         */
        public Drawable build() {
            return drawable;
        }
    }
}
