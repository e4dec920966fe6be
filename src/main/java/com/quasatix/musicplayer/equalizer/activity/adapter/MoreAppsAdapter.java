/*
 * Shows a list of MoreApps entries in a RecyclerView, one card per entry, and opens an entry's
 * link through AppManager when its card is tapped. onCreateViewHolder inflates a row,
 * ContentViewHolder looks up the row's views once, and onBindViewHolder fills them from the list
 * item at the row's position.
 */
package com.quasatix.musicplayer.equalizer.activity.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasatix.musicplayer.equalizer.R;
import com.quasatix.musicplayer.equalizer.activity.objectmanager.AppManager;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ContentViewHolder> {
    private Context context;
    /**
     * Kept as the caller's own list; the item count and each bind read it at call time.
     */
    private ArrayList<MoreApps> list;

    public MoreAppsAdapter(Context context, ArrayList<MoreApps> list) {
        this.context = context;
        this.list = list;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvName, tvDev, tvRate, tvFree;
        public CardView cvApp;

        /**
         * Looks up each child view once per holder, so binding only sets values.
         */
        public ContentViewHolder(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            tvName = v.findViewById(R.id.tvName);
            tvDev = v.findViewById(R.id.tvDev);
            tvRate = v.findViewById(R.id.tvRate);
            tvFree = v.findViewById(R.id.tvFree);
            cvApp = v.findViewById(R.id.cvApp);
        }
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_game_layout, parent, false);
        return new ContentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, final int position) {
        holder.ivIcon.setImageResource(list.get(position).getIcon());
        holder.tvName.setText(list.get(position).getName());
        holder.tvDev.setText(list.get(position).getDev());
        // The rating and price labels are fixed text, the same on every row, and are not read from
        // the item.
        holder.tvRate.setText("5.0");
        holder.tvFree.setText("Miễn phí");
        holder.cvApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound, so a tap opens the link of whatever
                // item sits at that index when the click happens.
                AppManager.onClickApp(context, list.get(position).getLink());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
