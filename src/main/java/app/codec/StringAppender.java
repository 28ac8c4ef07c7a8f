/*
 * Appends length-prefixed strings to a caller's builder: "abc" becomes "3:abc", so joined entries
 * stay splittable.
 */
package app.codec;

import java.io.Serializable;

public final class StringAppender implements ValueCodec.ValueSink
{
	public final StringBuilder builder;

	public StringAppender( StringBuilder builder )
	{
		this.builder = builder;
	}

	/** Appends the string prefixed with its length. */
	@Override
	public final void appendValue( Serializable value )
	{
		String obtained = (String)value;
		builder.append( obtained.length() + ":" + obtained );
	}
}
