// Stand-in for Google Maps' CameraUpdate (play-services-maps): a move of a map's camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) { this.move = move; }
}
