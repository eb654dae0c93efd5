package com.ixmevo.eproducts.core.util;

/**
 * Holder for one search result and its provider. Every field except provider is public and
 * writable after construction.
 */
class SearchEntry {
	final SearchProvider provider;
	
	public int id;
	public Object value;
	public String name;
	public String description;
	public String url;
	public String summary;
	
	/**
	 * Creates a new SearchEntry object.
	 * 
	 * @param provider
	 * @param id
	 * @param value
	 * @param name
	 * @param description
	 * @param url
	 * @param summary
	 */
	public SearchEntry(final SearchProvider provider, final int id, final Object value, 
			final String name, final String description, final String url, final String summary) {
		this.provider = provider;
		this.id = id;
		this.value = value;
		this.name = name;
		this.description = description;
		this.url = url;
		this.summary = summary;
	}
}
