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
	CoinTossActivity activity = Robolectric.buildActivity(CoinTossActivity.class, RuntimeEnvironment.getApplication()
			.getPackageManager().getLaunchIntentForPackage("simple.coinoss")).setup().get();
	TableRow row = activity.findViewById(R.id.tableRow1);

	void press(int id) { activity.findViewById(id).performClick(); }

	@Test
	public void launch() {
		assertTrue(activity.getIntent().hasCategory("android.intent.category.LAUNCHER"));
		assertEquals("Toss", ((Button) activity.findViewById(R.id.coinTossButton)).getText());
		assertEquals("Clear", ((Button) activity.findViewById(R.id.clearButton)).getText());
		assertEquals(0, row.getChildCount());
		assertTrue(((LinearLayout) activity.findViewById(R.id.topLayout)).getChildAt(3) instanceof ADG);
	}

	@Test
	public void toss() {
		Set<Integer> faces = new HashSet<>();
		for (int i = 0; i < 60; i++) {
			press(R.id.coinTossButton);
			assertEquals(1, row.getChildCount());
			faces.add(shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
		}
		assertEquals(Set.of(R.drawable.coinobverse, R.drawable.coinback), faces);
		assertTrue(shadowOf(activity.soundPool).wasResourcePlayed(R.raw.cointoss));
	}

	@Test
	public void clear() {
		press(R.id.coinTossButton);
		for (int i = 0; i < 2; i++) {
			press(R.id.clearButton);
			assertEquals(0, row.getChildCount());
		}
	}
}
