package com.solrarex.wordbook;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Shows the bundled privacy policy page in a WebView.
 */
public class Privacy extends AppCompatActivity {
    private final String TAG=getClass().getName().toUpperCase(Locale.ROOT);
    /**
     * Asset file name, joined onto the asset path in onCreate.
     */
    private String file = "privacy_policy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        Log.i(TAG, "onCreate: start");
        WebView wv;
        wv = findViewById(R.id.webView);// Find the reference of the WebView
        wv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // Allow JavaScript to open windows automatically
        wv.loadUrl("file:///android_asset/" + file); //Load the HTML file from the assets folder
    }

}
