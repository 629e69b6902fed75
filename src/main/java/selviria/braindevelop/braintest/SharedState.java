/*
 * Process-wide static state shared between screens: a string list, ten colour slots and a flag.
 */
package selviria.braindevelop.braintest;

import java.util.ArrayList;

public class SharedState {

	public static ArrayList<String> items = new ArrayList<String>();
	public static int[] chosenColors = new int[10];
	public static boolean colorRound=false;
}
