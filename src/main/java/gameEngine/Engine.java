/*
 * Holds the game's shared state in static fields and runs each move. startup builds the squares
 * and pieces, draws them and makes Red the first player. isValidMove runs the rule checks in
 * ValidateMoves. movePiece removes jumped pieces, moves the piece, may crown it, and records it as
 * the last one moved. Both act on the piece given to setChecker, so that must be set first.
 * checkForWinner asks EngineHelper whether one color has no pieces left. Every field is static, so
 * all callers share one board.
 */
package gameEngine;

import talviria.BoardSquare;
import talviria.GamePiece;

import gameRules.MoveCheckDTO;
import gameRules.ValidateMoves;

import java.awt.Graphics;
import java.util.List;

import javax.swing.JPanel;

import userInterface.JumpedPiecePanel;

public class Engine {
	private static List<BoardSquare> squares;
	private static List<GamePiece> pieces;
	private static GamePiece checker = null;
	private static GamePiece lastCheckerToMove = null;
	private static ValidateMoves vm;
	private static PlyrEnum activePlayer;
	
	/**
	 * The other methods read the lists it fills, so it runs first; the pieces are drawn on the
	 * panel at once.
	 */
	public void startup(JPanel boardPanel) {
		squares = Initialize.initSquares();
		pieces = Initialize.initPieces(squares);
		
		drawPieces(boardPanel);
		
		vm = new ValidateMoves(PlyrEnum.RED);
		activePlayer = PlyrEnum.RED;
	}

	
	
	/**
	 * Drawing is skipped while startup has not yet built the pieces; the panel's Graphics is
	 * disposed once every piece has drawn itself.
	 */
	public static void drawPieces(JPanel boardPanel) {
		if (pieces != null) {
			Graphics g = boardPanel.getGraphics();
			for (GamePiece tmp : pieces) {
				tmp.drawSelf(g);
			}
			g.dispose();
		}
	}
	
	
	/**
	 * The jump path is worked out before the piece moves, because it starts from the piece's
	 * current square. An empty path means a simple one-square move, so nothing is captured.
	 */
	public static void movePiece(int x, int y, SqNmEnum loc, JumpedPiecePanel blackPiecePanel, JumpedPiecePanel redPiecePanel) {
		EngineHelper eh = new EngineHelper();
		
		//Work out which squares the piece passed through so jumped pieces can be removed
		List<SqNmEnum> movePath = eh.generateMovePath(checker, pieces);
		
		if (movePath.size() > 0) {
			eh.removeJumpedPieces(checker, movePath, blackPiecePanel, redPiecePanel);
		}
		
		//Move the piece on the board
		Engine.getChecker().movePiece(x, y, loc);
		
		// Promotion takes the piece out of the list and adds a new king object on the same square.
		if (eh.isPiecePromotableToKing(checker, squares)) {
			eh.promotePiece(checker, pieces, squares);
		}
		
		// Kept so isValidMove can tell when the same piece is chosen for a second move.
		lastCheckerToMove = checker;
	}
	
	/**
	 * Scans every piece: if two shared a square, the last one in the list is returned, and null
	 * means the square is empty.
	 */
	public static GamePiece getPieceByName(SqNmEnum name) {
		GamePiece returnVal = null;
		
		for (GamePiece tmp : pieces) {
			if (tmp.getLocSqr() == name) {
				returnVal = tmp;
			}
		}
		
		return returnVal;
	}
	
	
	/**
	 * Every check runs even after one fails, so the message gathers the reason from each failing
	 * check; messages of four characters or fewer are dropped. For example, if the color and
	 * occupancy checks fail, moveMsg holds a line break, the color message, a line break and the
	 * occupied message, and the leading break is cut before returning.
	 */
	public static MoveCheckDTO isValidMove() {
		boolean validMoveFlag = true;
		MoveCheckDTO dto = new MoveCheckDTO();
		MoveCheckDTO retDto = new MoveCheckDTO();
		String moveMsg = "";
		
		dto = vm.isCorrectColorMoving(checker, lastCheckerToMove);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
		
		
		// This check applies only when the piece that just moved is chosen again.
		if (checker == lastCheckerToMove) {
			dto = vm.isSecondMoveJump(checker, lastCheckerToMove);
			validMoveFlag = validMoveFlag && dto.isValidMove();
			if (dto.getMoveMsg().length() > 4) {
				moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
			}
		}
	
		dto = vm.isDestSquareCorrectColor(checker);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
		
		dto = vm.isSquareOccupado(checker, pieces);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
	

		
		dto = vm.isMoveForwardProgress(checker);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
		
		
		// One list of reachable squares feeds both the membership check and the forced-jump check.
		List<SqNmEnum> validMoveList = vm.generateValidMoves(checker, pieces);
	
		dto = vm.isMoveInValidList(validMoveList, checker);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
		
		
	
		dto = vm.isForcedJumpAvail(checker, validMoveList, pieces);
		validMoveFlag = validMoveFlag && dto.isValidMove();
		if (dto.getMoveMsg().length() > 4) {
			moveMsg = moveMsg + "\r\n" + dto.getMoveMsg();
		}
		
		//Only hand the turn over once the move passed every check
		if (validMoveFlag) {
			vm.flipActivePlayer(checker, lastCheckerToMove);
		}
			
		System.out.println("After flip, active player = " + activePlayer);
	
		retDto.setValidMove(validMoveFlag);
		// The compulsory jumps come from the last check run, the forced-jump check.
		retDto.setCompulsoryJumps(dto.getCompulsoryJumps());
		if (moveMsg.length() > 4) {
			if (moveMsg.startsWith("\r\n")) {
				moveMsg = moveMsg.substring(2);
			}
			retDto.setMoveMsg(moveMsg);
		} else {
			// Null rather than an empty string tells the caller there is nothing to show.
			retDto.setMoveMsg(null);
		}
		
		return retDto;
	}
	
	/**
	 * Returns null while both colors still have pieces on the board.
	 */
	public static PlyrEnum checkForWinner() {
		EngineHelper eh = new EngineHelper();

		if (eh.checkForWinner()) {
			// only the winner's pieces are left on the board
			return pieces.get(0).getPlayer();
		}
		
		return null;
	}
	
	
	public static GamePiece getChecker() {
		return checker;
	}

	public static void setChecker(GamePiece checker) {
		Engine.checker = checker;
	}

	public static List<GamePiece> getPieces() {
		return pieces;
	}

	public static void setPieces(List<GamePiece> pieces) {
		Engine.pieces = pieces;
	}

	public static List<BoardSquare> getSquares() {
		return squares;
	}


	public static void setSquares(List<BoardSquare> squares) {
		Engine.squares = squares;
	}



	public static PlyrEnum getActivePlayer() {
		return activePlayer;
	}



	public static void setActivePlayer(PlyrEnum activePlayer) {
		Engine.activePlayer = activePlayer;
	}
}
