/*
 * Fixes an extractor kind at construction and returns the matching library extractor array on each
 * request.
 */
package app.ui;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

/**
 * Extractor factory that creates Matroska extractors for type 0
 * and TS extractors for any other type.
 */
public final class TypedExtractorsFactory implements ExtractorsFactory {
    public final int type;

    /**
     * Stored unchanged; only whether it equals 0 matters.
     */
    public TypedExtractorsFactory(int codecCapabilities) {
        this.type = codecCapabilities;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch(this.type) {
            case 0:
                return MatroskaExtractor.肌緭();
            // Negative and all other nonzero values land here, so a TS extractor set is the
            // fallback.
            default:
                return TsExtractor.肌緭();
        }
    }
}
