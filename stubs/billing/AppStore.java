package billing;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the app store's billing (it can't be had here; see README). It answers unpaid and
 * not owned for every product; only a test's own call to setPaid makes it answer paid.
 */
public final class AppStore {
	private static final Set<String> paid = new HashSet<String>();

	private AppStore() {
	}

	/** Asks the store to buy a product: true only when it was paid. */
	public static boolean buy(String productId) {
		return paid.contains(productId);
	}

	/** Whether the player owns a product bought before. */
	public static boolean owns(String productId) {
		return paid.contains(productId);
	}

	/** For tests only: makes the store answer paid (or unpaid again) for one product. */
	public static void setPaid(String productId, boolean isPaid) {
		if (isPaid)
			paid.add(productId);
		else
			paid.remove(productId);
	}
}
