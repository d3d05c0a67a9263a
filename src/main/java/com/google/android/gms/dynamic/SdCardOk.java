/*
 * Closes the SD card dialog and opens the system folder picker through the running HomeActivity.
 * That activity's onActivityResult recognises the answer by REQUEST_SD_CARD.
 */
package com.google.android.gms.dynamic;

import android.content.DialogInterface;
import android.content.Intent;

import com.selsalor.computerlauncher.activity.HomeActivity;

/** OK on the SD card dialog: opens the system folder picker; HomeActivity keeps its answer. */
public final class SdCardOk implements DialogInterface.OnClickListener {
    /**
     * The class holds no state, so one shared instance serves every dialog.
     */
    public static final SdCardOk INSTANCE = new SdCardOk();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With no live HomeActivity, the dialog only closes and no picker opens.
        if (HomeActivity.instance != null) {
            HomeActivity.instance.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), HomeActivity.REQUEST_SD_CARD);
        }
    }
}
