package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

import android.content.Context;
import android.util.SparseArray;

import video.extractor.b_2;
import video.extractor.e_2;
import video.extractor.f_2;

/**
 * Passes one stream URL from the extraction result to the activity.
 */
class StreamUrlExtractor extends e_2 {

    final VideoPlayerActivity activity;

    StreamUrlExtractor(VideoPlayerActivity activity, Context baseContext) {
        super(baseContext);
        this.activity = activity;
    }

    @Override
    protected void a(SparseArray<f_2> sparseArray, b_2 videoMeta) {
        if(sparseArray!=null) {
            k.a.b_2.a(sparseArray.toString());
            // Only the entry under key 18 is played; the other entries are only logged.
            int i = 18;
            activity.playStream(sparseArray.get(i).a());
        }
    }
}
