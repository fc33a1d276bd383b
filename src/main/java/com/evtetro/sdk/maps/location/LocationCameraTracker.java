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
    map.addOnCameraMoveListener(onCameraMoveListener);
    map.addOnCameraIdleListener(onCameraIdleListener);
    // The caller's list holds the scroll listener; its handler does nothing.
    arrayList.add(onScrollListener);
  }

  /**
   * Stores the current camera position as the last known one.
   */
  public static void checkCameraMovement(LocationCameraTracker locationCameraTracker) {
    locationCameraTracker.lastCameraPosition = locationCameraTracker.map.getCameraPosition();

  }

  public static final class CameraMoveState {

  }

  public static final class CameraIdleState {

  }

}
