package gameRules;

import gameEngine.SqNmEnum;

import java.util.List;

// The MoveCheckDTO sole purpose is to hold values that are returned from the Move Checking/Validation methods.
//		that method needs to communicate back to the Engine if move is valid and what message to display to player
//		if move is invalid or as a default empty string for valid moves

public class MoveCheckDTO {
	private String moveMsg;
	
	private boolean validMove;

	/**
	 * Stays null unless set. Only isForcedJumpAvail fills it, and only when some compulsory jump
	 * exists. Engine.isValidMove passes it on.
	 */
	private List<SqNmEnum> compulsoryJumps;

	/**
	 * validMove starts false and moveMsg starts null until a check sets them.
	 */
	public MoveCheckDTO() {}

	public String getMoveMsg() {
		return moveMsg;
	}

	public void setMoveMsg(String moveMsg) {
		this.moveMsg = moveMsg;
	}

	public boolean isValidMove() {
		return validMove;
	}

	public void setValidMove(boolean validMove) {
		this.validMove = validMove;
	}

	public List<SqNmEnum> getCompulsoryJumps() {
		return compulsoryJumps;
	}

	public void setCompulsoryJumps(List<SqNmEnum> compulsoryJumps) {
		this.compulsoryJumps = compulsoryJumps;
	}
	
	
}
