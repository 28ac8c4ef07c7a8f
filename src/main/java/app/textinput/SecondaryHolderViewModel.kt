/*
 * Creates a SecondaryViewModelHolder on the first read of secondaryHolderLazy and keeps that one
 * instance afterward.
 */
package app.textinput

import app.viewmodel4.SecondaryViewModelHolder
import base.AccountManager2

class SecondaryHolderViewModel : AccountManager2() {
    val secondaryHolderLazy: Lazy<SecondaryViewModelHolder> = lazy {
        SecondaryViewModelHolder()
    }

}
