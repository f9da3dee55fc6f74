/*
 * Produces request signatures by flattening a request body into one string and hashing it. For the
 * Map, JSONObject and Jackson-converted object bodies, keys are sorted ignoring case and values
 * are rendered recursively by getObjectString, with nested objects, arrays and lists flattened the
 * same way and booleans written as True or False. The flattened values sit between prefix and,
 * where used, postfix, and the result is hashed with SHA-256 and Base64-encoded unless raw is
 * true, which returns the unhashed string. The BaseRequestMessage form instead joins token,
 * partner key, udid and endpoint. Any exception makes the public methods return an empty string
 * instead of throwing.
 */
package com.selmezo.mymaxis.lib.util;

import android.util.Base64;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selmezo.mymaxis.lib.rest.object.request.BaseRequestMessage;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to generate request signature for the restful web API
 */
public class RestSignatureUtil {

    /**
     * Inserted between consecutive values, so changing it changes every signature built from more
     * than one value.
     */
    private final static String SIG_SEP = "";

    private static final Logger LOG = LoggerFactory.getLogger(RestSignatureUtil.class);

    private final String LOG_TAG_APINAME_RAWSIG = "apiName=[{}], rawSignature=[{}]";
    private final String LOG_TAG_APINAME_BODY_PREFIX_POSTFIX =
            "apiName=[{}], body=[{}], prefix=[{}], postfix=[{}]";

    public RestSignatureUtil() {

    }

    /**
     * Null elements are skipped, but the separator test uses the position i, so after a skipped
     * first element the next value is still preceded by SIG_SEP; the JSONObject builder counts
     * appended values instead.
     */
    private String buildJsonArrayString(JSONArray jsonArray) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = jsonArray.length();

            for (int i = 0; i < length; ++i) {
                final boolean isNull = jsonArray.isNull(i);
                if (!isNull) {
                    Object value = jsonArray.get(i);

                    // concatenate with separator
                    if (i > 0) {
                        sb.append(SIG_SEP);
                    }

                    // concatenate actual signature
                    sb.append(getObjectString(value));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            // Any failure discards the partial result and yields an empty string, which the caller
            // appends as if the array were empty.
            LOG.error("jsonArray=[" + jsonArray + "], " + e);
            return "";
        }
    }

    /**
     * Same flattening for lists from a Jackson-converted body, skipping null entries with the same
     * position-based separator rule.
     */
    private String buildJsonArrayString(ArrayList arrayList) {
        try {
            StringBuilder sb = new StringBuilder();
            int length = arrayList.size();

            for (int i = 0; i < length; ++i) {

                if(arrayList.get(i) != null) {
                    Object value = arrayList.get(i);

                    // concatenate with separator
                    if (i > 0) {
                        sb.append(SIG_SEP);
                    }

                    // concatenate actual signature
                    sb.append(getObjectString(value));
                }
            }

            return sb.toString();
        } catch (Exception e) {
            LOG.error("arrayList=[" + arrayList + "], " + e);
            return "";
        }
    }

