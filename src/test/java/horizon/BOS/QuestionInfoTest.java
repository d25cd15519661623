/*
 * Writes QuestionInfo into a Parcel and reads it back through CREATOR, checking that the id, the
 * word and the four image names survive, and that a Bundle of 20 questions reports no file
 * descriptors.
 */
package horizon.BOS;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuestionInfoTest
{
	private static QuestionInfo roundTrip(QuestionInfo info)
	{
		Parcel parcel = Parcel.obtain();
		info.writeToParcel(parcel, 0);
		// Rewinds to the start, so createFromParcel reads what writeToParcel wrote.
		parcel.setDataPosition(0);
		return (QuestionInfo) QuestionInfo.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void parcelCarriesEveryFieldAndNullImages()
	{
		QuestionInfo back = roundTrip(new QuestionInfo(3, "lit", "lit_1", "lit_2", "lit_3", "lit_4"));
		assertEquals(3, back.getId());
		assertEquals("lit", back.getQuestionWord());
		assertEquals("lit_1", back.getTopLImage());
		assertEquals("lit_2", back.getTopRImage());
		assertEquals("lit_3", back.getBottomLImage());
		assertEquals("lit_4", back.getBottomRImage());
		// A no-argument QuestionInfo comes back with an empty top-right name and null bottom
		// names, so nulls survive the round trip.
		QuestionInfo empty = roundTrip(new QuestionInfo());
		assertEquals("", empty.getTopRImage());
		assertNull(empty.getBottomLImage());
		assertNull(empty.getBottomRImage());
	}

	@Test
	public void bundleOfQuestionsCarriesNoFileDescriptor()
	{
		Bundle bundle = new Bundle();
		for (int i = 0; i < 20; i++)
			bundle.putParcelable("question" + i, new QuestionInfo(i, "lit", "lit_1", "lit_2", "lit_3", "lit_4"));
		assertFalse(bundle.hasFileDescriptors());
	}
}
