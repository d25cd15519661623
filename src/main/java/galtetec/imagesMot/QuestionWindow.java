/*
 * Runs one puzzle screen: four pictures for the current question, a 12-key letter keyboard and a
 * 9-slot answer row. Taps move letter drawables between the keyboard and the answer row. All
 * letter state lives in static arrays on MainActivity (optionAlphas, optionAlphasP, ansAlphas,
 * revealQuestionLetters, lettersInAnswer) and is compared by drawable resource id, with a few
 * sentinel drawables marking blank, removed, empty and padding cells. Each tap goes through
 * clickLoader, which moves the letter and then either opens nextWord() when IsComplete() holds or
 * clears the typed letters through againSet(). Coins kept in Singleton pay for the hints in
 * helpDialog and are earned by solving, rating, rewarded videos and in-app purchases. Chartboost,
 * AdMob, Tapjoy and the in-app billing helper are started in onCreate and driven by the lifecycle
 * methods and the delegate field.
 */
package galtetec.imagesMot;

import HorizonTech.InappHelper.IabHelper;
import HorizonTech.InappHelper.IabResult;
import HorizonTech.InappHelper.Inventory;
import HorizonTech.InappHelper.Purchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import horizon.BOS.Keyboard;
import horizon.BOS.QuestionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import util.Singleton;

