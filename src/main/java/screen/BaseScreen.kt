package screen

/**
 * Marks the root fragment of a bottom-navigation tab.
 */
interface BaseScreen
