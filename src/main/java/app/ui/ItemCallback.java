package app.ui;

public interface ItemCallback {
    void onResult(ResourceOrigin origin, LoadedResource resource);
    void onSelected(LoadError loadError);
}
