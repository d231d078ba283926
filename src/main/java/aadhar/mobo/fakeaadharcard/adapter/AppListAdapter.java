/*
 * Binds promoted apps to RecyclerView rows inflated from item_app. Each row shows the item's name
 * and a Glide-loaded icon. A tap opens the item's package in the Play Store app, or the Play Store
 * web page when no app handles the market scheme.
 */
package aadhar.mobo.fakeaadharcard.adapter;

import aadhar.mobo.fakeaadharcard.R;
import aadhar.mobo.fakeaadharcard.model.AppItem;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Shows each promoted app with its icon and name; a tap opens its store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AppItem> items;

    /**
     * The list is held by reference, not copied, so later changes made by the caller appear after
     * a notify call.
     */
    public AppListAdapter(Context context, ArrayList<AppItem> items, int mode) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // item is final so the click listener reads the item bound to this row. Rebinding a
        // recycled row installs a new listener.
        final AppItem item = items.get(position);
        holder.name.setText(item.getAppName());
        Glide.with(context).load(item.getAppIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + item.getPackageName())));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the icon and name views so binding does not repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_AppIcon);
            name = (TextView) view.findViewById(R.id.tv_AppName);
        }
    }
}
