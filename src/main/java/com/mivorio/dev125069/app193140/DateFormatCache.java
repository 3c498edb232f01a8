/*
 * Returns a SimpleDateFormat set to UTC and reuses one per thread for each pattern and locale
 * choice. Each thread keeps its own map behind a soft reference, so formatters are not shared
 * across threads, and the map is rebuilt after the collector clears it.
 */
package com.mivorio.dev125069.app193140;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Caches UTC format objects per thread, indexed by format string and locale choice.
 */
final class DateFormatCache {
    private static final ThreadLocal formatCache = new SoftMapThreadLocal();

    @SuppressWarnings("unchecked")
    public static SimpleDateFormat getFormat(String format, boolean localeAware) {
        // A null referent means the map was reclaimed, so a fresh map is created and stored for
        // this thread.
        Map dateFormats = (Map) ((SoftReference) formatCache.get()).get();
        if (dateFormats == null) {
            dateFormats = new HashMap<String, SimpleDateFormat>();
            formatCache.set(new SoftReference(dateFormats));
        }
        // Locale-neutral formatters are keyed with an _US suffix, so "yyyy" and "yyyy_US" hold the
        // two variants of one pattern side by side.
        SimpleDateFormat dateFormat = localeAware ? (SimpleDateFormat) dateFormats.get(format) : (SimpleDateFormat) dateFormats.get(format + "_US");
        if (dateFormat == null) {
            if (localeAware) {
                dateFormat = new SimpleDateFormat(format, Locale.getDefault());
            } else {
                dateFormat = new SimpleDateFormat(format, Locale.US);
            }
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (localeAware) {
                dateFormats.put(format, dateFormat);
            } else {
                dateFormats.put(format + "_US", dateFormat);
            }
        }
        return dateFormat;
    }

}
