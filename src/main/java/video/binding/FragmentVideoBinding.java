/*
 * Binds the fragment_video layout: inflate builds the tree without attaching it, optionally adds
 * it to the parent, then calls bind. bind finds the included options layout and the render surface
 * among the root's children, binding the options layout through VideoOptionsBinding. It throws a
 * NullPointerException naming the first id it could not find.
 */
package video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansarex.instashortssdk.R;
import com.lansarex.instashortssdk.customUI.VideoSurfaceView;

/**
 * A view binding implementation for the {@code R.layout.fragment_video} layout file.
 */
public final class FragmentVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VideoOptionsBinding includedLayout;

    @NonNull
    public final VideoSurfaceView renderView;

    public FragmentVideoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull VideoOptionsBinding videoOptions,
            @NonNull VideoSurfaceView renderView
    ) {
        this.includedLayout = videoOptions;
        this.renderView = renderView;
        this.rootView = rootView;
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so the failure path reports whichever view was missing.
        id = R.id.includedLayout;
        View videoOptions = ViewBindings.findChildViewById(rootView, id);
        if (videoOptions != null) {
            // A missing view inside the included layout throws from VideoOptionsBinding.bind,
            // before renderView is looked up.
            VideoOptionsBinding videoOptionsBinding = VideoOptionsBinding.bind(videoOptions);
            id = R.id.renderView;
            VideoSurfaceView renderView = ViewBindings.findChildViewById(rootView, id);
            if (renderView != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new FragmentVideoBinding((ConstraintLayout) rootView, videoOptionsBinding, renderView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent, and
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
