package aadhar.mobo.fakeaadharcard;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import aadhar.mobo.fakeaadharcard.util.AppState;

import com.galvivel.dialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AadharMainSideActivity extends AppCompatActivity implements View.OnClickListener {
    private InterstitialAd fbInterstitial;
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;
    private RadioButton selectedGender;
    private RadioGroup genderGroup;
    private Button calendarButton;
    private static int pickedYear, pickedMonth, pickedDay;
    public static ArrayList<Bitmap> capturedBitmaps = new ArrayList<>();
    public static String datePattern = "dd-MM-yyyy";

    private void openCropper(Bitmap b) {
        Intent i = new Intent(this, CropImageActivity.class);
        i.putExtra("value", 3);
        startActivityForResult(i, AppState.cropRequestCode);
    }

    public static void showDatePicker(final EditText field, Context context, final boolean maxDateToCurDate) {
        final Calendar newCalendar = Calendar.getInstance();
        if (!field.getText().toString().equals("")) {
            SimpleDateFormat s = new SimpleDateFormat(datePattern, Locale.US);
            try {
                newCalendar.setTime(s.parse(String.valueOf(field.getText())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        pickedYear = newCalendar.get(Calendar.YEAR);
        pickedMonth = newCalendar.get(Calendar.MONTH);
        pickedDay = newCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                Calendar selCalendar = Calendar.getInstance();
                selCalendar.setTime(new Date(view.getMinDate()));
                pickedYear = year;
                pickedMonth = month;
                pickedDay = dayOfMonth;
                Calendar newDate = Calendar.getInstance();
                newDate.set(Calendar.YEAR, year);
                newDate.set(Calendar.MONTH, month);
                newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                newDate.set(Calendar.HOUR_OF_DAY, 0);
                newDate.set(Calendar.MINUTE, 0);
                newDate.set(Calendar.SECOND, 0);
                newDate.set(Calendar.MILLISECOND, 0);
                SimpleDateFormat formatter = new SimpleDateFormat(datePattern, Locale.US);
                field.setText(formatter.format(newDate.getTime()));
            }
        }, pickedYear, pickedMonth, pickedDay);
        if (maxDateToCurDate)
            datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() - 10000));
        datePickerDialog.hide();
        datePickerDialog.show();
    }

    TextView galleryText,
            backButton;
    ImageView galleryImage;
    EditText dateOfBirthField,
            nameField,
            idNumberField,
            addressField;
    Button createButton;


    private int pickRequestCode = 1;

    private void requestPermissionWithRationale(final String permission, String rationale, final int requestCode) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                permission)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.permission_title_rationale));
            builder.setMessage(rationale);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(AadharMainSideActivity.this,
                            new String[]{permission},
                            requestCode);
                }
            });
            builder.setNegativeButton("Cancel", null);
            builder.show();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
        }
    }

    private void bindViews() {
        calendarButton = (Button) findViewById(R.id.btn_calender);
        backButton = (TextView) findViewById(R.id.txt_back);

        galleryImage = (ImageView) findViewById(R.id.img_from_gallery);

        dateOfBirthField = (EditText) findViewById(R.id.edt_date_of_birth);
        nameField = (EditText) findViewById(R.id.edt_name_of_person);
        idNumberField = (EditText) findViewById(R.id.edt_id_nmuber);

        createButton = (Button) findViewById(R.id.btn_create);

        galleryText = (TextView) findViewById(R.id.txt_gallery);
        genderGroup = (RadioGroup) findViewById(R.id.radioSex);
        addressField = (EditText) findViewById(R.id.edt_address);

        createButton.setOnClickListener(this);
        galleryImage.setOnClickListener(this);

        backButton.setOnClickListener(this);
        dateOfBirthField.setOnClickListener(this);
    }

    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_read_storage_rationale),
                    101);
        } else {
            openGallery();
        }
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), pickRequestCode);
        showAdmobInterstitial();
    }

    private void submitForm() {
        String name = nameField.getText().toString();
        String dob = dateOfBirthField.getText().toString();
        String id = idNumberField.getText().toString();
        String address = addressField.getText().toString();

        int selectedId = genderGroup.getCheckedRadioButtonId();
        selectedGender = (RadioButton) findViewById(selectedId);



        if (name.isEmpty()) {
            Toast.makeText(this, "Enter the person name..", Toast.LENGTH_SHORT).show();
        } else if (dob.isEmpty()) {
            Toast.makeText(this, "Enter the date of birth..", Toast.LENGTH_SHORT).show();
        } else if (id.isEmpty()) {
            Toast.makeText(this, "Enter the ID number..", Toast.LENGTH_SHORT).show();
        }else if(!(id.length() == 12)){
            Toast.makeText(this, "Enter the Valid ID number..", Toast.LENGTH_SHORT).show();
        }
        else if (address.isEmpty()) {
            Toast.makeText(this, "Enter the address..", Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(this, SaveAndShareActivity.class);
            intent.putExtra("Name_of_person", nameField.getText().toString());
            intent.putExtra("Date_of_birth", dateOfBirthField.getText().toString());
            String newid = idNumberField.getText().toString();
            // Split the 12 digits into three blocks of four
            newid = newid.substring(0, 4) + "   " + newid.substring(4, 8) + "   " + newid.substring(8, 12);
            intent.putExtra("ID_Number",newid);
            intent.putExtra("gender",selectedGender.getText().toString());
            intent.putExtra("address", addressField.getText().toString());
            intent.putExtra("type", "aadhar");
            startActivity(intent);
        }
    }

    private void loadFbInterstitial() {
        fbInterstitial = new InterstitialAd(this, getResources().getString(R.string.inter_fb));
        fbInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad interstitialAd, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbInterstitial.loadAd();
            }
        });
        fbInterstitial.loadAd();
    }

    private void showFbInterstitial() {
        if (fbInterstitial != null && fbInterstitial.isAdLoaded())
            fbInterstitial.show();
    }

    public void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId(getString(R.string.inter_admob));
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestAdmobAd();

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    public void requestAdmobAd() {
        admobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void showAdmobInterstitial() {
        if (admobInterstitial != null && admobInterstitial.isLoaded())
            admobInterstitial.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                if (capturedBitmaps.size() > 0)
                    capturedBitmaps.clear();
                if (AppState.pickedImages.size() > 0)
                    AppState.pickedImages.clear();
                AppState.pickedImages.add(bitmap);
                openCropper(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (CropImageActivity.croppedImages.size() > 0) {
            galleryImage.setImageBitmap(CropImageActivity.croppedImages.get(0));
            if (capturedBitmaps.size() > 0)
                capturedBitmaps.clear();
            capturedBitmaps.add(CropImageActivity.croppedImages.get(0));
        }
        showFbInterstitial();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_create: {
                submitForm();
                showAdmobInterstitial();
                break;
            }
            case R.id.img_from_gallery: {
                checkStoragePermission();
                break;
            }
            case R.id.edt_date_of_birth: {
                showDatePicker(dateOfBirthField, this, true);
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dialog.getmodpc(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhar_main_side_layout);
        loadAdmobInterstitial();
        loadFbInterstitial();
        requestAdmobAd();
        bindViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkStoragePermission();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }
}
