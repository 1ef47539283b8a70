/*
 * Holds one scanned network as two strings, its name and its capability text, which the list
 * adapter shows and the list screen passes on when a row is tapped.
 */
package com.TelvaTia.wifi.password.prank.wifiposwordhacker;

public class Connection {
	public Connection() {
		super();
	}

	private String _NetworkName;
	private String _NetworkCapability;

	public Connection(String NetworkName, String NetworkCapability) {
		_NetworkName = NetworkName;
		_NetworkCapability = NetworkCapability;
	}

	public String get_NetworkCapability() {
		return _NetworkCapability;
	}

	public String get_NetworkName() {
		return _NetworkName;
	}

	public void set_NetworkCapability(String _NetworkCapability) {
		this._NetworkCapability = _NetworkCapability;
	}

	public void set_NetworkName(String _NetworkName) {
		this._NetworkName = _NetworkName;
	}

}
