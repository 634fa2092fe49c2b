/*
 * Draws a translucent black overlay across the whole view and erases a centered rectangle from it,
 * which leaves a clear window over whatever lies beneath. Mask size and alpha live in an inner
 * Build object. Callers get it from getBuild, change it with chained setters, then call build() to
 * request a redraw. Each onDraw pass reads those values together with the view's current size.
 */
package com.zq.profile_picture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * The paint and path are created once per view. The Build instance is also created once and is
 * shared with every caller of getBuild.
 */
public class MaskView extends View {
    private Build build;
    private Paint paint;
    private Path path;
    private int viewHeight;
    private int viewWidth;

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.paint = new Paint();
        this.path = new Path();
        this.build = new Build();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(Color.WHITE);
        // Alpha is copied from the default maskAlpha only here, at construction. The overlay
        // colour in onDraw reads maskAlpha again on every pass.
        this.paint.setAlpha(this.build.maskAlpha);
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Software layer so the CLEAR xfermode erases only this view's own pixels instead of
        // punching through to the window.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Size is read again at draw time, so the window stays centered after any later layout
        // change.
        this.viewWidth = getWidth();
        this.viewHeight = getHeight();
        canvas.drawColor(Color.argb(this.build.maskAlpha, 0, 0, 0));
        // Clear a centered rectangle so the content below shows through the dimmed overlay
        int left = (int) Math.round(this.viewWidth * 0.5d);
        int top = (int) Math.round(this.viewHeight * 0.5d);
        int width = (int) Math.round(this.build.maskWidth * 0.5d);
        int height = (int) Math.round(this.build.maskHeight * 0.5d);
        // Half-sizes are taken from the center point. With a 1080x1920 view and a 756x1058 mask,
        // the center is (540,960) and the halves are 378 and 529, so the rectangle is
        // (162,431)-(918,1489).
        Rect rect = new Rect(left - width, top - height, left + width, top + height);
        canvas.drawRect(rect, this.paint);
    }

    /**
     * Inner (non-static) class, so build() can invalidate the view that owns it. Each setter only
     * stores its value and returns this for chaining. Nothing changes on screen until build()
     * triggers the next onDraw.
     */
    public class Build {
        private int maskColor = Color.BLACK;
        private int maskGravity = Gravity.CENTER;
        private int maskWidth = 200;
        private int maskHeight = 200;
        private int maskAlpha = 150;

        public Build() {
        }

        public Build setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Build setMaskGravity(int maskGravity) {
            this.maskGravity = maskGravity;
            return this;
        }

        public Build setMaskWidth(int maskWidth) {
            this.maskWidth = maskWidth;
            return this;
        }

        public Build setMaskHeight(int maskHeight) {
            this.maskHeight = maskHeight;
            return this;
        }

        public Build setMaskAlpha(int maskAlpha) {
            this.maskAlpha = maskAlpha;
            return this;
        }

        public void build() {
            MaskView.this.invalidate();
        }
    }

    public Build getBuild() {
        return this.build;
    }
}
