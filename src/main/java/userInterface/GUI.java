/*
 * Builds the main checkers window, with the board panel on the left and a right-hand column
 * holding the black captured-piece panel, an information panel with message and move-history text
 * areas, and the red captured-piece panel. The constructor lays out these components, then loads
 * both captured-piece panels with piece lists from Initialize. File > New Game empties those
 * panels, passes the board panel to an engine to start play, and clears the move history both as a
 * string in the board panel and in the text area. The board panel gets both captured-piece panels
 * and the info panel when it is built, and later reaches the history area through this frame's
 * getter.
 */
package userInterface;

import talviria.GamePiece;

import gameEngine.Engine;
import gameEngine.Initialize;

import java.awt.Color;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextArea;

/**
 * GameBoardPanel casts its top-level ancestor to this class, so the board panel must stay inside
 * this frame for move-history updates to work.
 */
public class GUI extends javax.swing.JFrame{ 	
	

    /**
     * Separate from the Engine each GameBoardPanel creates; in this class it is used only to start
     * a new game.
     */
    Engine eng;
    
public GUI() {
    // Must run first, since the text areas and panels used below are created there and would
    // otherwise still be null.
    initComponents();
    //get Checker Engine
    eng = new Engine();
    
    // The content pane covers the frame, so this colour, not the frame background set in
    // initComponents, is the one that shows.
    getContentPane().setBackground(new Color(71,110,150));
    
    //set Messages area to wrap text
    messagesTextArea.setLineWrap(true);
    messagesTextArea.setWrapStyleWord(true);    
    //set Move History areas to wrap text
    moveHistoryTextArea.setLineWrap(true);
    // The history is one growing comma-separated string, so wrapping at word boundaries lets it
    // flow over several rows.
    moveHistoryTextArea.setWrapStyleWord(true);
    
    //initialize list of GamePieces for the Black and Red JumpedPiecePanels
    initializeBlackAndRedPanels();
}                        

/**
 * Creates every component and arranges them with nested GroupLayouts; creation order matters only
 * where a constructor takes other components, as the board panel's does.
 */
private void initComponents() {

    blackPiecePanel = new JumpedPiecePanel();
    infoPanel = new javax.swing.JPanel();
    messageLabel = new javax.swing.JLabel();
    jScrollPane1 = new javax.swing.JScrollPane();
    messagesTextArea = new javax.swing.JTextArea();
    playerTurnLabel = new javax.swing.JLabel();
    jLabel2 = new javax.swing.JLabel();
    jScrollPane2 = new javax.swing.JScrollPane();
    moveHistoryTextArea = new javax.swing.JTextArea();
    jLabel1 = new javax.swing.JLabel();
    redPiecePanel = new JumpedPiecePanel();
    // Must be built after both captured-piece panels and the info panel, because it keeps
    // references to them for captured pieces and move messages.
    boardPanel = new GameBoardPanel((JumpedPiecePanel) blackPiecePanel, (JumpedPiecePanel) redPiecePanel, infoPanel);
    jMenuBar1 = new javax.swing.JMenuBar();
    jMenu1 = new javax.swing.JMenu();
    newGameMenuItem = new javax.swing.JMenuItem();
    exitMenuItem = new javax.swing.JMenuItem();
    prefMenu = new javax.swing.JMenu();
    changePrefMenuItem = new javax.swing.JMenuItem();

    // Closing the window ends the whole JVM, just as File > Exit does.
    setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
    setTitle("CS 580 Checkers");
    setBackground(new java.awt.Color(71, 110, 150));

    blackPiecePanel.setBackground(new java.awt.Color(128, 176, 204));
    // The explicit 287 x 130 preferred size overrides what the panel's own layout would compute;
    // the outer layout keeps this height and stretches the width.
    blackPiecePanel.setPreferredSize(new java.awt.Dimension(287, 130));

    javax.swing.GroupLayout blackPiecePanelLayout = new javax.swing.GroupLayout(blackPiecePanel);
    blackPiecePanel.setLayout(blackPiecePanelLayout);
    blackPiecePanelLayout.setHorizontalGroup(
        blackPiecePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 373, Short.MAX_VALUE)
    );
    blackPiecePanelLayout.setVerticalGroup(
        blackPiecePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 130, Short.MAX_VALUE)
    );

    infoPanel.setBackground(new java.awt.Color(128, 176, 204));

    messageLabel.setText("Messages:");

    messagesTextArea.setColumns(20);
    messagesTextArea.setRows(5);
    jScrollPane1.setViewportView(messagesTextArea);

    jLabel2.setText("Player's Turn");

    moveHistoryTextArea.setColumns(20);
    moveHistoryTextArea.setRows(5);
    jScrollPane2.setViewportView(moveHistoryTextArea);

    jLabel1.setText("Move History: ");

    javax.swing.GroupLayout infoPanelLayout = new javax.swing.GroupLayout(infoPanel);
    infoPanel.setLayout(infoPanelLayout);
    infoPanelLayout.setHorizontalGroup(
        infoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(infoPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addGroup(infoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                .addComponent(messageLabel)
                .addGroup(infoPanelLayout.createSequentialGroup()
                    .addComponent(playerTurnLabel)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 303, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addComponent(jScrollPane2, javax.swing.GroupLayout.DEFAULT_SIZE, 361, Short.MAX_VALUE)
                .addComponent(jLabel1))
            .addContainerGap())
    );
    // The gap after the messages pane prefers 82 px but can grow, so extra height pushes the
    // history area and turn labels toward the bottom.
    infoPanelLayout.setVerticalGroup(
        infoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(infoPanelLayout.createSequentialGroup()
            .addContainerGap()
            .addComponent(messageLabel)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 82, Short.MAX_VALUE)
            .addComponent(jLabel1)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(18, 18, 18)
            .addGroup(infoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(playerTurnLabel)
                .addComponent(jLabel2))
            .addContainerGap())
    );

    redPiecePanel.setBackground(new java.awt.Color(128, 176, 204));
    redPiecePanel.setPreferredSize(new java.awt.Dimension(287, 130));

    javax.swing.GroupLayout redPiecePanelLayout = new javax.swing.GroupLayout(redPiecePanel);
    redPiecePanel.setLayout(redPiecePanelLayout);
    redPiecePanelLayout.setHorizontalGroup(
        redPiecePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 373, Short.MAX_VALUE)
    );
    redPiecePanelLayout.setVerticalGroup(
        redPiecePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 130, Short.MAX_VALUE)
    );

    boardPanel.setBackground(new java.awt.Color(102, 102, 102));
    // The outer layout fixes the board at 645 px wide, enough for the 512 + 2 * 64 = 640 px
    // drawing GameBoardPanel paints.
    boardPanel.setPreferredSize(new java.awt.Dimension(600, 600));

    javax.swing.GroupLayout boardPanelLayout = new javax.swing.GroupLayout(boardPanel);
    // Replaces the GroupLayout GameBoardPanel installed in its own constructor; the panel has no
    // child components, so these gaps only set its size limits.
    boardPanel.setLayout(boardPanelLayout);
    boardPanelLayout.setHorizontalGroup(
        boardPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 645, Short.MAX_VALUE)
    );
    boardPanelLayout.setVerticalGroup(
        boardPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGap(0, 639, Short.MAX_VALUE)
    );

    jMenu1.setText("File");

    newGameMenuItem.setText("New Game");
    newGameMenuItem.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            newGameMenuItemActionPerformed(evt);
        }
    });
    jMenu1.add(newGameMenuItem);

    exitMenuItem.setText("Exit");
    exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
            exitMenuItemActionPerformed(evt);
        }
    });
    jMenu1.add(exitMenuItem);

    jMenuBar1.add(jMenu1);

    prefMenu.setText("Preferences");

    changePrefMenuItem.setText("Change Preferences");
    prefMenu.add(changePrefMenuItem);

    jMenuBar1.add(prefMenu);

    // Installed before pack so the menu bar's height is counted in the frame size.
    setJMenuBar(jMenuBar1);

    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // Horizontally the board keeps its fixed width and the right column takes the remaining space,
    // each panel there able to stretch.
    layout.setHorizontalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(boardPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 645, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(infoPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(blackPiecePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 373, Short.MAX_VALUE)
                .addComponent(redPiecePanel, javax.swing.GroupLayout.DEFAULT_SIZE, 373, Short.MAX_VALUE))
            .addContainerGap())
    );
    // Vertically the right column stacks the black panel, info panel and red panel; the two
    // captured-piece panels keep their 130 px height while the info panel takes any extra, and
    // beside them the board prefers 639 px and can grow.
    layout.setVerticalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addComponent(blackPiecePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(infoPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                    .addComponent(redPiecePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addComponent(boardPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 639, Short.MAX_VALUE))
            .addContainerGap())
    );

    // Sizes the frame from its contents' preferred sizes, so it has to come after every layout and
    // the menu bar are set.
    pack();
}

    /**
     * Returns the same messages area shown in the window, so text written by callers appears on
     * screen.
     */
    public JTextArea getMsgTA() {
        return messagesTextArea;
    }

    /**
     * The casts hold because initComponents built both panels as JumpedPiecePanel. This only swaps
     * the lists and does not repaint the panels.
     */
    public void initializeBlackAndRedPanels() {
        
        List<GamePiece> blackPanelPieces =  Initialize.initBlackPanel();
        List<GamePiece> redPanelPieces =  Initialize.initRedPanel();  

        JumpedPiecePanel bjpp = (JumpedPiecePanel) blackPiecePanel;
        JumpedPiecePanel rjpp = (JumpedPiecePanel) redPiecePanel;

        bjpp.setPanelPieces(blackPanelPieces);
        rjpp.setPanelPieces(redPanelPieces);
    }

    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                             
        System.exit(0);
    }                                            

    /**
     * Unlike the constructor, this leaves both captured-piece lists empty rather than reloading
     * them from Initialize.
     */
    private void newGameMenuItemActionPerformed(java.awt.event.ActionEvent evt) {                                                
        //run initialization for new game
        //clear existing pieces from the JPiecePanel
        JumpedPiecePanel bjpp = (JumpedPiecePanel) blackPiecePanel;
        JumpedPiecePanel rjpp = (JumpedPiecePanel) redPiecePanel;

        bjpp.clearPieceList();
        rjpp.clearPieceList();

        //draw new pieces on board
        eng.startup(boardPanel);
        //reset move history
        GameBoardPanel gbp = (GameBoardPanel) boardPanel;
        // This clears only the board panel's string, while doRepaint copies it into the text area
        // only after a valid move; without the explicit clear below, the old history would stay on
        // screen until then.
        gbp.resetMoveHistory();

        //clear display
        moveHistoryTextArea.setText("");
    }                                               

	/**
	 * GameBoardPanel.doRepaint writes the full history string into this area after each valid
	 * move.
	 */
	public JTextArea getMoveHistoryTextArea() {
		return moveHistoryTextArea;
	}

	/**
	 * Only swaps the field, so doRepaint and New Game then use the new area, but the window keeps
	 * showing the one placed in the layout by initComponents.
	 */
	public void setMoveHistoryTextArea(JTextArea moveHistoryTextArea) {
		this.moveHistoryTextArea = moveHistoryTextArea;
	}

	/**
	 * The label is created with no text in initComponents; callers get the same label that is
	 * shown in the info panel.
	 */
	public JLabel getPlayerTurnLabel() {
		return playerTurnLabel;
	}

	public void setPlayerTurnLabel(JLabel playerTurnLabel) {
		this.playerTurnLabel = playerTurnLabel;
	}

	/**
	 * Opens the window on the Swing event thread. A game begins with File > New Game.
	 */
	public static void main(String[] args) {
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				new GUI().setVisible(true);
			}
		});
	}

	// Variables declaration - do not modify                     
    private javax.swing.JPanel blackPiecePanel;
    /**
     * Declared as JPanel but always assigned a JumpedPiecePanel in initComponents, which is why
     * methods here cast before calling panel-specific methods.
     */
    private javax.swing.JPanel redPiecePanel;
    private javax.swing.JPanel infoPanel;
    private javax.swing.JPanel boardPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JMenu jMenu1;
    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel messageLabel;
    private javax.swing.JTextArea messagesTextArea;
    private javax.swing.JTextArea moveHistoryTextArea;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JMenuItem changePrefMenuItem;
    private javax.swing.JMenuItem newGameMenuItem;
    private javax.swing.JLabel playerTurnLabel;
    private javax.swing.JMenu prefMenu;
    // End of variables declaration                   
    
}
