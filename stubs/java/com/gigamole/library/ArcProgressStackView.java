// Stand-in for the ArcProgressStackView library (com.gigamole.library), which no registry serves: a
// view that draws one ring per model, nested from the outside in. Each ring is the model's
// background colour with its progress (0-100, clockwise from the top) in the progress colour and
// its title written along it.
package com.gigamole.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {

    private static final float START_ANGLE = -90f;
    private static final long ANIMATION_DURATION = 350L;
    /** Part of a ring's share of the stack width taken by its stroke; the rest is the gap. */
    private static final float STROKE_FRACTION = 0.8f;

    private final List<Model> models = new ArrayList<>();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private final Path titlePath = new Path();

    /** Width in pixels of all rings together; 0 means a quarter of the view's size. */
    private float drawWidthDimension;
    private boolean isAnimated;
    /** How far the progress arcs are drawn, from 0 to 1, while they animate in. */
    private float progressFraction = 1f;
    private ValueAnimator progressAnimator;

    public ArcProgressStackView(Context context) {
        super(context);
        init();
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcProgressStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backgroundPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setFakeBoldText(true);
    }

    /** Replaces the drawn models; with animation on, the progress arcs grow in from zero. */
    public void setModels(List<Model> models) {
        this.models.clear();
        this.models.addAll(models);
        if (isAnimated) {
            animateProgress();
        } else {
            invalidate();
        }
    }

    public void setDrawWidthDimension(float drawWidthDimension) {
        this.drawWidthDimension = drawWidthDimension;
        invalidate();
    }

    public void setIsShadowed(boolean isShadowed) {
        if (isShadowed) {
            progressPaint.setShadowLayer(8f, 0f, 4f, Color.argb(0x40, 0, 0, 0));
        } else {
            progressPaint.clearShadowLayer();
        }
        invalidate();
    }

    public void setIsRounded(boolean isRounded) {
        progressPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        invalidate();
    }

    public void setIsAnimated(boolean isAnimated) {
        this.isAnimated = isAnimated;
    }

    private void animateProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(ANIMATION_DURATION);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        progressFraction = 0f;
        progressAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressFraction = 1f;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = models.size();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (count == 0 || size <= 0) {
            return;
        }
        float stackWidth = drawWidthDimension > 0 ? Math.min(drawWidthDimension, size / 2f) : size / 4f;
        float ringWidth = stackWidth / count;
        float strokeWidth = ringWidth * STROKE_FRACTION;
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;

        backgroundPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeWidth(strokeWidth);
        titlePaint.setTextSize(strokeWidth * 0.5f);

        for (int i = 0; i < count; i++) {
            Model model = models.get(i);
            float radius = size / 2f - ringWidth * i - ringWidth / 2f;
            ringBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

            backgroundPaint.setColor(model.bgColor);
            canvas.drawArc(ringBounds, 0f, 360f, false, backgroundPaint);

            float progress = Math.max(0f, Math.min(100f, model.progress));
            float sweep = 360f * progress / 100f * progressFraction;
            if (sweep > 0f) {
                progressPaint.setColor(model.progressColor);
                canvas.drawArc(ringBounds, START_ANGLE, sweep, false, progressPaint);
            }

            if (model.title != null && !model.title.isEmpty()) {
                // The title runs clockwise along the ring from the top, vertically centred on the
                // stroke, in the background colour so it stands out on the progress arc.
                titlePaint.setColor(model.bgColor);
                titlePath.reset();
                titlePath.addArc(ringBounds, START_ANGLE, 359f);
                float textOffset = (titlePaint.descent() - titlePaint.ascent()) / 2f - titlePaint.descent();
                canvas.drawTextOnPath(model.title, titlePath, strokeWidth / 2f, textOffset, titlePaint);
            }
        }
    }

    /** One ring: a title, a progress from 0 to 100, and the ring's background and progress colours. */
    public static class Model {

        private final String title;
        private final float progress;
        private final int bgColor;
        private final int progressColor;

        public Model(String title, float progress, int bgColor, int progressColor) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.progressColor = progressColor;
        }
    }
}
