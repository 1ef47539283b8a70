// Stand-in for Google's mobile ads SDK, which no registry here serves: only the members that the
// app calls. A request carries nothing.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {
	public static final class Builder {
		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
