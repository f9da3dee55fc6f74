/*
 * Runs a search request on a background thread and hands the parsed JSON response to the caller's
 * callback. The request URL comes from a configured template, filled with the partner name, the
 * locale and the URL-encoded query, with a currency parameter added when one is given. If building
 * the URL fails or gives an empty string, the callback gets an empty JSON object and no request is
 * sent. Exceptions in either step go to Insider.Instance.putException instead of reaching the
 * caller.
 */
package com.pelteno.insider;

import android.content.Context;
import android.util.Log;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class InsiderSearchAPI {

    static void search(final Context context, final String query, final String locale, final String currency, final SearchResult searchResult) {
        // The pool is shut down right after its one task is submitted. Shutdown still lets that
        // task finish, so the callback runs on a pool thread, not on the caller's thread.
        final ExecutorService pool = Executors.newFixedThreadPool(5);
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject result = new JSONObject("{}");

                    final String requestUrl = buildSearchUrl(context, query, locale, currency);

                    InsiderLogger.log(InsiderLogKeys.searchAPIRequestURL, Log.INFO, requestUrl);

                    // buildSearchUrl returns "" when reading or filling the template throws, so an
                    // empty URL means setup failed and the callback receives {}.
                    if (requestUrl.length() == 0) {
                        searchResult.loadSearchResult(result);
                        return;
                    }

                    final String responseStr = InsiderConfig.sendRequest(requestUrl, null, context, false, RequestType.SEARCH_API);

                    // A null or empty response keeps the empty object. A body that is not JSON
                    // throws into the catch below, and the callback is then not called.
                    if (responseStr != null && responseStr.length() > 0) {
                        result = new JSONObject(responseStr);
                    }

                    InsiderLogger.log(InsiderLogKeys.searchAPIResponse, Log.INFO, result);

                    searchResult.loadSearchResult(result);

                } catch (Exception e) {
                    Insider.Instance.putException(e);
                }
            }
        });
        pool.shutdown();
    }

    private static String buildSearchUrl(Context context, String query, String locale, String currency) {
        String result = "";
        try {
            result = InsiderConfig.getConfigString(context, "insider_search_api");
            result = result.replace("{partner_name}", InsiderConstants.partnerName);
            result = result.replace("{locale}", locale);
            result = result.replace("{search_query}", URLEncoder.encode(query, StandardCharsets.UTF_8.toString()));
            // Currency is added with a leading '&', so the template must already hold a query
            // string; for example "TRY" adds "&currency=TRY".
            if (currency != null && currency.length() != 0) {
                result += String.format("&currency=%s", currency);
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return result;
    }

    /**
     * Receives the search response; it is invoked on a pool thread.
     */
    public interface SearchResult {
        void loadSearchResult(JSONObject searchResult);
    }

}
