/*
 * Callbacks the confirmation presenter makes into its dialog.
 */
package com.norvezo.kiranaApp.ui.offer_detail.confirm;

public interface OfferConfirmView {

    void close();

    void confirm();

    void cancel();

}
