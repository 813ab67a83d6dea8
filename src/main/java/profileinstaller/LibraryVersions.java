/*
 * Holds a single string built from a set of LibraryVersion entries, together with the delegate
 * passed in at construction.
 */
package profileinstaller;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
  public final String formattedVersions;

  /**
   * Writes each entry as name/version, separated by single spaces, in the set's iteration order;
   * for example {a/1, b/2} gives "a/1 b/2", and an empty set gives "".
   */
  static public String formatVersions(Set<LibraryVersion> versions) {
    StringBuilder builder = new StringBuilder();
    for(Iterator<LibraryVersion> iter = versions.iterator(); iter.hasNext();) {
      LibraryVersion lv = iter.next();
      builder.append(lv.libraryName);
      builder.append('/');
      builder.append(lv.version);
      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  public LibraryVersions(Set<LibraryVersion> versions,
          ProfileInstallerDelegate pid) {
    formattedVersions = formatVersions(versions);
    owner = pid;
  }

  public final ProfileInstallerDelegate owner;
}
