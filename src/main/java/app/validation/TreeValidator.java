/*
 * Validates a content tree from one root. isValidNode checks names, totals, verification, a
 * special counter for names with a given prefix, and attributes. isValidTree checks the count maps
 * of the same nodes. isValid always runs the node checks first, and runs the count checks only
 * when the root or a direct child has values. A node at level 2 fails both checks, so a root with
 * grandchildren is rejected.
 */
package app.validation;

import java.util.Map;

import logging.ValidationLogger;
import model.ContentNode;

public final class TreeValidator extends Validator {

    public static final ValidationLogger LOG = ValidationLogger.getInstance();

    public final ContentNode root;

    public TreeValidator(ContentNode root) {
        this.root = root;
    }

    /**
     * Returns false without logging for a null node. Otherwise every count key must be non-null
     * and 1 to 100 characters once trimmed, and every count value must be non-null; children are
     * then checked one level down.
     */
    public static boolean isValidTree(ContentNode stat, int level) {
        if (stat == null) {
            return false;
        }

        if (level > 1) {
            LOG.logFailure();
            return false;
        }

        for (Map.Entry<String, Long> itr : stat.getCounts().entrySet()) {
            if (itr.getKey() == null) {
                LOG.logFailure();
                return false;
            }

            // Key problems are reported for the key and again for the entry.
            String key = itr.getKey().trim();
            if (key.isEmpty()) {
                LOG.logFailure();
                LOG.logFailure();
                return false;
            }

            // Length is taken after trimming, so the key " abc " counts as 3 characters.
            if (key.length() > 100) {
                LOG.logFailure();
                LOG.logFailure();
                return false;
            }

            if (itr.getValue() == null) {
                LOG.logFailure();
                return false;
            }
        }

        for (ContentNode child : stat.getChildren()) {
            if (!isValidTree(child, level + 1)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the node's own fields first, then recurses into the children at level + 1, and checks
     * attributes last. So a bad child fails before this node's attributes are looked at.
     */
    public static boolean isValidNode(ContentNode stat, int level) {
        if (stat == null) {
            LOG.logFailure();
            return false;
        }

        if (level > 1) {
            LOG.logFailure();
            return false;
        }

        if (stat.getName() == null) {
            LOG.logFailure();
            return false;
        }

        String name = stat.getName().trim();
        if (name.isEmpty()) {
            LOG.logFailure();
            return false;
        }

        if (name.length() > 100) {
            LOG.logFailure();
            return false;
        }

        if (stat.getTotal() <= 0) {
            LOG.logFailure();
            return false;
        }

        if (!stat.isVerified()) {
            LOG.logFailure();
            return false;
        }

        // The prefix is tested on the untrimmed name, so a name with leading spaces skips this
        // rule. Nodes it applies to need a positive _fr_tot count.
        if (stat.getName().startsWith("_st_")) {
            Long total = stat.getCounts().get("_fr_tot");
            if (total == null || total.compareTo(0L) <= 0) {
                LOG.logFailure();
                return false;
            }
        }

        for (ContentNode child : stat.getChildren()) {
            if (!isValidNode(child, level + 1)) {
                return false;
            }
        }

        for (Map.Entry<String, String> attribute : stat.getAttributes().entrySet()) {
            try {
                // A checkAttribute call that throws IllegalArgumentException is logged and counted
                // as failure.
                checkAttribute(attribute.getKey(), attribute.getValue());
            } catch (IllegalArgumentException e) {
                LOG.logFailure();
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isValid() {
        if (isValidNode(root, 0)) {
            // Example: a root with value count 0 whose children all have count 0 returns true
            // without running isValidTree.
            if (root.getValueCount() <= 0) {
                boolean hasValue = false;
                for (ContentNode child : root.getChildren()) {
                    if (child.getValueCount() > 0) {
                        hasValue = true;
                        break;
                    }
                }
                // The counters only need checking when the root or a child carries values.
                if (!hasValue) {
                    return true;
                }
            }
            if (!isValidTree(root, 0)) {
                LOG.logFailure();
                return false;
            }
            return true;
        }

        if (root != null) {
            root.getName();
        }
        // A failed node check is logged here as well as inside isValidNode.
        LOG.logFailure();
        return false;
    }
}
