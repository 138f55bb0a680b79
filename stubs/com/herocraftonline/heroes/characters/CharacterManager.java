// Stand-in for Heroes' CharacterManager.
package com.herocraftonline.heroes.characters;

import java.util.*;
import org.bukkit.entity.Player;

public class CharacterManager
{
  Map<String, Hero> heroes = new HashMap<>();
  public Hero getHero(Player p) { return heroes.computeIfAbsent(p.getName(), name -> new Hero()); }

  public static class Hero
  {
    public int level, mana, maxMana, manaRegen;
    public int getLevel() { return level; }
    public int getMana() { return mana; }
    public int getMaxMana() { return maxMana; }
    public int getManaRegen() { return manaRegen; }
  }
}
