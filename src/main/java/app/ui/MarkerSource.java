package app.ui;

import app.ui.i10;

public interface MarkerSource extends i10 {
}
