package com.bumptech.glide.load;

import java.security.MessageDigest;

/**
 * Map from option to value. equals, hashCode and the digest all follow the stored entries.
 */
public final class j_2 implements g_2 {

  private final b.e.b_2<i_2<?>, Object> a = new d.b.a.h.b_2<>();

  @SuppressWarnings("unchecked")
  private static <T> void a(
      i_2<T> option, Object value, MessageDigest messageDigest) {
    option.a((T) value, messageDigest);
  }

  public <T> j_2 a(i_2<T> option, T value) {
    a.put(option, value);
    return this;
  }

  @SuppressWarnings("unchecked")
  public <T> T a(i_2<T> option) {
    // An unset option yields the value option.a() returns, not null.
    return a.containsKey(option) ? (T) a.get(option) : option.a();
  }

  public void a(j_2 other) {
    a.a(other.a);
  }

  @Override
  public void a(MessageDigest messageDigest) {
    // Entries feed the digest in the map's index order.
    for (int i = 0, size = a.size(); i < size; i++) {
      i_2<?> key = a.b(i);
      Object value = a.d(i);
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
