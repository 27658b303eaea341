package app.ui;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Concrete builder that adds nothing. It only fixes BaseRequestOptions' self type to EmptyBuilder.
 */
public class EmptyBuilder extends BaseRequestOptions<EmptyBuilder> {
}
