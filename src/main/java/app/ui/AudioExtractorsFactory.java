/*
 * Supplies ExoPlayer with extractors picked by a type code fixed at construction. Type 0 returns
 * the array from AmrExtractor's static factory, and any other value returns the array from
 * Ac3Extractor's.
 */
package app.ui;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

public final class AudioExtractorsFactory implements ExtractorsFactory {
    public final int factoryType;

    public AudioExtractorsFactory(int i) {
        this.factoryType = i;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Any value other than 0, including negatives, falls to the Ac3Extractor branch.
        switch (this.factoryType) {
            case 0:
                return AmrExtractor.肌緭();
            default:
                return Ac3Extractor.肌緭();
        }
    }
}
