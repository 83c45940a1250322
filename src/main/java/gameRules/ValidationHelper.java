package gameRules;

import talviria.BoardSquare;
import talviria.GamePiece;

import gameEngine.Engine;
import gameEngine.PModeEnum;
import gameEngine.PlyrEnum;
import gameEngine.RowEnum;
import gameEngine.SqNmEnum;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import properties.BoardProps;

import utils.BoardUtils;

/**
 * Holds no state. Board squares are read from Engine on each call.
 */
public class ValidationHelper {

	/**
	 * Kings keep every neighbour. Otherwise RED drops lower rows and BLACK drops higher rows, and
	 * same-row neighbours are kept. An empty neighbour list is only reported, then returned as is.
	 */
	public List<SqNmEnum> getValidNeighbors (SqNmEnum srcLoc, PlyrEnum plyr, PModeEnum mode, List<BoardSquare> squares){
		BoardUtils bu = new BoardUtils();
		List<SqNmEnum> neighbors = bu.getNeighbors(srcLoc, squares);
		List<SqNmEnum> neighborsToRemove = new ArrayList<SqNmEnum>();
		
		// validate the inbound list
		if (neighbors.size() == 0){
			System.out.println("An error occurred getting neighbors.  Result returned is 0 size");
		// Go through the list of neighbors and remove any that are not barking up the right direction
		// KINGS can move any direction, Red will only move to higher rows, black will only move to lower rows
		// end result is that this list only contains valid neighbors
		} else if (mode != PModeEnum.KING) {
			Point cp = bu.getXYFromName(srcLoc, squares);
			RowEnum cr = bu.getRowFromY((int)cp.getY());
			
			for(SqNmEnum tmp : neighbors){
				
				Point np = bu.getXYFromName(tmp, squares);
				RowEnum nr = bu.getRowFromY((int)np.getY());
				
				// filter out squares not in the right direction
				if ( plyr == PlyrEnum.RED ){
					// if the neighbor row is less than the current row
					if (RowEnum.isLessThan(nr, cr)){

						// wrong direction for this player
						neighborsToRemove.add(tmp);
					}
				} else if ( plyr == PlyrEnum.BLACK ) {
					// if the neighbor row is greater than the current row
					if (RowEnum.isGreaterThan(nr, cr)){

						// wrong direction for this player
						neighborsToRemove.add(tmp);
					}
				}
			}
		}
		
		// Removal is deferred until after the scan, because removing inside the for-each would
		// throw ConcurrentModificationException.
		for ( SqNmEnum removeObject : neighborsToRemove){
			// List.remove(Object) drops only the first occurrence of a duplicated square.
			neighbors.remove(removeObject);
		}

		return neighbors;
	}
	
	// given a list of square names filter only empty ones and return that list
	// this is used to find jump landing locations.  returned list should be all open locations
	public List<SqNmEnum> filterForEmptySquares(List<SqNmEnum> nxtNbrs, List<GamePiece> pieces){
		List<SqNmEnum> emptyNeighbors = new ArrayList<SqNmEnum>();
		
		// if not on top of a piece then the square is empty
		for (SqNmEnum neighborTmp : nxtNbrs) {
			boolean isEmpty = true;
			for (GamePiece listPiece : pieces) {
				if (listPiece.getLocSqr() == neighborTmp) {
					// if we are on top of a piece then those squares should not be an option for a landing location
					// we are weeding out the locations we are NOT allowed to use
					isEmpty = false;
				}
			}
			if (isEmpty) {
				emptyNeighbors.add(neighborTmp);
			}
		}
		
		return emptyNeighbors; 
	}
	
