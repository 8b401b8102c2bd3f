/*
 * Drives the options menu of the categories screen reached through Flow.launch. The privacy item
 * must start Privacy, which loads the bundled policy page. The exit item and a back press must
 * each ask in a dialog before Categories finishes, and "no" must leave it running.
 */
package com.solrarex.wordbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class CategoriesMenuTest {

    @Test
    public void privacyShowsTheBundledPage() throws Exception {
        Categories categories = Flow.launch();
        shadowOf(categories).clickMenuItem(R.id.privacy);
        Privacy privacy = Flow.next(categories, Privacy.class);

        WebView page = privacy.findViewById(R.id.webView);
        // The WebView shadow only records the URL, so the asset is then opened directly to check
        // that the file exists and holds the heading.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream asset = privacy.getAssets().open("privacy_policy.html")) {
            assertTrue(new String(asset.readAllBytes()).contains("Privacy Policy"));
        }
    }

    @Test
    public void exitAndBackAskBeforeClosing() {
        Categories categories = Flow.launch();
        shadowOf(categories).clickMenuItem(R.id.exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to exit the worDBook?", Flow.text(dialog.findViewById(R.id.subtitle_dialog)));
        dialog.findViewById(R.id.button_no).performClick();
        // The dismissal may be posted, so the main looper is drained before checking the dialog
        // and that Categories is not finishing.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(categories.isFinishing());

        categories.onBackPressed();
        // The latest dialog is read again, since back may show a different dialog instance from
        // the one just dismissed.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_yes).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(categories.isFinishing());
    }
}
