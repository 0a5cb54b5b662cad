/*
 * Shows a nudge anchored to a target view in one of two modes chosen by the config. In tooltip
 * mode a tinted bubble view is placed near the target, and the whole layout may shake. In
 * indicator mode two growing, fading circles are drawn at the target. The constructor reads the
 * config and prepares a pre-draw listener unless a view with the same tag already exists.
 * onAttachedToWindow then checks the target against the viewport, registers that listener and
 * calls show(). Placement is recomputed from targetRect in onLayout, and in the listener whenever
 * the target moves. InlineNudge wraps one such view and forwards activity checks, dismissal and
 * refresh to it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.InlineNudgeConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DensityUtils;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class InlineNudge {

    public static final String TAG = "i";


    @SuppressLint("ViewConstructor")
    public static class InlineNudgeView extends NudgeLayout {

        public Paint innerPaint;
        public Paint outerPaint;
        public int centerX;
        public int centerY;
        public float innerRadius;
        public float outerRadius;
        /**
         * Holds the last target location seen by the pre-draw listener, so placement is recomputed
         * only on frames where the target has moved.
         */
        public int[] lastPosition = new int[2];
        /**
         * repeatCount and animationDuration are overwritten from the config in the constructor.
         * innerAlpha and outerAlpha are rewritten on every animation frame.
         */
        public int repeatCount = 5;
        public int innerAlpha = 150;
        public int outerAlpha = 130;
        /**
         * Counts completed cycles of the inner animator only and is compared against repeatCount
         * by both animators.
         */
        public int playCount = 0;
        public int animationDuration = 700;

        public final boolean isTooltip;
        public int bubbleWidth;
        public int bubbleHeight;
        public final String animationType;
        public final String alignment;
        public final String viewTag;
        /**
         * Becomes true only when onAttachedToWindow finds the target inside the viewport. While it
         * is false, the pre-draw listener unregisters itself.
         */
        public boolean isAttached;

        public ValueAnimator innerAnimator;
        public ValueAnimator outerAnimator;
        /**
         * Ensures the shake loop starts only once, even though onLayout runs many times.
         */
        private boolean pulseStarted;

        public InlineNudgeView(@NonNull Context context, @NonNull InlineNudgeConfig config, String eid) {
            super(context, config, eid);
            // canShow has already been set by the super constructor. When it is false, the IN_LINE
            // showing flag is cleared, but construction still continues.
            if (!canShow) {
                UIManager.getInstance().setNudgeShowing("IN_LINE", false);
            }

            this.isTooltip = config.isTooltip();
            this.animationDuration = config.getAnimationDuration();
            this.repeatCount = config.getRepeatCount();
            this.alignment = config.getAlignment();
            // Config sizes are in dp and are converted to pixels using the screen's densityDpi.
            this.bubbleWidth = DensityUtils.dpToPx(getResources().getDisplayMetrics().densityDpi, config.getBubbleWidth());
            this.bubbleHeight = DensityUtils.dpToPx(getResources().getDisplayMetrics().densityDpi, config.getBubbleHeight());
            this.animationType = config.getAnimationType();

            if (!isTooltip) {
                // Indicator mode ignores the configured repeat count, so the circles keep
                // restarting until playCount reaches Integer.MAX_VALUE.
                repeatCount = Integer.MAX_VALUE;
                innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Color.parseColor throws IllegalArgumentException if the color string cannot be
                // parsed.
                innerPaint.setColor(Color.parseColor(color));
                innerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                innerPaint.setAlpha(150);
                outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                outerPaint.setColor(Color.parseColor(color));
                outerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                outerPaint.setAlpha(130);
                getLatestPositionOfTargetView();
                centerY = targetRect.centerY();
                // For a target with left 100 and width 60, centerX is 130 for "center", 100 for
                // "left" and 160 for "right". Any other alignment leaves centerX at its initial 0.
                switch (alignment) {
                    case "left":
                        centerX = targetRect.centerX() -(targetRect.width()/2);
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width()/2);
                        break;
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                }

                innerAnimator = new AnimatorBuilder().setDuration(animationDuration)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).addUpdateListener(new AnimatorBuilder.FloatUpdateListener() {
                            @Override
                            public void onUpdate(float value) {
                                // Over one cycle, value goes from 0 to 1, so the radius grows from
                                // 15 to 30 px and the alpha falls from 255 to 0. At value 0.5 the
                                // radius is 22.5 and the alpha is 127. invalidate() makes
                                // dispatchDraw paint the new frame.
                                innerRadius = 15 * (value + 1);
                                innerAlpha = (int) ((1 - value) * 255);
                                invalidate();
                            }
                        }).getAnimator();

                outerAnimator = new AnimatorBuilder().setDuration(animationDuration)
                        .setInterpolator(new AccelerateDecelerateInterpolator()).addUpdateListener(new AnimatorBuilder.FloatUpdateListener() {
                            @Override
                            public void onUpdate(float value) {
                                // The outer ring grows from 14 to 28 px with the same alpha fade.
                                outerRadius = 14 * (value + 1);
                                outerAlpha = (int) ((1 - value) * 255);
                                invalidate();
                            }
                        }).getAnimator();

                // Only the inner animator advances playCount, so one shared count covers both
                // rings.
                addLoopListener(innerAnimator, true);
                addLoopListener(outerAnimator, false);
            }

            // A null eid gives the tag "ApxNudge-". show() sets this tag on indicatorView, so
            // finding it in rootLayout means this nudge is already on screen.
            this.viewTag = "ApxNudge" + "-" + (eid == null ? "" : eid);
            View v = rootLayout.findViewWithTag(viewTag);
            if (v == null) {
                preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        try {
                            // Removing the listener here, rather than only on dismissal, stops
                            // tracking on the first frame after the view is no longer attached.
                            if (!isAttached) {
                                removePreDrawListener();
                                return true;
                            }
                            if (targetView != null) {
                                // The location is cleared before it is refreshed.
                                targetLocation[0] = targetLocation[1] = 0;
                                getLatestPositionOfTargetView();
                                if (lastPosition == null) {
                                    lastPosition = new int[]{targetLocation[0], targetLocation[1]};
                                } else if (lastPosition[0] != targetLocation[0] || lastPosition[1] != targetLocation[1]) {
                                    // offsetTo moves targetRect to the new location without
                                    // changing its size.
                                    targetRect.offsetTo(targetLocation[0], targetLocation[1]);
                                    //calculate new center
                                    if (isTooltip) {
                                        // The tooltip is placed the same way as in onLayout.
                                        indicatorView.setY(targetRect.top - verticalOffset);
                                        switch (alignment) {
                                            case "left":
                                                indicatorView.setX(targetRect.left);
                                                break;
                                            case "top_center":
                                                int halfWidth = targetRect.width() / 2;
                                                indicatorView.setX(targetRect.left + halfWidth);
                                                break;
                                            case "right":
                                                indicatorView.setX(targetRect.left + targetRect.width());
                                                break;
                                            case "center":
                                                indicatorView.setX(targetRect.centerX());
                                                indicatorView.setY(targetRect.centerY());
                                                break;
                                        }
                                    } else {
                                        centerY = targetRect.centerY();
                                        switch (alignment) {
                                            case "left":
                                                centerX = targetRect.centerX() -(targetRect.width()/2);
                                                break;
                                            case "right":
                                                centerX = targetRect.centerX() + (targetRect.width()/2);
                                                break;
                                            case "center":
                                                centerX = targetRect.centerX();
                                                break;
                                        }
                                    }
                                }
                                // The indicator's visibility follows whether the target is visible
                                // to the user, as reported by its accessibility node. The node is
                                // recycled once it has been read.
                                AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
                                targetView.onInitializeAccessibilityNodeInfo(info);
                                if (info.isVisibleToUser()) {
                                    indicatorView.setVisibility(VISIBLE);
                                } else {
                                    indicatorView.setVisibility(INVISIBLE);
                                }
                                // The location is stored on every frame so the next frame compares
                                // against it.
                                lastPosition[0] = targetLocation[0];
                                lastPosition[1] = targetLocation[1];
                                info.recycle();
                            }
                        } catch (Exception ignored) {}
                        // Every path returns true, so a failure inside, which is swallowed, never
                        // cancels the frame being drawn.
                        return true;
                    }
                };
            } else {
                // A nudge with this tag already exists, so no listener is created and this
                // instance is marked as not showable.
                canShow = false;
                isAttached = false;
            }
        }

        /**
         * Method to add listener to ValueAnimator.
         *
         * @param valueAnimator the animator instance.
         * @param checkLoop     whether this animator increments the play count.
         */
        private void addLoopListener(final ValueAnimator valueAnimator, final boolean checkLoop) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (checkLoop) {
                        playCount++;
                    }
                    // Each restart waits for the animation's own duration before starting; with
                    // 700 ms, for example, there is a 700 ms pause. This also replaces the outer
                    // ring's initial 180 ms delay on later runs.
                    if (playCount < repeatCount) {
                        valueAnimator.setStartDelay(animationDuration);
                        valueAnimator.start();
                    } else {
                        // Once playCount reaches repeatCount, the nudge dismisses itself through
                        // dismissWithReason.
                        dismissWithReason(true, "target_view_clicked");
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }

        private void startPulseAnimation() {
            final AnimatorSet animatorSet = new AnimatorSet();
            // Moves this whole layout, not just the indicator, to +4, then -4, then +4 px on the Y
            // axis. setDuration on the set gives each step 100 ms, so one shake takes 300 ms.
            animatorSet.playSequentially(ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4),
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, -4),
                    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 4));
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(100);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // repeatCount counts the remaining shakes, each restarted on the main thread 1
                    // s after the last one ends. With repeatCount 3 the layout shakes three times;
                    // with 1 or less it shakes once.
                    repeatCount--;
                    if (repeatCount > 0) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animatorSet.start();
                            }
                        }, 1000);
                    }
                }
            });
            animatorSet.start();
        }

        private void show() {
            // A new indicator is created on each call and tagged with viewTag, so later
            // constructions can detect it as a duplicate.
            indicatorView = new View(hostContext);
            indicatorView.setTag(viewTag);

            if (isTooltip) {
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.apx_background);

                // A missing or non-positive size falls back to 8 dp, for example 24 px at a
                // density of 3.
                bubbleWidth = (bubbleWidth <= 0) ? (int)(8 * this.getResources().getDisplayMetrics().density) : bubbleWidth;
                bubbleHeight = (bubbleHeight <= 0) ? (int)(8 * this.getResources().getDisplayMetrics().density) : bubbleHeight;
                drawable.setBounds(0, 0, bubbleWidth, bubbleHeight);
                // SRC_ATOP tints the drawable's painted pixels with the nudge color and keeps its
                // shape.
                drawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                indicatorView.setBackgroundDrawable(drawable);
                int padding = (int) (10 * this.getResources().getDisplayMetrics().density);
                indicatorView.setPadding(padding, 0, 0, 0);
            } else {
                innerAnimator.start();
                // The 180 ms delay staggers the outer ring behind the inner one.
                outerAnimator.setStartDelay(180);
                outerAnimator.start();
            }
            addView(indicatorView);
            indicatorView.setVisibility(VISIBLE);
            // The show count and the inline_shown event are recorded only after the indicator has
            // been added.
            ContextEvaluator.getInstance().updateShowCount(nudgeId);
            UIManager.getInstance().reportEvent("inline_shown", nudgeId, nudgeName);

        }

        @Override
        public void onAttachedToWindow() {
            super.onAttachedToWindow();
            getLatestPositionOfTargetView();

            //The target view is either invisible or has bounds that are not on the screen
            if (targetRect.top == 0 && targetRect.left == 0 && targetRect.right == 0 && targetRect.bottom == 0) {
                // An all-zero rect is treated as a target that is hidden or off-screen.
                Logger.e(TAG, "View bounds are zero. Can't proceed further", null);
            } else {
                //check if the target view is present in the current visible viewport
                if (targetRect.intersect(viewportRect)) {
                    // Reaching here means Rect.intersect returned true and clipped targetRect to
                    // its overlap with viewportRect, so later placement uses only the visible
                    // part.
                    this.isAttached = true;
                    //enable listener for tracking target view's position and visibility
                    if (targetView.getViewTreeObserver().isAlive() && !trackingDisabled) {
                        // Tracking is registered only while the observer is alive and tracking is
                        // not disabled; otherwise placement is updated only in onLayout.
                        targetView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                    }
                    show();
                    // Returning here skips the flag reset below; both failure paths fall through
                    // and clear the IN_LINE flag.
                    return;
                } else {
                    Logger.e(TAG, "View is not in viewport", null);
                    setVisibility(GONE);
                }
            }
            UIManager.getInstance().setNudgeShowing("IN_LINE", false);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // The indicator is laid out at the origin with the bubble size and then moved with
            // setX and setY.
            indicatorView.layout(0, 0, bubbleWidth, bubbleHeight);

            if (changed && targetView != null) {
                //Get latest position of target view
               getLatestPositionOfTargetView();
            }
            if (isTooltip) {
                // For a target with left 100, width 60 and top 200, and a verticalOffset of 20,
                // the tooltip goes to y 180 and x 100, 160 or 130 for "left", "right" and
                // "top_center". "center" places it at the target's center on both axes.
                indicatorView.setY(targetRect.top - verticalOffset);
                switch (alignment) {
                    case "left":
                        indicatorView.setX(targetRect.left);
                        break;
                    case "right":
                        indicatorView.setX(targetRect.left + targetRect.width());
                        break;
                    case "top_center":
                        int halfWidth = targetRect.width() / 2;
                        indicatorView.setX(targetRect.left + halfWidth);
                        break;
                    case "center":
                        indicatorView.setX(targetRect.centerX());
                        indicatorView.setY(targetRect.centerY());
                        break;
                }
                //if not top of z-index, move view to top
                if (!isOnTop) rootLayout.bringChildToFront(indicatorView);
                // The shake loop is started on the first layout pass only.
                if (!animationType.equals("none") && !pulseStarted) {
                    // The flag is set before the shake starts so that a layout pass during the
                    // shake cannot start a second loop.
                    pulseStarted = true;
                    startPulseAnimation();
                }
            } else {
                // Recomputes the circle center from the current targetRect, using the same rule as
                // the constructor.
                centerY = targetRect.centerY();
                switch (alignment) {
                    case "left":
                        centerX = targetRect.centerX() -(targetRect.width()/2);
                        break;
                    case "right":
                        centerX = targetRect.centerX() + (targetRect.width()/2);
                        break;
                    case "center":
                        centerX = targetRect.centerX();
                        break;
                }
            }
        }

        @Override
        public void dispatchDraw(Canvas canvas) {
            // The circles are drawn after the children, so they appear over them, and the outer
            // ring is painted over the inner one.
            super.dispatchDraw(canvas);
            if (!isTooltip) {
                innerPaint.setAlpha(innerAlpha);
                outerPaint.setAlpha(outerAlpha);
                canvas.drawCircle(centerX, centerY, innerRadius, innerPaint);
                canvas.drawCircle(centerX, centerY, outerRadius, outerPaint);
            }
        }

        @Override
        public void refreshIfShown() {
            // A nudge marked as not showable is never repositioned.
            if (canShow) {
                refreshPosition();
            }
        }

        private void removePreDrawListener() {
            if (targetView != null) {
                // The isAlive check matters because removing a listener from a dead
                // ViewTreeObserver throws IllegalStateException.
                if (targetView.getViewTreeObserver().isAlive()) {
                    targetView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
            }
        }
    }

    /**
     * Built eagerly in the constructor, so every check in the view's constructor runs when the
     * nudge is created.
     */
    @NonNull
    public final InlineNudgeView view;


    public InlineNudge(Context context, InlineNudgeConfig config, String eid) {
        view = new InlineNudgeView(context, config, eid);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns true if the tooltip is actively shown.
     */
    public boolean isActive() {
        // A pinned nudge counts as active even when it is neither displayed nor ready.
        return (view.displayed && view.ready) || view.pinned;
    }

    @NonNull
    public String getNudgeId() {
        return view.nudgeId;
    }

    public void dismiss() {
        view.hide(true);
    }

    public void refresh() {
        view.refreshIfShown();
    }

}
