/*
 * FileProcessor over Resource<Data> that also maps Options2 to a Glide EncodeStrategy.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceLoader<Data> extends FileProcessor<Resource<Data>> {
    @NonNull
    EncodeStrategy load(@NonNull Options2 options);
}
