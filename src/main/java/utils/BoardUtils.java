/*
 * Converts between square names, pixel positions, columns and rows, and finds a square's diagonal
 * neighbours. Turning a pixel into a name scans eight equal bands offset by the board edge. Band i
 * maps to the letter 'A'+i-1 and to the digit '9'-i, so the top band is row 8. getNeighbors chains
 * the other helpers: it turns the name into a pixel using the square list, turns the pixel back
 * into a row and a column, then steps one place in each diagonal direction.
 */
package utils;

import talviria.BoardSquare;

import gameEngine.ColEnum;
import gameEngine.RowEnum;
import gameEngine.SqNmEnum;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import properties.BoardProps;

public class BoardUtils {

  /**
   * Linear scan that compares enum identity; it returns null when no square matches, and the last
   * match when there are several.
   */
  public Point getXYFromName(SqNmEnum name, List<BoardSquare> squares) {

    Point returnVal = null;
      
    for (BoardSquare bsq : squares) {
      if (bsq.getName() == name) {
        returnVal = new Point(bsq.getX(), bsq.getY());
      }
    }
    
    return returnVal;

  }
  
  
  /**
   * Cuts the Point's double coordinates down to int before the lookup.
   */
  public SqNmEnum getNameFromXY(Point p) {
    return getNameFromXY((int)p.getX(), (int)p.getY());
  }

  public ColEnum getColFromX(int x) {
    
    char c = 0;
    
    // Positions left of the edge, or past the board's far side, return null before any band is
    // tested.
    if(x < BoardProps.getEdgeW()
        || x > (BoardProps.getBoardW() + BoardProps.getEdgeW()))  {
    
      return null;
      
    } else {

      for (int i = 1; i <= 8; i++) {

        // Adjacent ranges share their boundary pixel and the later match is kept, so x = 128
        // gives column B, not A.
        if (x >= (BoardProps.getEdgeW() + ((i - 1) * BoardProps.getSquareW()))
            && x <= (BoardProps.getEdgeW() + (i * BoardProps.getSquareW()))) {
          // 64 + i maps i = 1..8 to 'A'..'H', so i = 3 gives 'C'.
          c = (char) (64 + i);

        }
      }
       
      return ColEnum.valueOf(String.valueOf(c));

    }

   
    
  }
  
  
  

  public RowEnum getRowFromY(int y) {

    RowEnum returnVal = null;
    char d = 0;
    
    
    if(y < BoardProps.getEdgeH()
        || y > (BoardProps.getBoardH() + BoardProps.getEdgeH()))  {
  
      return null;
      
    } else {

      for (int i = 1; i <= 8; i++) {

        if (y >= (BoardProps.getEdgeH() + ((i - 1) * BoardProps.getSquareH()))
            && y <= (i * BoardProps.getSquareH() + (i * BoardProps.getSquareW()))) {
          // 57 - i maps i = 1 to '8' and i = 8 to '1', so rows count down from the top.
          d = (char) (57 - i);
        }
      }
      
    }
    
    // If no band matched, d stays 0 when it is handed to RowEnum.getValFromInt.
    returnVal = RowEnum.getValFromInt(d);
   
    return returnVal;
  }


  public SqNmEnum getNameFromXY(int x, int y) {

    char c = 0;
    char d = 0;
    
    if(x < BoardProps.getEdgeW()
        || x > (BoardProps.getBoardW() + BoardProps.getEdgeW()))  {
     
      return null;
      
    } else {

      for (int i = 1; i <= 8; i++) {

        if (x >= (BoardProps.getEdgeW() + ((i - 1) * BoardProps.getSquareW()))
            && x <= (BoardProps.getEdgeW() + (i * BoardProps.getSquareW()))) {
          c = (char) (64 + i);

        }
      }
      
      
      
      // The y test is reached only when x is in range; either value out of range returns null.
      if(y < BoardProps.getEdgeH()
          || y > (BoardProps.getBoardH() + BoardProps.getEdgeH()))  {
        return null;
      } else {
    
        for (int i = 1; i <= 8; i++) {
  
          if (y >= (BoardProps.getEdgeH() + ((i - 1) * BoardProps.getSquareH()))
              && y <= (i * BoardProps.getSquareH() + (i * BoardProps.getSquareW()))) {
            d = (char) (57 - i);
          }
        }
        
      }
      
    }
    
    // The letter followed by the digit forms the constant name: 'C' and '6' give "C6", which
    // SqNmEnum.valueOf must recognise.
    String tmp = String.valueOf(c) + String.valueOf(d);
    
    return SqNmEnum.valueOf(tmp);
  }

  public List<SqNmEnum> getNeighbors(SqNmEnum name, List<BoardSquare> squares) {

    List<SqNmEnum> neighbors = new ArrayList<SqNmEnum>();

    Point p = getXYFromName(name,squares);
    
    // The square's top-left pixel is turned back into a row and a column so that the adjacent rows
    // and columns can be stepped.
    RowEnum row = getRowFromY((int) p.getY());
    ColEnum col = getColFromX((int) p.getX());

    RowEnum nrow1 = RowEnum.getNext(row);
    RowEnum nrow2 = RowEnum.getPrevious(row);
    ColEnum ncol1 = ColEnum.getNext(col);
    ColEnum ncol2 = ColEnum.getPrevious(col);

    SqNmEnum n1 = SqNmEnum.getNameFromRowCol(nrow1, ncol1);
    SqNmEnum n2 = SqNmEnum.getNameFromRowCol(nrow1, ncol2);
    SqNmEnum n3 = SqNmEnum.getNameFromRowCol(nrow2, ncol1);
    SqNmEnum n4 = SqNmEnum.getNameFromRowCol(nrow2, ncol2);

    // Null results are skipped, so the list holds zero to four names in this order: next row with
    // next column, next row with previous column, previous row with next column, previous row with
    // previous column.
    if (n1 != null) {
      neighbors.add(n1);
    }
    if (n2 != null) {
      neighbors.add(n2);
    }
    if (n3 != null) {
      neighbors.add(n3);
    }
    if (n4 != null) {
      neighbors.add(n4);
    }

    return neighbors;

  }

}
