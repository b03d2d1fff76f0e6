package calrero.app;

/**
 * Helper that the cards screen keeps for its NiCards.
 */
public class CardHelper {
}
