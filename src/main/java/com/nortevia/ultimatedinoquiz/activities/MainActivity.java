/*
 * Shows the start screen for the quiz whose index is stored in SharedPreferencesFile, with its
 * title and description. Begin resets the saved progress values and opens QuestionActivity.
 * Continue opens QuestionActivity without a reset, and Show result opens ResultActivity. Each
 * onStart shows or hides Continue and Show result from stored flags. A video ad is started and
 * shown in onCreate and stopped in onDestroy.
 */
package com.nortevia.ultimatedinoquiz.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.nortevia.ultimatedinoquiz.QuizApplication;
import com.nortevia.ultimatedinoquiz.R;
import com.nortevia.ultimatedinoquiz.model.Quiz;
import com.montexi.sdk.ads.VideoAds;
import com.montexi.sdk.model.AdParameters;

public class MainActivity extends BaseActivity {
	private Button buttonBegin;
	private Button buttonContinue;
	private Button buttonShowResult;
	private SharedPreferences sPref;
	private String COUNT_START = "countStart";

	private SharedPreferencesFile sharedPreferencesFile;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before any content is set, so this must
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// Must follow setContentView because initBanner looks up the banner view in this layout.
		initBanner(this);
		sharedPreferencesFile = new SharedPreferencesFile(getApplicationContext());
		QuizApplication quizApplication = (QuizApplication)getApplication();
		// The stored quiz number is used as a list index; a value outside the quiz list throws
		// IndexOutOfBoundsException.
		Quiz quiz = quizApplication.getQuizList().get(sharedPreferencesFile.load_number_quiz());

		TextView titleQuiz = findViewById(R.id.titleQuiz);
		titleQuiz.setText(quiz.getTitle());

		TextView descriptionQuiz = findViewById(R.id.descriptionQuiz);
		descriptionQuiz.setText(quiz.getDescription());

		buttonBegin = findViewById(R.id.begin);
		buttonBegin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Writes zeros for the first two saved values and re-saves the current quiz number
				// unchanged, unlike Continue, which opens QuestionActivity with the stored state
				// as it is.
				sharedPreferencesFile.save(0, 0, sharedPreferencesFile.load_number_quiz());
				Intent i = new Intent(MainActivity.this, QuestionActivity.class);
				startActivity(i);
			}
		});

		buttonContinue = findViewById(R.id.button_continue);
		buttonContinue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MainActivity.this, QuestionActivity.class);
				startActivity(i);
			}
		});
		buttonShowResult = findViewById(R.id.button_show_result);
		buttonShowResult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent i = new Intent(MainActivity.this, ResultActivity.class);
				startActivity(i);
			}
		});

		// Unlike the other fields, the placement key is a literal rather than a string resource.
		AdParameters params = new AdParameters.Builder()
				.setAffId(getString(R.string.aff_id))
				.setAppKey(getString(R.string.app_key))
				.setPublisherId(getString(R.string.user_id))
				.setPlacementKey("vr_game")
				.setMarket(getString(R.string.market))
				.setCampaign(getString(R.string.campaign))
				.setCreatedDate(getString(R.string.created_date))
				.setSize(AdParameters.AdSize.SMART_BANNER)
				.build();

		// The ad is started with these parameters before show is called; onDestroy makes the
		// matching onStop call.
		VideoAds.get().onStart(params, this);
		VideoAds.get().show();

	}

	@Override
	protected void onStart() {

		// Done in onStart so the flags are re-read each time the user returns from the question or
		// result screens. The buttons exist by then because onCreate runs first.
		buttonShowResult.setVisibility(sharedPreferencesFile.getShowButtonVisible() ? View.VISIBLE : View.GONE);
		buttonContinue.setVisibility(sharedPreferencesFile.getButtonContinueVisible() ? View.VISIBLE : View.GONE);
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		VideoAds.get().onStop();

	}
}
