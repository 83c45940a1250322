/*
 * Checks BoardUtils' conversions between pixel positions and squares right at the board's edges,
 * along with corner squares' top-left points and neighbours. The board spans pixels 64 to 576 on
 * both axes, with row 1 at the bottom.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;

import talviria.BoardSquare;

import gameEngine.ColEnum;
import gameEngine.Initialize;
import gameEngine.RowEnum;
import gameEngine.SqNmEnum;

import java.awt.Point;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Conversions between pixels and squares at the board's edges.
 */
public class BoardUtilsTest {

	private BoardUtils bu = new BoardUtils();

	@Test
	public void pointsOffTheBoardHaveNoSquare() {
		// Pixels 63 and 577 fall just outside the 64 to 576 span, on each side of each axis.
		assertNull(bu.getNameFromXY(63, 300));
		assertNull(bu.getNameFromXY(577, 300));
		assertNull(bu.getNameFromXY(300, 63));
		assertNull(bu.getNameFromXY(300, 577));
		assertNull(bu.getColFromX(577));
		assertNull(bu.getRowFromY(63));
	}

	@Test
	public void cornerSquares() {
		List<BoardSquare> squares = Initialize.initSquares();
		// Screen y grows downwards, so (65, 575) near the bottom left is A1.
		assertEquals(SqNmEnum.A1, bu.getNameFromXY(65, 575));
		assertEquals(SqNmEnum.H8, bu.getNameFromXY(575, 65));
		assertEquals(SqNmEnum.H1, bu.getNameFromXY(new Point(575, 575)));
		// The edge pixel 576 still belongs to column H and row ONE.
		assertEquals(ColEnum.H, bu.getColFromX(576));
		assertEquals(RowEnum.ONE, bu.getRowFromY(576));
		// A1's top-left is 64 + 7 * 64 = 512 pixels down.
		assertEquals(new Point(64, 512), bu.getXYFromName(SqNmEnum.A1, squares));
		assertEquals(new Point(512, 64), bu.getXYFromName(SqNmEnum.H8, squares));
		// A corner square has exactly one diagonal neighbour.
		assertEquals(List.of(SqNmEnum.B2), bu.getNeighbors(SqNmEnum.A1, squares));
		assertEquals(List.of(SqNmEnum.G7), bu.getNeighbors(SqNmEnum.H8, squares));
		assertEquals(List.of(SqNmEnum.G2), bu.getNeighbors(SqNmEnum.H1, squares));
	}
}
