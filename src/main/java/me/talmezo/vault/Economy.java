/*
 * Declares an economy contract covering currency details and formatting, player accounts and
 * balances, and named banks. Most player operations come in a deprecated form keyed by a String
 * name and a form that takes an OfflinePlayer. Many also have a variant that takes a world name.
 * Calls that move money or touch banks return Vault's EconomyResponse, while checks for accounts
 * and funds and account creation return booleans.
 */
package me.talmezo.vault;

import java.util.List;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;

public interface Economy {

	public boolean isEnabled();

	public String getName();

	public boolean hasBankSupport();

	public int fractionalDigits();

	public String format(double amount);

	public String currencyNamePlural();

	public String currencyNameSingular();

	/**
	 * Each deprecated name-based overload here sits beside an OfflinePlayer overload with the same
	 * result type.
	 */
	@Deprecated
    public boolean hasAccount(String playerName);

	public boolean hasAccount(OfflinePlayer player);

	@Deprecated
	public boolean hasAccount(String playerName, String worldName);

	public boolean hasAccount(OfflinePlayer player, String worldName);

	@Deprecated
	public double getBalance(String playerName);

	public double getBalance(OfflinePlayer player);

	@Deprecated
	public double getBalance(String playerName, String world);

	public double getBalance(OfflinePlayer player, String world);

	@Deprecated
	public boolean has(String playerName, double amount);

	public boolean has(OfflinePlayer player, double amount);

	@Deprecated
	public boolean has(String playerName, String worldName, double amount);

	public boolean has(OfflinePlayer player, String worldName, double amount);

	/**
	 * Withdrawals and deposits return an EconomyResponse rather than a boolean, so callers read
	 * the outcome from that object.
	 */
	@Deprecated
	public EconomyResponse withdrawPlayer(String playerName, double amount);

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);

	@Deprecated
	public EconomyResponse withdrawPlayer(String playerName, String worldName, double amount);

	public EconomyResponse withdrawPlayer(OfflinePlayer player, String worldName, double amount);

	@Deprecated
	public EconomyResponse depositPlayer(String playerName, double amount);

	public EconomyResponse depositPlayer(OfflinePlayer player, double amount);

	@Deprecated
	public EconomyResponse depositPlayer(String playerName, String worldName, double amount);

	public EconomyResponse depositPlayer(OfflinePlayer player, String worldName, double amount);

	@Deprecated
	public EconomyResponse createBank(String name, String player);

	public EconomyResponse createBank(String name, OfflinePlayer player);

	/**
	 * These bank operations name a bank by its String name alone, with no player argument.
	 */
	public EconomyResponse deleteBank(String name);

	public EconomyResponse bankBalance(String name);

	public EconomyResponse bankHas(String name, double amount);

	public EconomyResponse bankWithdraw(String name, double amount);

	public EconomyResponse bankDeposit(String name, double amount);

	@Deprecated
	public EconomyResponse isBankOwner(String name, String playerName);

	public EconomyResponse isBankOwner(String name, OfflinePlayer player);

	@Deprecated
	public EconomyResponse isBankMember(String name, String playerName);

	public EconomyResponse isBankMember(String name, OfflinePlayer player);

	public List<String> getBanks();

	@Deprecated
	public boolean createPlayerAccount(String playerName);

	public boolean createPlayerAccount(OfflinePlayer player);

	@Deprecated
	public boolean createPlayerAccount(String playerName, String worldName);

	public boolean createPlayerAccount(OfflinePlayer player, String worldName);

}
