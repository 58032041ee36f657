/*
 * Screen callbacks that LocationViewModel invokes for gender choice, submission and errors.
 */
package com.norvezo.kiranaApp.location;

import java.util.Map;

public interface LocationView {

	void submitDetails(Map map);

	void selectMale();

	void selectFemale();

	void showError();
}
