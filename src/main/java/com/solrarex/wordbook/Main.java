/*
 * Launch screen that copies the bundled wordbook.db asset over the file of the same name in the
 * app's databases folder on every start. After two seconds it plays the logo animation and
 * replaces itself with the category grid. If the copy fails, it shows a toast and closes without
 * scheduling the next screen.
 */
package com.solrarex.wordbook;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class Main extends AppCompatActivity {

    private final String TAG = getClass().getName().toUpperCase(Locale.ROOT);
    private static final int SPLASH_TIME_OUT = 2000;
    private ImageView iv;

    // -----------------------------------------------------------------------------------------
    //  Creating Activity
    // -----------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.i(TAG, "onCreate: start");

        String parentDir = getApplicationInfo().dataDir;
        // mkdir creates a single folder level under the app's data directory.
        File DB_PATH = new File(parentDir + "/databases");
        if (!DB_PATH.exists())
            DB_PATH.mkdir();

        final File path = new File(parentDir + "/databases/wordbook.db");
        AssetManager mAssetManager = getApplicationContext().getResources().getAssets();
        try (InputStream mInputStream = mAssetManager.open("wordbook.db");
             OutputStream out = new FileOutputStream(path)) {
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the len bytes just read.
            while ((len = mInputStream.read(buf)) > 0)
                out.write(buf, 0, len);
            out.flush();

        } catch (IOException e) {

            // No screen works without the database, so a failed copy is shown and the app closes.
            Log.i(TAG, "onCreate:" + e);
            Toast.makeText(this, "The word book could not be copied!", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The Handler binds to the looper of the thread running onCreate, the main thread, so run
        // executes on the UI thread after SPLASH_TIME_OUT, which is 2000 ms.
        new Handler().postDelayed(new Runnable() {

            public void run() {
                iv = findViewById(R.id.loginiv);
                Animation mAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.loginanimation);
                iv.startAnimation(mAnimation);
                Intent i = new Intent(getApplicationContext(), Categories.class);
                finish();
                startActivity(i);
            }
        }, SPLASH_TIME_OUT);
    }
}
