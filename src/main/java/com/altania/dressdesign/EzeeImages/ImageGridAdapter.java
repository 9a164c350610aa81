/*
 * Binds image paths to grid cells for EzeeEditorImages. The constructor stores the caller's list
 * in the static images field, so the adapter reads the same list object the activity holds. Each
 * bind loads one path with Glide into a cell inflated from ezee_single_image.
 */
package com.altania.dressdesign.EzeeImages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.photoeditor.funny_face.face_mask.R;

import java.util.ArrayList;

public class ImageGridAdapter
        extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder>
{

    /**
     * Static, so constructing a new adapter replaces the list every instance reads.
     */
    public static ArrayList<String> images = new ArrayList<>();
    /**
     * Holds the path of the cell bound most recently, which is not necessarily the one shown or
     * tapped.
     */
    public static String currentPath;
    Context context;
    ImageViewHolder holder;
    View itemView;

    public ImageGridAdapter(Context context, ArrayList<String> arraylist)
    {
        this.context = context;
        images = arraylist;
    }

    public int getItemCount()
    {
        return images.size();
    }

    public void onBindViewHolder(ImageViewHolder imageviewholder, int position)
    {
        currentPath = images.get(position);
        if(currentPath != null)
        {
            // Glide loads asynchronously, so the cell can appear before its picture does.
            Glide.with(context).load(currentPath).into(imageviewholder.imageView);
            return;
        } else
        {
            Toast.makeText(context, "Images Empty", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    public ImageViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        itemView = LayoutInflater.from(context).inflate(R.layout.ezee_single_image, viewgroup, false);
        holder = new ImageViewHolder(itemView);
        return holder;
    }

    public class ImageViewHolder
            extends RecyclerView.ViewHolder
    {

        ImageView imageView;

        public ImageViewHolder(View view)
        {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }
    }

}
