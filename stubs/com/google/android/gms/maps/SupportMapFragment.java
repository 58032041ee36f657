// Stand-in for Google Maps' SupportMapFragment (play-services-maps): shows a plain view and hands its
// GoogleMap to getMapAsync callbacks, later, through a Task, once the view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE5E3DF);
        if (map == null) map = new GoogleMap(view);
        map.view = view;
        deliver();
        return view;
    }

    /**
     * No main-thread check here, unlike Google Maps, which throws IllegalStateException when this
     * is called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null) deliver();
    }

    private void deliver() {
        for (OnMapReadyCallback callback : waiting) Tasks.forResult(map).addOnSuccessListener(callback::onMapReady);
        waiting.clear();
    }
}
