package com.talviren.commonlib.utils;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor generates GlideApp beside this module.
 */
@GlideModule
public final class TtzcGlideModule extends AppGlideModule {
}
