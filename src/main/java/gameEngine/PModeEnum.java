/*
 * The two modes of a piece: plain or crowned king.
 */
package gameEngine;

public enum PModeEnum {
	STANDARD,
	KING;
}
