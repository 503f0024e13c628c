/*
 * Immutable record of one permission's outcome: its name, whether it was granted and whether a
 * rationale should be shown. Only classes in this package can create it. Equality, hashing and the
 * text form all use the same three fields, so equal objects also hash alike.
 */
package com.solvevio.XueTuoBang.api.permissions;

public class Permission {

  public final String name;
  public final boolean granted;
  public final boolean shouldShowRequestPermissionRationale;

  /**
   * Sets the rationale flag to false.
   */
  Permission(String name, boolean granted) {
    this(name, granted, false);
  }

  Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
    this.name = name;
    this.granted = granted;
    this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Permission that = (Permission) o;

    if (granted != that.granted) return false;
    if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) return false;
    // Both this method and hashCode dereference name, so a null name throws NullPointerException.
    return name.equals(that.name);
  }

  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + (granted ? 1 : 0);
    result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
    return result;
  }

  @Override public String toString() {
    return "Permission{"
        + "name='"
        + name
        + '\''
        + ", granted="
        + granted
        + ", shouldShowRequestPermissionRationale="
        + shouldShowRequestPermissionRationale
        + '}';
  }
}
