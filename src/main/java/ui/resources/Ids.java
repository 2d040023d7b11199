/*
 * Declares an empty final class with no fields or methods.
 */
package ui.resources;

public final class Ids {


}
