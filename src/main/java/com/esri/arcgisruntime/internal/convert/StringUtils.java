package com.esri.arcgisruntime.internal.convert;

/**
 * Java wrapper on a few handy String-manipulation utility methods.
 */
public class StringUtils {

  /**
   * Determines if the {@code String} supplied is {@code null} or an empty {@code String}.
   *
   * @param str the {@link String} to assess
   * @return {@code true} if the supplied {@code String} is {@code null} or an empty {@code String}
   */
  public static boolean isNullOrEmpty(String str) {

    return str == null || str.isEmpty();
  }

  /**
   * Determines if the {@code String} supplied is not {@code null} or an empty {@code String}.
   *
   * @param str the {@link String} to assess
   * @return {@code true} if the supplied {@code String} is not {@code null} or an empty {@code String}
   */
  public static boolean isNotEmpty(String str) {

    return !isNullOrEmpty(str);
  }

  /**
   * Removes a trailing slash from the supplied {@code String}, if one exists. The method
   * doesn't remove multiple slashes.
   *
   * @param str the String from which to remove the slash
   * @return the input {@code String}, minus the slash if there was one (or the input {@code String} as-is if the method
   * didn't find a slash at the end)
   */
  public static String stripTrailingSlash(String str) {

    Preconditions.checkNotNull(str, "str");

    if (str.endsWith("/")) {
      // Removes only one slash: "a//" becomes "a/".
      return str.substring(0, str.length() - 1);
    }
    return str;
  }

  /**
   * Returns true if the {@code uri} supplied starts with "http", ignoring the case.
   *
   * @param uri the uri to check
   * @return true if the uri uses the HTTP protocol scheme
   */
  public static boolean isHttpUrl(String uri) {

    Preconditions.checkNotNull(uri, "uri");

    // A plain prefix check, so "https" matches and so does any string starting with "http", such
    // as "httpfoo".
    return uri.toLowerCase().startsWith("http");
  }

  /**
   * Returns an integer where a negative value indicates {@code version1} comes earlier in a sort sequence than {@code
   * version2}, or where a positive integer indicates the contrary.
   *
   * @param version1 First version string to compare
   * @param version2 Second version string to compare
   * @return a negative integer where {@code version1} is chronologically earlier than {@code version2}, or a positive
   *     integer if the contrary is the case. 0 if both version strings are the same.
   */
  public static int compareVersions(String version1, String version2) {

    Preconditions.checkStringArgument(version1, "version1");
    Preconditions.checkStringArgument(version2, "version2");

    // 1) split version numbers
    String versionRegex = "\\.";

    // split is given a regex, so the dot is escaped; an unescaped "." would match every character.
    String[] version1Array = version1.split(versionRegex);
    String[] version2Array = version2.split(versionRegex);

    int maxDepth = Math.max(version1Array.length, version2Array.length);

    for (int level = 0; level < maxDepth; level++) {
      // 2) if no such level exists in either array, the version is considered to be 0 (by definition)
      Integer version1Level = (level < version1Array.length) ? Integer.parseInt(version1Array[level]) : 0;
      Integer version2Level = (level < version2Array.length) ? Integer.parseInt(version2Array[level]) : 0;

      // 3) compare version levels in the natural order
      int result = version1Level.compareTo(version2Level);

      // 4) return if levels differ, if equal proceed to compare the next level ...
      if (result != 0) {
        // Returns the sign from Integer.compareTo; "1.10" vs "1.9" compares 10 with 9 and is
        // positive.
        return result;
      }
    }

    // 5) if reached deepest level and all are equal, then both versions are equal
    return 0;
  }

  /**
   * Repeats a string a specified number of times.
   *
   * @param str the string to be repeated
   * @param times the number of times to repeat the string
   * @return the resulting string
   */
  public static String repeat(String str, int times) {
    Preconditions.checkNotNull(str, "str");
    // Zero or a negative count gives an empty string instead of an error.
    if (times > 0) {
      // Sized up front: "ab" repeated 3 times needs 6 characters.
      StringBuilder sb = new StringBuilder(str.length() * times);
      for (int i = 0; i < times; i++) {
        sb.append(str);
      }
      return  sb.toString();
    } else {
      return "";
    }
  }

}
