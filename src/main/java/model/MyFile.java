/*
 * Immutable row joining a file's id and name with a log status.
 */
package model;

public record MyFile(int id, String name, String status) {
}
