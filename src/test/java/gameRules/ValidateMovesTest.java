/*
 * Tests ValidateMoves directly, without the window. Before each test the engine's squares are
 * rebuilt and a validator for red's turn is made. The moving helper builds a piece whose press and
 * release points sit at the centres of two named squares. The tests cover the direction rules for
 * plain pieces and kings, and the rule that a second move in a turn must be a jump onto a free
 * square.
 */
package gameRules;

import static org.junit.jupiter.api.Assertions.*;

import talviria.GamePiece;

import gameEngine.Engine;
import gameEngine.Initialize;
import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.SqNmEnum;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import utils.BoardUtils;

/**
 * The move checks on the paths that the game tests do not take.
 */
public class ValidateMovesTest {

	private BoardUtils bu = new BoardUtils();
	private ValidateMoves vm;

	@BeforeEach
	public void board() {
		// Squares are set through a static Engine call, so each test sets them again before
		// moving() looks up pixel positions in them.
		Engine.setSquares(Initialize.initSquares());
		vm = new ValidateMoves(PlyrEnum.RED);
	}

	/** A piece on from, pressed at the centre of from and released at the centre of to. */
	private GamePiece moving(PlyrEnum player, PModeEnum mode, SqNmEnum from, SqNmEnum to) {
		Point f = bu.getXYFromName(from, Engine.getSquares());
		Point t = bu.getXYFromName(to, Engine.getSquares());
		GamePiece gp = new GamePiece(player, mode, f.x, f.y, from);
		// Adding 32 turns a square's top-left corner into its centre; A1's (64, 512) becomes (96,
		// 544).
		gp.setOrigX(f.x + 32);
		gp.setOrigY(f.y + 32);
		gp.setDestX(t.x + 32);
		gp.setDestY(t.y + 32);
		return gp;
	}

	@Test
	public void onlyKingsMoveBackwards() {
		// D4 to C3 lowers the row, which is backwards for a plain red piece; below, D4 to C5
		// raises it, which is backwards for black.
		MoveCheckDTO red = vm.isMoveForwardProgress(moving(PlyrEnum.RED, PModeEnum.STANDARD, SqNmEnum.D4, SqNmEnum.C3));
		assertFalse(red.isValidMove());
		assertEquals("Pieces must make forward progress", red.getMoveMsg());

		assertFalse(vm.isMoveForwardProgress(moving(PlyrEnum.BLACK, PModeEnum.STANDARD, SqNmEnum.D4, SqNmEnum.C5)).isValidMove());

		MoveCheckDTO sideways = vm.isMoveForwardProgress(moving(PlyrEnum.RED, PModeEnum.STANDARD, SqNmEnum.D4, SqNmEnum.F4));
		assertEquals("Pieces must move diagonally", sideways.getMoveMsg());

		assertTrue(vm.isMoveForwardProgress(moving(PlyrEnum.RED, PModeEnum.KING, SqNmEnum.D4, SqNmEnum.C3)).isValidMove());
	}

	@Test
	public void secondMoveOfTheLastPieceMustBeAJump() {
		GamePiece step = moving(PlyrEnum.RED, PModeEnum.STANDARD, SqNmEnum.C3, SqNmEnum.B4);
		List<GamePiece> pieces = new ArrayList<GamePiece>();
		pieces.add(step);
		// From and to are the same, so this black piece stays on D4, the square a C3 to E5 jump
		// passes over.
		pieces.add(moving(PlyrEnum.BLACK, PModeEnum.STANDARD, SqNmEnum.D4, SqNmEnum.D4));
		Engine.setPieces(pieces);

		// A one-square step offered as the second move is refused with this message.
		MoveCheckDTO dto = vm.isSecondMoveJump(step, step);
		assertFalse(dto.isValidMove());
		assertEquals("Only the last moved piece can move.", dto.getMoveMsg());

		GamePiece jump = moving(PlyrEnum.RED, PModeEnum.STANDARD, SqNmEnum.C3, SqNmEnum.E5);
		pieces.set(0, jump);
		assertTrue(vm.isSecondMoveJump(jump, jump).isValidMove());
		// A piece now stands on E5, the jump's landing square, so the same jump is refused; this
		// changes the list that was handed to Engine.
		pieces.add(moving(PlyrEnum.BLACK, PModeEnum.STANDARD, SqNmEnum.E5, SqNmEnum.E5));
		assertFalse(vm.isSecondMoveJump(jump, jump).isValidMove());
	}
}
