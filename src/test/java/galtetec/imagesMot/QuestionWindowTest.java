/*
 * Drives the word game end to end under Robolectric. Each test starts MainActivity, follows the
 * Intent it starts to open QuestionWindow, then clicks keys, answer boxes, help buttons and
 * dialogs. It checks the static letter arrays in MainActivity, the coin count in the Singleton and
 * the text of the window's buttons. Work that a click finishes later is awaited with waitFor,
 * which idles the main looper until a condition holds. The first question is the four-letter word
 * CHAT with 500 coins, and the costs and rewards below are counted from those numbers.
 */
package galtetec.imagesMot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.Singleton;

@RunWith(RobolectricTestRunner.class)
public class QuestionWindowTest
{
	private QuestionWindow window;

	@Before
	public void start()
	{
		QuestionWindow.revealCount = 0; // a static that outlives the window, as in one process
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(QuestionWindow.class.getName(), next.getComponent().getClassName());
		window = Robolectric.buildActivity(QuestionWindow.class, next).setup().get();
	}

	/**
	 * Checks up to 500 times, idling the main looper and sleeping 10 ms between checks, so it
	 * waits about five seconds at most; the closing assertTrue fails the test if the condition
	 * never held.
	 */
	static void waitFor(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Idling after the click lets whatever the button's handler posted to the main looper run
	 * before the caller asserts.
	 */
	static void press(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id)
	{
		return ((TextView) window.findViewById(id)).getText().toString();
	}

	private int coins()
	{
		return Singleton.getSingletonObject().getCoins();
	}

	/**
	 * The key's slot turns to R.drawable.empty once its letter has left the keyboard for an answer
	 * box.
	 */
	private void press(final int key) throws InterruptedException
	{
		window.findViewById(QuestionWindow.keyboard_buttons_ids[key]).performClick();
		waitFor(() -> MainActivity.optionAlphas[key] == R.drawable.empty);
	}

	/**
	 * Gives the first of the 12 keys holding that drawable, so a letter dealt twice is found on
	 * the lower key; gives -1 when no key holds it.
	 */
	private int keyOf(int letter)
	{
		for (int k = 0; k < 12; k++)
			if (MainActivity.optionAlphas[k] == letter)
				return k;
		return -1;
	}

	private boolean inWord(int letter)
	{
		for (int l : MainActivity.questionLetters)
			if (l == letter)
				return true;
		return false;
	}

	private int count(int[] slots, int drawable)
	{
		int n = 0;
		for (int s : slots)
			if (s == drawable)
				n++;
		return n;
	}

	/**
	 * Starting at key 0, presses each key whose drawable is not a letter of the word until the
	 * requested number has been typed.
	 */
	private void typeWrongLetters(int letters) throws InterruptedException
	{
		for (int k = 0, typed = 0; typed < letters; k++)
			if (!inWord(MainActivity.optionAlphas[k]))
			{
				press(k);
				typed++;
			}
	}

	/**
	 * Loops over a copy of questionLetters, so no change that pressing makes to the array alters
	 * the loop; the latest dialog is the one the right answer opened.
	 */
	private Dialog spellRight() throws InterruptedException
	{
		for (int letter : MainActivity.questionLetters.clone())
			press(keyOf(letter));
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Reads the answered count before clicking Continue and waits for it to rise by one, so one
	 * question has ended before the next solve begins.
	 */
	private void solve() throws InterruptedException
	{
		final int answered = Singleton.getSingletonObject().getQuestions_answered();
		spellRight().findViewById(R.id.btn_continue).performClick();
		waitFor(() -> Singleton.getSingletonObject().getQuestions_answered() == answered + 1);
	}

	/**
	 * Opens the help dialog and clicks one of its buttons; the caller checks coins and keys
	 * afterwards.
	 */
	private void help(int button)
	{
		window.findViewById(R.id.help).performClick();
		ShadowDialog.getLatestDialog().findViewById(button).performClick();
	}

	/**
	 * Four of the nine answer slots show empty_block for CHAT, and each letter of the word must be
	 * on some key.
	 */
	@Test
	public void startShowsFirstQuestion()
	{
		assertEquals("1", text(R.id.btn_stagenum));
		assertEquals("500", text(R.id.btn_count));
		for (int id : new int[] { R.id.img_lefttop, R.id.img_righttop, R.id.img_leftbottm, R.id.img_rightbottm })
			assertNotNull(window.findViewById(id).getBackground());
		assertEquals(4, count(MainActivity.ansAlphas, R.drawable.empty_block));
		for (int letter : MainActivity.questionLetters)
			assertNotEquals(-1, keyOf(letter));
	}

	/**
	 * Clicking the filled box btnn_third must put the letter back on the key it came from and
	 * empty the box again.
	 */
	@Test
	public void keyPutsLetterInAnswerAndAnswerGivesItBack() throws InterruptedException
	{
		int letter = MainActivity.questionLetters[0];
		int key = keyOf(letter);
		press(key);
		assertEquals(1, MainActivity.lettersInAnswer);
		assertEquals(letter, MainActivity.ansAlphas[2]); // first box of a four-letter word
		window.findViewById(R.id.btnn_third).performClick();
		waitFor(() -> MainActivity.optionAlphas[key] == letter);
		assertEquals(R.drawable.empty_block, MainActivity.ansAlphas[2]);
		assertEquals(0, MainActivity.lettersInAnswer);
	}

	/**
	 * Continue adds 5 coins (500 to 505) and moves to stage 2; calling start() again after
	 * finish() checks that MainActivity reloads the saved stage and coins.
	 */
	@Test
	public void rightWordGivesCoinsAndNextQuestion() throws InterruptedException
	{
		Dialog dialog = spellRight();
		assertEquals("CHAT", ((TextView) dialog.findViewById(R.id.tv_word)).getText().toString());
		dialog.findViewById(R.id.btn_continue).performClick();
		waitFor(() -> "2".equals(text(R.id.btn_stagenum)));
		assertEquals("505", text(R.id.btn_count));
		assertFalse(dialog.isShowing());
		assertEquals(5, count(MainActivity.ansAlphas, R.drawable.empty_block)); // lèvre
		window.finish();
		start(); // the saved progress comes back
		assertEquals("2", text(R.id.btn_stagenum));
		assertEquals("505", text(R.id.btn_count));
	}

	/**
	 * Four wrong letters fill every box; the word is rejected, each letter returns, and the
	 * keyboard matches optionAlphasP as dealt, with no dialog shown.
	 */
	@Test
	public void wrongWordGoesBackToKeys() throws InterruptedException
	{
		typeWrongLetters(4);
		waitFor(() -> MainActivity.lettersInAnswer == 0 && count(MainActivity.ansAlphas, R.drawable.empty_block) == 4);
		assertArrayEquals(MainActivity.optionAlphasP, MainActivity.optionAlphas);
		assertNull(ShadowDialog.getLatestDialog());
	}

	/**
	 * Clicking a picture hides tableRow1 and adds a third table child showing it (chat_2 for the
	 * top right); clicking that child removes it and shows the row again.
	 */
	@Test
	public void imageZoomsAndComesBack()
	{
		TableLayout table = window.findViewById(R.id.tableLayout1);
		window.findViewById(R.id.img_righttop).performClick();
		assertEquals(View.GONE, window.findViewById(R.id.tableRow1).getVisibility());
		View zoomed = table.getChildAt(2);
		assertEquals(R.drawable.chat_2, shadowOf(zoomed.getBackground()).getCreatedFromResId());
		zoomed.performClick();
		assertEquals(2, table.getChildCount());
		assertEquals(View.VISIBLE, window.findViewById(R.id.tableRow1).getVisibility());
	}

	/**
	 * 500 - 60 = 440. The revealed letter lands in its own box, slot 2 + i, its key becomes
	 * pempty, and typing the other three letters still completes the word.
	 */
	@Test
	public void revealLetterCosts60AndShowsOneLetterInPlace() throws InterruptedException
	{
		help(R.id.btn_revealletter);
		assertEquals(440, coins());
		assertEquals("440", text(R.id.btn_count));
		assertEquals(1, MainActivity.lettersInAnswer);
		assertEquals(3, count(MainActivity.revealQuestionLetters, R.drawable.empty_block));
		for (int i = 0; i < 4; i++)
			if (MainActivity.revealQuestionLetters[i] != R.drawable.empty_block)
				assertEquals(MainActivity.questionLetters[i], MainActivity.ansAlphas[2 + i]);
		assertEquals(1, count(MainActivity.optionAlphas, R.drawable.pempty));
		int[] revealed = MainActivity.revealQuestionLetters.clone();
		for (int i = 0; i < 4; i++) // the player types the rest
			if (revealed[i] == R.drawable.empty_block)
				press(keyOf(MainActivity.questionLetters[i]));
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue));
	}

