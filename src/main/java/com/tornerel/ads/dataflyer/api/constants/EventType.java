/*
 * Empty interface with no constants or methods; it defines only a type name.
 */
package com.tornerel.ads.dataflyer.api.constants;

public interface EventType {

}
