/*
 * Opens the activity named by the package's launch Intent, then opens whichever activity that one
 * started, draws the window's decor view into a bitmap and prints a one-line summary of stage,
 * coins and word length. The steps depend on their order: the second Intent exists only after the
 * launcher's setup has run, and the view has a size only once setup has laid it out.
 */
package galtetec.imagesMot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game in Robolectric as Android would, from the launcher, and saves a picture of the
 * game window to target/start.png. Not one of the tests: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
		        .getLaunchIntentForPackage("galtetec.imagesMot");
		Activity launcher = open(launch);
		Activity window = open(shadowOf(launcher).getNextStartedActivity());
		// Runs the work posted during setup, so the picture shows the finished screen.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = window.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start.png"))
		{
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		int boxes = 0;
		for (int slot : MainActivity.ansAlphas)
			if (slot == R.drawable.empty_block)
				boxes++;
		System.out.println(window.getClass().getSimpleName() + ": stage "
		        + ((Button) window.findViewById(R.id.btn_stagenum)).getText() + ", coins "
		        + ((Button) window.findViewById(R.id.btn_count)).getText() + ", word of "
		        + boxes + " letters; picture in target/start.png");
	}

	@SuppressWarnings("unchecked")
	private static Activity open(Intent intent) throws ClassNotFoundException
	{
		// Robolectric builds activities from a class, so the Intent's component name is turned
		// back into one; the cast is unchecked because Class.forName returns Class<?>.
		Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activity, intent).setup().get();
	}
}
