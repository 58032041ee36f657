/*
 * Empty view interface the video player activity implements so its presenter can hold it as
 * navigator.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videoplayer;

public interface VideoPlayerView  {

}
