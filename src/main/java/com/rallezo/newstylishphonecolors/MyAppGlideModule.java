package com.rallezo.newstylishphonecolors;

import c.d.a.e.a_2;

/**
 * Empty subclass; all behaviour comes from a_2.
 */
public final class MyAppGlideModule extends a_2 {
}
