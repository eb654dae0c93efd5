package com.ixmevo.eproducts.core.util;

/**
 * Shared constants for preference keys, intent extras and request codes. Preference keys are saved
 * on the device, so renaming one loses existing settings.
 */
public class GlobalCodes {
	// ** GLOBAL SETTINGS **
	/**
	 * Search provider mode value.
	 */
	public static final int SEARCH_PROVIDER_MODE = 3;
	
	// ** PREFERENCES **
	/**
	 * Preferences key for the my language.
	 */
	public static final String MY_LANGUAGE = "MyLanguage";
	/**
	 * Preferences key for the my location.
	 */
	public static final String MY_LOCATION = "MyLocation";
	/**
	 * Preferences key for specifying whether to check for license information.
	 */
	public static final String LICENSE_CHECK = "LicenseCheck";
	/**
	 * Preferences key for specifying whether to display a warning of the need to update license information.
	 */
	public static final String LICENSE_WARNING = "LicenseWarning";
	/**
	 * Preferences key for specifying the my list display style: either MY_LIST_STYLE_LIST or MY_LIST_STYLE_GALLERY.
	 */
	public static final String MY_LIST_STYLE = "MyListStyle";
	
	/**
	 * Value for the gallery my list style.
	 */
	public static final String MY_LIST_STYLE_GALLERY = "MyListStyle_Gallery";
	/**
	 * Value for the list my list style.
	 */
	public static final String MY_LIST_STYLE_LIST = "MyListStyle_List";
	
	// ** INTENTS/ACTIVITES **
	public static final String INTENT_ACTIVITY = "IA";
	/**
	 * Short keys for intent extras. Sender and receiver must use the same constant, and keys
	 * carried by one intent must differ.
	 */
	public static final String INTENT_MAIN_INIT = "IMI";
	public static final String INTENT_MAIN_VALIDATE = "IMV";
	
	/**
	 * Request codes are told apart only by number, so each must differ from the others handled by
	 * the same activity.
	 */
	public static final int HOME_INTENT = 930;
	public static final int LOCATIONS_INTENT = 931;
	public static final int EMAIL_INTENT = 932;
	
	// Download and install intents
	public static final int INTENT_DOWNLOAD = 9002;
	public static final String INTENT_DOWNLOAD_ITEM = "IDI";
	public static final String INTENT_DOWNLOAD_URL = "IDU";
	public static final String INTENT_DOWNLOAD_FILES = "IDF";
	public static final String INTENT_DOWNLOAD_SIZE = "IDS";
	public static final String INTENT_DOWNLOAD_VERSION = "IDV";
	
	/**
	 * Download result codes continue the 9002 range up to 9008. Keep new ones distinct from these.
	 */
	public static final int INTENT_DOWNLOAD_SUCCESS = 9003;
	
	public static final int INTENT_DOWNLOAD_FAILURE = 9004;
	public static final String INTENT_DOWNLOAD_FAILURE_ERROR = "IDFE";
	
	public static final int INTENT_DOWNLOAD_RESULT = 9005;
	public static final String INTENT_DOWNLOAD_RESULT_ERROR = "IDRE";
	public static final int INTENT_DOWNLOAD_RESULT_FAILED = 9006;
	public static final int INTENT_DOWNLOAD_RESULT_CANCELLED = 9007;
	public static final int INTENT_DOWNLOAD_RESULT_SUCCESSFUL = 9008;
	
	// Search intents
	public static final String INTENT_SEARCH_TYPE = "SearchType";
	public static final String INTENT_SEARCH_QUERY = "SearchQuery";
	public static final String INTENT_SEARCH_FILTER = "SearchFilter";

	// Dialog and activity request codes
	public static final int ADD_LIST_ENTRY_DATEPICKER_DIALOG = 901;
	public static final int ADD_LIST_ENTRY_TIMEPICKER_DIALOG = 902;
	public static final int ADD_LIST_ENTRY_GPS_DIALOG = 903;

	public static final int EDIT_LIST_ENTRY_DATEPICKER_DIALOG = 908;
	public static final int EDIT_LIST_ENTRY_TIMEPICKER_DIALOG = 909;
	public static final int EDIT_LIST_ENTRY_GPS_DIALOG = 910;

	public static final int LIST_FILTER_ACTIVITY = 915;
	public static final int EDIT_LIST_ENTRY_ACTIVITY = 911;
	
	public static final int INSTALL_CANCEL_ACTIVITY = 916;
	public static final int INSTALL_VERIFY_DIALOG = 917;
	public static final int INSTALL_CANCEL_DIALOG = 918;
	public static final int INSTALL_ERROR_DIALOG = 919;
	public static final int LICENSE_VERIFY_FAILED_DIALOG = 920;
	public static final int LICENSE_PERFORM_DIALOG = 921;
	public static final int LICENSE_INFO_DIALOG = 922;
	public static final int APP_VERIFY_DIALOG = 923;
	
	public static final int DOWNLOAD_CANCEL_DIALOG = 924;
	
	// Search Types
	public static final String INTENT_SEARCH_TYPE_GLOBAL = "SearchType_Global";
	public static final String INTENT_SEARCH_TYPE_ALPHABETIC = "SearchType_Alphabetic";
	public static final String INTENT_SEARCH_TYPE_TAXONOMIC = "SearchType_Taxonomic";
	public static final String INTENT_SEARCH_TYPE_OVERRIDE = "SearchType_Override";
	
	public static final String INTENT_SEARCH_TYPE_CATEGORIZED = "SearchType_Categorized";
	public static final String INTENT_SEARCH_TYPE_CATEGORIZED_CATEGORY = "SearchTypeCategory";
	public static final String INTENT_SEARCH_TYPE_CATEGORIZED_CATEGORY_NAME = "SearchTypeCategoryName";
}
