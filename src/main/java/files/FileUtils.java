/*
 * Deletes a file or a whole directory tree, walking it bottom-up so each directory is already
 * empty when its own delete runs.
 */
package files;

import runtime.FeatureUtil;

import collections.AbstractIterator;

import java.io.File;

public final class FileUtils extends FeatureUtil {
    public static void deleteRecursively(File file) {
        TraversalOrder traversalOrder = TraversalOrder.BOTTOM_UP;
        FileTree fileTree = new FileTree(file, traversalOrder);
        AbstractIterator<File> it = fileTree.new TreeIterator();
        // Children are visited before their directories; the success flag is tracked but not returned
        boolean allDeleted = true;
        while (it.hasNext()) {
            File next = it.next();
            // A file that is already gone counts as deleted, and after the first failure the flag
            // stays false for the rest of the walk.
            if (next.delete() || !next.exists()) {
                if (allDeleted) {
                    continue;
                }
            }
            allDeleted = false;
        }
    }
}
