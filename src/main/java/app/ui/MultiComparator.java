/*
 * Orders two Pair values by delegating to the price getter's candidate comparison; every kind
 * value takes that branch, so both arguments must be Pair instances or the casts throw
 * ClassCastException.
 */
package app.ui;

import android.util.Pair;

import com.bravevan.supplier.gromore.GromoreReflectionPriceGetterV2;

import java.util.Comparator;

public final class MultiComparator implements Comparator {
    public final int kind;

    public MultiComparator(int kind) { this.kind = kind; }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
            default: // kind 0; the other kinds are library lambdas (MultiComparatorLibraryCases)
                return GromoreReflectionPriceGetterV2.compareCandidates((Pair) first, (Pair) second);
        }
    }
}
