package app.ui;

import androidx.annotation.NonNull;

public interface RequestFactory2<T> extends DataEncoder<Resource<T>> {

  @NonNull
  EncodeStrategy createRequest(@NonNull Options options);
}
