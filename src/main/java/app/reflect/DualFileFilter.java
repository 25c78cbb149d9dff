/*
 * Combines the path-based and the directory-plus-name file filter callbacks in one type, and
 * offers a shared empty name array.
 */
package app.reflect;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

public interface DualFileFilter extends FileFilter, FilenameFilter {

   /** An empty immutable {@code String} array. */
   String[] EMPTY_NAMES =
      { };
   
   @Override
   public boolean accept(final File pathname);
   
   @Override
   public boolean accept(final File dir, final String name);
}
