package app.ui;

public interface SizeListener {
  void onSizeChanged(int width, int height);
}
