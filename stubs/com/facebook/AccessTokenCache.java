// Stand-in for the Facebook SDK's AccessTokenCache; the sign-in stand-in keeps its token in memory, so the cache holds nothing.
package com.facebook;

public class AccessTokenCache {
}
