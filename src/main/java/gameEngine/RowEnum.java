/*
 * Maps the eight board rows to and from the character codes '1' to '8', steps to the adjacent row
 * above or below, and orders two rows. getValFromInt and getIntFromVal are inverses over those
 * eight codes. The two comparisons go through getIntFromVal, so row order follows the order of the
 * codes. getNext and getPrevious return null past the last and first rows, so a caller walking the
 * rows stops on null.
 */
package gameEngine;

public enum RowEnum {
	ONE, TWO, THREE, FOUR, FIVE, SIX, SEVEN, EIGHT;

	// getValFromInt takes in a character code and converts that to a RowEnum value.
	// Expected Input values are the characters '1'-'8' which convert to enums ONE to EIGHT
    // 		Any other value prints a message and returns null
    public static RowEnum getValFromInt(int i) {
            // Only the default branch leaves this null, so null always means the input was outside
            // '1' to '8'.
            RowEnum returnVal = null;

            // The cases are char literals, so the argument must be a character code, not a plain
            // number: getValFromInt('3') returns THREE, while getValFromInt(3) falls through to
            // default and returns null.
            switch (i) {
                    case '1': {
                            returnVal = ONE;
                            break;
                    }
                    case '2': {
                            returnVal = TWO;
                            break;
                    }
                    case '3': {
                            returnVal = THREE;
                            break;
                    }
                    case '4': {
                            returnVal = FOUR;
                            break;
                    }
                    case '5': {
                            returnVal = FIVE;
                            break;
                    }
                    case '6': {
                            returnVal = SIX;
                            break;
                    }
                    case '7': {
                            returnVal = SEVEN;
                            break;
                    }
                    case '8': {
                            returnVal = EIGHT;
                            break;
                    }
                    default: {
                    		returnVal = null;
                            // The int is concatenated as a number, so the message shows the
                            // numeric code rather than the character.
                            System.out.println("No matching Enum Value for char = ["+i+"]");
                            break;
                    }
            }

            return returnVal;
    }

    // converts a RowEnum value back to its character code '1'-'8'
    public static int getIntFromVal(RowEnum r) {
            // None of '1' to '8' is 0, so 0 could serve as a no-match value.
            int returnVal = 0;

            // Switching on a null enum throws NullPointerException, so r must not be null; this
            // also holds for the comparison methods, which call this one.
            switch (r) {
				case EIGHT: {
						returnVal = '8';
						break;
				}
				case SEVEN: {
						returnVal = '7';
						break;
				}
				case SIX: {
						returnVal = '6';
						break;
				}
				case FIVE: {
						returnVal = '5';
						break;
				}
				case FOUR: {
						returnVal = '4';
						break;
				}
				case THREE: {
						returnVal = '3';
						break;
				}
				case TWO: {
						returnVal = '2';
						break;
				}
				case ONE: {
						returnVal = '1';
						break;
				}
				default: {
						returnVal = 0;
						System.out.println("No matching Enum Value for char = ["+r.toString()+"]");
						break;
				}
            }

            return returnVal;
    }

    // get the next row, null after EIGHT
    public static RowEnum getNext(RowEnum r) {
            RowEnum returnVal = null;

            switch (r) {
            // EIGHT has no row after it, so the result is null instead of wrapping to ONE.
            case EIGHT: {
                    returnVal = null;
                    break;
            }
            case SEVEN: {
                    returnVal = EIGHT;
                    break;
            }
            case SIX: {
                    returnVal = SEVEN;
                    break;
            }
            case FIVE: {
                    returnVal = SIX;
                    break;
            }
            case FOUR: {
                    returnVal = FIVE;
                    break;
            }
            case THREE: {
                    returnVal = FOUR;
                    break;
            }
            case TWO: {
                    returnVal = THREE;
                    break;
            }
            case ONE: {
                    returnVal = TWO;
                    break;
            }
            default:

                    break;
            }

            return returnVal;
    }

    // get the previous row, null before ONE
    public static RowEnum getPrevious(RowEnum r) {
            // Stays null for ONE, the lowest row, so downward walks end there.
            RowEnum returnVal = null;

            switch (r) {
            case EIGHT: {
                    returnVal = SEVEN;
                    break;
            }
            case SEVEN: {
                    returnVal = SIX;
                    break;
            }
            case SIX: {
                    returnVal = FIVE;
                    break;
            }
            case FIVE: {
                    returnVal = FOUR;
                    break;
            }
            case FOUR: {
                    returnVal = THREE;
                    break;
            }
            case THREE: {
                    returnVal = TWO;
                    break;
            }
            case TWO: {
                    returnVal = ONE;
                    break;
            }
            case ONE: {
                    returnVal = null;
                    break;
            }
            default:

                    break;
            }

            return returnVal;
    }

    // is one less than two
    public static boolean isLessThan(RowEnum one, RowEnum two) {
        boolean isLess = false;

        // The codes '1' to '8' are consecutive and rise with the rows, so comparing them compares
        // rows: isLessThan(TWO, FIVE) compares '2' with '5' and returns true. Equal rows return
        // false here and in isGreaterThan.
        int a = getIntFromVal(one);
        int b = getIntFromVal(two);

        isLess = a < b;

        return isLess;
    }

// is one greater than two
    public static boolean isGreaterThan(RowEnum one, RowEnum two) {
        boolean isGreater = false;

        // Same encoding as isLessThan with the comparison reversed: isGreaterThan(EIGHT, ONE)
        // compares '8' with '1' and returns true, and isGreaterThan(ONE, EIGHT) returns false.
        int a = getIntFromVal(one);
        int b = getIntFromVal(two);

        isGreater = a > b;

        return isGreater;
    }
}
