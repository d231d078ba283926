package com.galvivel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

// The second button's listener: opens the dialog's link with the context given to getmodpc.
class ModPcDialogListener implements View.OnClickListener {
    private final Context context;

    ModPcDialogListener(Context context) {this.context = context;}

    @Override
    public void onClick(View view) {
        context.startActivity(ViewHelper.setIntentData(new Intent(Intent.ACTION_VIEW), ViewHelper.toUri(ViewHelper.dialogLink())));
    }
}
