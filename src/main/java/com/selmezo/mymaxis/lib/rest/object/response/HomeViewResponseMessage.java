/*
 * Adds nothing to BaseResponseMessage, so getBody keeps the base return type.
 */
package com.selmezo.mymaxis.lib.rest.object.response;

public class HomeViewResponseMessage extends BaseResponseMessage {

}
