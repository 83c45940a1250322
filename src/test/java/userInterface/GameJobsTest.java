/*
 * Plays the game through its real Swing window. Each test builds and shows a GUI on the event
 * thread and disposes it afterwards. Moves are made by sending a mouse press and release to the
 * board panel at square centres. Results are read from the engine's static state, from GUI text
 * areas and labels, from the private side panels through reflection, and from screen pixels read
 * with Robot. Since GUI, Engine and the event thread are shared, each helper that touches them
 * runs inside invokeAndWait before the test reads anything.
 */
package userInterface;

import static org.junit.jupiter.api.Assertions.*;

import talviria.GamePiece;

import gameEngine.Engine;
import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.SqNmEnum;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the game, played on the real window through its menu and mouse events.
 */
public class GameJobsTest {

	/**
	 * Set in openWindow on the event thread; board is the GUI's private boardPanel field, read by
	 * reflection.
	 */
	private GUI gui;
	private GameBoardPanel board;

	@BeforeEach
	public void openWindow() throws Exception {
		// Building and showing the window inside invokeAndWait finishes it before the test goes
		// on, and waitForIdle then lets the events queued by showing it be handled.
		EventQueue.invokeAndWait(() -> {
			// the engine's state is static: start each test as a fresh program does
			Engine.setChecker(null);
			gui = new GUI();
			gui.setVisible(true);
			board = (GameBoardPanel) field("boardPanel");
		});
		new Robot().waitForIdle();
	}

	@AfterEach
	public void closeWindow() throws Exception {
		// The window is disposed on the event thread so the next test starts with only its own
		// window showing.
		EventQueue.invokeAndWait(() -> gui.dispose());
	}

