/*
 * RecyclerView adapter that shows each Integer of a given list as a number in one text row and
 * marks rows whose value is 1 with a check background. The list is held by reference, so the owner
 * changes it and then notifies the adapter to refresh.
 */
package com.solrarex.wordbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class NumbersRecyclerviewAdapter extends RecyclerView.Adapter<NumbersRecyclerviewAdapter.ViewHolder> {

    private final List<Integer> dataList;
    private final Context context;

    // -----------------------------------------------------------------------------------------
    //  NumbersRecyclerviewAdapter constructor
    // -----------------------------------------------------------------------------------------
    public NumbersRecyclerviewAdapter(Context context, List<Integer> dataList) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView adds the row itself.
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.acticity_practice_rview_list_item, parent, false);
        return new ViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        String no = String.valueOf(dataList.get(position));
        holder.textView_number.setText(no);
        // Only a value of exactly 1 sets the check background; a reused row of another value loses it.
        if (dataList.get(position) == 1) {
            holder.textView_number.setBackgroundResource(R.drawable.round_background_check);
        } else {
            holder.textView_number.setBackgroundResource(0);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView.Adapter, which returns NO_ID, so rows have no stable ids.
        return super.getItemId(position);
    }

    // -----------------------------------------------------------------------------------------
    //  ViewHolder
    // -----------------------------------------------------------------------------------------
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView_number;

        public TextView getTextView_number() {
            return textView_number;
        }

        public void setTextView_number(TextView textView_number) {
            this.textView_number = textView_number;
        }

        /**
         * The text view is found once when the row view is created and is reused on every later
         * bind of that row.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            textView_number = itemView.findViewById(R.id.textView_number);
        }
    }
}
