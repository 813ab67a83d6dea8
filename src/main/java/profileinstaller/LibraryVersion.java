/*
 * Immutable pair of a library name and a version string, which compares and hashes equal when both
 * fields match.
 */
package profileinstaller;

public final class LibraryVersion {
  /** The library's name. */
  public final String libraryName;

  /** The library's version. */
  public final String version;

  /**
   * Only the version is checked for null, and a null version throws NullPointerException.
   */
  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LibraryVersion)) {
      return false;
    }
    LibraryVersion that = (LibraryVersion) o;
    return libraryName.equals(that.libraryName) && version.equals(that.version);
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, so pairs that are equal under
    // equals always get the same hash.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", version=" + version + "}";
  }
}
