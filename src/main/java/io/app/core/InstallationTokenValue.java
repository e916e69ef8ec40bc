/*
 * Immutable token value with its expiration and creation timestamps, exposed through the
 * TokenResult accessors. equals accepts any TokenResult and compares through those accessors, and
 * hashCode combines the same three values, so equal objects hash alike.
 */
package io.app.core;

public final class InstallationTokenValue extends TokenResult {
  public final String token;
  public final long tokenExpirationTimestamp;

  public final long tokenCreationTimestamp;

  /**
   * The token must be non-null, because equals and hashCode call methods on it.
   */
  public InstallationTokenValue(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp, Status2 builder) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public String token() {
    return token;
  }

  @Override
  public long expirationTimestamp() {
    return tokenExpirationTimestamp;
  }

  @Override
  public long creationTimestamp() {
    return tokenCreationTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenResult) {
      TokenResult that = (TokenResult) o;
      return (this.token.equals(that.token()))
           && (this.tokenExpirationTimestamp == that.expirationTimestamp())
           && (this.tokenCreationTimestamp == that.creationTimestamp());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    // The compound xor narrows the long to int, keeping only the low half after the high half is
    // folded in. For example, 4294967301, which is 2 to the 32 plus 5, folds to 1 xor 5, which is
    // 4.
    h$ ^= (tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp;
    h$ *= 1000003;
    h$ ^= (tokenCreationTimestamp >>> 32) ^ tokenCreationTimestamp;
    return h$;
  }

  @Override
  public String toString() {
    return "InstallationTokenResult{"
        + "token=" + token + ", "
        + "tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", "
        + "tokenCreationTimestamp=" + tokenCreationTimestamp
        + "}";
  }

}
