/*
 * Feeds a RecyclerView from a list of ExampleItem, one example_item row per entry.
 * onCreateViewHolder inflates a row and hands its holder the listener set at that moment.
 * onBindViewHolder puts the item's date into the text view and has Picasso load its image URL into
 * the thumbnail. A tap on a row's button dims the button and reports the row's adapter position to
 * the listener.
 */
package com.lordevo.sscimdpapers.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordevo.sscimdpapers.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder> {
    /**
     * Holds the caller's list itself, so changes to it appear only after the caller notifies the
     * adapter.
     */
    private ArrayList<ExampleItem> mExampleList;
    private OnItemClickListener mListener;
    private Context mcontext;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Call this before rows are created. Each holder keeps the listener it was built with, so
     * holders made earlier keep the old one, or null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }
    public ExampleAdapter(Context context, ArrayList<ExampleItem> exampleList) {
        mcontext = context;
        mExampleList = exampleList;
    }



    @Override
    public ExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mcontext).inflate(R.layout.example_item, parent, false);
        // The holder receives the current mListener by value, not a live reference to the field.
        return new ExampleViewHolder(v, mListener);
    }

    @Override
    public void onBindViewHolder(ExampleViewHolder holder, int position) {
        ExampleItem currentItem = mExampleList.get(position);

        String imageUrl = currentItem.getMimageurl();
holder.date.setText(currentItem.getMdate());
        // Picasso scales the image to fit inside a 400 by 700 pixel box and keeps its aspect
        // ratio. centerInside needs the resize call before it.
        Picasso.get().load(imageUrl).resize(400,700).centerInside().into(holder.thumbnail);
    }

    @Override
    public int getItemCount() {

        return mExampleList.size();
    }

    public class ExampleViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, mread;
        public TextView date,mreadText;
        public Button mbutton;


        public ExampleViewHolder(View itemView, final OnItemClickListener listener) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.image_view);
            date = itemView.findViewById(R.id.text_view_creator);
mbutton=itemView.findViewById(R.id.bt);
mbutton.setOnClickListener(new View.OnClickListener() {

    @Override
    public void onClick(View v) {
        Animation animation1 = new AlphaAnimation(1.0f, 0.8f);
        v.startAnimation(animation1);
        // With a null listener, a tap only plays the animation.
        if (listener != null) {
            int position = getAdapterPosition();
            // The position is NO_POSITION while the row is being removed or the data change has
            // not yet been laid out. Such taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position);
            }
        }
    }
});




    }
}}
