package aadhar.mobo.fakeaadharcard;

import aadhar.mobo.fakeaadharcard.utils.PreferenceHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class SaveAndShareActivity extends AppCompatActivity implements View.OnClickListener {

    TextView nameValueText, dobText, genderText, idNumberLabelText, detailLabelA, detailLabelB,
            bottomTextA, bottomTextB, addressLabelText, idNumberValueText, backLabelA, backLabelB,
            backButtonText, rateButtonText, saveButtonText,
            addressValueText, shareButtonText;

    ImageView signatureImage, photoImage, backPhotoImage, backSignatureImage;

    TextView nameLabelText;

    RelativeLayout frontCardLayout, backCardLayout;

    String saveFolderPath;
    File saveFolder;
    String cardType;

    class CardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        final SaveAndShareActivity activity;

        CardLayoutListener(SaveAndShareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGlobalLayout() {
            activity.frontCardLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);

            int cardLayoutWidth = activity.frontCardLayout.getMeasuredWidth();
            int cardLayoutHeight = activity.frontCardLayout.getMeasuredHeight();

            Log.d("FinalActivity", "width = " + cardLayoutWidth + " height = " + cardLayoutHeight);

            if (activity.cardType.startsWith("aadhar")) {

                activity.nameLabelText.setX(cardLayoutWidth * 0.29f);
                activity.nameLabelText.setY(cardLayoutHeight * 0.31f);

                activity.nameValueText.setX(cardLayoutWidth * 0.29f);
                activity.nameValueText.setY(cardLayoutHeight * 0.38f);

                activity.dobText.setX(cardLayoutWidth * 0.29f);
                activity.dobText.setY(cardLayoutHeight * 0.47f);

                activity.genderText.setX(cardLayoutWidth * 0.29f);
                activity.genderText.setY(cardLayoutHeight * 0.54f);

                activity.idNumberLabelText.setX(cardLayoutWidth * 0.29f);
                activity.idNumberLabelText.setY(cardLayoutHeight * 0.74f);
                activity.idNumberLabelText.setTypeface(activity.idNumberLabelText.getTypeface(), Typeface.BOLD);
                activity.idNumberLabelText.setTextSize(13);
                activity.detailLabelA.setVisibility(View.INVISIBLE);
                activity.detailLabelB.setVisibility(View.INVISIBLE);
                activity.signatureImage.setVisibility(View.INVISIBLE);

                activity.nameLabelText.setText("नाम / Name:");
                activity.nameLabelText.setTextColor(Color.parseColor("#000000"));
                activity.nameValueText.setText(getIntent().getStringExtra("Name_of_person"));
                activity.nameValueText.setTextColor(Color.parseColor("#000000"));

                activity.dobText.setText("जन्म तारीख / DOB: " + getIntent().getStringExtra("Date_of_birth"));
                activity.dobText.setTextColor(Color.parseColor("#000000"));

                activity.genderText.setText(getIntent().getStringExtra("gender"));
                activity.genderText.setTextColor(Color.parseColor("#000000"));

                activity.idNumberLabelText.setText(getIntent().getStringExtra("ID_Number"));
                activity.idNumberLabelText.setTextSize(18.5f);
                activity.idNumberLabelText.setTextColor(Color.parseColor("#000000"));

                if (AadharMainSideActivity.capturedBitmaps.size() > 0)
                    activity.photoImage.setImageBitmap(AadharMainSideActivity.capturedBitmaps.get(0));

                activity.photoImage.setX(cardLayoutWidth * 0.033f);
                activity.photoImage.setY(cardLayoutHeight * 0.33f);
                activity.photoImage.getLayoutParams().width = (int) (cardLayoutWidth* 0.213);
                activity.photoImage.getLayoutParams().height = (int) (cardLayoutHeight* 0.39);

                activity.addressValueText.setX(cardLayoutWidth* 0.11f);
                activity.addressValueText.setY(cardLayoutHeight* 0.4f);
                activity.addressValueText.getLayoutParams().width= (int) (cardLayoutWidth*0.4);
                activity.addressValueText.setTextSize(9);


                activity.idNumberValueText.setX(cardLayoutWidth* 0.34f);
                activity.idNumberValueText.setY(cardLayoutHeight* 0.7f);
                activity.idNumberValueText.setTypeface(activity.idNumberLabelText.getTypeface(), Typeface.BOLD);
                activity.idNumberValueText.setTextSize(13);
                activity.idNumberValueText.setText(getIntent().getStringExtra("ID_Number"));
                activity.idNumberValueText.setTextSize(18.5f);

                activity.bottomTextA.setVisibility(View.INVISIBLE);
                activity.bottomTextB.setVisibility(View.INVISIBLE);

                activity.addressLabelText.setX(cardLayoutWidth* 0.11f);
                activity.addressLabelText.setY(cardLayoutHeight* 0.33f);
                activity.addressLabelText.setText("पता / Address: ");
                activity.addressLabelText.setTextColor(Color.parseColor("#000000"));

                activity.backLabelA.setVisibility(View.INVISIBLE);
                activity.backLabelB.setVisibility(View.INVISIBLE);
                activity.backPhotoImage.setVisibility(View.INVISIBLE);
                activity.backSignatureImage.setVisibility(View.INVISIBLE);

                activity.addressValueText.setText(getIntent().getStringExtra("address"));
                activity.addressValueText.setTextSize(13.5f);

                activity.idNumberValueText.setTextColor(Color.parseColor("#000000"));
                activity.addressValueText.setTextColor(Color.parseColor("#000000"));

            }
        }
    }

    public static Boolean rateDialogDisabled = false;
    private boolean ratingSelected;

    private InterstitialAd interstitialAd;
    private Dialog rateDialog;
    private boolean isRatePrefSet;

    private void setupViews() {

        saveFolderPath = Environment.getExternalStorageDirectory().toString() + "/Fake_Id_Card/";
        saveFolder = new File(Environment.getExternalStorageDirectory(), "Fake_Id_Card/");

        if (saveFolder.exists()) {

            Log.d("error", "dir. already exists");

        } else {

            saveFolder.mkdirs();
        }

        cardType = getIntent().getStringExtra("type");

        nameLabelText = (TextView) findViewById(R.id.txt_1);
        nameValueText = (TextView) findViewById(R.id.txt_2);
        dobText = (TextView) findViewById(R.id.txt_3);
        genderText = (TextView) findViewById(R.id.txt_4);
        idNumberLabelText = (TextView) findViewById(R.id.txt_5);
        detailLabelA = (TextView) findViewById(R.id.txt_6);
        detailLabelB = (TextView) findViewById(R.id.txt_7);
        addressValueText = (TextView) findViewById(R.id.txt_11);
        bottomTextA = (TextView) findViewById(R.id.txt_21);
        bottomTextB = (TextView) findViewById(R.id.txt_31);
        addressLabelText = (TextView) findViewById(R.id.txt_41);
        idNumberValueText = (TextView) findViewById(R.id.txt_51);

        backLabelA = (TextView) findViewById(R.id.txt_61);
        backLabelB = (TextView) findViewById(R.id.txt_71);

        backButtonText = (TextView) findViewById(R.id.txt_back);
        rateButtonText = (TextView) findViewById(R.id.txt_rate);
        saveButtonText = (TextView) findViewById(R.id.txt_save);
        shareButtonText = (TextView) findViewById(R.id.txt_share);

        signatureImage = (ImageView) findViewById(R.id.img_sig_bitmap);
        backSignatureImage = (ImageView) findViewById(R.id.img_sig_bitmap1);

        backButtonText.setOnClickListener(this);
        rateButtonText.setOnClickListener(this);
        saveButtonText.setOnClickListener(this);
        shareButtonText.setOnClickListener(this);


        photoImage = (ImageView) findViewById(R.id.img_part_of_size);
        frontCardLayout = (RelativeLayout) findViewById(R.id.relative_image_set);
        backPhotoImage = (ImageView) findViewById(R.id.img_part_of_size1);
        backCardLayout = (RelativeLayout) findViewById(R.id.relative_image_set1);

        final int MAX_HEIGHT, MAX_WIDTH;

        // getting screen dimensions.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        MAX_HEIGHT = displayMetrics.heightPixels;
        MAX_WIDTH = displayMetrics.widthPixels;

        BitmapDrawable front_card_template = (BitmapDrawable) this.getResources().getDrawable(R.drawable.aadhar_template);
        float cardWidth = front_card_template.getBitmap().getWidth();
        float cardHeight = front_card_template.getBitmap().getHeight();

        // scale factors that make the template fill the screen width or height
        float widthAdaptationScale = MAX_WIDTH / cardWidth;
        float heightAdaptationScale = MAX_HEIGHT / cardHeight;

        if (heightAdaptationScale < widthAdaptationScale)
            widthAdaptationScale = heightAdaptationScale;       //setting card dimensions to max possible

        int cardFinalWidth = (int) (cardWidth * widthAdaptationScale);
        int cardFinalHeight = (int) (cardHeight * widthAdaptationScale);

        //Setting front card layout
        frontCardLayout.setBackground(this.getResources().getDrawable(R.drawable.aadhar_template));
        frontCardLayout.setLayoutParams(new LinearLayout.LayoutParams(cardFinalWidth, cardFinalHeight));

        frontCardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CardLayoutListener(this));

        //Setting back card layout.
        backCardLayout.setBackground(this.getResources().getDrawable(R.drawable.adhar_back));
        backCardLayout.setLayoutParams(new LinearLayout.LayoutParams(cardFinalWidth, cardFinalHeight));

        backCardLayout.getViewTreeObserver().addOnGlobalLayoutListener(new CardLayoutListener(this));
    }

    private void saveCardImages() {

        showInterstitialAdIfReady();

        File frontCardSaveFile = new File(saveFolderPath + "IMG_" + (Long.valueOf(System.currentTimeMillis() / 1000).toString() + "FRONT" + ".png"));
        File backCardSaveFile = new File(saveFolderPath + "IMG_" + (Long.valueOf(System.currentTimeMillis() / 1000).toString() + "BACK" + ".png"));

        try {
            View frontCardView = findViewById(R.id.relative_image_set);
            frontCardView.setDrawingCacheEnabled(true);
            Bitmap frontCardBitmap = Bitmap.createBitmap(frontCardView.getDrawingCache());
            frontCardView.setDrawingCacheEnabled(false);

            FileOutputStream frontOutputStream = new FileOutputStream(frontCardSaveFile);
            frontCardBitmap.compress(Bitmap.CompressFormat.PNG, 100, frontOutputStream);
            frontOutputStream.flush();
            frontOutputStream.close();

            View backCardView = findViewById(R.id.relative_image_set1);
            backCardView.setDrawingCacheEnabled(true);
            Bitmap backCardBitmap = Bitmap.createBitmap(backCardView.getDrawingCache());
            backCardView.setDrawingCacheEnabled(false);

            FileOutputStream backOutputStream = new FileOutputStream(backCardSaveFile);
            backCardBitmap.compress(Bitmap.CompressFormat.PNG, 100, backOutputStream);
            backOutputStream.flush();
            backOutputStream.close();

            Toast.makeText(SaveAndShareActivity.this, "" + frontCardSaveFile.toString(), Toast.LENGTH_SHORT).show();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(SaveAndShareActivity.this, "Could not save the card", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(SaveAndShareActivity.this, "Could not save the card", Toast.LENGTH_SHORT).show();
        }

    }

    private void shareCardImages() {

        //Convert the front card layout as bitmap
        View frontCardView = findViewById(R.id.relative_image_set);
        frontCardView.setDrawingCacheEnabled(true);
        Bitmap frontCardBitmap = Bitmap.createBitmap(frontCardView.getDrawingCache());
        frontCardView.setDrawingCacheEnabled(false);

        //Insert the front card bitmap into the media store
        String frontCardUri = MediaStore.Images.Media.insertImage(getContentResolver(), frontCardBitmap, "title", null);

        //Convert the back card layout as bitmap
        View backCardView = findViewById(R.id.relative_image_set1);
        backCardView.setDrawingCacheEnabled(true);
        Bitmap backCardBitmap = Bitmap.createBitmap(backCardView.getDrawingCache());
        backCardView.setDrawingCacheEnabled(false);

        String backCardUri = MediaStore.Images.Media.insertImage(getContentResolver(), backCardBitmap, "title", null);
        if (frontCardUri == null || backCardUri == null) {
            Toast.makeText(SaveAndShareActivity.this, "Could not share the card", Toast.LENGTH_SHORT).show();
            return;
        }

        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.parse(frontCardUri));
        uris.add(Uri.parse(backCardUri));

        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("*/*");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }

    private void openRatingPage() {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
        }

    }

    @Override
    public void onBackPressed() {

        if (PreferenceHelper.getBoolean(SaveAndShareActivity.this, "SetRateUs", false)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            if (rateDialog == null)
                showRateDialog();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                onBackPressed();
                break;
            case R.id.txt_rate:
                openRatingPage();
                break;
            case R.id.txt_save:
                saveCardImages();
                break;
            case R.id.txt_share:
                shareCardImages();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_share_layout);

        loadInterstitialAd();

        setupViews();
    }

    private void loadInterstitialAd(){
        interstitialAd =new InterstitialAd(this, getResources().getString(R.string.inter_fb));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {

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

                // load the next ad
                interstitialAd.loadAd();
            }
        });

        interstitialAd.loadAd();
    }

    private void showInterstitialAdIfReady() {

        if(interstitialAd != null){
            if(interstitialAd.isAdLoaded())
                interstitialAd.show();
        }
    }


    private void showRateDialog() {
        isRatePrefSet = PreferenceHelper.getBoolean(this, "SetRateUs", false);
        if (!isRatePrefSet && !rateDialogDisabled) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rateDialog != null) return;
                    rateDialog = new Dialog(SaveAndShareActivity.this, R.style.DialogAnimationLeftToRight);
                    rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    rateDialog.setContentView(R.layout.rate_dialog_pager);
                    rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    rateDialog.setCanceledOnTouchOutside(false);
                    rateDialog.setCancelable(false);
                    final RatingBar bar = (RatingBar) rateDialog.findViewById(R.id.ratingBar);
                    final TextView askLaterView = (TextView) rateDialog.findViewById(R.id.askmelater);
                    final TextView noThanksView = (TextView) rateDialog.findViewById(R.id.nosorry);
                    final TextView confirmView = (TextView) rateDialog.findViewById(R.id.confirm);
                    final TextView rateTextView = (TextView) rateDialog.findViewById(R.id.txtRate);

                    final EditText feedbackEdit = (EditText) rateDialog.findViewById(R.id.etFeedback);
                    final ImageView likeIcon = (ImageView) rateDialog.findViewById(R.id.ivLike);
                    final ImageView dislikeIcon = (ImageView) rateDialog.findViewById(R.id.ivDisLike);
                    final ImageView smileIcon = (ImageView) rateDialog.findViewById(R.id.ivSmile);

                    final LinearLayout rateingLayout = (LinearLayout) rateDialog.findViewById(R.id.llRating);
                    final LinearLayout rateLikeLayout = (LinearLayout) rateDialog.findViewById(R.id.llRateLike);
                    final LinearLayout feedbackLayout = (LinearLayout) rateDialog.findViewById(R.id.llFeedback);
                    final LinearLayout decisionLayout = (LinearLayout) rateDialog.findViewById(R.id.lldecision);

                    bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                            rateTextView.setVisibility(View.VISIBLE);
                            if ((int) ratingBar.getRating() == 0) {
                                rateTextView.setVisibility(View.INVISIBLE);
                            } else if ((int) ratingBar.getRating() == 1) {
                                rateTextView.setTextColor(ContextCompat.getColor(SaveAndShareActivity.this, R.color.darkred));
                                rateTextView.setText("Hate it.");
                            } else if ((int) ratingBar.getRating() == 2) {
                                rateTextView.setText("Dislike it.");
                                rateTextView.setTextColor(ContextCompat.getColor(SaveAndShareActivity.this, R.color.darkred));
                            } else if ((int) ratingBar.getRating() == 3) {
                                rateTextView.setText("It's Ok");
                                rateTextView.setTextColor(ContextCompat.getColor(SaveAndShareActivity.this, R.color.blue));
                            } else if ((int) ratingBar.getRating() == 4) {
                                rateTextView.setText("Liked it.");
                                rateTextView.setTextColor(ContextCompat.getColor(SaveAndShareActivity.this, R.color.green_notification));
                            } else if ((int) ratingBar.getRating() == 5) {
                                rateTextView.setText("Loved it.");
                                rateTextView.setTextColor(ContextCompat.getColor(SaveAndShareActivity.this, R.color.green_notification));
                            }
                        }
                    });


                    likeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ratingSelected = true;
                            dislikeIcon.setImageResource(R.drawable.dislike_icon);
                            smileIcon.setImageResource(R.drawable.happiness_icon);
                            likeIcon.setImageResource(R.drawable.like_icon_green);
                            if (rateLikeLayout.getVisibility() == View.VISIBLE) {
                                if (ratingSelected == true) {
                                    rateLikeLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right));
                                    rateLikeLayout.setVisibility(View.GONE);
                                    feedbackLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right2));
                                    feedbackLayout.setVisibility(View.VISIBLE);
                                    confirmView.setVisibility(View.VISIBLE);
                                    noThanksView.setVisibility(View.INVISIBLE);
                                    askLaterView.setVisibility(View.INVISIBLE);
                                    confirmView.setText("Finish");
                                    feedbackEdit.requestFocus();
                                    decisionLayout.setVisibility(View.VISIBLE);
                                } else {
                                    Toast.makeText(SaveAndShareActivity.this, "Please select any one.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    dislikeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ratingSelected = true;
                            dislikeIcon.setImageResource(R.drawable.dislike_icon_green);
                            smileIcon.setImageResource(R.drawable.happiness_icon);
                            likeIcon.setImageResource(R.drawable.like_icon);
                            if (rateLikeLayout.getVisibility() == View.VISIBLE) {
                                if (ratingSelected == true) {
                                    rateLikeLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right));
                                    rateLikeLayout.setVisibility(View.GONE);
                                    feedbackLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right2));
                                    feedbackLayout.setVisibility(View.VISIBLE);
                                    confirmView.setVisibility(View.VISIBLE);
                                    noThanksView.setVisibility(View.INVISIBLE);
                                    askLaterView.setVisibility(View.INVISIBLE);
                                    confirmView.setText("Finish");
                                    decisionLayout.setVisibility(View.VISIBLE);
                                    feedbackEdit.requestFocus();
                                } else {
                                    Toast.makeText(SaveAndShareActivity.this, "Please select any one.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    smileIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ratingSelected = true;
                            dislikeIcon.setImageResource(R.drawable.dislike_icon);
                            smileIcon.setImageResource(R.drawable.happiness_icon_green);
                            likeIcon.setImageResource(R.drawable.like_icon);
                            if (rateLikeLayout.getVisibility() == View.VISIBLE) {
                                if (ratingSelected == true) {
                                    rateLikeLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right));
                                    rateLikeLayout.setVisibility(View.GONE);
                                    feedbackLayout.setAnimation(AnimationUtils.loadAnimation(SaveAndShareActivity.this, R.anim.slide_right2));
                                    feedbackLayout.setVisibility(View.VISIBLE);
                                    confirmView.setVisibility(View.VISIBLE);
                                    noThanksView.setVisibility(View.INVISIBLE);
                                    askLaterView.setVisibility(View.INVISIBLE);
                                    confirmView.setText("Finish");
                                    decisionLayout.setVisibility(View.VISIBLE);
                                    feedbackEdit.requestFocus();
                                } else {
                                    Toast.makeText(SaveAndShareActivity.this, "Please select any one.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

                    askLaterView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferenceHelper.putBoolean(SaveAndShareActivity.this.getApplicationContext(), "SetRateUs", false);
                            rateDialog.cancel();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });

                    noThanksView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreferenceHelper.putBoolean(SaveAndShareActivity.this.getApplicationContext(), "SetRateUs", true);
                            rateDialog.cancel();
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    });

                    confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            float ratingValue = bar.getRating();
                            if (ratingValue > 0) {
                                if (ratingValue <= 3.0f) {
                                    Toast.makeText(SaveAndShareActivity.this, "Thanks for Review Us.", Toast.LENGTH_LONG).show();
                                    PreferenceHelper.putBoolean(SaveAndShareActivity.this.getApplicationContext(), "SetRateUs", true);
                                    rateDialog.dismiss();
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                } else {
                                    PreferenceHelper.putBoolean(SaveAndShareActivity.this.getApplicationContext(), "SetRateUs", true);
                                    rateDialog.cancel();
                                    setResult(Activity.RESULT_OK);
                                    finish();
                                    openPlayStore();
                                }
                            } else
                                Toast.makeText(SaveAndShareActivity.this, "Please select rating", Toast.LENGTH_SHORT).show();
                        }
                    });
                    rateDialog.show();
                }
            }, 1000);
        }
    }

    /**
     * This Method will open application in play store
     */
    public void openPlayStore() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(gotoPlayStore);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(SaveAndShareActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
