/*
 * Pairs a name with a value cast unchecked to T.
 */
package app.codec;

public final class NamedValue<T>
{
	public final T value;
	public final String name;

	public NamedValue( Object value, String name )
	{
		this.name = name;
		this.value = (T)value;
	}
}
