package billing;

/**
 * Stand-in for the app store's billing service, which is not rebuilt here. It answers every
 * purchase as unpaid; only a test's own call to setPaid makes it answer paid.
 */
public class StoreBilling {

	private static boolean paid;

	public static void setPaid(boolean answer) {
		paid = answer;
	}

	/** Asks the store to buy the product; true when it was paid for. */
	public static boolean purchase(String productId) {
		return paid;
	}
}
