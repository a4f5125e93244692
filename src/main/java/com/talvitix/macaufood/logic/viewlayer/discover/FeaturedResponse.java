/*
 * Gson model for a featured-list response: the JSON "list" array maps to items, and each entry's
 * "thumb", "title" and "link" keys map to its fields.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturedResponse {
	public List<FeaturedItem> getItems() {
		return items;
	}
	/**
	 * Null when the JSON lacks "list"; the fragment treats null like an empty page.
	 */
	@SerializedName("list") private List<FeaturedItem> items;

	public class FeaturedItem {
		@SerializedName("thumb") private String thumbUrl;
		@SerializedName("title") private String title;
		@SerializedName("link") private String link;

		public String getLink() {
			return link;
		}

		public String getThumbUrl() {
			return thumbUrl;
		}

		public String getTitle() {
			return title;
		}
	}
}
