/*
 * Declares no members, so it serves only as a type marker.
 */
package com.zq.profile_picture.tools.net;

public interface Scene {}
