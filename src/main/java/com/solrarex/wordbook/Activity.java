/*
 * Menu screen for a chosen category: it reads the category name passed in by the screen that
 * started it and, on a tap of the study or practice button, hands that name on to the Study or
 * Practice screen and closes itself. onCreate must run first, since it finds both buttons and
 * registers this object as their single click handler, and onClick then tells them apart by view
 * id.
 */
package com.solrarex.wordbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.util.Locale;

public class Activity extends AppCompatActivity implements View.OnClickListener{
        /**
         * Tag for log lines, made from the runtime class name in upper case; getClass is resolved
         * at run time, so a subclass gets its own name here.
         */
        private final String TAG = getClass().getName().toUpperCase(Locale.ROOT);

        CardView cardViewStudy,cardViewPractice;
        ImageButton study,practice;

        // -----------------------------------------------------------------------------------------
        //  Creating Activity
        // -----------------------------------------------------------------------------------------
        @Override
        protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_activity);
                Log.i(TAG, "onCreate: start");

                // Hides the navigation bar; with the immersive flag it stays hidden until the user
                // swipes from the screen edge, instead of coming back on the first touch.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                cardViewStudy = findViewById(R.id.cardView_study);
                cardViewPractice = findViewById(R.id.cardViewPractice);

                study = findViewById(R.id.b_study);
                practice = findViewById(R.id.b_practice);

                study.setOnClickListener(this);
                practice.setOnClickListener(this);
        }

        // -----------------------------------------------------------------------------------------
        //  Getting Intent from previous Activity
        // -----------------------------------------------------------------------------------------
        public String getCategorySelected() {
                // When the intent has no extras or no "CategorySelected" entry, String.valueOf
                // gets null and returns the four-letter text "null", so callers never get a null
                // reference.
                Bundle bundle = getIntent().getExtras();
                return String.valueOf(bundle != null ? bundle.get("CategorySelected") : null);
        }

        // -----------------------------------------------------------------------------------------
        //  Click events
        // -----------------------------------------------------------------------------------------
        @Override
        public void onClick(View v) {
                switch (v.getId()) {
                        case R.id.b_study: {
                                Intent intent = new Intent(this, Study.class);
                                // Forwarded under "categorySelected" (lower-case c), so Study must
                                // read this key, not the one getCategorySelected reads.
                                intent.putExtra("categorySelected", getCategorySelected());
                                // finish only marks this screen to close after the handler
                                // returns, so startActivity still runs, and Back from Study skips
                                // this menu.
                                finish();
                                startActivity(intent);
                                Log.i(TAG, "onClick: study");
                                break;
                        }
                        case R.id.b_practice: {
                                Intent intent = new Intent(this, Practice.class);
                                intent.putExtra("categorySelected", getCategorySelected());
                                finish();
                                startActivity(intent);
                                Log.i(TAG, "onClick: practice");
                                break;
                        }
                }
        }
}
