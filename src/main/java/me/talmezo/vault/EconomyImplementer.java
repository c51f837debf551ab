/*
 * Serves the plug-in's Vault economy from a HashMap keyed by lower-cased player name. Every
 * OfflinePlayer and per-world overload forwards to the name-only method, so all player calls end
 * in one of five methods on that map. Reads treat a missing name as 0 without adding it. Deposits
 * and withdrawals write an entry, which opens an account as a side effect. Every bank method
 * answers NOT_IMPLEMENTED, and nothing is saved, so balances last only as long as this object.
 */
package me.talmezo.vault;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.economy.EconomyResponse.ResponseType;

import org.bukkit.OfflinePlayer;

/**
 * The plug-in's own economy, kept in memory: one balance for each player name, ignoring case, shared
 * by every world. An unknown name has a balance of 0. Banks are not supported.
 */
public class EconomyImplementer implements Economy {

	private final Map<String, Double> balances = new HashMap<>();

	/**
	 * Locale.ROOT keeps the casing independent of the server's default locale, so Alice, ALICE and
	 * alice always share one entry. The name must not be null, since toLowerCase on null throws a
	 * NullPointerException; an OfflinePlayer whose getName gives null reaches this too.
	 */
	private static String key(String playerName) {
		return playerName.toLowerCase(Locale.ROOT);
	}

