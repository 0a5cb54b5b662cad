/*
 * Holds eight optional drawables for playback states such as play, pause, full screen, cast and
 * mute. They are filled from XML attributes or setters and handed out through getters. The view
 * only stores them, and nothing here puts any of them on screen, so callers pick one with a getter
 * and show it themselves. XML attributes are read only once, in the constructor.
 */
package com.lansarex.ott.instaplaysdk;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class InstaplayImageView extends AppCompatImageView {
    /**
     * Each field stays null until a matching XML attribute or a setter supplies a drawable, so
     * callers of the getters must allow for null.
     */
    public Drawable enterFullScreenDrawable;
    public Drawable exitFullScreenDrawable;
    public Drawable playDrawable;
    public Drawable pauseDrawable;
    public Drawable castPlayDrawable;
    public Drawable castPauseDrawable;
    public Drawable muteDrawable;
    public Drawable unMuteDrawable;

    /**
     * Views built in code pass null here, so applyAttributes reads nothing and all eight drawables
     * start out null.
     */
    public InstaplayImageView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public InstaplayImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * Getters do no lookup or fallback, so a missing cast drawable does not fall back to the plain
     * play or pause one.
     */
    public Drawable getCastPauseDrawable() {
        return castPauseDrawable;
    }

    public Drawable getCastPlayDrawable() {
        return castPlayDrawable;
    }

    public Drawable getEnterFullScreenDrawable() {
        return enterFullScreenDrawable;
    }

    public Drawable getExitFullScreenDrawable() {
        return exitFullScreenDrawable;
    }

    public Drawable getMuteDrawable() {
        return muteDrawable;
    }

    public Drawable getPauseDrawable() {
        return pauseDrawable;
    }

    public Drawable getPlayDrawable() {
        return playDrawable;
    }

    public Drawable getUnMuteDrawable() {
        return unMuteDrawable;
    }

    /**
     * Reads this view's declared attributes. With a null attribute set it does nothing and leaves
     * the fields as they were.
     */
    public final void applyAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The same local is reused for each attribute. An absent attribute yields null and is
            // skipped, so only attributes that are supplied change a field.
            Drawable drawable = null;
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.InstaplayImageView);
            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_enterFullScreenTag);
            if (drawable != null) {
                setEnterFullScreenDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_exitFullScreenTag);
            if (drawable != null) {
                setExitFullScreenDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_playTag);
            if (drawable != null) {
                setPlayDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_pauseTag);
            if (drawable != null) {
                setPauseDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_castPlayTag);
            if (drawable != null) {
                setCastPlayDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_castPauseTag);
            if (drawable != null) {
                setCastPauseDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_muteTag);
            if (drawable != null) {
                setMuteDrawable(drawable);
            }

            drawable = typedArray.getDrawable(R.styleable.InstaplayImageView_unMuteTag);
            if (drawable != null) {
                setUnMuteDrawable(drawable);
            }

            // Recycling comes after every read because the TypedArray must not be used once it is
            // recycled.
            typedArray.recycle();
        }
    }

    /**
     * Setters store the value with no null check and no redraw, so passing null clears a drawable
     * that came from XML, and the image on screen stays as it was.
     */
    public void setCastPauseDrawable(Drawable castPauseDrawable) {
        this.castPauseDrawable = castPauseDrawable;
    }

    public void setCastPlayDrawable(Drawable castPlayDrawable) {
        this.castPlayDrawable = castPlayDrawable;
    }

    public void setEnterFullScreenDrawable(Drawable enterFullScreenDrawable) {
        this.enterFullScreenDrawable = enterFullScreenDrawable;
    }

    public void setExitFullScreenDrawable(Drawable exitFullScreenDrawable) {
        this.exitFullScreenDrawable = exitFullScreenDrawable;
    }

    public void setMuteDrawable(Drawable muteDrawable) {
        this.muteDrawable = muteDrawable;
    }

    public void setPauseDrawable(Drawable pauseDrawable) {
        this.pauseDrawable = pauseDrawable;
    }

    public void setPlayDrawable(Drawable playDrawable) {
        this.playDrawable = playDrawable;
    }

    public void setUnMuteDrawable(Drawable unMuteDrawable) {
        this.unMuteDrawable = unMuteDrawable;
    }
}
