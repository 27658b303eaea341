/*
 * Combines two DigestUpdatable parts, a source key and a signature, into one composite cache key.
 * Equality, hashing and digest updates all use both parts, so two keys match only when both parts
 * match, and the bytes fed to a MessageDigest depend on both.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey
implements DigestUpdatable {
    public final DigestUpdatable sourceKey;
    public final DigestUpdatable signature;

    public DataCacheKey(DigestUpdatable digestUpdatable, DigestUpdatable digestUpdatable2) {
        this.sourceKey = digestUpdatable;
        this.signature = digestUpdatable2;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl2;
        boolean bl3 = object instanceof DataCacheKey;
        if (bl3) {
            DigestUpdatable digestUpdatable = ((DataCacheKey)object).sourceKey;
            DigestUpdatable digestUpdatable2 = this.sourceKey;
            // The source keys are compared first, and the signatures are compared only if the
            // source keys are equal; anything that is not a DataCacheKey, null included, is
            // unequal.
            bl2 = digestUpdatable2.equals(digestUpdatable);
            if (bl2) {
                return this.signature.equals(object = ((DataCacheKey)object).signature);
            }
            bl2 = false;
        } else {
            bl2 = false;
        }
        return bl2;
    }

    @Override
    public final int hashCode() {
        // With a source hash of 2 and a signature hash of 5, this gives 2*31+5 = 67, while the
        // swapped pair gives 5*31+2 = 157, so order affects the hash.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        // The source key goes first and the signature second; swapping them changes the digest.
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
