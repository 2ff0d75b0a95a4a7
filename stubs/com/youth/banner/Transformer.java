/*
 * Stand-in for the banner library (com.youth.banner), which no registry serves: the page-change
 * animations. The stand-in has only the plain one and draws no animation.
 */
package com.youth.banner;

public class Transformer {
    public static final Transformer Default = new Transformer();
}
