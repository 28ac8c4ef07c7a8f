/*
 * Converts between packed ARGB integers and a perceptual color described by hue, chroma, lightness
 * and derived coordinates. fromInt runs a forward pipeline: it linearizes the channels, maps them
 * to XYZ and then to cone responses, applies the viewing-condition discount and a compressive
 * nonlinearity, and derives hue, lightness and chroma from opponent signals. toInt walks the same
 * steps backwards from the stored hue, chroma and lightness, so the other three fields play no
 * part in it. fromInt and fromJch fix ViewingConditions.DEFAULT, while toInt takes the conditions
 * as a parameter.
 */
package color.cam16;

import android.graphics.Color;

import color.ColorConverter;

public final class Cam16Color {

	/**
	 * The fourth field receives j*1.7/(1+0.007j) from both factories; for lightness 50 that is
	 * 85/1.35, about 62.96. The last two fields are log-compressed colorfulness, split by hue into
	 * cosine and sine parts.
	 */
	public final float hue, chroma, lightness, brightness, redGreenAxis, yellowBlueAxis;

	public Cam16Color(float hue,
					  float chroma,
					  float lightness,
					  float brightness,
					  float redGreenAxis,
					  float yellowBlueAxis) {
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.brightness = brightness;
		this.redGreenAxis = redGreenAxis;
		this.yellowBlueAxis = yellowBlueAxis;
	}

