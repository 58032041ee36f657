// Stand-in for Google Maps' UiSettings (play-services-maps).
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {}

    /**
     * These setters keep nothing, unlike Google Maps, where they show or hide the matching
     * controls.
     */
    public void setZoomControlsEnabled(boolean on) { }

    public void setCompassEnabled(boolean on) { }

    public void setMyLocationButtonEnabled(boolean on) { }
}
