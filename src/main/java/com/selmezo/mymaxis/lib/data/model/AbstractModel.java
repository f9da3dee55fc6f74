package com.selmezo.mymaxis.lib.data.model;

import android.os.Parcelable;

/**
 * Abstract class for every atomic model.
 *
 */
public abstract class AbstractModel implements Parcelable {

	/**
	 * Version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

}
