/*
 * Holds the views of a single-button dialog layout: a close button, an image and a subtitle under
 * a ConstraintLayout root. Both inflate overloads funnel into bind, which resolves the three
 * children below the root and returns a holder whose fields are all non-null, or throws naming the
 * missing view.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class CustomDialogOkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final ImageView imageDialog;

  @NonNull
  public final TextView subtitleDialog;

  private CustomDialogOkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull ImageView imageDialog,
      @NonNull TextView subtitleDialog) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.imageDialog = imageDialog;
    this.subtitleDialog = subtitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_ok_layout, parent, false);
    // attachToParent only triggers this manual addView, so calling with true and a null parent
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button_close, image_dialog, subtitle_dialog; the first one not
    // found ends the block, leaving its id for the message.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.image_dialog;
      ImageView imageDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageDialog == null) {
        break missingId;
      }

      id = R.id.subtitle_dialog;
      TextView subtitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDialog == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type
      // surfaces as ClassCastException, not as the missing-view error.
      return new CustomDialogOkLayoutBinding((ConstraintLayout) rootView, buttonClose, imageDialog,
          subtitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
