/*
 * Turns an integer HTTP status code into a short readable message for callers to show or log.
 */
package com.lantaza.herbs.Util;

public class HttpStatusCodes {

    /**
     * "Success" for every 2xx code, otherwise a short text for the code.
     */
    public static String getStatusMsg(int code) {
        // The range test runs before the switch, so 204 gives "Success" without a case of its own,
        // while 1xx and 3xx codes such as 304 go on to the switch.
        if (code >= 200 && code < 300)
            return "Success";
        switch (code) {
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 409:
                return "Conflict";
            case 422:
                return "Unprocessable Entity";
            case 429:
                return "Too Many Requests";
            case 500:
                return "Internal Server Error";
            case 502:
                return "Bad Gateway";
            case 503:
                return "Service Unavailable";
            default:
                // Any code without a case keeps its number, so 418 gives "Error 418" and 0 gives
                // "Error 0".
                return "Error " + code;
        }
    }
}
