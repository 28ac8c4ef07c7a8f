/*
 * Holds app-wide data, the initial settings and a movie list, in one instance for the whole
 * process.
 */
package org.garratra.tools;

import java.util.List;

import org.garratra.jsonclass.CategoryMapping;
import org.garratra.settings.VTSettingData;

public class ApplicationSingleton {

	private static ApplicationSingleton instance = null;
	public VTSettingData mInitialSetting = null;

	public List<CategoryMapping.MovieList> mMovieArray;

	private ApplicationSingleton() {
	}

	public static void initInstance() {
		if (instance == null) {
			instance = new ApplicationSingleton();
		}
	}

	/**
	 * Returns null until initInstance has been called.
	 */
	public static ApplicationSingleton getInstance() {
		return instance;
	}

}
