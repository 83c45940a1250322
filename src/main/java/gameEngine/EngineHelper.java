package gameEngine;

import talviria.BoardSquare;
import talviria.GamePiece;

import gameRules.ValidationHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import userInterface.JumpedPiecePanel;

import utils.BoardUtils;

/**
 * Move bookkeeping for Engine: jump paths, removal of captured pieces, promotion and the
 * piece-count end test.
 */
public class EngineHelper {
	private static BoardUtils bu = new BoardUtils();
	
	/**
	 * Red promotes on row EIGHT and Black on row ONE. The mode is not checked, so a king standing
	 * on the far row also returns true.
	 */
	public boolean isPiecePromotableToKing(GamePiece checker, List<BoardSquare> squares) {
		boolean isPromotable = false;
		
		//Is the piece at the end of the board?
		PlyrEnum color = checker.getPlayer();
		Point p = bu.getXYFromName(checker.getLocSqr(), squares);
		RowEnum r = bu.getRowFromY((int)p.getY());
		
		if (color == PlyrEnum.RED) {
			if (r == RowEnum.EIGHT) {
				isPromotable = true;
			}
		}
		
		if (color == PlyrEnum.BLACK) {
			if (r == RowEnum.ONE) {
				isPromotable = true;
			}
		}
		
		return isPromotable;
	}
	
	/**
	 * Replaces the piece on the checker's square with a new KING of the same color at that
	 * square's pixel position. If no piece sits there, the list is left unchanged and an error is
	 * printed.
	 */
	public void promotePiece(GamePiece checker, List<GamePiece> pieces, List<BoardSquare> squares) {
		GamePiece removedPiece = null;
		
		//Loop through the list of pieces.  There should only be one matching piece
		for (int i=0; i<pieces.size(); i++) {
			GamePiece tmp = pieces.get(i);
			if (tmp.getLocSqr() == checker.getLocSqr()) {
				//Remove it from the existing list and return it so we can create a new piece
				removedPiece = pieces.remove(i);
			}
		}
		
		if (removedPiece != null) {
			Point p = bu.getXYFromName(removedPiece.getLocSqr(), squares);
			
			GamePiece newKing = new GamePiece(removedPiece.getPlayer(), PModeEnum.KING, (int)p.getX(), (int)p.getY(), removedPiece.getLocSqr());
			pieces.add(newKing);
		} else {
			System.out.println("An error ocurred promoting the piece.  It couldn't be found in the list of existing pieces.");
		}
	}
	
	
	/**
	 * Takes in a list of pieces and returns the square names that the currently selected piece went through
	 * @param checker - The piece being moved
	 * @param pieces - The pieces currently on the board
	 * @return - The squares of the jump path, empty for a simple move
	 */
	public List<SqNmEnum> generateMovePath(GamePiece checker, List<GamePiece> pieces) {
		List<SqNmEnum> movePath = new ArrayList<SqNmEnum>();
		
		boolean isPathCompleteFlag = false;
		
		ValidationHelper vh = new ValidationHelper();
		
		int destX = checker.getDestX();
		int destY = checker.getDestY();
		SqNmEnum target = bu.getNameFromXY(destX, destY);
		SqNmEnum src = checker.getLocSqr();
		List<SqNmEnum> moves = vh.getValidNeighbors(src, checker.getPlayer(), checker.getMode(), Engine.getSquares());
		
		// If the target is a direct neighbor, the path stays empty, which means no capture.
		// Otherwise the path comes from buildJumpMoveList.
		for (SqNmEnum moveTmp : moves) {
			if (moveTmp == target) {
				isPathCompleteFlag = true;
			}
		}
		
		if (!isPathCompleteFlag) {
			movePath.addAll(vh.buildJumpMoveList(src, checker.getPlayer(), checker.getMode(), pieces));
		}
		
		System.out.println("Move Path: "+movePath);
		
		return movePath;
	}
	
	
	/**
	 * Remove the pieces on the jumpedSquares passed in (except the source and destination squares)
	 * and add each one to the captured-piece panel of the opposing color
	 * @param jumpedSquares
	 */
	public void removeJumpedPieces(GamePiece checker, List<SqNmEnum> jumpedSquares, JumpedPiecePanel blackPiecePanel, JumpedPiecePanel redPiecePanel) {
		// Squares equal to the move's source or destination are skipped, so the moving piece is
		// never removed.
		SqNmEnum src = bu.getNameFromXY(checker.getOrigX(), checker.getOrigY());
		SqNmEnum dest = bu.getNameFromXY(checker.getDestX(), checker.getDestY());
		
		GamePiece gp = null;
		
		for (SqNmEnum jmpTmp : jumpedSquares) {
			if (jmpTmp != src && jmpTmp != dest) {
				// An empty square gives null here. Removing null leaves the list unchanged, and
				// the null check below then skips the panel update.
				gp = Engine.getPieceByName(jmpTmp);
				Engine.getPieces().remove(gp);
			} else {
				gp = null;
			}
			
			if (gp != null) {
				System.out.println("Removing piece on square: " + gp.getLocSqr());
				
				switch (gp.getPlayer()) {
				case RED:
					blackPiecePanel.addNewPiece(gp);
					break;
				case BLACK:
					redPiecePanel.addNewPiece(gp);
					break;
				default:
					System.out.println("Big problem...unkown pice color");
					break;
				}
			}
		}
	}
	
	
	/**
	 * True as soon as either color has no pieces left, which includes an empty list. It does not
	 * say which color has none.
	 */
	public boolean checkForWinner() {
		boolean isWinner = false;
		List<GamePiece> pieces = Engine.getPieces();
		
		
		int blackCount = 0;
		int redCount = 0;
		
		for (GamePiece gp : pieces) {
			switch (gp.getPlayer()) {
			case RED:
				redCount++;
				break;
			case BLACK:
				blackCount++;
				break;
			default:
				System.out.println("Error - Unknown Player Color: "+gp.getPlayer());
				break;
			}
		}
		
		if (redCount == 0 || blackCount == 0) {
			isWinner = true;
		}
		
		return isWinner;
	}
}
