/*
 * Static helpers that cut a double down to a number of decimal places by flooring, then format it
 * as text.
 */
package app.ui;

import android.annotation.SuppressLint;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NumberFormatUtils {

	private static final Logger log = LoggerFactory.getLogger(NumberFormatUtils.class);

	//region Number format helpers

    @SuppressLint("DefaultLocale")
	public static String truncateAndFormat(double value, int decimalPlace){
		// With decimalPlace 2, factor 100 turns 2.789 into floor(278.9)/100 = 2.78, which "%.1f"
		// then prints as "2.8".
		int factor = (int) Math.pow(10, decimalPlace);
		value = Math.floor(value * factor) / factor;
		return String.format("%.1f",value);
	}


	/**
	 * Truncates the decimal to the specified decimal place.
	 * i.e.  input: .31
	 * 		 decimalPlace: 1
	 * 	     output: 0.3
     */
	@SuppressLint("DefaultLocale")
	public static String truncateAndFormatDecimal(double value, int decimalPlace){
		int factor = (int) Math.pow(10, decimalPlace);
		// Pattern 0.# prints at most one fraction digit and drops a trailing zero, so 1.0 gives
		// "1".
		NumberFormat numberFormat = new DecimalFormat("0.#");
		numberFormat.setRoundingMode(RoundingMode.FLOOR);
		return numberFormat.format(Math.floor(value * factor) / factor);
	}
	//endregion
}
