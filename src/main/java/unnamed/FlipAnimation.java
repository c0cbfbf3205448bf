/*
 * Animation that flips a view in 3D about the X or Y axis around a given center, using a Camera
 * created in initialize. applyTransformation reports each frame's progress to an optional listener
 * and fires onMidway once after halfway. The angle is folded back by 180 degrees past the
 * midpoint, and depth pushes the view away most at halfway.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {

	public static final int DIRECTION_FORWARD = 1;
	public static final int DIRECTION_BACKWARD = 2;
	public static final int ROTATION_X = 1;
	public static final int ROTATION_Y = 2;
	private final float centerX;
	private final float centerY;
	private final int direction;
	private final float depth;
	/**
	 * Null until initialize runs.
	 */
	private Camera camera;
	private int axis = ROTATION_Y;
	private FlipListener listener;
	/**
	 * Set once onMidway has fired, so it fires at most once per instance.
	 */
	private boolean flipped = false;

	public interface FlipListener {
		void onProgress(float progress);
		void onMidway();
	}

	public FlipAnimation(float centerX, float centerY, float depth, int direction) {
		this.centerX = centerX;
		this.centerY = centerY;
		this.direction = direction;
		this.depth = depth;
	}

	public void setAxis(int axis) {
		this.axis = axis;
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera();
	}

	public void setListener(FlipListener listener) {
		this.listener = listener;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		if (listener != null) {
			listener.onProgress(interpolatedTime);
			if (interpolatedTime > 0.5f && !flipped) {
				flipped = true;
				listener.onMidway();
			}
		}
		// 正向从0°转到180°，反向从360°转到180°
		float fromDegrees = 0f;
		float toDegrees = 0f;
		if (direction == DIRECTION_FORWARD) {
			fromDegrees = 0;
			toDegrees = 180;
		} else if (direction == DIRECTION_BACKWARD) {
			fromDegrees = 360;
			toDegrees = 180;
		}
		// Forward at t=0.25 gives 45 degrees; backward at t=0.25 gives 360-90=270... see next.
		float rotateDegrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

		// 过半之后角度减去180°
		boolean rotateUpside = (interpolatedTime > 0.5f);
		if (rotateUpside) {
			// Forward at t=0.75 goes from 135 to -45 degrees, and backward goes from 225 to 45, so
			// the second half shows the view unmirrored.
			rotateDegrees -= 180;
		}

		// z goes 0 at t=0, 0.5 at t=0.5, back to 0 at t=1, so translateZ peaks at depth/2.
		final float z = 0.5f - Math.abs(interpolatedTime - 0.5f);
		final float translateZ = depth * z;

		final Matrix matrix = t.getMatrix();

		camera.save();
		camera.translate(0.0F, 0.0F, -translateZ);
		if (axis == ROTATION_X) {
			camera.rotateX(rotateDegrees);
		} else if (axis == ROTATION_Y) {
			camera.rotateY(rotateDegrees);
		}
		camera.getMatrix(matrix);
		camera.restore();

		// Moves the rotation pivot from the view's origin to (centerX, centerY).
		matrix.preTranslate(-centerX, -centerY);
		matrix.postTranslate(centerX, centerY);
	}

}
