/*
 * Binds the category list screen layout, a RelativeLayout root holding one grid view. The inflate
 * overloads build the tree and pass it to bind, which casts the root, finds the grid and returns
 * the holder; categoryListActivity and getRoot refer to the same root object.
 */
package com.solrarex.wordbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrarex.wordbook.R;

public final class CategoryListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout categoryListActivity;

  @NonNull
  public final GridView gridview;

  private CategoryListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout categoryListActivity, @NonNull GridView gridview) {
    this.rootView = rootView;
    this.categoryListActivity = categoryListActivity;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException rather than with the missing-view error.
      RelativeLayout categoryListActivity = (RelativeLayout) rootView;

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new CategoryListActivityBinding((RelativeLayout) rootView, categoryListActivity,
          gridview);
    }
    // Reached only through the break, with id still R.id.gridview; getResourceName yields the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
