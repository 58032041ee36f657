/*
 * Empty navigator type that parameterises the wrong-answer view model.
 */
package com.norvezo.kiranaApp.ui.offer_conform.dialog;

public interface WrongAnswerView {
}
