// Stand-in for the Heroes plugin.
package com.herocraftonline.heroes;

import com.herocraftonline.heroes.characters.CharacterManager;

public class Heroes extends org.bukkit.plugin.java.JavaPlugin
{
  CharacterManager characters = new CharacterManager();
  public CharacterManager getCharacterManager() { return characters; }
}
