/*
 * Grid adapter that turns each Category in a shared list into a card showing its name and an image
 * decoded from its stored bytes. It reads the list it was given on every call rather than a copy,
 * so the owner fills that list and calls notifyDataSetChanged to refresh the grid. getView reuses
 * recycled cards through a ViewHolder kept in each view's tag.
 */
package com.solrarex.wordbook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {
    Context context;
    int layout;
    List<Category> categoryList;

    // -----------------------------------------------------------------------------------------
    //  CategoryListAdapter constructor
    // -----------------------------------------------------------------------------------------
    public CategoryListAdapter(Context context, int layout, List<Category> categoryList) {
        this.context = context;
        this.layout = layout;
        this.categoryList = categoryList;
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return categoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so it changes whenever the list is reordered.
        return position;
    }

    // -----------------------------------------------------------------------------------------
    //  Getting view to the list
    // -----------------------------------------------------------------------------------------
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();

        // Only a new card is inflated and has its child views looked up; a recycled card gets the
        // holder saved in its tag, so the fresh holder made above is dropped.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(layout, null);

            holder.cardView = view.findViewById(R.id.gridViewData);
            holder.txtCategoryName = view.findViewById(R.id.categoryName);
            holder.imageViewCategoryImg = view.findViewById(R.id.categoryImg);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        Category category = categoryList.get(position);
        holder.txtCategoryName.setText(category.getCategoryName());
        byte[] categoryimage = category.getCategoryImg();
        // Decoded on every bind; if the bytes are not a decodable image, BitmapFactory returns
        // null and the image view is cleared.
        Bitmap bitmap = BitmapFactory.decodeByteArray(categoryimage, 0, categoryimage.length);

        holder.imageViewCategoryImg.setImageBitmap(bitmap);

        // Resets any selection left over from a recycled card.
        holder.cardView.setSelected(false);
        holder.cardView.setForeground(context.getResources().getDrawable(R.drawable.button_background_rounded_orange_selector));
        return view;
    }

    class ViewHolder {
        TextView txtCategoryName;
        ImageView imageViewCategoryImg;
        CardView cardView;
    }
}
