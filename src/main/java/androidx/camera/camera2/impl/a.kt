package androidx.camera.camera2.impl

/** Optimizer-named object the Bullhorn contract hands out through getCameraController; it holds no state. */
class a
