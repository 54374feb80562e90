/*
 * Declares an empty class with only a public no-argument constructor and no fields.
 */
package com.calsatro.appraisalmobile.data;

public class ClientInstructionsData {

	public ClientInstructionsData() {
	}

}