    /**
     * Build Json Object as string into concatenated values
     * 0. sort keys in alphabetical order (case-insensitive)
     * 1. rest signature: concatenate values of keys
     * 2. object value as {@link JSONObject} means traverse children object
     * 3. object value as {@link JSONArray} means traverse children array
     * 4. object value as other type other than {@link JSONObject},{@link JSONArray}
     */
    private String buildJsonObjectParamsString(JSONObject jsonObject) {
        try {
            // Keys are lowercased with Locale.ENGLISH so the order does not depend on the device
            // locale; for example b, A, c sort to A, b, c. The sort is stable, so keys that differ
            // only in case keep the order JSONObject.keys() gives.
            List<String> list = iteratorToList(jsonObject.keys());
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.toLowerCase(Locale.ENGLISH).compareTo(
                            rhs.toLowerCase(Locale.ENGLISH));
                }
            });
            StringBuilder sb = new StringBuilder();
            int index = 0;
            Object value;
            boolean isNull;
            for (String key : list) {
                // Keys holding JSON null are skipped and do not advance index, so they add neither
                // a value nor a separator.
                isNull = jsonObject.isNull(key);
                if (!isNull) {
                    value = jsonObject.get(key);

                    // concatenate with separator
                    if (index > 0) {
                        sb.append(SIG_SEP);
                    }

                    // concatenate actual signature
                    sb.append(getObjectString(value));
                    index++;
                }
            }
            return sb.toString();
        } catch (Exception e) {
            LOG.error("jsonObject=[" + jsonObject + "]", e);
            return "";
        }
    }

    /**
     * Used for Maps from Jackson-converted bodies and for nested Maps. Unlike the JSONObject
     * builder, a null value is not skipped: getObjectString renders it as an empty string and
     * index still advances, so a separator is emitted for it.
     */
    private String buildJsonObjectParamsMap(Map<String, Object> map) {
        try {
            List<String> list = new ArrayList<String>();
            list.addAll(map.keySet());
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.toLowerCase(Locale.ENGLISH).compareTo(
                            rhs.toLowerCase(Locale.ENGLISH));
                }
            });
            StringBuilder sb = new StringBuilder();
            int index = 0;
            Object value;
            for (String key : list) {
                if (!map.isEmpty()) {
                    value = map.get(key);
                    // concatenate with separator
                    if (index > 0) {
                        sb.append(SIG_SEP);
                    }

                    // concatenate actual signature
                    sb.append(getObjectString(value));
                }
                index++;
            }
            return sb.toString();
        } catch (Exception e) {
            LOG.error("map=[" + map + "]", e);
            return "";
        }
    }

    /**
     * Same ordering and rendering rules for a Map of strings, used by the Map overload of
     * generateSignatureWithoutPostfix.
     */
    private String buildJsonObjectParamsString(Map<String, String> map) {
        try {
            List<String> list = new ArrayList<String>();
            list.addAll(map.keySet());
            Collections.sort(list, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.toLowerCase(Locale.ENGLISH).compareTo(
                            rhs.toLowerCase(Locale.ENGLISH));
                }
            });
            StringBuilder sb = new StringBuilder();
            int index = 0;
            Object value;
            for (String key : list) {
                if (!map.isEmpty()) {
                    value = map.get(key);
                    // concatenate with separator
                    if (index > 0) {
                        sb.append(SIG_SEP);
                    }

                    // concatenate actual signature
                    sb.append(getObjectString(value));
                }
                index++;
            }
            return sb.toString();
        } catch (Exception e) {
            LOG.error("map=[" + map + "]", e);
            return "";
        }
    }


    /**
     * @param obj
     * @return String representation of obj
     */
    private String getObjectString(Object obj) {
        // Dispatches on runtime type: JSON containers and Java lists and maps recurse, Boolean
        // becomes True or False rather than Java's lowercase form, null becomes an empty string,
        // and anything else goes through String.valueOf, so an Integer 5 gives "5". Only ArrayList
        // is matched as a list, so other List types are rendered by String.valueOf.
        String ret;

        if (obj != null) {
            if (obj instanceof JSONObject) {
                ret = buildJsonObjectParamsString((JSONObject) obj);
            } else if (obj instanceof JSONArray) {
                ret = buildJsonArrayString((JSONArray) obj);
            } else if (obj instanceof Boolean) {
                if ((Boolean) obj == true) {
                  ret = "True";
                } else {
                  ret = "False";
                }
            } else if (obj instanceof ArrayList) {
                ret = buildJsonArrayString((ArrayList) obj);
            } else if (obj instanceof HashMap) {
                ret = buildJsonObjectParamsMap((Map) obj);
            } else if (obj instanceof Map) {
                ret = buildJsonObjectParamsMap((Map) obj);
            } else {
                ret = String.valueOf(obj);
            }
        } else {
            ret = "";
        }

        return ret;
    }

    /**
     * @param input concatenated string
     * @return signature string generated based on SHA256 and Base64 algorithm
     */
    private String hashToSHA256WithBase64String(String input) {
        String ret;

        try {
            // SHA-256 yields 32 bytes, which Base64 encodes as 44 characters; Base64.DEFAULT
            // appends a line terminator, which trim removes. If hashing fails, the unhashed input
            // is returned as the result.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = input.getBytes("UTF-8");
            byte[] digestedBytes = digest.digest(bytes);

            ret = Base64.encodeToString(digestedBytes, Base64.DEFAULT);
            ret = ret.trim();
        } catch (Exception e) {
            ret = input;
            LOG.error("input=[" + input + "], " + e);
        }

        return ret;
    }

    /**
     * Copies the remaining elements into a new list; a null iterator yields an empty list.
     */
    private <E> List<E> iteratorToList(Iterator<E> iterator) {
        List<E> list = new ArrayList<E>();

        if (iterator != null) {
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        }

        return list;
    }

    /**
     * Converts any bean to a Map with a new Jackson ObjectMapper, so the names and values that get
     * signed are the ones Jackson serialises; the result is hashed with prefix and postfix.
     */
    public String generateSignature(String apiName, Object body, String prefix, String postfix) {
        return generateSignature(apiName,
                new ObjectMapper().convertValue(body, Map.class),
                prefix, postfix, false);
    }

    /**
     * Same Jackson conversion, hashed without a postfix.
     */
    public String generateSignatureWithoutPostfix(String apiName, Object body, String prefix) {
        return generateSignatureWithoutPostfix(apiName,
                new ObjectMapper().convertValue(body, Map.class),
                prefix, false);
    }

    public String generateSignature(String apiName, JSONObject body, String prefix, String postfix) {
        return generateSignature(apiName, body, prefix, postfix, false);
    }

    public String generateSignatureWithoutPostfix(String apiName, JSONObject body, String prefix) {
        return generateSignatureWithoutPostfix(apiName, body, prefix, false);
    }

    /**
     * Returns defaultVal for null or empty input, and otherwise returns input unchanged.
     */
    public String setDefaulValue(String input, String defaultVal){
        if(input == null || input.equalsIgnoreCase(""))
            return defaultVal;

        return input;
    }


    /**
     * The raw string is prefix, then the flattened body, then postfix, and the debug log prints it
     * in full. On failure, for example when a null prefix makes the StringBuilder constructor
     * throw, the error is logged and an empty string is returned.
     */
    public String generateSignature(String apiName, Map<String, Object> body, String prefix,
                                    String postfix, boolean raw) {
        String ret;

        try {
            StringBuilder sb = new StringBuilder(prefix);
            String params = buildJsonObjectParamsMap(body);
            sb.append(params);
            sb.append(postfix);

            String rawSignature = sb.toString();
            LOG.debug(LOG_TAG_APINAME_RAWSIG, apiName, rawSignature);

            if (raw == true) {
                ret = rawSignature;
            } else {
                ret = hashToSHA256WithBase64String(rawSignature);
            }
        } catch (Exception e) {
            ret = "";
            LOG.error(LOG_TAG_APINAME_BODY_PREFIX_POSTFIX, apiName, body, prefix, postfix);
        }

        return ret;
    }

    /**
     * Map-of-strings counterpart without a postfix; the flattened body directly follows prefix.
     */
    public String generateSignatureWithoutPostfix(String apiName, Map<String, String> body, String prefix, boolean raw) {
        String ret;

        try {
            StringBuilder sb = new StringBuilder(prefix);
            String params = buildJsonObjectParamsString(body);
            sb.append(params);

            String rawSignature = sb.toString();
            LOG.debug(LOG_TAG_APINAME_RAWSIG, apiName, rawSignature);

            if (raw == true) {
                ret = rawSignature;
            } else {
                ret = hashToSHA256WithBase64String(rawSignature);
            }
        } catch (Exception e) {
            ret = "";
            LOG.error("apiName=[{}], body=[{}], prefix=[{}]", apiName, body, prefix);
        }

        return ret;
    }

    /**
     * Builds the raw string from the body's access token, partner key and udid, then the base API
     * URL followed by apiName, then postfix, with no sorting or flattening. The udid is appended
     * through string concatenation, so a null udid appears as the text "null"; a null access
     * token, body or getBody() throws and yields an empty string.
     */
    public String generateSignature(BaseRequestMessage body, String apiName, String postfix, boolean raw) {
        String ret;

        try {
            StringBuilder sb = new StringBuilder(body.getBody().getAccessToken());
            sb.append(body.getBody().getPartnerKey());
            sb.append( ""+body.getBody().getUdid());
            sb.append("https://api.telco.example:443/prod/" + apiName);
            sb.append(postfix);

            String rawSignature = sb.toString();
            // the raw signature holds the access token, so it is not logged
            LOG.debug("apiName=[{}]", apiName);

            if (raw == true) {
                ret = rawSignature;
            } else {
                ret = hashToSHA256WithBase64String(rawSignature);
            }
        } catch (Exception e) {
            ret = "";
            LOG.error("apiName=[{}], postfix=[{}]", apiName, postfix);
        }

        return ret;
    }


    /**
     * JSONObject counterpart of the Map variant, so keys with null values are skipped instead of
     * rendered as empty strings.
     */
    public String generateSignature(String apiName, JSONObject body, String prefix,
                                    String postfix, boolean raw) {
        String ret;

        try {
            StringBuilder sb = new StringBuilder(prefix);
            String params = buildJsonObjectParamsString(body);
            sb.append(params);
            sb.append(postfix);

            String rawSignature = sb.toString();
            LOG.debug(LOG_TAG_APINAME_RAWSIG, apiName, rawSignature);

            if (raw == true) {
                ret = rawSignature;
            } else {
                ret = hashToSHA256WithBase64String(rawSignature);
            }
        } catch (Exception e) {
            ret = "";
            LOG.error(LOG_TAG_APINAME_BODY_PREFIX_POSTFIX, apiName, body, prefix, postfix);
        }

        return ret;
    }

    /**
     * As the method above but with no postfix: the raw string is prefix followed by the flattened
     * body.
     */
    public String generateSignatureWithoutPostfix(String apiName, JSONObject body, String prefix,
                                    boolean raw) {
        String ret;

        try {
            StringBuilder sb = new StringBuilder(prefix);
            String params = buildJsonObjectParamsString(body);
            sb.append(params);

            String rawSignature = sb.toString();
            LOG.debug(LOG_TAG_APINAME_RAWSIG, apiName, rawSignature);

            if (raw == true) {
                ret = rawSignature;
            } else {
                ret = hashToSHA256WithBase64String(rawSignature);
            }
        } catch (Exception e) {
            ret = "";
            LOG.error("apiName=[{}], body=[{}], prefix=[{}]", apiName, body, prefix);
        }

        return ret;
    }

}
