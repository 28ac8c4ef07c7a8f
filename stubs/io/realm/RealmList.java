// Stand-in for Realm's RealmList: a plain list field of a stored entity.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
