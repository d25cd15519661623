/*
 * Turns a lowercase question word into tile drawable ids and builds a shuffled keyboard of letter
 * tiles for guessing it. A constructor first maps each character to its drawable through the
 * parallel alph and alphaResources tables. The results go into static arrays shared by every
 * instance, so each new Keyboard replaces what the getters of earlier ones return. addWord then
 * puts the word's tiles into fixed keyboard slots, using one of a few random layouts.
 * setRemainingAlpha fills each slot still at zero with random letters absent from the word, never
 * repeating a tile, and the reveal variant blanks chosen positions with the empty drawable.
 */
package horizon.BOS;

import galtetec.imagesMot.QuestionWindow;
import galtetec.imagesMot.R;

import java.util.Random;

public class Keyboard
{
	// drawable ids of all alphabets present in question
	private static int[] questionLetters;
	// representation of all drawable ids for alphabets present in question
	private static int questionAlpha[];
	/**
	 * Pool of distractor tiles: the A–Z letters not in the question, rebuilt by
	 * seperateOptionLetters each time it runs.
	 */
	private int seperateOptionAlphas[];
	private int[] ansAlphas = new int[8];
	/**
	 * Scratch result of the inner scan in seperateOptionLetters: true when the current alphabet
	 * letter occurs in the question, reset before each letter.
	 */
	private boolean flag = false;

	/**
	 * One generator shared by all instances, used both for the layout choice and for the
	 * distractor picks.
	 */
	private static Random	myRandom	= new Random();
	// new representation of all alphabet present in question and may have some
	// empty blocks
	private static int revealQuestionLetters[];
	/**
	 * The empty-tile drawable: in a reveal array it marks a position to hide, and it is then
	 * stored in place of that letter.
	 */
	private static int parmenatAlpha = R.drawable.pempty;

	/**
	 * Returns the live array rather than a copy, so callers see later changes made by
	 * ShuffelAlpha.
	 */
	public int[] getOptionAlphas() {
		return optionAlphas;
	}

	/**
	 * Static data: returns the letters of the most recently built Keyboard, whichever instance is
	 * asked.
	 */
	public int[] getQuestionLetters() {
		return questionLetters;
	}

	public int[] getQuestionAlpha() {
		return questionAlpha;
	}

