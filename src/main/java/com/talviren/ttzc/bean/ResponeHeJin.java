/*
 * HeJin's product page, with exactly ResponeHot's fields and nothing added.
 */
package com.talviren.ttzc.bean;

public class ResponeHeJin extends ResponeHot {
}
