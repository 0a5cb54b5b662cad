/*
 * Wraps one ValueAnimator that runs from 0 to 1. Each setter changes that animator in place and
 * returns the builder so calls can be chained. getAnimator, or the public field, hands out the
 * same instance, so setters called afterwards still affect it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class AnimatorBuilder {

    public interface FloatUpdateListener {
        void onUpdate(float value);
    }

    /**
     * Created once per builder and never replaced, so every chained call configures the same
     * animator.
     */
    public final ValueAnimator animator;


    public AnimatorBuilder() {
        this.animator = ValueAnimator.ofFloat(0, 1);
    }

    @NonNull
    public ValueAnimator getAnimator() {
        return animator;
    }


    @NonNull
    public AnimatorBuilder setRepeatCount(int repeatCount) {
        animator.setRepeatCount(repeatCount);
        return this;
    }

    @NonNull
    public AnimatorBuilder setStartDelay(long duration) {
        animator.setStartDelay(duration);
        return this;
    }

    @NonNull
    public AnimatorBuilder setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
        return this;
    }

    @NonNull
    public AnimatorBuilder addUpdateListener(final FloatUpdateListener listener) {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast to Float is valid because the animator is built with ofFloat. The
                // listener receives the interpolated fraction, for example 0.5 halfway through a
                // linear run.
                listener.onUpdate((Float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    @NonNull
    public AnimatorBuilder setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }


}
