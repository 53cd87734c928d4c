package app.interpolation;

import android.view.animation.Interpolator;

/**
 * Interpolator that approximates a list of values piecewise linearly.
 */
public abstract class PiecewiseInterpolator implements Interpolator {
  public final float[] values;
  public final float step;

  public PiecewiseInterpolator(float[] values) {
    this.values = values;
    // Needs at least two values: with one the divisor is zero and step becomes infinite, with none
    // the array index fails later. Four values give step 1/3.
    step = 1 / ((float)values.length - 1);
  }

  // Linear interpolation between the two neighbouring values
  @Override public float getInterpolation(float position) {
    // Positions at or past the ends return 1 and 0 directly, not the first and last values.
    if (position >= 1) return 1;

    if (position <= 0) return 0;

    // Clamped to length - 2 so values[index + 1] stays in range; with four values and position
    // 0.999, index is 2.
    int index = Math.min((int)(position * (values.length - 1)), values.length - 2);

    // Fraction of the way through the current segment, from 0 to 1. With four values and position
    // 0.5, index is 1 and pos is 0.5.
    float pos = (position - index * step) / step;
    return values[index] + (values[index + 1] - values[index]) * pos;
  }
}
