/*
 * Handles a tap on a video thumbnail. It shows the title in a toast and starts VideoPlayerActivity
 * with that title under the "topicTitle" extra.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.norvezo.kiranaApp.core.base.BaseActivity;
import com.norvezo.kiranaApp.ui.subscription_conform.videoplayer.VideoPlayerActivity;

class VideoClickListener implements View.OnClickListener{

    final VideoAdapter adapter;
    final int position;

    VideoClickListener(VideoAdapter a, int p){
        adapter = a;
        position = p;
    }

    @Override
    public void onClick(View v) {
        String chosenVideo = adapter.videos.get(position).getTitle();
        Toast.makeText(adapter.context, "You chose "+chosenVideo, Toast.LENGTH_SHORT).show();
        // The cast needs the view's context to be a BaseActivity; any other context throws
        // ClassCastException.
        adapter.activity = (BaseActivity) v.getContext();
        Intent intent = new Intent(v.getContext(), VideoPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("topicTitle", chosenVideo);
        intent.putExtras(bundle);
        v.getContext().startActivity(intent);
    }
}
