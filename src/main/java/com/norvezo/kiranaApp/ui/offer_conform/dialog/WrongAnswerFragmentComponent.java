package com.norvezo.kiranaApp.ui.offer_conform.dialog;

public interface WrongAnswerFragmentComponent extends e.a.b_2<WrongAnswerFragment> {

     abstract class WrongAnswerFragmentComponentBuilder extends e.a.b_2.a_2<WrongAnswerFragment> { }

}
