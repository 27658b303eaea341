// Stand-in for the renamed multi model loader factory of the app's Glide copy (com.bumptech.glide.load.model.MultiModelLoaderFactory); the project only names the type.
package com.bumptech.glide.load.model;

public class OooOOO0 {
}
