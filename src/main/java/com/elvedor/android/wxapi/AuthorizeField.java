/*
 * Holds the string constants for the parameter names of an authorization exchange. These cover the
 * token, expiry and user-identity keys of a response, and the client, response-type, scope,
 * display, redirect and state keys of a request.
 */
package com.elvedor.android.wxapi;

/**
 *认证的字段
 */
public class AuthorizeField {
	public static final String ACCESS_TOKEN = "access_token";
	public static final String EXPIRES_IN = "expires_in";
	public static final String OPENID = "openid";
	public static final String UID = "uid";
	
	/**
	 * 认证过程中需要的关键字段
	 */
	public static final String CLIENT_ID = "client_id";
	public static final String RESPONSE_TYPE = "response_type";
	public static final String SCOPE = "scope";
	public static final String DISPLAY = "display";
	public static final String REDIRECT_URI = "redirect_uri";
	
	public static final String STATE = "state";
}
