/*
 * Has no fields or methods; it only implements Serializable.
 */
package co.cyrevik.goldenpaddy.model;

import java.io.Serializable;

public class Result implements Serializable {
}