	// keeps the entries of nxtNbrs that lie on a straight line through loc and one of the neighbors,
	//	with the neighbor strictly between them
	public List<SqNmEnum> filterForStraightLine(SqNmEnum loc, List<SqNmEnum> neighbors, List<SqNmEnum> nxtNbrs){
		List<SqNmEnum> straightLineNbrs = new ArrayList<SqNmEnum>();

		// For each empty neighbor
		// list compare the clicked piece, the next neighbor, and a given jumped piece
		// crossproduct = (yFin - yClk) * (juPcX - xClk) - (xFin - xClk) * (juPc - yClk)
		
		BoardUtils bu = new BoardUtils();
		Point op = bu.getXYFromName(loc, Engine.getSquares());
		int originX = (int)op.getX();
		int originY = (int)op.getY();

		// A landing that lines up with more than one neighbour is added once per match, so the
		// result can repeat squares.
		for (SqNmEnum nxtNbrTmp : nxtNbrs) {
			Point fp = bu.getXYFromName(nxtNbrTmp, Engine.getSquares());
			int finalX = (int)fp.getX();
			int finalY = (int)fp.getY();

			for (SqNmEnum nbrTmp : neighbors){
				Point ip = bu.getXYFromName(nbrTmp, Engine.getSquares());
				int interX = (int)ip.getX();
				int interY = (int)ip.getY();

				// if comparing against the jumped piece it should calculate to zero on a straight line 
				// if not a straight line (where we want to jump) then a non zero number is generated
				// the coordinate checks rule out the cases where two of the three squares share a row or column
				int crossproduct = (finalY - originY) * (interX - originX) - (finalX - originX) * (interY - originY);
				
				if(crossproduct == 0 && originY-interY != 0 && interY - finalY != 0 && originX - interX != 0 && interX - finalX != 0){
					// the three squares line up, so this is a possible landing location
					straightLineNbrs.add(nxtNbrTmp);
				}
			}
		}
		return straightLineNbrs;
	}
	
	
	// This is expecting a list of neighbors to review based on player color
	// This is given a source location, and should look at each neighbor for an opposite color next to it
	//	The opposite color checkers are entered into the returned list
	public List<SqNmEnum> filterForOppoColor(PlyrEnum plyr, List<SqNmEnum> neighbors, List<GamePiece> pieces){
		// list to hold final used to perform jump
		List<SqNmEnum> oppColorNeighbors = new ArrayList<SqNmEnum>();

		for (SqNmEnum neighborTmp : neighbors) {
			for (GamePiece listPiece : pieces) {
				// filter for opposite color pieces on top of a neighbor square
				if (listPiece.getLocSqr() == neighborTmp) {
					// Added once per opposing piece found on the square.
					if (listPiece.getPlayer() != plyr) {
						// this is a Compulsory Jump
						oppColorNeighbors.add(neighborTmp);
					}
				}
			}
		}
		
		return oppColorNeighbors;
	}
	
	
	// We should be able to test if a GamePiece is moving to an valid landing location 
	// This is expecting a list of final valid landing locations
	public boolean isCheckerDestInJumpList(GamePiece checker, List<SqNmEnum> emptyNeighbors){
		boolean isInList = false;
		BoardUtils bu = new BoardUtils();
		SqNmEnum dest = bu.getNameFromXY(checker.getDestX(), checker.getDestY());
		isInList = emptyNeighbors.contains(dest);
		
		// check dest is not a valid adjacent non jumping move
		List<SqNmEnum> nbrs = getValidNeighbors(checker.getLocSqr(), checker.getPlayer(), checker.getMode(), Engine.getSquares());
		boolean isNbr = nbrs.contains(dest);

		// Example: a landing square that is also a plain one-step neighbour returns false, so a
		// single step is never treated as a jump.
		return isInList && !isNbr;
	}
	
	// We should be able to test if a GamePiece is moving to a square in the given jump paths
	public boolean isDestInJumpList(GamePiece checker, List<SqNmEnum> validMovePath){
		boolean isInList = false;
		BoardUtils bu = new BoardUtils();
		SqNmEnum dest = bu.getNameFromXY(checker.getDestX(), checker.getDestY());
		
		// This is loop as it is expected that the set is in the form [src, intSq, dest, src2, intSq2, dest2, ... ]
		for (int i = 2; i < validMovePath.size(); i += 3){
			if ( dest == validMovePath.get(i)) {
				isInList = true;
			}
		}

		return isInList;
	}
	
