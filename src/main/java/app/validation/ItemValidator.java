/*
 * Checks a response step by step: it must be non-null, complete, carry content and be ok. A locked
 * response must also have an item that is ready and finished. A failing step logs once for itself
 * and once more after the chain before returning false.
 */
package app.validation;

import logging.ValidationLogger;
import model.ResponseData;

public final class ItemValidator extends Validator {

    public static final ValidationLogger LOG = ValidationLogger.getInstance();

    public final ResponseData node;

    public ItemValidator(ResponseData node) {
        this.node = node;
    }

    @Override
    public final boolean isValid() {
        if (node == null) {
            LOG.logFailure();
        } else if (node.isComplete()) {
            if (node.hasContent()) {
                if (node.isOk()) {
                    // An unlocked response passes without its item being looked at.
                    if (node.isLocked()) {
                        if (node.getItem().isReady()) {
                            // Example: a locked response whose item is ready but not finished
                            // fails here.
                            if (node.getItem().isFinished()) {
                                return true;
                            } else {
                                LOG.logFailure();
                            }
                        } else {
                            LOG.logFailure();
                        }
                    } else {
                        return true;
                    }
                } else {
                    LOG.logFailure();
                }
            } else {
                LOG.logFailure();
            }
        } else {
            LOG.logFailure();
        }
        // Each specific failure is followed by a general one.
        LOG.logFailure();
        return false;
    }
}
