/*
 * Builds the starting board. The square list comes from SquareLocs, and initPieces places twelve
 * standard pieces for each color on alternate squares of the three rows at its end, taking each
 * piece's pixel position from its square. initRedPanel and initBlackPanel each build two rows of
 * six standard pieces that sit on no board square.
 */
package gameEngine;

import talviria.BoardSquare;
import talviria.GamePiece;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import properties.BoardProps;
import properties.SquareLocs;

import utils.BoardUtils;

public class Initialize {
	
	

	public static List<BoardSquare> initSquares() {
		return SquareLocs.calculateSquares();
	}
	
	
	
	/**
	 * The squares passed in must be the list from initSquares, because each piece's x and y are
	 * looked up from it by square name.
	 */
	public static List<GamePiece> initPieces(List<BoardSquare> squares) {
		List<GamePiece> pieces = new ArrayList<GamePiece>();
		BoardUtils bu = new BoardUtils();
		
		// Red fills rows 1 to 3 and Black rows 6 to 8. Each row starts one column over from the
		// next, as A1, B2, A3.
		SqNmEnum[] redStartLocs = {SqNmEnum.A1, SqNmEnum.C1, SqNmEnum.E1, SqNmEnum.G1, 
									SqNmEnum.B2, SqNmEnum.D2, SqNmEnum.F2, SqNmEnum.H2, 
									SqNmEnum.A3, SqNmEnum.C3, SqNmEnum.E3, SqNmEnum.G3};
		
		SqNmEnum[] blackStartLocs = {SqNmEnum.B8, SqNmEnum.D8, SqNmEnum.F8, SqNmEnum.H8, 
										SqNmEnum.A7, SqNmEnum.C7, SqNmEnum.E7, SqNmEnum.G7,  
										SqNmEnum.B6, SqNmEnum.D6, SqNmEnum.F6, SqNmEnum.H6};
		
		//Place the Red checkers on the board
		for (int i=0; i<redStartLocs.length; i++) {
			Point p = bu.getXYFromName(redStartLocs[i], squares);
			GamePiece tmp = new GamePiece(PlyrEnum.RED, PModeEnum.STANDARD, p.x, p.y, redStartLocs[i]);
			pieces.add(tmp);
		}
		
		//Place the Black checkers on the board
		for (int j=0; j<blackStartLocs.length; j++) {
			Point p = bu.getXYFromName(blackStartLocs[j], squares);
			GamePiece tmp = new GamePiece(PlyrEnum.BLACK, PModeEnum.STANDARD, p.x, p.y, blackStartLocs[j]);
			pieces.add(tmp);
		}
		
		// Red pieces come first in the list, then Black.
		return pieces;
	}

	
	
	
	/**
	 * Builds two rows of six pieces, 12 in all, one square width apart with a 2 pixel margin. For
	 * example, the third piece of the second row sits at (130, 66).
	 * These pieces have no board square, so locSqr is null.
	 */
	public static List<GamePiece> initRedPanel() {
		List<GamePiece> redL = new ArrayList<GamePiece>();
		
		for (int i=0; i<6; i++) {
			GamePiece red = new GamePiece(PlyrEnum.RED, PModeEnum.STANDARD, BoardProps.getWoffset()+(BoardProps.getSquareW()*i), BoardProps.getHoffset(), null);
			redL.add(red);
		}
		
		for (int i=0; i<6; i++) {
			GamePiece red = new GamePiece(PlyrEnum.RED, PModeEnum.STANDARD, BoardProps.getWoffset()+(BoardProps.getSquareW()*i), BoardProps.getHoffset()+BoardProps.getSquareW(), null);
			redL.add(red);
		}
		
		return redL;
	}
	
	
	
	/**
	 * Same layout as initRedPanel, with black pieces.
	 */
	public static List<GamePiece> initBlackPanel() {
		List<GamePiece> blackL = new ArrayList<GamePiece>();
		
		for (int i=0; i<6; i++) {
			GamePiece black = new GamePiece(PlyrEnum.BLACK, PModeEnum.STANDARD, BoardProps.getWoffset()+(BoardProps.getSquareW()*i), BoardProps.getHoffset(), null);
			blackL.add(black);
		}
		
		for (int i=0; i<6; i++) {
			GamePiece black = new GamePiece(PlyrEnum.BLACK, PModeEnum.STANDARD, BoardProps.getWoffset()+(BoardProps.getSquareW()*i), BoardProps.getHoffset()+BoardProps.getSquareW(), null);
			blackL.add(black);
		}
		
		return blackL;
	}

}
