// Stand-in for the PopupDialog library (com.saadahmedsoft.popupdialog): the button callbacks; each default closes the dialog.
package com.saadahmedsoft.popupdialog.listener;

import android.app.Dialog;

public abstract class OnDialogButtonClickListener {

    public void onPositiveClicked(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    public void onNegativeClicked(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }

    public void onDismissClicked(Dialog dialog) {
        if (dialog != null) dialog.dismiss();
    }
}
