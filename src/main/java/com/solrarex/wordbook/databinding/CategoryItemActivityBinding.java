/*
 * Wraps one inflated category item card so callers reach its image and name views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which resolves the children and constructs the holder; bind can also be called on a tree
 * that already exists. The card root doubles as a field, so getRoot and gridViewData return the
 * same object.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class CategoryItemActivityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final CardView gridViewData;

  private CategoryItemActivityBinding(@NonNull CardView rootView, @NonNull ImageView categoryImg,
      @NonNull TextView categoryName, @NonNull CardView gridViewData) {
    this.rootView = rootView;
    this.categoryImg = categoryImg;
    this.categoryName = categoryName;
    this.gridViewData = gridViewData;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params and makes inflate return the
    // card itself rather than the parent; the manual addView below needs parent non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.category_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemActivityBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed, so the exception names the
    // first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.categoryImg;
      ImageView categoryImg = ViewBindings.findChildViewById(rootView, id);
      if (categoryImg == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      CardView gridViewData = (CardView) rootView;

      return new CategoryItemActivityBinding((CardView) rootView, categoryImg, categoryName,
          gridViewData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
