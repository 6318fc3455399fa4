/*
 * Tests the coin toss screen under Robolectric by building its launcher activity and pressing its
 * buttons. Each test gets a fresh activity, and row is the table row where the last tossed coin
 * image is shown. Tossing should leave exactly one image there, clearing should empty it, and the
 * sound pool should be released once the activity is recreated.
 */
package simple.coinoss;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.*;
import com.socdm.d.adgeneration.ADG;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CoinTossActivityTest {
	/**
	 * Built from the package's launch intent and run through setup, so launch can check the
	 * LAUNCHER category on it.
	 */
	CoinTossActivity activity = Robolectric.buildActivity(CoinTossActivity.class, RuntimeEnvironment.getApplication()
			.getPackageManager().getLaunchIntentForPackage("simple.coinoss")).setup().get();
	TableRow row = activity.findViewById(R.id.tableRow1);

	void press(int id) { activity.findViewById(id).performClick(); }

	@Test
	public void launch() {
		assertTrue(activity.getIntent().hasCategory("android.intent.category.LAUNCHER"));
		assertEquals(0, row.getChildCount());
		assertTrue(((LinearLayout) activity.findViewById(R.id.topLayout)).getChildAt(3) instanceof ADG);
	}

	@Test
	public void toss() {
		Set<Integer> faces = new HashSet<>();
		// Sixty tosses make it very likely that both faces come up, and each toss must replace the
		// image rather than add to it.
		for (int i = 0; i < 60; i++) {
			press(R.id.coinTossButton);
			assertEquals(1, row.getChildCount());
			faces.add(shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
		}
		assertEquals(Set.of(R.drawable.coinobverse, R.drawable.coinback), faces);
		assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.cointoss));
		activity.recreate();
		// Recreating destroys the old activity, and idling the looper lets that pending work
		// finish before the pool's state is read.
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(0, (int) org.robolectric.util.ReflectionHelpers.getField(activity.soundPool, "mState")); // 0: released
	}

	@Test
	public void clear() {
		press(R.id.coinTossButton);
		press(R.id.clearButton);
		assertEquals(0, row.getChildCount());
	}
}
