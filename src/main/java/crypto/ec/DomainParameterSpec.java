/*
 * Adds no members; equality and hashing come from DomainParameterBase.
 */
package crypto.ec;

public final class DomainParameterSpec extends DomainParameterBase {
}
