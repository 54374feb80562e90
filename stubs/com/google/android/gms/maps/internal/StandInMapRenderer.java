// Stand-in for the Google Maps renderer: the maps module that Google Play services loads into the app
// (com.google.android.gms.maps_dynamite, its CreatorImpl), a host that can't be had here. install() hands
// play-services-maps this creator where zzca keeps the creator it loaded, so SupportMapFragment, MapView and
// MapsInitializer take their delegates from it. The map is a plain area with one round pin per marker, placed by
// latitude and longitude within the camera's bounds; tapping a pin calls the marker-click listener, and the
// map-ready and map-loaded callbacks run as the renderer runs them. No tiles, gestures, animation or shapes.
package com.google.android.gms.maps.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class StandInMapRenderer {
    private StandInMapRenderer() {
    }

    /** Makes play-services-maps use this renderer (zzca returns its cached creator without loading the module). */
    public static void install() throws ReflectiveOperationException {
        for (Field field : zzca.class.getDeclaredFields()) {
            if (field.getType() == zzf.class) {
                field.setAccessible(true);
                field.set(null, proxy(zzf.class, new Creator()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Members members) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, members);
    }

    /** Answers the library's calls by member name (the library's interfaces are obfuscated, zzX). */
    private abstract static class Members implements InvocationHandler {
        @Override
        public final Object invoke(Object self, Method method, Object[] args) throws Throwable {
            Object[] a = args == null ? new Object[0] : args;
            switch (method.getName()) {
                case "equals": return self == a[0];
                case "hashCode": return System.identityHashCode(self);
                case "toString": return getClass().getSimpleName();
                case "asBinder": return null;
                default: return call(self, method.getName(), a);
            }
        }

        abstract Object call(Object self, String name, Object[] a);

        /** Lifecycle calls need nothing here; any other member is not part of this stand-in. */
        static Object other(String name) {
            // Any member not answered in these lists throws UnsupportedOperationException, so map
            // features the real renderer draws, such as polylines or map types, fail here.
            if (name.startsWith("on")) return null;
            throw new UnsupportedOperationException(name + " is not in the map renderer stand-in");
        }
    }

    /** ICreator (zzf). */
    private static final class Creator extends Members {
        @Override
        Object call(Object self, String name, Object[] a) {
            switch (name) {
                case "zzd": return 1; // renderer type: legacy
                case "zze": return proxy(ICameraUpdateFactoryDelegate.class, new CameraUpdates());
                case "zzj": return proxy(com.google.android.gms.internal.maps.zzi.class, new BitmapDescriptors());
                case "zzf": return proxy(IMapFragmentDelegate.class, new MapFragment());
                case "zzk": case "zzl": return null; // init and logging
                default: return other(name);
            }
        }
    }

    /** A camera update is the place it moves to: a LatLng or LatLngBounds (zoom and scroll keep the place). */
    private static final class CameraUpdates extends Members {
        @Override
        Object call(Object self, String name, Object[] a) {
            Object target = a.length == 0 ? null : a[0] instanceof CameraPosition ? ((CameraPosition) a[0]).target : a[0];
            return ObjectWrapper.wrap(target instanceof LatLng || target instanceof LatLngBounds ? target : null);
        }
    }

    /** A bitmap descriptor is the pin's hue (defaultMarker(hue)); the others draw the default red pin. */
    private static final class BitmapDescriptors extends Members {
        @Override
        Object call(Object self, String name, Object[] a) {
            return ObjectWrapper.wrap("zze".equals(name) ? (Float) a[0] : 0f);
        }
    }

    /** IMapFragmentDelegate: its view is the map area; getMapAsync answers once the main thread is free. */
    private static final class MapFragment extends Members {
        final GoogleMapModel map = new GoogleMapModel();
        final IGoogleMapDelegate delegate = proxy(IGoogleMapDelegate.class, map);

        @Override
        Object call(Object self, String name, Object[] a) {
            switch (name) {
                case "onCreateView":
                    LayoutInflater inflater = (LayoutInflater) ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    map.area = new MapArea(inflater.getContext(), map);
                    return ObjectWrapper.wrap(map.area);
                case "getMapAsync":
                    zzar callback = (zzar) a[0];
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            callback.zzb(delegate);
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "getMap": return delegate;
                case "isReady": return true;
                default: return other(name);
            }
        }
    }

    /** IGoogleMapDelegate: the markers, the camera's bounds and the listeners. */
    private static final class GoogleMapModel extends Members {
        final List<Pin> pins = new ArrayList<>();
        LatLngBounds camera;
        zzan loadedCallback;
        zzat markerClickListener;
        MapArea area;

        @Override
        Object call(Object self, String name, Object[] a) {
            switch (name) {
                case "addMarker":
                    Pin pin = new Pin((MarkerOptions) a[0], this);
                    pins.add(pin);
                    changed();
                    return pin.delegate;
                case "clear":
                    pins.clear();
                    changed();
                    return null;
                case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                    Object target = ObjectWrapper.unwrap((IObjectWrapper) a[0]);
                    if (target instanceof LatLngBounds) camera = (LatLngBounds) target;
                    // A single point gives zero-size bounds, so every visible pin lands at the
                    // centre of the area. The real map keeps the pins apart at any zoom.
                    if (target instanceof LatLng) camera = new LatLngBounds((LatLng) target, (LatLng) target);
                    changed();
                    return null;
                case "setOnMapLoadedCallback":
                    loadedCallback = (zzan) a[0];
                    if (area != null && area.isLaidOut()) area.mapLoaded();
                    return null;
                case "setOnMarkerClickListener":
                    markerClickListener = (zzat) a[0];
                    return null;
                case "useViewLifecycleWhenInFragment": return false;
                default: return other(name);
            }
        }

        void changed() {
            if (area != null) area.showPins();
        }
    }

    /** IMarkerDelegate (zzx) of one marker. */
    private static final class Pin extends Members {
        final zzx delegate = proxy(zzx.class, this);
        final GoogleMapModel map;
        LatLng position;
        String title, snippet;
        float hue;
        boolean visible;
        IObjectWrapper tag = ObjectWrapper.wrap(null);

        Pin(MarkerOptions options, GoogleMapModel map) {
            this.map = map;
            position = options.getPosition();
            title = options.getTitle();
            snippet = options.getSnippet();
            visible = options.isVisible();
            hue = options.getIcon() == null ? 0f : (Float) ObjectWrapper.unwrap(options.getIcon().zza());
        }

        @Override
        Object call(Object self, String name, Object[] a) {
            switch (name) {
                case "zzi": return position;
                case "zzl": return title;
                case "zzk": return snippet;
                // Ids follow list position: once m0 is removed, the next marker becomes m0, and a
                // removed marker reports m-1. A real marker keeps its id.
                case "zzj": return "m" + map.pins.indexOf(this);
                case "zzg": return System.identityHashCode(self);
                case "zzC": return self == a[0];
                case "zzh": return tag;
                case "zzx": tag = (IObjectWrapper) a[0]; return null;
                case "zzu": position = (LatLng) a[0]; break;
                case "zzy": title = (String) a[0]; break;
                case "zzw": snippet = (String) a[0]; break;
                case "zzz": visible = (Boolean) a[0]; break;
                case "zzG": return visible;
                case "zzs": hue = (Float) ObjectWrapper.unwrap((IObjectWrapper) a[0]); break;
                case "zzn": map.pins.remove(this); break;
                case "zzF": return false; // info windows are not drawn
                case "zzm": case "zzB": return null;
                default: return other(name);
            }
            map.changed();
            return null;
        }
    }

    /** The map's view: a plain area with a round, tappable pin (its title as description) per visible marker. */
    private static final class MapArea extends FrameLayout {
        private final GoogleMapModel map;
        private final int pinSize;
        private boolean loaded;

        MapArea(Context context, GoogleMapModel map) {
            super(context);
            this.map = map;
            pinSize = Math.round(28 * context.getResources().getDisplayMetrics().density);
            setBackgroundColor(Color.rgb(0xE4, 0xEA, 0xE0));
            showPins();
        }

        void showPins() {
            removeAllViews();
            for (Pin pin : map.pins) {
                if (!pin.visible) continue;
                View view = new View(getContext());
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(Color.HSVToColor(new float[]{pin.hue, 0.85f, 0.8f}));
                dot.setStroke(Math.max(2, pinSize / 10), Color.WHITE);
                view.setBackground(dot);
                view.setContentDescription(pin.title);
                view.setTag(pin);
                view.setOnClickListener(v -> {
                    try {
                        // The listener's boolean result is ignored. On the real map, false also
                        // centres the camera on the marker and opens its info window.
                        if (map.markerClickListener != null) map.markerClickListener.zzb(pin.delegate);
                    } catch (android.os.RemoteException e) {
                        throw new IllegalStateException(e);
                    }
                });
                addView(view, new LayoutParams(pinSize, pinSize));
            }
        }

        /** Places each pin by longitude (x) and latitude (y) within the camera's bounds, or all pins' bounds. */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            LatLngBounds bounds = map.camera;
            if (bounds == null && !map.pins.isEmpty()) {
                LatLngBounds.Builder all = LatLngBounds.builder();
                for (Pin pin : map.pins) all.include(pin.position);
                bounds = all.build();
            }
            int inset = 2 * pinSize, width = right - left - 2 * inset, height = bottom - top - 2 * inset;
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                LatLng at = ((Pin) view.getTag()).position;
                double west = bounds.southwest.longitude, east = bounds.northeast.longitude;
                double south = bounds.southwest.latitude, north = bounds.northeast.latitude;
                // Bounds that cross the 180th meridian have east below west. The real map spans
                // them, but here every pin is centred horizontally.
                double fx = east > west ? (at.longitude - west) / (east - west) : 0.5;
                double fy = north > south ? (north - at.latitude) / (north - south) : 0.5;
                int x = inset + (int) Math.round(fx * width) - pinSize / 2, y = inset + (int) Math.round(fy * height) - pinSize / 2;
                view.layout(x, y, x + pinSize, y + pinSize);
            }
            if (!loaded) post(this::mapLoaded);
        }

        void mapLoaded() {
            if (map.loadedCallback == null) return;
            loaded = true;
            try {
                map.loadedCallback.zzb();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
