/*
 * Holds Option values keyed by option and serves as a cache key. updateDiskCacheKey feeds each
 * stored option and value to that option's own update, in map order, while equals and hashCode
 * compare the underlying maps. The setter returns this for chaining.
 */
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class j_2 implements Key {

  private final androidx.collection.ArrayMap<Option<?>, Object> a = new com.bumptech.glide.util.CachedHashCodeArrayMap<>();

  /**
   * Values enter only through a(Option<T>, T) or by copying from another j_2, so each value
   * matches its option's type.
   */
  @SuppressWarnings("unchecked")
  private static <T> void a(
      Option<T> option, Object value, MessageDigest messageDigest) {
    option.update((T) value, messageDigest);
  }

  public <T> j_2 a(Option<T> option, T value) {
    a.put(option, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T a(Option<T> option) {
    // An unset option yields the value option.getDefaultValue() returns, not null.
    return a.containsKey(option) ? (T) a.get(option) : option.getDefaultValue();
  }

  /**
   * Copies every entry of other, replacing values already stored under the same options.
   */
  public void a(j_2 other) {
    a.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.a);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Indexes the map directly, so options reach the digest in the map's storage order.
    for (int i = 0, size = a.size(); i < size; i++) {
      Option<?> key = a.keyAt(i);
      Object value = a.valueAt(i);
      a(key, value, messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof j_2) {
      j_2 other = (j_2) o;
      return a.equals(other.a);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  @Override
  public String toString() {
    return "Options{"
        + "values="
        + a
        + '}';
  }
}
