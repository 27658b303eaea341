/*
 * Concrete Glide TransitionOptions subtype with no added behaviour, typed by transcode type.
 */
package app.ui;

import com.bumptech.glide.TransitionOptions;

public final class TypedRequestBuilder<TranscodeType> extends TransitionOptions<TypedRequestBuilder<TranscodeType>, TranscodeType> {
}
