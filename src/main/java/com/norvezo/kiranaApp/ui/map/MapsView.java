/*
 * Empty marker type used as MapsViewModel's navigator type.
 */
package com.norvezo.kiranaApp.ui.map;

public interface MapsView {
}
