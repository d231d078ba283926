/*
 * Lists the files in the Fake_Id_Card folder on external storage and shows each one as an image in
 * a grid, newest first. An empty-state text appears when the folder is missing, unreadable or
 * empty. Files are sorted by path in reverse, so IMG_1700FRONT.png comes before IMG_1700BACK.png,
 * and both come before IMG_1699FRONT.png.
 */
package aadhar.mobo.fakeaadharcard.activity;

import aadhar.mobo.fakeaadharcard.R;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * My creations: the cards saved into the Fake_Id_Card folder, newest first.
 */
public class MyCreationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ArrayList<File> cards = new ArrayList<>();
        // listFiles returns null when the folder does not exist or cannot be read, so the null
        // check below keeps the list empty instead of throwing.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Fake_Id_Card/").listFiles();
        if (files != null) {
            cards.addAll(Arrays.asList(files));
        }
        // Saved names are IMG_<seconds>FRONT.png and IMG_<seconds>BACK.png.
        Collections.sort(cards, Collections.reverseOrder());
        findViewById(R.id.tv_Empty).setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        ((GridView) findViewById(R.id.gv_Creations)).setAdapter(new ArrayAdapter<File>(this, 0, cards) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as it is. The resource id 0 given to ArrayAdapter is
                // never inflated, because getView builds its own ImageView.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setAdjustViewBounds(true);
                Glide.with(getContext()).load(getItem(position)).into(image);
                return image;
            }
        });
    }
}
