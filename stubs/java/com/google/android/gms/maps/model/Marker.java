// Stand-in for the Google Maps SDK (see GoogleMap.java): keeps what it is given, draws no tiles.
package com.google.android.gms.maps.model;

/** A marker on a GoogleMap, made by GoogleMap.addMarker. */
public final class Marker {
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object tag;
    private final Runnable onRemove;

    /** onRemove takes the marker off its map. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
        visible = options.isVisible();
        this.onRemove = onRemove;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng latLng) { position = latLng; }

    public String getTitle() { return title; }

    public void setTitle(String text) { title = text; }

    public Object getTag() { return tag; }

    public void setTag(Object value) { tag = value; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean show) { visible = show; }

    public void setIcon(BitmapDescriptor descriptor) { icon = descriptor; }

    public void remove() { onRemove.run(); }
}