public class QuestionWindow extends Activity implements View.OnClickListener
{
	/**
	 * Current question, taken from Singleton's list at index getQuestions_answered() in
	 * show_newQuestion; its word and four image names feed every other step.
	 */
	private static QuestionInfo	         questionInfo;
	/**
	 * Built from the answer word in init() and set to null in nextWord(). It supplies the key
	 * drawables and the two per-letter drawable arrays that IsComplete() compares the answer row
	 * against.
	 */
	private static Keyboard	        keyboard;
	/**
	 * Twenty-seven letter drawables, read only by clear(). An answer slot whose drawable is in
	 * this array counts as holding a letter and is emptied; padding and empty slots are not in it,
	 * so they are left alone.
	 */
	private static int[]	        alphaResources	= { R.drawable.screen1_a,
	        R.drawable.screen1_b, R.drawable.screen1_c, R.drawable.screen1_d,
	        R.drawable.screen1_e, R.drawable.screen1_f, R.drawable.screen1_g,
	        R.drawable.screen1_h, R.drawable.screen1_i, R.drawable.screen1_j,
	        R.drawable.screen1_k, R.drawable.screen1_l, R.drawable.screen1_m,
	        R.drawable.screen1_n, R.drawable.screen1_o, R.drawable.screen1_p,
	        R.drawable.screen1_q, R.drawable.screen1_r, R.drawable.screen1_s,
	        R.drawable.screen1_t, R.drawable.screen1_u, R.drawable.screen1_v,
	        R.drawable.screen1_w, R.drawable.screen1_x, R.drawable.screen1_y,
	        R.drawable.screen1_z, R.drawable.screen1_ei };
	/**
	 * Twelve key buttons, index-aligned with MainActivity.optionAlphas and optionAlphasP: key k
	 * always displays optionAlphas[k], and optionAlphasP[k] records the letter that key started
	 * with.
	 */
	public static final int[]	keyboard_buttons_ids	= { R.id.btn_first,
	        R.id.btn_second, R.id.btn_third, R.id.btn_fourth, R.id.btn_fifth,
	        R.id.btn_sixth, R.id.btn_seventh, R.id.btn_eighth, R.id.btn_ninth,
	        R.id.btn_tenth, R.id.btn_eleventh, R.id.btn_twelfth };
	/**
	 * Nine answer slots, index-aligned with MainActivity.ansAlphas. A word of n letters uses a
	 * centred run of these slots (see setAnswerLetter); the rest stay as padding.
	 */
	private static final int[]	answer_buttons_ids	=
	                                { R.id.btnn_first, R.id.btnn_second,
	        R.id.btnn_third, R.id.btnn_fourth, R.id.btnn_fifth,
	        R.id.btnn_sixth, R.id.btnn_seventh, R.id.btnn_eighth,
	        R.id.btnn_ninth };
	/**
	 * Drawable resource names of the four pictures for the current question. show_newQuestion
	 * fills them, and zoom() resolves them by name again when a picture is enlarged.
	 */
	private static String		topLImage		= "", topRImage = "",
	        bottomLImage = "", bottomRImage = "";
	/**
	 * Sentinel drawables that all state logic compares against. tempsmallAlpha pads unused answer
	 * slots, tempAlpha marks a key whose letter is out in the answer row, emptyBlock marks an
	 * answer slot waiting for a letter, and parmenatAlpha marks a key taken out for the rest of
	 * the question. Since cells are told apart only by resource id, none of these may equal a
	 * letter drawable.
	 */
	private static int	        tempsmallAlpha	= R.drawable.empty_small,
	        tempAlpha = R.drawable.empty,
	        emptyBlock = R.drawable.empty_block,
	        parmenatAlpha = R.drawable.pempty;
	/**
	 * Current answer word. Its length (3 to 9 are handled) selects the slot layout in
	 * setAnswerLetter, IsComplete, setRevealLeter and revealWord, and it is the target count for
	 * lettersInAnswer.
	 */
	private static String		question		= "";
	/**
	 * Letters revealed so far for this question. setOptionsLetters copies it into lettersInAnswer,
	 * and nextWord and the back button reset it to 0; being static, it outlives this activity
	 * instance.
	 */
	public static int	        revealCount		= 0;
	/**
	 * Reused by nextWord and the Chartboost fallback each time an AdMob interstitial load is
	 * started.
	 */
	AdRequest	                ad_Request;
	private Button	            btn_back, btn_count, btn_help, btn_stage,
	        btn_coins, tv_coins, btn_watchvideo;
	private ImageView	        tLeftImage, tRightImage, bLeftImage,
	        bRightImage;
	private TableLayout	        mainLayout;
	private ImageView	        image;
	private TableRow	        tableRow1, tableRow2;
	private Context	            mContext;
	private static int	        id;
	private static Drawable	    drawable;
	int	                        width, height;
	private int	                letterRemove_count;
	/**
	 * Coin prices for the three hints and rewards for solving and for rating, compared against and
	 * added to Singleton's coin count.
	 */
	private final int	        COINS_FOR_REVEAL_LETTER			= 60,
	        COINS_FOR_REVEAL_WORD = 195, COINS_FOR_REMOVE_LETTER = 90,
	        COINS_FOR_CORRECT_SOLUTION = 5, COINS_FOR_RATE_APP = 300;
	/**
	 * Rewarded-video payout. The watch button sets it to 15 and GetMoreCoins sets it to 35 just
	 * before a video is shown; didCompleteRewardedVideo credits whatever value is current when the
	 * video ends.
	 */
	private int	               COINS_FOR_WATCH_VIDEO	= 15;
	AlertDialog	               alertDialog				= null;
	/**
	 * Same drawable as emptyBlock. revealQuestionLetters starts filled with it, so a word position
	 * counts as revealed once it holds anything else.
	 */
	private final int	       NOT_REVEALED				=
	                                R.drawable.empty_block;
	/**
	 * zoomflag is true while an enlarged picture replaces the grid. optionflag and ansflag tell
	 * the next clickLoader whether a key or an answer slot was tapped. nextQuestionFlag lets the
	 * continue button act only once per question. flag_complete holds the last IsComplete()
	 * result.
	 */
	private boolean	           zoomflag					= false,
	        removeFlag = false, optionflag = false, ansflag = false,
	        flag_next = false, flag_complete = false, nextQuestionFlag = false;
	/**
	 * revealletter and revealletterposition keep the drawable and word index of the last revealed
	 * letter; setRevealLeter uses revealletter to find the matching key. r is scratch space for
	 * random picks.
	 */
	private int	               revealletter				= 0,
	        revealletterposition = 0, r = 0;
	SharedPreferences	       settings;
	InterstitialAd	           interstitial;
	/**
	 * Points at the ad container inside the continue dialog; it is reassigned each time nextWord
	 * shows ads.
	 */
	public static RelativeLayout	ads_rl;
	static final int	        RC_REQUEST	= 10001;
	IabHelper	                mHelper;
	private static final String	TAG	        = "QuestionWindow";
	/**
	 * Coins to credit in showItem(). The purchase listener sets it to BUY_2000 first; if
	 * showItem() runs while it is still 0, the activity finishes instead.
	 */
	private int	               bought_coins	= 0;
	private static final int	BUY_2000	= 2000;
	/**
	 * Becomes true only when in-app billing setup reports success in onCreate.
	 */
	boolean	                   inappbuillingsetup	= false;
	int	                       moreCoinsCheck		= 0;
	/**
	 * Toast text shown by didCloseInterstitial. The buttons in the video offer dialog overwrite it
	 * with the amount they pay out.
	 */
	String	                   coinsEarn			= "Vous avez gagné 5 pièces !";
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Hides the status bar for this activity's window so the puzzle layout gets the full
		// screen height.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.secondlayout);
		// All game flags ("Rate_app", "Remove_ads") are read from this one preferences file.
		settings = getSharedPreferences("onewordfourpics", 0);
		// chartboost code
		Chartboost.startWithAppId(this, getString(R.string.Chart_appId),
		        getString(R.string.Chart_appSignature));
		// Chartboost is created and given the delegate field, so ad and video events reach the
		// handlers at the end of the class. The two cache calls preload the "Game Over" rewarded
		// video and the "Default" interstitial. Later showRewardedVideo calls use the same "Game
		// Over" location, so the location strings must stay in step.
		Chartboost.onCreate(this);
		Chartboost.setDelegate(delegate);
		Chartboost.cacheRewardedVideo("Game Over");
		Chartboost.cacheInterstitial("Default");
		// The AdMob interstitial is only created here; loading and showing happen later in
		// nextWord and in didFailToLoadInterstitial.
		interstitial = new InterstitialAd(QuestionWindow.this);
		interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		// TapJoy
		Log.v("tapJoy", "tap joy");
		// Tapjoy is connected with logging enabled. Both listener callbacks only log; the single
		// action report happens in show_newQuestion when question index 3 opens.
		Hashtable<String, Object> connectFlags =
		        new Hashtable<String, Object>();
		connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");
		Tapjoy.connect(
		        getApplicationContext(),
		        "YOUR_TAPJOY_SDK_KEY",
		        connectFlags, new TJConnectListener()
		        {
			        @Override
			        public void onConnectSuccess()
			        {
				        Log.d(TAG, "TapJoy Successful");
			        }
			        @Override
			        public void onConnectFailure()
			        {
				        Log.d(TAG, "TapJoy Unsuccessful");
			        }
		        });
		// Screen size is read once here and used only by zoom() to size the enlarged picture.
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth(); // deprecated
		height = display.getHeight(); // deprecated
		// Shows the raw answered count at first; show_newQuestion later replaces it with the
		// 1-based stage number.
		btn_stage = (Button) findViewById(R.id.btn_stagenum);
		btn_stage.setText("" + Singleton.getSingletonObject()
		        .getQuestions_answered());
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(this);
		btn_count = (Button) findViewById(R.id.btn_count);
		btn_count.setOnClickListener(this);
		tv_coins = (Button) findViewById(R.id.tv_coins);
		tv_coins.setOnClickListener(this);
		btn_watchvideo = (Button) findViewById(R.id.btn_watchvideo);
		tLeftImage = (ImageView) findViewById(R.id.img_lefttop);
		tLeftImage.setOnClickListener(this);
		tRightImage = (ImageView) findViewById(R.id.img_righttop);
		tRightImage.setOnClickListener(this);
		bLeftImage = (ImageView) findViewById(R.id.img_leftbottm);
		bLeftImage.setOnClickListener(this);
		bRightImage = (ImageView) findViewById(R.id.img_rightbottm);
		bRightImage.setOnClickListener(this);
		mainLayout = (TableLayout) findViewById(R.id.tableLayout1);
		mainLayout.setOnClickListener(this);
		tableRow1 = (TableRow) findViewById(R.id.tableRow1);
		tableRow2 = (TableRow) findViewById(R.id.tableRow2);
		mContext = this;
		settings = getSharedPreferences("onewordfourpics", 0);
		// inappbuilling code
		mHelper = new IabHelper(this, getString(R.string.app_key));
		// Billing setup is asynchronous. On failure the callback returns early and
		// inappbuillingsetup stays false. On success it sets the flag and queries the inventory,
		// whose listener consumes any coin pack the account already owns.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				Log.i("", "Setup finished.");
				if (!result.isSuccess())
				{
					Log.v("Problem", "Problem setting up In-app Billing: ");
					return;
				}
				else
				{
					inappbuillingsetup = true;
				}
				Log.d("", "Setup successful. Querying inventory.");
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
		// Opens a full-screen offer dialog with three choices: install (35-coin video), watch
		// (15-coin video) and close. Each choice dismisses the dialog.
		btn_watchvideo.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				final Dialog builder =
				        new Dialog(QuestionWindow.this,
				                android.R.style.Theme);
				builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
				builder.getWindow().setFlags(
				        WindowManager.LayoutParams.FLAG_FULLSCREEN,
				        WindowManager.LayoutParams.FLAG_FULLSCREEN);
				builder.getWindow().setLayout(LayoutParams.FILL_PARENT,
				        LayoutParams.FILL_PARENT);
				builder.setContentView(R.layout.chartboost_preroll);
				Button watch_btn = (Button) builder.findViewById(R.id.watch_btn);
				Button intall_btn =
				        (Button) builder.findViewById(R.id.intall_btn);
				Button cross_btn = (Button) builder.findViewById(R.id.cross_btn);
				// Dismisses the offer and starts the video through GetMoreCoins, which sets the
				// 35-coin payout before showing it.
				intall_btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						builder.dismiss();
						GetMoreCoins();
						coinsEarn = "Vous avez gagné 35 pièces !";
					}
				});
				watch_btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// The Handler is created on the UI thread, so the runnable is queued on
						// the main looper and runs after this click handler returns.
						Handler button_text_handler = new Handler();
						Runnable button_text_runnable = new Runnable()
						{
							@Override
							public void run()
							{
								{
									// Resets the payout to 15 before the video starts, overriding
									// a 35 left over from an earlier install choice.
									COINS_FOR_WATCH_VIDEO = 15;
									Chartboost.showRewardedVideo("Game Over");
									coinsEarn = "Vous avez gagné 15 pièces !";
									builder.dismiss();
									Log.v("isChartBoost", "isChartBoost");
								}
							}
						};
						button_text_handler.post(button_text_runnable);
					}
				});
				cross_btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						builder.dismiss();
					}
				});
				builder.show();
			}
		});
		btn_help = (Button) findViewById(R.id.help);
		btn_help.setOnClickListener(this);
		btn_coins = (Button) findViewById(R.id.btn_coins);
		btn_coins.setOnClickListener(this);
		// Must run after every view above is bound: show_newQuestion writes to btn_count,
		// btn_stage and the four image views right away.
		adjust_screen();
		show_newQuestion();
	}
	/**
	 * Receives the inventory queried after billing setup. On failure it stops. Otherwise, if the
	 * coin pack SKU is owned and its payload check passes, the pack is consumed; the consume
	 * listener only logs, so this path grants no coins.
	 */
	IabHelper.QueryInventoryFinishedListener	mGotInventoryListener	=
	                                                         new IabHelper.QueryInventoryFinishedListener()
	                                                         {
		                                                         @Override
		                                                         public void onQueryInventoryFinished(
		                                                                 IabResult result,
		                                                                 Inventory inventory)
		                                                         {
			                                                         Log.d(TAG,
			                                                                 "Query inventory finished.");
			                                                         if (result.isFailure())
			                                                         {
				                                                         return;
			                                                         }
			                                                         Log.d(TAG,
			                                                                 "Query inventory was successful.");
			                                                         Purchase Respins_10012 =
			                                                                 inventory.getPurchase("remove_add_plus_2000coins");
			                                                         if (Respins_10012 != null
			                                                                 && verifyDeveloperPayload(Respins_10012))
			                                                         {
				                                                         Log.d(TAG,
				                                                                 "We have 2000coins and removed ads. Consuming it.");
				                                                         mHelper.consumeAsync(
				                                                                 inventory.getPurchase("remove_add_plus_2000coins"),
				                                                                 mConsumeFinishedListener);
			                                                         }
			                                                         Log.d(TAG,
			                                                                 "Initial inventory query finished; enabling main UI.");
		                                                         }
	                                                         };
	/**
	 * Logs the outcome of a consumption; it changes no coins or state on success or on failure.
	 */
	IabHelper.OnConsumeFinishedListener	mConsumeFinishedListener	= new IabHelper.OnConsumeFinishedListener()
	                                                        {
		                                                        @Override
		                                                        public void onConsumeFinished(
		                                                                Purchase purchase,
		                                                                IabResult result)
		                                                        {
			                                                        Log.d(TAG,
			                                                                "Consumption finished. Purchase: "
			                                                                        + purchase
			                                                                        + ", result: "
			                                                                        + result);
			                                                        if (result.isSuccess())
			                                                        {
				                                                        Log.v(TAG,
				                                                                "Consumption successful. Provisioning.");
			                                                        }
			                                                        else
			                                                        {
				                                                        Log.v(TAG,
				                                                                "Error while consuming: "
				                                                                        + result);
			                                                        }
		                                                        }
	                                                        };
	/**
	 * Handles the end of a purchase flow. On failure with response code 7 and a non-null purchase,
	 * it consumes that purchase and returns without crediting. On success it credits only the coin
	 * pack SKU, through bought_coins and showItem().
	 */
	IabHelper.OnIabPurchaseFinishedListener	mPurchaseFinishedListener	= new IabHelper.OnIabPurchaseFinishedListener()
	                                                            {
		                                                            @Override
		                                                            public void onIabPurchaseFinished(
		                                                                    IabResult result,
		                                                                    Purchase purchase)
		                                                            {
			                                                            Log.d(TAG,
			                                                                    "Purchase finished: "
			                                                                            + result
			                                                                            + ", purchase: "
			                                                                            + purchase);
			                                                            if (result.isFailure())
			                                                            {
				                                                            if (result.getResponse() == 7)
				                                                            {
					                                                            if (purchase != null)
					                                                            {
						                                                            mHelper.consumeAsync(
						                                                                    purchase,
						                                                                    mConsumeFinishedListener);
					                                                            }
				                                                            }
				                                                            return;
			                                                            }
			                                                            // verifyDeveloperPayload returns true for every
			                                                            // purchase, so past a non-null helper only the SKU
			                                                            // comparison decides whether coins are credited.
			                                                            if (mHelper == null
			                                                                    || !verifyDeveloperPayload(purchase))
			                                                            {
				                                                            return;
			                                                            }
			                                                            else if (purchase.getSku().equals("remove_add_plus_2000coins")
			                                                                    || purchase.getSku().equalsIgnoreCase("remove_add_plus_2000coins"))
			                                                            {
				                                                            // Sets the amount showItem() adds; if this is
				                                                            // skipped, showItem() would see 0 and finish the
				                                                            // activity.
				                                                            bought_coins =
				                                                                    BUY_2000;
				                                                            showItem();
			                                                            }
		                                                            }
	                                                            };
	/**
	 * Called from show_newQuestion on the UI thread, so runOnUiThread runs the block at once,
	 * before show_newQuestion continues with its zoom reset.
	 */
	private void init(final String questionText)
	{
		question = questionText;
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// Order matters here. The keys come first, then makeArrays saves them in
				// optionAlphasP as each key's original letter. setAnswerLetter then empties the
				// row, and setOptionsLetters draws both rows and sets lettersInAnswer to
				// revealCount (0 for a new question). questionLetters and questionAlpha are set
				// last because only IsComplete and the hints read them.
				keyboard = new Keyboard(question);
				MainActivity.optionAlphas = keyboard.getOptionAlphas();
				makeArrays(MainActivity.optionAlphas);
				setAnswerLetter(MainActivity.ansAlphas); // make empty boxes
				setOptionsLetters();
				MainActivity.questionLetters = keyboard.getQuestionLetters();
				MainActivity.questionAlpha = keyboard.getQuestionAlpha();
			}
		});
	}

	
	/**
	 * The lint suppression covers View.setBackground, which needs a newer API level than this code
	 * may target.
	 */
	@SuppressLint("NewApi")
	private void show_newQuestion()
	{
		// Re-arms the continue button of the next completion dialog, which clears this flag on its
		// first tap so a double tap cannot advance twice.
		nextQuestionFlag = true;
		// Questions are played in list order, indexed by the answered count. nextWord stops
		// advancing once count + 1 equals getTotalQuestions(), showing the congratulations dialog
		// instead.
		int question_num =
		        Singleton.getSingletonObject().getQuestions_answered();
		questionInfo =
		        Singleton.getSingletonObject()
		                .getQuestionInfo_list().get(question_num);
		question = "" + questionInfo.getQuestionWord();
		System.out.println("......." + question);
		// Reports the Tapjoy action once, when question index 3 (the fourth question) opens.
		if (question_num == 3)
		{
			Tapjoy.actionComplete("YOUR_TAPJOY_ACTION_ID");
		}
		topLImage = "" + questionInfo.getTopLImage();
		topRImage = "" + questionInfo.getTopRImage();
		bottomLImage = "" + questionInfo.getBottomLImage();
		bottomRImage = "" + questionInfo.getBottomRImage();
		btn_count.setText("" + Singleton.getSingletonObject().getCoins());
		Log.d("answer", question);
		// Stage label is 1-based: with 0 questions answered it shows 1.
		btn_stage.setText("" + (question_num + 1));
		// setting images on imageviews.
		id = getResources().getIdentifier(topLImage, "drawable", getPackageName());
		drawable = getResources().getDrawable(id);
		tLeftImage.setBackground(drawable);
		id =
		        getResources().getIdentifier(topRImage, "drawable",
		                getPackageName());
		drawable = getResources().getDrawable(id);
		tRightImage.setBackground(drawable);
		id =
		        getResources().getIdentifier(bottomLImage, "drawable",
		                getPackageName());
		drawable = getResources().getDrawable(id);
		bLeftImage.setBackground(drawable);
		id =
		        getResources().getIdentifier(bottomRImage, "drawable",
		                getPackageName());
		drawable = getResources().getDrawable(id);
		bRightImage.setBackground(drawable);
		// Keyboard and answer row are rebuilt only after the four pictures are set.
		init(question);
		if (zoomflag) // a zoomed image is still shown when the next question starts.
		{
			// Same restore steps as the tap handler inside zoom(), so a new question never opens
			// with the grid hidden.
			mainLayout.removeView(image);
			zoomflag = false;
			tableRow1.setVisibility(View.VISIBLE);
			tableRow2.setVisibility(View.VISIBLE);
			tLeftImage.setVisibility(View.VISIBLE);
			tRightImage.setVisibility(View.VISIBLE);
			bLeftImage.setVisibility(View.VISIBLE);
			bRightImage.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Copies the key drawables into both arrays. When init passes MainActivity.optionAlphas
	 * itself, the first assignment copies each element onto itself and only optionAlphasP really
	 * changes. optionAlphasP must be at least as long as the input.
	 */
	public void makeArrays(int optionAlphas[])
	{
		for (int i = 0; i < optionAlphas.length; i++)
		{
			MainActivity.optionAlphas[i] = optionAlphas[i];
			MainActivity.optionAlphasP[i] = optionAlphas[i];
		}
	}
	/*
	 * setting up empty boxes for answer Letters according to word.
	 */
	public void setAnswerLetter(int ansAlphas[])
	{
		// One entry per word letter, all NOT_REVEALED. revealLetter fills entries, and
		// setRevealLeter copies the filled ones into their answer slots.
		MainActivity.revealQuestionLetters = new int[question.length()];
		Arrays.fill(MainActivity.revealQuestionLetters, NOT_REVEALED);
		// Each length puts emptyBlock on a centred run of slots and tempsmallAlpha on the rest.
		// For example, a 5-letter word gets slots 2 to 6 with padding at 0, 1, 7 and 8. A length
		// outside 3 to 9 matches no branch and leaves the previous question's slots in place.
		if (question.length() == 3)
		{
			MainActivity.ansAlphas[0] = tempsmallAlpha;
			MainActivity.ansAlphas[1] = tempsmallAlpha;
			MainActivity.ansAlphas[2] = tempsmallAlpha;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = tempsmallAlpha;
			MainActivity.ansAlphas[7] = tempsmallAlpha;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 4)
		{
			MainActivity.ansAlphas[0] = tempsmallAlpha;
			MainActivity.ansAlphas[1] = tempsmallAlpha;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = tempsmallAlpha;
			MainActivity.ansAlphas[7] = tempsmallAlpha;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 5)
		{
			MainActivity.ansAlphas[0] = tempsmallAlpha;
			MainActivity.ansAlphas[1] = tempsmallAlpha;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = emptyBlock;
			MainActivity.ansAlphas[7] = tempsmallAlpha;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 6)
		{
			MainActivity.ansAlphas[0] = tempsmallAlpha;
			MainActivity.ansAlphas[1] = emptyBlock;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = emptyBlock;
			MainActivity.ansAlphas[7] = tempsmallAlpha;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 7)
		{
			MainActivity.ansAlphas[0] = tempsmallAlpha;
			MainActivity.ansAlphas[1] = emptyBlock;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = emptyBlock;
			MainActivity.ansAlphas[7] = emptyBlock;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 8)
		{
			MainActivity.ansAlphas[0] = emptyBlock;
			MainActivity.ansAlphas[1] = emptyBlock;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = emptyBlock;
			MainActivity.ansAlphas[7] = emptyBlock;
			MainActivity.ansAlphas[8] = tempsmallAlpha;
		}
		else if (question.length() == 9)
		{
			MainActivity.ansAlphas[0] = emptyBlock;
			MainActivity.ansAlphas[1] = emptyBlock;
			MainActivity.ansAlphas[2] = emptyBlock;
			MainActivity.ansAlphas[3] = emptyBlock;
			MainActivity.ansAlphas[4] = emptyBlock;
			MainActivity.ansAlphas[5] = emptyBlock;
			MainActivity.ansAlphas[6] = emptyBlock;
			MainActivity.ansAlphas[7] = emptyBlock;
			MainActivity.ansAlphas[8] = emptyBlock;
		}
	}
	/*
	 * setting letters to keyboard own place and answer placeing on place which place for answer.
	 */
	public void setOptionsLetters()
	{
		int i;
		// Draws all nine slots from ansAlphas, including padding, so this works as a full redraw
		// after any array change.
		for (i = 0; i < answer_buttons_ids.length; i++)
		{
			findViewById(answer_buttons_ids[i]).setBackgroundResource(
			        MainActivity.ansAlphas[i]);
		}
		// Draws all twelve keys from optionAlphas; blank and removed keys show their sentinel
		// drawables.
		for (i = 0; i < keyboard_buttons_ids.length; i++)
			findViewById(keyboard_buttons_ids[i]).setBackgroundResource(
			        MainActivity.optionAlphas[i]);
		// Resets the filled-slot counter to the number of revealed letters. The callers (init,
		// clear via the hint path, againSet) do this after typed letters have been taken out of
		// the row, so the count stays right.
		MainActivity.lettersInAnswer = revealCount;
	}
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.btn_back)
		{
			// Both counters are static and would carry into the next time this screen opens, so
			// they are reset before finishing.
			MainActivity.lettersInAnswer = 0;
			revealCount = 0;
			finish();
		}
		else if (v.getId() == R.id.tv_coins)
		{
			// All three coin buttons open the same purchase screen; onResume refreshes the count
			// on return.
			Intent intent = new Intent(this, InAppPurchase.class);
			startActivity(intent);
		}
		else if (v.getId() == R.id.btn_count)
		{
			Intent intent = new Intent(this, InAppPurchase.class);
			startActivity(intent);
		}
		else if (v.getId() == R.id.btn_coins)
		{
			Intent intent = new Intent(this, InAppPurchase.class);
			startActivity(intent);
		}
		else if (v.getId() == R.id.img_lefttop)
		{
			// The first argument picks which of the four pictures zoom() enlarges.
			zoom(1, topLImage);
		}
		else if (v.getId() == R.id.img_righttop)
		{
			zoom(2, topLImage);
		}
		else if (v.getId() == R.id.img_leftbottm)
		{
			zoom(3, topLImage);
		}
		else if (v.getId() == R.id.img_rightbottm)
		{
			zoom(4, topLImage);
		}
		else if (v.getId() == R.id.help)
		{
			// Hint menu; each hint checks and charges coins itself.
			helpDialog();
		}
	}
	/**
	 * Sets the larger payout before the video is shown. didCompleteRewardedVideo reads the field
	 * when the video finishes, so this order decides the reward.
	 */
	private void GetMoreCoins()
	{
		COINS_FOR_WATCH_VIDEO = 35;
		Chartboost.showRewardedVideo("Game Over");
	}
	/*
	 * 
	 * On click letters at answer place.
	 */
	public void answer_buttonClicked(View v)
	{
		// Only a slot whose drawable isKeyboardLetter accepts as some key's original letter
		// responds. Empty slots do not, and neither do revealed letters whose key was made
		// permanent, unless another key began with the same letter.
		for (int i = 0; i < answer_buttons_ids.length; i++)
		{
			if (v.getId() == answer_buttons_ids[i]
			        && isKeyboardLetter(MainActivity.ansAlphas[i]))
			{
				// The counter and the view change now, but ansAlphas is updated later in
				// clickLoader.onPostExecute; until then the view and the array differ.
				MainActivity.lettersInAnswer--;
				v.setBackgroundResource(emptyBlock);
				ansflag = true;
				optionflag = false;
				// clickLoader captures the two flags at construction, so the direction of this tap
				// is fixed even if another tap changes the flags before the task posts.
				new clickLoader().execute(i);
				break;
			}
		}
	}
	/*
	 * On click letters at key board place.
	 */
	public void keyboard_buttonClicked(final View v)
	{
		// Finds which key was tapped. A match always ends the loop, whether or not the key could
		// be used.
		for (int i = 0; i < keyboard_buttons_ids.length; i++)
		{
			if (v.getId() == keyboard_buttons_ids[i])
			{
				// Blank (tempAlpha) keys have their letter out in the answer row, and
				// parmenatAlpha keys are removed or revealed; neither can be typed.
				if (MainActivity.optionAlphas[i] != tempAlpha
				        && MainActivity.optionAlphas[i] != parmenatAlpha)
				{ // if letter not 
					// present 
					MainActivity.lettersInAnswer++;
					optionflag = true;
					ansflag = false;
					v.setBackgroundResource(tempAlpha);
					new clickLoader().execute(i);
				}
				break;
			}
		}
	}
	/*
	 * full screen
	 */
	public void zoom(int num, String topLeftImage)
	{
		// Adds an enlarged copy of one picture to mainLayout and hides both rows of thumbnails.
		// Tapping the enlarged copy removes it and shows the grid again.
		zoomflag = true;
		image = new ImageView(this);
		image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mainLayout.removeView(image);
				zoomflag = false;
				mainLayout.setBackgroundColor(Color.TRANSPARENT);
				tableRow1.setVisibility(View.VISIBLE);
				tableRow2.setVisibility(View.VISIBLE);
				tLeftImage.setVisibility(View.VISIBLE);
				tRightImage.setVisibility(View.VISIBLE);
				bLeftImage.setVisibility(View.VISIBLE);
				bRightImage.setVisibility(View.VISIBLE);
			}
		});
		// Height is half the screen height plus a margin. For a 720x1280 screen this gives 720 by
		// 640+70=710. Above 800 px wide, the two sides swap and the margin becomes 1000, so
		// 1080x1920 gives 1920 by 960+1000=1960.
		int extra = 70, zoomWidth = width, zoomHeight = height;
		if (width > 800)
		{
			int temp = zoomWidth;
			zoomWidth = zoomHeight;
			zoomHeight = temp;
			extra = 1000;
		}
		LinearLayout.LayoutParams vp =
		        new LinearLayout.LayoutParams(zoomWidth, (zoomHeight / 2 + extra));
		image.setPadding(5, 5, 5, 5);
		image.setBackgroundColor(getResources()
		        .getColor(android.R.color.white));
		vp.setMargins(10, 10, 10, 10);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		mainLayout.addView(image, vp);
		tableRow1.setVisibility(View.GONE);
		tableRow2.setVisibility(View.GONE);
		tLeftImage.setVisibility(View.GONE);
		tRightImage.setVisibility(View.GONE);
		bLeftImage.setVisibility(View.GONE);
		bRightImage.setVisibility(View.GONE);
		// num 1 to 4 select top-left, top-right, bottom-left and bottom-right, each resolved from
		// the name fields filled by show_newQuestion.
		if (num == 1)
		{
			id = getResources().getIdentifier(topLImage, "drawable", getPackageName());
			drawable = getResources().getDrawable(id);
			image.setBackgroundResource(id);
			image.setClickable(true);
		}
		else if (num == 2)
		{
			id =
			        getResources().getIdentifier(topRImage, "drawable",
			                getPackageName());
			drawable = getResources().getDrawable(id);
			image.setBackgroundDrawable(drawable);
			image.setClickable(true);
		}
		else if (num == 3)
		{
			id =
			        getResources().getIdentifier(bottomLImage, "drawable",
			                getPackageName());
			drawable = getResources().getDrawable(id);
			image.setBackgroundDrawable(drawable);
			image.setClickable(true);
		}
		else if (num == 4)
		{
			id =
			        getResources().getIdentifier(bottomRImage, "drawable",
			                getPackageName());
			drawable = getResources().getDrawable(id);
			image.setBackgroundDrawable(drawable);
			image.setClickable(true);
		}
	}
	/*
	 * 
	 * continuous place of letter at keyboard. if delete click on answer placeing. 
	 */
	private void setOptionPosition(int i)
	{
		// Returns a letter to its key. It restores the first blank key whose original letter
		// (optionAlphasP) is i, so with duplicate letters the lowest-index blank key gets it back.
		// If no blank key matches, nothing changes.
		for (int j = 0; j < keyboard_buttons_ids.length; j++)
		{
			if (MainActivity.optionAlphas[j] == tempAlpha
			        && MainActivity.optionAlphasP[j] == i)
			{
				MainActivity.optionAlphas[j] = i;
				findViewById(keyboard_buttons_ids[j]).setBackgroundResource(
				        MainActivity.optionAlphas[j]);
				break;
			}
		}
	}
	private void setAnsPosition(int i)
	{
		// Puts letter i into the leftmost emptyBlock slot. Padding slots hold tempsmallAlpha, so
		// only slots inside the word run are ever filled. With no empty slot, nothing is written.
		for (int j = 0; j < answer_buttons_ids.length; j++)
		{
			if (MainActivity.ansAlphas[j] == emptyBlock)
			{
				MainActivity.ansAlphas[j] = i;
				findViewById(answer_buttons_ids[j]).setBackgroundResource(
				        MainActivity.ansAlphas[j]);
				break;
			}
		}
	}
	/**
	 * Builds the full-screen hint menu. Each of the three hint buttons checks coins against its
	 * price, charges, applies the hint, and dismisses the menu whatever the outcome.
	 */
	private void helpDialog()
	{
		final Dialog builder =
		        new Dialog(QuestionWindow.this, android.R.style.Theme);
		builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builder.getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		builder.getWindow().setLayout(LayoutParams.FILL_PARENT,
		        LayoutParams.FILL_PARENT);
		builder.setContentView(R.layout.helpdialog_layout);
		Button revealLetter =
		        (Button) builder.findViewById(R.id.btn_revealletter);
		revealLetter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Singleton sObj = Singleton.getSingletonObject();
				int coins = sObj.getCoins();
				// Only the reveal-letter hint checks for an already solved row first; it shows an
				// alert and charges nothing.
				if (IsComplete())
				{ // alert dialog
					AlertDialog alert =
					        new AlertDialog.Builder(QuestionWindow.this)
					                .create();
					alert.setTitle("Can't reveal letter");
					alert.setMessage("You already have solved the puzzle!");
					alert.setButton(DialogInterface.BUTTON_POSITIVE,
					        getString(R.string.ok),
					        new DialogInterface.OnClickListener()
					        {
						        public void onClick(DialogInterface dialog,
						                int which)
						        {
							        dialog.dismiss();
						        }
					        });
					alert.show();
				}
				else if (coins >= COINS_FOR_REVEAL_LETTER)
				{
					// Coins are deducted before the hint runs. clear() must come before
					// revealLetter(): it takes typed letters out and puts keys back, so
					// setOptionsLetters can reset the counter to revealCount and setRevealLeter
					// can find the revealed letter on a visible key.
					sObj.setCoins(coins - COINS_FOR_REVEAL_LETTER,
					        QuestionWindow.this);
					btn_count.setText(""
					        + Singleton.getSingletonObject().getCoins());
					clear();
					revealLetter();
				}
				else
				{
					// Short of coins: the buy dialog is titled with this hint's message.
					buy(getString(R.string.You_enoughcoins_Reveal_Letter));
				}
				builder.dismiss();
			}
		});
		Button revealWord = (Button) builder.findViewById(R.id.btn_revealword);
		revealWord.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Singleton sObj = Singleton.getSingletonObject();
				int coins = sObj.getCoins();
				if (coins >= COINS_FOR_REVEAL_WORD)
				{
					sObj.setCoins(coins - COINS_FOR_REVEAL_WORD,
					        QuestionWindow.this);
					btn_count.setText(""
					        + Singleton.getSingletonObject().getCoins());
					// revealWord paints the slot views and blanks the keys. nextWord runs 3 s
					// later; the TimerTask runs on the Timer's own thread, so it goes through
					// runOnUiThread.
					revealWord();
					Timer timer = new Timer();
					timer.schedule(new TimerTask()
					{
						@Override
						public void run()
						{
							runOnUiThread(new Runnable()
							{
								public void run()
								{
									nextWord();
								}
							});
						}
					}, 3000);
				}
				else
				{
					buy(getString(R.string.You_enoughcoins_Reveal_Word));
				}
				builder.dismiss();
			}
		});
		Button removeLetter =
		        (Button) builder.findViewById(R.id.btn_removeletter);
		removeLetter.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Singleton sObj = Singleton.getSingletonObject();
				int coins = sObj.getCoins();
				if (coins >= COINS_FOR_REMOVE_LETTER)
				{
					// The remove hint charges only when at least one key was actually removed;
					// otherwise the player sees the alert and keeps their coins.
					if (removeSomeLetters())
					{
						sObj.setCoins(coins - COINS_FOR_REMOVE_LETTER,
						        QuestionWindow.this);
						btn_count.setText(""
						        + Singleton.getSingletonObject().getCoins());
					}
					else
					{
						AlertDialog alert =
						        new AlertDialog.Builder(QuestionWindow.this)
						                .create();
						alert.setTitle("Impossible de supprimer des lettres");
						alert.setMessage("\nAucune lettre à supprimer");
						alert.setButton(DialogInterface.BUTTON_POSITIVE,
						        "terminé",
						        new DialogInterface.OnClickListener()
						        {
							        public void onClick(DialogInterface dialog,
							                int which)
							        {
								        dialog.dismiss();
							        }
						        });
						alert.show();
					}
				}
				else
				{
					buy(getString(R.string.You_enoughcoins_Remove_Letters));
				}
				builder.dismiss();
			}
		});
		Button cancel = (Button) builder.findViewById(R.id.btn_cancel);
		cancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				builder.dismiss();
			}
		});
		builder.show();
	}
	// dialog asking the user to buy more coins
	private void buy(String title)
	{
		// Shared dialog for a short balance. It cannot be dismissed by tapping outside; Buy opens
		// the purchase screen and the other button just cancels.
		AlertDialog.Builder alertDialogBuilder =
		        new AlertDialog.Builder(QuestionWindow.this);
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder
		        .setMessage(getString(R.string.Please_buycoins))
		        .setCancelable(false)
		        .setPositiveButton(getString(R.string.Buy),
		                new DialogInterface.OnClickListener()
		                {
			                public void onClick(DialogInterface dialog, int id)
			                {
				                Intent intent =
				                        new Intent(QuestionWindow.this,
				                                InAppPurchase.class);
				                startActivity(intent);
			                }
		                })
		        .setNegativeButton(getString(R.string.cancel),
		                new DialogInterface.OnClickListener()
		                {
			                public void onClick(DialogInterface dialog, int id)
			                {
				                dialog.cancel();
			                }
		                });
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}

	
	// dialog rewarding coins for rating the app
	private void rateapp()
	{
		// Rate-for-coins dialog. The rate button opens the app's store page, falling back to a
		// browser page when no store app handles the market URI. It then stores "Rate_app" and
		// grants COINS_FOR_RATE_APP whether or not a rating is left.
		AlertDialog.Builder alertDialogBuilder =
		        new AlertDialog.Builder(QuestionWindow.this);
		TextView title = new TextView(this);
		title.setText(getString(R.string.get_100coins));
		title.setGravity(Gravity.CENTER);
		title.setTextColor(Color.WHITE);
		title.setTextSize(20);
		alertDialogBuilder.setCustomTitle(title);
		alertDialogBuilder
		        .setMessage(getString(R.string.rate_us_n_get_100_coins))
		        .setCancelable(false)
		        .setPositiveButton(getString(R.string.rate),
		                new DialogInterface.OnClickListener()
		                {
			                public void onClick(DialogInterface dialog, int id)
			                {
				                Uri uri =
				                        Uri.parse("market://details?id="
				                                + getPackageName());
				                Intent goToMarket =
				                        new Intent(Intent.ACTION_VIEW, uri);
				                try
				                {
					                startActivity(goToMarket);
				                }
				                catch (ActivityNotFoundException e)
				                {
					                startActivity(new Intent(
					                        Intent.ACTION_VIEW,
					                        Uri.parse("http://play.google.com/store/apps/details?id="
					                                + getPackageName())));
				                }
				                SharedPreferences.Editor editor =
				                        settings.edit();
				                // Once true, nextWord stops offering this dialog.
				                editor.putBoolean("Rate_app", true);
				                editor.commit();
				                Singleton sObj = Singleton.getSingletonObject();
				                int coins = sObj.getCoins();
				                sObj.setCoins(coins + COINS_FOR_RATE_APP,
				                        QuestionWindow.this);
				                btn_count.setText(""
				                        + Singleton.getSingletonObject()
				                                .getCoins());
			                }
		                })
		        .setNegativeButton(getString(R.string.cancel),
		                new DialogInterface.OnClickListener()
		                {
			                public void onClick(DialogInterface dialog, int id)
			                {
				                dialog.cancel();
			                }
		                });
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	/*
	 * 
	 *  This function return true when question complete.
	 */
	private Boolean IsComplete()
	{
		// Returns true only when each letter slot of the word run holds the matching entry of
		// questionLetters or questionAlpha for that position. For a 4-letter word, slots 2 to 5
		// are checked against positions 0 to 3. Lengths outside 3 to 9 always give false.
		if (question.length() == 3)
		{
			if ((MainActivity.ansAlphas[3] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[2]))
				return true;
		}
		else if (question.length() == 4)
		{
			if ((MainActivity.ansAlphas[2] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[3]))
				return true;
		}
		else if (question.length() == 5)
		{
			if ((MainActivity.ansAlphas[2] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[3])
			        && (MainActivity.ansAlphas[6] == MainActivity.questionLetters[4] || MainActivity.ansAlphas[6] == MainActivity.questionAlpha[4]))
				return true;
		}
		else if (question.length() == 6)
		{
			if ((MainActivity.ansAlphas[1] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[1] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[2] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[3])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[4] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[4])
			        && (MainActivity.ansAlphas[6] == MainActivity.questionLetters[5] || MainActivity.ansAlphas[6] == MainActivity.questionAlpha[5]))
				return true;
		}
		else if (question.length() == 7)
		{
			if ((MainActivity.ansAlphas[1] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[1] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[2] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[3])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[4] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[4])
			        && (MainActivity.ansAlphas[6] == MainActivity.questionLetters[5] || MainActivity.ansAlphas[6] == MainActivity.questionAlpha[5])
			        && (MainActivity.ansAlphas[7] == MainActivity.questionLetters[6] || MainActivity.ansAlphas[7] == MainActivity.questionAlpha[6]))
				return true;
		}
		else if (question.length() == 8)
		{
			if ((MainActivity.ansAlphas[0] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[0] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[1] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[1] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[2] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[3])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[4] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[4])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[5] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[5])
			        && (MainActivity.ansAlphas[6] == MainActivity.questionLetters[6] || MainActivity.ansAlphas[6] == MainActivity.questionAlpha[6])
			        && (MainActivity.ansAlphas[7] == MainActivity.questionLetters[7] || MainActivity.ansAlphas[7] == MainActivity.questionAlpha[7]))
				return true;
		}
		else if (question.length() == 9)
		{
			if ((MainActivity.ansAlphas[0] == MainActivity.questionLetters[0] || MainActivity.ansAlphas[0] == MainActivity.questionAlpha[0])
			        && (MainActivity.ansAlphas[1] == MainActivity.questionLetters[1] || MainActivity.ansAlphas[1] == MainActivity.questionAlpha[1])
			        && (MainActivity.ansAlphas[2] == MainActivity.questionLetters[2] || MainActivity.ansAlphas[2] == MainActivity.questionAlpha[2])
			        && (MainActivity.ansAlphas[3] == MainActivity.questionLetters[3] || MainActivity.ansAlphas[3] == MainActivity.questionAlpha[3])
			        && (MainActivity.ansAlphas[4] == MainActivity.questionLetters[4] || MainActivity.ansAlphas[4] == MainActivity.questionAlpha[4])
			        && (MainActivity.ansAlphas[5] == MainActivity.questionLetters[5] || MainActivity.ansAlphas[5] == MainActivity.questionAlpha[5])
			        && (MainActivity.ansAlphas[6] == MainActivity.questionLetters[6] || MainActivity.ansAlphas[6] == MainActivity.questionAlpha[6])
			        && (MainActivity.ansAlphas[7] == MainActivity.questionLetters[7] || MainActivity.ansAlphas[7] == MainActivity.questionAlpha[7])
			        && (MainActivity.ansAlphas[8] == MainActivity.questionLetters[8] || MainActivity.ansAlphas[8] == MainActivity.questionAlpha[8]))
				return true;
		}
		return false;
	}
	
	/**
	 * Runs when a question is solved or its word is revealed. It clears per-question state, shows
	 * the continue dialog with the word, and may show ads. The continue button advances to the
	 * next question or ends the game.
	 */
	private Boolean nextWord()
	{
		// The removal cap, the revealed positions and the reveal count start over for the next
		// question. keyboard and revealQuestionLetters stay null until show_newQuestion rebuilds
		// them.
		letterRemove_count = 0;
		keyboard = null;
		removeFlag = false;
		MainActivity.revealQuestionLetters = null;
		revealCount = 0;
		final Dialog builder =
		        new Dialog(QuestionWindow.this, android.R.style.Theme);
		builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
		builder.getWindow().setFlags(
		        WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);
		builder.getWindow().setLayout(LayoutParams.FILL_PARENT,
		        LayoutParams.FILL_PARENT);
		builder.setContentView(R.layout.continuelayput);
		RelativeLayout layout = (RelativeLayout) builder.findViewById(R.id.pak);
		Button btncontinue =
		        (Button) builder.findViewById(R.id.btn_continue);
		TextView tv_rewardtite =
		        (TextView) builder.findViewById(R.id.tv_rewardtite);
		TextView tv_word = (TextView) builder.findViewById(R.id.tv_word);
		tv_word.setText("" + question.toUpperCase());
		// nextInt(5) returns 0 to 4, so exactly one of the five header images is chosen.
		r = new Random().nextInt(5);
		if (r == 0)
			tv_rewardtite.setBackgroundResource(R.drawable.word1);
		else if (r == 1)
			tv_rewardtite.setBackgroundResource(R.drawable.word2);
		else if (r == 2)
			tv_rewardtite.setBackgroundResource(R.drawable.word3);
		else if (r == 3)
			tv_rewardtite.setBackgroundResource(R.drawable.word4);
		else if (r == 4)
			tv_rewardtite.setBackgroundResource(R.drawable.word5);
		btncontinue.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// show_newQuestion sets this flag and the first tap clears it, so only one advance
				// is scheduled per dialog.
				if (nextQuestionFlag == true)
				{
					nextQuestionFlag = false;
					MainActivity.lettersInAnswer = 0;
					// Advances after 500 ms; the TimerTask runs off the UI thread, hence
					// runOnUiThread.
					Timer timer = new Timer();
					timer.schedule(new TimerTask()
					{
						@Override
						public void run()
						{
							runOnUiThread(new Runnable()
							{
								public void run()
								{
									// On the last question the count is not advanced. The
									// congratulations dialog either finishes the activity or just
									// closes, leaving the player on this question.
									if (Singleton.getSingletonObject()
									        .getQuestions_answered() + 1 == Singleton.getSingletonObject()
									        .getTotalQuestions())
									{
										AlertDialog.Builder alertDialogBuilder =
										        new AlertDialog.Builder(
										                QuestionWindow.this);
										alertDialogBuilder
										        .setTitle(getString(R.string.congratulations));
										alertDialogBuilder
										        .setMessage(
										                getString(R.string.complete_gametext))
										        .setCancelable(false)
										        .setPositiveButton(
										                getString(R.string.ok),
										                new DialogInterface.OnClickListener()
										                {
											                public void onClick(DialogInterface dialog,
											                        int id)
											                {
												                QuestionWindow.this.finish();
												                dialog.cancel();
												                builder.dismiss();
											                }
										                })
										        .setNegativeButton(
										                getString(R.string.cancel),
										                new DialogInterface.OnClickListener()
										                {
											                public void onClick(DialogInterface dialog,
											                        int id)
											                {
												                dialog.cancel();
												                builder.dismiss();
											                }
										                });
										AlertDialog alertDialog =
										        alertDialogBuilder.create();
										alertDialog.show();
									}
									else
									{
										// Records the answer, pays COINS_FOR_CORRECT_SOLUTION (5),
										// loads the next question, then closes the dialog.
										// show_newQuestion reads the count, so question_answered
										// must run first.
										Singleton.getSingletonObject()
										        .question_answered(
										                QuestionWindow.this);
										flag_next = true;
										Singleton sObj =
										        Singleton.getSingletonObject();
										int coins = sObj.getCoins();
										sObj.setCoins(coins
										        + COINS_FOR_CORRECT_SOLUTION,
										        QuestionWindow.this);
										show_newQuestion();
										builder.dismiss();
										// The rate prompt fires when the answered count equals
										// currentNo + preNo. The stored numbers then move so the
										// gaps grow. For example, with currentNo 5 and preNo 0 it
										// fires at 5, preNo becomes 4 and currentNo 5+4=9, so the
										// next prompt comes at 13. All of this holds only if the
										// stored values read back as written.
										if (settings
										        .getBoolean("Rate_app", false) == false)
										{
											if (Singleton.getSingletonObject()
											        .getQuestions_answered() == nextNumber())
											{
												Singleton.getSingletonObject()
												        .setPreNo(getApplicationContext(),
												                nextNumber() - 1);
												Singleton.getSingletonObject()
												        .setCurrentNo(getApplicationContext(),
												                nextNumber());
												rateapp();
											}
										}
									}
								}
							});
						}
					}, 500);
				}
			}
		});
		builder.show();
		// Ads appear only while "Remove_ads" is unset: an interstitial on some questions and a
		// banner inside the dialog.
		if (settings.getBoolean("Remove_ads", false) == false)
		{
			ad_Request = new AdRequest.Builder().build();
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					// The interstitial is requested when the answered count is above 4 and even
					// (6, 8, 10, ...), and shown as soon as it loads.
					if (Singleton.getSingletonObject()
					        .getQuestions_answered() > 4
					        && Singleton.getSingletonObject()
					                .getQuestions_answered() % 2 == 0)
						
					{
						Log.v("on create",
						        "Chartboost.showInterstitial(CBLocation.LOCATION_DEFAULT);");
						ad_Request = new AdRequest.Builder().build();
						interstitial.loadAd(ad_Request);
						interstitial.setAdListener(new AdListener()
						{
							@Override
							public void onAdLoaded()
							{
								Log.v("onAdLoaded", "chartboast  onAdLoaded");
								interstitial.show();
							}
							@Override
							public void onAdClosed()
							{
								super.onAdClosed();
							}
						});
					}
				}
			});
			// Banner inside the continue dialog, loaded every time the dialog opens.
			ads_rl = (RelativeLayout) builder.findViewById(R.id.ads_rl);
			AdView adView = (AdView) builder.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setEnabled(true);
		}
		// Returns the field as it stands now; the continue path sets it only later, after the 500
		// ms delay.
		return flag_next;
	}
	/**
	 * Answered count at which the next rate prompt fires; see the trace in nextWord.
	 */
	private int nextNumber()
	{
		int currentNo =
		        Singleton.getSingletonObject()
		                .getCurrentNo(getApplicationContext());
		int preNo =
		        Singleton.getSingletonObject().getPreNo(getApplicationContext());
		return currentNo + preNo;
	}
	/**
	 * Recursively clears each background's drawable callback and empties every ViewGroup. The
	 * children are visited before removeAllViews, because removing them first would leave
	 * getChildCount() at 0 and skip them.
	 */
	private void unbindDrawables(View view)
	{
		if (view.getBackground() != null)
		{
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
	/*
	 * removing keys from keyboard
	 */
	private boolean removeSomeLetters()
	{
		// Takes up to a length-based number of random wrong keys off the keyboard for the rest of
		// the question. It returns false when none could be removed, so the caller charges
		// nothing.
		removeFlag = true;
		int lettersRemoved = 0;
		int num_of_keyboardKeys = keyboard_buttons_ids.length;
		int lettersToReveal;
		// Words of 3 or 4 letters lose up to 4 keys, 5 or 6 letters up to 3, and longer words up
		// to 2.
		if (MainActivity.questionLetters.length == 3
		        || MainActivity.questionLetters.length == 4)
		{ // number of keys to 
		  // remove.
			lettersToReveal = 4;
		}
		else if (MainActivity.questionLetters.length == 5
		        || MainActivity.questionLetters.length == 6)
		{
			lettersToReveal = 3;
		}
		else
		{
			lettersToReveal = 2;
		}
		int lettersOnKeyboard = 0; // wrong letters typed into the boxes can't be removed
		// Counts the candidates: keys still showing a letter that is not in questionLetters. A
		// typed-in key shows tempAlpha and is skipped.
		for (int i = 0; i < num_of_keyboardKeys; i++)
		{
			boolean wrong = MainActivity.optionAlphas[i] != parmenatAlpha
			        && MainActivity.optionAlphas[i] != tempAlpha;
			for (int letter : MainActivity.questionLetters)
				wrong = wrong && letter != MainActivity.optionAlphas[i];
			if (wrong)
				lettersOnKeyboard++;
		}
		// The loop stops at the target, when every candidate is gone, or when the per-question
		// total reaches 12 minus the word length. For a 5-letter word that cap is 7: after two
		// hints remove 3 each, a third can remove only 1. Since candidates are counted beforehand,
		// the random search always has one left to find.
		while (lettersRemoved < lettersToReveal && lettersRemoved < lettersOnKeyboard
		        && letterRemove_count < (num_of_keyboardKeys - question.length()))
		{
			boolean flag = true;
			// Keys are picked at random and rejected when blank, removed, or holding any answer
			// letter.
			r = new Random().nextInt(keyboard_buttons_ids.length);
			if (MainActivity.optionAlphas[r] != parmenatAlpha
			        && MainActivity.optionAlphas[r] != tempAlpha)
			{
				// select random letter
				for (int i = 0; i < MainActivity.questionLetters.length; i++)
				{
					if (MainActivity.optionAlphas[r] == MainActivity.questionLetters[i])
					{
						flag = false;
						i = MainActivity.questionLetters.length;
					}
				}
				if (flag)
				{
					// The key shows blank, and its original becomes parmenatAlpha. clear() and
					// againSet() then restore it to parmenatAlpha, so it stays out of play.
					MainActivity.optionAlphas[r] = tempAlpha;
					MainActivity.optionAlphasP[r] = parmenatAlpha;
					lettersRemoved++;
					letterRemove_count++;
				}
			}
		}
		// Keys are redrawn only when something was removed; the array changes above do not update
		// the views on their own.
		if (lettersRemoved == 0)
			return false;
		else
		{
			for (int i = 0; i < keyboard_buttons_ids.length; i++)
			{
				findViewById(keyboard_buttons_ids[i]).setBackgroundResource(
				        MainActivity.optionAlphas[i]);
			}
		}
		return true;
	}
	/*
	 * reveal one random letter from remain letter.
	 */
	private void revealLetter()
	{
		// Reveals one random unrevealed position, writes every revealed letter into its slot, and
		// takes one matching key out of play. If the row is then full, it either moves on or
		// clears typed letters.
		boolean flag = true;
		// With every position revealed the random search is skipped, since it would never find a
		// NOT_REVEALED entry.
		if (revealCount < MainActivity.questionLetters.length)
		{
			while (flag)
			{
				r = new Random().nextInt(MainActivity.questionLetters.length);
				if (MainActivity.revealQuestionLetters[r] == NOT_REVEALED)
				{
					revealCount++;
					MainActivity.lettersInAnswer++;
					flag = false;
					MainActivity.revealQuestionLetters[r] =
					        MainActivity.questionAlpha[r];
					revealletter = MainActivity.questionAlpha[r];
					revealletterposition = r;
				}
			}
		}
		// setRevealLeter ends in setOptionsLetters, which sets lettersInAnswer to revealCount, so
		// the check below is true only when all positions are revealed.
		setRevealLeter();
		if (MainActivity.lettersInAnswer == question.length())
		{
			flag_complete = IsComplete();
		}
		// A full and correct row opens nextWord after 1 s. A full but wrong row goes straight to
		// againSet without the flash that clickLoader shows.
		if (flag_complete == true
		        && MainActivity.lettersInAnswer == question.length())
		{
			Timer timer = new Timer();
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					runOnUiThread(new Runnable()
					{
						public void run()
						{
							nextWord();
						}
					});
				}
			}, 1000);
			flag_complete = false;
		}
		else if (flag_complete == false
		        && MainActivity.lettersInAnswer == question.length())
			againSet();
	}
	/*
	 * answer letters array is now again make same as my revealletter array.
	 */
	private void setRevealLeter()
	{
		// Copies each revealed position into its slot, using the same centred layout as
		// setAnswerLetter. Slots of unrevealed positions are left unchanged, so clear() must run
		// first for typed letters to be removed.
		if (question.length() == 3)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[2];
		}
		else if (question.length() == 4)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[3];
		}
		else if (question.length() == 5)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[3];
			if (MainActivity.revealQuestionLetters[4] != NOT_REVEALED)
				MainActivity.ansAlphas[6] =
				        MainActivity.revealQuestionLetters[4];
		}
		else if (question.length() == 6)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[1] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[3];
			if (MainActivity.revealQuestionLetters[4] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[4];
			if (MainActivity.revealQuestionLetters[5] != NOT_REVEALED)
				MainActivity.ansAlphas[6] =
				        MainActivity.revealQuestionLetters[5];
		}
		else if (question.length() == 7)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[1] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[3];
			if (MainActivity.revealQuestionLetters[4] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[4];
			if (MainActivity.revealQuestionLetters[5] != NOT_REVEALED)
				MainActivity.ansAlphas[6] =
				        MainActivity.revealQuestionLetters[5];
			if (MainActivity.revealQuestionLetters[6] != NOT_REVEALED)
				MainActivity.ansAlphas[7] =
				        MainActivity.revealQuestionLetters[6];
		}
		else if (question.length() == 8)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[0] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[1] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[3];
			if (MainActivity.revealQuestionLetters[4] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[4];
			if (MainActivity.revealQuestionLetters[5] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[5];
			if (MainActivity.revealQuestionLetters[6] != NOT_REVEALED)
				MainActivity.ansAlphas[6] =
				        MainActivity.revealQuestionLetters[6];
			if (MainActivity.revealQuestionLetters[7] != NOT_REVEALED)
				MainActivity.ansAlphas[7] =
				        MainActivity.revealQuestionLetters[7];
		}
		else if (question.length() == 9)
		{
			if (MainActivity.revealQuestionLetters[0] != NOT_REVEALED)
				MainActivity.ansAlphas[0] =
				        MainActivity.revealQuestionLetters[0];
			if (MainActivity.revealQuestionLetters[1] != NOT_REVEALED)
				MainActivity.ansAlphas[1] =
				        MainActivity.revealQuestionLetters[1];
			if (MainActivity.revealQuestionLetters[2] != NOT_REVEALED)
				MainActivity.ansAlphas[2] =
				        MainActivity.revealQuestionLetters[2];
			if (MainActivity.revealQuestionLetters[3] != NOT_REVEALED)
				MainActivity.ansAlphas[3] =
				        MainActivity.revealQuestionLetters[3];
			if (MainActivity.revealQuestionLetters[4] != NOT_REVEALED)
				MainActivity.ansAlphas[4] =
				        MainActivity.revealQuestionLetters[4];
			if (MainActivity.revealQuestionLetters[5] != NOT_REVEALED)
				MainActivity.ansAlphas[5] =
				        MainActivity.revealQuestionLetters[5];
			if (MainActivity.revealQuestionLetters[6] != NOT_REVEALED)
				MainActivity.ansAlphas[6] =
				        MainActivity.revealQuestionLetters[6];
			if (MainActivity.revealQuestionLetters[7] != NOT_REVEALED)
				MainActivity.ansAlphas[7] =
				        MainActivity.revealQuestionLetters[7];
			if (MainActivity.revealQuestionLetters[8] != NOT_REVEALED)
				MainActivity.ansAlphas[8] =
				        MainActivity.revealQuestionLetters[8];
		}
		// The first key now showing the revealed drawable is made permanent in both arrays.
		// Setting j to the length ends the loop after one key, so a duplicate letter keeps its
		// other keys.
		for (int j = 0; j < MainActivity.optionAlphas.length; j++)
		{
			if (revealletter == MainActivity.optionAlphas[j])
			{
				MainActivity.optionAlphas[j] = parmenatAlpha;
				MainActivity.optionAlphasP[j] = parmenatAlpha;
				j = MainActivity.optionAlphas.length;
			}
		}
		setOptionsLetters();
	}
	// clear all letters from answer places.
	private void clear()
	{
		// Empties every slot that holds a letter drawable and lowers the counter for each.
		// Revealed letters are emptied too; setRevealLeter writes them back.
		for (int i = 0; i < MainActivity.ansAlphas.length; i++)
		{
			if (MainActivity.ansAlphas[i] != tempAlpha
			        || MainActivity.ansAlphas[i] != emptyBlock)
			{
				for (int j = 0; j < alphaResources.length; j++)
				{
					if (MainActivity.ansAlphas[i] == alphaResources[j])
					{
						MainActivity.lettersInAnswer--;
						MainActivity.ansAlphas[i] = emptyBlock;
					}
				}
			}
		}
		// Blank keys get their original back: a typed letter's key shows its letter again, while a
		// removed key's original is parmenatAlpha, so it stays out.
		for (int j = 0; j < MainActivity.optionAlphas.length; j++)
		{
			if (MainActivity.optionAlphas[j] == tempAlpha)
			{
				MainActivity.optionAlphas[j] = MainActivity.optionAlphasP[j];
			}
		}
		setOptionsLetters();
	}
	/**
	 * Paints the whole word into the slot views, using the same layout as setAnswerLetter. Only
	 * the views change, not ansAlphas; nextWord follows 3 s later.
	 */
	private void revealWord()
	{
		if (question.length() == 3)
		{
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
		}
		else if (question.length() == 4)
		{
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
		}
		else if (question.length() == 5)
		{
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
			findViewById(answer_buttons_ids[6]).setBackgroundResource(
			        MainActivity.questionAlpha[4]);
		}
		else if (question.length() == 6)
		{
			findViewById(answer_buttons_ids[1]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[4]);
			findViewById(answer_buttons_ids[6]).setBackgroundResource(
			        MainActivity.questionAlpha[5]);
		}
		else if (question.length() == 7)
		{
			findViewById(answer_buttons_ids[1]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[4]);
			findViewById(answer_buttons_ids[6]).setBackgroundResource(
			        MainActivity.questionAlpha[5]);
			findViewById(answer_buttons_ids[7]).setBackgroundResource(
			        MainActivity.questionAlpha[6]);
		}
		else if (question.length() == 8)
		{
			findViewById(answer_buttons_ids[0]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[1]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[4]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[5]);
			findViewById(answer_buttons_ids[6]).setBackgroundResource(
			        MainActivity.questionAlpha[6]);
			findViewById(answer_buttons_ids[7]).setBackgroundResource(
			        MainActivity.questionAlpha[7]);
		}
		else if (question.length() == 9)
		{
			findViewById(answer_buttons_ids[0]).setBackgroundResource(
			        MainActivity.questionAlpha[0]);
			findViewById(answer_buttons_ids[1]).setBackgroundResource(
			        MainActivity.questionAlpha[1]);
			findViewById(answer_buttons_ids[2]).setBackgroundResource(
			        MainActivity.questionAlpha[2]);
			findViewById(answer_buttons_ids[3]).setBackgroundResource(
			        MainActivity.questionAlpha[3]);
			findViewById(answer_buttons_ids[4]).setBackgroundResource(
			        MainActivity.questionAlpha[4]);
			findViewById(answer_buttons_ids[5]).setBackgroundResource(
			        MainActivity.questionAlpha[5]);
			findViewById(answer_buttons_ids[6]).setBackgroundResource(
			        MainActivity.questionAlpha[6]);
			findViewById(answer_buttons_ids[7]).setBackgroundResource(
			        MainActivity.questionAlpha[7]);
			findViewById(answer_buttons_ids[8]).setBackgroundResource(
			        MainActivity.questionAlpha[8]);
		}
		removeAlphabets_fromKeyboard();
	}
	private void removeAlphabets_fromKeyboard()
	{
		// Copies the word's letter drawables into a list so each one can be used up once.
		ArrayList<Integer> questionAlpha_res = new ArrayList<Integer>();
		for (int i = 0; i < MainActivity.questionAlpha.length; i++)
		{
			questionAlpha_res.add(MainActivity.questionAlpha[i]);
		}
		for (int i = 0; i < keyboard_buttons_ids.length; i++)
		{
			// For each key whose letter is still in the list, the key is shown blank and that list
			// entry is dropped. A word with two of one letter blanks at most two keys carrying it.
			// Only views change; optionAlphas keeps its values.
			int position_of_letter =
			        questionAlpha_res.indexOf(MainActivity.optionAlphas[i]);
			if (position_of_letter != -1)
			{
				findViewById(keyboard_buttons_ids[i]).setBackgroundResource(
				        tempAlpha);
				// position_of_letter is an int, so this is List.remove(int): it drops by index,
				// not by value.
				questionAlpha_res.remove(position_of_letter);
			}
		}
	}
	/*
	 * 
	 * click loading by aasyn manner.
	 */
	private class clickLoader extends AsyncTask<Integer, Integer, Integer>
	{
		// the tap that made this task; a second tap may come before it posts
		private final boolean	option	= optionflag, ans = ansflag;
		@Override
		protected Integer doInBackground(Integer... params)
		{
			// Just returns the tapped index. The task's only effect is to run onPostExecute later
			// on the UI thread, after the tap handler has returned.
			return params[0];
		}
		@Override
		protected void onPostExecute(final Integer result)
		{
			super.onPostExecute(result);
			// Key tap: the key's letter goes to the leftmost empty slot, and only then is the key
			// marked blank, because setAnsPosition reads the letter from optionAlphas[result].
			if (option)
			{
				optionflag = false;
				setAnsPosition(MainActivity.optionAlphas[result]);
				MainActivity.optionAlphas[result] = tempAlpha;
			}
			// Slot tap: the letter goes back to its key before the slot is emptied, because
			// setOptionPosition reads it from ansAlphas[result].
			if (ans)
			{
				ansflag = false;
				setOptionPosition(MainActivity.ansAlphas[result]);
				MainActivity.ansAlphas[result] = emptyBlock;
			}
			// The row is checked only when the counter reaches the word length, so a partly filled
			// row is never judged.
			if (MainActivity.lettersInAnswer == question.length())
			{
				flag_complete = IsComplete();
			}
			if (flag_complete == true
			        && MainActivity.lettersInAnswer == question.length())
			{
				flag_next = nextWord();
				flag_complete = false;
			}
			else if (flag_complete == false
			        && MainActivity.lettersInAnswer == question.length())
			{
				// Wrong full row: after 300 ms every slot view flashes blank, then againSet()
				// empties the typed letters and redraws.
				Timer timer = new Timer();
				timer.schedule(new TimerTask()
				{
					@Override
					public void run()
					{
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								for (int i = 0; i < answer_buttons_ids.length; i++)
								{
									findViewById(answer_buttons_ids[i])
									        .setBackgroundResource(tempAlpha);
								}
								againSet();
							}
						});
					}
				}, 300);
			}
		}
	}
	/*
	 * 
	 * matched click letter with which place it will come.
	 */
	private void againSet()
	{
		// Two timers in sequence. At 80 ms the data is reset: every slot holding a key's original
		// letter is emptied (with the counter lowered), and each key not permanently removed gets
		// its original back. At 150 ms setOptionsLetters redraws both rows, and the counter
		// becomes revealCount. Revealed letters stay because their keys' originals were set to
		// parmenatAlpha.
		Timer timer = new Timer();
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						for (int i = 0; i < MainActivity.ansAlphas.length; i++)
						{
							for (int j = 0; j < MainActivity.optionAlphasP.length; j++)
							{
								if (MainActivity.ansAlphas[i] == MainActivity.optionAlphasP[j])
								{
									MainActivity.lettersInAnswer--;
									MainActivity.ansAlphas[i] = emptyBlock;
									j = MainActivity.optionAlphasP.length;
								}
							}
						}
						for (int j = 0; j < MainActivity.optionAlphasP.length; j++)
						{
							if (MainActivity.optionAlphas[j] != parmenatAlpha)
								MainActivity.optionAlphas[j] = MainActivity.optionAlphasP[j];
						}
					}
				});
			}
		}, 80);
		// The redraw runs after the data reset because its delay is longer; with the delays
		// swapped, the old state would be drawn.
		Timer timer1 = new Timer();
		timer1.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				runOnUiThread(new Runnable()
				{
					public void run()
					{
						setOptionsLetters();
					}
				});
			}
		}, 150);
	}
	/**
	 * True when the drawable is neither blank nor empty and equals some key's original letter.
	 * Letters that came from a key can be tapped back; a revealed letter whose key became
	 * permanent cannot.
	 */
	private boolean isKeyboardLetter(int alpha)
	{
		Log.v("ischeck", "ischeck");
		if (alpha != tempAlpha && alpha != emptyBlock)
		{
			for (int i = 0; i < MainActivity.optionAlphasP.length; i++)
			{
				Log.v("ischeck", "alpha: " + alpha + " i: "+ MainActivity.optionAlphasP[i]);
				if (alpha == MainActivity.optionAlphasP[i])
					return true;
			}
		}
		return false;
	}
	private void adjust_screen()
	{
	}
	@Override
	public void onStart()
	{
		super.onStart();
		Log.v("onStart", "onStart");
		// Each lifecycle method forwards to the matching Chartboost call so the SDK follows this
		// activity's state.
		Chartboost.onStart(QuestionWindow.this);
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// The coin count is redrawn on every resume, so coins changed while this screen was paused
		// show on return.
		btn_count.setText("" + Singleton.getSingletonObject().getCoins());
		Chartboost.onResume(QuestionWindow.this);
	}
	@Override
	public void onPause()
	{
		super.onPause();
		Chartboost.onPause(QuestionWindow.this);
	}
	@Override
	public void onStop()
	{
		super.onStop();
		Chartboost.onStop(QuestionWindow.this);
	}
	@Override
	protected void onDestroy()
	{
		Log.i("onDestroy", "ContinueActivity");
		super.onDestroy();
		Chartboost.onDestroy(this);
		// Releases the drawables of the view tree under R.id.hello once the activity is destroyed.
		unbindDrawables(findViewById(R.id.hello));
		System.gc();
	}
	/**
	 * Chartboost callbacks. The should methods allow every request and display. Most did methods
	 * only log, with three exceptions: a failed interstitial falls back to AdMob, a closed
	 * interstitial shows coinsEarn, and a completed rewarded video pays COINS_FOR_WATCH_VIDEO.
	 */
	private ChartboostDelegate	delegate	= new ChartboostDelegate()
	                                        {
		                                        @Override
		                                        public boolean shouldRequestInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "SHOULD REQUEST INTERSTITIAL '"
			                                                        + (location != null ? location
			                                                                : "null"));
			                                        return true;
		                                        }
		                                        @Override
		                                        public boolean shouldDisplayInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "SHOULD DISPLAY INTERSTITIAL '"
			                                                        + (location != null ? location
			                                                                : "null"));
			                                        return true;
		                                        }
		                                        @Override
		                                        public void didCacheInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CACHE INTERSTITIAL '"
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didFailToLoadInterstitial(
		                                                String location,
		                                                CBError.CBImpressionError error)
		                                        {
			                                        Log.i(TAG,
			                                                "DID FAIL TO LOAD INTERSTITIAL '"
			                                                        + (location != null ? location
			                                                                : "null")
			                                                        + " Error: "
			                                                        + error.name());
			                                        {
				                                        // When Chartboost cannot load an interstitial, an
				                                        // AdMob interstitial is requested instead and shown
				                                        // as soon as it loads.
				                                        ad_Request =
				                                                new AdRequest.Builder()
				                                                        .build();
				                                        interstitial.loadAd(ad_Request);
				                                        interstitial.setAdListener(new AdListener()
				                                        {
					                                        @Override
					                                        public void onAdLoaded()
					                                        {
						                                        Log.v("onAdLoaded",
						                                                "chartboast  onAdLoaded");
						                                        interstitial.show();
					                                        }
					                                        @Override
					                                        public void onAdClosed()
					                                        {
						                                        super.onAdClosed();
					                                        }
				                                        });
			                                        }
		                                        }
		                                        @Override
		                                        public void didDismissInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID DISMISS INTERSTITIAL: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didCloseInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CLOSE INTERSTITIAL: "
			                                                        + (location != null ? location
			                                                                : "null"));
			                                        // Shows the message last set in coinsEarn, which
			                                        // defaults to the 5-coin text.
			                                        Toast.makeText(
			                                                QuestionWindow.this,
			                                                coinsEarn,
			                                                Toast.LENGTH_SHORT)
			                                                .show();
		                                        }
		                                        @Override
		                                        public void didClickInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CLICK INTERSTITIAL: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didDisplayInterstitial(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID DISPLAY INTERSTITIAL: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        // MoreApps
		                                        @Override
		                                        public boolean shouldRequestMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "SHOULD REQUEST MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
			                                        return true;
		                                        }
		                                        @Override
		                                        public boolean shouldDisplayMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "SHOULD DISPLAY MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
			                                        return true;
		                                        }
		                                        @Override
		                                        public void didFailToLoadMoreApps(
		                                                String location,
		                                                CBError.CBImpressionError error)
		                                        {
			                                        Log.i(TAG,
			                                                "DID FAIL TO LOAD MOREAPPS "
			                                                        + (location != null ? location
			                                                                : "null")
			                                                        + " Error: "
			                                                        + error.name());
		                                        }
		                                        @Override
		                                        public void didCacheMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CACHE MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didDismissMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID DISMISS MORE APPS "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didCloseMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CLOSE MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didClickMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID CLICK MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didDisplayMoreApps(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                "DID DISPLAY MORE APPS: "
			                                                        + (location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didFailToRecordClick(
		                                                String uri,
		                                                CBError.CBClickError error)
		                                        {
			                                        Log.i(TAG,
			                                                "DID FAILED TO RECORD CLICK "
			                                                        + (uri != null ? uri
			                                                                : "null")
			                                                        + ", error: "
			                                                        + error.name());
		                                        }
		                                        @Override
		                                        public boolean shouldDisplayRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("SHOULD DISPLAY REWARDED VIDEO: '%s'",
			                                                        location != null ? location
			                                                                : "null"));
			                                        return true;
		                                        }
		                                        @Override
		                                        public void didCacheRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID CACHE REWARDED VIDEO: '%s'",
			                                                        location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didFailToLoadRewardedVideo(
		                                                String location,
		                                                CBError.CBImpressionError error)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID FAIL TO LOAD REWARDED VIDEO: '%s', Error:  %s",
			                                                        location != null ? location
			                                                                : "null",
			                                                        error.name()));
		                                        }
		                                        @Override
		                                        public void didDismissRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID DISMISS REWARDED VIDEO '%s'",
			                                                        location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didCloseRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID CLOSE REWARDED VIDEO '%s'",
			                                                        location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didClickRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID CLICK REWARDED VIDEO '%s'",
			                                                        location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void didCompleteRewardedVideo(
		                                                String location,
		                                                int reward)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID COMPLETE REWARDED VIDEO '%s' FOR REWARD %d",
			                                                        location != null ? location
			                                                                : "null",
			                                                        reward));
			                                        // Pays the current payout (15 from the watch button,
			                                        // 35 from GetMoreCoins) and redraws the count; the
			                                        // reward value passed in is only logged.
			                                        Singleton sObj =
			                                                Singleton.getSingletonObject();
			                                        int coins =
			                                                sObj.getCoins();
			                                        sObj.setCoins(coins
			                                                + COINS_FOR_WATCH_VIDEO,
			                                                QuestionWindow.this);
			                                        btn_count.setText(""
			                                                + Singleton.getSingletonObject()
			                                                        .getCoins());
		                                        }
		                                        @Override
		                                        public void didDisplayRewardedVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("DID DISPLAY REWARDED VIDEO: '%s'",
			                                                        location != null ? location
			                                                                : "null"));
		                                        }
		                                        @Override
		                                        public void willDisplayVideo(
		                                                String location)
		                                        {
			                                        Log.i(TAG,
			                                                String.format("WILL DISPLAY VIDEO '%s",
			                                                        location));
		                                        }
	                                        };
	@Override
	public void onBackPressed()
	{
		// If Chartboost handles the back press itself, the activity stays; otherwise normal back
		// handling finishes it.
		if (!Chartboost.onBackPressed())
			super.onBackPressed();
	}
	boolean verifyDeveloperPayload(Purchase p)
	{
		// the payload is read but not checked; every purchase is accepted.
		p.getDeveloperPayload();
		return true;
	}
	/**
	 * Credits bought_coins and shows a toast with enlarged text. With bought_coins at 0, it
	 * finishes the activity instead.
	 */
	private void showItem()
	{
		Log.v("saving coins", "saving coins");
		if (bought_coins == 0)
		{
			finish();
		}
		else
		{
			Singleton sObj = Singleton.getSingletonObject();
			int coins = sObj.getCoins();
			Log.v("saving coins", "saving coins prev coins" + coins
			        + "  bought: " + bought_coins);
			sObj.setCoins(coins + bought_coins, QuestionWindow.this);
			Toast toast =
			        Toast.makeText(this, "" + bought_coins + " "
			                + getString(R.string.Purchase_Successful),
			                Toast.LENGTH_SHORT);
			// The text size is raised through the toast's default view, read as a LinearLayout
			// whose first child is the TextView.
			LinearLayout toastLayout = (LinearLayout) toast.getView();
			TextView toastTV = (TextView) toastLayout.getChildAt(0);
			toastTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
			        .getDimension(R.dimen.onefive));
			toast.show();
		}
	}
}
