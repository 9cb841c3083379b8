// Stand-in for the PopupDialog library (com.saadahmedsoft.popupdialog): the dialog styles the app picks.
package com.saadahmedsoft.popupdialog;

public enum Styles {
    IOS,
    FAILED,
    SUCCESS,
    ALERT
}
