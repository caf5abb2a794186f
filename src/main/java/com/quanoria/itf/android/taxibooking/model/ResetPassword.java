/*
 * Request body that carries the reset code together with the e-mail and the new password. Each
 * field is a mutable public string. Nothing here validates them or ties the code to the e-mail.
 */
package com.quanoria.itf.android.taxibooking.model;

import java.io.Serializable;

/**
 * Resets a password with the code the older API sent.
 */
public class ResetPassword implements Serializable {

	public String resetCode;
	public String email;
	public String password;

	public String getResetCode() {
		return resetCode;
	}

	public void setResetCode(String resetCode) {
		this.resetCode = resetCode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
