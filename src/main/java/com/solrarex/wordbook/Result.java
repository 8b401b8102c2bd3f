/*
 * Shows the end-of-quiz grade: reads the score and question count that Practice puts in the intent
 * extras, turns them into a whole percentage and picks a message, text colour and picture from
 * four bands. Back leads to the category list rather than to the quiz.
 */
package com.solrarex.wordbook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class Result extends AppCompatActivity {
    private final String TAG = getClass().getName().toUpperCase(Locale.ROOT);
    TextView textResult;
    ImageView imageViewResult;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        Log.i(TAG, "onCreate: start " );

        // Uses the same hidden-navigation flags as the quiz screen.
        View decorView = getWindow().getDecorView();
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        textResult = findViewById(R.id.textResult);
        imageViewResult = findViewById(R.id.imageViewResult);
        Bundle bundle = getIntent().getExtras();
        int score = bundle.getInt("score");
        int questionNumber=bundle.getInt("questionNumber");
        // Integer division truncates: 7 of 9 gives 700 / 9 = 77, Silver; 2 of 3 gives 66, Bronze;
        // 9 of 10 gives 90, Gold.
        int resultPercent = (score * 100) / questionNumber;
        Log.d("Result : ",""+resultPercent);

        // Bands are 0 to 49, 50 to 69, 70 to 89 and 90 or more; a percentage below 0 matches none
        // and leaves the text and image unchanged.
        if (resultPercent >= 0 && resultPercent < 50) {
            textResult.setText("Keep trying!");
            textResult.setTextColor(Color.BLACK);
            imageViewResult.setBackground(this.getResources().getDrawable(R.mipmap.balloons1));
        } else if (resultPercent >= 50 && resultPercent < 70) {
            textResult.setText("Bronze Cup \n \n Average attempt!");
            textResult.setTextColor(Color.rgb(205, 127, 50));
            imageViewResult.setBackground(this.getResources().getDrawable(R.mipmap.bronzecup2));
        } else if (resultPercent >= 70 && resultPercent < 90) {
            textResult.setText("Silver Cup \n \n Good attempt!");
            textResult.setTextColor(Color.rgb(192, 192, 192));
            imageViewResult.setBackground(this.getResources().getDrawable(R.mipmap.silvercup1));
        } else if (resultPercent >= 90){
            textResult.setText("Gold Cup \n \n Perfect attempt!");
            textResult.setTextColor(Color.rgb(212, 175, 55));
            imageViewResult.setBackground(this.getResources().getDrawable(R.mipmap.goldencup1));
        }

    }

    @Override
    public void onBackPressed() {
        // Opens the category list and finishes this screen, so Back from there does not return to
        // this result.
        Intent i = new Intent(this, Categories.class);
        finish();
        startActivity(i);
    }
}
