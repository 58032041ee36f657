/*
 * Exposes the result dialog's continue button, four texts and seven Guidelines, and keeps a
 * WrongAnswerViewModel slot that subclasses fill through setViewModel. The Guidelines are stored
 * only so callers can reach them; nothing here positions them.
 */
package com.norvezo.kiranaApp.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norvezo.kiranaApp.ui.offer_conform.dialog.WrongAnswerViewModel;

/**
 * Holds the views of a result dialog for WrongAnswerViewModel. A subclass must pass them in
 * parameter order; many share a type, so a swap still compiles but wires the wrong view.
 */
public abstract class WrongAnswerBinding extends ViewDataBinding {
    /**
     * Protected, and left null by this class until a subclass's setViewModel stores a model.
     */
    protected WrongAnswerViewModel viewModel;
    public final Button continueButton;
    public final TextView correctAnswerText;
    public final TextView earnedText;
    public final TextView earnedPointText;
    public final Guideline guideline1;
    public final Guideline guideline10;
    public final Guideline guideline12;
    public final Guideline guideline2;
    public final Guideline guideline3;
    public final Guideline guideline4;
    public final Guideline guideline5;
    public final TextView pointText;

    /**
     * Parameters follow the field order, with the Guidelines coming in name order 1, 10, 12, 2, 3,
     * 4, 5 rather than numeric order. A subclass must pass them in that same sequence.
     */
    protected WrongAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button continueButton, TextView correctAnswerText, TextView earnedText, TextView earnedPointText
            , Guideline guideline1, Guideline guideline10, Guideline guideline12, Guideline guideline2
            , Guideline guideline3, Guideline guideline4, Guideline guideline5, TextView pointText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.correctAnswerText = correctAnswerText;
        this.earnedText = earnedText;
        this.earnedPointText = earnedPointText;
        this.guideline1 = guideline1;
        this.guideline10 = guideline10;
        this.guideline12 = guideline12;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.pointText = pointText;
    }
    /**
     * Each layout decides whether setting the view model triggers a rebind.
     */
    public abstract void setViewModel(WrongAnswerViewModel ViewModel);

}
