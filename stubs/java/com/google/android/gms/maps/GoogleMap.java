/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), which needs Google Play services
 * and draws nothing on this host. Same package and class names as the SDK, only the members this
 * app calls. It keeps what it is given (markers, polylines, camera, map type, traffic, style) so
 * the app's code runs and can be observed; it fetches and draws no tiles.
 */
package com.google.android.gms.maps;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MapStyleOptions mapStyle;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private OnMarkerClickListener markerClickListener;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    GoogleMap() {}

    public int getMapType() { return mapType; }

    public void setMapType(int type) { mapType = type; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    /** null goes back to the default style. */
    public boolean setMapStyle(@Nullable MapStyleOptions style) {
        mapStyle = style;
        // Always true, as the JSON is never parsed; the SDK returns false when the style fails to
        // parse.
        return true;
    }

    /** Stand-in only: the style last set, or null for the default one. */
    @Nullable
    public MapStyleOptions getMapStyle() { return mapStyle; }

    public Marker addMarker(MarkerOptions options) {
        Marker[] added = new Marker[1];
        added[0] = new Marker(options, () -> markers.remove(added[0]));
        markers.add(added[0]);
        return added[0];
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline[] added = new Polyline[1];
        added[0] = new Polyline(options, () -> polylines.remove(added[0]));
        polylines.add(added[0]);
        return added[0];
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** Stand-in only: the markers on the map, oldest first. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    /** Stand-in only: the polylines on the map, oldest first. */
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }

    public void moveCamera(CameraUpdate update) {
        // Bounds work here before the map has a size, where the SDK throws IllegalStateException.
        LatLng target = update.bounds != null ? update.bounds.getCenter() : update.target;
        float zoom = update.zoom != null ? update.zoom : cameraPosition.zoom;
        cameraPosition = new CameraPosition(target, zoom);
    }

    /** The stand-in does not animate: the camera is at its end at once. */
    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Stand-in only: delivers a user's tap on marker to the click listener, as the SDK does for a
     * touch. Returns the listener's answer (false without a listener).
     */
    public boolean clickMarker(Marker marker) {
        // A false answer leads to nothing more here, while the SDK then centres the camera on the
        // marker and opens its info window.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }
}
