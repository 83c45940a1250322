package userInterface;

import talviria.GamePiece;
import talviria.PImageFactory;

import gameEngine.Engine;
import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.SqNmEnum;

import gameRules.MoveCheckDTO;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import properties.BoardProps;

import utils.BoardUtils;

/**
 * Paints the board and turns a mouse press and release into a move attempt. The selected piece is
 * kept as static state in Engine between the two events.
 */
public class GameBoardPanel extends javax.swing.JPanel implements MouseListener {

    Engine eng;
    BoardUtils bu;
    UIHelper uih;
    JumpedPiecePanel blackPiecePanel;
    JumpedPiecePanel redPiecePanel;
    JPanel infoPanel;
    
    /**
     * Moves build up here as "src - dest, " entries. doRepaint copies the whole string into the
     * GUI's text area.
     */
    String moveHistory = "";
    
    /**
     * Keeps the side panels so that each move can repaint them, and so that messages can be
     * written into infoPanel.
     */
    public GameBoardPanel(JumpedPiecePanel blackPiecePanel, JumpedPiecePanel redPiecePanel, JPanel infoPanel){
        initComponents();

        addMouseListener(this);

        eng = new Engine();
        bu = new BoardUtils();
        uih = new UIHelper(this);

        this.blackPiecePanel = blackPiecePanel;
        this.redPiecePanel = redPiecePanel;
        this.infoPanel = infoPanel;

    }
    
