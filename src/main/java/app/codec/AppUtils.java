/*
 * Holds stateless helpers: bit interleaving on the even and odd positions of ints and longs, byte
 * concatenation, a SHA-256 challenge from a checked verifier, JSON parsing and hand-built JSON
 * text, name escaping and joining, and copying a URI's content into the cache directory. Three
 * emit methods share one AtomicInteger and one errors object. Only the call that moves the counter
 * off zero delivers; a call that finds it non-zero either increments it or does nothing. The
 * instance methods implement the listed interfaces, mostly with fixed results, plus a stream
 * reader, a UTF-8 writer and a language-code lookup.
 */
package app.codec;

import A5.u620;

import D1.u52d;

import J2.u8b3;

import S8.u52e;

import fa.u58f;

import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.u52f;
import com.google.gson.u560;
import com.google.gson.u782;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import lb.u79e;

import org.json.JSONArray;
import org.json.JSONException;

import types.u588;

import z3.u78b;

/**
 * No instance fields exist, so one instance can serve every implemented interface at once.
 */
public class AppUtils implements F1.u37f, u8b3, f7.u37f, u78b
{

	/** Returns the concatenation of the given byte arrays. */
	public static byte[] concatBytes( byte[][] arrays )
	{
		// A null element throws NullPointerException here, and a total above Integer.MAX_VALUE
		// wraps negative and makes allocate throw.
		int length = 0;
		for( byte[] array : arrays )
		{
			length += array.length;
		}
		byte[] output;
		// A single input is returned as the same array, not a copy, so writes to either are
		// shared. Example: {[1,2],[3]} gives [1,2,3].
		if( arrays.length == 0 )
			output = new byte[ 0 ];
		else if( arrays.length == 1 )
			output = arrays[ 0 ];
		else
		{
			ByteBuffer buffer = ByteBuffer.allocate( length );
			for( byte[] array : arrays )
			{
				buffer.put( array );
			}
			output = buffer.array();
		}
		return output;
	}

	/**
	 * Builds a newline-ended report of the value's text, hash and class, then an fqName line and a
	 * class line for each link from ރ() through Ԭ_2() until null.
	 */
	public static final String dumpClassInfo( u79e code )
	{
		StringBuilder stringBuilder = new StringBuilder();
		appendLine( "type: " + code, stringBuilder );
		appendLine( "hashCode: " + code.hashCode(), stringBuilder );
		appendLine( "javaClass: " + code.getClass().getCanonicalName(), stringBuilder );
		for( u588 item = code.ރ(); item != null; item = item.Ԭ_2() )
		{
			String itemName = "fqName: ".concat( Wa.u529.Ϳ.ސ( item ) );
			appendLine( itemName, stringBuilder );
			appendLine( "javaClass: " + item.getClass().getCanonicalName(), stringBuilder );
		}
		String string = stringBuilder.toString();
		return string;
	}

	public static final void appendLine( String line, StringBuilder builder )
	{
		builder.append( line );
		builder.append( '\n' );
	}

	/** Spreads the low 16 bits out to the even bit positions. */
	public static int spreadBits16( int bits )
	{
		// Each step moves groups of 8, 4, 2 and then 1 bits left by the group size and masks out
		// the gaps. Example: 0b1011 becomes 0b01000101 (0x45); bits above 16 are dropped.
		int x = bits & 0xffff;
		x = (x | (x << 8)) & 0x00ff00ff;    // 0b00000000_11111111_00000000_11111111,
		x = (x | (x << 4)) & 0x0f0f0f0f;    // 0b00001111_00001111_00001111_00001111,
		x = (x | (x << 2)) & 0x33333333;    // 0b00110011_00110011_00110011_00110011,
		x = (x | (x << 1)) & 0x55555555;    // 0b01010101_01010101_01010101_01010101,
		return x;
	}

	/** Spreads the low 16 bits to the even bits of the low word and the high 16 bits to the even bits of the high word. */
	public static long spreadBitsToLong( int i )
	{
		// Each t/x pair is a delta swap: t marks mask positions whose partner s bits higher
		// differs, and XOR with t and t<<s exchanges the two. Swaps of 8, 4, 2 and 1 put bit k of
		// the low half at 2k and bit k of the high half at 2k+1.
		int t = ( ( i >>> 8 ) ^ i ) & 0xff00;
		int x = i ^ ( t ^ ( t << 8 ) );
		t = ( ( x >>> 4 ) ^ x ) & 0xf000f0;
		x = x ^ ( t ^ ( t << 4 ) );
		t = ( ( x >>> 2 ) ^ x ) & 0xc0c0c0c;
		x = x ^ ( t ^ ( t << 2 ) );
		t = ( ( x >>> 1 ) ^ x ) & 0x22222222;
		x = x ^ ( t ^ ( t << 1 ) );
		// Example: 0x00010003 gives 0x0000000100000005.
		return ( ( x >>> 1 ) & 0x55555555L ) << 32 | ( x & 0x55555555L );
	}

