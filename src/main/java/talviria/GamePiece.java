package talviria;

import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.SqNmEnum;

import java.awt.Graphics;
import java.awt.Image;

/**
 * One checker. x and y are the pixel position where it is drawn, locSqr the board square it stands
 * on (null in the captured-piece panels). The orig and dest points are the mouse press and
 * release points of the move being tried.
 */
public class GamePiece {

	private PlyrEnum player;
	private PModeEnum mode;
	private int x;
	private int y;
	private SqNmEnum locSqr;
	private int origX;
	private int origY;
	private int destX;
	private int destY;
	
	public GamePiece(PlyrEnum player, PModeEnum mode, int x, int y, SqNmEnum locSqr) {
		this.player = player;
		this.mode = mode;
		this.x = x;
		this.y = y;
		this.locSqr = locSqr;
	}
	
	/**
	 * The image for this piece's colour and mode, as PImageFactory hands it out.
	 */
	public Image getImg() {
		return PImageFactory.getImage(player, mode);
	}
	
	public void drawSelf(Graphics g) {
		g.drawImage(getImg(), x, y, null);
	}
	
	/**
	 * Puts the piece on square loc, whose top-left pixel is (x, y).
	 */
	public void movePiece(int x, int y, SqNmEnum loc) {
		this.x = x;
		this.y = y;
		this.locSqr = loc;
	}
	
	public PlyrEnum getPlayer() {
		return player;
	}
	
	public PModeEnum getMode() {
		return mode;
	}
	
	public SqNmEnum getLocSqr() {
		return locSqr;
	}
	
	public void setLocSqr(SqNmEnum locSqr) {
		this.locSqr = locSqr;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public int getOrigX() {
		return origX;
	}
	
	public void setOrigX(int origX) {
		this.origX = origX;
	}
	
	public int getOrigY() {
		return origY;
	}
	
	public void setOrigY(int origY) {
		this.origY = origY;
	}
	
	public int getDestX() {
		return destX;
	}
	
	public void setDestX(int destX) {
		this.destX = destX;
	}
	
	public int getDestY() {
		return destY;
	}
	
	public void setDestY(int destY) {
		this.destY = destY;
	}
}
