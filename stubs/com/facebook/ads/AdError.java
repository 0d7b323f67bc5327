// Stand-in for the Audience Network ad library.
package com.facebook.ads;

public class AdError {
}
