/* Stand-in for the IM UI kit, older API (io.rong.imkit.model): names the conversation type of a conversation row provider. */
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConversationProviderTag {
    /** The type name, e.g. "private" or "group". */
    String conversationType();

    /** 1: portrait on the left, 2: on the right, 3: none. */
    int portraitPosition() default 1;
}
