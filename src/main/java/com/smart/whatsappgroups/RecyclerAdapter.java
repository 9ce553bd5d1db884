/*
 * Supplies seventeen fixed grid tiles, pairing titles[i] with images[i] at position i.
 * getItemCount uses images.length, so the two arrays must keep the same length and order. Each
 * ViewHolder listens for taps on its whole tile and forwards the adapter position to one static
 * ClickListener registered through setOnItemClickListener, which AllCatagory maps to a screen.
 */
package com.smart.whatsappgroups;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {


    /**
     * Index i is the title shown at position i and, through AllCatagory, decides which screen that
     * tap opens.
     */
    private String[] titles = {"Animals & Pets","Art & Photography","Business","Buy and Sell","Community",
            "Foods","Funny","Friendship","Games","Health & Fitness","Politics & news","Relationship",
            "School & Education","Sports","Technology","Travel & Places","+18 Only",};
    /**
     * The item count comes from this array, so a titles array shorter than it would throw
     * ArrayIndexOutOfBoundsException in onBindViewHolder.
     */
    private int[] images = { R.drawable.animals, R.drawable.art, R.drawable.earning, R.drawable.buysell,
            R.drawable.community, R.drawable.foods, R.drawable.funny, R.drawable.friendship, R.drawable.games,
            R.drawable.health, R.drawable.politics, R.drawable.relations, R.drawable.school, R.drawable.sports,
            R.drawable.science, R.drawable.travels, R.drawable.girls};

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public int currentItem;
        ImageView itemImage;
        TextView itemTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            itemImage = itemView.findViewById(R.id.grid_photo);
            itemTitle = itemView.findViewById(R.id.grid_title);
            // The whole tile is clickable, not only its image or title.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the item's current position, or -1 when the holder is no
            // longer bound; a listener must be set before the first tap because the field is used
            // directly.
            clickListener.onItemClick(getAdapterPosition(),v);

        }
    }

    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_layout,viewGroup,false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter.ViewHolder viewHolder, int position) {
        viewHolder.itemImage.setImageResource(images[position]);
        viewHolder.itemTitle.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        // Returns 17, one per image.
        return images.length;
    }



    /**
     * Static so the static ViewHolder can reach it; setting it through any adapter replaces it for
     * all of them.
     */
    private static ClickListener clickListener;

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        RecyclerAdapter.clickListener = clickListener;
    }



}
