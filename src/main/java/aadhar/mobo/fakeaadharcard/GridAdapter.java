package aadhar.mobo.fakeaadharcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    Context context;

    private static LayoutInflater inflater = null;
    private ArrayList<GridItem> items;

    public GridAdapter(Context context, ArrayList<GridItem> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        final ViewHolder viewHolder = new ViewHolder();
        rowView = inflater.inflate(R.layout.main_grid_item_image, null);
        viewHolder.image = (RoundedImageView) rowView.findViewById(R.id.img_sub_cat_image_name);
        viewHolder.title = (TextView) rowView.findViewById(R.id.txt_card_name);
        viewHolder.title.setText(this.items.get(position).getName());

        Glide.with(context).load(this.items.get(position).getId()).centerCrop().into(viewHolder.image);
        return rowView;
    }

    public class ViewHolder {
        RoundedImageView image;
        TextView title;
    }
}
