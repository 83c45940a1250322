/*
 * The two player colors; Engine.startup makes Red move first.
 */
package gameEngine;

public enum PlyrEnum {
	BLACK,
	RED;
}
