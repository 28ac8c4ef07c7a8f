/*
 * Builds random strings from an alphabet formed by joining the character ranges a–z, A–Z and 0–9,
 * picking each character independently with a shared SecureRandom.
 */
package app.random;

import text.UrlBuilder;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomStrings {
    public static final String ALPHANUMERIC = UrlBuilder.concat(UrlBuilder.concat(charRange('a', 'z'),
            charRange('A', 'Z')),
            charRange('0', '9'));

    public static final SecureRandom RANDOM = new SecureRandom();

    public static String charRange(char start, char end) {
        StringBuilder sb = new StringBuilder();
        // Both ends are inclusive, so charRange('0','9') gives "0123456789", and a start greater
        // than the end gives an empty string.
        for (char c = start; c <= end; c++) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        // A length of zero or less returns an empty string.
        for (int i = 0; i < length; i++) {
            Random random = RANDOM;
            String alphabet = ALPHANUMERIC;
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }
}