    private void initComponents() {
        setBackground(new Color(71,110,150));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);

        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 721, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 603, Short.MAX_VALUE)
        );
    }

    @Override
    protected void paintComponent(Graphics g) {

        super.paintComponent(g);

        //not really required: here to demonstrate, only
        Image image = PImageFactory.getImage(PlyrEnum.BLACK, PModeEnum.KING);
        BufferedImage bufferedImage = new BufferedImage(image.getWidth(this), image.getHeight(this), BufferedImage.TYPE_INT_ARGB);

        //draw the outer edge background
        g.setColor(Color.lightGray);
        // The full background is 512 + 2*64 = 640 pixels on each side.
        g.fill3DRect(0, 0, BoardProps.getBoardW() + (2*BoardProps.getEdgeW()), BoardProps.getBoardH() + (2*BoardProps.getEdgeH()),true);
        //draw thick dark brown border
        g.setColor(new Color(33,26,15));
        // The border is inset 5 pixels. It starts at (5, 5) and is 512 + 2*59 = 630 pixels across.
        g.fill3DRect(BoardProps.getOutterEdgeW(), BoardProps.getOutterEdgeH(), BoardProps.getBoardW() + (2*(BoardProps.getEdgeW()-BoardProps.getOutterEdgeW())), BoardProps.getBoardH() + (2*(BoardProps.getEdgeH()-BoardProps.getOutterEdgeH())),true);
        //draw inner edge background
        g.setColor(new Color(192,192,178));
        // This starts at (48, 48) and is 512 + 2*16 = 544 pixels across, which leaves a 16-pixel
        // frame around the squares.
        g.fill3DRect(BoardProps.getInnerEdgeW(), BoardProps.getInnerEdgeH(), BoardProps.getBoardW() + (2*(BoardProps.getEdgeW()-BoardProps.getInnerEdgeW())), BoardProps.getBoardH() + (2*(BoardProps.getEdgeH()-BoardProps.getInnerEdgeH())),true);

        
        // The counter goes up once per row and once per square, which is 9 steps per row. Row 1
        // therefore starts at 2 (white) and row 2 at 11 (black), so the colours alternate between
        // rows as well as along them.
        int ctr = 0;
        //draw checkerboard pattern
        for(int j=BoardProps.getEdgeH(); j < BoardProps.getBoardH() + BoardProps.getEdgeH(); j += BoardProps.getSquareH()){
            ctr++;
            for(int i=BoardProps.getEdgeW(); i < BoardProps.getBoardW() + BoardProps.getEdgeW(); i += BoardProps.getSquareW()){
                ctr++;
                if(ctr%2 == 0)
                    g.setColor(Color.white);
                else
                    g.setColor(Color.black);

                g.fill3DRect(i, j, BoardProps.getSquareW(), BoardProps.getSquareH(), true);
            }
        }

        //letters and numbers
        g.setColor(Color.WHITE);
        g.setFont(new Font("Arial", Font.BOLD, 18));

        // Letters go under the bottom edge and numbers go along the left edge, with 1 at the
        // bottom. For k=1 the letter A is at x 608-512=96, the centre of column A. The numeral 1
        // is at y 64+512-32=544, the centre of the bottom row.
        for(int k=1; k<=8; k++){
            //converted from ASCII table
            char c = (char) (k+48); //numbers
            char d = (char) (k+64); //uppercase letters
            g.drawString(String.valueOf(d) , BoardProps.getBoardW() + BoardProps.getEdgeW() + (BoardProps.getSquareW()/2) - (9-k)*BoardProps.getSquareW(), BoardProps.getBoardH() + BoardProps.getEdgeH() + (2*BoardProps.getOutterEdgeH()) + (BoardProps.getEdgeH()/2));
            g.drawString(String.valueOf(c) , (BoardProps.getEdgeW()/2) - (2*BoardProps.getOutterEdgeW()), BoardProps.getEdgeH()+(9-k)*BoardProps.getSquareH() - (BoardProps.getSquareH()/2));
        }

        //draw "Player's Turn" message line at bottom of board
        uih.drawPlayerTurnMessage(this);
    }

    public void mouseClicked(MouseEvent e) {
        //no action - mousePressed will handle cursor set and image selection for drag & drop
    }

    public void mousePressed(MouseEvent e) {
        //translation from click point to board square name
        SqNmEnum loc = bu.getNameFromXY(e.getX(), e.getY());

        //set the static "checker" in the Engine presently being moved
        Engine.setChecker(Engine.getPieceByName(loc));

        //can return null when clicking a non-piece, such as an empty square
        if(Engine.getChecker() != null){
            Image cursorImg = Engine.getChecker().getImg();
            int hw = BoardProps.getSquareW()/2;
            int hh = BoardProps.getSquareH()/2;
            // The hotspot is (32, 32), so the piece image is centred on the pointer.
            Point hotspot = new Point(hw, hh);
            Cursor cursor = getToolkit().createCustomCursor(cursorImg, hotspot, "Piece Cursor");

            setCursor(cursor);

            // The press point is kept as the origin. mouseReleased turns it back into the source
            // square.
            Engine.getChecker().setOrigX(e.getX());
            Engine.getChecker().setOrigY(e.getY());
        } else {
            System.out.println("Checker not found at that location");
        }

        //retrieve x,y (upperLeft) of square
        Point p = bu.getXYFromName(loc, Engine.getSquares());
        uih.drawSourceHighlight((int)p.getX(), (int)p.getY());
        
        uih.clearMoveMessages(infoPanel);
        
    }

    public void mouseReleased(MouseEvent e) {

        //reset mouse cursor
        Cursor cursor = Cursor.getDefaultCursor();
        setCursor(cursor);

        //find the checker
        GamePiece checker = Engine.getChecker();
        
        //translation from click point to board square name
        SqNmEnum loc = bu.getNameFromXY(e.getX(), e.getY());

        MoveCheckDTO moveCheck = new MoveCheckDTO();

        //set dest the checkers dest
        //dropped outsides of board or on non-sqaures return no checker, so catch 'em now
        if(checker != null){
            // Engine.isValidMove reads this static piece, so the destination must be set before
            // that call.
            checker.setDestX(e.getX());
            checker.setDestY(e.getY());

            // src and dest are used only for the move history text.
            SqNmEnum src = bu.getNameFromXY(checker.getOrigX(),checker.getOrigY());
            SqNmEnum dest = bu.getNameFromXY(checker.getDestX(),checker.getDestY());

            //check rules
            moveCheck = Engine.isValidMove();

            if(moveCheck.isValidMove()){
                //retrieve x,y (upperLeft) of square
                Point p = bu.getXYFromName(loc, Engine.getSquares());
                Engine.movePiece((int)p.getX(), (int)p.getY(), loc, blackPiecePanel, redPiecePanel);

                // The winner check runs after the piece has been moved.
                if(Engine.checkForWinner() != null){
                    //declare game over with winner to movehistory and popup dialogue
                    moveHistory += src.toString() + " - " + dest.toString() + " <-- Winner! ";
                    uih.showWinnerPopUp(Engine.getActivePlayer(), (JFrame) this.getTopLevelAncestor());
                } else {
                    //no winner detected, move ok. Add to move history list.
                    moveHistory += src.toString() + " - " + dest.toString() + ", ";
                }
            
                doRepaint();

            } else {
                //move invalid
                Point p = bu.getXYFromName(loc, Engine.getSquares());

                //retrieve x,y (upperLeft) of square to highlight in red
                uih.drawInvalidDestination((int)p.getX(), (int)p.getY());
                
                uih.drawMoveMessages(infoPanel, moveCheck.getMoveMsg());

                //highlight all squares that contain compulsory jumps
                System.out.println("get comp jmps: " + moveCheck.getCompulsoryJumps());
                // The compulsory-jump list may be null or empty, and in either case nothing is
                // highlighted.
                if(moveCheck.getCompulsoryJumps() != null && moveCheck.getCompulsoryJumps().size() > 0){
                    uih.drawCompulsoryJumps(moveCheck.getCompulsoryJumps());
                }              
            }
        }

        uih.drawPlayerTurnMessage(this);
    }

    public void mouseEntered(MouseEvent e) {
        //no action
    }

    public void mouseExited(MouseEvent e) {
        //no action
    }


    /**
     * Repaints the side panels, then paints the board straight onto this panel's Graphics, then
     * draws the pieces. The pieces must be drawn after the board, or the board covers them. The
     * top-level window must be a GUI, or the cast throws ClassCastException.
     */
    public void doRepaint(){
        
        //need to repaint to take care of residual itmes on all canvases
        blackPiecePanel.repaint();
        redPiecePanel.repaint();
        infoPanel.repaint();

        //redraw board & font
        Graphics g = this.getGraphics();
        this.paintComponent(g);
        g.dispose();
        
        //redraw pieces
        Engine.drawPieces(this);

        JTextArea moveHistoryTA;
        GUI gui = (GUI) this.getTopLevelAncestor();
        moveHistoryTA = gui.getMoveHistoryTextArea();
        moveHistoryTA.setText(moveHistory);
        
    }


    /**
     * Clears only the string. GUI clears the text area separately.
     */
    public void resetMoveHistory(){
        //clear history to an empty string
        moveHistory = "";
    }
    
    
}
