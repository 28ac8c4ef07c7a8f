/*
 * Passes only when usage is enabled and it has a positive session count, a positive total count or
 * an active plan.
 */
package app.validation;

import model.UsageStats;

public final class CountValidator extends Validator {

    public final UsageStats node;

    public CountValidator(UsageStats node) {
        this.node = node;
    }

    @Override
    public final boolean isValid() {
        return node.isEnabled() && (node.getSessionCount() > 0 || node.getTotalCount() > 0 || (node.hasPlan() && node.getPlan().isActive()));
    }
}
