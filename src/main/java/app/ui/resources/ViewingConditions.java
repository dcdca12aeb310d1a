/*
 * Holds precomputed color-appearance viewing parameters. DEFAULT is built once at class load from
 * the white point, background luminance and XYZ-to-RGB matrix held in ProductViewModelFactory: the
 * white point is converted to RGB, discounted, compressed and combined into an achromatic
 * response.
 */
package app.ui.resources;

/**
 * Color viewing conditions.
 */
public final class ViewingConditions {

    public final float whitePointBrightness;
    public final float backgroundLuminanceRatio;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float nonlinearityExponent;
    public final float luminanceAdaptation;
    public final float[] rgbDiscountFactors;
    public final float impactFactor;
    public final float chromaticFactor;
    public final float luminanceAdaptationRoot;

    /**
     * Depends on ProductViewModelFactory's static values, which are read when this class is first
     * initialized.
     */
    public static final ViewingConditions DEFAULT;

    static {
        float[] whitePoint = ProductViewModelFactory.whitePoint;

        // 63.66197723675813 is 200 / PI
        float adaptingLuminance = (float) (ProductViewModelFactory.backgroundY() * 63.66197723675813D / 100.0D);
        final float[][] a = ProductViewModelFactory.xyzToRgb;
        float[] xyz = whitePoint;
        // Each channel is one row of the matrix dotted with the white point's XYZ, which gives the
        // white point in RGB.
        float rW = (a[0][0] * xyz[0]) + (a[0][1] * xyz[1]) + (a[0][2] * xyz[2]);
        float gW = (a[1][0] * xyz[0]) + (a[1][1] * xyz[1]) + (a[1][2] * xyz[2]);
        float bW = (a[2][0] * xyz[0]) + (a[2][1] * xyz[1]) + (a[2][2] * xyz[2]);

        // The condition compares two constants and is always true, so impactFactor is always 0.69.
        final float impactFactor = 1.0F >= 0.9D ? 0.69F : 0.655F;
        final float chromaticFactor = 1.0F;

        // Degree of adaptation, clamped to [0, 1].
        float d = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;

        d = Math.min(Math.max(d, 0.0F), 1.0F);

        // Blends the full discount 100/rW with no discount, 1, weighted by d: d = 1 gives 100/rW
        // and d = 0 gives 1.
        float d_rgb_r = 100.0F / rW * d + 1.0F - d;
        float d_rgb_g = 100.0F / gW * d + 1.0F - d;
        float d_rgb_b = 100.0F / bW * d + 1.0F - d;
        float[] rgbDiscountFactors = {d_rgb_r, d_rgb_g, d_rgb_b};

        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        // With k = 1/(5La + 1), this is k^4·La + 0.1·(1 − k^4)^2·cbrt(5La); for La = 0, k is 1 and
        // the result is 0.
        float luminanceAdaptation =
                k * k * k * k * adaptingLuminance
                        + 0.1f * (1 - k * k * k * k) * (1 - k * k * k * k) * (float) Math.cbrt(adaptingLuminance * 5.0D);
        float luminanceAdaptationRoot = (float) Math.pow(luminanceAdaptation, 1 / (float) 4.0);

        // Ratio of background Y to white point Y; it is used for z and the induction factors and
        // is also stored as is.
        final float backgroundLuminanceRatio = ProductViewModelFactory.backgroundY() / whitePoint[1];

        float z = (float) Math.sqrt(backgroundLuminanceRatio) + 1.48F;
        // Brightness induction and chromatic induction share this one value, 0.725 divided by the
        // ratio raised to the power 0.2.
        float nbb = 0.725F / (float) Math.pow(backgroundLuminanceRatio, 0.2D);
        final float brightnessInduction = nbb;
        final float chromaticInduction = nbb;

        // Each discounted, luminance-adapted white channel, scaled by 1/100, is raised to 0.42
        // before compression.
        float r_scaled =
                (float)
                        Math.pow(d_rgb_r * luminanceAdaptation * rW / 100.0D, 0.42D);
        float g_scaled =
                (float)
                        Math.pow(d_rgb_g * luminanceAdaptation * gW / 100.0D, 0.42D);
        float b_scaled =
                (float)
                        Math.pow(d_rgb_b * luminanceAdaptation * bW / 100.0D, 0.42D);

        // Compresses each channel as 400x / (x + 27.13), so the response stays below 400 for any
        // non-negative x.
        float ra =
                (400 * r_scaled) / (r_scaled + (float) 27.13);
        float ga =
                (400 * g_scaled) / (g_scaled + (float) 27.13);
        float ba =
                (400 * b_scaled) / (b_scaled + (float) 27.13);

        // Weights red twice and blue by 0.05, then scales the sum by the brightness induction
        // factor.
        float achromaticResponseW =
                (2 * ra + ga + ((float) 0.05 * ba)) * nbb;

        // Arguments bind by position, so the achromatic response fills whitePointBrightness and z
        // fills nonlinearityExponent.
        DEFAULT =
                new ViewingConditions(
                        backgroundLuminanceRatio,
                        achromaticResponseW,
                        brightnessInduction,
                        chromaticInduction,
                        impactFactor,
                        chromaticFactor,
                        rgbDiscountFactors,
                        luminanceAdaptation,
                        luminanceAdaptationRoot,
                        z
                );
    }

    public ViewingConditions(
            float backgroundLuminanceRatio,
            float whitePointBrightness,
            float brightnessInduction,
            float chromaticInduction,
            float impactFactor,
            float chromaticFactor,
            float[] rgbDiscountFactors,
            float luminanceAdaptation,
            float luminanceAdaptationRoot,
            float nonlinearityExponent
    ) {
        this.backgroundLuminanceRatio = backgroundLuminanceRatio;
        this.whitePointBrightness = whitePointBrightness;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.impactFactor = impactFactor;
        this.chromaticFactor = chromaticFactor;
        this.rgbDiscountFactors = rgbDiscountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearityExponent = nonlinearityExponent;
    }
}
