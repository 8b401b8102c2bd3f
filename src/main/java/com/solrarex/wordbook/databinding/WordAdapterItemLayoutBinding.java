/*
 * Gives typed access to the views of the word item layout, a RelativeLayout root with thirteen
 * looked-up descendants: next and previous buttons, three image views, three texts, a progress bar
 * and four inner RelativeLayouts. Callers get an instance from inflate or from bind on an existing
 * tree and then read the public fields; relativeLayout and getRoot return the same root object.
 * bind either fills every field or throws, so a holder never carries a null view.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class WordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonNext;

  @NonNull
  public final ImageButton buttonPrevious;

  /**
   * Declared as ImageView, not ImageButton, so only ImageView methods are available on it without
   * a cast; the same holds for imageButton2.
   */
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final ImageView imageButton2;

  @NonNull
  public final ImageView ivWordImg;

  @NonNull
  public final RelativeLayout layoutEngWord;

  @NonNull
  public final RelativeLayout layoutTrWord;

  @NonNull
  public final RelativeLayout layoutWordUsage;

  @NonNull
  public final ProgressBar progressBarStudy;

  /**
   * Same object as rootView and getRoot, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout soundPlay;

  @NonNull
  public final TextView textViewWordUsage;

  @NonNull
  public final TextView tvWordEng;

  @NonNull
  public final TextView tvWordTr;

  /**
   * Private, so instances come only from bind, which supplies every view already checked for null;
   * the argument order in bind must match this list, since many parameters share a type and a swap
   * would still compile.
   */
  private WordAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonNext, @NonNull ImageButton buttonPrevious,
      @NonNull ImageView imageButton, @NonNull ImageView imageButton2, @NonNull ImageView ivWordImg,
      @NonNull RelativeLayout layoutEngWord, @NonNull RelativeLayout layoutTrWord,
      @NonNull RelativeLayout layoutWordUsage, @NonNull ProgressBar progressBarStudy,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout soundPlay,
      @NonNull TextView textViewWordUsage, @NonNull TextView tvWordEng,
      @NonNull TextView tvWordTr) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.ivWordImg = ivWordImg;
    this.layoutEngWord = layoutEngWord;
    this.layoutTrWord = layoutTrWord;
    this.layoutWordUsage = layoutWordUsage;
    this.progressBarStudy = progressBarStudy;
    this.relativeLayout = relativeLayout;
    this.soundPlay = soundPlay;
    this.textViewWordUsage = textViewWordUsage;
    this.tvWordEng = tvWordEng;
    this.tvWordTr = tvWordTr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent while still
    // using parent's layout params; the explicit addView keeps that return value and needs parent
    // non-null when attaching.
    View root = inflater.inflate(R.layout.word_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss: if ivWordImg is absent, the
    // four views before it have been found, id is R.id.ivWordImg, and nothing after it is
    // searched.
    missingId: {
      id = R.id.buttonNext;
      ImageButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageView imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.ivWordImg;
      ImageView ivWordImg = ViewBindings.findChildViewById(rootView, id);
      if (ivWordImg == null) {
        break missingId;
      }

      id = R.id.layout_engWord;
      RelativeLayout layoutEngWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutEngWord == null) {
        break missingId;
      }

      id = R.id.layout_trWord;
      RelativeLayout layoutTrWord = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrWord == null) {
        break missingId;
      }

      id = R.id.layout_word_usage;
      RelativeLayout layoutWordUsage = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordUsage == null) {
        break missingId;
      }

      id = R.id.progress_Bar_study;
      ProgressBar progressBarStudy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStudy == null) {
        break missingId;
      }

      // The root needs no lookup and is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException here, after the first nine lookups succeed.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.soundPlay;
      RelativeLayout soundPlay = ViewBindings.findChildViewById(rootView, id);
      if (soundPlay == null) {
        break missingId;
      }

      id = R.id.text_view_word_usage;
      TextView textViewWordUsage = ViewBindings.findChildViewById(rootView, id);
      if (textViewWordUsage == null) {
        break missingId;
      }

      id = R.id.tvWordEng;
      TextView tvWordEng = ViewBindings.findChildViewById(rootView, id);
      if (tvWordEng == null) {
        break missingId;
      }

      id = R.id.tvWordTr;
      TextView tvWordTr = ViewBindings.findChildViewById(rootView, id);
      if (tvWordTr == null) {
        break missingId;
      }

      return new WordAdapterItemLayoutBinding((RelativeLayout) rootView, buttonNext, buttonPrevious,
          imageButton, imageButton2, ivWordImg, layoutEngWord, layoutTrWord, layoutWordUsage,
          progressBarStudy, relativeLayout, soundPlay, textViewWordUsage, tvWordEng, tvWordTr);
    }
    // id still holds the failed lookup's id; getResourceName turns it into its package:type/entry
    // form, so a missing tvWordTr gives a message ending in id/tvWordTr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
