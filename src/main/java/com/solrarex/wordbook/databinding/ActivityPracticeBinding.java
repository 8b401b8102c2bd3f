/*
 * Binds the activity_practice layout: a word text, four option image buttons, happy and unhappy
 * images, and a RecyclerView of question numbers. bind checks the seven child ids in declaration
 * order and builds the object once all are present; otherwise it throws for the first one absent.
 * The root is kept as a plain View and is also exposed as relativeLayoutPractice, so no cast is
 * made and any root type is accepted.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class ActivityPracticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHappy;

  @NonNull
  public final ImageButton ivOA;

  @NonNull
  public final ImageButton ivOB;

  @NonNull
  public final ImageButton ivOC;

  @NonNull
  public final ImageButton ivOD;

  @NonNull
  public final ImageView ivUnhappy;

  @NonNull
  public final RecyclerView recycleviewQuestionNumber;

  /**
   * Same object as rootView, set in bind rather than looked up.
   */
  @NonNull
  public final View relativeLayoutPractice;

  @NonNull
  public final TextView tvWord;

  private ActivityPracticeBinding(@NonNull View rootView, @NonNull ImageView ivHappy,
      @NonNull ImageButton ivOA, @NonNull ImageButton ivOB, @NonNull ImageButton ivOC,
      @NonNull ImageButton ivOD, @NonNull ImageView ivUnhappy,
      @NonNull RecyclerView recycleviewQuestionNumber, @NonNull View relativeLayoutPractice,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivHappy = ivHappy;
    this.ivOA = ivOA;
    this.ivOB = ivOB;
    this.ivOC = ivOC;
    this.ivOD = ivOD;
    this.ivUnhappy = ivUnhappy;
    this.recycleviewQuestionNumber = recycleviewQuestionNumber;
    this.relativeLayoutPractice = relativeLayoutPractice;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is this layout's top view, which bind also stores as
    // relativeLayoutPractice.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    // id holds the view whose lookup failed
    int id;
    // Falling out through a break keeps id at the failed lookup for the error message below.
    missingId: {
      id = R.id.iv_happy;
      ImageView ivHappy = ViewBindings.findChildViewById(rootView, id);
      if (ivHappy == null) {
        break missingId;
      }

      id = R.id.ivOA;
      ImageButton ivOA = ViewBindings.findChildViewById(rootView, id);
      if (ivOA == null) {
        break missingId;
      }

      id = R.id.ivOB;
      ImageButton ivOB = ViewBindings.findChildViewById(rootView, id);
      if (ivOB == null) {
        break missingId;
      }

      id = R.id.ivOC;
      ImageButton ivOC = ViewBindings.findChildViewById(rootView, id);
      if (ivOC == null) {
        break missingId;
      }

      id = R.id.ivOD;
      ImageButton ivOD = ViewBindings.findChildViewById(rootView, id);
      if (ivOD == null) {
        break missingId;
      }

      id = R.id.iv_unhappy;
      ImageView ivUnhappy = ViewBindings.findChildViewById(rootView, id);
      if (ivUnhappy == null) {
        break missingId;
      }

      id = R.id.recycleview_question_number;
      RecyclerView recycleviewQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewQuestionNumber == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as relativeLayoutPractice, and id moves straight on
      // to tv_word.
      View relativeLayoutPractice = rootView;

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every NonNull field is set.
      return new ActivityPracticeBinding(rootView, ivHappy, ivOA, ivOB, ivOC, ivOD, ivUnhappy,
          recycleviewQuestionNumber, relativeLayoutPractice, tvWord);
    }
    // Resource name for the message, e.g. com.solrarex.wordbook:id/ivOC when that button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
