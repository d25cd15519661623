package galtetec.imagesMot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.Singleton;

@RunWith(RobolectricTestRunner.class)
public class QuestionWindowTest
{
	@Test
	public void startShowsFirstQuestion()
	{
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		QuestionWindow w = Robolectric.buildActivity(QuestionWindow.class, next).setup().get();
		assertEquals("1", ((Button) w.findViewById(R.id.btn_stagenum)).getText().toString());
		assertEquals("500", ((Button) w.findViewById(R.id.btn_count)).getText().toString());
	}
}