	// finds the square beyond inter on the line from src through inter,
	//	null if that square would be off the board
	public SqNmEnum calculateDestination(SqNmEnum src, SqNmEnum inter, List<BoardSquare> squares){
		BoardUtils bu = new BoardUtils();
		SqNmEnum dest = null;
		
		Point srcP = bu.getXYFromName(src, squares);
		Point interP = bu.getXYFromName(inter, squares);
		
		// The vector from src to inter is added again past inter. Example: src (100,100), inter
		// (150,150) gives dest (200,200).
		int dx = (int)interP.getX() - (int)srcP.getX();
		int dy = (int)interP.getY() - (int)srcP.getY();
		
		int destX = dx + (int)interP.getX();
		int destY = dy + (int)interP.getY();
		
		
		// make sure the destination is not off the board
		if ( ( destX >= BoardProps.getEdgeW() ) && 
			 ( destX <= BoardProps.getEdgeW() + BoardProps.getBoardW() ) && 
			 ( destY >= BoardProps.getEdgeH() ) &&
			 ( destY <= BoardProps.getEdgeH() + BoardProps.getBoardH() ) ){
			dest = bu.getNameFromXY(destX, destY);
		}
			
		return dest;
	}
	
	
	// checks that src and dest are exactly one square apart diagonally
	public boolean isOneSquareMove(SqNmEnum src, SqNmEnum dest){
		BoardUtils bu = new BoardUtils();
		// This is just comparing that the source and the destination are the right distance apart
		Point srcp = bu.getXYFromName(src, Engine.getSquares());
		Point destp = bu.getXYFromName(dest, Engine.getSquares());
		int dx = Math.abs((int)srcp.getX() - (int)destp.getX());
		int dy = Math.abs((int)srcp.getY() - (int)destp.getY());

		// Requires exact pixel equality. A two-square diagonal gives dx = 2 * width and returns
		// false.
		return (dx == BoardProps.getSquareW() && dy == BoardProps.getSquareH());
	}
	
	
	// This is a way to find out what the final destination of a jump is in the case we have a potential jump from src to inter
	public List<SqNmEnum> findJumpLandings(GamePiece checker, SqNmEnum src, List<GamePiece> pieces){
		// 1 - get list of neighbors of source
		List<SqNmEnum> possibleJumps = getValidNeighbors(src, checker.getPlayer(), checker.getMode(), Engine.getSquares());
		
		// Only legitimate possible jumps will be opposite color pieces
		possibleJumps = filterForOppoColor(checker.getPlayer(), possibleJumps, pieces);

		// loop through found opposite colored pieces to find next neighbors
		List<SqNmEnum> landingLocations = new ArrayList<SqNmEnum>();
		for (SqNmEnum pj : possibleJumps){
			List<SqNmEnum> tmp = getValidNeighbors(pj, checker.getPlayer(), checker.getMode(), Engine.getSquares());
			landingLocations.addAll(tmp);
		}

		// only empty squares can be landed on
		landingLocations = filterForEmptySquares(landingLocations, pieces);

		// return landing locations filtered such that they line up with the src location and possible landing location
		return filterForStraightLine(src, possibleJumps, landingLocations);
	}
	
	// If a jump is not made then a single move is being made.  This returns the empty neighbors of src
	public List<SqNmEnum> buildSingleMoveList(SqNmEnum src, GamePiece checker, PlyrEnum player, PModeEnum mode, List<GamePiece> pieces) {
		List<SqNmEnum> singleSpaceMoves = getValidNeighbors(src, checker.getPlayer(), checker.getMode(), Engine.getSquares());
		singleSpaceMoves = filterForEmptySquares(singleSpaceMoves, pieces);
		return singleSpaceMoves;
	}
	
	
	// builds the jump paths from src as consecutive triples [src, jumped square, landing square, ...]
	public List<SqNmEnum> buildJumpMoveList(SqNmEnum src, PlyrEnum player, PModeEnum mode, List<GamePiece> pieces) {
		List<SqNmEnum> pathList = new ArrayList<SqNmEnum>();

		// 1 - get list of neighbors of source
		List<SqNmEnum> nbrs = getValidNeighbors(src, player, mode, Engine.getSquares());
		
		// Only legitimate possible jumps will be opposite color pieces
		nbrs = filterForOppoColor(player, nbrs, pieces);

		// At this point we know that these are two valid possible "jump from and to" locations
		//		the next step is to verify in the next call that these two locations line up
		//		if they do not line up, then we will be testing against non jump locations
		for (SqNmEnum nbrTmp : nbrs) {
			// Uses the mover's player and mode from the jumped square, so a STANDARD piece can
			// only land further in its own direction.
			List<SqNmEnum> nxtNbrs = getValidNeighbors(nbrTmp, player, mode, Engine.getSquares());

			// from the final set of neighbors, filter to only empty square (where a piece could rest after a jump)
			// NOTE: jumped piece is NOT removed from our board copy at this point, so its square
			//		can never be a landing location as it is already occupied by a piece
			nxtNbrs = filterForEmptySquares(nxtNbrs, pieces);

			// Is the first empty neighbor a strait line move from the clicked piece
			// second neighbor to be jumped also lines up if there is a straight line move available
			List<SqNmEnum> stl_nbrs = filterForStraightLine(src, nxtNbrs, nbrs);
			// Two passes: first keep the opposing squares that line up with src and some empty
			// landing, then keep the landings that line up with src through one of those squares.
			List<SqNmEnum> stl_nxtNbrs = filterForStraightLine(src, stl_nbrs, nxtNbrs);

			// Each landing adds exactly three entries, so pathList's size is always a multiple of
			// 3.
			for ( SqNmEnum nxtNbrTmp : stl_nxtNbrs ){
				pathList.add(src);
				pathList.add(nbrTmp);
				pathList.add(nxtNbrTmp);
			}
		}
		
		
		System.out.println("Path List: " + pathList);
		return pathList;
	}

}