	/** Spreads the low 32 bits into longs[index] and the high 32 bits into longs[index + 1], each on the even bit positions. */
	public static void splitBits64( int index, long bits, long[] longs )
	{
		// The same delta swaps on 64 bits, starting at 16, interleave the two words; longs must
		// have room at index + 1. Example: 0x0000000200000001 stores 1 and 4.
		long t = ( ( bits >>> 16 ) ^ bits ) & 0xffff0000L;
		long x = bits ^ ( t ^ ( t << 16 ) );
		t = ( ( x >>> 8 ) ^ x ) & 0xff000000ff00L;
		x = x ^ ( t ^ ( t << 8 ) );
		t = ( ( x >>> 4 ) ^ x ) & 0xf000f000f000f0L;
		x = x ^ ( t ^ ( t << 4 ) );
		t = ( ( x >>> 2 ) ^ x ) & 0xc0c0c0c0c0c0c0cL;
		x = x ^ ( t ^ ( t << 2 ) );
		t = ( ( x >>> 1 ) ^ x ) & 0x2222222222222222L;
		x = x ^ ( t ^ ( t << 1 ) );
		longs[ index ] = x & 0x5555555555555555L; // 0b01010101...
		longs[ index + 1 ] = ( x >>> 1 ) & 0x5555555555555555L; // 0b01010101...
	}

	/** Spreads the low 8 bits out to the even bit positions. */
	public static int spreadBits8( int bits )
	{
		int x = bits & 0xff;
		x = (x | (x << 4)) & 0x0f0f;    // 0b00001111_00001111;
		x = (x | (x << 2)) & 0x3333;    // 0b00110011_00110011;
		x = (x | (x << 1)) & 0x5555;    // 0b01010101_01010101;
		return x;
	}

	/**
	 * Rejects a bad verifier before hashing. A 32-byte digest encodes to 43 unpadded characters.
	 */
	public static final String codeChallenge( String codeVerifier )
	{
		u58f.Ԭ( codeVerifier, "codeVerifier" );
		if( !isValidCodeVerifier( codeVerifier ) )
		{
			throw new c2.u588( "Invalid Code Verifier." );
		}
		else
		{
			String challenge;
			try
			{
				byte[] bytes = codeVerifier.getBytes( xb.u37f.ԩ );
				u58f.ԫ( bytes, "(this as java.lang.String).getBytes(charset)" );
				MessageDigest messageDigest = MessageDigest.getInstance( "SHA-256" );
				messageDigest.update( bytes, 0, bytes.length );
				byte[] digest = messageDigest.digest();
				// Flags 11 combine URL_SAFE, NO_PADDING and NO_WRAP, so the text has no '=' and no
				// line breaks.
				challenge = Base64.encodeToString( digest, 11 );
				u58f.ԫ( challenge, "{\n      // try to generate challenge with S256\n      val bytes: ByteArray = codeVerifier.toByteArray(Charsets.US_ASCII)\n      val messageDigest = MessageDigest.getInstance(\"SHA-256\")\n      messageDigest.update(bytes, 0, bytes.size)\n      val digest = messageDigest.digest()\n\n      Base64.encodeToString(digest, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)\n    }" );
			}
			catch( Exception e )
			{
				// A hashing or charset failure is wrapped in the same exception type as an invalid
				// verifier.
				throw new c2.u588( e );
			}

			return challenge;
		}
	}

	/** Returns whether the code verifier is valid. */
	public static final boolean isValidCodeVerifier( String codeVerifier )
	{
		// The non-empty test is implied by the 43 minimum. Only letters, digits, '-', '.', '_' and
		// '~' pass, so 42 characters fail and 43 pass.
		return codeVerifier != null && codeVerifier.length() != 0 && codeVerifier.length() >= 43 && codeVerifier.length() <= 128 && Pattern.compile( "^[-._~A-Za-z0-9]+$" ).matcher( codeVerifier ).matches();
	}

	/**
	 * Only the call that finds wip at 0 runs errors.Ԫ. A later call just increments, so the active
	 * emitter finds a non-zero count when it decrements.
	 */
	public static void emitOnce( u52e observer, AtomicInteger wip, h9.u528 errors )
	{
		if( wip.getAndIncrement() == 0 )
			errors.Ԫ( observer );
	}