	/**
	 * Index i here pairs with index i of alphaResources and alphaResourcesText; the last entry,
	 * 'è', can appear in a question but is never offered as a distractor, because
	 * seperateOptionLetters only scans indices 0 to 25.
	 */
	private final char[] alph = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i',
			'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
			'w', 'x', 'y', 'z', 'è' };

	// all the shuffled alphas to be shown in options
	private int optionAlphas[] = new int[QuestionWindow.keyboard_buttons_ids.length];

	/**
	 * Tile drawables in alph order; letters are compared by these ints, so the same letter always
	 * gives the same id and repeats can be found with ==.
	 */
	private final int alphaResources[] = { R.drawable.screen1_a,
			R.drawable.screen1_b, R.drawable.screen1_c, R.drawable.screen1_d,
			R.drawable.screen1_e, R.drawable.screen1_f, R.drawable.screen1_g,
			R.drawable.screen1_h, R.drawable.screen1_i, R.drawable.screen1_j,
			R.drawable.screen1_k, R.drawable.screen1_l, R.drawable.screen1_m,
			R.drawable.screen1_n, R.drawable.screen1_o, R.drawable.screen1_p,
			R.drawable.screen1_q, R.drawable.screen1_r, R.drawable.screen1_s,
			R.drawable.screen1_t, R.drawable.screen1_u, R.drawable.screen1_v,
			R.drawable.screen1_w, R.drawable.screen1_x, R.drawable.screen1_y,
			R.drawable.screen1_z, R.drawable.screen1_ei, };

	/**
	 * Same ids in the same order as alphaResources, so questionAlpha ends up equal, entry for
	 * entry, to questionLetters.
	 */
	private final int alphaResourcesText[] = { R.drawable.screen1_a,
			R.drawable.screen1_b, R.drawable.screen1_c, R.drawable.screen1_d,
			R.drawable.screen1_e, R.drawable.screen1_f, R.drawable.screen1_g,
			R.drawable.screen1_h, R.drawable.screen1_i, R.drawable.screen1_j,
			R.drawable.screen1_k, R.drawable.screen1_l, R.drawable.screen1_m,
			R.drawable.screen1_n, R.drawable.screen1_o, R.drawable.screen1_p,
			R.drawable.screen1_q, R.drawable.screen1_r, R.drawable.screen1_s,
			R.drawable.screen1_t, R.drawable.screen1_u, R.drawable.screen1_v,
			R.drawable.screen1_w, R.drawable.screen1_x, R.drawable.screen1_y,
			R.drawable.screen1_z, R.drawable.screen1_ei, };

	/**
	 * Order matters: addWord reads questionLetters, and setRemainingAlpha fills only the slots
	 * addWord left at zero, which are zero because the field initializer allocates optionAlphas
	 * before this body runs.
	 */
	public Keyboard(String question) {
		questionLetters = addQuestionLetters(question);
		// after shuffling the alpha's of the question
		optionAlphas = addWord();
		// set the other alpha's to be shown in options
		optionAlphas = setRemainingAlpha();

	}

	/**
	 * reveal must be at least as long as question; each entry equal to the empty drawable hides
	 * the letter at that position.
	 */
	public Keyboard(String question, int[] reveal) {
		questionLetters = addQuestionLetters(question, reveal);

		// after shuffling the alpha's of the question
		optionAlphas = addWord();
		// set the other alpha's to be shown in options

		optionAlphas = setRemainingAlpha();
	}

	/**
	 * Precondition: every character must be one of the entries in alph, because count only
	 * advances when a character matches.
	 */
	private int[] addQuestionLetters(String question) {
		int count = 0;

		// Replaces the static arrays, overwriting the state of any Keyboard built earlier.
		questionLetters = new int[question.length()];
		revealQuestionLetters = new int[question.length()];
		questionAlpha = new int[question.length()];
		// while loop will run till all the chars of questions have been
		// visited
		while (count < question.length()) {
			// finding all chars of the question to be stored
			for (int i = 0; i < alph.length; i++) {
				if ((question.charAt(count) == alph[i])) {
					questionLetters[count] = alphaResources[i];
					revealQuestionLetters[count] = alphaResources[i];
					questionAlpha[count] = alphaResourcesText[i];
					// if char found set count to its next location
					count++;
					// Ends the scan after a match, so the next character is compared from the
					// start of alph and not from i + 1.
					i = alph.length;

				}
			}
		}

		return questionLetters;
	}

	private int[] addQuestionLetters(String question, int[] reveal) {
		int count = 0;

		questionLetters = new int[question.length()];
		revealQuestionLetters = new int[question.length()];
		questionAlpha = new int[question.length()];
		// while loop will run till all the chars of questions have been
		// visited
		while (count < question.length()) {

			// finding all chars of the question to be stored
			for (int i = 0; i < alph.length; i++) {

				// The reveal check comes before the character match, so a hidden position needs no
				// match: "cat" with reveal {x, empty, x} gives {c tile, empty tile, t tile}.
				if (reveal[count] != parmenatAlpha) {

					if ((question.charAt(count) == alph[i])) {
						questionLetters[count] = alphaResources[i];
						revealQuestionLetters[count] = alphaResources[i];
						questionAlpha[count] = alphaResourcesText[i];
						// if char found set count to its next location
						count++;

						i = alph.length;

					}

				}
				else {
					questionLetters[count] = parmenatAlpha;
					revealQuestionLetters[count] = parmenatAlpha;
					questionAlpha[count] = parmenatAlpha;

					count++;
					i = alph.length;
				}

			}
		}
		return questionLetters;
	}

	/**
	 * Only lengths 3 to 9 are handled; for any other length the array comes back unchanged and
	 * setRemainingAlpha fills every slot with distractors. Each branch picks one of its fixed
	 * patterns at random and writes question letter k into a chosen slot. For example, a 3-letter
	 * word with r == 1 puts letter 1 in slot 1, letter 0 in slot 3 and letter 2 in slot 11. Slot
	 * indices reach 11, so optionAlphas needs at least twelve entries.
	 */
	private int[] addWord() {
		if (questionLetters.length == 3) {

			// Three-letter words have three layouts; every other handled length has two.
			int r = myRandom.nextInt(3);

			if (r == 0) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[4] = questionLetters[1];
				optionAlphas[8] = questionLetters[2];

			}

			if (r == 1) {

				optionAlphas[1] = questionLetters[1];
				optionAlphas[3] = questionLetters[0];
				optionAlphas[11] = questionLetters[2];
			}

			if (r == 2) {

				optionAlphas[5] = questionLetters[2];
				optionAlphas[8] = questionLetters[1];
				optionAlphas[6] = questionLetters[0];

			}

		}
		else if (questionLetters.length == 4) {

			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[0] = questionLetters[0];
				optionAlphas[7] = questionLetters[1];
				optionAlphas[4] = questionLetters[2];
				optionAlphas[11] = questionLetters[3];

			}

			if (r == 1) {

				optionAlphas[2] = questionLetters[0];
				optionAlphas[6] = questionLetters[1];
				optionAlphas[5] = questionLetters[2];
				optionAlphas[10] = questionLetters[3];

			}

		}

		else if (questionLetters.length == 5) {

			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[3] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];

				optionAlphas[6] = questionLetters[3];

			}

			if (r == 1) {

				optionAlphas[1] = questionLetters[4];
				optionAlphas[3] = questionLetters[1];
				optionAlphas[5] = questionLetters[0];

				optionAlphas[8] = questionLetters[3];

				optionAlphas[6] = questionLetters[2];

			}

		}

		else if (questionLetters.length == 6) {

			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[0] = questionLetters[1];
				optionAlphas[3] = questionLetters[0];

				optionAlphas[5] = questionLetters[4];

				optionAlphas[11] = questionLetters[5];

				optionAlphas[7] = questionLetters[3];
				optionAlphas[9] = questionLetters[2];

			}

			if (r == 1) {

				optionAlphas[0] = questionLetters[5];
				optionAlphas[3] = questionLetters[3];

				optionAlphas[5] = questionLetters[2];

				optionAlphas[11] = questionLetters[1];

				optionAlphas[7] = questionLetters[0];

				optionAlphas[9] = questionLetters[4];
			}

		}

		else if (questionLetters.length == 7) {

			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[3] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];

				optionAlphas[9] = questionLetters[3];

				optionAlphas[11] = questionLetters[5];
				optionAlphas[6] = questionLetters[6];

			}

			if (r == 1) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[3] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];
				optionAlphas[6] = questionLetters[3];
				optionAlphas[7] = questionLetters[5];
				optionAlphas[2] = questionLetters[6];

			}

		}
		else if (questionLetters.length == 8) {

			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[3] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];

				optionAlphas[9] = questionLetters[5];

				optionAlphas[11] = questionLetters[6];
				optionAlphas[6] = questionLetters[3];
				optionAlphas[4] = questionLetters[7];

			}

			if (r == 1) {

				optionAlphas[2] = questionLetters[0];
				optionAlphas[1] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];
				optionAlphas[11] = questionLetters[5];
				optionAlphas[9] = questionLetters[6];
				optionAlphas[7] = questionLetters[3];
				optionAlphas[4] = questionLetters[7];

			}

		}
		else if (questionLetters.length == 9) {
			int r = myRandom.nextInt(2);

			if (r == 0) {

				optionAlphas[1] = questionLetters[0];
				optionAlphas[4] = questionLetters[1];
				optionAlphas[5] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];

				optionAlphas[10] = questionLetters[5];

				optionAlphas[11] = questionLetters[6];
				optionAlphas[6] = questionLetters[3];
				optionAlphas[3] = questionLetters[7];
				optionAlphas[9] = questionLetters[8];

			}
			if (r == 1) {

				optionAlphas[7] = questionLetters[0];
				optionAlphas[1] = questionLetters[1];
				optionAlphas[10] = questionLetters[4];

				optionAlphas[8] = questionLetters[2];
				optionAlphas[11] = questionLetters[5];
				optionAlphas[9] = questionLetters[6];
				optionAlphas[2] = questionLetters[3];
				optionAlphas[5] = questionLetters[8];
				optionAlphas[4] = questionLetters[7];

			}

		}

		return optionAlphas;
	}

	/**
	 * Lists the A–Z tiles that do not occur in the question, in alphabet order. For "cat" key is
	 * 3, so the result holds 23 tiles: b, d, e through s, and u through z.
	 */
	private int[] seperateOptionLetters() {

		// finding the repeated character in the question
		int key = repeatedCharacters(questionLetters);

		seperateOptionAlphas = new int[26 - key];
		int abc = 0;
		// i advances only when a letter is kept, while abc advances on every letter; the loop
		// stops when the array is full or all 26 letters have been scanned.
		for (int i = 0; i < (26 - key) && abc < 26;) {
			flag = false;

			for (int j = 0; j < questionLetters.length; j++) {

				if (alphaResources[abc] == questionLetters[j]) {
					flag = true;

				}

			}
			if (!flag) {

				seperateOptionAlphas[i] = alphaResources[abc];
				abc++;
				i++;
			}
			else if (flag) {
				abc++;
			}

		}

		return seperateOptionAlphas;
	}

	/**
	 * Counts the pairs of equal entries and subtracts that from the length. This equals the number
	 * of distinct letters when no letter appears more than twice: "moon" has one equal pair, which
	 * gives 3.
	 */
	private int repeatedCharacters(int[] array) {
		int key = 0;
		for (int i = 0; i < array.length; i++) {
			for (int j = i + 1; j < array.length; j++) {
				if (array[i] != 32 && array[i] == array[j]) {
					key++;
				}
			}
		}
		return array.length - key;
	}

	/**
	 * Walks the slots left to right. At each zero slot it draws a random distractor and retries
	 * the same slot until the draw appears nowhere on the keyboard, so no tile repeats. The pool
	 * must therefore hold at least as many letters as there are zero slots.
	 */
	private int[] setRemainingAlpha() {
		seperateOptionAlphas = seperateOptionLetters();
		int j = 0;
		while (j < optionAlphas.length) {
			int count = 0;
			if (optionAlphas[j] == 0) {
				int r = myRandom.nextInt(seperateOptionAlphas.length);
				for (int i = 0; i < optionAlphas.length; i++) {
					// count reaches optionAlphas.length only if the drawn tile matches no slot,
					// including slots filled earlier in this same walk.
					if (seperateOptionAlphas[r] != optionAlphas[i])
						count++;
				}
				if (count == optionAlphas.length) {
					optionAlphas[j] = seperateOptionAlphas[r];
					j++;
				}
			}
			else
				j++;
		}
		return optionAlphas;
	}

	public int[] getAnsAlphas() {
		return ansAlphas;
	}

	/**
	 * Applies a fresh random layout to optionAlphas in place, without clearing it first;
	 * setRemainingAlpha then only touches slots that still hold zero.
	 */
	private int[] ShuffelAlpha() {
		optionAlphas = addWord();
		// setting the other letters in the options
		optionAlphas = setRemainingAlpha();

		return getOptionAlphas();
	}

}