	private static EconomyResponse noBanks() {
		// Amount and balance are reported as 0 because no bank holds any money.
		return new EconomyResponse(0, 0, ResponseType.NOT_IMPLEMENTED, "Banks are not supported.");
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public String getName() {
		return "CoreIntegrals";
	}

	@Override
	public boolean hasBankSupport() {
		return false;
	}

	/**
	 * Amounts are kept as given, with no rounding.
	 */
	@Override
	public int fractionalDigits() {
		return -1;
	}

	@Override
	public String format(double amount) {
		// Appends Java's double text: 5000 gives $5000.0 and 12.5 gives $12.5. Values of ten
		// million or more switch to exponent form, so 1.0E7 gives $1.0E7.
		return "$" + amount;
	}

	@Override
	public String currencyNamePlural() {
		return "Dollars";
	}

	@Override
	public String currencyNameSingular() {
		return "Dollar";
	}

	@Override
	public boolean hasAccount(String playerName) {
		// True only after a write, so a name whose getBalance is 0 can still have no account.
		return balances.containsKey(key(playerName));
	}

	@Override
	public boolean hasAccount(OfflinePlayer player) {
		return hasAccount(player.getName());
	}

	@Override
	public boolean hasAccount(String playerName, String worldName) {
		return hasAccount(playerName);
	}

	@Override
	public boolean hasAccount(OfflinePlayer player, String worldName) {
		return hasAccount(player.getName());
	}

	@Override
	public double getBalance(String playerName) {
		// getOrDefault leaves the map unchanged, so asking about an unknown name does not open an
		// account.
		return balances.getOrDefault(key(playerName), 0.0);
	}

	@Override
	public double getBalance(OfflinePlayer player) {
		return getBalance(player.getName());
	}

	@Override
	public double getBalance(String playerName, String world) {
		return getBalance(playerName);
	}

	@Override
	public double getBalance(OfflinePlayer player, String world) {
		return getBalance(player.getName());
	}

	@Override
	public boolean has(String playerName, double amount) {
		// Inclusive: with a balance of 40, has(40) is true and has(40.01) is false.
		return getBalance(playerName) >= amount;
	}

	@Override
	public boolean has(OfflinePlayer player, double amount) {
		return has(player.getName(), amount);
	}

	@Override
	public boolean has(String playerName, String worldName, double amount) {
		return has(playerName, amount);
	}

	@Override
	public boolean has(OfflinePlayer player, String worldName, double amount) {
		return has(player.getName(), amount);
	}

	/**
	 * Fails, changing nothing, for a negative amount or one larger than the balance.
	 */
	@Override
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		double balance = getBalance(playerName);
		// For example, a balance of 40 refuses both 50 and -5. The response carries the requested
		// amount and the unchanged balance of 40.
		if (amount < 0 || amount > balance) {
			return new EconomyResponse(amount, balance, ResponseType.FAILURE, "Cannot withdraw " + format(amount) + ".");
		}
		// Withdrawing 0 from an unknown name stores 0 and so opens an account.
		balances.put(key(playerName), balance - amount);
		return new EconomyResponse(amount, balance - amount, ResponseType.SUCCESS, "");
	}

	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return withdrawPlayer(player.getName(), amount);
	}

	@Override
	public EconomyResponse withdrawPlayer(String playerName, String worldName, double amount) {
		return withdrawPlayer(playerName, amount);
	}

	@Override
	public EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount) {
		return withdrawPlayer(player.getName(), amount);
	}

	/**
	 * Fails, changing nothing, for a negative amount.
	 */
	@Override
	public EconomyResponse depositPlayer(String playerName, double amount) {
		double balance = getBalance(playerName);
		// Unlike withdrawal, there is no upper limit: a balance of 40 plus 10 becomes 50.
		if (amount < 0) {
			return new EconomyResponse(amount, balance, ResponseType.FAILURE, "Cannot deposit " + format(amount) + ".");
		}
		balances.put(key(playerName), balance + amount);
		return new EconomyResponse(amount, balance + amount, ResponseType.SUCCESS, "");
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
		return depositPlayer(player.getName(), amount);
	}

	@Override
	public EconomyResponse depositPlayer(String playerName, String worldName, double amount) {
		return depositPlayer(playerName, amount);
	}

	@Override
	public EconomyResponse depositPlayer(OfflinePlayer player, String worldName, double amount) {
		return depositPlayer(player.getName(), amount);
	}

	@Override
	public EconomyResponse createBank(String name, String player) {
		return noBanks();
	}

	@Override
	public EconomyResponse createBank(String name, OfflinePlayer player) {
		return noBanks();
	}

	@Override
	public EconomyResponse deleteBank(String name) {
		return noBanks();
	}

	@Override
	public EconomyResponse bankBalance(String name) {
		return noBanks();
	}

	@Override
	public EconomyResponse bankHas(String name, double amount) {
		return noBanks();
	}

	@Override
	public EconomyResponse bankWithdraw(String name, double amount) {
		return noBanks();
	}

	@Override
	public EconomyResponse bankDeposit(String name, double amount) {
		return noBanks();
	}

	@Override
	public EconomyResponse isBankOwner(String name, String playerName) {
		return noBanks();
	}

	@Override
	public EconomyResponse isBankOwner(String name, OfflinePlayer player) {
		return noBanks();
	}

	@Override
	public EconomyResponse isBankMember(String name, String playerName) {
		return noBanks();
	}

	@Override
	public EconomyResponse isBankMember(String name, OfflinePlayer player) {
		return noBanks();
	}

	@Override
	public List<String> getBanks() {
		// An immutable empty list, so callers cannot add to it.
		return List.of();
	}

	/**
	 * Opens an account with a balance of 0; false when the name has one already.
	 */
	@Override
	public boolean createPlayerAccount(String playerName) {
		// putIfAbsent returns null only when no entry existed. After any deposit this gives false
		// and leaves the balance alone.
		return balances.putIfAbsent(key(playerName), 0.0) == null;
	}

	@Override
	public boolean createPlayerAccount(OfflinePlayer player) {
		return createPlayerAccount(player.getName());
	}

	@Override
	public boolean createPlayerAccount(String playerName, String worldName) {
		return createPlayerAccount(playerName);
	}

	@Override
	public boolean createPlayerAccount(OfflinePlayer player, String worldName) {
		return createPlayerAccount(player.getName());
	}
}
