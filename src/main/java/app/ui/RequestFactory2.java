/*
 * Extends FileProcessor over Resource<T> with a method that returns an EncodeStrategy for the
 * given Options2.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

public interface RequestFactory2<T> extends FileProcessor<Resource<T>> {

  @NonNull
  EncodeStrategy createRequest(@NonNull Options2 options);
}
