/*
 * DS04's product page, with exactly ResponeHot's fields and nothing added.
 */
package com.talviren.ttzc.bean;

public class ResponeDs04 extends ResponeHot {
}
