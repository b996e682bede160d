/*
 * Wraps a single message string.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Message implements Serializable {
    public String message;
}
