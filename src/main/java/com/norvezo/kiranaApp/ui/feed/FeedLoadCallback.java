/*
 * Completion handler for the feed request. On success it rebuilds feedArrayList from the JSON
 * array text, one FeedItem per element, refreshing FeedAdapter as it goes, and shows the no-feed
 * dialog when nothing came back. On failure it logs the error and opens the connection dialog,
 * whose retry reruns the load.
 */
package com.norvezo.kiranaApp.ui.feed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.norvezo.kiranaApp.R;
import com.norvezo.kiranaApp.data.model.entity.FeedItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import timber.log.Timber;

class FeedLoadCallback implements OnCompleteListener<String> {
  final FeedActivity activity;

  FeedLoadCallback(FeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(@NonNull Task<String> task) {
    if (task.isSuccessful()) {

      // Cleared first so a reload replaces the posts instead of appending to them.
      this.activity.feedArrayList.clear();
      this.activity.feedAdapter.notifyDataSetChanged();

      // The text from ResponseToStringMapper must parse as a JSON array; an empty array leaves the
      // list empty and leads to the no-feed dialog.
      JsonArray snapshotList =
          new JsonParser().parse(task.getResult()).getAsJsonArray();

      for (JsonElement document : snapshotList) {

        JsonObject keyValue = document.getAsJsonObject();
        // Each element needs _caption, _type, _imageUrl and _linkUrl; a missing key makes get
        // return null, and the read throws.
        String caption = keyValue.get("_caption").getAsString();
        String type = keyValue.get("_type").getAsString();
        Uri imageUri = Uri.parse(keyValue.get("_imageUrl").getAsString());
        Uri linkUri = Uri.parse(keyValue.get("_linkUrl").getAsString());

        FeedItem feedItem = new FeedItem(caption, type, imageUri, linkUri);

        this.activity.feedArrayList.add(feedItem);
        this.activity.feedAdapter.notifyDataSetChanged();
      }

      // The failure branch below hides it too and opens the retry dialog.
      this.activity.binding.progressBar.hide();

      if (this.activity.feedArrayList.isEmpty()) {

        this.activity.showOfferErrorDialog(this.activity, R.string.login_with_fb_g, "offer");
      }

    } else {
      Timber.d(task.getException());
      this.activity.binding.progressBar.hide();
      this.activity.showConnectionErrorDialog(this.activity, "First Custom Dialog");
    }
  }
}
