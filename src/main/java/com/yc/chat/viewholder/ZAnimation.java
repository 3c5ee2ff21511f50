/*
 * Spins a view one full turn about its vertical axis over the animation's run. initialize stores
 * the view's center. Each frame rotates with a Camera and shifts the matrix, so the turn happens
 * around that center rather than the left edge.
 */
package com.yc.chat.viewholder;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ZAnimation extends Animation {

    public Camera camera = new Camera();
    public int centerX;
    public int centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        // save and restore undo this frame's rotation on the shared Camera, so the angles do not
        // add up from frame to frame.
        camera.save();
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
