/*
 * RecyclerView adapter that shows a list of BulletModel entries as image rows. Each row inflates
 * BulletListBinding, and Glide loads the model's bullet value into bulletImage. It adds no click
 * handling.
 */
package com.torvetro.ufiregunsounds.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvetro.ufiregunsounds.Model.BulletModel;
import com.torvetro.ufiregunsounds.databinding.BulletListBinding;

import java.util.ArrayList;

public class BulletAdapter extends RecyclerView.Adapter<BulletAdapter.ViewHolder> {
    Context context;
    ArrayList<BulletModel> arrayList;

    public BulletAdapter(Context context, ArrayList<BulletModel> arrayList) {
        this.context = context;
        // The list is stored by reference, so the caller's later edits show only after the caller
        // notifies the adapter.
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public BulletAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BulletListBinding binding = BulletListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BulletAdapter.ViewHolder holder, int position) {
        BulletModel model = arrayList.get(position);

        // Rows are recycled, so the image is set on every bind rather than once per holder.
        Glide.with(context).load(model.getBullet()).into(holder.binding.bulletImage);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        BulletListBinding binding;

        public ViewHolder(@NonNull BulletListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
