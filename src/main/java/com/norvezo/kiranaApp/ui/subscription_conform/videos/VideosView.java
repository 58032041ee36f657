/*
 * Navigator type for VideosViewModel, implemented by VideosFragment; it declares no methods.
 */
package com.norvezo.kiranaApp.ui.subscription_conform.videos;

public interface VideosView {
}