	/**
	 * Four reveals cost 4 × 60 = 240, leaving 260. The sleep and the second idle let late posted
	 * work run, so a second completion dialog would be counted.
	 */
	@Test
	public void revealingEveryLetterEndsTheQuestionOnce() throws InterruptedException
	{
		for (int i = 0; i < 4; i++)
			help(R.id.btn_revealletter);
		assertEquals(260, coins());
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null);
		Thread.sleep(1200);
		shadowOf(Looper.getMainLooper()).idle();
		int continues = 0;
		for (Dialog dialog : ShadowDialog.getShownDialogs())
			if (dialog.findViewById(R.id.btn_continue) != null)
				continues++;
		assertEquals(1, continues);
	}

	/**
	 * 500 - 195 = 305.
	 */
	@Test
	public void revealWordCosts195AndEndsTheQuestion() throws InterruptedException
	{
		help(R.id.btn_revealword);
		assertEquals(305, coins());
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null);
	}

	/**
	 * The 12 keys hold 4 word letters and 8 wrong ones, so two removals of four take every wrong
	 * key for 2 × 90, leaving 320; the third costs nothing and shows the titled alert.
	 */
	@Test
	public void removeLettersCosts90AndTakesOnlyWrongKeys()
	{
		help(R.id.btn_removeletter);
		assertEquals(410, coins());
		assertEquals(4, count(MainActivity.optionAlphas, R.drawable.empty));
		for (int letter : MainActivity.questionLetters)
			assertNotEquals(-1, keyOf(letter));
		help(R.id.btn_removeletter); // the other four wrong keys
		help(R.id.btn_removeletter); // none left: free, and said so
		assertEquals(320, coins());
		assertEquals("Impossible de supprimer des lettres",
		        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	/**
	 * Three wrong letters sit in boxes, so five wrong keys remain: the first removal takes four
	 * and the second the last one, and optionAlphasP marks those 5 as pempty. Typed letters are
	 * not removed, and 500 - 2 × 90 = 320.
	 */
	@Test
	public void removeLettersLeavesWrongLettersTypedIntoTheBoxes() throws InterruptedException
	{
		typeWrongLetters(3); // three of the eight wrong letters
		help(R.id.btn_removeletter);
		help(R.id.btn_removeletter); // only one wrong key is left on the keyboard
		assertEquals(5, count(MainActivity.optionAlphasP, R.drawable.pempty));
		help(R.id.btn_removeletter);
		assertEquals(320, coins());
		assertEquals("Impossible de supprimer des lettres",
		        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	/**
	 * With 50 coins each help costs too much (the cheapest is 60), so each opens an alert whose
	 * positive button starts InAppPurchase, and no coins are taken.
	 */
	@Test
	public void helpWithTooFewCoinsOffersTheStore()
	{
		Singleton.getSingletonObject().setCoins(50, window);
		for (int button : new int[] { R.id.btn_revealletter, R.id.btn_revealword, R.id.btn_removeletter })
		{
			help(button);
			AlertDialog buy = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(buy.isShowing());
			press(buy, DialogInterface.BUTTON_POSITIVE);
			assertEquals(InAppPurchase.class.getName(),
			        shadowOf(window).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(50, coins());
	}

	@Test
	public void coinButtonsOpenTheStore()
	{
		for (int id : new int[] { R.id.btn_count, R.id.tv_coins, R.id.btn_coins })
		{
			window.findViewById(id).performClick();
			assertEquals(InAppPurchase.class.getName(),
			        shadowOf(window).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/**
	 * Builds the store from the Intent the coins button started, so it runs with the stub
	 * IabHelper.
	 */
	private InAppPurchase openStore()
	{
		window.findViewById(R.id.btn_coins).performClick();
		return Robolectric.buildActivity(InAppPurchase.class,
		        shadowOf(window).getNextStartedActivity()).setup().get();
	}

	/**
	 * The stub helper answers unpaid unless told otherwise, so the listener returns early: coins
	 * stay 500 and Remove_ads stays unset.
	 */
	@Test
	public void storeUnpaidSellsNothing()
	{
		InAppPurchase store = openStore();
		store.btn_buy.performClick();
		assertEquals(500, coins());
		assertFalse(store.getSharedPreferences("onewordfourpics", Context.MODE_PRIVATE).getBoolean("Remove_ads", false));
	}

	/**
	 * After answerPaid the flow buys the SKU asked for: 500 + 2000 = 2500. Calling onResume
	 * directly checks that the window shows the new coin count.
	 */
	@Test
	public void storePaidGives2000CoinsAndRemovesAds()
	{
		InAppPurchase store = openStore();
		store.mHelper.answerPaid();
		store.btn_buy.performClick();
		assertEquals(2500, coins());
		assertTrue(store.getSharedPreferences("onewordfourpics", Context.MODE_PRIVATE).getBoolean("Remove_ads", false));
		assertEquals("2000 pièces achetées, publicités supprimées", ShadowToast.getTextOfLatestToast());
		window.onResume();
		assertEquals("2500", text(R.id.btn_count));
	}

	/**
	 * The stub video completes at once, and after the posted work runs it adds 15 coins (500 to
	 * 515); the install button adds 35 without waiting, giving 550.
	 */
	@Test
	public void freeCoinsForVideoAndInstall() throws InterruptedException
	{
		window.findViewById(R.id.btn_watchvideo).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.watch_btn).performClick();
		waitFor(() -> coins() == 515);
		window.findViewById(R.id.btn_watchvideo).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.intall_btn).performClick();
		assertEquals(550, coins());
		assertEquals("550", text(R.id.btn_count));
	}

	/**
	 * The rate prompt first comes after the third answer: 500 + 3 × 5 = 515, plus 300 for rating
	 * gives 815. Three more answers add 15 (830), and with Rate_app set no new alert replaces the
	 * first.
	 */
	@Test
	public void rateAfterThirdAnswerGives300Once() throws InterruptedException
	{
		solve();
		solve();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		solve();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		press(rate, DialogInterface.BUTTON_POSITIVE);
		assertEquals(815, coins());
		assertTrue(window.getSharedPreferences("onewordfourpics", Context.MODE_PRIVATE).getBoolean("Rate_app", false));
		solve();
		solve();
		solve(); // the next prompt would come now
		assertSame(rate, ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(830, coins());
	}

	/**
	 * Six solves reach stage 7. The seventh right answer shows the congratulations alert instead
	 * of a next question, the answered count stays 6, and the alert's positive button finishes the
	 * window.
	 */
	@Test
	public void lastQuestionEndsWithCongratulations() throws InterruptedException
	{
		for (int i = 0; i < 6; i++)
			solve();
		assertEquals("7", text(R.id.btn_stagenum));
		spellRight().findViewById(R.id.btn_continue).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
		        && "Félicitations !".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		assertEquals(6, Singleton.getSingletonObject().getQuestions_answered());
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(window.isFinishing());
	}

	/**
	 * The back button and the system back both finish the window; start() builds a fresh one for
	 * the second check.
	 */
	@Test
	public void backLeavesTheWindow()
	{
		window.findViewById(R.id.btn_back).performClick();
		assertTrue(window.isFinishing());
		start();
		window.onBackPressed();
		assertTrue(window.isFinishing());
	}
}
