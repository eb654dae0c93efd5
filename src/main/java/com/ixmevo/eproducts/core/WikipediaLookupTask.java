/*
 * Background lookup that turns a location string into a mobile Wikipedia page shown in
 * DisplayInfo's web view. onPreExecute shows an indeterminate progress bar on the UI thread.
 * doInBackground cleans the first string, runs a search request and then a page-info request
 * against the API address held in preferences, and wraps the page URL or an error message in a
 * WikipediaResult. onPostExecute then loads that URL into the web view or shows the message in
 * emptyText.
 */
package com.ixmevo.eproducts.core;

import android.os.AsyncTask;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixmevo.eproducts.core.data.PreferenceHelper;

import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Raw AsyncTask type: parameters and result are plain Object, which is why doInBackground and
 * onPostExecute cast.
 */
class WikipediaLookupTask extends AsyncTask {

	final DisplayInfo info;

	WikipediaLookupTask(DisplayInfo info) {
		this.info = info;
	}

	/**
	 * Every path returns a WikipediaResult. Any exception becomes an error result, and so does a
	 * search with no hits. Only the first string is used; an empty array throws, and that is
	 * caught as an unknown error.
	 */
	protected WikipediaResult searchWikipedia(String... locations) {
		try {
			// Fix location
			String location = locations[0].trim();

			// Removes each parenthesised part together with the one character before it, usually
			// the separating space. Example: in 'Paris (France)' the '(' is at 6, so substring(5,
			// 14) is ' (France)', leaving 'Paris'. A '(' at index 0, or one with no later ')',
			// makes substring throw, which ends in the unknown-error result.
			while (location.indexOf("(") > -1) {
				String remove = location.substring(location.indexOf("(") - 1,
						location.indexOf(")", location.indexOf("(")) + 1);
				location = location.replace(remove, "");
			}

			// A single pass turns each pair of spaces into one, so runs of three or more spaces
			// are shortened but not always down to one.
			location = location.replace("  ", " ");

			// Encoded as a query parameter value; URLEncoder writes spaces as '+'.
			location = URLEncoder.encode(location, "UTF-8");

			// Both requests go to the API address in the "WikipediaApi" setting.
			String api = PreferenceHelper.getPreferences(info).getString("WikipediaApi", "https://en.wikipedia.org/w/api.php");
			HttpClient httpclient = new DefaultHttpClient();

			// Retrieve search results
			HttpGet httpget = new HttpGet(
					api + "?action=query&list=search&srsearch="
							+ location + "&srprop=score&format=json");
			ResponseHandler<String> searchHandler = new BasicResponseHandler();
			// BasicResponseHandler returns the body as a string and throws HttpResponseException
			// for status 300 and above. That exception is a ClientProtocolException, so it gives
			// the connection message.
			String searchResponse = httpclient.execute(httpget, searchHandler);
			JSONObject searchObject = new JSONObject(searchResponse);
			// Search hits sit under query.search in the JSON, and only the first hit is used.
			searchObject = searchObject.getJSONObject("query");

			JSONArray resultsArray = searchObject.getJSONArray("search");
			if (resultsArray.length() > 0) {
				JSONObject result = resultsArray.getJSONObject(0);
				if (result != null) {
					String top = result.getString("title");
					// The title is encoded again because it is placed in the titles parameter of
					// the second request.
					top = URLEncoder.encode(top, "UTF-8");

					// Retrieve URL for top result
					httpget = new HttpGet(
							api + "?action=query&titles="
									+ top
									+ "&limit=1&prop=info&inprop=url&format=json");
					ResponseHandler<String> urlHandler = new BasicResponseHandler();

					String urlResponse = httpclient
							.execute(httpget, urlHandler);
					JSONObject urlObject = new JSONObject(urlResponse);
					urlObject = urlObject.getJSONObject("query");
					// The MediaWiki API keys pages by page id, so the first key is taken from
					// names() rather than read by a known name.
					urlObject = urlObject.getJSONObject("pages");

					if (urlObject.names().length() > 0) {
						String name = urlObject.names().getString(0);

						urlObject = urlObject.getJSONObject(name);
						String pageUrl = urlObject.getString("fullurl");
						// Switches the host to the mobile site; a URL that does not contain
						// 'en.wikipedia' is left unchanged.
						pageUrl = pageUrl.replace("en.wikipedia",
								"en.m.wikipedia");

						return new WikipediaResult(info, new URL(pageUrl));
					}
				}
			}
		} catch (ClientProtocolException e) {
			// ClientProtocolException extends IOException, so it has to be caught first. Both
			// produce the same connection message.
			return new WikipediaResult(info,
					"There was an error retrieving additional information. Please ensure you have an active internet connection and then try again.");
		} catch (IOException e) {
			return new WikipediaResult(info,
					"There was an error retrieving additional information. Please ensure you have an active internet connection and then try again.");
		} catch (Exception e) {
			// Any other failure, such as a JSONException from a response of an unexpected shape,
			// ends here.
			return new WikipediaResult(info, "An unknown error has occurred.");
		}

		// Reached when the search returns no hits.
		return new WikipediaResult(info, "An unknown error has occurred.");
	}

	/**
	 * Runs on the UI thread through onPostExecute. The progress layout is left visible on success
	 * and hidden only on error.
	 */
	protected void showResult(WikipediaResult result) {
		// Ends the indeterminate mode set in onPreExecute, so the bar can show real progress
		// values.
		info.progressBar.setIndeterminate(false);

		if (!result.isError) {
			info.webView.loadUrl(result.url.toString());
			info.webView.setVisibility(WebView.VISIBLE);
			info.emptyText.setVisibility(TextView.GONE);
			super.onPostExecute(result);
		} else {
			info.progressLayout.setVisibility(View.GONE);
			info.webView.setVisibility(WebView.GONE);
			info.emptyText.setText(result.message);
			info.emptyText.setVisibility(TextView.VISIBLE);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		// DisplayInfo hands execute a String[], which AsyncTask passes on as params.
		return searchWikipedia((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		// searchWikipedia returns a WikipediaResult on every path, so the cast matches.
		showResult((WikipediaResult) result);
	}

	@Override
	protected void onPreExecute() {
		// Runs on the UI thread before the background work and keeps the progress area showing an
		// indeterminate bar until a result arrives.
		info.progressLayout.setVisibility(View.VISIBLE);
		info.progressBar.setIndeterminate(true);
		super.onPreExecute();
	}
}
