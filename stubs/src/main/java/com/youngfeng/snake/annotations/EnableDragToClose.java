// Stand-in for Snake (com.youngfeng.snake): marks an activity or fragment whose page may be
// dragged to close. The stand-in keeps the mark; nothing reads it to add the drag gesture.
package com.youngfeng.snake.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EnableDragToClose {
    boolean value() default true;
}
