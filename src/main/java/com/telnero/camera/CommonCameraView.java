/*
 * Shows a live camera preview using the legacy android.hardware.Camera API. When the holder
 * reports the surface created, the view opens the camera with the given id. It picks a preview
 * size and three candidate picture sizes that fit the view's aspect ratio, sets focus and display
 * rotation, starts the preview, and reports the chosen sizes through CameraSizeListener.
 * surfaceDestroyed stops and releases the camera again. While the camera is open, each preview
 * frame goes to PreviewFrameListener, and the public setters change zoom, flash, exposure or take
 * a picture through the shared camera field, doing nothing when it is null. The listeners and the
 * initial exposure level must be set before the surface is created to affect that start.
 */
package com.telnero.camera;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.support.util.AutoFocusTask;
import camera.support.util.CameraSizeComparator;
import camera.support.util.PictureSizeComparator;
import camera.support.util.PreviewSizeComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class CommonCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public Activity activity;
    public SurfaceHolder surfaceHolder;
    /**
     * Opened in surfaceCreated and set back to null on release or on a failed open; every control
     * method checks it for null before use.
     */
    public Camera camera;
    /**
     * Holds the last parameters read by setSeekNumber or setExposureCompensationLevel;
     * surfaceCreated works on its own local copy instead.
     */
    public Camera.Parameters parameters;
    public int viewWidth;
    public int viewHeight;
    public int previewWidth;
    public int previewHeight;
    public int pictureWidth;
    public int pictureHeight;
    public CameraSizeListener cameraSizeListener;
    public PreviewFrameListener previewFrameListener;
    /**
     * Filled only in surfaceCreated from picture sizes at least 1000 high; the mode value then
     * chooses which of the three is applied.
     */
    public Camera.Size largePictureSize;
    public Camera.Size midPictureSize;
    public Camera.Size smallPictureSize;
    /**
     * Indexed directly by setFlashMode, so the valid ids are 0 to 3 in this order: auto, on, off,
     * torch.
     */
    public String flashModes[] = {Camera.Parameters.FLASH_MODE_AUTO, Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH};
    public int mode;//Record screen pixel that needs to be selected
    public boolean shutterEnabled = false;// this attribute control that the camera shutter can be opened or not
    public int initExposureCompensationLevel = 0;// record of the initial exposure
    /**
     * Passed to Camera.open and Camera.getCameraInfo; the constructor replaces this default.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set only when continuous-picture focus is missing but auto focus exists; it makes
     * surfaceCreated schedule the repeating AutoFocusTask.
     */
    public boolean autoFocusFallback = false;
    /**
     * surfaceDestroyed swaps in a fresh Timer after cancelling, because a cancelled
     * java.util.Timer rejects any further schedule calls.
     */
    public Timer timer = new Timer();
    /**
     * Plays a tone when the camera shutter fires
     */
    public Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

        private ToneGenerator tone;

        @Override
        public void onShutter() {
            // The generator is built on the first shutter event and reused for every later one.
            if (tone == null) {
                tone = new ToneGenerator(AudioManager.STREAM_SYSTEM, 0);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP);
        }
    };

    /**
     *
     * @param context
     * @param viewWidth has dialed view's width
     * @param viewHeight has dialed view's height
     * @param mode has dialed screen pixels
     * @param cameraId  has dialed camera's id
     */
    public CommonCameraView(Context context, int viewWidth, int viewHeight, int mode, int cameraId) {
        super(context);
        // The context must be an Activity, because this cast throws otherwise and
        // getPreviewRotateDegree reads the activity's window manager.
        activity = (Activity) context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.mode = mode;
        this.cameraId = cameraId;
        surfaceHolder = getHolder();
        // Registering this view as the holder callback is what triggers camera opening in
        // surfaceCreated and release in surfaceDestroyed.
        surfaceHolder.addCallback(this);
    }


    /**
     * Opens the camera if needed, then chooses sizes, focus mode, rotation and exposure. The
     * parameters must be applied before startPreview and before the size listener is told the
     * result.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A camera still held from an earlier creation is reused without reopening.
        if (camera == null) {
            try {
                camera = Camera.open(cameraId);
                camera.setPreviewDisplay(surfaceHolder);
            } catch (Exception e) {
                e.printStackTrace();
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
                // A null array is the signal that the camera could not be opened; no preview
                // starts in that case.
                if (cameraSizeListener != null) {
                    cameraSizeListener.onCameraSizeChanged(null);
                }
                Log.e("CommonCameraView","提示相机权限为打开");
                return;
            }
        }

        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        CameraSizeComparator sizeComparator = new CameraSizeComparator();

        int screenWidth = viewWidth;
        int screenHeight = viewHeight;
        ArrayList<Camera.Size> cameraSizes = new ArrayList<>();
        double screenRatio;
        // The ratio is normalised to short side over long side, so 1080x1920 and 1920x1080 both
        // give 0.5625, comparable with a size's height/width.
        double tempScreenRatio = (double) screenWidth / screenHeight;
        if (tempScreenRatio > 1.0) {
            screenRatio = (double) screenHeight / screenWidth;
        } else {
            screenRatio = tempScreenRatio;
        }
        // Tracks the smallest distance between a preview size's height/width ratio and the screen
        // ratio, counting only sizes at least 600 high; it stays 1 when none qualify.
        double minGapScreenRatio = 1d;
        for (Camera.Size size : previewSizeList) {
            double tempCameraRatio = (double) size.height / (double) size.width;
            tempCameraRatio = Math.abs(tempCameraRatio - screenRatio);
            if (size.height >= 600 && tempCameraRatio < minGapScreenRatio) {
                minGapScreenRatio = Math.abs(tempCameraRatio);
            }
        }
        for (Camera.Size size : previewSizeList) {
            double previewScreenRatio  = (double) size.height / (double) size.width;
            // Keeps every size within 0.001 of the best gap. Example: at screen ratio 0.5625,
            // 1920x1080 and 1280x720 both have gap 0 and are kept, while 640x480 is dropped for
            // its height.
            if(size.height >=600 && Math.abs(previewScreenRatio - screenRatio) < minGapScreenRatio + 0.001){
                cameraSizes.add(size);
            }
        }
        Collections.sort(cameraSizes, new PreviewSizeComparator(sizeComparator));
        if (cameraSizes.size() > 0) {
            if(cameraSizes.size() > 1) {
                // In sorted order, mode 111 takes the first size with height strictly between 900
                // and 1300, and other modes the first strictly between 600 and 900. From 1920x1080
                // and 1280x720, mode 111 gets 1920x1080 and the others get 1280x720.
                for (Camera.Size s : cameraSizes) {
                    if(this.mode == 111){
                        if(s.height > 900 && s.height < 1300){
                            previewWidth = s.width;
                            previewHeight = s.height;
                            break;
                        }
                    }else{// otherwise prefer a preview height between 600 and 900
                        if(s.height > 600 && s.height < 900){
                            previewWidth = s.width;
                            previewHeight = s.height;
                            break;
                        }
                    }
                    // A size that does not match still overwrites the fields, so when nothing
                    // matches the last sorted size is used. With no candidates at all, the preview
                    // fields keep their earlier values.
                    previewWidth = s.width;
                    previewHeight = s.height;
                }
            }else{
                previewWidth = cameraSizes.get(0).width;
                previewHeight = cameraSizes.get(0).height;
            }

        }

        // Repeats the same ratio matching for picture sizes, but with a minimum height of 1000 and
        // a wider tolerance of 0.01.
        screenWidth = viewWidth;
        screenHeight = viewHeight;
        cameraSizes = new ArrayList<>();
        tempScreenRatio = (double) screenWidth / screenHeight;
        if (tempScreenRatio > 1.0) {
            screenRatio = (double) screenHeight / screenWidth;
        } else {
            screenRatio = tempScreenRatio;
        }
        minGapScreenRatio = 1d;
        for (Camera.Size size : pictureSizeList) {
            double tempCameraRatio = (double) size.height / (double) size.width;
            tempCameraRatio = Math.abs(tempCameraRatio - screenRatio);
            if (size.height >= 1000 && tempCameraRatio < minGapScreenRatio) {
                minGapScreenRatio = Math.abs(tempCameraRatio);
            }
        }
        for (Camera.Size size : pictureSizeList) {
            double previewScreenRatio  = (double) size.height / (double) size.width;
            if(size.height >=1000 && Math.abs(previewScreenRatio - screenRatio) < minGapScreenRatio + 0.01){
                cameraSizes.add(size);
            }
        }
        Collections.sort(cameraSizes, new PictureSizeComparator(sizeComparator));
        if (cameraSizes.size() > 0) {
            //The actual may include different camera size
            if(cameraSizes.size() == 1){//one size
                largePictureSize = cameraSizes.get(0);
                midPictureSize = cameraSizes.get(0);
                smallPictureSize = cameraSizes.get(0);
            }else if(cameraSizes.size() == 2){//two size
                largePictureSize = cameraSizes.get(0);
                midPictureSize = cameraSizes.get(1);
                smallPictureSize = cameraSizes.get(1);
            }else if(cameraSizes.size() == 3){ //three size
                largePictureSize = cameraSizes.get(0);
                midPictureSize = cameraSizes.get(1);
                smallPictureSize = cameraSizes.get(2);
            }else if(cameraSizes.size() > 3){
                // With more than three candidates, the first sorted size in each exclusive height
                // band (3000–4000, 2000–3000, 1000–2000) becomes large, mid or small respectively.
                for (Camera.Size s : cameraSizes) {
                    if(s.height > 3000 && s.height < 4000){
                        if(largePictureSize == null) largePictureSize = s;
                    }else if(s.height > 2000 && s.height < 3000){
                        if(midPictureSize == null) midPictureSize = s;
                    }else if(s.height > 1000 && s.height < 2000){
                        if(smallPictureSize == null) smallPictureSize = s;
                    }
                }
                // Without a large match, the first two sorted sizes become large and mid,
                // replacing any mid size found in its band.
                if(largePictureSize == null){
                    largePictureSize = cameraSizes.get(0);
                    midPictureSize = cameraSizes.get(1);
                }
                if(midPictureSize == null){
                    // Takes the middle candidate: for 4 sizes, (4 + 1) * 0.5 = 2.5, cast to index
                    // 2; for 5 sizes, index 3.
                    midPictureSize = cameraSizes.get((int)((cameraSizes.size() + 1) * 0.5));
                }
                if(smallPictureSize == null){
                    smallPictureSize = cameraSizes.get(cameraSizes.size() - 1);
                }
            }

            // Modes 111, 222 and 333 choose the large, mid and small picture size; any other mode
            // leaves pictureWidth and pictureHeight unchanged.
            switch (mode) {
                case 111:
                    pictureWidth = largePictureSize.width;
                    pictureHeight = largePictureSize.height;
                    break;
                case 222:
                    pictureWidth = midPictureSize.width;
                    pictureHeight = midPictureSize.height;
                    break;
                case 333:
                    pictureWidth = smallPictureSize.width;
                    pictureHeight = smallPictureSize.height;
                    break;
            }
            // Preview and picture sizes are written only when at least one picture candidate
            // exists; otherwise the camera keeps its own sizes.
            parameters.setPreviewSize(previewWidth, previewHeight);
            parameters.setPictureSize(pictureWidth, pictureHeight);
        }

        parameters.setPictureFormat(ImageFormat.JPEG);

        Log.e("previewSize","preWidth:" + previewWidth + ",preHeight:" + previewHeight);
        Log.e("pictureSize","pictureWidth:" + pictureWidth + ",pictureHeight:" + pictureHeight);
        // Set the autofocus mode of the camera
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous-picture focus is preferred because it needs no polling; the auto fallback
        // sets the flag that starts timed focus requests.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            autoFocusFallback = true;
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        // Adjust the Angle of view
        int rotateDegree = getPreviewRotateDegree();
        // The rotation computed from display and sensor orientation makes the preview upright on
        // screen.
        camera.setDisplayOrientation(rotateDegree);

        camera.setPreviewCallback(this);
        // The parameters must be applied before the exposure call, because that method re-reads
        // the camera's parameters and writes them back. Applying them afterwards would replace the
        // exposure with this copy's value.
        camera.setParameters(parameters);
        if (initExposureCompensationLevel != 0) {
            setExposureCompensationLevel(initExposureCompensationLevel);
        }
        camera.startPreview();

        // Reports, in order, previewWidth, previewHeight, pictureWidth and pictureHeight once the
        // preview is running.
        if (cameraSizeListener != null) {
            cameraSizeListener.onCameraSizeChanged(new int[]{previewWidth, previewHeight, pictureWidth, pictureHeight});
        }

        Log.e("CommonCameraView",autoFocusFallback + "");
        // The task runs at once and then every 2500 ms until surfaceDestroyed cancels the timer.
        if (autoFocusFallback) {

            //Without continuous focus, run the autofocus task every 2.5 seconds
            timer.schedule(new AutoFocusTask(this), 0, 2500);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    /**
     * Undoes surfaceCreated: stops focus polling, then detaches, stops and releases the camera so
     * it can be reopened later.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        timer.cancel();
        timer = new Timer();
        if (camera != null) {
            // Clearing the preview callback first stops frames from reaching the listener while
            // the camera is being stopped and released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Returns the rotation angle of the preview
     * @return
     */
    private int getPreviewRotateDegree() {
        // Combines the display rotation with the sensor mounting angle to give the clockwise
        // degrees for setDisplayOrientation.
        int result;
        Display display = activity.getWindowManager().getDefaultDisplay();
        // The Surface rotation constant is mapped to degrees, and unknown values count as 0.
        int degrees = display.getOrientation();
        switch (degrees) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Front cameras add the two angles and then mirror: sensor 270 with display 0 gives 270,
        // then (360 − 270) = 90. Back cameras subtract: sensor 90 with display 90 gives (90 − 90 +
        // 360) % 360 = 0.
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, cameraInfo);
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        return result;
    }

    /**
     * The image callback
     * @param pictureCallback
     */
    public void setTakePicture(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            // The tone plays only when setOnShutter(true) was called. No raw callback is passed,
            // so pictureCallback receives the JPEG bytes set up in surfaceCreated.
            camera.takePicture(shutterEnabled ? shutterCallback : null, null, pictureCallback);
        }
    }

    /**
     * Set the preview callback monitor
     * @param previewFrameListener
     */
    public void setOnPreviewFrameListener(PreviewFrameListener previewFrameListener) {
        this.previewFrameListener = previewFrameListener;
    }

    /**
     * Set the calls to the camera shutter and pass in the true value to open the camera shutters, otherwise the default value is off
     * @param on
     */
    public void setOnShutter(boolean on) {
        this.shutterEnabled = on;
    }

    public void setOnCameraSizeListener(CameraSizeListener cameraSizeListener) {
        this.cameraSizeListener = cameraSizeListener;
    }

    /**
     * Open camera preview frame of the monitor function
     * @param bytes
     * @param camera
     */
    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
        // Each frame's bytes are handed on unchanged; with no listener set, frames are simply
        // dropped.
        if (previewFrameListener != null) {
            previewFrameListener.onFrame(bytes);
        }
    }

    /**
     * The seekbar callback changes the zoom of the camera
     * @param progress
     */
    public void setSeekNumber(int progress) {

        try {
            if (camera != null) {
                parameters = camera.getParameters();
                int maxzoom = parameters.getMaxZoom();
                // Scales progress on a 0–20 range onto 0..maxZoom; for example, maxZoom 30 with
                // progress 10 gives zoom 15.
                maxzoom = maxzoom * progress / 20;
                Log.e("" + progress, "" + maxzoom);
                parameters.setZoom(maxzoom);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e("CommonCameraView","调节焦距异常！");
        }
    }

    /**
     * Adjust the camera flash lights switch
     * @param modeid
     * @return
     */
    public boolean setFlashMode(int modeid) {
        // Returns false with no open camera, no parameters, or no flash hardware, and returns true
        // only after the mode has been applied.
        if (camera == null) {
            return false;
        }

        Camera.Parameters mParameters = camera.getParameters();
        if (mParameters == null) {
            return false;
        }

        PackageManager packageManager = getContext().getPackageManager();
        boolean hasFlash = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (hasFlash) {
            // modeid outside 0 to 3 throws ArrayIndexOutOfBoundsException, which this method does
            // not catch.
            mParameters.setFlashMode(flashModes[modeid]);
            camera.setParameters(mParameters);
            return true;
        }

        return false;
    }

    /**
     * Camera exposure compensation
     * @param keyCode
     */
    public void setExposureCompensationLevel(int keyCode) {

        try {
            if (camera != null) {
                parameters = camera.getParameters();
                int exposureCompensation = parameters.getExposureCompensation();
                int miniExposureCompensation = parameters.getMinExposureCompensation();
                int maxExposureCompensation = parameters.getMaxExposureCompensation();
                float exposureCompensationStep = parameters.getExposureCompensationStep();
                // One level is a quarter of the maximum in step units. Example: step 0.5 and
                // maximum 4 give (4 / 0.5) / 4 = 2, so level 1 becomes 0.5 * 1 * 2 = 1.
                int minCmpValue = (int) (maxExposureCompensation / exposureCompensationStep) / 4;
                float tempValue = exposureCompensationStep * keyCode * minCmpValue;
                // Out-of-range results are clamped to the supported bounds; for example, level −5
                // in that setup gives −5 and is raised to a minimum of −4.
                if (tempValue < miniExposureCompensation) {
                    tempValue = miniExposureCompensation;
                } else if (tempValue > maxExposureCompensation) {
                    tempValue = maxExposureCompensation;
                }

                parameters.setExposureCompensation((int) tempValue);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e("CommonCameraView","曝光补偿设置异常！");
        }
    }

    /**
     * Set the initial exposure compensation of the camera exposure compensation
     * @param initExposureCompensationLevel
     */
    public void setInitExposureCompensationLevel(int initExposureCompensationLevel) {
        // Read only in surfaceCreated, where a non-zero level is applied after the other
        // parameters and before the preview starts.
        this.initExposureCompensationLevel = initExposureCompensationLevel;
    }

    /**
     * Used to obtain model information
     * @return
     */
    public String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Used to obtain version information
     * @return
     */
    public int getVersion() {
        // Always returns the constant 2, whatever the device or build.
        return 2;
    }

    /**
     * Camera screen callback
     */
    public interface PreviewFrameListener {
        /**
         * Receives each preview frame's raw bytes in the camera's preview format, on every frame
         * while the preview runs.
         */
        public void onFrame(byte[] data);
    }

    /**
     * Receives the chosen preview and picture sizes, or null when the camera could not be opened
     */
    public interface CameraSizeListener {
        /**
         * The array holds, in order, preview width, preview height, picture width and picture
         * height.
         */
        public void onCameraSizeChanged(int[] size);
    }

}
