/*
 * Lists reference links numbered from 1. A tap on a row notifies an optional ItemClickListener,
 * then opens the link through a view intent. Click handling is in the ViewHolder and is registered
 * once when the holder is created. At tap time it reads the holder's current adapter position
 * rather than one captured at bind time, so a recycled holder opens the item it now shows.
 */
package com.lantaza.herbs.UI.HerbDetails;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.Network.Model.HerbDetails;
import com.lantaza.herbs.databinding.ItemReferenceBinding;

import java.util.List;

public class AdapterReferences extends RecyclerView.Adapter<AdapterReferences.ViewHolder> {

    private List<HerbDetails.Link> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    private Context mContext;

    // data is passed into the constructor
    public AdapterReferences(Context context, List<HerbDetails.Link> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ItemReferenceBinding binding;

        ViewHolder(ItemReferenceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Registered once per holder; onClick works out which item was tapped.
            binding.lnContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional and runs before the link is opened.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
            // Parses the same string that txtLink displays, so a row opens the address it shows.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.get(getAdapterPosition()).getLink()));
            mContext.startActivity(browserIntent);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReferenceBinding binding = ItemReferenceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbering is position plus one; for example, the item at position 0 is labelled 1.
        holder.binding.txtOrder.setText(String.valueOf(position + 1));
        holder.binding.txtTitle.setText(mData.get(position).getTitle());
        holder.binding.txtLink.setText(mData.get(position).getLink());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Callback for row taps, given the clicked view and its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
