// Stand-in for the AMap search SDK (com.amap.api.services.help), written for this project: the
// keyword (and city) to find input tips for.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
