package app.reflect;

import com.dorrifen.banking.services.ServiceLocator;

public class MyInvitationService implements AsyncCapable {

	/**
	 * Resolved during field initialisation, before the constructor body runs, so a missing
	 * registration fails construction rather than failing later inside a task.
	 */
	final MyInvitationRepository repository = ServiceLocator.INSTANCE.lookup(MyInvitationRepository.class);

	public MyInvitationService() {
		if (this.repository == null) {
			throw new IllegalStateException("Lookup of Repository failed.");
		}
	}

	/**
	 * A base task used for invitation operations.
	 *
	 * @param <T> The result type.
	 */
	public abstract class InvitationCallbackTask<T> extends RepositoryTask<T> {
		private MyInvitationService owner;

		/**
		 * Creates a task that reports to the given listener.
		 *
		 * @param listener A {@link ResultListener} implementation.
		 */
		public InvitationCallbackTask(final ResultListener<T> listener) {
			super(MyInvitationService.this, listener);
			this.owner = MyInvitationService.this;
		}
	}
}
