package cz.Norlano.ConfigurableMessages.ScoreBoard;

/** Display slots of an objective; the ordinal is the slot id */
public enum ObjectiveDisplayPosition
{
  /**
   * Reordering changes the slot sent; the tests expect SIDEBAR in slot 1.
   */
  PLAYER_LIST, SIDEBAR, BELOW_NAME
}
