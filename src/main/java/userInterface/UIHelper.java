/*
 * Draws feedback onto the board panel and updates the message area, the turn label and the winner
 * dialog of the window that holds it. Each drawing method takes a fresh Graphics from the panel,
 * paints outlines sized from BoardProps and then disposes it, so the marks go straight onto the
 * panel outside its normal paint cycle. The message and turn methods find the window by casting
 * the panel's top-level ancestor to GUI, so the panel must sit inside a GUI frame.
 */
package userInterface;

import gameEngine.Engine;
import gameEngine.PlyrEnum;
import gameEngine.SqNmEnum;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import properties.BoardProps;

import utils.BoardUtils;

/**
 * Helper class for UI
 */

public class UIHelper {

  /**
   * Panel that every highlight is drawn on; it is set once, in the constructor.
   */
  private JPanel dest;

  /**
   * Constructor which takes in the area to draw destination
   */
  public UIHelper(JPanel destination) {
    dest = destination;
  }

  /**
   * Draws highlight
   * 
   * @param x
   * @param y
   */
  public void drawSourceHighlight(int x, int y) {
    Graphics g = dest.getGraphics();
    g.setColor(Color.green);

    // Width and height are one pixel less than the square, so the outline stays inside the
    // square's own area.
    g.drawRect(x, y, BoardProps.getSquareW() - 1, BoardProps.getSquareH() - 1);
    g.dispose();

  }

  /**
   * Shows invalid move.
   * 
   * @param x
   * @param y
   */
  public void drawInvalidDestination(int x, int y) {

    Graphics g = dest.getGraphics();
    g.setColor(Color.red);

    g.drawRect(x, y, BoardProps.getSquareW() - 1, BoardProps.getSquareH() - 1);
    // The outline and these two diagonals together draw an X across the square.
    g.drawLine(x, y, x + BoardProps.getSquareW() - 1, y + BoardProps.getSquareH() - 1);
    g.drawLine(x + BoardProps.getSquareW() - 1, y, x, y + BoardProps.getSquareH() - 1);
    g.dispose();

  }

  /**
   * Draws compusory jump square(s)
   * 
   * @param cmpJmp
   */
  public void drawCompulsoryJumps(List<SqNmEnum> cmpJmp) {

    System.out.println("Drawing COmpulsory Jumps");

    Graphics g = dest.getGraphics();

    g.setColor(new Color(255, 70, 0));

    for (int i = 0; i < cmpJmp.size(); i++) {

      SqNmEnum tmp = cmpJmp.get(i);
      // Each square name becomes the pixel of its top-left corner by searching the engine's square
      // list; a name with no matching square gives a null Point.
      BoardUtils bu = new BoardUtils();

      Point p = bu.getXYFromName(tmp, Engine.getSquares());

      int x = (int) p.getX();
      int y = (int) p.getY();

      g.drawRect(x, y, BoardProps.getSquareW() - 1, BoardProps.getSquareH() - 1);
      g.drawLine(x, y, x + BoardProps.getSquareW() - 1, y + BoardProps.getSquareH() - 1);
      g.drawLine(x + BoardProps.getSquareW() - 1, y, x, y + BoardProps.getSquareH() - 1);

    }
    g.dispose();

  }

  /**
   * Draws a move message in the message area
   * 
   * @param dest
   * @param msg
   */
  public void drawMoveMessages(JPanel dest, String msg) {

    // Uses the panel passed in, not the dest field, to reach the GUI window.
    GUI gui = (GUI) dest.getTopLevelAncestor();

    JTextArea jta = gui.getMsgTA();

    jta.setText(msg);

  }

  /**
   * Clears Messages
   * 
   * @param dest
   */
  public void clearMoveMessages(JPanel dest) {

    GUI gui = (GUI) dest.getTopLevelAncestor();
    JTextArea jta = gui.getMsgTA();
    jta.setText("");

  }

  /**
   * Shows current player's turn
   * 
   * @param gameBoard
   */
  public void drawPlayerTurnMessage(JPanel gameBoard) {

    GUI gui = (GUI) gameBoard.getTopLevelAncestor();

    // The label shows the active player only while Engine.getChecker() returns non-null, and shows
    // "Neither" otherwise.
    if (Engine.getChecker() != null) {
      gui.getPlayerTurnLabel().setText(Engine.getActivePlayer().toString());
    } else {
      gui.getPlayerTurnLabel().setText("Neither");
    }

  }

  /**
   * Informs the winner
   * 
   * @param winner
   * @param gui
   */
  public void showWinnerPopUp(PlyrEnum winner, JFrame gui) {

    // The dialog names the colour opposite to the one passed in, so BLACK shows RED and RED shows
    // BLACK; any other value is only logged and then shown unchanged.
    if (winner == PlyrEnum.BLACK) {
      winner = PlyrEnum.RED;
    } else if (winner == PlyrEnum.RED) {
      winner = PlyrEnum.BLACK;
    } else {
      System.out.println("Unknown Player Color!");
    }

    JOptionPane.showMessageDialog(gui,
        "Congratulations " + winner.toString() + " Player!  You Have Won The Game!!");

  }

}
