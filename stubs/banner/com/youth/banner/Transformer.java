// Stand-in for the banner library's page animations: this banner only swaps its page, so every
// animation is the plain one.
package com.youth.banner;

public class Transformer {
    /**
     * Default is an empty instance in this stub and carries no page animation behaviour.
     */
    public static final Transformer Default = new Transformer();
}
