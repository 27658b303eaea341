package app.ui;

import androidx.annotation.NonNull;

public interface ResourceLoader<Data> extends FileProcessor<Resource<Data>> {
    @NonNull
    DecodeStrategy load(@NonNull Options2 options);
}
