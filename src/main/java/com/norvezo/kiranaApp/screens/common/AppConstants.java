/*
 * Holds constants shared across screens; the private constructor keeps the class from being
 * instantiated.
 */
package com.norvezo.kiranaApp.screens.common;

/**
 * App-wide constants.
 */
public final class AppConstants {

    // Fragment tag under which LocationFragment shows the shop details dialog.
    public static final String DETAILS_DIALOG_TAG = "details_dialog";

    private AppConstants() {
    }
}