	public static void emitErrorOnce( Yb.u528 downstream, Throwable ex, AtomicInteger wip, h9.u528 errors ) {
		if ( errors.Ԩ( ex ) ) {
			if ( wip.getAndIncrement() == 0 ) {
				errors.ԫ( downstream );
			}
		}
	}

	public static void emitNext( Yb.u528 downstream, Object record, AtomicInteger wip, h9.u528 errors ) {
		if ( wip.get() == 0 ) {
			// While wip is non-zero this call delivers nothing; the CAS settles a race between
			// callers that both read 0.
			if ( wip.compareAndSet( 0, 1 ) ) {
				downstream.Ԫ( record );

				// If another call incremented wip during delivery, the count stays above 0 and
				// errors.ԫ runs here. Example: 0→1, emitErrorOnce bumps it to 2 and backs off, the
				// decrement leaves 1.
				if ( wip.decrementAndGet() == 0 ) return;

				errors.ԫ( downstream );
			}
		}
	}

	/**
	 * isEmpty stays true only if reader.ࡢ() itself reaches end of input, which tells an empty
	 * document from a truncated one.
	 */
	public static u52f parseJsonElement( x6.u37f reader )
	{
		boolean isEmpty = true;
		try
		{
			reader.ࡢ();
			isEmpty = false;
			return TypeAdapters.ދ.Ԩ( reader );
		}
		catch( EOFException e )
		{
			// An empty document yields the null element
			if( isEmpty )
				return com.google.gson.u588.ޢ;
			else
				throw new u782( e );
		}
		catch( x6.u52a e )
		{
			throw new u782( e );
		}
		catch( IOException e )
		{
			// EOFException is an IOException, so its catch must come first; other I/O failures get
			// a different type than syntax errors.
			throw new u560( e );
		}
		catch( NumberFormatException e )
		{
			throw new u782( e );
		}
	}

