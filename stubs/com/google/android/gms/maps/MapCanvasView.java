// Part of the Google Maps stand-in (play-services-maps is served only in AndroidX-era versions and
// needs the Play services app): the view a SupportMapFragment shows. It draws each marker of its
// GoogleMap as a coloured dot with its title, placed by Web Mercator projection around the camera
// (or, until the camera is moved, around all markers). A drag pans; a tap on a dot opens its info
// window (from the InfoWindowAdapter, or title and snippet); a tap on that window reports
// onInfoWindowClick. OnMapLoadedCallback runs once the map has been drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Unlike Google Maps, which renders map tiles and pin icons and zooms by pinch and double tap,
 * this stub paints only its background colour and marker dots. Zoom changes only through
 * moveCamera or its own framing of the markers.
 */
class MapCanvasView extends View {

    final GoogleMap map = new GoogleMap(this);
    private final float density;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Marker selected;
    private View infoWindow;
    private final RectF infoRect = new RectF();
    private boolean drawn;
    private boolean loadedPending;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    MapCanvasView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        setBackgroundColor(Color.rgb(229, 227, 223));
    }

    void reportLoadedWhenDrawn() {
        loadedPending = true;
        if (drawn) {
            post(new Runnable() {
                @Override
                public void run() {
                    fireLoaded();
                }
            });
        }
    }

    private void fireLoaded() {
        if (loadedPending && map.mapLoadedCallback != null) {
            loadedPending = false;
            map.mapLoadedCallback.onMapLoaded();
        }
    }

    private double worldSize(float zoom) {
        return 256 * density * Math.pow(2, zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180) / 360 * size;
    }

    private static double worldY(double lat, double size) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    /** Until the camera is moved, centre and zoom so that every marker is in view. */
    private void fitMarkersIfCameraUnset() {
        // Google Maps does not frame the markers by itself. It keeps its initial camera until
        // moveCamera is called, so a map here can open closer than the same map in the library.
        if (map.cameraMoved || map.markers.isEmpty() || getWidth() == 0) {
            return;
        }
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (Marker m : map.markers) {
            minLat = Math.min(minLat, m.getPosition().latitude);
            maxLat = Math.max(maxLat, m.getPosition().latitude);
            minLng = Math.min(minLng, m.getPosition().longitude);
            maxLng = Math.max(maxLng, m.getPosition().longitude);
        }
        map.cameraTarget = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        double base = worldSize(0);
        double spanX = worldX(maxLng, base) - worldX(minLng, base);
        double spanY = worldY(minLat, base) - worldY(maxLat, base);
        double zoom = 12;
        if (spanX > 0 || spanY > 0) {
            zoom = Math.log(Math.min(getWidth() * 0.7 / Math.max(spanX, 1e-9), getHeight() * 0.7 / Math.max(spanY, 1e-9))) / Math.log(2);
        }
        map.cameraZoom = (float) Math.max(2, Math.min(17, zoom));
    }

    private float screenX(LatLng p) {
        double size = worldSize(map.cameraZoom);
        return (float) (worldX(p.longitude, size) - worldX(map.cameraTarget.longitude, size) + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        double size = worldSize(map.cameraZoom);
        return (float) (worldY(p.latitude, size) - worldY(map.cameraTarget.latitude, size) + getHeight() / 2.0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fitMarkersIfCameraUnset();
        float radius = 7 * density;
        for (Marker m : map.markers) {
            if (m.getPosition() == null) {
                continue;
            }
            float x = screenX(m.getPosition());
            float y = screenY(m.getPosition());
            dotPaint.setColor(Color.HSVToColor(new float[]{m.getHue(), 1f, 0.9f}));
            canvas.drawCircle(x, y, radius, dotPaint);
            if (m.getTitle() != null) {
                canvas.drawText(m.getTitle(), x + radius * 1.5f, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        if (selected != null && infoWindow != null && selected.getPosition() != null) {
            int w = infoWindow.getMeasuredWidth();
            int h = infoWindow.getMeasuredHeight();
            float left = screenX(selected.getPosition()) - w / 2f;
            float top = screenY(selected.getPosition()) - radius * 2 - h;
            infoRect.set(left, top, left + w, top + h);
            canvas.save();
            canvas.translate(left, top);
            infoWindow.draw(canvas);
            canvas.restore();
        }
        // Google Maps calls onMapLoaded once its tiles have finished rendering. Here the first
        // onDraw is enough, since there are no tiles.
        if (!drawn) {
            drawn = true;
            post(new Runnable() {
                @Override
                public void run() {
                    fireLoaded();
                }
            });
        }
    }

    private View buildInfoWindow(Marker marker) {
        View view = null;
        if (map.infoWindowAdapter != null) {
            view = map.infoWindowAdapter.getInfoWindow(marker);
            if (view == null) {
                View contents = map.infoWindowAdapter.getInfoContents(marker);
                if (contents != null) {
                    LinearLayout frame = new LinearLayout(getContext());
                    frame.setBackgroundColor(Color.WHITE);
                    frame.addView(contents);
                    view = frame;
                }
            }
        }
        if (view == null) {
            TextView text = new TextView(getContext());
            text.setBackgroundColor(Color.WHITE);
            text.setTextColor(Color.BLACK);
            text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
            view = text;
        }
        int pad = (int) (8 * density);
        view.setPadding(pad, pad, pad, pad);
        int maxWidth = MeasureSpec.makeMeasureSpec(Math.max(1, (int) (getWidth() * 0.8f)), MeasureSpec.AT_MOST);
        view.measure(maxWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > 8 * density) {
                    dragging = true;
                }
                if (dragging) {
                    fitMarkersIfCameraUnset();
                    double size = worldSize(map.cameraZoom);
                    double cx = worldX(map.cameraTarget.longitude, size) - (event.getX() - lastX);
                    double cy = worldY(map.cameraTarget.latitude, size) - (event.getY() - lastY);
                    double lng = cx / size * 360 - 180;
                    double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * cy / size))));
                    map.cameraTarget = new LatLng(lat, lng);
                    map.cameraMoved = true;
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        if (selected != null && infoRect.contains(x, y)) {
            if (map.infoWindowClickListener != null) {
                map.infoWindowClickListener.onInfoWindowClick(selected);
            }
            return;
        }
        Marker hit = null;
        float touch = 24 * density;
        for (Marker m : map.markers) {
            if (m.getPosition() != null && Math.hypot(screenX(m.getPosition()) - x, screenY(m.getPosition()) - y) < touch) {
                hit = m;
            }
        }
        // By default Google Maps also centres the camera on a tapped marker. This stub leaves the
        // camera where it is and only opens the info window.
        selected = hit;
        infoWindow = hit == null ? null : buildInfoWindow(hit);
        infoRect.setEmpty();
        invalidate();
    }
}
