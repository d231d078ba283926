package aadhar.mobo.fakeaadharcard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aadhar.mobo.fakeaadharcard.util.AppState;

import com.edmodo.cropper.CropImageView;

import java.util.ArrayList;

public class CropImageActivity extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout adContainer;

    public static ArrayList<Bitmap> croppedImages = new ArrayList<>();
    CropImageView cropView;
    TextView cropButton,
            backButton;

    private void bindViews() {
        adContainer = (RelativeLayout) findViewById(R.id.relative_admob_show);

        cropView = (CropImageView) findViewById(R.id.crop_image);
        cropView.setImageBitmap(AppState.pickedImages.get(0));
        cropButton = (TextView) findViewById(R.id.txt_crop);
        backButton = (TextView) findViewById(R.id.txt_back_);
        backButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_back_: {
                onBackPressed();
                break;
            }
            case R.id.txt_crop: {
                Bitmap cropped = cropView.getCroppedImage();
                if (croppedImages.size() > 0)
                    croppedImages.clear();
                croppedImages.add(cropped);
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropper_image_layout);
        bindViews();
    }
}
