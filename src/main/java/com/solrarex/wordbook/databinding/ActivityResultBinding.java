/*
 * Binds the activity_result layout: a RelativeLayout root with a result image and a result text.
 * bind looks up the image first and the text second, and builds the object only when both exist;
 * the first one missing is reported by resource name in a NullPointerException.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewResult;

  @NonNull
  public final TextView textResult;

  private ActivityResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewResult, @NonNull TextView textResult) {
    this.rootView = rootView;
    this.imageViewResult = imageViewResult;
    this.textResult = textResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed
    int id;
    // The labelled block lets either failed lookup jump to the shared throw, with id naming it.
    missingId: {
      id = R.id.imageViewResult;
      ImageView imageViewResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResult == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityResultBinding((RelativeLayout) rootView, imageViewResult, textResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing text view, the message ends in com.solrarex.wordbook:id/textResult.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
