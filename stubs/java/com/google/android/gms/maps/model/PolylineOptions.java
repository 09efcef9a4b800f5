// Stand-in for the Google Maps SDK (see GoogleMap.java): keeps what it is given, draws no tiles.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private boolean visible = true;

    public PolylineOptions add(LatLng point) { points.add(point); return this; }

    public PolylineOptions addAll(Iterable<LatLng> more) {
        for (LatLng point : more) points.add(point);
        return this;
    }

    /** Nothing is drawn here, so colour and width are accepted and not kept. */
    public PolylineOptions color(int argb) { return this; }

    public PolylineOptions width(float pixels) { return this; }

    public PolylineOptions visible(boolean show) { visible = show; return this; }

    public List<LatLng> getPoints() { return points; }

    public boolean isVisible() { return visible; }
}
