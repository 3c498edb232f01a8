/*
 * Gives each thread its own empty map wrapped in a soft reference.
 */
package com.mivorio.dev125069.app193140;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new SoftReference(new HashMap());
    }
}
