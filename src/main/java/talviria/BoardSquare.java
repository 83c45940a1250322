package talviria;

import gameEngine.SqNmEnum;

/**
 * One square of the board: its name, the column letter and row digit it was named from, and the
 * pixel position of its top-left corner.
 */
public class BoardSquare {

	private SqNmEnum name;
	private String nameX;
	private String nameY;
	private int x;
	private int y;
	
	public SqNmEnum getName() {
		return name;
	}
	
	public void setName(SqNmEnum name) {
		this.name = name;
	}
	
	public void setNameX(String nameX) {
		this.nameX = nameX;
	}
	
	public void setNameY(String nameY) {
		this.nameY = nameY;
	}
	
	public int getX() {
		return x;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setY(int y) {
		this.y = y;
	}
}
