/*
 * Binds each LanguageModel_new to a language_item_new row showing its flag drawable and name, with
 * a selected or unselected mark image. A tap stores the row's position in selectedPosition and
 * passes the model and that position to the OnClickItemListener. The adapter does not redraw after
 * a tap, so the mark only moves when the listener notifies it, as
 * LanguageScreenActivity.onClickItem does. Row sizes are set once per holder through
 * HelperResizer.
 */
package com.torvetro.ufiregunsounds.language;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.List;

/**
 * Lists the languages with a flag, a name and a selected mark; selectedPosition is the index of
 * the row drawn as selected.
 */
public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {

    /**
     * The caller's list is kept as given rather than copied; positions passed to the listener
     * index into it.
     */
    public List<LanguageModel_new> languageList;

    Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    OnClickItemListener mOnClickItemListener;
    /**
     * Starts as the index the caller supplies, then changes on each tap.
     */
    int selectedPosition;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, OnClickItemListener onClickItemListener, int selectedPosition) {
        this.languageList = languageList;
        this.context = context;
        this.mOnClickItemListener = onClickItemListener;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // False leaves attaching to the RecyclerView, which adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.flag_img.setImageResource(languageList.get(position).drawRes);
        holder.lan_name.setText(languageList.get(position).lan_name);

        // Every bind sets one of the two images, because recycled holders would otherwise keep the
        // mark from the row they showed before.
        if (selectedPosition == position) {
            holder.select.setImageResource(R.drawable.langselect);
        } else {
            holder.select.setImageResource(R.drawable.langunselect);
        }
        // The click handler captures the position this row was bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the third row, for example, sets selectedPosition to 2 and reports the
                // Chinese model with 2.
                selectedPosition = position;
                mOnClickItemListener.onClickItem(languageList.get(position), selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        Log.d("TAG", "getItemCount: " + languageList.size());
        return languageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView flag_img, select;
        TextView lan_name;
        ConstraintLayout parent;

        public MyViewHolder(View itemView) {
            super(itemView);

            flag_img = itemView.findViewById(R.id.flag_img);
            select = itemView.findViewById(R.id.lan_select);
            lan_name = itemView.findViewById(R.id.lan_txt);
            parent = itemView.findViewById(R.id.parent);

            // The sizes are applied once when a holder is created, not on each bind: 965 by 180
            // for the row, 110 by 110 for the flag and 50 by 50 for the mark.
            HelperResizer.setSize(itemView.findViewById(R.id.parent), 965, 180, true);
            HelperResizer.setSize(itemView.findViewById(R.id.flag_img), 110, 110, true);
            HelperResizer.setSize(itemView.findViewById(R.id.lan_select), 50, 50, true);


        }
    }

    /**
     * Receives the tapped row's model together with its index in languageList.
     */
    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel, int position);
    }

}
