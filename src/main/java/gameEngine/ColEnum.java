package gameEngine;

/**
 * Board columns A to H. The helpers map each column to its ASCII letter code, so A is 65 and H is
 * 72.
 */
public enum ColEnum {
	A,
	B,
	C,
	D,
	E,
	F,
	G,
	H;

	
	/**
	 * Takes a column ASCII char (int) value and converts it to the matching Enum value using a switch statement
	 * @param i - The ASCII Char value to be converted
	 * @return - The local Enumerator value of type ColEnum that matches the passed argument
	 */
	public static ColEnum getValFromInt(int i) {
		// Takes an int code rather than a char, so passing 'C' widens to 67 and returns C.
		// Anything outside 65..72 prints a message and yields null.
		ColEnum returnVal = null;
		
		switch(i) {
		case 65:
			returnVal = A;
			break;
		case 66:
			returnVal = B;
			break;
		case 67:
			returnVal = C;
			break;
		case 68:
			returnVal = D;
			break;
		case 69:
			returnVal = E;
			break;
		case 70:
			returnVal = F;
			break;
		case 71:
			returnVal = G;
			break;
		case 72:
			returnVal = H;
			break;
		default:
			returnVal = null;
			System.out.println("No matching Enum Value for char = ["+i+"]");
			break;
		}
		
		return returnVal;
	}
	
	/**
	 * Takes a column Enum value and converts it to the ASCII int
	 * @param c - The Enum value to convert
	 * @return - The ASCII int value for the Enum passed
	 */
	public static int getIntFromVal(ColEnum c) {
		int returnVal = 0;
		
		// A null column throws NullPointerException here, because an enum switch calls ordinal().
		// The default branch is never reached for the eight constants.
		switch(c) {
		case A:
			returnVal = 65;
			break;
		case B:
			returnVal = 66;
			break;
		case C:
			returnVal = 67;
			break;
		case D:
			returnVal = 68;
			break;
		case E:
			returnVal = 69;
			break;
		case F:
			returnVal = 70;
			break;
		case G:
			returnVal = 71;
			break;
		case H:
			returnVal = 72;
			break;
		default:
			returnVal = 0;
			System.out.println("No matching Enum Value for char = ["+c.toString()+"]");
			break;
		}
		
		return returnVal;
	}
	
	
	/**
	 * Returns the next column (Enum) in the list.  Not a tree traversal
	 * @param c - The Enumerator value to derive the next value from
	 * @return - The next Enumerator val
	 */
	public static ColEnum getNext(ColEnum c) {
		ColEnum returnVal = null;
		
		// H is the last column, so its next is null and callers walking forward must stop on null.
		// A null argument throws.
		switch(c) {
		case A:
			returnVal = B;
			break;
		case B:
			returnVal = C;
			break;
		case C:
			returnVal = D;
			break;
		case D:
			returnVal = E;
			break;
		case E:
			returnVal = F;
			break;
		case F:
			returnVal = G;
			break;
		case G:
			returnVal = H;
			break;
		case H:
			returnVal = null;
			break;
		}
		
		return returnVal;
	}
	
	
	
	/**
	 * Returns the previous column (Enum) in the list.  Not a tree traversal
	 * @param c - The Enumerator value to derive the previous value from
	 * @return - The previous Enumerator val
	 */
	public static ColEnum getPrevious(ColEnum c) {
		ColEnum returnVal = null;
		
		// A has no previous column and yields null.
		switch(c) {
		case A:
			returnVal = null;
			break;
		case B:
			returnVal = A;
			break;
		case C:
			returnVal = B;
			break;
		case D:
			returnVal = C;
			break;
		case E:
			returnVal = D;
			break;
		case F:
			returnVal = E;
			break;
		case G:
			returnVal = F;
			break;
		case H:
			returnVal = G;
			break;
		}
		
		return returnVal;
	}
	
	
	/**
	 * A convenience method to find out if one Col squree is less than another.  Not dependant on the
	 * actual index into the array...it queries the enumerator to attempt to symbolically evaluate the Cols
	 * 
	 * @param one - Enumerated value for first square Col
	 * @param two - Enumerated value for second square Col
	 * @return - boolean result of isLess
	 */
	public static boolean isLessThan(ColEnum one, ColEnum two) {
		// Compares by letter code. For example, isLessThan(C, E) compares 67 < 69 and is true.
		// Equal columns give false, and a null argument throws.
		boolean isLess = false;
		int oneInt = getIntFromVal(one);
		int twoInt = getIntFromVal(two);
		
		isLess = oneInt < twoInt;
		
		return isLess;
	}
	
	/**
	 * A convenience method to find out if one Col squree is greater than another.  Not dependant on the
	 * actual index into the array...it queries the enumerator to attempt to symbolically evaluate the Cols
	 * 
	 * @param one - Enumerated value for first square Col
	 * @param two - Enumerated value for second square Col
	 * @return - boolean result of isGreater
	 */
	public static boolean isGreaterThan(ColEnum one, ColEnum two) {
		// The comparison is strict, so equal columns are not greater.
		boolean isGreater = false;
		int oneInt = getIntFromVal(one);
		int twoInt = getIntFromVal(two);
		
		isGreater = oneInt > twoInt;
		
		return isGreater;
	}	
}