	public int toInt(ViewingConditions vc) {

		final float alpha =
				(chroma == 0f || lightness == 0f) ? 0f : chroma / (float) Math.sqrt(lightness / 100.0);
		final float t =
				(float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73), 1.1111111111111112);
		final double hueRadian = hue * (float) Math.PI / 180f;
		final float eHue =
				0.25f * (float) (Math.cos(hueRadian + 2.0) + 3.8);
		final float ac =
				vc.aw
						* (float) Math.pow(lightness / 100.0, 1.0 / vc.c / vc.z);
		final float p1 = eHue * (50000f / 13f) * vc.nc * vc.ncb;
		final float p2 = ac / vc.nbb;
		final float hSin = (float) Math.sin(hueRadian);
		final float hCos = (float) Math.cos(hueRadian);
		final float gamma =
				23f * (p2 + 0.305f) * t / (23f * p1 + 11f * t * hCos + 108f * t * hSin);
		final float a = gamma * hCos;
		final float b = gamma * hSin;
		// These three lines rebuild the compressed cone signals from the achromatic term p2 and
		// the opponent pair a, b.
		final float rA = (460f * p2 + 451f * a + 288f * b) / 1403f;
		final float gA = (460f * p2 - 891f * a - 261f * b) / 1403f;
		final float bA = (460f * p2 - 220f * a - 6300f * b) / 1403f;
		// Clamping the base at 0 keeps pow from returning NaN when |rA| reaches 400 or more and
		// the denominator turns negative. The exponent 2.3809… is 1/0.42, which undoes the 0.42
		// power in fromInt, and signum restores the sign that abs dropped.
		float rCBase = (float) Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
		float rC = Math.signum(rA) * (100f / vc.fl)
				* (float) Math.pow(rCBase, 2.380952380952381);
		float gCBase = (float) Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
		float gC = Math.signum(gA) * (100f / vc.fl)
				* (float) Math.pow(gCBase, 2.380952380952381);
		float bCBase = (float) Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
		float bC = Math.signum(bA) * (100f / vc.fl)
				* (float) Math.pow(bCBase, 2.380952380952381);
		// Dividing by rgbD removes the discount that fromInt multiplied in, before the cone
		// signals return to XYZ.
		final float rF = rC / vc.rgbD[0];
		final float gF = gC / vc.rgbD[1];
		final float bF = bC / vc.rgbD[2];
		float x = Cam16Math.CONE_TO_XYZ[0][0] * rF + Cam16Math.CONE_TO_XYZ[0][1] * gF + Cam16Math.CONE_TO_XYZ[0][2] * bF;
		float y = Cam16Math.CONE_TO_XYZ[1][0] * rF + Cam16Math.CONE_TO_XYZ[1][1] * gF + Cam16Math.CONE_TO_XYZ[1][2] * bF;
		float z = Cam16Math.CONE_TO_XYZ[2][0] * rF + Cam16Math.CONE_TO_XYZ[2][1] * gF + Cam16Math.CONE_TO_XYZ[2][2] * bF;
		return ColorConverter.xyzToArgb(x, y, z);
	}

	public static Cam16Color fromInt(int argb) {
		ViewingConditions vc = ViewingConditions.DEFAULT;
		final float redL = Cam16Math.linearize(Color.red(argb));
		final float greenL = Cam16Math.linearize(Color.green(argb));
		final float blueL = Cam16Math.linearize(Color.blue(argb));

		final float x = Cam16Math.RGB_TO_XYZ[0][0] * redL + Cam16Math.RGB_TO_XYZ[0][1] * greenL + Cam16Math.RGB_TO_XYZ[0][2] * blueL;
		final float y = Cam16Math.RGB_TO_XYZ[1][0] * redL + Cam16Math.RGB_TO_XYZ[1][1] * greenL + Cam16Math.RGB_TO_XYZ[1][2] * blueL;
		final float z = Cam16Math.RGB_TO_XYZ[2][0] * redL + Cam16Math.RGB_TO_XYZ[2][1] * greenL + Cam16Math.RGB_TO_XYZ[2][2] * blueL;

		float[] inputXYZ = new float[]{x, y, z};

		final float rT = Cam16Math.XYZ_TO_CONE[0][0] * inputXYZ[0] + Cam16Math.XYZ_TO_CONE[0][1] * inputXYZ[1] + Cam16Math.XYZ_TO_CONE[0][2] * inputXYZ[2];
		final float gT = Cam16Math.XYZ_TO_CONE[1][0] * inputXYZ[0] + Cam16Math.XYZ_TO_CONE[1][1] * inputXYZ[1] + Cam16Math.XYZ_TO_CONE[1][2] * inputXYZ[2];
		final float bT = Cam16Math.XYZ_TO_CONE[2][0] * inputXYZ[0] + Cam16Math.XYZ_TO_CONE[2][1] * inputXYZ[1] + Cam16Math.XYZ_TO_CONE[2][2] * inputXYZ[2];

		final float rD = vc.rgbD[0] * rT;
		final float gD = vc.rgbD[1] * gT;
		final float bD = vc.rgbD[2] * bT;
		final float rAF = (float) Math.pow(vc.fl * Math.abs(rD) / 100.0, 0.42);
		final float gAF = (float) Math.pow(vc.fl * Math.abs(gD) / 100.0, 0.42);
		final float bAF = (float) Math.pow(vc.fl * Math.abs(bD) / 100.0, 0.42);
		// The compression maps any magnitude into (-400, 400) while keeping the sign of each
		// adapted cone signal.
		final float rA = Math.signum(rD) * 400f * rAF / (rAF + 27.13f);
		final float gA = Math.signum(gD) * 400f * gAF / (gAF + 27.13f);
		final float bA = Math.signum(bD) * 400f * bAF / (bAF + 27.13f);
		final float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11f;
		final float b = (float) (rA + gA - 2.0 * bA) / 9f;
		final float u = (20f * rA + 20f * gA + 21f * bA) / 20f;
		final float p2 = (40f * rA + 20f * gA + bA) / 20f;
		final float atan2 = (float) Math.atan2(b, a);
		final float atanDegrees = atan2 * 180f / (float) Math.PI;
		// atan2 yields -180 to 180 degrees, so negatives are shifted by 360 into [0, 360); for
		// example, -90 becomes 270.
		final float hue =
				atanDegrees < 0f
						? atanDegrees + 360f
						: atanDegrees >= 360f
						? atanDegrees - 360f
						: atanDegrees;
		final float hueRadians = hue * (float) Math.PI / 180f;
		final float ac = p2 * vc.nbb;

		final float j =
				100f * (float) Math.pow(ac / vc.aw, vc.c * vc.z);
		final float q =
				(4f / vc.c) * (float) Math.sqrt(j / 100f) * (vc.aw + 4f) * (vc.flRoot);
		// Hues under 20.14 gain 360 before the eccentricity cosine. Because cos repeats every 360
		// degrees, this gives the same value as the plain hue, as toInt computes it.
		final float huePrime = (hue < 20.14) ? hue + 360f : hue;
		final float eHue =
				0.25f * (float) (Math.cos(huePrime * Math.PI / 180f + 2f) + 3.8);
		final float p1 =
				eHue * (50000f / 13f) * vc.nc * vc.ncb;
		final float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
		final float alpha =
				(float) Math.pow(t, 0.9)
						* (float) Math.pow(1.64 - Math.pow(0.29, vc.n), 0.73);
		final float c = alpha * (float) Math.sqrt(j / 100.0);
		final float m = c * vc.flRoot;
		final float s = 50f * (float) Math.sqrt((alpha * vc.c) / (vc.aw + 4f));
		// 43.85965 is about 1/0.0228, so mstar stays close to m for small m.
		final float mstar = (float) Math.log(1f + 0.0228f * m) * 43.85965f;
		final float astar = mstar * (float) Math.cos(hueRadians);
		final float bstar = mstar * (float) Math.sin(hueRadians);

		return new Cam16Color(hue, c, j, j * 1.7f / (1f + 0.007f * j), astar, bstar);
	}

	/** Creates a color from lightness, chroma and hue in degrees, in the default viewing conditions. */
	public static Cam16Color fromJch(float lightness, float chroma, float hue) {
		// Fills the fields from j and c directly, without the cone model. The hue is stored as
		// given, with no wrap into [0, 360).
		ViewingConditions vc = ViewingConditions.DEFAULT;
		final float j = lightness, c = chroma;
		final float alpha = vc.c;

		final float q = (4f / alpha) * ((float) Math.sqrt(j / 100.0)) * (vc.aw + 4f) * (vc.flRoot);

		final float m = c * vc.flRoot;
		final float alphaNew =
				c / (float) Math.sqrt(j / 100.0);
		final float s = 50f * (float) Math.sqrt((alphaNew * vc.c) / (vc.aw + 4f));
		final float mstar = (float) Math.log(1.0 + 0.0228 * m) * 43.85965f;
		final float astar = mstar * (float) Math.cos(hue * (float) Math.PI / 180f);
		final float bstar = mstar * (float) Math.sin(hue * (float) Math.PI / 180f);

		return new Cam16Color(hue, c, j, j * 1.7f / (1f + 0.007f * j), astar, bstar);
	}
}
