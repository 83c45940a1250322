/*
 * Holds the board's fixed pixel geometry as static final constants with getters. The grid is 8 by
 * 8 squares of 64 pixels inside a 64-pixel margin, with border insets, captured-piece offsets and
 * corner points derived from those sizes. SquareLocs, GameBoardPanel and JumpedPiecePanel compute
 * every drawing and square position from these values.
 */
package properties;

import java.awt.Point;

public class BoardProps {

    /**
     * 512 / 64 gives the 8 squares per side; board size and square size must change together to
     * keep that count.
     */
    private final static int squareW = 64;
    private final static int squareH = 64;
    private final static int boardW = 512;
    private final static int boardH = 512;
    private final static int edgeW = 64;
    private final static int edgeH = 64;
    /**
     * Insets for the dark border GameBoardPanel draws, whose width is 512 + 2 * (64 - 5) = 630;
     * the inner edge of 48 likewise gives 512 + 2 * (64 - 48) = 544.
     */
    private final static int outterEdgeW = 5;
    private final static int outterEdgeH = 5;
    private final static int innerEdgeW = 48;
    private final static int innerEdgeH = 48;
    /**
     * Margins before the first captured piece in a JumpedPiecePanel grid.
     */
    private final static int Hoffset = 2;
    private final static int Woffset = 2;    
    
    //simple values for calculating position when game board is not moving or changing size
    private final static Point top_left     = new Point(edgeW, edgeH);                                                              
    /**
     * Each corner is margin plus board size, e.g. top_right = (64 + 512, 64) = (576, 64); the
     * getters hand out these shared Point objects, so callers must not change their coordinates.
     */
    private final static Point top_right    = new Point(edgeW + boardW, edgeH);                                           
    private final static Point bot_left     = new Point(edgeW, edgeH + boardH);                                           
    private final static Point bot_right    = new Point(edgeW + boardW, edgeH + boardH);  

    
    public static int getBoardH() {
		return boardH;
	}

	public static int getBoardW() {
		return boardW;
	}

	public static int getEdgeH() {
		return edgeH;
	}

	public static int getEdgeW() {
		return edgeW;
	}

	public static int getInnerEdgeH() {
		return innerEdgeH;
	}

	public static int getInnerEdgeW() {
		return innerEdgeW;
	}

	public static int getOutterEdgeH() {
		return outterEdgeH;
	}

	public static int getOutterEdgeW() {
		return outterEdgeW;
	}

	public static int getSquareH() {
		return squareH;
	}

	public static int getSquareW() {
		return squareW;
	}

	public static Point getBot_left() {
		return bot_left;
	}

	public static Point getBot_right() {
		return bot_right;
	}

	public static Point getTop_left() {
		return top_left;
	}

	public static Point getTop_right() {
		return top_right;
	}

	public static int getHoffset() {
		return Hoffset;
	}

	public static int getWoffset() {
		return Woffset;
	}

}
