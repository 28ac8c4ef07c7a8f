/*
 * Makes an audio file available in the app's private storage and plays it through VocaAudioPlay.
 * prepareAudio records the target file name and resets state, then either marks the file COMPLETE
 * if it already exists or starts an AsyncTask download. playAudio plays at once when COMPLETE;
 * otherwise it records the request, and the task's onPostExecute plays once the file is present.
 * Because the inner task is non-static, it reads and writes the outer filename, downloadState,
 * registerPlay and pauseYT.
 */
package org.garratra.individualLearning;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DataDownload {

	private static final String DataDownloadFlag = "DataDownload";
	private String filename;
	/**
	 * These are the values of downloadState. Only COMPLETE lets playAudio play immediately.
	 */
	public static final int IDLE = 0;
	public static final int STARTED = 1;
	public static final int COMPLETE = 2;
	public static final int ERROR = 3;
	private int progress_bar_type = 0; 
	private Context mContext = null;
	private int downloadState = IDLE;
	/**
	 * When greater than zero, playback starts as soon as the file is ready. Only the
	 * three-argument prepareAudio sets it, and the two-argument one leaves the old value in place.
	 */
	private int pauseYT = 0;
	/**
	 * Set when playAudio is called before the file is ready, so that onPostExecute plays it later.
	 */
	private boolean registerPlay = false;
	private VocaAudioPlay VAP;

	public DataDownload(Context c){
		mContext = c;
		VAP = new VocaAudioPlay(c);
	}
	
	/**
	 * Uses the filename stored by prepareAudio, so prepareAudio must run first. Otherwise the
	 * target name is null.
	 */
	public void exe_download(String vocaurl){
		new DataDownloadTask().execute(vocaurl,filename);
	}
	
	public void prepareAudio(String vocaurl, String vocafile){
		Log.d(DataDownloadFlag, "prepareAudio url"+vocaurl);
		Log.d(DataDownloadFlag, "prepareAudio fileName"+vocafile);
		
		filename = vocafile;
    	// Clearing the earlier play request and state keeps a previous file's pending play from
    	// firing for this one.
    	registerPlay = false;
    	downloadState = IDLE;
    	
		if( !checkFile(filename) ){
			Log.d(DataDownloadFlag, "prepareAudio exe_download(url)");
			exe_download(vocaurl);
		}else{
			Log.d(DataDownloadFlag, "prepareAudio downloadState = COMPLETE");
			downloadState = COMPLETE;
		}
	}
	
	public void prepareAudio(String vocaurl, String vocafile,int iPauseYT){
		Log.d(DataDownloadFlag, "prepareAudio url"+vocaurl);
		Log.d(DataDownloadFlag, "prepareAudio fileName"+vocafile);
		Log.d(DataDownloadFlag, "prepareAudio iPauseYT"+iPauseYT);
		
		pauseYT = iPauseYT;
		filename = vocafile;
    	registerPlay = false;
    	downloadState = IDLE;
    	
	    if( !checkFile(filename) ){
			exe_download(vocaurl);
			Log.d(DataDownloadFlag, "prepareAudio exe_download(url)");
	    }else{
	    	downloadState = COMPLETE;
	    	Log.d(DataDownloadFlag, "prepareAudio downloadState = COMPLETE");
	    	if( pauseYT > 0){
	    		Log.d(DataDownloadFlag, "if( pauseYT > 0) playAudio()");
	    		playAudio();
	    	}	
	    } 
	}

	/**
	 * The name must match exactly an entry in Context.fileList(), the app's private files
	 * directory. An empty directory returns false.
	 */
	public boolean checkFile(String voicafile){
		boolean fileExist = false;
    	String[] filesList = mContext.fileList();
			int l = filesList.length;
			for(int i=0; i<l; i++){
				if( filesList[i].equals(voicafile) ){
					fileExist = true;
					break;
				}
			}
		return fileExist;
	}
	
	public void playAudio(){
		Log.d(DataDownloadFlag, "playAudio()");
		if( downloadState == COMPLETE ){
			VAP.playAudio(filename);
		}else{
			Log.d(DataDownloadFlag, "playAudio() registerPlay = true");
			registerPlay = true;
		}
    }
	
/**
 * doInBackground runs off the UI thread, while onPostExecute runs on the UI thread, where playback
 * is started.
 */
class DataDownloadTask extends AsyncTask<String, String, String>{

	private static final String DataDownloadFlag = "DataDownload";
	private int progress_bar_type = 0; 

	@Override
	protected void onPreExecute() {
		super.onPreExecute();		
	}
	
	@Override
	protected String doInBackground(String... f_url) {
		try{
			URL url = new URL(f_url[0]);
			URLConnection conection = url.openConnection();
			conection.connect();
			long total = 0;
			
			int count;
			// URLConnection reports -1 here when the server sends no length.
			int lenghtOfFile = conection.getContentLength();
			InputStream input = new BufferedInputStream(url.openStream(), 8192);
			FileOutputStream output = mContext.openFileOutput(f_url[1],Context.MODE_PRIVATE);
			
			byte data[] = new byte[1024];
	 
	        while ((count = input.read(data)) != -1) {
	            total += count;
	            // Percent done as text. For example, 2048 of 8192 bytes gives "25".
	            publishProgress(""+(int)((total*100)/lenghtOfFile));
	            output.write(data, 0, count);
	        }
	 
	        output.flush();
	        output.close();
	        input.close();
	        
		}catch(Exception e){
			downloadState = ERROR;
			mContext.deleteFile(f_url[1]);
			Log.v(DataDownloadFlag, "Error: " + e.getMessage());
		}
		downloadState = STARTED;
		// The file name, not the URL, is handed to onPostExecute.
		return f_url[1];
		
	}
	
	@Override
	protected void onPostExecute(String file_url) {
		Log.d(DataDownloadFlag, "onPostExecute() file_url:"+file_url);
		
		// Success is decided by whether the file exists, not by whether an exception was thrown.
		if( checkFile(file_url) ){
			Log.d(DataDownloadFlag, "onPostExecute() if( checkFile(file_url) )");
			Log.d(DataDownloadFlag, "onPostExecute() if( checkFile(file_url)  registerPlay:"+registerPlay);
			Log.d(DataDownloadFlag, "onPostExecute() if( checkFile(file_url)  pauseYT:"+pauseYT);
			downloadState = COMPLETE;
			if( registerPlay || pauseYT > 0){
				playAudio();
			}
		}else{
			downloadState = ERROR;
			Log.v(DataDownloadFlag, "file ERROR: " + file_url);
		}	
	}
}
}
