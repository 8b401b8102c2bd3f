/*
 * Holds typed references to the activity_activity layout's two cards, each with an image button
 * and a text label, under a ConstraintLayout root. inflate creates the view tree and passes its
 * root to bind. bind resolves the six children one after another and builds the object only when
 * all of them are found. The first lookup that fails stops the chain and becomes a
 * NullPointerException naming that id.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class ActivityActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton bPractice;

  @NonNull
  public final ImageButton bStudy;

  @NonNull
  public final CardView cardViewPractice;

  @NonNull
  public final CardView cardViewStudy;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvStudy;

  private ActivityActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton bPractice, @NonNull ImageButton bStudy,
      @NonNull CardView cardViewPractice, @NonNull CardView cardViewStudy,
      @NonNull TextView tvPractice, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.bPractice = bPractice;
    this.bStudy = bStudy;
    this.cardViewPractice = cardViewPractice;
    this.cardViewStudy = cardViewStudy;
    this.tvPractice = tvPractice;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller must place in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied after inflation so that bind receives the layout's root; inflating
    // attached would return the parent instead.
    View root = inflater.inflate(R.layout.activity_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivityBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id holds exactly
    // the view that was not found.
    missingId: {
      id = R.id.b_practice;
      // findChildViewById searches rootView's descendants, not rootView itself.
      ImageButton bPractice = ViewBindings.findChildViewById(rootView, id);
      if (bPractice == null) {
        break missingId;
      }

      id = R.id.b_study;
      ImageButton bStudy = ViewBindings.findChildViewById(rootView, id);
      if (bStudy == null) {
        break missingId;
      }

      id = R.id.cardViewPractice;
      CardView cardViewPractice = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPractice == null) {
        break missingId;
      }

      id = R.id.cardView_study;
      CardView cardViewStudy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStudy == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      TextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivityActivityBinding((ConstraintLayout) rootView, bPractice, bStudy,
          cardViewPractice, cardViewStudy, tvPractice, tvStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With cardView_study missing, the message would end in
    // com.solrarex.wordbook:id/cardView_study.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
