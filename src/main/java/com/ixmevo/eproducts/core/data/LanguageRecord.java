/*
 * Holds one item's names in one language: the language, the common name, the scientific name and
 * two family groupings, all set once in the constructor.
 */
package com.ixmevo.eproducts.core.data;

public class LanguageRecord {
	/**
	 * The fields are package-private, so code in this package can read or change them without the
	 * getters.
	 */
	String mLanguage;
	String mName;
	String mScientificName;
	String mTaxonomicFamily;
	String mAlphabeticFamily;

	public LanguageRecord(String language, String name, String scientificName, String taxonomicFamily, String alphabeticFamily) {
		mLanguage = language;
		mName = name;
		mScientificName = scientificName;
		mTaxonomicFamily = taxonomicFamily;
		mAlphabeticFamily = alphabeticFamily;
	}

	public String getAlphabeticFamily() {
		return mAlphabeticFamily;
	}

	public String getLanguage() {
		return mLanguage;
	}

	public String getName() {
		return mName;
	}

	public String getScientificName() {
		return mScientificName;
	}

	public String getTaxonomicFamily() {
		return mTaxonomicFamily;
	}
}
