/*
 * Stand-in for Realm's @PrimaryKey (Realm's native engine does not run on the JVM). The in-memory
 * Realm stand-in keys stored objects of a class by the value of the field that carries it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
