/*
 * Sells one in-app item from a single button that stays disabled until billing setup reports
 * success. A click launches the purchase flow for SKU. The purchase listener then adds BUY_2000
 * coins through the shared Singleton, sets the Remove_ads flag in the onewordfourpics preferences
 * and shows a toast. A failed result, or a purchase of another SKU, changes nothing.
 */
package galtetec.imagesMot;

import HorizonTech.InappHelper.IabHelper;
import HorizonTech.InappHelper.IabResult;
import HorizonTech.InappHelper.Purchase;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import util.Singleton;

/**
 * The coin store: one item, 2000 coins that also remove the ads.
 */
public class InAppPurchase extends Activity
{
	private static final int	BUY_2000	= 2000;
	private static final String	SKU			= "remove_add_plus_2000coins";
	IabHelper					mHelper;
	Button						btn_buy;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		btn_buy = new Button(this);
		btn_buy.setText(R.string.buy_2000);
		// Setup's listener turns the button on only when setup succeeds, so a click cannot reach
		// launchPurchaseFlow before setup has finished.
		btn_buy.setEnabled(false);
		setContentView(btn_buy);
		mHelper = new IabHelper(this, getString(R.string.app_key));
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			@Override
			public void onIabSetupFinished(IabResult result)
			{
				btn_buy.setEnabled(result.isSuccess());
			}
		});
		btn_buy.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				mHelper.launchPurchaseFlow(InAppPurchase.this, SKU,
				        QuestionWindow.RC_REQUEST,
				        mPurchaseFinishedListener, "");
			}
		});
	}
	IabHelper.OnIabPurchaseFinishedListener	mPurchaseFinishedListener	= new IabHelper.OnIabPurchaseFinishedListener()
	{
		@Override
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			// The || short-circuits, so purchase is read only when the result is a success.
			if (result.isFailure() || !purchase.getSku().equals(SKU))
			{
				return;
			}
			Singleton sObj = Singleton.getSingletonObject();
			sObj.setCoins(sObj.getCoins() + BUY_2000, InAppPurchase.this);
			getSharedPreferences("onewordfourpics", 0).edit()
			        .putBoolean("Remove_ads", true).commit();
			Toast.makeText(InAppPurchase.this, "" + BUY_2000 + " "
			        + getString(R.string.Purchase_Successful), Toast.LENGTH_SHORT)
			        .show();
		}
	};
}
