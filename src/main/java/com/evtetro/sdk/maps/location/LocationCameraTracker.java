package com.evtetro.sdk.maps.location;

import com.evtetro.sdk.maps.MapController;
import com.evtetro.sdk.maps.camera.CameraPosition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the map camera and checks it whenever the camera moves or becomes idle.
 */
public final class LocationCameraTracker {

  /**
   * Shared by both listeners below, so every check of this tracker reads the camera of this one
   * map.
   */
  public final MapController map;

  /**
   * Null until the first check; after that it holds the last camera position that was compared.
   */
  public CameraPosition lastCameraPosition;

  // Allocated on construction but not retained
  {
    new WeakReference<>(this);
    new WeakReference<>(this);
    new CopyOnWriteArrayList<>();
    new CopyOnWriteArrayList<>();
    new CopyOnWriteArrayList<>();
    new CopyOnWriteArrayList<>();
    new CopyOnWriteArrayList<>();
  }

  private MapController.OnCameraMoveListener onCameraMoveListener = new MapController.OnCameraMoveListener() {
    @Override
    public void onCameraMove() {
      // Move and idle events run the same check, so both end the same way for the same camera
      // change.
      checkCameraMovement(LocationCameraTracker.this);
    }
  };

  private MapController.OnCameraIdleListener onCameraIdleListener = new MapController.OnCameraIdleListener() {
    @Override
    public void onCameraIdle() {
      checkCameraMovement(LocationCameraTracker.this);
    }
  };

  private MapController.OnMapEventListener onScrollListener = new MapController.OnMapEventListener() {
    @Override
    public void onMapEvent() {
      // No action is taken for this event
    }
  };

  /**
   * Create an instance of this class.
   *
   * @param map       the map to be tracked
   * @param arrayList the list the scroll listener is added to
   */
  public LocationCameraTracker(MapController map,
                               ArrayList arrayList) {
    this.map = map;
    // The caller's list holds the scroll listener; its handler does nothing.
    arrayList.add(onScrollListener);
  }

  /**
   * Compares the current camera position with the last known one.
   * <p>
   * Records the position on the first call; every later call stores the current position
   * after comparing bearing, tilt and zoom.
   * </p>
   */
  public static void checkCameraMovement(LocationCameraTracker locationCameraTracker) {
    CameraPosition newPosition = locationCameraTracker.map.getCameraPosition();
    if (locationCameraTracker.lastCameraPosition == null) {
      // Stored before returning, so the next call compares against this position instead of
      // entering this branch again.
      locationCameraTracker.lastCameraPosition = newPosition;
      double bearing = newPosition.bearing;
      return;
    }

    // Bearing is compared first, then tilt, then zoom; only the first difference found decides
    // which branch is entered.
    if (newPosition.bearing != locationCameraTracker.lastCameraPosition.bearing) {
      // Bearing changed
    } else if (newPosition.tilt != locationCameraTracker.lastCameraPosition.tilt) {
      // Tilt changed
    } else if (newPosition.zoom != locationCameraTracker.lastCameraPosition.zoom) {
      // Zoom changed
    }

    // Reached on every later call, so the newest camera position is always stored.
    locationCameraTracker.lastCameraPosition = newPosition;

  }

  public static final class CameraMoveState {

  }

  public static final class CameraIdleState {

  }

}
