/* Stand-in for the IM SDK (io.rong.imlib): the annotation that names a message content type and its storage flags. */
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Not stored, not counted. */
    int NONE = 0;
    /** Stored in the local history. */
    int ISPERSISTED = 1;
    /** Counted as unread (and stored). */
    int ISCOUNTED = 2;
    /** A status message: neither stored nor counted. */
    int STATUS = 16;

    /** The object name, e.g. "RC:TxtMsg". */
    String value();

    int flag() default NONE;
}
