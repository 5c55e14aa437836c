/*
 * Static binding adapters that the data-binding library calls for custom layout attributes: a
 * background resource, Glide image loading from a Uri in two icon colors, a background tint from a
 * color resource, and a text color. Overloads of the same attribute are chosen by the view type
 * named in the layout. A null value clears backgrounds and images, but for Button tint and for
 * text color it leaves the current value in place.
 */
package jp.garrevo.time_passes.presentation;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import jp.garrevo.time_passes.R;

/**
 * 汎用的なDataBindingAdapter.
 */

public class DataBindingAdapter {

    @BindingAdapter("background")
    public static void setBackgroundResource(View v, @Nullable Integer resId) {
        // Null clears the background instead of passing a missing id to setBackgroundResource.
        if (resId == null) {
            v.setBackground(null);
        } else {
            v.setBackgroundResource(resId);
        }
    }

    @BindingAdapter("imageUri")
    public static void setImageViewUri(ImageView v, Uri uri) {
        // Clearing the drawable on null keeps a reused view from still showing its previous image.
        if (uri == null) {
            v.setImageDrawable(null);
        } else {
            // Crops the image to fill the view, shows the blue refresh icon while it loads, and
            // shows the blue error icon if loading fails.
            Glide.with(v.getContext())
                    .load(uri)
                    .centerCrop()
                    .placeholder(R.drawable.ic_refresh_blue)
                    .error(R.drawable.ic_error_outline_blue)
                    .into(v);
        }
    }

    @BindingAdapter("imageUriDetails")
    public static void setImageUriDetails(ImageView v, Uri uri) {
        if (uri == null) {
            v.setImageDrawable(null);
        } else {
            // Same loading as imageUri, but with white placeholder and error icons.
            Glide.with(v.getContext())
                    .load(uri)
                    .centerCrop()
                    .placeholder(R.drawable.ic_refresh_white)
                    .error(R.drawable.ic_error_outline_white)
                    .into(v);
        }
    }

    @BindingAdapter("bgTint")
    public static void setBackgroundTint(FloatingActionButton fab, Integer colorRes) {
        // colorRes is a color resource id. It is resolved through the view's context and then
        // wrapped in a single-color tint list.
        fab.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(fab.getContext(), colorRes)));
    }

    @BindingAdapter("bgTint")
    public static void setBackgroundTint(Button btn, @Nullable Integer colorRes) {
        if (colorRes == null) {
            return;
        }
        btn.setBackgroundTintList(
                ColorStateList.valueOf(
                        ContextCompat.getColor(btn.getContext(), colorRes)));
    }

    /**
     * Unlike bgTint, this value is an already-resolved color, not a resource id, because it goes
     * straight to setTextColor.
     */
    @BindingAdapter("txColor")
    public static void setTextColor(Button btn, Integer color) {
        if (color == null) {
            return;
        }
        btn.setTextColor(color);
    }

    @BindingAdapter("txColor")
    public static void setTextColor(TextView tv, Integer color) {
        if (color == null) {
            return;
        }
        tv.setTextColor(color);
    }
}
