/*
 * Asks the user to confirm leaving MainActivity through an alert dialog. The dialog's Exit button
 * finishes the activity, and its Cancel button only dismisses the dialog.
 */
package com.altania.dressdesign;

import android.view.View;

class ExitClickListener implements android.view.View.OnClickListener {

    final MainActivity activity;

    ExitClickListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void onClick(View view) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setMessage("Are you want to exit?");
        builder.setPositiveButton("Exit", new ExitPositiveListener(this));
        builder.setNegativeButton("Cancel", new ExitNegativeListener(this));
        builder.create().show();
    }
}
