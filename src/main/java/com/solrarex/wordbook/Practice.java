/*
 * Runs a picture quiz for one category: onCreate loads the category's questions from the database,
 * shuffles them, keeps at most ten and shows the first. Each question plays a word's sound and
 * shows four option images; a tap is checked against the stored letter A to D, a happy or unhappy
 * face is shown, and after a short delay the next question is loaded. After the last question the
 * score and question count go to the Result screen. The fields currentQuestion, count and score
 * are shared by setquestion, onClick and the delayed callback, and the order in which they change
 * allows one answer per question.
 */
package com.solrarex.wordbook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Practice extends AppCompatActivity implements View.OnClickListener {
    private final String TAG = this.getClass().getName().toUpperCase(Locale.ROOT);
    /**
     * Option buttons in order A, B, C, D, matching the view ids ivOA to ivOD that onClick compares
     * against.
     */
    ImageButton b1, b2, b3, b4;
    Bitmap bm1, bm2, bm3, bm4;
    ProgressBar progress_Bar_study;
    RecyclerView myRecyclerView;
    NumbersRecyclerviewAdapter myAdapter;
    LinearLayoutManager layoutManager;
    TextView tvWord;
    MediaPlayer mp;
    ImageView iv_unhappy, iv_happy;
    List<Question> questionArrayList = null;
    List<Question> tempList = null;
    /**
     * currentQuestion indexes questionArrayList; count is how many times setquestion has run;
     * totalQuestion caps how many shuffled questions are kept.
     */
    int currentQuestion = 0, score = 0, totalQuestion = 10, count = 0;
    /**
     * Labels for the numbered markers in the horizontal list; its ten entries match totalQuestion.
     */
    int[] numberList = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    Database db;
    String categorySelected;
    /**
     * Created while the activity is constructed, so its delayed callbacks run on the UI thread,
     * where setquestion may touch views.
     */
    final Handler handler = new Handler();

    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings({"serial", "unchecked"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice);
        Log.i(TAG, "onCreate: start");

        // Hides the navigation bar; the immersive flag keeps it hidden until the user swipes from
        // the edge.
        View decorView = getWindow().getDecorView();
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        // The adapter takes a List<Integer>, so the int array is boxed one element at a time.
        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < numberList.length; i++) {
            intList.add(numberList[i]);
        }
        myRecyclerView = findViewById(R.id.recycleview_question_number);
        myAdapter = new NumbersRecyclerviewAdapter(getApplicationContext(), intList);
        myRecyclerView.setAdapter(myAdapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        myRecyclerView.setLayoutManager(layoutManager);

        tvWord = findViewById(R.id.tv_word);
        b1 = findViewById(R.id.ivOA);
        b2 = findViewById(R.id.ivOB);
        b3 = findViewById(R.id.ivOC);
        b4 = findViewById(R.id.ivOD);
        b1.setOnClickListener(this);
        b2.setOnClickListener(this);
        b3.setOnClickListener(this);
        b4.setOnClickListener(this);
        iv_happy = findViewById(R.id.iv_happy);
        iv_unhappy = findViewById(R.id.iv_unhappy);

        Intent intent = getIntent();
        categorySelected = intent.getStringExtra("categorySelected");
        // requireNonNull throws at once if this screen's theme supplies no action bar, rather than
        // failing later on setSubtitle.
        ActionBar actionBar = Objects.requireNonNull(getSupportActionBar());
        actionBar.setSubtitle(categorySelected);
        db = new Database(this);
        db.open();


        // The row count uses the category from the intent extra; with zero rows the quiz is
        // skipped, the category list is opened again and this screen is finished.
        int rowCount = db.getRowCount(categorySelected);
        if (rowCount > 0) {
            getQuestionIds();
            getQuestionNames();
            getQuestionSounds();
            getQuestionOptionA();
            getQuestionOptionB();
            getQuestionOptionC();
            getQuestionOptionD();
            getQuestionAnswers();
            tempList = getQuestionArrayList();
            // subList is a view over the shuffled list. With 25 questions the first 10 shuffled
            // ones are kept; with 6, all 6 are kept and the quiz ends after 6.
            questionArrayList = tempList.subList(0, Math.min(totalQuestion, tempList.size()));
            Log.d(TAG,"questionArrayList.size: "+questionArrayList.size());
            setquestion();
        } else {
            startActivity(new Intent(getApplicationContext(), Categories.class));
            Toast.makeText(this, "No record has been found!", Toast.LENGTH_SHORT).show();
            finish();
        }


    }

    /**
     * Loads questionArrayList[currentQuestion] into the screen. The first step increments count,
     * which lets onClick accept exactly one tap for this question.
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    private void setquestion() {
        count++;
        // Marks the number of the current question; the holder is null when that item is not laid
        // out or is off screen, and then no marker changes.
        NumbersRecyclerviewAdapter.ViewHolder holder = (NumbersRecyclerviewAdapter.ViewHolder) myRecyclerView.findViewHolderForLayoutPosition(currentQuestion);
        if (holder != null) {
            holder.getTextView_number().setBackground(getApplicationContext().getResources().getDrawable(R.drawable.round_background_check));
        }
        tvWord.setText(getText(R.string.questionTitle));

        // MediaPlayer is given a file Uri, so the sound blob is first written to a new temp file
        // on every question. The player keeps the file open, so the file is deleted once it is
        // made, and the previous question's player is released.
        try {
            File tempMp3 = File.createTempFile("sound", "sound");
            try (FileOutputStream fos = new FileOutputStream(tempMp3)) {
                fos.write(questionArrayList.get(currentQuestion).getQuestionSound());
            }

            if (mp != null) {
                mp.release();
            }
            // The old player is released first, so at most one sound plays at a time.
            mp = MediaPlayer.create(getApplicationContext(), Uri.fromFile(tempMp3));
            tempMp3.delete();
            mp.start();
            Log.d(TAG, "Sound of " + currentQuestion);
        } catch (IOException ex) {
            ex.printStackTrace();
        }


        // Each option image is decoded from its stored bytes; if the bytes cannot be decoded the
        // bitmap is null and the button shows no image.
        bm1 = BitmapFactory.decodeByteArray(questionArrayList.get(currentQuestion).getOptionAImg(), 0, questionArrayList.get(currentQuestion).getOptionAImg().length);
        b1.setImageBitmap(bm1);
        bm2 = BitmapFactory.decodeByteArray(questionArrayList.get(currentQuestion).getOptionBImg(), 0, questionArrayList.get(currentQuestion).getOptionBImg().length);
        b2.setImageBitmap(bm2);
        bm3 = BitmapFactory.decodeByteArray(questionArrayList.get(currentQuestion).getOptionCImg(), 0, questionArrayList.get(currentQuestion).getOptionCImg().length);
        b3.setImageBitmap(bm3);
        bm4 = BitmapFactory.decodeByteArray(questionArrayList.get(currentQuestion).getOptionDImg(), 0, questionArrayList.get(currentQuestion).getOptionDImg().length);
        b4.setImageBitmap(bm4);
        Log.d(TAG, "image of " + currentQuestion);
    }

    /**
     * Scores a tap on one of the four option buttons, shows a face, then either schedules the next
     * question or, after the last one, opens Result. Example: after setquestion for index 3, count
     * is 4 and currentQuestion is 3, so the tap is taken; currentQuestion then becomes 4, and
     * further taps are ignored until the delayed setquestion raises count to 5.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View view) {
        // This question is answered once; a second tap before the next question is shown is ignored.
        if (count <= currentQuestion) {
            return;
        }
        // With a null answer no score and no face are given, but the quiz still moves on.
        if (questionArrayList.get(currentQuestion).getQuestionAnswer() != null) {
            // A String switch matches by equals, so only the exact letters "A" to "D" can score;
            // any other stored value scores nothing and shows no face.
            switch (questionArrayList.get(currentQuestion).getQuestionAnswer()) {
                case "A":
                    if (view.getId() == R.id.ivOA) {
                        score = score + 1;
                        Log.d(TAG, "Your score" + score);
                        iv_happy.setVisibility(View.VISIBLE);
                    } else {
                        iv_unhappy.setVisibility(View.VISIBLE);
                    }
                    break;
                case "B":
                    if (view.getId() == R.id.ivOB) {
                        score = score + 1;
                        Log.d(TAG, "Your score" + score);
                        iv_happy.setVisibility(View.VISIBLE);
                    } else {
                        iv_unhappy.setVisibility(View.VISIBLE);
                    }
                    break;
                case "C":
                    if (view.getId() == R.id.ivOC) {
                        score = score + 1;
                        Log.d(TAG, "Your score" + score);
                        iv_happy.setVisibility(View.VISIBLE);
                    } else {
                        iv_unhappy.setVisibility(View.VISIBLE);
                    }
                    break;
                case "D":
                    if (view.getId() == R.id.ivOD) {
                        score = score + 1;
                        Log.d(TAG, "Your score" + score);
                        iv_happy.setVisibility(View.VISIBLE);
                    } else {
                        iv_unhappy.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // currentQuestion is raised before the compare. With 10 questions, answering index 9 makes
        // it 10, which is not below 10, so the result screen opens.
        if (++currentQuestion < questionArrayList.size()) {
            // The 700 ms delay keeps the face visible; both faces are hidden only after the next
            // question is shown.
            handler.postDelayed(() -> {
                setquestion();
                iv_happy.setVisibility(View.INVISIBLE);
                iv_unhappy.setVisibility(View.INVISIBLE);
            }, 700);
        } else {
            // The database and player are freed here, before the activity finishes; onDestroy
            // frees them again when it runs.
            db.close();
            mp.release();
            Intent intent = new Intent(getApplicationContext(), Result.class);
            Bundle b = new Bundle();
            b.putInt("score", score);
            // The actual number of questions asked is passed, which is below ten when the category
            // has fewer questions.
            b.putInt("questionNumber", questionArrayList.size());
            intent.putExtras(b);
            finish();
            startActivity(intent);
        }

    }


    /**
     * Builds one Question per id by taking index i from each per-column list, so every list must
     * have the same length and order. Each getter runs its own query on every call, so these lists
     * are queried again on each loop pass and again for the logs. The result is shuffled before
     * return.
     */
    public List<Question> getQuestionArrayList() {
        // Replaces the field; onCreate then swaps it for the trimmed subList.
        questionArrayList = new ArrayList<>();

        for (int i = 0; i < getQuestionIds().size(); i++) {
            Question mQuestion = new Question(getQuestionIds().get(i),
                    getQuestionNames().get(i), getQuestionCategories().get(i),
                    getQuestionSounds().get(i),getQuestionOptionA().get(i),
                    getQuestionOptionB().get(i),getQuestionOptionC().get(i),
                    getQuestionOptionD().get(i),getQuestionAnswers().get(i));

            questionArrayList.add(mQuestion);
        }
        Log.i(TAG, "questionIds:" + getQuestionIds().size());
        Log.i(TAG, "questionCategories:" + getQuestionCategories().size());
        Log.i(TAG, "questionNames:" + getQuestionNames().size());
        Log.i(TAG, "questionSounds:" + getQuestionSounds().size());
        Log.i(TAG, "questionOptionAs:" + getQuestionOptionA().size());
        Log.i(TAG, "questionOptionBs:" + getQuestionOptionB().size());
        Log.i(TAG, "questionOptionCs:" + getQuestionOptionC().size());
        Log.i(TAG, "questionOptionDs:" + getQuestionOptionD().size());
        Log.i(TAG, "questionAnswers:" + getQuestionAnswers().size());
        Log.i(TAG, "questionArrayList:" + questionArrayList.size());

        // Shuffling before onCreate trims the list makes the kept questions a random pick and a
        // random order.
        Collections.shuffle(questionArrayList);

        return questionArrayList;
    }
    //get question Ids from Category
    public ArrayList<Integer> getQuestionIds() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.clear();
        // These queries read the category from Categories.categorySelected, not from this screen's
        // categorySelected field, and pass it through escapeSql before it goes into the SQL text.
        Cursor cursor = db.queryData("Select _id from question where categoryName like '" + escapeSql(Categories.categorySelected) + "';");
        while (cursor.moveToNext()) {
            arrayList.add(cursor.getInt(0));
        }
        cursor.close();
        return arrayList;
    }
    //get question Categories from Category
    public ArrayList<String> getQuestionCategories() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        Cursor cursor = db.queryData("Select " +
                "question.categoryName from question where question.categoryName like '" + escapeSql(Categories.categorySelected) + "';");
        while (cursor.moveToNext()) {
            arrayList.add(cursor.getString(cursor.getColumnIndex("categoryName")));
        }
        cursor.close();
        return arrayList;
    }
    //get question names from Category
    public ArrayList<String> getQuestionNames() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.clear();
        // The join keeps only questions whose name matches a word row, ordered by question id so
        // the names line up with the sounds and option lists.
        Cursor cursor = db.queryData("Select question.questionName from question, word where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like question.questionName order by question._id;");
        while (cursor.moveToNext()) {
            arrayList.add(cursor.getString(cursor.getColumnIndex("questionName")));
        }
        cursor.close();
        return arrayList;
    }
    //get question sound as blob from word table from given category
    public ArrayList<byte[]> getQuestionSounds() {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        Cursor cursor = db.queryData("Select word.wordSound from word, question " +
                "where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like"+" question.questionName order by question._id;");
        // An empty result leaves the list empty.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getBlob(cursor.getColumnIndex("wordSound")));
            }
        }
        cursor.close();
        return arrayList;
    }
    //get question option A as blob from word table from given category
    public ArrayList<byte[]> getQuestionOptionA() {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        // Besides the question's category, the word row must be in the same category, so an option
        // image is taken only from a word in this category whose English text matches optionA.
        Cursor cursor = db.queryData("Select word.wordImg from word, question " +
                "where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like question.optionA order by question._id;");
        arrayList.clear();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getBlob(cursor.getColumnIndex("wordImg")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
    //get question option B as blob from word table from given category
    public ArrayList<byte[]> getQuestionOptionB() {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        Cursor cursor = db.queryData("Select word.wordImg from word, question " +
                "where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like question.optionB order by question._id;");
        arrayList.clear();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getBlob(cursor.getColumnIndex("wordImg")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
    //get question option C as blob from word table from given category
    public ArrayList<byte[]> getQuestionOptionC() {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        Cursor cursor = db.queryData("Select word.wordImg from word, question " +
                "where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like question.optionC order by question._id;");
        arrayList.clear();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getBlob(cursor.getColumnIndex("wordImg")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
    //get question option D as blob from word table from given category
    public ArrayList<byte[]> getQuestionOptionD() {
        ArrayList<byte[]> arrayList = new ArrayList<>();
        Cursor cursor = db.queryData("Select word.wordImg from word, question " +
                "where question.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.categoryName like " + "'" + escapeSql(Categories.categorySelected) + "' and word.wordEng like question.optionD order by question._id;");
        arrayList.clear();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getBlob(cursor.getColumnIndex("wordImg")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }
    //get question answers from question table from given category
    public ArrayList<String> getQuestionAnswers() {
        ArrayList<String> arrayList = new ArrayList<String>();
        Cursor cursor = db.queryData("Select answer from question " +
                "where categoryName like " + "'" + escapeSql(Categories.categorySelected) + "'" + "order by _id;");
        arrayList.clear();
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    arrayList.add(cursor.getString(cursor.getColumnIndex("answer")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }

    //doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // Example: the value Kid's becomes Kid''s, which SQL reads back as Kid's; null is returned
        // as null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Back only closes the quiz; onDestroy then cancels any pending question and frees the
     * database and player.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // A pending next question would play after the screen is gone, so it is cancelled, and the
        // database and player are freed.
        handler.removeCallbacksAndMessages(null);
        // Runs even if onClick already closed the database after the last question.
        db.close();
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }
}
