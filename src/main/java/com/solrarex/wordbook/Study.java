/*
 * Walks through the words of one category as cards, showing each word's two texts, its picture and
 * any usage example while playing its sound. onCreate reads the category from the launching
 * Intent, loads and shuffles its rows, and shows the first with setword. The previous and next
 * buttons shift currentWord and call setword again. currentWord is both the list index and the
 * progress bar value, and mp holds the player from the last setword, which the button handlers
 * release first. Stepping past the last word closes the database and shows a dialog whose
 * dismissal returns to Categories.
 */
package com.solrarex.wordbook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class Study extends Activity {
    private final String TAG = getClass().getName().toUpperCase(Locale.ROOT);
    ImageButton buttonprevious, buttonnext;
    TextView textviewwordeng, textviewwordtr, textViewwordUsage;
    ImageView imageviewwordimg;
    String categorySelected;
    ArrayList<Word> wordArrayList;
    Database db;
    /**
     * Index of the shown word in wordArrayList; it is also written to the progress bar, so it
     * reaches the list size once the last word has been passed.
     */
    int currentWord = 0;
    /**
     * Player for the shown word's sound; each setword call replaces it, so the handlers release
     * the old one before moving on.
     */
    MediaPlayer mp;
    Bitmap bm;
    ProgressBar progress_Bar_study;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_adapter_item_layout);
        Log.i(TAG, "onCreate: start");
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        textviewwordeng = findViewById(R.id.tvWordEng);
        textviewwordtr = findViewById(R.id.tvWordTr);
        imageviewwordimg = findViewById(R.id.ivWordImg);
        buttonprevious = findViewById(R.id.buttonPrevious);
        buttonnext = findViewById(R.id.buttonNext);
        textViewwordUsage = findViewById(R.id.text_view_word_usage);
        progress_Bar_study = findViewById(R.id.progress_Bar_study);
        Intent intent = getIntent();
        categorySelected = intent.getStringExtra("categorySelected");
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setSubtitle(categorySelected);
        db = new Database(this);
        db.open();
        // An empty category gets no list; Study closes and Categories is opened in its place.
        if (db.getCount(categorySelected) > 0) {
            getwordArrayList();
            Collections.shuffle(wordArrayList);
            // The bar counts words passed: with 10 words, the Next press that opens the closing
            // dialog sets it to 10 of 10.
            progress_Bar_study.setMax(wordArrayList.size());
            setword();
        } else {
            Intent categoriesIntent = new Intent(getApplicationContext(), Categories.class);
            finish();
            startActivity(categoriesIntent);
        }

        buttonprevious.setOnClickListener(v -> {
            if (v.getId() == R.id.buttonPrevious) {
                // Moves back only from index 1 or higher, so currentWord never drops below 0 and a
                // press on the first word does nothing.
                if (currentWord >= 1) {
                    mp.isPlaying();
                    mp.release();
                    progress_Bar_study.setProgress(--currentWord);
                    setword();
                }
            }
        });
        buttonnext.setOnClickListener(v -> {
            // Increments before the bound check: with 5 words, pressing Next on index 4 makes
            // currentWord 5, which fails the check below and ends the study with the bar full at 5
            // of 5.
            progress_Bar_study.setProgress(++currentWord);
            mp.isPlaying();
            mp.release();
            if (currentWord < wordArrayList.size()) {
                setword();
            } else {
                db.close();
                getDialog("Congratulations!", "You have completed the study!");
            }
        });
        imageviewwordimg.setOnClickListener(v -> {
            mp.start();
        });
        RelativeLayout soundPlayRelativeLayout = findViewById(R.id.soundPlay);
        soundPlayRelativeLayout.setOnClickListener(v -> {
            mp.start();
        });
    }

    /**
     * Puts wordArrayList[currentWord] on screen: it capitalises the two lower-cased texts, decodes
     * the image bytes, fills or hides the usage line, and builds and starts a new player from the
     * sound bytes. It overwrites mp, so callers release the previous player before calling it.
     */
    private void setword() {
        // capitalize upper-cases only the first character, so a stored apple shows as Apple and
        // the rest keeps the lower case set in getwordArrayList.
        String wordEng = StringUtils.capitalize(wordArrayList.get(currentWord).getWordEng());
        String wordTr = StringUtils.capitalize(wordArrayList.get(currentWord).getWordTr());
        textviewwordeng.setText(wordEng);
        textviewwordtr.setText(wordTr);
        bm = BitmapFactory.decodeByteArray(wordArrayList.get(currentWord).getWordImg(), 0, wordArrayList.get(currentWord).getWordImg().length);
        imageviewwordimg.setImageBitmap(bm);
        // Words without usage hide the text with INVISIBLE, which still reserves its space, so the
        // layout keeps its height from word to word.
        if (wordArrayList.get(currentWord).getWordUsage() != null) {
            String wordUsage = wordArrayList.get(currentWord).getWordUsage();
            textViewwordUsage.setVisibility(View.VISIBLE);
            if (wordUsage.contains("S2")) {
                // two example sentences, split after the question mark
                String[] parts;
                // The lookbehind splits just after each '?' and keeps it there, so a text A? B
                // gives A? and " B", and trim drops the space. The text needs at least one '?' for
                // parts[1] to exist, and anything after a second '?' is not shown.
                parts = wordUsage.split("(?<=\\?)");
                textViewwordUsage.setText("Example:" + "\n" + parts[0].trim() + "\n" + parts[1].trim());
            } else
                textViewwordUsage.setText("Example:" + "\n" + wordUsage);
        } else
            textViewwordUsage.setVisibility(View.INVISIBLE);
        File file = null;
        try {
            // The sound bytes go to a temp file because the player is built from a file Uri. Every
            // call writes a new file, deleted once the player has it open.
            file = File.createTempFile("sound", "sound");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(wordArrayList.get(currentWord).getWordSound());
            }
            Log.d("File", file.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // create returns an already prepared player, so start can follow without a prepare call.
        mp = MediaPlayer.create(getApplicationContext(), Uri.fromFile(file));
        file.delete();
        mp.start();
    }

    /**
     * Loads every word row of the selected category into a fresh list, reading columns by position
     * (0 id, 1 category, 2 and 3 the texts, 4 sound, 5 image, 6 usage) and lower-casing both
     * texts. It closes the cursor and then the database, so db is shut before the first word is
     * shown.
     */
    public void getwordArrayList() {
        wordArrayList = new ArrayList<>();
        // escape quotes so the category name stays inside the string literal
        String category = String.valueOf(categorySelected).replace("'", "''");
        Cursor cursor = db.queryData("SELECT * FROM word where categoryName LIKE '" + category + "'");
        wordArrayList.clear();
        while (cursor.moveToNext()) {
            int wordId = cursor.getInt(0);
            String categoryName = cursor.getString(1);
            String wordEng = cursor.getString(2);
            String wordTr = cursor.getString(3);
            byte[] wordSound = cursor.getBlob(4);
            byte[] wordImg = cursor.getBlob(5);
            String wordUsage = cursor.getString(6);
            wordArrayList.add(new Word(wordId, categoryName, wordEng.toLowerCase(Locale.ROOT), wordTr.toLowerCase(Locale.ROOT), wordSound, wordImg, wordUsage));
        }
        cursor.close();
        db.close();
    }

    /**
     * Shows a one-button message dialog built on custom_dialog_ok_layout; every way of closing it
     * runs the dismiss listener, which leaves Study for Categories.
     */
    private void getDialog(String title, String info) {
        View subView;
        TextView subTitle;
        Button buttonClose;
        final Dialog dialog = new Dialog(this);
        dialog.setTitle(title);
        subView = View.inflate(getApplicationContext(), R.layout.custom_dialog_ok_layout, null);
        dialog.setContentView(subView);
        subTitle = subView.findViewById(R.id.subtitle_dialog);
        buttonClose = subView.findViewById(R.id.button_close);
        subTitle.setText(info);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dismiss listener finishes this screen and starts Categories once.
                dialog.dismiss();
                Log.i(TAG, "onClick: dismissed");
            }
        });
        // Covers the button as well as a dismissal by back press or outside tap.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent intent = new Intent(Study.this, Categories.class);
                finish();
                dialogInterface.dismiss();
                Log.i(TAG, "onClick: dismissed");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Finishes without calling the superclass method, so back closes Study directly; the player
     * and the database are still handled in onDestroy.
     */
    @Override
    public void onBackPressed() {
        finish();
        Log.i(TAG, "onBackPressed: closed");
    }

    @Override
    protected void onDestroy() {
        // Frees the player of the shown word, and the database that an empty category left open.
        if (mp != null) {
            mp.release();
        }
        db.close();
        super.onDestroy();
    }

}
