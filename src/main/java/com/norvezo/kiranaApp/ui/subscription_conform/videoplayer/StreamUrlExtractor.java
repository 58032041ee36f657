/*
 * Extracts stream URLs for a video page through YouTubeExtractor and hands the URL of one fixed
 * format key to the owning VideoPlayerActivity, which starts playback.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

import android.content.Context;
import android.util.SparseArray;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

class StreamUrlExtractor extends YouTubeExtractor {

    final VideoPlayerActivity activity;

    StreamUrlExtractor(VideoPlayerActivity activity, Context baseContext) {
        super(baseContext);
        this.activity = activity;
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> sparseArray, VideoMeta videoMeta) {
        // A null result is neither logged nor played.
        if(sparseArray!=null) {
            timber.log.Timber.d(sparseArray.toString());
            // Only this single key is looked up; other formats in the result are ignored.
            int itag = 18;
            // A result without that entry plays nothing.
            if (sparseArray.get(itag) != null) {
                activity.playStream(sparseArray.get(itag).getUrl());
            }
        }
    }
}
