/*
 * Process-wide torch blinker, kept as a singleton tied to the application context. The constructor
 * picks the first camera that reports a flash unit; without one, blink does nothing. Blinking runs
 * on the main looper: blink posts blinkStep, which toggles the torch and reposts itself until the
 * count runs out or stopBlinking clears the flag and removes pending posts.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Blinks the camera torch through CameraManager.setTorchMode. blink(delay, times) switches the torch
 * on and off every delay ms, times cycles (a negative count blinks until stopBlinking()).
 */
public class FlashLight {
    private static FlashLight instance;

    private final Context appContext;
    private final CameraManager cameraManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String cameraId;
    private boolean torchOn = false;
    private boolean blinking = false;
    private int delay;
    private int remaining;

    private final Runnable blinkStep = new Runnable() {
        @Override
        public void run() {
            if (!blinking) {
                return;
            }
            // A cycle ends when the torch turns off, and remaining drops only then. With times = 2
            // the steps are on, off (1), on, off (0), and blinking then stops with the torch off.
            // A negative count is never decremented, so it runs until stopBlinking.
            if (torchOn) {
                setTorch(false);
                if (remaining > 0) {
                    remaining--;
                }
                if (remaining == 0) {
                    blinking = false;
                    return;
                }
            } else {
                setTorch(true);
            }
            handler.postDelayed(this, delay);
        }
    };

    private FlashLight(Context context) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cameraManager = (CameraManager) appContext.getSystemService(Context.CAMERA_SERVICE);
        try {
            if (cameraManager != null) {
                for (String id : cameraManager.getCameraIdList()) {
                    Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (hasFlash != null && hasFlash) {
                        cameraId = id;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static synchronized FlashLight get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Rebuilt when the caller's application context differs from the one the instance was made
        // with.
        if (instance == null || instance.appContext != app) {
            instance = new FlashLight(context);
        }
        return instance;
    }

    public boolean hasFlash() {
        return cameraId != null;
    }

    private void setTorch(boolean on) {
        if (cameraManager == null || cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
            torchOn = on;
        } catch (Exception ignored) {
            // On failure the torch is recorded as off, so the next step tries to switch it on
            // again.
            torchOn = false;
        }
    }

    public void blink(int delay, int times) {
        // Cancels any running blink and turns the torch off first, so two blink sequences never
        // overlap.
        stopBlinking();
        if (!hasFlash() || times == 0) {
            return;
        }
        // Delays under 50 ms are raised to 50 ms.
        this.delay = Math.max(delay, 50);
        this.remaining = times;
        this.blinking = true;
        handler.post(blinkStep);
    }

    public void stopBlinking() {
        blinking = false;
        handler.removeCallbacks(blinkStep);
        if (torchOn) {
            setTorch(false);
        }
    }

    public boolean isBlinking() {
        return blinking;
    }
}
