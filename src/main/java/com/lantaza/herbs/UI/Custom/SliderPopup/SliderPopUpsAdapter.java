/*
 * Adapter that turns parallel arrays of titles and image resources into carousel cards. Each card
 * is sized to 80% of the screen width and shows one image and title. Tapping the image opens the
 * contact screen for that item and dismisses the dialog that owns the list.
 */
package com.lantaza.herbs.UI.Custom.SliderPopup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.herbs.UI.Contact.ContactActivity;
import com.lantaza.herbs.Util.Constants;
import com.lantaza.herbs.Util.ScreenUtils;
import com.lantaza.herbs.databinding.ItemListPopUpBinding;

public class SliderPopUpsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String[] mItemTypes;
    private int[] mItemImgs;
    private Context mContext;
    private Dialog mDialog;

    /**
     * The names and images arrays are parallel: position i of each describes the same card.
     */
    public SliderPopUpsAdapter(Dialog dialog, String[] mItemsName, int[] mItemImgs, Context mContext) {
        this.mContext = mContext;
        this.mItemTypes = mItemsName;
        this.mItemImgs = mItemImgs;
        this.mDialog = dialog;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListPopUpBinding binding = ItemListPopUpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // A width of 80% of the screen (864 px on a 1080 px screen) sits inside the 90%-wide
        // dialog, leaving room for neighbouring cards at the edges.
        float childViewWidth= (float) (ScreenUtils.getScreenWidth(parent.getContext())*0.8);
        // Inflating with the parent but not attaching still gives the root layout params from the
        // RecyclerView, which is why this cast works.
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        lp.width = Math.round(childViewWidth);
        binding.getRoot().setLayoutParams(lp);

        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        mHolder.binding.imgPopup.setImageResource(mItemImgs[position]);
        mHolder.binding.txtTitle.setText(mItemTypes[position]);

        // The listener captures the position at bind time and sends it as a string id, with the
        // item's title as the name.
        mHolder.binding.imgPopup.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ContactActivity.class);
            intent.putExtra(Constants.INTENT_ID, String.valueOf(position));
            intent.putExtra(Constants.INTENT_NAME, mItemTypes[position]);
            mContext.startActivity(intent);
            mDialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the image array, so the title array must have at least as many
        // entries.
        return mItemImgs.length;
    }

    /**
     * Holds the binding so that binding can reach the card's views directly.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemListPopUpBinding binding;

        ItemViewHolder(ItemListPopUpBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
