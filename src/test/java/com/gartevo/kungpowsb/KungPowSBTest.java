package com.gartevo.kungpowsb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KungPowSBTest {

	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private KungPowSB activity;

	@Before
	public void setUp() {
		// The host plays nothing unless it is told each source's length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		activity = Robolectric.buildActivity(KungPowSB.class).setup().get();
	}

	//
	// Start: the four boards with their labels, filled spinners and play buttons
	//
	@Test
	public void startShowsFourBoards() {
		int[][] boards = {
			{R.id.tvBetty, R.id.spnBetty, R.id.btnPlayBetty, R.string.betty, 28},
			{R.id.tvTang, R.id.spnTang, R.id.btnPlayTang, R.string.tang, 29},
			{R.id.tvChosen, R.id.spnChosen, R.id.btnPlayChosen, R.string.chosen, 15},
			{R.id.tvOthers, R.id.spnOthers, R.id.btnPlayOther, R.string.others, 34}};
		for (int[] board : boards) {
			assertEquals(activity.getString(board[3]), ((TextView) activity.findViewById(board[0])).getText().toString());
			assertEquals(board[4], ((Spinner) activity.findViewById(board[1])).getCount());
			assertEquals(View.VISIBLE, ((Button) activity.findViewById(board[2])).getVisibility());
		}
		assertNotNull(activity.findViewById(R.id.imgGartevoAd));
		assertNotNull(activity.findViewById(R.id.adView));
	}

	//
	// Every id in R.java names its own resource in the packaged apk
	//
	@Test
	public void everyRFieldResolvesToItsOwnResource() throws Exception {
		int count = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals(field.getName(), type.getSimpleName(), activity.getResources().getResourceTypeName(id));
				assertEquals(field.getName(), activity.getResources().getResourceEntryName(id));
				count++;
			}
		}
		assertEquals(165, count);
	}

	//
	// Play: the picked title of each board plays its own sound; a second tap stops it
	//
	@Test
	public void playPicksTheBoardsSoundAndSecondTapStops() {
		int[][] picks = {
			{R.id.spnBetty, R.id.btnPlayBetty, 7, R.raw.sonofpig},
			{R.id.spnTang, R.id.btnPlayTang, 28, R.raw.idontunderstand},
			{R.id.spnChosen, R.id.btnPlayChosen, 14, R.raw.oppositeofkilling},
			{R.id.spnOthers, R.id.btnPlayOther, 1, R.raw.assillkickit}};
		for (int[] pick : picks) {
			select(pick[0], pick[2]);
			Button play = activity.findViewById(pick[1]);
			play.performClick();
			MediaPlayer first = latestPlayer();
			assertEquals(pick[3], shadowOf(first).getSourceResId());
			assertTrue(first.isPlaying());
			play.performClick();
			assertFalse(first.isPlaying());
			play.performClick();
			assertTrue(latestPlayer() != first && latestPlayer().isPlaying());
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
			play.performClick();
		}
	}

	//
	// Every title of every board plays a sound of its own: no two cases share a sound
	//
	@Test
	public void everyTitlePlaysADistinctSound() {
		int[][] boards = {{R.id.spnBetty, R.id.btnPlayBetty}, {R.id.spnTang, R.id.btnPlayTang},
			{R.id.spnChosen, R.id.btnPlayChosen}, {R.id.spnOthers, R.id.btnPlayOther}};
		Set<Integer> played = new HashSet<Integer>();
		for (int[] board : boards) {
			Spinner spinner = activity.findViewById(board[0]);
			for (int pos = 0; pos < spinner.getCount(); pos++) {
				select(board[0], pos);
				Button play = activity.findViewById(board[1]);
				play.performClick();
				assertTrue(played.add(shadowOf(latestPlayer()).getSourceResId()));
				play.performClick();
			}
		}
		assertEquals(R.raw.class.getFields().length, played.size());
	}

	//
	// Save: a long press and "save as ringtone" store the title's sound and make it the ringtone
	//
	@Test
	public void saveAsRingtoneStoresTheSoundAndSetsTheDefault() throws Exception {
		select(R.id.spnTang, 4);
		save(R.id.btnPlayTang, 0);
		File saved = new File(Environment.getExternalStorageDirectory(), "media/audio/ringtones/KungPow Pinyata.mp3");
		assertArrayEquals(activity.getResources().openRawResource(R.raw.pinyata).readAllBytes(),
			Files.readAllBytes(saved.toPath()));
		InsertStatement row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
		assertEquals(saved.getAbsolutePath(), row.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
		Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE);
		assertEquals(row.getUri(), ContentUris.removeId(ringtone));
		assertEquals("Save successful!", ShadowToast.getTextOfLatestToast());

		// Saved again, the path already has its row in a media database that keeps one row per path.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new OneRowPerPathProvider());
		save(R.id.btnPlayTang, 0);
		save(R.id.btnPlayTang, 0);
		assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
	}

	//
	// Save: each type has its own folder and default, the long-pressed board's entry is the file,
	// and a folder that cannot be written shows a failure toast
	//
	@Test
	public void saveUsesTheTypesFolderTheBoardsEntryAndReportsAFailure() throws Exception {
		File audio = new File(Environment.getExternalStorageDirectory(), "media/audio");
		select(R.id.spnBetty, 3);
		select(R.id.spnOthers, 2);
		save(R.id.btnPlayBetty, 2);
		assertArrayEquals(activity.getResources().openRawResource(R.raw.joke).readAllBytes(),
			Files.readAllBytes(new File(audio, "notifications/KungPow Joke.mp3").toPath()));
		assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_NOTIFICATION));
		save(R.id.btnPlayOther, 1);
		assertTrue(new File(audio, "alarms/KungPow Bleeding.mp3").isFile());
		assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_ALARM));
		assertNull(RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
		assertEquals(2, ShadowToast.shownToastCount());

		// A plain file stands where the ringtone folder should be.
		assertTrue(new File(audio, "ringtones").createNewFile());
		save(R.id.btnPlayBetty, 0);
		assertEquals("Save failed!", ShadowToast.getTextOfLatestToast());
		assertEquals(2, shadowOf(activity.getContentResolver()).getInsertStatements().size());
	}

	// Long-presses a play button and picks the context menu's item at the index
	private void save(int buttonId, int item) {
		assertTrue(activity.findViewById(buttonId).performLongClick());
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getString(R.string.contextmenutitle), shadowOf(menu).getTitle().toString());
		shadowOf(menu).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void select(int spinnerId, int pos) {
		((Spinner) activity.findViewById(spinnerId)).setSelection(pos);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private MediaPlayer latestPlayer() {
		return players.get(players.size() - 1);
	}

	// A media database as on a device: a second row for a file path is refused with a null
	public static class OneRowPerPathProvider extends ContentProvider {
		private final Set<String> paths = new HashSet<String>();

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return "audio/mp3"; }
		@Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

		@Override public Uri insert(Uri uri, ContentValues values) {
			String path = values.getAsString(MediaStore.MediaColumns.DATA);
			return paths.add(path) ? ContentUris.withAppendedId(uri, paths.size()) : null;
		}

		@Override public int delete(Uri uri, String selection, String[] args) {
			return selection.equals(MediaStore.MediaColumns.DATA + "=?") && paths.remove(args[0]) ? 1 : 0;
		}
	}
}
