/*
 * Adapter for the home list of blocks, where each BlockCModel becomes either a horizontally
 * scrolling row or a grid of its herbs, chosen by its type. getItemViewType passes the model's
 * type through, onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * sets the title, builds a new inner adapter over the block's herbsList and wires up the "more"
 * link. Tapping that link opens HerbsActivity for the block's category, passing the id as a string
 * together with the name. The adapter holds a reference to the caller's list and context.
 */
package com.lantaza.herbs.UI.MainActivity.Home;

import static com.lantaza.herbs.Network.Model.BlockCModel.GRID_TYPE;
import static com.lantaza.herbs.Network.Model.BlockCModel.HORIZONTAL_TYPE;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantaza.herbs.Network.Model.BlockCModel;
import com.lantaza.herbs.R;
import com.lantaza.herbs.UI.HerbsActivity.HerbsActivity;
import com.lantaza.herbs.Utilities.Constants;

import java.util.ArrayList;

import timber.log.Timber;

public class AdapterBlockC extends RecyclerView.Adapter {

      /**
       * Items are read by position, so any change to this list needs a matching notify call on the
       * adapter before it shows.
       */
      private ArrayList<BlockCModel> dataSet;
      /**
       * Used for the inner layout managers and adapters, and to start HerbsActivity.
       */
      private Context mContext;

    AdapterBlockC(ArrayList<BlockCModel> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The type is passed through unchanged, so the view type equals the model type; for
        // example, type 1 gives GRID_TYPE, while 5 gives -1.
        switch (dataSet.get(position).type){
            case HORIZONTAL_TYPE:
                return HORIZONTAL_TYPE;
            case GRID_TYPE:
                return GRID_TYPE;
             default:
                return -1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final BlockCModel item = dataSet.get(position);

        if(item != null){

            // There is no default branch, so a type other than the two constants binds nothing.
            switch (item.type){

                case HORIZONTAL_TYPE:

                    // The cast holds because onCreateViewHolder built this holder from the same
                    // type value.
                    HorizontalTypeViewHolder horizontalTypeViewHolder = (HorizontalTypeViewHolder) holder;

                    horizontalTypeViewHolder.catTitle.setText(item.name);

                    // A new layout manager and a new inner adapter are created on every bind, so a
                    // recycled row always shows the current block's herbs.
                    LinearLayoutManager    horizontalLayoutManagaer
                            = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    ((HorizontalTypeViewHolder) holder).recyclerViewHorizontal.setLayoutManager(horizontalLayoutManagaer);

                    AdapterBlockCHorizontal adapterBlockCHorizontal = new AdapterBlockCHorizontal(mContext, item.herbsList);
                    ((HorizontalTypeViewHolder) holder).recyclerViewHorizontal.setAdapter(adapterBlockCHorizontal);

                    ((HorizontalTypeViewHolder) holder).catMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // item is final and captured, so the listener opens this block's
                            // category; a later bind replaces the listener.
                            Intent intent = new Intent(AdapterBlockC.this.mContext, HerbsActivity.class);
                            // The id is sent as a String, so id 12 arrives as "12".
                            intent.putExtra(Constants.INTENT_CATEGORY_ID,String.valueOf(item.id));
                            intent.putExtra(Constants.INTENT_CATEGORY_NAME,item.name);
                            // Logged at error level through Timber.
                            Timber.e(String.valueOf(item.id));
                            Timber.e(String.valueOf(item.name));
                            AdapterBlockC.this.mContext.startActivity(intent);
                        }
                    });

                    break;

                case GRID_TYPE:

                    // The cast holds for the same reason as in the horizontal case.
                    GridTypeViewHolder gridTypeViewHolder = (GridTypeViewHolder) holder;

                    gridTypeViewHolder.catTitle.setText(item.name);

                    // GridView takes this adapter directly, so no layout manager is needed.
                    AdapterBlockCGrid adapterBlockCGrid = new AdapterBlockCGrid(mContext, item.herbsList);


                    ((GridTypeViewHolder) holder).gridView.setAdapter(adapterBlockCGrid);

                    ((GridTypeViewHolder) holder).catMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same navigation as the horizontal row's "more" link.
                            Intent intent = new Intent(AdapterBlockC.this.mContext, HerbsActivity.class);
                            intent.putExtra(Constants.INTENT_CATEGORY_ID,String.valueOf(item.id));
                            intent.putExtra(Constants.INTENT_CATEGORY_NAME,item.name);
                            Timber.e(String.valueOf(item.id));
                            Timber.e(String.valueOf(item.name));
                            AdapterBlockC.this.mContext.startActivity(intent);
                        }
                    });

                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // viewType is the value returned by getItemViewType for that position.
        switch (viewType){


            case HORIZONTAL_TYPE:
                view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_horizontal,parent,false);
                return new HorizontalTypeViewHolder(view);
            case GRID_TYPE:
                view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured_grid,parent,false);
                return new GridTypeViewHolder(view);
            default:
                break;
        }
       // Any other viewType, including -1, reaches this line and returns null.
       return null;
    }

    /**
     * Holder for a horizontal row; ButterKnife.bind fills its annotated fields through the
     * matching _ViewBinding class.
     */
    static class HorizontalTypeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.recyclerViewHorizontal)
        RecyclerView recyclerViewHorizontal;
        @BindView(R.id.catTitle)
        TextView catTitle;
        @BindView(R.id.catMore)
        TextView catMore;

        HorizontalTypeViewHolder(View itemView) {
            super(itemView);
            // Assigns all three annotated fields from itemView, and raises an error here if an id
            // is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for a grid row, filled the same way as the horizontal holder but with a GridView in
     * place of the RecyclerView.
     */
    static class GridTypeViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.gridView)
        GridView gridView;
        @BindView(R.id.catTitle)
        TextView catTitle;
        @BindView(R.id.catMore)
        TextView catMore;

        GridTypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
