// Stand-in for ByteDance ads-convert's OAID provider com.bytedance.ads.convert.flat.binding.DensityProvider (only type-checked by the project).
package com.bytedance.ads.convert.flat.binding;

public class DensityProvider {
}
