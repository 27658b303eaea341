package app.ui;

/** Base of the pet app's care models (CareBase); it adds no members. */
public class BaseModel {
}
