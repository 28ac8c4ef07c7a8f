/*
 * Exposes a public static array holding one int constant.
 */
package app.resources;

public final class ResourceIds
{
	public static final int[] ids = {
		0x7f040168
	};
}
