// Stand-in for Google Maps' UiSettings (play-services-maps).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, compass = true, myLocationButton = true;

    UiSettings() {}

    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }

    public void setCompassEnabled(boolean on) { compass = on; }

    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
}
