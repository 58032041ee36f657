/*
 * Receives the result of the videos query made in VideosFragment.loadVideos. It copies each
 * document's thmb, tpc, cc and viws fields into the fragment's videoData, keyed by the fragment's
 * running videoCount, and then calls setupRecyclerView to show them.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Map;

class VideoQueryListener implements OnSuccessListener<QuerySnapshot> {
    final VideosFragment fragment;

    VideoQueryListener(VideosFragment f){
        fragment = f;
    }

    @Override
    public void onSuccess(QuerySnapshot document) {
        // The fragment may have been left before the result came; there is no list to fill then.
        if (fragment.getActivity() == null) {
            return;
        }
        // An empty result skips the copy but still sets up the list, which is then empty.
        if(!document.isEmpty()) {
            for (DocumentSnapshot doc : document.getDocuments()) {
                Map<String, Object> data = doc.getData();
                // Keys run 0, 1, 2… in query order, which populateVideos relies on when it reads
                // keys 0 to size−1.
                fragment.videoData.put(fragment.videoCount, new HashMap<String, String>());

                // Each document needs all four fields, because toString on a missing one throws
                // NullPointerException.
                fragment.videoData.get(fragment.videoCount).put("thumbnail", data.get("thmb").toString());
                fragment.videoData.get(fragment.videoCount).put("title", data.get("tpc").toString());
                fragment.videoData.get(fragment.videoCount).put("category", data.get("cc").toString());
                fragment.videoData.get(fragment.videoCount).put("views", data.get("viws").toString());
                fragment.videoCount++;
            }
            Log.d("data_videos", fragment.videoData.toString() + fragment.videoData.size());
        }
        fragment.setupRecyclerView();
    }
}
