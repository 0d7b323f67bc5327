// Ad library stand-in.
package com.facebook.ads;

public interface Ad {
}
