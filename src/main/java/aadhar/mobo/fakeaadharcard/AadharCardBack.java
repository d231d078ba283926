package aadhar.mobo.fakeaadharcard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AadharCardBack extends AppCompatActivity implements View.OnClickListener {
    RelativeLayout adContainer;



    TextView backButton;
    Button createButton;
    EditText addressField,
            idNumberField;

    private void bindViews() {
        adContainer = (RelativeLayout) findViewById(R.id.relative_admob_show);


        backButton = (TextView) findViewById(R.id.txt_back);

        addressField = (EditText) findViewById(R.id.edt_address);
        idNumberField = (EditText) findViewById(R.id.edt_id_nmuber);
        createButton = (Button) findViewById(R.id.btn_create);

        createButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void submitAddress() {
        String address = addressField.getText().toString();
        String id = idNumberField.getText().toString();


        if (address.isEmpty()) {
            Toast.makeText(this, "Enter the address..", Toast.LENGTH_SHORT).show();
        } else if (id.isEmpty()) {
            Toast.makeText(this, "Enter the ID number", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, SaveAndShareActivity.class);
            intent.putExtra("type", "aadhar_back");
            intent.putExtra("address", addressField.getText().toString());
            intent.putExtra("ID_Number", idNumberField.getText().toString());
            startActivity(intent);
        }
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
                submitAddress();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aadhar_back_layout);
        bindViews();
    }
}