	private Object field(String name) {
		try {
			// Reads a private field of GUI by name; a missing field or refused access becomes an
			// IllegalStateException, which fails the test with the cause attached.
			java.lang.reflect.Field f = GUI.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(gui);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<GamePiece> panelPieces(String name) {
		return ((JumpedPiecePanel) field(name)).getPanelPieces();
	}

	private void newGame() throws Exception {
		// Clicks the first item of the first menu, which the tests use as New Game.
		EventQueue.invokeAndWait(() -> gui.getJMenuBar().getMenu(0).getItem(0).doClick());
	}

	/** The centre of a square inside the board panel, row 1 at the bottom. */
	private static Point centre(SqNmEnum sq) {
		// C3 gives column 2 and row 3, so the centre is (64 + 128 + 32, 64 + 5 * 64 + 32) = (224,
		// 416); the 64 offset is the margin BoardUtilsTest finds off the board.
		int col = sq.name().charAt(0) - 'A';
		int row = sq.name().charAt(1) - '0';
		return new Point(64 + col * 64 + 32, 64 + (8 - row) * 64 + 32);
	}

	private MouseEvent mouse(int id, Point p) {
		// A left-button event with the button held, one click and no popup trigger, with
		// coordinates inside the board panel.
		return new MouseEvent(board, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1);
	}

	private void drag(SqNmEnum from, SqNmEnum to) throws Exception {
		// Press and release are dispatched in one call on the event thread, so the move has been
		// handled when drag returns.
		EventQueue.invokeAndWait(() -> {
			board.dispatchEvent(mouse(MouseEvent.MOUSE_PRESSED, centre(from)));
			board.dispatchEvent(mouse(MouseEvent.MOUSE_RELEASED, centre(to)));
		});
	}

	/** The colour on screen at the centre of a square, as last drawn. */
	private Color screenColour(SqNmEnum sq) throws Exception {
		// sync flushes pending drawing so that Robot, which reads real screen pixels, sees the
		// latest frame; this needs the window showing on screen.
		Toolkit.getDefaultToolkit().sync();
		Point p = centre(sq);
		Point o = board.getLocationOnScreen();
		return new Robot().getPixelColor(o.x + p.x, o.y + p.y);
	}

	private static GamePiece piece(PlyrEnum player, SqNmEnum sq) {
		Point c = centre(sq);
		// The top-left drawing position is the centre minus 32, matching where pieces are drawn on
		// a square.
		return new GamePiece(player, PModeEnum.STANDARD, c.x - 32, c.y - 32, sq);
	}

	/** Lays a position after New Game, with the given side to move. */
	private void lay(PlyrEnum toMove, GamePiece... pieces) throws Exception {
		newGame();
		// List.of gives a list that cannot be changed, so it is copied into an ArrayList before
		// being handed to the engine.
		List<GamePiece> list = new ArrayList<GamePiece>(List.of(pieces));
		EventQueue.invokeAndWait(() -> {
			// Runs after New Game so the position and side to move replace the ones New Game set
			// up.
			Engine.setPieces(list);
			Engine.setActivePlayer(toMove);
		});
	}

	private String history() {
		return gui.getMoveHistoryTextArea().getText();
	}

	private String messages() {
		return gui.getMsgTA().getText();
	}

	@Test
	public void startShowsBoardPanelsAndNoTurn() throws Exception {
		assertEquals("CS 580 Checkers", gui.getTitle());
		// Painting into an offscreen image checks the board's colours without depending on the
		// screen: A1 is black and B1 is white.
		BufferedImage img = new BufferedImage(645, 640, BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> board.paint(img.getGraphics()));
		Point a1 = centre(SqNmEnum.A1);
		Point b1 = centre(SqNmEnum.B1);
		assertEquals(Color.BLACK.getRGB(), img.getRGB(a1.x, a1.y));
		assertEquals(Color.WHITE.getRGB(), img.getRGB(b1.x, b1.y));
		assertEquals("Neither", gui.getPlayerTurnLabel().getText());
		// Before any game starts, each side panel holds that side's 12 pieces.
		assertEquals(12, panelPieces("blackPiecePanel").stream().filter(p -> p.getPlayer() == PlyrEnum.BLACK).count());
		assertEquals(12, panelPieces("redPiecePanel").stream().filter(p -> p.getPlayer() == PlyrEnum.RED).count());
	}

	@Test
	public void newGameSetsUpBoardAndClearsHistory() throws Exception {
		newGame();
		// One move makes the history non-empty, so the second New Game is seen to clear it.
		drag(SqNmEnum.C3, SqNmEnum.D4);
		assertFalse(history().isEmpty());
		newGame();
		assertTrue(panelPieces("blackPiecePanel").isEmpty());
		assertTrue(panelPieces("redPiecePanel").isEmpty());
		assertEquals("", history());
		assertEquals(PlyrEnum.RED, Engine.getActivePlayer());
		assertEquals(24, Engine.getPieces().size());
		for (GamePiece p : Engine.getPieces()) {
			int row = p.getLocSqr().name().charAt(1) - '0';
			// Red must stand on rows 1 to 3 and black on rows 6 to 8; the square's name is the
			// failure message.
			assertTrue(p.getPlayer() == PlyrEnum.RED ? row <= 3 : row >= 6, p.getLocSqr().name());
			assertNotEquals(Color.BLACK, screenColour(p.getLocSqr()));
		}
	}

	@Test
	public void dragMovesPieceAndPassesTurn() throws Exception {
		newGame();
		drag(SqNmEnum.C3, SqNmEnum.D4);
		assertNull(Engine.getPieceByName(SqNmEnum.C3));
		assertEquals(PlyrEnum.RED, Engine.getPieceByName(SqNmEnum.D4).getPlayer());
		assertEquals("C3 - D4, ", history());
		assertEquals("BLACK", gui.getPlayerTurnLabel().getText());
	}

	@Test
	public void rejectedMovesLeaveThePieceAndSayWhy() throws Exception {
		newGame();
		// Each case is from, to and expected message: a light square, an occupied square, black's
		// piece on red's turn, and a two-square move with nothing to jump.
		String[][] cases = {
			{"C3", "C4", "Use only the DARK squares"},
			{"B2", "C3", "Sandy says: \"That square is occupado!\""},
			{"B6", "A5", "It is the RED players turn!"},
			{"C3", "E5", "Invalid Position"}};
		for (String[] c : cases) {
			GamePiece moved = Engine.getPieceByName(SqNmEnum.valueOf(c[0]));
			drag(SqNmEnum.valueOf(c[0]), SqNmEnum.valueOf(c[1]));
			// A refused move leaves the same piece object on its starting square, and the target
			// square is drawn red.
			assertSame(moved, Engine.getPieceByName(SqNmEnum.valueOf(c[0])), c[0]);
			assertTrue(messages().contains(c[2]), messages());
			assertEquals(Color.RED, screenColour(SqNmEnum.valueOf(c[1])));
		}
		assertEquals("", history());

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// D4 is empty at the start, and the "not found" notice goes to standard output, so output
		// is captured for the drag; finally restores it even if the drag throws.
		System.setOut(new PrintStream(buf, true));
		try {
			drag(SqNmEnum.D4, SqNmEnum.E5);
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().contains("Checker not found at that location"));
		assertEquals(24, Engine.getPieces().size());
		assertEquals("", history());
	}

	@Test
	public void captureMovesJumpedPiecesToTheSidePanels() throws Exception {
		// A1 and G7 leave each side a piece after its loss, so neither capture ends the game.
		lay(PlyrEnum.RED, piece(PlyrEnum.RED, SqNmEnum.A1), piece(PlyrEnum.RED, SqNmEnum.C3),
			piece(PlyrEnum.BLACK, SqNmEnum.D4), piece(PlyrEnum.BLACK, SqNmEnum.F6), piece(PlyrEnum.BLACK, SqNmEnum.G7));
		drag(SqNmEnum.C3, SqNmEnum.E5);
		assertNull(Engine.getPieceByName(SqNmEnum.D4));
		// The captured black piece goes to the panel named for red, the side that took it.
		assertEquals(PlyrEnum.BLACK, panelPieces("redPiecePanel").get(0).getPlayer());

		drag(SqNmEnum.F6, SqNmEnum.D4);
		assertNull(Engine.getPieceByName(SqNmEnum.E5));
		assertEquals(PlyrEnum.RED, panelPieces("blackPiecePanel").get(0).getPlayer());
		assertEquals("C3 - E5, F6 - D4, ", history());
	}

	@Test
	public void compulsoryJumpRejectsOtherMoves() throws Exception {
		newGame();
		drag(SqNmEnum.C3, SqNmEnum.D4);
		// After these two moves red's D4 can jump C5 to the now empty B6, so red's other moves are
		// refused.
		drag(SqNmEnum.B6, SqNmEnum.C5);
		drag(SqNmEnum.G3, SqNmEnum.H4);
		assertNotNull(Engine.getPieceByName(SqNmEnum.G3));
		assertTrue(messages().contains("There is a compulsory jump"), messages());
		// The compulsory landing square B6 is drawn in this orange.
		assertEquals(new Color(255, 70, 0), screenColour(SqNmEnum.B6));
		drag(SqNmEnum.D4, SqNmEnum.C5);
		// Moving onto the piece that must be jumped is refused with the same message.
		assertTrue(messages().contains("There is a compulsory jump"), messages());

		drag(SqNmEnum.D4, SqNmEnum.B6);
		assertNull(Engine.getPieceByName(SqNmEnum.C5));
	}

	@Test
	public void multiJumpKeepsTheSamePieceMoving() throws Exception {
		lay(PlyrEnum.RED, piece(PlyrEnum.RED, SqNmEnum.A1), piece(PlyrEnum.RED, SqNmEnum.C3),
			piece(PlyrEnum.BLACK, SqNmEnum.D4), piece(PlyrEnum.BLACK, SqNmEnum.F6), piece(PlyrEnum.BLACK, SqNmEnum.H8));
		drag(SqNmEnum.C3, SqNmEnum.E5);
		// Mid-turn, a different piece may not move; A1 stays and a message is shown.
		drag(SqNmEnum.A1, SqNmEnum.B2);
		assertNotNull(Engine.getPieceByName(SqNmEnum.A1));
		assertFalse(messages().isEmpty());

		drag(SqNmEnum.E5, SqNmEnum.G7);
		assertEquals(PlyrEnum.RED, Engine.getPieceByName(SqNmEnum.G7).getPlayer());
		assertNull(Engine.getPieceByName(SqNmEnum.F6));
		assertEquals(2, panelPieces("redPiecePanel").size());
		// The turn passes to black only after the second jump, and each jump is recorded as its
		// own history entry.
		assertEquals(PlyrEnum.BLACK, Engine.getActivePlayer());
		assertEquals("C3 - E5, E5 - G7, ", history());
	}

	@Test
	public void piecesReachingTheFarRowBecomeKings() throws Exception {
		lay(PlyrEnum.RED, piece(PlyrEnum.RED, SqNmEnum.G7), piece(PlyrEnum.BLACK, SqNmEnum.B2));
		// Red reaching row 8 is crowned, and the square shows the red king image's colour; black
		// reaching row 1 below is crowned as well.
		drag(SqNmEnum.G7, SqNmEnum.H8);
		GamePiece red = Engine.getPieceByName(SqNmEnum.H8);
		assertEquals(PModeEnum.KING, red.getMode());
		BufferedImage king = (BufferedImage) talviria.PImageFactory.getImage(PlyrEnum.RED, PModeEnum.KING);
		assertEquals(new Color(king.getRGB(30, 30)), screenColour(SqNmEnum.H8));
		drag(SqNmEnum.B2, SqNmEnum.A1);
		assertEquals(PModeEnum.KING, Engine.getPieceByName(SqNmEnum.A1).getMode());

		// A king may move backwards; the same piece object arrives on G7.
		drag(SqNmEnum.H8, SqNmEnum.G7);
		assertSame(red, Engine.getPieceByName(SqNmEnum.G7));
	}

	@Test
	public void lastCaptureWinsTheGame() throws Exception {
		lay(PlyrEnum.RED, piece(PlyrEnum.RED, SqNmEnum.C3), piece(PlyrEnum.BLACK, SqNmEnum.D4));
		// invokeLater is used because the modal winner dialog would block an invokeAndWait call
		// until it closed.
		EventQueue.invokeLater(() -> {
			board.dispatchEvent(mouse(MouseEvent.MOUSE_PRESSED, centre(SqNmEnum.C3)));
			board.dispatchEvent(mouse(MouseEvent.MOUSE_RELEASED, centre(SqNmEnum.E5)));
		});
		JDialog dialog = null;
		// Polls every 50 ms, up to 200 times (about ten seconds), for a showing JDialog.
		for (int i = 0; i < 200 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					dialog = (JDialog) w;
				}
			}
		}
		assertNotNull(dialog, "no winner dialog");
		// The dialog's first content component is taken as the JOptionPane that holds the message.
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("Congratulations RED Player!  You Have Won The Game!!", pane.getMessage());
		JDialog shown = dialog;
		EventQueue.invokeAndWait(() -> shown.dispose());
		// The history is written after the dialog closes, so it is polled the same way.
		for (int i = 0; i < 200 && history().isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertTrue(history().endsWith("<-- Winner! "), history());
		assertEquals(PlyrEnum.RED, Engine.checkForWinner());
	}
}
