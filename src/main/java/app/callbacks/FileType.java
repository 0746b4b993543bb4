/*
 * Lists the cache file types; each constant's suffix is also its toString value.
 */
package app.callbacks;

public enum FileType {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  FileType(String extension) {
    this.extension = extension;
  }

  @Override
  public final String toString() {
    return extension;
  }
}
