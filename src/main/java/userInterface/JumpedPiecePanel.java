package userInterface;

import talviria.GamePiece;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import properties.BoardProps;

/**
 * This is the panel that contains the captured pieces for a player.
 *
 */
public class JumpedPiecePanel extends javax.swing.JPanel {

    private List<GamePiece> panelPieces;

    public JumpedPiecePanel(){
        panelPieces = new ArrayList<GamePiece>();
        this.setBackground(new java.awt.Color(128, 176, 204));
    }

    /**
     * This method replaces the list of pieces with an empty one and fills the panel with its background color.
     *
     */
    public void clearPieceList(){

        // A new list is assigned, so a list passed earlier to setPanelPieces is left unchanged.
        panelPieces = new ArrayList<GamePiece>();

        // getGraphics returns null before the panel can be displayed, so this method only works
        // once the frame is shown.
        Graphics g = this.getGraphics();
        g.setColor(new java.awt.Color(128, 176, 204));
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
        g.dispose();
    }

    /**
     * This method sets the orig and dest coords to 0 and the location Square to null and then adds the piece to the panel's list of pieces with appropriate x,y values
     * so that the pieces line up as captured pieces.
     */
    public void addNewPiece(GamePiece gp){
        gp.setOrigX(0);
        gp.setOrigY(0);
        gp.setDestX(0);
        gp.setDestY(0);
        gp.setLocSqr(null);

        // Pieces are laid out six to a row, 64 pixels apart, with a 2-pixel margin. The seventh
        // piece, added when the list size is 6, goes to (2, 66).
        int targetX = BoardProps.getWoffset() + (panelPieces.size()%6) * BoardProps.getSquareW();
        int targetY = BoardProps.getHoffset() + (panelPieces.size()/6) * BoardProps.getSquareH();

        gp.setX(targetX);
        gp.setY(targetY);

        panelPieces.add(gp);
    }

    /**
     * Returns the panel's list of pieces. 
     *
     */
    public List<GamePiece> getPanelPieces() {
        return panelPieces;
    }

    /**
     * Sets the panel's list of pieces.
     *
     * @param panelPieces a list of GamePiece objects
     */
    public void setPanelPieces(List<GamePiece> panelPieces) {
        // The list is stored as given, so addNewPiece appends to the caller's list.
        this.panelPieces = panelPieces;
    }

    @Override
    protected void paintComponent(Graphics g) {

        // clear panel before repainting
        g.setColor(new java.awt.Color(128, 176, 204));
        // Painting the background here stands in for super.paintComponent, which is not called, so
        // old pieces do not remain on the panel.
        g.fillRect(0, 0, this.getWidth(), this.getHeight());

        // iterate over list of GamePieces and draw them on panel
        for(GamePiece gp : panelPieces){
            gp.drawSelf(g);
        }
    }
    
}
