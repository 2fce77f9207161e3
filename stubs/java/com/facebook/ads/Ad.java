// Stand-in of the Meta Audience Network SDK interface com.facebook.ads.Ad (ad services are not rebuilt here; every request ends in no fill.)
package com.facebook.ads;

public interface Ad {
}