	/**
	 * Any failure, checked or not, leaves through rethrow without a throws clause.
	 */
	public static File copyUriToCacheFile( Context context, Uri photoUri ) {
		try {
			InputStream pictureInputStream = context.getContentResolver().openInputStream(photoUri);
			File easyImageCacheDirectory = new File( context.getCacheDir(), "EasyImage" );

			if ( !easyImageCacheDirectory.exists() )
				easyImageCacheDirectory.mkdirs();

			// Content URIs take the extension from the resolver's MIME type; other schemes take it
			// from the path. Example: image/jpeg gives ei_<millis>.jpg.
			File copiedFileInCache = new File( easyImageCacheDirectory, "ei_" + System.currentTimeMillis() + "." + ( u58f.Ϳ( photoUri.getScheme(), "content" ) ? MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(photoUri)) : MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(photoUri.getPath())).toString()) ) );
			copiedFileInCache.createNewFile();
			try {
				byte[] buffer = new byte[1024];
				FileOutputStream fos = new FileOutputStream(copiedFileInCache);

				// Copy the picture to the cached file
				int bytesRead = pictureInputStream.read(buffer);
				// read returns -1 at end of stream; with a non-empty buffer it never returns 0.
				while (bytesRead > 0) {
					fos.write(buffer, 0, bytesRead);
					bytesRead = pictureInputStream.read(buffer);
				}
				fos.close();

				pictureInputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
				throw rethrow(e);
			}
			return copiedFileInCache;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final String escapeIdentifier( Ua.u52b name )
	{
		if( !name.ޣ )
		{
			String text = name.ԩ();
			u58f.ԫ( text, "asString()" );
			if( !Wa.u58f.Ϳ.contains( text ) )
			{
				int length = text.length();

				// Any character besides a letter, digit or underscore forces backticks. Example:
				// foo_1 stays plain, my-name becomes `my-name`, and an empty name stays unquoted.
				for( int i = 0; i < length; ++i )
				{
					char c = text.charAt( i );
					if( !Character.isLetterOrDigit( c ) && c != '_' )
					{
						String quoted = name.ԩ();
						u58f.ԫ( quoted, "asString()" );
						return "`" + quoted + '`';
					}
				}

				String plain = name.ԩ();
				u58f.ԫ( plain, "asString()" );
				return plain;
			}

			// Keywords are always quoted
			String quoted = name.ԩ();
			u58f.ԫ( quoted, "asString()" );
			return "`" + quoted + '`';
		}

		String special = name.ԩ();
		u58f.ԫ( special, "asString()" );
		return special;
	}

	/**
	 * An empty list gives "". Example: [a, my-name] gives a.`my-name`. A non-Ua.u52b element fails
	 * with ClassCastException.
	 */
	public static final String joinNames( List names )
	{
		StringBuilder stringBuilder = new StringBuilder();
		for( Ua.u52b name : (List<Ua.u52b>)names )
		{
			if( stringBuilder.length() > 0 )
			{
				stringBuilder.append( "." );
			}
			stringBuilder.append( AppUtils.escapeIdentifier( name ) );
		}
		String string = stringBuilder.toString();
		return string;
	}

	/** Converts a JSONArray to a List&lt;String&gt;. */
	public static ArrayList toStringList( JSONArray array ) throws JSONException
	{
		// A null array gives null, not an empty list.
		if( array == null )
			return null;

		ArrayList list = new ArrayList();
		int countArray = array.length();

		for( int i = 0; i < countArray; i++ )
		{
			list.add( array.getString( i ) );
		}

		return list;
	}

	/** Gathers the even bits into the low half and the odd bits into the high half. */
	public static long unshuffleBits64( long bits )
	{
		// Runs the delta swaps of splitBits64 in reverse order. Each swap undoes itself, so even
		// bits gather low and odd bits gather high. Example: 0b10 becomes 0x100000000.
		long t = ( ( bits >>> 1 ) ^ bits ) & 0x2222222222222222L;
		long x = bits ^ ( t ^ ( t << 1 ) );
		t = ( ( x >>> 2 ) ^ x ) & 0xc0c0c0c0c0c0c0cL;
		x = x ^ ( t ^ ( t << 2 ) );
		t = ( ( x >>> 4 ) ^ x ) & 0xf000f000f000f0L;
		x = x ^ ( t ^ ( t << 4 ) );
		t = ( ( x >>> 8 ) ^ x ) & 0xff000000ff00L;
		x = x ^ ( t ^ ( t << 8 ) );
		t = ( ( x >>> 16 ) ^ x ) & 0xffff0000L;
		return x ^ ( t ^ ( t << 16 ) );
	}

	/**
	 * Keys and values are quoted, and a null value is written as the literal null. Entries follow
	 * the map's iteration order, and an empty map gives {}. Example: {a=1} appends {"a":"1"}.
	 */
	public static void appendJsonMap( StringBuilder stringBuilder, HashMap map )
	{
		stringBuilder.append("{");
		boolean firstConstraint = true;
		for (String key : (Set<String>) map.keySet()) {
			if (!firstConstraint) {
				stringBuilder.append(",");
			}

			// A non-String value fails this cast with ClassCastException.
			String value = (String) map.get(key);

			stringBuilder.append("\"").append(key).append("\":");
			if (value == null) {
				stringBuilder.append("null");
			} else {
				stringBuilder.append("\"").append(value).append("\"");
			}

			firstConstraint = false;
		}
		stringBuilder.append("}");
	}

	@Override
	public Object a( InputStream is ) throws IOException
	{
		// Reads until read returns -1 and decodes with the platform default charset; the caller
		// still owns and closes the stream.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		int count;
		while( ( count = is.read( buf ) ) >= 0 )
		{
			out.write( buf, 0, count );
		}
		return out.toString();
	}

	@Override
	public File Ϳ( B1.u52c key )
	{
		return null;
	}

	/**
	 * Format and flags are ignored; each call sets buffer.ޢ to 4 and returns -4.
	 */
	@Override
	public int Ԩ( u620 format, e3.u52b buffer, int flags )
	{
		buffer.ޢ = 4;
		return -4;
	}

	@Override
	public void ԩ( OutputStream os, Object data ) throws IOException
	{
		// Null writes nothing. Otherwise the UTF-8 bytes are written without flushing or closing.
		final String json = (String)data;
		if( json == null )
			return;
		byte[] array = json.getBytes( "utf-8" );
		os.write( array, 0, array.length );
	}

	@Override
	public void Ԫ( B1.u52c key, u52d writer )
	{
	}

	@Override
	public void ԫ()
	{
	}

	@Override
	public int Ԭ( long len )
	{
		return 0;
	}

	@Override
	public boolean ԭ()
	{
		return true;
	}

	@Override
	public String ՠ()
	{
		// The legacy codes in, iw and ji become id, he and yi. Only Chinese also gets the country,
		// so zh_TW gives zh-TW.
		final String languageCode = Locale.getDefault().getLanguage();
		switch( languageCode )
		{
			// maps between old Language Code to ISO 639-1
			case "in":
				return "id";    // Indonesian
			case "iw":
				return "he";    // Hebrew
			case "ji":
				return "yi";    // Yiddish
			case "zh":
				return languageCode + '-' + Locale.getDefault().getCountry();    // Chinese
			default:
				return languageCode;
		}
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T
	{
		// The cast to T is erased, so the throwable is thrown unchanged. Callers infer T as
		// RuntimeException, which lets them write throw rethrow(e) without a throws clause.
		throw (T)thrown;
	}
}
