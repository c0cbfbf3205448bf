/*
 * Single-method contract turning a response string into an untyped object.
 */
package com.dratera.lannono.data;

public interface BlogJsonDeserializer {

    Object deserialize(String ret);

}
