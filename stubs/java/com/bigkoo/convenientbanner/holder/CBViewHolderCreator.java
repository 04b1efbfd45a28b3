// Stand-in for com.bigkoo:convenientbanner (2.x API) CBViewHolderCreator, written for this
// project. createHolder must return a Holder; ConvenientBanner casts it.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
