/*
 * Shared wrapper around the legacy camera API that opens a front or back camera, sizes and orients
 * its preview, runs the preview, and turns one requested preview frame into a cropped JPEG.
 * openCamera tries the preferred facing first and falls back to the other, then sets a preview
 * size and computes previewAngle. startPreview attaches the surface and registers this object to
 * receive frames. requestPhoto arms a one-shot capture, which the next onPreviewFrame rotates or
 * mirrors by previewAngle, crops to the size from setPreviewSize and reports through the listener.
 */
package com.welnotix.android.widget.group.camera;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.sdk.lib.util.SDKVersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CameraInterface implements Camera.PreviewCallback {

    /**
     * Eagerly created instance returned by getInstance; the camera, preview state and pending
     * capture are all kept on it.
     */
    private static CameraInterface instance = new CameraInterface();
    /**
     * A non-null path marks a pending capture; it is cleared once a frame has been handled.
     */
    private String photoPath;
    private CameraPreView.OnPhotoTakeListener photoListener;
    private boolean isFrontCamera = true;       // 是否是前置摄像头 初始化为前置
    private Camera camera;
    /**
     * Written by the find methods whenever they find a match, even before a camera is opened;
     * updateCameraOrientation reads it.
     */
    private int cameraId;
    private boolean isPreviewing = false;
    /**
     * Preview rotation in degrees (0, 90, 180 or 270); onPreviewFrame uses it to choose the frame
     * transform.
     */
    private int previewAngle = 0;
    /**
     * Crop target from setPreviewSize; while either value is 0 the crop falls back to a square
     * whose side is the frame height.
     */
    private int previewWidth;
    private int previewHeight;

    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    public static CameraInterface getInstance() {
        return instance;
    }

    public CameraInterface() {
        this.camera = null;
        cameraId = -1;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * Opens the camera if none is open, so calling this acquires the device; returns null when no
     * camera could be opened.
     */
    public Camera.Size getPreviewSize(){
        openCamera();
        if(camera!=null){
            return camera.getParameters().getPreviewSize();
        }
        return null;
    }

    /**
     * Returns null when no camera is open; unlike getPreviewSize, it does not open one.
     */
    public Camera.Parameters getParameters(){
        Camera.Parameters parameters = null;
        if(camera!=null){
            parameters = camera.getParameters();
        }
        return parameters;
    }

    public void switchCamera(){
        // With one camera or none, nothing changes; otherwise the current camera is released first
        // because openCamera opens only when camera is null.
        if(Camera.getNumberOfCameras() <= 1){
            return;
        }
        releaseCamera();
        // Flipping the preference makes openCamera try the other facing first; it may still fall
        // back and reset the flag.
        isFrontCamera = !isFrontCamera;
        try{
            openCamera();
            startPreview();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void startPreview(){
        if(camera!=null){
            // A running preview is stopped before the target surface is set again and the preview
            // restarted.
            if (this.isPreviewing) {
                camera.stopPreview();
            }
            try {
                // Honeycomb and later use the texture and ignore the holder, and older versions do
                // the reverse; if the matching one is null, no new target is set before the
                // preview starts.
                if(SDKVersionUtils.hasHoneycomb()) {
                    if(surfaceTexture!=null){
                        camera.setPreviewTexture(surfaceTexture);
                    }
                } else {
                    if(null != surfaceHolder){
                        camera.setPreviewDisplay(surfaceHolder);
                    }
                }
                // Registers this object so that each frame reaches onPreviewFrame, where a pending
                // photo request is served.
                camera.setPreviewCallback(this);
                camera.startPreview();
                this.isPreviewing = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateCameraOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int orientation = info.orientation;
        Camera.Parameters params = camera.getParameters();

        Activity activity = ActivityManager.getInstance().getTopActivity();
        // Screen rotation comes from the top activity, or 0 when there is none.
        int rotation = activity != null ? activity.getWindowManager().getDefaultDisplay().getRotation() : 0;
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        int displayOrientation;
        if(isFrontCamera){
            displayOrientation = (orientation + degrees) % 360;
            // The front-camera sum is negated: sensor 270 at rotation 0 gives (270+0)%360 = 270,
            // then (360-270)%360 = 90.
            displayOrientation = (360 - displayOrientation) % 360;
            previewAngle = displayOrientation;
        } else {
            // Back camera: sensor 90 at rotation 90 gives (90-90+360)%360 = 0.
            displayOrientation = (orientation - degrees + 360) % 360;
            previewAngle = displayOrientation;
        }

        int pictureOrientation;
        if(isFrontCamera) {
            // Front-camera picture rotation adds the screen degrees: sensor 270 at rotation 90
            // gives 360%360 = 0.
            pictureOrientation = (orientation + degrees + 360) % 360;
        } else {
            pictureOrientation = (orientation - degrees + 360) % 360;
        }

        // Display orientation and picture rotation are applied to the camera only below Honeycomb;
        // on later versions this method only updates previewAngle.
        if(!SDKVersionUtils.hasHoneycomb()){
            camera.setDisplayOrientation(displayOrientation);
            params.setRotation(pictureOrientation);
            camera.setParameters(params);
        }
    }

    public int getPreviewAngle(){
        return previewAngle;
    }

    private void configurePreviewSize(){
        if(camera!=null){
            Camera.Parameters param = camera.getParameters();
            List<Camera.Size> previewSizes = param.getSupportedPreviewSizes();
            int maxWidth = 0;
            int maxHeight = 0;
            for (Camera.Size size : previewSizes) {
                // A size replaces the running pick when either side is larger, so for the list
                // 1280x720 then 640x960 the pick ends as 640x960 because its height is larger.
                if (size.width > maxWidth || size.height > maxHeight) {
                    maxWidth = size.width;
                    maxHeight = size.height;
                }
            }
            param.setPreviewSize(maxWidth, maxHeight);
            camera.setParameters(param);
            // Orientation is computed here, so previewAngle is refreshed on each open.
            updateCameraOrientation();
        }
    }

    public void releaseCamera(){
        if(camera != null){
            // This object is detached as frame receiver before the preview is stopped and the
            // camera released.
            camera.setPreviewCallbackWithBuffer(null);
            camera.setPreviewCallback(null);
            camera.stopPreview();
            this.isPreviewing = false;
            camera.release();
            // Setting camera to null lets the next openCamera open a camera again.
            camera = null;
        }
    }

    public Camera getCamera(){
        return camera;
    }

    /**
     * Does nothing while a camera is open; an exception while opening or configuring is printed
     * and leaves camera null if Camera.open itself threw.
     */
    public void openCamera(){
        if(camera == null){
            try {
                // isFrontCamera is rewritten to match the facing actually opened; if neither
                // facing is found, camera stays null and configurePreviewSize does nothing.
                if(isFrontCamera) {
                    int cam = findFrontCameraId();
                    if (cam != -1) {
                        camera = Camera.open(cam);
                        isFrontCamera = true;
                    } else {
                        cam = findBackCameraId();
                        if (cam != -1) {
                            camera = Camera.open(cam);
                            isFrontCamera = false;
                        }
                    }
                }else {
                    int cam = findBackCameraId();
                    if (cam != -1) {
                        camera = Camera.open(cam);
                        isFrontCamera = false;
                    } else {
                        cam = findFrontCameraId();
                        if (cam != -1) {
                            camera = Camera.open(cam);
                            isFrontCamera = true;
                        }
                    }
                }
                configurePreviewSize();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the index of the first front-facing camera, or -1 if there is none, and also stores
     * a found index in the cameraId field.
     */
    private int findFrontCameraId() {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                this.cameraId = i;
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Same search as findFrontCameraId, for the first back-facing camera.
     */
    private int findBackCameraId() {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; ++i) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                this.cameraId = i;
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Runs for every preview frame but does work only while a request from requestPhoto is
        // pending.
        if(photoPath != null && photoListener != null){
            FileOutputStream fos = null;
            try {
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = parameters.getPreviewSize();
                int width = size.width;
                int height = size.height;
                byte[] nv12 = new byte[data.length];
                // True for 0 and 180, where width and height keep their places; at 90 and 270 the
                // output is height wide and width tall.
                boolean swap = previewAngle / 90 % 2 == 0;
                // Front-camera cases mirror as part of the transform: 0 flips horizontally, 180
                // rotates and then flips, and 90 and 270 use transposes.
                if(isFrontCamera){
                    if(this.previewAngle == 0) {
                        YUVUtils.flipHorizontalNv21(nv12, data, width, height);
                    }else if(this.previewAngle == 90){
                        YUVUtils.antiTranspose(nv12, data, width,height);
                    }else if(this.previewAngle == 180){
                        byte[] rotated = new byte[data.length];
                        YUVUtils.rotate180(rotated, data, width, height);
                        YUVUtils.flipHorizontalNv21(nv12, rotated, width, height);
                    }else if(this.previewAngle == 270){
                        YUVUtils.transpose(nv12, data, width,height);
                    }
                }else{
                    if(this.previewAngle == 90){
                        YUVUtils.rotate90Clockwise(nv12,data,width, height);
                    }else if(this.previewAngle == 180){
                        YUVUtils.rotate180(nv12,data,width, height);
                    }else if(this.previewAngle == 270){
                        YUVUtils.rotate90CounterClockwise(nv12,data,width, height);
                    }
                }
                int trimMarginX = 0;
                int trimMarginY = 0;
                int trimWidth = height;
                int trimHeight = height;
                if(previewWidth > 0 && previewHeight > 0){
                    // Centers a previewHeight by previewWidth window in the rotated frame: a
                    // 1280x720 frame with a preview of 1000x600 gives margins 60 and 140 and the
                    // rectangle (60,140,660,1140).
                    trimMarginX = (height - previewHeight) / 2;
                    trimMarginY = (width - previewWidth) / 2;
                    trimWidth = previewHeight + trimMarginX;
                    trimHeight = previewWidth  + trimMarginY;
                }
                Rect cutSize = new Rect(trimMarginX,trimMarginY,trimWidth,trimHeight);
                Rect actualSize = new Rect(0,0, swap ? width : height, swap ? height : width);
                // If the crop lies outside the rotated frame, no file is written and only
                // onPhotoTaken is reported.
                if (actualSize.contains(cutSize)) {
                    YuvImage yuvImage = new YuvImage(nv12,
                            parameters.getPreviewFormat(),
                            swap ? width : height,
                            swap ? height : width,
                            null);
                    File photoFile = new File(photoPath);
                    if (!photoFile.exists()) {
                        photoFile.createNewFile();
                    }
                    fos = new FileOutputStream(photoFile);
                    // Only the crop rectangle is compressed, at JPEG quality 100.
                    yuvImage.compressToJpeg(
                            new Rect(trimMarginX, trimMarginY, trimWidth, trimHeight),
                            100,
                            fos);
                    // The path is reported only after compression has finished.
                    photoListener.onPhotoSaved(photoPath);
                } else {
                    photoListener.onPhotoTaken();
                }
                // The request is cleared after one frame. On an IOException the catch below
                // clears it.
                photoPath = null;
            } catch (IOException e) {
                e.printStackTrace();
                photoPath = null;
                // An I/O failure is reported through onPhotoTaken, the same callback as the
                // out-of-bounds crop.
                photoListener.onPhotoTaken();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Arms one capture that the next preview frame consumes; a second call before any frame
     * arrives replaces the earlier path and listener.
     */
    public void requestPhoto(String photoPath, CameraPreView.OnPhotoTakeListener photoListener) {
        this.photoPath = photoPath;
        this.photoListener = photoListener;
    }

    /**
     * Builds a same-length buffer by reading the luma plane column by column from the top (a 2x2
     * plane a b / c d becomes a c b d), then the interleaved chroma plane one byte pair per column
     * step.
     */
    private static byte[] rotateYuv90(byte[] srcData, int srcWidth, int srcHeight) {
        int srcUVWidth, srcUVHeight;
        if (srcWidth == 0 && srcHeight == 0) {
            srcUVWidth = srcUVHeight = 0;
        } else {
            srcUVWidth = srcWidth;
            // The chroma plane has half as many rows as the luma plane, and each row holds
            // interleaved byte pairs.
            srcUVHeight = srcHeight >> 1;
        }
        int srcUVOffset = srcWidth*srcHeight;
        byte[] dstData = new byte[srcData.length];
        int i, j, srcOff, dstOff;
        srcOff = 0;
        dstOff = 0;

        // rotate Y
        for (j = 0; j < srcWidth; j++) {
            srcOff = 0;
            for (i = 0; i < srcHeight; i++) {
                dstData[dstOff] = srcData[srcOff+j];
                ++dstOff;
                srcOff += srcWidth;
            }
        }
        // rotate UV
        for (j = 0; j < srcUVWidth; j=j+2) {
            srcOff = srcUVOffset;
            for (i = 0; i < srcUVHeight; i++) {
                dstData[dstOff] = srcData[srcOff+j];
                dstData[dstOff+1] = srcData[srcOff+j+1];
                dstOff += 2;
                srcOff += srcUVWidth;
            }
        }
        return dstData;
    }


    /**
     * 0 and 360 return the input array itself, 90 makes one rotateYuv90 pass, 180 makes two, and
     * any other angle uses the mirrored version.
     */
    private static byte[] rotateYuv(byte[] input, int width, int height, int angle) {
        byte[] out;
        if(angle==0||angle==360){
            out = input;
        }else if(angle== 90){
            out = rotateYuv90(input, width, height);
        }else if(angle == 180){
            out = rotateYuv90(rotateYuv90(input, width, height), width, height);
        }else{
            out = rotateYuv90Mirror(input, width, height);
        }
        return out;
    }

    /**
     * Counterpart of rotateYuv: 90 and 180 use rotateYuv90Mirror, and any other nonzero angle uses
     * rotateYuv90.
     */
    private static byte[] rotateYuvMirror(byte[] input, int width, int height, int angle) {
        byte[] out;
        if(angle==0||angle==360){
            out = input;
        }else if(angle== 90){
            out = rotateYuv90Mirror(input, width, height);
        }else if(angle == 180){
            out = rotateYuv90Mirror(rotateYuv90Mirror(input, width, height), width, height);
        }else{
            out = rotateYuv90(input, width, height);
        }
        return out;
    }

    /**
     * Like rotateYuv90, but each source row is read from its right end, so a 2x2 luma plane a b /
     * c d becomes b d a c, and chroma pairs are taken from the right with their byte order kept.
     */
    private static byte[] rotateYuv90Mirror(byte[] input, int width, int height) {
        int srcUVWidth, srcUVHeight;
        if (width == 0 && height == 0) {
            srcUVWidth = srcUVHeight = 0;
        } else {
            srcUVWidth = width;
            srcUVHeight = height >> 1;
        }
        int srcUVOffset = width*height;
        byte[] dstData = new byte[input.length];
        int i, j, srcOff, dstOff;
        srcOff = 0;
        dstOff = 0;

        // rotate Y
        for (j = 0; j < width; j++) {
            srcOff = width - 1;
            for (i = 0; i < height; i++) {
                dstData[dstOff] = input[srcOff-j];
                ++dstOff;
                srcOff += width;
            }
        }
        // rotate UV
        for (j = 0; j < srcUVWidth; j+=2) {
            srcOff = srcUVOffset + width -1;
            for (i = 0; i < srcUVHeight; i++) {
                dstData[dstOff] = input[srcOff-j-1];
                dstData[dstOff+1] = input[srcOff-j];
                dstOff += 2;
                srcOff += srcUVWidth;
            }
        }
        return dstData;
    }

    /**
     * Reads NV21 bytes from the nv21 array and writes one opaque ARGB int per pixel into argb,
     * using fixed-point coefficients scaled by 1024.
     */
    public static void argbToNv21(int[] argb, byte[] nv21, int width, int height) {
        int frameSize = width * height;
        int yIndex = 0;
        int val;
        int yp, uvp, u = 0, v = 0;
        int argbIndex = 0;
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows, hence j >> 1.
            uvp = frameSize + (j >> 1) * width;
            for (int i = 0; i < width; i++) {
                yp = (nv21[argbIndex] & 0xff) - 16;
                if (yp < 0) {
                    yp = 0;
                }
                // One V,U pair, V first, is read on each even column and reused for the odd column
                // after it.
                if ((i & 1) == 0) {
                    v = (nv21[uvp++] & 0xff) - 128;
                    u = (nv21[uvp++] & 0xff) - 128;
                }
                int y1192 = 1192 * yp;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // Each channel is clamped to 18 bits, 0 to 262143.
                if (r < 0)
                    r = 0;
                else if (r > 262143)
                    r = 262143;
                if (g < 0)
                    g = 0;
                else if (g > 262143)
                    g = 262143;
                if (b < 0)
                    b = 0;
                else if (b > 262143)
                    b = 262143;
                // The shifts move each channel's top 8 of 18 bits into place: r << 6 to bits
                // 16-23, g >> 2 to bits 8-15, b >> 10 to bits 0-7.
                val = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                argb[yIndex++] = val;
                argbIndex++;
            }
        }
    }

    /**
     * Copies the luma plane, then splits the bytes after it: bytes at even offsets go to
     * frameSize*5/4 onward and bytes at odd offsets to frameSize onward, so for a 4x2 frame
     * i420[8], [10] land at nv21[10], [11] and i420[9], [11] at nv21[8], [9].
     */
    private static void i420ToNv21Layout(byte[] i420, byte[] nv21, int width, int height){
        // A null array makes the method return without writing anything.
        if(i420 == null || nv21 == null){
            return;
        }
        int frameSize = width * height;
        for(int i = 0; i < frameSize; i++){
            nv21[i] = i420[i];
        }

        int remainderIndex = 0, temp = 0;
        for(int i = 0; i < frameSize/2; i+=2){
            temp = i + frameSize;
            nv21[remainderIndex+frameSize*5/4] = i420[temp];
            remainderIndex++;
        }

        remainderIndex = 0;
        for(int i = 1; i < frameSize/2; i+=2){
            temp = i + frameSize;
            nv21[remainderIndex+frameSize] = i420[temp];
            remainderIndex++;
        }
    }

    /**
     * The same even/odd split, but the output size base is width*width*3/4, while source chroma
     * still starts at width*height.
     */
    private static void i420ToNv21Flipped(byte[] i420, byte[] nv21, int width, int height){
        if(i420 == null || nv21 == null){
            return;
        }
        int i, j;
        final int i420ySize = width*height;
        final int nv21ySize = width*width*3/4;
        for(i = 0; i < nv21ySize; i++){
            nv21[i] = i420[i];
        }
        for(i = 0, j = 0; i < nv21ySize/2; i+=2,j++){
            nv21[j + nv21ySize * 5/4] = i420[i + i420ySize];
        }
        for(i = 1, j = 0; i < nv21ySize/2; i+=2, j++){
            nv21[j + nv21ySize ] = i420[i + i420ySize];
        }
    }

    /**
     * Reads packed ARGB ints from argb and writes luma per pixel into nv21, with V written from
     * frameSize onward and U from halfway through the remaining bytes.
     */
    private void nv21ToArgb(byte[] nv21, int[] argb, int width, int height) {
        int frameSize = width * height;
        int vIndex = frameSize;
        int uvIndex = frameSize + (nv21.length - frameSize) / 2;
        int a, R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                a = (argb[index] & 0xff000000) >> 24; // a is not used obviously
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;

                // well known RGB to YUV algorithm
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                V = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                U = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // chroma is sampled on every other pixel of every other row
                nv21[index] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
                if (j % 2 == 0 && index % 2 == 0) {
                    nv21[vIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    nv21[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }
                index++;
            }
        }
    }


    /**
     * Picks the size with the height closest to height among sizes whose aspect ratio is within
     * 0.1 of width/height: for 1280x720, 1920x1080 passes with a gap of 360, 1280x720 wins with 0,
     * and 640x480 is skipped.
     */
    private Camera.Size chooseBestSize(List<Camera.Size> choices, int width, int height) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) width / height;
        if (choices == null)
            return null;

        double minDiff = Double.MAX_VALUE;
        int targetHeight = height;
        Camera.Size optimalSize = null;
        for (Camera.Size size : choices) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            // Strict less-than keeps the first of equally close sizes.
            if (Math.abs(size.height - targetHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight);
            }
        }

        // When no size passes the ratio test, the closest height overall is chosen instead; a null
        // list returns null earlier.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : choices) {
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            }
        }

        return optimalSize;
    }

    /**
     * Sets the crop target that onPreviewFrame uses; 0 for either value gives the default square
     * crop.
     */
    public void setPreviewSize(int previewWidth, int previewHeight) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }
}
