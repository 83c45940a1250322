package gameEngine;

/**
 * The 64 square names, column letter then row digit, from A1 at the bottom left to H8 at the top
 * right.
 */
public enum SqNmEnum {
	A1, B1, C1, D1, E1, F1, G1, H1,
	A2, B2, C2, D2, E2, F2, G2, H2,
	A3, B3, C3, D3, E3, F3, G3, H3,
	A4, B4, C4, D4, E4, F4, G4, H4,
	A5, B5, C5, D5, E5, F5, G5, H5,
	A6, B6, C6, D6, E6, F6, G6, H6,
	A7, B7, C7, D7, E7, F7, G7, H7,
	A8, B8, C8, D8, E8, F8, G8, H8;

	/**
	 * Builds the name from the column's letter and the row's digit, so row THREE and column C give
	 * C3. A null row or column (past the board's edge) gives null.
	 */
	public static SqNmEnum getNameFromRowCol(RowEnum r, ColEnum c) {
		SqNmEnum returnVal = null;
		
		if (r != null && c != null) {
			String name = String.valueOf((char) ColEnum.getIntFromVal(c)) + String.valueOf((char) RowEnum.getIntFromVal(r));
			returnVal = valueOf(name);
		}
		
		return returnVal;
	}
}
