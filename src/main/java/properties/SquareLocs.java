/*
 * Builds the 64 board squares, naming each from column letter A to H and row digit 1 to 8 and
 * placing its upper-left pixel corner relative to the board's bottom-left point, so row 1 is the
 * bottom row.
 */
package properties;

import talviria.BoardSquare;

import gameEngine.SqNmEnum;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class SquareLocs {

    private static Point bl = BoardProps.getBot_left();
    private static List<BoardSquare> squares = new ArrayList<BoardSquare>();

    public static List<BoardSquare> calculateSquares() {

        for (int i = 0; i < 8; i++) {//x header
            for (int j = 0; j < 8; j++) {//y header

                BoardSquare tmp = new BoardSquare();
                char c = (char) (i + 65);//65 is ASCII value for uppercase 'A'
                char d = (char) (j + 49);//49 isASCII value for '1'
                String name = String.valueOf(c) + String.valueOf(d);
                tmp.setName(SqNmEnum.valueOf(name));
                tmp.setNameX(String.valueOf(c));
                tmp.setNameY(String.valueOf(d));
                tmp.setX((int)bl.getX() + i * BoardProps.getSquareW());
                // Subtracting (1 + j) squares gives the square's top edge: A1 gets y = 576 - 64 =
                // 512.
                tmp.setY((int)bl.getY() - (1 + j) * BoardProps.getSquareH());
                squares.add(tmp);
            }
        }
        return squares;
    }
}
