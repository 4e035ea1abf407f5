/*
 * Declares an empty class with no fields or methods.
 */
package ec.tws2.crypto.security;

public class Decrypt2 {
}
