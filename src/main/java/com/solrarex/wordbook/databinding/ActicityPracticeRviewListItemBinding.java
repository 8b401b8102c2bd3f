/*
 * Holds typed references to the views of the acticity_practice_rview_list_item layout. inflate
 * builds the layout, optionally adds it to a parent and hands the root to bind. bind looks up the
 * one required TextView and wraps it with the root, and a missing view makes it throw with the
 * resource name.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class ActicityPracticeRviewListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNumber;

  private ActicityPracticeRviewListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.textViewNumber = textViewNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActicityPracticeRviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActicityPracticeRviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.acticity_practice_rview_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActicityPracticeRviewListItemBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed
    int id;
    // break missingId skips the return and lands on the throw, with id still naming the failed
    // lookup.
    missingId: {
      id = R.id.textView_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActicityPracticeRviewListItemBinding((ConstraintLayout) rootView, textViewNumber);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // com.solrarex.wordbook:id/textView_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
