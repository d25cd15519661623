/*
 * Checks how Keyboard deals letters. For words of three to nine letters, the keys must hold every
 * letter of the word plus other letters that are nonzero, distinct and absent from the word. A
 * reveal array marked with pempty must keep those places empty both in the word's letters and on
 * the keys.
 */
package horizon.BOS;

import static org.junit.Assert.*;

import galtetec.imagesMot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest
{
	private static List<Integer> list(int[] values)
	{
		List<Integer> list = new ArrayList<Integer>();
		for (int v : values)
			list.add(v);
		return list;
	}

	@Test
	public void everyLengthDealsTheWordAndDistinctOtherLetters()
	{
		for (String word : new String[] { "lit", "chat", "lèvre", "soleil", "voiture", "montagne", "tournesol" })
			for (int round = 0; round < 20; round++) // each length has two or three layouts
			{
				Keyboard keyboard = new Keyboard(word);
				List<Integer> keys = list(keyboard.getOptionAlphas());
				List<Integer> letters = list(keyboard.getQuestionLetters());
				assertEquals(word.length(), letters.size());
				// remove(Integer) takes out one match for each word letter, so a letter that
				// occurs twice must be dealt twice; the keys left over are the other letters
				// checked below.
				for (Integer letter : letters)
					assertTrue(word, keys.remove(letter));
				for (Integer other : keys)
				{
					assertNotEquals(0, (int) other);
					assertFalse(letters.contains(other));
					assertEquals(1, Collections.frequency(keys, other));
				}
			}
	}

	@Test
	public void revealArrayKeepsMarkedPlacesEmpty()
	{
		Keyboard keyboard = new Keyboard("chat", new int[] { R.drawable.pempty, 0, 0, R.drawable.pempty });
		assertArrayEquals(new int[] { R.drawable.pempty, R.drawable.screen1_h, R.drawable.screen1_a, R.drawable.pempty },
		        keyboard.getQuestionLetters());
		List<Integer> keys = list(keyboard.getOptionAlphas());
		assertEquals(2, Collections.frequency(keys, R.drawable.pempty));
		assertTrue(keys.containsAll(Arrays.asList(R.drawable.screen1_h, R.drawable.screen1_a)));
	}
}
