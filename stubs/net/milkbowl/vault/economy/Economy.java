// Stand-in for Vault's Economy: the host registers one.
package net.milkbowl.vault.economy;

public interface Economy
{
  double getBalance(String playerName);
}
