/*
 * Runs a coin-toss screen. onCreate sets the layout, registers this activity as the click listener
 * for the toss and clear buttons, loads a toss sound into a SoundPool and adds an ADG ad view to
 * the top layout. onClick either replaces the contents of a table row with a randomly chosen coin
 * image and plays the sound, or empties the row. The SoundPool is shared by onCreate, onClick and
 * onDestroy, which releases it.
 */
package simple.coinoss;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.ADG.AdFrameSize;

import java.util.Random;

public class CoinTossActivity extends Activity implements OnClickListener {
	public int tossSoundId;
	public SoundPool soundPool;
	private ADG adg;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        //リスナーをボタンに登録する
        setClickListener();

        //音源の設定
        soundPool = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
        // The returned ID is kept in tossSoundId so onClick can play this sample.
        tossSoundId = soundPool.load(this,R.raw.cointoss,1);
        
        LinearLayout topLayout = findViewById(R.id.topLayout);
        adg = new ADG(this);
        adg.setLocationId("YOUR_LOCATION_ID");
        adg.setAdFrameSize(AdFrameSize.SP);
        adg.setAdBackGroundColor(Color.BLACK);
        topLayout.addView(adg);
        
    }

	@Override
	public void onDestroy() {
		// Frees the pool created in onCreate before the activity goes away.
		soundPool.release();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		//コインの画像を表示

		TableRow tableRow = findViewById(R.id.tableRow1);
		ImageView coinImage = null;

		switch(v.getId()) {
		case R.id.coinTossButton:
			// Emptying the row first keeps at most one coin image in it, so repeated tosses
			// replace the image rather than stack them.
			tableRow.removeAllViews();
			coinImage = selectCoinImage();
			tableRow.addView(coinImage);
			soundPool.play(tossSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
			break;
		case R.id.clearButton:
			tableRow.removeAllViews();
			break;
		}
	}

	//ボタンにリスナーを登録
	private void setClickListener() {
		Button coinTossButton = findViewById(R.id.coinTossButton);
		coinTossButton.setOnClickListener(this);
		Button clearButton = findViewById(R.id.clearButton);
		clearButton.setOnClickListener(this);
	}

	//コインの画像を選択
	private ImageView selectCoinImage() {

		ImageView coinImage = null;
		
		Random random = new Random();
		// nextInt(2) yields 0 or 1, so no is 1 or 2. For example, 0 becomes 1 and selects the
		// obverse image.
		int no = random.nextInt(2) + 1;
		
		switch (no) {
			case 1:
				coinImage = new ImageView(this);
				coinImage.setImageResource(R.drawable.coinobverse);
				break;
			case 2:
				coinImage = new ImageView(this);
				coinImage.setImageResource(R.drawable.coinback);
				break;
		}

		return coinImage;
	}

}
