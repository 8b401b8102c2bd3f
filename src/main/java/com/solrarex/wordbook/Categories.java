/*
 * Start screen that lists every row of the category table in a grid and opens the category menu
 * screen with the tapped category's name. onCreate loads all rows once through Database into the
 * list the adapter already holds, then tells the adapter to redraw. Both Back and the exit menu
 * item lead to a confirm dialog whose yes button finishes this screen, and a second menu item
 * opens the privacy screen.
 */
package com.solrarex.wordbook;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Extends the app's own Activity class in this package, not the Android one, so super.onCreate
 * first runs that class's setup (its layout, the immersive flags and its button lookups) before
 * this screen's layout replaces the content.
 */
public class Categories extends Activity {
    private final String TAG = getClass().getName().toUpperCase(Locale.ROOT);
    GridView gridView;
    List<Category> list;
    CategoryListAdapter adapter = null;
    Database db;
    /**
     * Static, so the last tapped category name outlives this instance and is shared by all of
     * them.
     */
    public static String categorySelected;

    // -----------------------------------------------------------------------------------------
    //  Creating CategoryActivity
    // -----------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_list_activity);
        Log.i(TAG, "onCreate: start");

        gridView = findViewById(R.id.gridview);
        list = new ArrayList<>();

        // The adapter keeps a reference to this same list, so rows added below show up once
        // notifyDataSetChanged runs.
        adapter = new CategoryListAdapter(Categories.this, R.layout.category_item_activity, list);
        gridView.setAdapter(adapter);

        db = new Database(this);
        db.open();
        // The column indexes below assume the table's column order is id, name, image.
        Cursor cursor = db.getCategoryList("SELECT * FROM category");
        list.clear();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            byte[] image = cursor.getBlob(2);

            list.add(new Category(id, name, image));
            // Sorted by Category's own ordering after each added row, so the list is in order when
            // the loop ends.
            Collections.sort(list);
        }
        cursor.close();
        db.close();

        adapter.notifyDataSetChanged();
        // This selector drawable marks the touched cell; the adapter also sets it as the
        // foreground of each card.
        gridView.setSelector(getApplicationContext().getResources().getDrawable(R.drawable.button_background_rounded_orange_selector));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                categorySelected = list.get(position).getCategoryName();
                // Fully qualified to name the app's Activity class. The extra key
                // "CategorySelected" is the one Activity.getCategorySelected reads.
                Intent startMenu = new Intent(getApplicationContext(), com.solrarex.wordbook.Activity.class);
                startMenu.putExtra("CategorySelected", categorySelected);
                // This screen is not finished, so Back from the menu screen returns to the grid.
                gridView.clearChoices();
                startActivities(new Intent[]{startMenu});
            }
        });

    }

    // -----------------------------------------------------------------------------------------
    //  Creating Options menu
    // -----------------------------------------------------------------------------------------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_acticity, menu);
        return true;
    }

    // -----------------------------------------------------------------------------------------
    //  Click events of the options
    // -----------------------------------------------------------------------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.exit) {
            // Goes through the onBackPressed override, so the exit item shows the same confirm
            // dialog as the Back key.
            onBackPressed();
            return true;
        } else if (id == R.id.privacy) {

            Intent intent = new Intent(getApplicationContext(), Privacy.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // -----------------------------------------------------------------------------------------
    //  Creating Alert dialog
    // -----------------------------------------------------------------------------------------
    private void getDialog(String title, String subtitle) {
        // Builds and shows a yes/no dialog on this screen: no only dismisses it, while yes
        // dismisses it and then finishes this activity unless it is already finishing.
        final Dialog dialog = new Dialog(Categories.this);
        dialog.setTitle(title);

        // Inflated with no parent view; the dialog sets it as its whole content.
        View dialogView = View.inflate(getApplicationContext(), R.layout.custom_dialog_layout, null);
        dialog.setContentView(dialogView);

        TextView tv = dialogView.findViewById(R.id.subtitle_dialog);
        tv.setText(subtitle);

        dialogView.findViewById(R.id.button_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.button_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (!Categories.this.isFinishing()) {
                    finish();
                }
                Log.i(TAG, "onClick: dismissed");
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // -----------------------------------------------------------------------------------------
    //  Pressing back
    // -----------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        // Back never leaves this screen directly; the activity closes only through the dialog's
        // yes button.
        getDialog("Exit", "Are you sure to exit the worDBook?");
    }
}
