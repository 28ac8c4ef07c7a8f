/*
 * Plays a named audio file from the app's private files directory through one reusable MediaPlayer
 * on the music stream. playAudio resets the player, sets the file descriptor and prepares it.
 * Playback itself starts in the prepared listener that the constructor registers.
 */
package org.garratra.individualLearning;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

class VocaAudioPlay {
	
	private static final String VocaAudioPlayFlag = "VocaAudioPlay";  
	
	private MediaPlayer mediaPlayer;
	
	private Context mContext;
	
	public VocaAudioPlay(Context context) {
		
		mContext = context;
		
		// One player is created per instance and reused for every call to playAudio; the listeners
		// are registered only once, here.
		mediaPlayer = new MediaPlayer();
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				Log.v(VocaAudioPlayFlag, "onCompletition");
			}
		});

		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				Log.v(VocaAudioPlayFlag, "onPrepared");
				// Playback is started here, not in playAudio, so sound begins only after
				// preparation has finished.
				mp.start();
			}
		});
	}
	
	public boolean playAudio(String fileName) {
		boolean result = false;
		
		// A sound that is still playing is stopped. reset returns the player to its idle state,
		// which setDataSource requires.
		if (mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		mediaPlayer.reset();
		// For example, "word.mp3" resolves to "word.mp3" inside getFilesDir().
		String songPath = mContext.getFilesDir().getAbsolutePath() + File.separator + fileName;
		File file = new File(songPath);
		
		FileInputStream fis = null;
		// A missing file only prints a stack trace and leaves fis null. getFD then throws a
		// NullPointerException, which is caught below and makes the method return false.
		try {
			fis = new FileInputStream(file);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}
		
		try {
			mediaPlayer.setDataSource(fis.getFD());
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return result;
		} catch (SecurityException e) {
			e.printStackTrace();
			return result;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return result;
		} catch (IOException e) {
			e.printStackTrace();
			return result;
		} catch (NullPointerException e) {
			e.printStackTrace();
			return result;
		}
		
		// true is returned only when the data source was set and prepare completed. A preparation
		// failure returns false and no playback starts.
		try {
			mediaPlayer.prepare();
			result = true;
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
}
