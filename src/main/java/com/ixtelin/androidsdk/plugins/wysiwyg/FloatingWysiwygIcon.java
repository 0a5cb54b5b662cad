/*
 * Shows a draggable icon in its own overlay window and turns a tap on it into a dialog for
 * choosing the current screen or removing the icon. addToWindow posts the window setup to the main
 * thread. The system then calls onAttachedToWindow, which styles the icon and adds a hidden
 * WebView with a script bridge. onTouch keeps the DOWN position and window offset in shared
 * fields, so MOVE can shift the window and UP can tell a tap from a drag. It relies on
 * layoutParams, which only addToWindow assigns.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixtelin.androidsdk.core.SDKController;

import java.io.File;

public class FloatingWysiwygIcon extends RelativeLayout implements View.OnTouchListener {

    /**
     * Raw screen position of the last DOWN; MOVE and UP measure the finger's travel from it.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Window offset at the last DOWN, so a drag adds travel to where the window started rather
     * than compounding on each MOVE.
     */
    public int startParamX;
    public int startParamY;

    /**
     * Assigned in addToWindow and changed in place by MOVE; getParams returns this same object.
     */
    public WindowManager.LayoutParams layoutParams;

    /**
     * Passes the application context, so the view keeps no reference to the activity.
     */
    public FloatingWysiwygIcon(Activity activity) {
        this(activity.getApplicationContext());
    }

    public FloatingWysiwygIcon(Context context) {
        super(context);
    }

    /**
     * Work is posted with no delay to the main thread, where the given activity's window manager
     * adds this view with the params built below.
     */
    public void addToWindow(final Activity activity) {
        SDKController
                .getInstance()
                .dispatchToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                        // type 0 here; the real window type is set right below
                        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT, 0
                                , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);

                        // From API 26, overlay windows must use TYPE_APPLICATION_OVERLAY; earlier
                        // versions use TYPE_SYSTEM_ALERT.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                        } else {
                            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
                        }

                        layoutParams.gravity = Gravity.TOP;
                        // Starting offsets; MOVE replaces them as the icon is dragged.
                        layoutParams.x = 0;
                        layoutParams.y = 0;

                        windowManager.addView(FloatingWysiwygIcon.this, layoutParams);

                    }
                }, 0L);
    }

    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Size is in raw pixels, not dp.
        final int size = 150;
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.apx_o_icon);
        drawable.setBounds(0, 0, size, size);
        setBackground(drawable);
        setOnTouchListener(this);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(20f);
        }
        WebView webView = new WebView(getContext());
        final WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        // Cache lives in a subfolder of the app cache dir that getAppCachePath creates on demand.
        settings.setAppCachePath(getAppCachePath(getContext()));
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setAllowFileAccessFromFileURLs(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.setVerticalFadingEdgeEnabled(false);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page scripts reach the ApxJavascriptInterface instance through the global name AWV.
        webView.addJavascriptInterface(new ApxJavascriptInterface(), "AWV");
        webView.loadUrl("file:///android_asset/ixtelin_.html");
        // Hidden, so the page and its bridge run without taking space in the icon.
        webView.setVisibility(GONE);
        addView(webView);
    }

    /**
     * Returns the absolute path of the cache dir's ixtelin folder, whether or not mkdirs succeeds.
     */
    private String getAppCachePath(Context context) {
        File f = new File(context.getCacheDir(), "ixtelin");
        if (!f.exists()) {
            f.mkdirs();
        }
        return f.getAbsolutePath();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        Rect rect = new Rect();
        int[] location = new int[2];
        getHitRect(rect);
        this.getLocationOnScreen(location);

        // Touches whose view-relative point lies outside the hit rect are passed on unconsumed.
        // For example, with a hit rect of (0,0,150,150), a touch at (40,60) is handled.
        if(!rect.contains((int)event.getX(), (int)event.getY())) {
            return false;
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startParamX = layoutParams.x;
                startParamY = layoutParams.y;
                return true;

            // An UP within the touch slop of its DOWN opens the dialog; the end of a drag does
            // not. The dialog needs the controller's current activity; with none, nothing is
            // shown. Exceptions are printed and swallowed, and the touch is still consumed.
            case MotionEvent.ACTION_UP:
                // For example, with a slop of 24 px, a finger that moved 10 right and 20 down
                // travelled about 22.4 px, so the touch counts as a tap.
                if (Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                try {
                    final WysiwygController controller = WysiwygController.getInstance();
                    final Activity activity = controller.getActivityHolder().getActivity();
                    if(activity != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.ApxAlertDialogTheme);
                        LayoutInflater inflater = LayoutInflater.from(getContext());
                        View dialogView = inflater.inflate(R.layout.apx_layout_wysiwyg_dialog, null);
                        builder.setView(dialogView);
                        TextView selectScreenTextView = dialogView.findViewById(R.id.apx_select_this_screen);
                        TextView removeTextView = dialogView.findViewById(R.id.apx_remove_this);
                        AlertDialog dialog = builder.show();
                        // The listener gets the dialog so it can dismiss it after either choice.
                        ScreenSelectClickListener clickListener = new ScreenSelectClickListener(this, controller, dialog);
                        selectScreenTextView.setOnClickListener(clickListener);
                        removeTextView.setOnClickListener(clickListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;

            case MotionEvent.ACTION_MOVE:
                // For example, a DOWN at raw (300,500) with the window at (0,0), followed by a
                // MOVE at (340,470), puts the window at (40,-30).
                int relativeX =(int)(event.getRawX() - downRawX);
                int relativeY =(int)(event.getRawY() - downRawY);
                WindowManager windowManager = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                layoutParams.x = startParamX + relativeX;
                layoutParams.y = startParamY + relativeY;
                windowManager.updateViewLayout(FloatingWysiwygIcon.this, layoutParams);
                return true;
        }

        // Other actions, such as CANCEL, are consumed with no effect.
        return true;
    }

    /**
     * Returns the live params object that drags keep updating, not a copy.
     */
    public WindowManager.LayoutParams getParams() {
        return layoutParams;
    }

}
