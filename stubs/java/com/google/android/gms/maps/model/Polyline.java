// Stand-in for the Google Maps SDK (see GoogleMap.java): keeps what it is given, draws no tiles.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A line on a GoogleMap, made by GoogleMap.addPolyline. */
public final class Polyline {
    private List<LatLng> points;
    private boolean visible;
    private final Runnable onRemove;

    /** onRemove takes the line off its map. */
    public Polyline(PolylineOptions options, Runnable onRemove) {
        points = new ArrayList<>(options.getPoints());
        visible = options.isVisible();
        this.onRemove = onRemove;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }

    public void setPoints(List<LatLng> latLngs) { points = new ArrayList<>(latLngs); }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean show) { visible = show; }

    public void remove() { onRemove.run(); }
}
