package gameRules;

import talviria.GamePiece;

import gameEngine.Engine;
import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.RowEnum;
import gameEngine.SqNmEnum;

import java.util.ArrayList;
import java.util.List;

import utils.BoardUtils;

/**
 * Each check returns a fresh MoveCheckDTO. The turn itself lives in Engine's static active player,
 * not in this object.
 */
public class ValidateMoves {

	private BoardUtils bu = new BoardUtils();
	
	/**
	 * Constructing a ValidateMoves resets the Engine-wide active player, so a second instance
	 * changes whose turn it is.
	 */
	public ValidateMoves(PlyrEnum whoGoesFirst){
		Engine.setActivePlayer(whoGoesFirst);
	}
	
	// switches the active player, unless the same checker that moved last is moving again
	public void flipActivePlayer(GamePiece checker, GamePiece lastCheckerToMove){
		System.out.println("Called Flip");
		// Reference comparison: the turn is kept only when the very same piece object moves again,
		// which is how a multi-jump continues.
		if (checker == lastCheckerToMove){
			System.out.println("checker == lastCheckerToMove");
		}  else if (Engine.getActivePlayer() == PlyrEnum.BLACK){
			Engine.setActivePlayer(PlyrEnum.RED);
			System.out.println("Setting active to RED");
		} else {
			Engine.setActivePlayer(PlyrEnum.BLACK);
			System.out.println("Setting active to BLACK");
		}
	}
	
	public MoveCheckDTO isCorrectColorMoving(GamePiece checker, GamePiece lastChecker){
		MoveCheckDTO dto = new MoveCheckDTO();
		
		// The active-colour test runs first. A piece of the other colour passes only when it is
		// the same object as lastChecker, that is, when a jump continues.
		if ( checker.getPlayer() == Engine.getActivePlayer() ){
			// the active player's own checker is moving
			dto.setValidMove(true);
			dto.setMoveMsg("");	
		}   else  if (checker == lastChecker){
			// it is then allowed to continue allowing them to jump using the "active" checker
			dto.setValidMove(true);
			dto.setMoveMsg("The other player is still Jumping.");
		}  else {
			// this is the catch all, this is when pointing at the wrong color checker
			dto.setValidMove(false);
			dto.setMoveMsg("It is the " + Engine.getActivePlayer().toString() + " players turn!");
		}
		
		
		return dto;
	}
	
	public MoveCheckDTO isSecondMoveJump(GamePiece checker, GamePiece lastCheckerToMove){
		System.out.println("Checking for 2nd move jump");
		MoveCheckDTO dto = new MoveCheckDTO();
		// this is a bit tricky, this is identifying that if two consecutive moves are made (only possible by jumping)
		//		the second jump must be a new jump using the same piece as the first jump
		ValidationHelper vh  = new ValidationHelper();

		SqNmEnum target = bu.getNameFromXY(checker.getDestX(), checker.getDestY());
		// Landings are computed from the last mover's current square, so lastCheckerToMove must
		// not be null. The move passes only if its destination is among them.
		List<SqNmEnum> lastTarget = vh.findJumpLandings(lastCheckerToMove, lastCheckerToMove.getLocSqr(), Engine.getPieces());
		
		if ( lastTarget.contains(target) ){	
			dto.setValidMove(true);
			dto.setMoveMsg("The piece took the correct jump");
			System.out.println("2nd move jump = true");
		} else {
			dto.setValidMove(false);
			dto.setMoveMsg("Only the last moved piece can move.");
			System.out.println("2nd move jump = false");
		}
		
		return dto;
	}
	
	public MoveCheckDTO isDestSquareCorrectColor(GamePiece checker){
		MoveCheckDTO dto = new MoveCheckDTO();
		// the checker may only be dropped on a dark square, the light squares are listed here
		dto.setMoveMsg("");
		dto.setValidMove(true);
		// These are the squares whose column (A=1) plus row number is odd. Example: A1 gives 1+1=2
		// and is allowed; B1 gives 2+1=3 and is rejected.
		SqNmEnum[] invalidDestinations = {SqNmEnum.B1, SqNmEnum.D1, SqNmEnum.F1, SqNmEnum.H1, 
										  SqNmEnum.A2, SqNmEnum.C2, SqNmEnum.E2, SqNmEnum.G2,
										  SqNmEnum.B3, SqNmEnum.D3, SqNmEnum.F3, SqNmEnum.H3,
										  SqNmEnum.A4, SqNmEnum.C4, SqNmEnum.E4, SqNmEnum.G4,
										  SqNmEnum.B5, SqNmEnum.D5, SqNmEnum.F5, SqNmEnum.H5,
										  SqNmEnum.A6, SqNmEnum.C6, SqNmEnum.E6, SqNmEnum.G6,
										  SqNmEnum.B7, SqNmEnum.D7, SqNmEnum.F7, SqNmEnum.H7,
										  SqNmEnum.A8, SqNmEnum.C8, SqNmEnum.E8, SqNmEnum.G8};
		SqNmEnum sqname = bu.getNameFromXY(checker.getDestX(), checker.getDestY());
		
		for(int i=0; i < invalidDestinations.length; i++){
			if(sqname == invalidDestinations[i]){
				dto.setValidMove(false);
				dto.setMoveMsg("Use only the DARK squares");
			}
		}

		return dto;	
	}
	
