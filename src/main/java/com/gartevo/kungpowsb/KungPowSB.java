package com.gartevo.kungpowsb;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class KungPowSB extends Activity {
    
	private static final String LOGTAG = "SoundBoard";
	private static final int SAVETYPE_RINGTONE 			= 0;
	private static final int SAVETYPE_NOTIFICATION 	= 1;
	private static final int SAVETYPE_ALARM 				= 2;
	/**
	 * These board tags are only compared with each other; their values need only be distinct.
	 */
	private static final int SOUNDBOARD_BETTY = 111;
	private static final int SOUNDBOARD_TANG = 222;
	private static final int SOUNDBOARD_CHOSEN = 333;
	private static final int SOUNDBOARD_OTHER = 444;
	
	private static final String SOUNDBOARD_TITLE = "KungPow";
  
	private MediaPlayer 	mplayer;	
	private int 					intSoundResource;

	private Button 				button;
	private Spinner 			spnBetty;
	private Spinner 			spnTang;
	private Spinner 			spnChosen;
	private Spinner 			spnOther;
	private ArrayAdapter<CharSequence> adapter;

	private int 					intBettyIndex;
	private int 					intTangIndex;
	private int 					intChosenIndex;
	private int 					intOthersIndex;

	private int 					intCurrentSoundboard;

	private String 				strCurrentBettyTitle;
	private String 				strCurrentTangTitle;
	private String 				strCurrentChosenTitle;
	private String 				strCurrentOtherTitle;
	private String				strTitle;
	
	private AdView adView;
	private AdRequest adRequest;
   
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The hardware volume keys then adjust the music stream, which MediaPlayer uses by
		// default.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		intSoundResource 			= R.raw.betty;
		
		intBettyIndex 				= 0;
		intTangIndex 					= 0;
		intChosenIndex 				= 0;
		intOthersIndex 				= 0;
		
		intCurrentSoundboard 	= SOUNDBOARD_BETTY;

		// These titles name a saved file only until the matching spinner reports a selection.
		strCurrentBettyTitle	= new String("Snorting");
		strCurrentTangTitle		= new String("Play drum");
		strCurrentChosenTitle	= new String("Killing is wrong");
		strCurrentOtherTitle	= new String("Outsider");

		adView = (AdView) this.findViewById(R.id.adView); 
		adRequest = new AdRequest();
		// Ads on the emulator are served as test ads.
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);
		
		button = (Button) findViewById(R.id.btnPlayBetty);
		button.setOnClickListener(btnPlayBettyListener);		// Setup the play button click listener
		// The long click opens the context menu registered next. onCreateContextMenu tells the
		// buttons apart by view id.
		button.setLongClickable(true);
		registerForContextMenu(button);											// And register it for a long-click menu

		button = (Button) findViewById(R.id.btnPlayTang);
		button.setOnClickListener(btnPlayTangListener);			// Setup the play button click listener
		button.setLongClickable(true);
		registerForContextMenu(button);											// And register it for a long-click menu
		
		button = (Button) findViewById(R.id.btnPlayChosen);
		button.setOnClickListener(btnPlayChosenListener);		// Setup the play button click listener
		button.setLongClickable(true);
		registerForContextMenu(button);											// And register it for a long-click menu
		
		button = (Button) findViewById(R.id.btnPlayOther);
		button.setOnClickListener(btnPlayOtherListener);		// Setup the play button click listener
		button.setLongClickable(true);
		registerForContextMenu(button);											// And register it for a long-click menu

		//
		// Create the "Betty says" spinner list
		//
		spnBetty = (Spinner) findViewById(R.id.spnBetty);
		spnBetty.setOnItemSelectedListener(new BettyOnItemSelectedListener());
		// The adapter field is reused for each spinner; each spinner keeps its own adapter after
		// setAdapter.
		adapter  = ArrayAdapter.createFromResource(this, R.array.betty_sounds, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnBetty.setAdapter(adapter);
		
		//
		// Create the "Tang says" spinner list
		//
		spnTang = (Spinner) findViewById(R.id.spnTang);
		spnTang.setOnItemSelectedListener(new TangOnItemSelectedListener());
	  adapter = ArrayAdapter.createFromResource(this, R.array.tang_sounds, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnTang.setAdapter(adapter);
	
		//
		// Create the "Chosen says" spinner list
		//
		spnChosen = (Spinner) findViewById(R.id.spnChosen);
		spnChosen.setOnItemSelectedListener(new ChosenOnItemSelectedListener());
		adapter = ArrayAdapter.createFromResource(this, R.array.chosen_sounds, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnChosen.setAdapter(adapter);

		//
		// Create the "Others say" spinner list
		//
		spnOther = (Spinner) findViewById(R.id.spnOthers);
		spnOther.setOnItemSelectedListener(new OthersOnItemSelectedListener());
		adapter = ArrayAdapter.createFromResource(this, R.array.others_sounds, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spnOther.setAdapter(adapter);
									
	}

	//
	// Catches the click on the PLAY button
	//
	View.OnClickListener btnPlayBettyListener = new View.OnClickListener() {
    public void onClick(View v) {
    	// Each play click requests a new ad with the same request.
    	adView.loadAd(adRequest);
    	// The board is set before the sound lookup so a later save uses this board's title. The
    	// raw resource assigned here only survives if the stored index has no case.
    	intCurrentSoundboard = SOUNDBOARD_BETTY;
			intSoundResource = R.raw.betty;
			setBettySoundResource(); 
			playSound();
	  }
  };

	//
	// Catches the click on the PLAY button
	//
	View.OnClickListener btnPlayTangListener = new View.OnClickListener() {
    public void onClick(View v) {
    	adView.loadAd(adRequest);
    	// Same order as the Betty listener: board first, then resource from the stored Tang index,
    	// then play.
    	intCurrentSoundboard = SOUNDBOARD_TANG;
			intSoundResource = R.raw.beatyouup;
			setTangSoundResource(); 
			playSound();
	  }
  };

	//
	// Catches the click on the PLAY button
	//
	View.OnClickListener btnPlayChosenListener = new View.OnClickListener() {
    public void onClick(View v) {
    	adView.loadAd(adRequest);
    	// Same order as the Betty listener: board first, then resource from the stored Chosen
    	// index, then play.
    	intCurrentSoundboard = SOUNDBOARD_CHOSEN;
			intSoundResource = R.raw.beatyouup;
			setChosenSoundResource(); 
			playSound();
	  }
  };

	//
	// Catches the click on the PLAY button
	//
	View.OnClickListener btnPlayOtherListener = new View.OnClickListener() {
    public void onClick(View v) {
    	adView.loadAd(adRequest);
    	// Same order as the Betty listener: board first, then resource from the stored
    	// Others index, then play.
    	intCurrentSoundboard = SOUNDBOARD_OTHER;
			intSoundResource = R.raw.beatyouup;
			setOtherSoundResource(); 
			playSound();
	  }
  };

  //
  // Handles events when a spinner list item is selected
  //
  public class BettyOnItemSelectedListener implements OnItemSelectedListener {
  
    /**
     * Android also calls this when the spinner first shows its initial item, so
     * intCurrentSoundboard can change without a user action. The entry text is kept for the saved
     * file's title.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      intCurrentSoundboard = SOUNDBOARD_BETTY;
      intBettyIndex = pos;
      strCurrentBettyTitle = parent.getItemAtPosition(pos).toString();
			setBettySoundResource();
    }
    
    public void onNothingSelected(AdapterView<?> parent) {
    	// Do nothing.
    }
  }
  
  //
  // Handles events when a spinner list item is selected
  //  
  public class TangOnItemSelectedListener implements OnItemSelectedListener {
  
    /**
     * Also called on the spinner's initial selection. The entry text is kept for the saved file's
     * title.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      intCurrentSoundboard = SOUNDBOARD_TANG;
      intTangIndex = pos;
      strCurrentTangTitle = parent.getItemAtPosition(pos).toString();
			setTangSoundResource();
    }
    
    public void onNothingSelected(AdapterView<?> parent) {
    	// Do nothing.
    }
  }
  
  //
  // Handles events when a spinner list item is selected
  //
  public class ChosenOnItemSelectedListener implements OnItemSelectedListener {
  
    /**
     * Also called on the spinner's initial selection. The entry text is kept for the saved file's
     * title.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      intCurrentSoundboard = SOUNDBOARD_CHOSEN;
      intChosenIndex = pos;
      strCurrentChosenTitle = parent.getItemAtPosition(pos).toString();
			setChosenSoundResource();
    }
    
    public void onNothingSelected(AdapterView<?> parent) {
    	// Do nothing.
    }
  }
  
  //
  // Handles events when a spinner list item is selected
  //  
  public class OthersOnItemSelectedListener implements OnItemSelectedListener {
  
    /**
     * Also called on the spinner's initial selection. The entry text is kept for the saved file's
     * title.
     */
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      intCurrentSoundboard = SOUNDBOARD_OTHER;
      intOthersIndex = pos;
      strCurrentOtherTitle = parent.getItemAtPosition(pos).toString();
			setOtherSoundResource();
    }
    
    public void onNothingSelected(AdapterView<?> parent) {
    	// Do nothing.
    }
  }

	//
	// Creates the context menu for the Play button
	//  
  @Override  
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenuInfo menuInfo) {  
    super.onCreateContextMenu(menu, v, menuInfo);  
    MenuInflater inflater = getMenuInflater();  
    inflater.inflate(R.menu.context_menu, menu);  
    menu.setHeaderTitle(R.string.contextmenutitle); 
    // Long-pressing a play button records its board and that board's current sound here, so the
    // save handler stores and names the file after that board's current entry.
    if(v.getId() == R.id.btnPlayBetty) {  
    	intCurrentSoundboard = SOUNDBOARD_BETTY;
    	setBettySoundResource();
    } else if (v.getId() == R.id.btnPlayTang) {
    	intCurrentSoundboard = SOUNDBOARD_TANG;
    	setTangSoundResource();
    } else if (v.getId() == R.id.btnPlayChosen) {
    	intCurrentSoundboard = SOUNDBOARD_CHOSEN;
    	setChosenSoundResource();
    } else if (v.getId() == R.id.btnPlayOther) {
    	intCurrentSoundboard = SOUNDBOARD_OTHER;
    	setOtherSoundResource();
    } 
  }  
  
	//
	// Catches clicks on saving options
	//     
  @Override  
  public boolean onContextItemSelected(MenuItem item) {  
    super.onContextItemSelected(item);
    switch(item.getItemId()){
      case R.id.saveAsRingtone: {
      	if (!saveAudio(SAVETYPE_RINGTONE)) Toast.makeText(getBaseContext(), "Save failed!", Toast.LENGTH_SHORT).show();
  			Log.d(LOGTAG, "onContextItemSelected: SAVETYPE_RINGTONE");
      	break;
      }
      case R.id.saveAsNotification: {
      	if (!saveAudio(SAVETYPE_NOTIFICATION)) Toast.makeText(getBaseContext(), "Save failed!", Toast.LENGTH_SHORT).show();
  			Log.d(LOGTAG, "onContextItemSelected: SAVETYPE_NOTIFICATION");
      	break;
      }
      case R.id.saveAsAlarm: {
      	if (!saveAudio(SAVETYPE_ALARM)) Toast.makeText(getBaseContext(), "Save failed!", Toast.LENGTH_SHORT).show();
  			Log.d(LOGTAG, "onContextItemSelected: SAVETYPE_ALARM");
      	break;
      }
    }
    // Always reports the item as handled, whatever was picked.
    return true;
  }  
      
	//
	// set the current sound (Betty)
	//
  private void setBettySoundResource() {
		
		// The case numbers are positions in R.array.betty_sounds, so entries there must stay in
		// this order. An index with no case leaves intSoundResource as it was.
		switch (intBettyIndex) {
			
			case 0: {
				intSoundResource = R.raw.snorting;
				break;
			}
			case 1: {
				intSoundResource = R.raw.betty;
				break;
			}
			case 2: {
				intSoundResource = R.raw.tinynet;
				break;
			}
			case 3: {
				intSoundResource = R.raw.joke;
				break;
			}
			case 4: {
				intSoundResource = R.raw.birdybirdy;
				break;
			}
			case 5: {
				intSoundResource = R.raw.birdytoo;
				break;
			}
			case 6: {
				intSoundResource = R.raw.hurtmytummy;
				break;
			}
			case 7: {
				intSoundResource = R.raw.sonofpig;
				break;
			}
			case 8: {
				intSoundResource = R.raw.feisty;
				break;
			}
			case 9: {
				intSoundResource = R.raw.laugh1;
				break;
			}
			case 10: {
				intSoundResource = R.raw.laugh2;
				break;
			}
			case 11: {
				intSoundResource = R.raw.liketheladies;
				break;
			}
			case 12: {
				intSoundResource = R.raw.momento;
				break;
			}
			case 13: {
				intSoundResource = R.raw.killchosen;
				break;
			}
			case 14: {
				intSoundResource = R.raw.intermission;
				break;
			}
			case 15: {
				intSoundResource = R.raw.allcatchit;
				break;
			}
			case 16: {
				intSoundResource = R.raw.shirtripper;
				break;
			}
			case 17: {
				intSoundResource = R.raw.clothesarered;
				break;
			}
			case 18: {
				intSoundResource = R.raw.tigertiger;
				break;
			}
			case 19: {
				intSoundResource = R.raw.correct;
				break;
			}
			case 20: {
				intSoundResource = R.raw.happyfeelings;
				break;
			}
			case 21: {
				intSoundResource = R.raw.openthemouth;
				break;
			}
			case 22: {
				intSoundResource = R.raw.recognise;
				break;
			}
			case 23: {
				intSoundResource = R.raw.sleepytime;
				break;
			}
			case 24: {
				intSoundResource = R.raw.spank;
				break;
			}
			case 25: {
				intSoundResource = R.raw.evilplan;
				break;
			}
			case 26: {
				intSoundResource = R.raw.orsenwelles;
				break;
			}
			case 27: {
				intSoundResource = R.raw.whenyougirlsaredonekissing;
				break;
			}
		}
	}
  
	//
	// set the current sound (Tang)
	//
	private void setTangSoundResource() {
		
		// Cases follow the order of R.array.tang_sounds. An index with no case keeps the previous
		// intSoundResource.
		switch (intTangIndex) {
			
			case 0: {
				intSoundResource = R.raw.playdrum;
				break;
			}
			case 1: {
				intSoundResource = R.raw.specialneeds;
				break;
			}
			case 2: {
				intSoundResource = R.raw.beatyouup;
				break;
			}
			case 3: {
				intSoundResource = R.raw.whatisthatthing;
				break;
			}
			case 4: {
				intSoundResource = R.raw.pinyata;
				break;
			}
			case 5: {
				intSoundResource = R.raw.fightordie;
				break;
			}
			case 6: {
				intSoundResource = R.raw.bladderfull;
				break;
			}
			case 7: {
				intSoundResource = R.raw.likesmalldog;
				break;
			}
			case 8: {
				intSoundResource = R.raw.tacobell;
				break;
			}
			case 9: {
				intSoundResource = R.raw.rubberglove;
				break;
			}
			case 10: {
				intSoundResource = R.raw.glovewillgo;
				break;
			}
			case 11: {
				intSoundResource = R.raw.heartheavy;
				break;
			}
			case 12: {
				intSoundResource = R.raw.fistoffury;
				break;
			}
			case 13: {
				intSoundResource = R.raw.oddsofthat;
				break;
			}
			case 14: {
				intSoundResource = R.raw.squeakyshoes;
				break;
			}
			case 15: {
				intSoundResource = R.raw.trainedwrong;
				break;
			}
			case 16: {
				intSoundResource = R.raw.inyourdreams;
				break;
			}
			case 17: {
				intSoundResource = R.raw.animalsong;
				break;
			}
			case 18: {
				intSoundResource = R.raw.animalsong2;
				break;
			}
			case 19: {
				intSoundResource = R.raw.hmmmok;
				break;
			}
			case 20: {
				intSoundResource = R.raw.kickass;
				break;
			}
			case 21: {
				intSoundResource = R.raw.shyness;
				break;
			}
			case 22: {
				intSoundResource = R.raw.thereyougo;
				break;
			}
			case 23: {
				intSoundResource = R.raw.wherehurt;
				break;
			}
			case 24: {
				intSoundResource = R.raw.justlikeoldtimes;
				break;
			}
			case 25: {
				intSoundResource = R.raw.irememberyou;
				break;
			}
			case 26: {
				intSoundResource = R.raw.neosporin;
				break;
			}
			case 27: {
				intSoundResource = R.raw.tangmassage;
				break;
			}
			case 28: {
				intSoundResource = R.raw.idontunderstand;
				break;
			}
		}
	}
	
	//
	// set the current sound (Chosen)
	//
	private void setChosenSoundResource() {
		
		// Cases follow the order of R.array.chosen_sounds. An index with no case keeps the
		// previous intSoundResource.
		switch (intChosenIndex) {
			
			case 0: {
				intSoundResource = R.raw.badong;
				break;
			}
			case 1: {
				intSoundResource = R.raw.dontstop;
				break;
			}
			case 2: {
				intSoundResource = R.raw.hit1;
				break;
			}
			case 3: {
				intSoundResource = R.raw.knowtoomuch;
				break;
			}
			case 4: {
				intSoundResource = R.raw.ineedgopherchucks;
				break;
			}
			case 5: {
				intSoundResource = R.raw.psychobitch;
				break;
			}
			case 6: {
				intSoundResource = R.raw.thankyousquirrel;
				break;
			}
			case 7: {
				intSoundResource = R.raw.ready;
				break;
			}
			case 8: {
				intSoundResource = R.raw.yayayayayi;
				break;
			}
			case 9: {
				intSoundResource = R.raw.trained;
				break;
			}
			case 10: {
				intSoundResource = R.raw.whodoyourule;
				break;
			}
			case 11: {
				intSoundResource = R.raw.thisisearth;
				break;
			}
			case 12: {
				intSoundResource = R.raw.poundofnuts;
				break;
			}
			case 13: {
				intSoundResource = R.raw.yougetstranger;
				break;
			}
			case 14: {
				intSoundResource = R.raw.oppositeofkilling;
				break;
			}
		}
	}

	//
	// set the current sound (Other)
	//
	private void setOtherSoundResource() {
		
		// Cases follow the order of R.array.others_sounds. An index with no case keeps the
		// previous intSoundResource.
		switch (intOthersIndex) {
			
			case 0: {
				intSoundResource = R.raw.anoutsider;
				break;
			}
			case 1: {
				intSoundResource = R.raw.assillkickit;
				break;
			}
			case 2: {
				intSoundResource = R.raw.bleeding;
				break;
			}
			case 3: {
				intSoundResource = R.raw.yellowliquid;
				break;
			}
			case 4: {
				intSoundResource = R.raw.lotofnuts;
				break;
			}
			case 5: {
				intSoundResource = R.raw.peepeestanding;
				break;
			}
			case 6: {
				intSoundResource = R.raw.dogfartdeath;
				break;
			}
			case 7: {
				intSoundResource = R.raw.daysareover;
				break;
			}
			case 8: {
				intSoundResource = R.raw.smoking;
				break;
			}
			case 9: {
				intSoundResource = R.raw.irulebaby;
				break;
			}
			case 10: {
				intSoundResource = R.raw.frieswiththat;
				break;
			}
			case 11: {
				intSoundResource = R.raw.dontlikeverymuch;
				break;
			}
			case 12: {
				intSoundResource = R.raw.weeoo;
				break;
			}
			case 13: {
				intSoundResource = R.raw.weeoo2;
				break;
			}
			case 14: {
				intSoundResource = R.raw.mayor;
				break;
			}
			case 15: {
				intSoundResource = R.raw.milkduds;
				break;
			}
			case 16: {
				intSoundResource = R.raw.nutstofist;
				break;
			}
			case 17: {
				intSoundResource = R.raw.rockandroll;
				break;
			}
			case 18: {
				intSoundResource = R.raw.challengeyou;
				break;
			}
			case 19: {
				intSoundResource = R.raw.myfingerpoints;
				break;
			}
			case 20: {
				intSoundResource = R.raw.bad;
				break;
			}
			case 21: {
				intSoundResource = R.raw.iamaman;
				break;
			}
			case 22: {
				intSoundResource = R.raw.knockknock;
				break;
			}
			case 23: {
				intSoundResource = R.raw.trustpower;
				break;
			}
			case 24: {
				intSoundResource = R.raw.whyi;
				break;
			}
			case 25: {
				intSoundResource = R.raw.ironclaws;
				break;
			}
			case 26: {
				intSoundResource = R.raw.pushupbra;
				break;
			}
			case 27: {
				intSoundResource = R.raw.rubhair;
				break;
			}
			case 28: {
				intSoundResource = R.raw.gotyounow;
				break;
			}
			case 29: {
				intSoundResource = R.raw.lookatthat;
				break;
			}
			case 30: {
				intSoundResource = R.raw.watereverywhere;
				break;
			}
			case 31: {
				intSoundResource = R.raw.readyforlove;
				break;
			}
			case 32: {
				intSoundResource = R.raw.hornyhoney;
				break;
			}
			case 33: {
				intSoundResource = R.raw.needyounow;
				break;
			}
		}
	}

	//
	// Plays the sound file; a click while playing stops it instead
	//	
  private void playSound(){
  	try {
	    // Create MediaPlayer instance with a resource audio file
		  if (mplayer != null) {
      	// A click while a sound is playing stops it instead of starting another. After reset()
      	// mplayer is not null but not playing, so the next click releases it and creates a fresh
      	// player.
      	if (mplayer.isPlaying()) {
      		mplayer.stop();
      		mplayer.reset();
      	}
      	else {
      		mplayer.release();
      		mplayer = MediaPlayer.create(this, intSoundResource);
      		mplayer.start();
      	}
		  }
		  else {
      	mplayer = MediaPlayer.create(this, intSoundResource);
      	mplayer.start();
      }
  	} catch (IllegalStateException e) {
      e.printStackTrace();
  	}
	}
  
	/** 
	 * Saves the audio as a ringtone, notification or alarm.
	 * 
	 */
  private boolean saveAudio(int saveType) {
  	// The bytes come from intSoundResource and the file title from intCurrentSoundboard, which a
  	// long press has just set to its board's current entry. The whole resource is held in memory.
  	InputStream fIn = getBaseContext().getResources().openRawResource(intSoundResource);
 	
  	byte[] buffer=null;
  	
  	try	{
  		int size=fIn.available();
  		buffer = new byte[size];
  		fIn.read(buffer);
  		fIn.close();
  	}
  	catch (IOException e) {
  		return false;
  	}	

  	// Exactly one of the three flags ends up true. An unknown saveType is treated as a ringtone.
  	String 	strFullPath = new String();
		File 		pathDir         = Environment.getExternalStorageDirectory();
		boolean bolRingtone;
		boolean bolNotify;
		boolean bolAlarm;
		// Each save type picks a standard media subfolder and the matching MediaStore flag.
		switch (saveType) {
			
			case SAVETYPE_RINGTONE: {		// save as ringtone
				strFullPath = pathDir + "/media/audio/ringtones/";
				bolRingtone = true;
				bolNotify = false;
				bolAlarm = false;
				break;
			}
			case SAVETYPE_NOTIFICATION: {		// save as notification
				strFullPath = pathDir + "/media/audio/notifications/";
				bolRingtone = false;
				bolNotify = true;
				bolAlarm = false;
				break;
			}
			case SAVETYPE_ALARM: {		// save as alarm
				strFullPath = pathDir + "/media/audio/alarms/";
				bolRingtone = false;
				bolNotify = false;
				bolAlarm = true;
				break;
			}
			default: {		// unknown... so assume ringtone
				strFullPath = pathDir + "/media/audio/ringtones/";
				bolRingtone = true;
				bolNotify = false;
				bolAlarm = false;
				break;
			}
		}

		// The spinner entry text becomes the file name. For example, "Snorting" on the Betty board
		// gives "KungPow Snorting.mp3" under <external storage>/media/audio/ringtones/.
		switch (intCurrentSoundboard) {
		
			case SOUNDBOARD_BETTY: {
				strTitle = SOUNDBOARD_TITLE + " " + strCurrentBettyTitle + ".mp3";
				break;
			}
			case SOUNDBOARD_TANG: {
				strTitle = SOUNDBOARD_TITLE + " " + strCurrentTangTitle + ".mp3";
				break;
			}
			case SOUNDBOARD_CHOSEN: {
				strTitle = SOUNDBOARD_TITLE + " " + strCurrentChosenTitle + ".mp3";
				break;
			}
			case SOUNDBOARD_OTHER: {
				strTitle = SOUNDBOARD_TITLE + " " + strCurrentOtherTitle + ".mp3";
				break;
			}
			default: { // unknown soundboard... so assume Betty
				strTitle = SOUNDBOARD_TITLE + " " + strCurrentBettyTitle + ".mp3";
				break;
			}
		}
  	
		// Create the directory if it doesn't exist
		if (!(new File(strFullPath)).exists())
			(new File(strFullPath)).mkdirs();

		// A failed write returns false before anything is scanned, inserted or set as a default;
		// the caller then shows a failure toast.
		try (FileOutputStream save = new FileOutputStream(strFullPath + strTitle)) {
		  save.write(buffer); 
		  save.flush(); 
		  save.close(); 
		} catch (FileNotFoundException e) { 
		  return false; 
		} catch (IOException e) { 
			return false; 
		}

		// Make sure the MEDIA receiver knows we've added a file.
		sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.parse("file://"+strFullPath+strTitle)));

		// This is the same file just written, so DATA points the MediaStore row at it.
		File savedFile = new File(strFullPath, strTitle);

		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.TITLE, strTitle);
		values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
		// The artist shows as the soundboard name.
		values.put("artist", SOUNDBOARD_TITLE);
		values.put(MediaStore.Audio.Media.IS_RINGTONE, bolRingtone);
		values.put(MediaStore.Audio.Media.IS_NOTIFICATION, bolNotify);
		values.put(MediaStore.Audio.Media.IS_ALARM, bolAlarm);
		values.put(MediaStore.Audio.Media.IS_MUSIC, false);

		//Insert it into the database
		Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());
		// The row's URI is what becomes the default sound below, so the insert must come first. An
		// earlier save of this path left a row that would make the insert fail, so it is deleted first.
		this.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[] {savedFile.getAbsolutePath()});
		Uri newUri = this.getContentResolver().insert(uri, values);

		// Only one branch can run, because the flags were set mutually exclusive above.
		if (bolRingtone) {
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, newUri);
      showToast();
		}
		else if (bolNotify) {
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, newUri);
      showToast();
		}
		else if (bolAlarm) {
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, newUri);
      showToast();
		}
    
		return true;
  }
  
	//
	// Display a small message box after some task
	//
  public void showToast() {
    
    Toast msg = Toast.makeText(getBaseContext(), "Save successful!", Toast.LENGTH_SHORT);
    // Keeps the centred toast but halves its default offsets.
    msg.setGravity(Gravity.CENTER, msg.getXOffset() / 2, msg.getYOffset() / 2);
    msg.show();
  }

    
  @Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
  
	@Override	
	public void onPause()
	{
		super.onPause();
	}
	
	@Override
	public void onStop() {
		super.onStop();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onRestart()
	{
		super.onRestart();
	}
    
  @Override
	protected void onDestroy() // make sure we release just in case
	{
		super.onDestroy();
		
    // mplayer is null if nothing was ever played, which the catch absorbs. A player that is not
    // playing, such as one reset by a stop click, is released without a stop().
    try {if (mplayer.isPlaying()) mplayer.stop(); mplayer.release();} catch (Exception e) {e.printStackTrace();}

	}
   
}
