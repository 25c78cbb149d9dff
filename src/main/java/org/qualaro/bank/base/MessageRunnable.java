/*
 * Carries one message to a ContactUsBaseActivity and passes it to setStatusText when run.
 */
package org.qualaro.bank.base;

public final class MessageRunnable implements Runnable {
	@Override
	public final void run() {
		this.activity.setStatusText(message);
	}

	private ContactUsBaseActivity activity;
	private String message;

	MessageRunnable(ContactUsBaseActivity activity, String msg) {
		this.activity = activity;
		message = msg;
	}
}
