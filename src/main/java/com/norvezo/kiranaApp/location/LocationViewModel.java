/*
 * Holds the region and gender picked on the details form. On submit, it passes them to the view in
 * a map for completion, or asks the view to show an error.
 */
package com.norvezo.kiranaApp.location;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import com.norvezo.kiranaApp.data.DataManager;
import com.norvezo.kiranaApp.core.base.BaseViewModel;
import com.norvezo.kiranaApp.utils.scheduler.SchedulerProvider;

public class LocationViewModel extends BaseViewModel<LocationView> {

	private String region;
	private String gender;

	public LocationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
		super(dataManager, schedulerProvider);
	}


	public void onRegionSelected(AdapterView<?> parent, View view, int position, long id) {
		// The region is the selected adapter item's text; submit treats an item reading "REGION"
		// as no choice.
		region = parent.getAdapter().getItem(position).toString();
		timber.log.Timber.d(region);
	}


	public void onFemaleClicked() {
		gender = "Female";
		getView().selectFemale();
	}

	public void onMaleClicked() {
		gender = "Male";
		getView().selectMale();
	}

	public void submit() {

		// The view's submitDetails later adds name, address and coordinates to this same map.
		HashMap map = new HashMap();
		map.put("region", region);
		map.put("gender", gender);
		timber.log.Timber.d(map.toString());
		// The spinner's "REGION" item counts as unselected, and a null gender means neither gender
		// button was tapped.
		if (!region.equals("REGION") && gender != null) {
			timber.log.Timber.d("ugender", gender);
			getView().submitDetails(map);
		} else {
			getView().showError();
			timber.log.Timber.d("Failed");
		}
	}


}
