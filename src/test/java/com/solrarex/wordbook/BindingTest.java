/*
 * Inflates each generated view binding for the app's layouts and checks that each one has a root,
 * and that every public field holds a view whose top ancestor is that same root. A failure names
 * the binding class, or the class and field, in its message, so a missing or mis-attached view
 * points straight at its layout.
 */
package com.solrarex.wordbook;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.solrarex.wordbook.databinding.ActicityPracticeRviewListItemBinding;
import com.solrarex.wordbook.databinding.ActivityActivityBinding;
import com.solrarex.wordbook.databinding.ActivityMainBinding;
import com.solrarex.wordbook.databinding.ActivityPracticeBinding;
import com.solrarex.wordbook.databinding.ActivityPrivacyBinding;
import com.solrarex.wordbook.databinding.ActivityResultBinding;
import com.solrarex.wordbook.databinding.CategoryItemActivityBinding;
import com.solrarex.wordbook.databinding.CategoryListActivityBinding;
import com.solrarex.wordbook.databinding.CustomDialogLayoutBinding;
import com.solrarex.wordbook.databinding.CustomDialogOkLayoutBinding;
import com.solrarex.wordbook.databinding.WordAdapterItemLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesItsLayoutWithAllItsViews() throws Exception {
        // Privacy is created only to get its themed LayoutInflater; nothing on that screen is
        // inspected.
        LayoutInflater inflater = Robolectric.buildActivity(Privacy.class).create().get().getLayoutInflater();
        Class<?>[] bindings = {ActicityPracticeRviewListItemBinding.class, ActivityActivityBinding.class,
                ActivityMainBinding.class, ActivityPracticeBinding.class, ActivityPrivacyBinding.class,
                ActivityResultBinding.class, CategoryItemActivityBinding.class, CategoryListActivityBinding.class,
                CustomDialogLayoutBinding.class, CustomDialogOkLayoutBinding.class, WordAdapterItemLayoutBinding.class};
        for (Class<?> type : bindings) {
            // Each generated binding has a static inflate(LayoutInflater), so calling it by
            // reflection lets one loop cover all eleven classes; the cast fails if a class is not
            // a ViewBinding.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = binding.getRoot();
            assertNotNull(type.getSimpleName(), root);
            // getFields returns only public fields, which on a generated binding are the views
            // found by id; a public field that is not a View would make the cast below throw.
            for (Field field : type.getFields()) {
                View view = (View) field.get(binding);
                assertNotNull(type.getSimpleName() + "." + field.getName(), view);
                // getRootView walks up the parents, so a view inflated into another tree would not
                // reach this binding's root.
                assertSame(root, view.getRootView());
            }
        }
    }
}