	public MoveCheckDTO isSquareOccupado(GamePiece checker, List<GamePiece> pieces){
		MoveCheckDTO dto = new MoveCheckDTO();
		dto.setMoveMsg("");
		dto.setValidMove(true);
		// for this one get the destination square, then do a loop doing a square compare for each piece
		//		this will check for the square being occupied in case users attempts a invalid move
		SqNmEnum target = bu.getNameFromXY(checker.getDestX(), checker.getDestY());

		// The moving piece is itself in pieces. Dropping it back on its own square therefore
		// counts as occupied and is rejected.
		for (GamePiece tmp : pieces){
			if (tmp.getLocSqr() == target){
				dto.setValidMove(false);
				dto.setMoveMsg("Sandy says: \"That square is occupado!\"");
			}
		}

		return dto;	
	}
	
	public MoveCheckDTO isMoveForwardProgress(GamePiece checker){
		MoveCheckDTO dto = new MoveCheckDTO();
		
		dto.setMoveMsg("");
		dto.setValidMove(true);
		// There are two types of pieces Normal and King
		// Normal Pieces move forward ONLY
			RowEnum srcRow = bu.getRowFromY(checker.getOrigY());
			RowEnum dstRow = 	bu.getRowFromY(checker.getDestY());
					
		if (checker.getMode() == PModeEnum.STANDARD){			
			// The same-row test comes before the direction tests. Column distance is not checked
			// here.
			if (srcRow == dstRow){
				dto.setValidMove(false);
				dto.setMoveMsg("Pieces must move diagonally");
			} else if ( checker.getPlayer() == PlyrEnum.BLACK ){
				// if the user is attempting to moving to the same row or up that is an invalid move
				if ( checker.getDestY() <= checker.getOrigY() ){	
					dto.setValidMove(false);
					dto.setMoveMsg("Pieces must make forward progress");
				} 
			} else if ( checker.getPlayer() == PlyrEnum.RED ){
				if ( checker.getDestY() >= checker.getOrigY() ){
					dto.setValidMove(false);
					dto.setMoveMsg("Pieces must make forward progress");
				}
			} else {
				dto.setValidMove(false);
				dto.setMoveMsg("There is a problem is the piece is neither Red nor Black.  Unknown Piece Type [" + checker.getPlayer() + "]");
			} 
		} 

		return dto;	
	}
	
	
	public MoveCheckDTO isForcedJumpAvail(GamePiece checker, List<SqNmEnum> validMoveList, List<GamePiece> pieces) {
		ValidationHelper vh = new ValidationHelper();
		MoveCheckDTO dto = new MoveCheckDTO();

		dto.setMoveMsg("");
		dto.setValidMove(true);

		// walk through each piece, getting lists of compulsory jumps for each piece
			// pieces is a list of all checkers still on the board
		List<SqNmEnum> finalCompJumpList = new ArrayList<SqNmEnum>();

		// Every piece of the mover's colour is scanned. A jump available to any of them makes the
		// list non-empty, even when the moving checker cannot jump.
		for (GamePiece tmpGP : pieces) {
			// only check your own color for compulsory jumps
			if (tmpGP.getPlayer() == checker.getPlayer()) {
				// get all neighbors (potential jump initiations)
				List<SqNmEnum> neighbors = vh.getValidNeighbors(tmpGP.getLocSqr(), tmpGP.getPlayer(), tmpGP.getMode(), Engine.getSquares());
				// filter to only neighbors with opposite colored pieces
				List<SqNmEnum> oppoColorNeighbors = vh.filterForOppoColor(tmpGP.getPlayer(), neighbors, pieces);

				// loop through found opposite colored pieces to find next neighbors
				List<SqNmEnum> nextNeighbor = new ArrayList<SqNmEnum>();
				for (int n = 0; n < oppoColorNeighbors.size(); n++) {
					// get next neighbors
					List<SqNmEnum> tmpEmptyN = vh.getValidNeighbors(oppoColorNeighbors.get(n), tmpGP.getPlayer(), tmpGP.getMode(), Engine.getSquares());
					// May hold duplicates and squares around several captured pieces. The
					// straight-line filter below keeps only the aligned ones.
					nextNeighbor.addAll(tmpEmptyN);
				}

				// only keep empty squares
				List<SqNmEnum> emptyNeighbors = vh.filterForEmptySquares(nextNeighbor, pieces);

				// if there are available landing spaces, keep going
				if (emptyNeighbors.size() > 0) {
					// emptyNeighbors contains all the possible resting locations when jump is complete

					// find straight line of sight move from jumper to resting location
					// 	Each empty neighbor needs to line up with the selection piece and the jumped iteration
					List<SqNmEnum> straightLineNeighbors = vh.filterForStraightLine(tmpGP.getLocSqr(), neighbors, emptyNeighbors);
					
					if (straightLineNeighbors.size() > 0){
						// this is a valid CF jump
						finalCompJumpList.addAll(straightLineNeighbors);
					}
				}
			}
		}
			// With no compulsory jump the move passes and compulsoryJumps stays null.
			if (finalCompJumpList.size() == 0) {
				System.out.println("No Compulsory Jumps");
				dto.setMoveMsg("");
				dto.setValidMove(true);
			} else {
				// 1) collect the single space moves of the moving checker
				List<SqNmEnum> singleMoves = vh.buildSingleMoveList(checker.getLocSqr(), checker, checker.getPlayer(), checker.getMode(), pieces);

				// 2) if a compulsory jump is available remove all single space moves so I know what are valid jump moves for a piece
				validMoveList.removeAll(singleMoves);

				// True only when the destination is a landing square and is not also a one-step
				// neighbour of the checker.
				boolean destInJump = vh.isCheckerDestInJumpList(checker, finalCompJumpList); // am I moving to a CJ landing location
				// Tested against the pruned list, which holds this checker's jump triples (source,
				// jumped square and landing square).
				boolean jumpInPath = vh.isDestInJumpList(checker, validMoveList);
				if (destInJump) {
					// the checker is landing on a compulsory jump location
					dto.setMoveMsg("");
					dto.setValidMove(true);
					// Every non-empty branch, including the rejection, attaches the full landing
					// list for the whole colour.
					dto.setCompulsoryJumps(finalCompJumpList);
				} else if (!destInJump && jumpInPath) {
					// the destination is part of one of this checker's jump paths
					dto.setMoveMsg("");
					dto.setValidMove(true);
					dto.setCompulsoryJumps(finalCompJumpList);
				} else {
					dto.setMoveMsg("There is a compulsory jump");
					dto.setValidMove(false);
					dto.setCompulsoryJumps(finalCompJumpList);
				}
		}

		return dto;
	}
	
	
	public MoveCheckDTO isMoveInValidList(List<SqNmEnum> validMoves, GamePiece checker){
			int destX = checker.getDestX();
			int destY = checker.getDestY();
			SqNmEnum target = bu.getNameFromXY(destX, destY);
			
			boolean validFlag = false;
			
			// I am only using this to identify if the dest square is in the valid square list
			for(SqNmEnum tmpLoc : validMoves){
				// No early exit: any match sets the flag. An empty validMoves always gives
				// "Invalid Position".
				if (tmpLoc == target){
					validFlag = true;
				}
			}
			
			MoveCheckDTO dto = new MoveCheckDTO();
			
			dto.setValidMove(validFlag);
			if (validFlag){
				dto.setMoveMsg("");
			}else{
				dto.setMoveMsg("Invalid Position");
			}
	
			return dto;
	}
	
	public List<SqNmEnum> generateValidMoves(GamePiece checker, List<GamePiece> pieces){
		ValidationHelper vh  = new ValidationHelper();
		SqNmEnum src = checker.getLocSqr();
		List<SqNmEnum> validMoves = new ArrayList<SqNmEnum>();

		// Build list of single space moves and add it to the final
		List<SqNmEnum> singleMoveList = vh.buildSingleMoveList(src, checker, checker.getPlayer(), checker.getMode(), pieces);
		// Single-step destinations come first; jump triples are appended after them.
		if ( singleMoveList.size() > 0 ) {
			validMoves.addAll(singleMoveList);
		}
		
		// Build list of jumping moves and add it to the final
		// For a compulsory jump to happen the player must move a path of 3 squares so this builds a list of
		//	src, jumpedLocaiton and dest, src, jumpLocation, dest, ...
		List<SqNmEnum> pathList = vh.buildJumpMoveList(src, checker.getPlayer(), checker.getMode(), pieces);
		// Each jump adds three entries, so this list mixes plain destinations with whole paths.
		validMoves.addAll(pathList);
		
		System.out.println("Valid Moves: " + validMoves);

		return validMoves;
	}

}
